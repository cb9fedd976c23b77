/*
 * Checks that AdCacheCleanTask marks every cached entry for a type invalid and empties that type
 * in the pool. It also checks that the listeners registered on AdCacheMonitor are told each ad's
 * type, ecpm and remaining time, delivered only after the main looper runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.xm.ark.adcore.ad.cacheNoty.AdCacheMonitor;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdCacheCleanTaskTest {

    private final List<String> told = new ArrayList<>();
    /**
     * Each call is recorded as "type/ecpm/remaining" so the expected strings can be compared
     * directly.
     */
    private final AdCacheListener listener = (type, ecpm, remaining) -> told.add(type + "/" + ecpm + "/" + remaining);

    @After
    public void removeListener() {
        // The listener list is static, so the listener is removed after each test to keep it out
        // of later ones.
        AdCacheMonitor.listeners.remove(listener);
    }

    @Test
    public void cleaningClearsTheCacheAndTellsTheListenersWhatTimeTheAdsHadLeft() {
        AdCachePool pool = new AdCachePool();
        AdCacheEntry fresh = new AdCacheEntry(new CachedAdInfo(2, "p1", 12.5, 30, new JSONObject()));
        // Idling advances the looper clock, so the next entry is created ten minutes after the
        // first.
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
        AdCacheEntry old = new AdCacheEntry(new CachedAdInfo(3, "p2", 8.0, 5, new JSONObject()));
        pool.put("banner", 0, fresh);
        ShadowLooper.idleMainLooper(6, TimeUnit.MINUTES);
        pool.put("banner", 1, old);
        AdCacheMonitor.listeners.add(listener);

        new AdCacheCleanTask(new CacheCleanRequest(pool, "banner", new AdCacheMonitor())).run();

        assertTrue(fresh.invalid && old.invalid);
        assertNull(pool.clearCache("banner", true));
        // The listeners are told through the main looper, so nothing has arrived before it is
        // idled.
        assertTrue(told.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(2, told.size());
        // Going by the expected values, the first ad, created 16 minutes ago, has 30 minus 16
        // minutes left: 14 × 60 × 1000 ms. The second ad's 5 minus 6 is floored at 0.
        assertTrue(told.contains("2/12.5/" + 14 * 60 * 1000L));
        assertTrue(told.contains("3/8.0/0"));
    }
}
