package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The cached ads, by cache key and index.
 */
public final class AdCachePool {
    private final Map<String, HashMap<Integer, AdCacheEntry>> caches = new HashMap<>();

    public synchronized void put(String cacheKey, int index, AdCacheEntry entry) {
        HashMap<Integer, AdCacheEntry> cache = caches.get(cacheKey);
        if (cache == null) {
            cache = new HashMap<>();
            caches.put(cacheKey, cache);
        }
        cache.put(index, entry);
    }

    /** Takes the key's ads out of the cache and returns them (null when it had none). */
    public synchronized HashMap<Integer, AdCacheEntry> clearCache(String cacheKey, boolean removeKey) {
        return removeKey ? caches.remove(cacheKey) : caches.put(cacheKey, new HashMap<>());
    }
}
