package unnamed;

import com.xm.ark.adcore.ad.cacheNoty.AdCacheMonitor;

/**
 * Which cache to clear, and the monitor to tell (or null).
 */
public final class CacheCleanRequest {
    public final AdCachePool cachePool;
    public final String cacheKey;
    public final AdCacheMonitor cacheCallback;

    public CacheCleanRequest(AdCachePool cachePool, String cacheKey, AdCacheMonitor cacheCallback) {
        this.cachePool = cachePool;
        this.cacheKey = cacheKey;
        this.cacheCallback = cacheCallback;
    }
}
