// Stand-in for the ad SDK's cached-ad pools (ad serving is not rebuilt here): no ad is ever loaded, so none is cached.
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

public final class CachedAdPool {

    public AdLoader findLoader(String cacheKey) {
        return null;
    }

    public AdLoader queryLoader(String cacheKey) {
        return null;
    }
}
