// Stand-in for the ad SDK's scene-ad pool (ad serving is not rebuilt here): it holds no ad.
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

public final class SceneAdPoolImpl {

    public AdLoader peekLoader(String cacheKey, String positionKey, String sceneKey) {
        return null;
    }

    public AdLoader pollLoader(String cacheKey, String positionKey, String sceneKey) {
        return null;
    }
}
