/*
 * Runs as a Runnable that clears one key from a request's cache pool and, only when the request
 * carries a callback, processes each removed entry in turn. Each entry is marked invalid, every
 * listener in the static AdCacheMonitor list is told on the UI thread how much cache lifetime the
 * ad had left, and the ad's statistics bean is reported.
 */
package unnamed;

import android.os.SystemClock;

import com.xm.ark.adcore.ad.cacheNoty.AdCacheMonitor;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 广告缓存清除任务
 *
 */
public final class AdCacheCleanTask implements Runnable {

    public final CacheCleanRequest task;

    public AdCacheCleanTask(CacheCleanRequest task){
        this.task = task;
    }

    @Override
    public final void run() {

        HashMap<Integer, AdCacheEntry> map = task.cachePool.clearCache(task.cacheKey,true);

        if (task.cacheCallback != null){
            // A null result becomes an empty map, so the loop below runs zero times instead of
            // throwing.
            if (map == null) {
                map = new HashMap<>();
            }
            // The cast throws ClassCastException if the callback is any type other than
            // AdCacheMonitor.
            Objects.requireNonNull((AdCacheMonitor) task.cacheCallback);

            //上报清除的广告
            for (Map.Entry<Integer, AdCacheEntry> entry : map.entrySet()) {
                AdCacheEntry entity = entry.getValue();
                //标记为无效资源
                entity.setInvalid(true);
                AdLog.log("");

                AdLog.log("");
                entity.adInfo.getPositionType();
                AdLog.log("");
                entity.adInfo.getPositionId();
                AdLog.log("");
                entity.adInfo.getEcpm();
                int posType = entity.adInfo.getPositionType();
                double ecpm = entity.adInfo.getEcpm();
                //广告进入缓存后经过的时长
                long cacheTime = SystemClock.elapsedRealtime() - entity.cacheTimestamp;
                // The expire time is multiplied by 60,000, so it is read as minutes: 30 minutes
                // gives 1,800,000 ms, and an entry cached 600,000 ms ago has 1,200,000 ms left; an
                // entry older than its limit is clamped to 0.
                long expiredTime =  Math.max(0L, (entity.adInfo.getCacheExpireTime() * 60L * 1000L) - cacheTime);
                List<AdCacheListener> listeners = AdCacheMonitor.listeners;
                if (listeners.size() == 0 ){
                    AdLog.log("");
                    AdLog.log("");
                }else{
                    for (AdCacheListener listener : listeners) {
                        // One notifier is posted per listener, so each listener gets its own
                        // UI-thread call with the same values.
                        ThreadUtils.runInUIThread(new CacheExpireNotifier(listener, posType, ecpm, expiredTime));
                    }
                }

                // Reporting runs for every cleared entry whether or not any listener was
                // registered.
                StatisticsSdkRequestUtils.report(entity.adInfo.getStatisticsAdBean());
            }
        }
    }

}
