package unnamed;

import android.os.SystemClock;

/**
 * A cached ad and when it entered the cache.
 */
public final class AdCacheEntry {
    public final CachedAdInfo adInfo;
    public final long cacheTimestamp = SystemClock.elapsedRealtime();
    public boolean invalid;

    public AdCacheEntry(CachedAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }
}
