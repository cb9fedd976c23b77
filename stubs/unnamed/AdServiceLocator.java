// Stand-in for the ad SDK's service locator (ad serving is not rebuilt here): hands out its empty ad pools.
package unnamed;

public final class AdServiceLocator {

    public static final class PoolHolder {
        private final CachedAdPool pool = new CachedAdPool();

        public CachedAdPool getPool() {
            return pool;
        }
    }

    public static final PoolHolder firstLevelPoolHolder = new PoolHolder();
    private static final CachedAdPool CACHED_AD_POOL = new CachedAdPool();
    private static final SceneAdPoolImpl SCENE_AD_POOL = new SceneAdPoolImpl();

    public static Object getCachedAdPool() {
        return CACHED_AD_POOL;
    }

    public static Object getSceneAdPool() {
        return SCENE_AD_POOL;
    }
}
