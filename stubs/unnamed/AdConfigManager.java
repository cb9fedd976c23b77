// Stand-in for the ad SDK's config manager (ad serving is not rebuilt here): ads are on unless the app turned them off.
package unnamed;

public final class AdConfigManager {
    private static final AdConfigManager INSTANCE = new AdConfigManager();

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return !NetworkUtils.isAdDisabled();
    }
}
