// Stand-in for the ad SDK's AdWorker (ad serving is not rebuilt here): it has no ad to give, so every load is
// answered with onAdFailed on the main thread; it keeps the per-position statistics and the loader cache.
package com.xm.ark.adcore.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.base.common.ad.SceneAdRequest;

import java.util.HashMap;
import java.util.Map;

import unnamed.AdStatistics;

public class AdWorker {
    private final SceneAdRequest request;
    private IAdListener2 listener;
    private final Map<String, AdStatistics> statistics = new HashMap<>();
    private final Map<String, AdLoader> loaderCache = new HashMap<>();

    public AdWorker(Context context, SceneAdRequest request, AdWorkerParams params, IAdListener2 listener) {
        this.request = request;
        this.listener = listener;
    }

    /**
     * Never loads an ad: each call posts onAdFailed to the main thread, where the SDK's worker
     * would request one.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailed("no ad for position [" + request.getAdProductId() + "]");
            }
        });
    }

    public void show(Activity activity) {
        if (listener != null) {
            listener.onAdShowFailed();
        }
    }

    public void destroy() {
        listener = null;
    }

    public String getGroupKey() {
        return request.getAdProductId();
    }

    public String getLogTag() {
        return "AdWorker[" + request.getAdProductId() + "]";
    }

    public String getFirstLevelCacheKey() {
        return request.getAdProductId();
    }

    public String getSecondLevelCacheKey() {
        return request.getAdProductId();
    }

    public String getThirdLevelCacheKey() {
        return request.getAdProductId();
    }

    public String getThirdLevelPositionKey() {
        return request.getAdProductId();
    }

    public String getThirdLevelSceneKey() {
        return request.getAdProductId();
    }

    public boolean isThirdLevelEnabled() {
        return false;
    }

    public AdStatistics getStatistics(String adSpaceId) {
        AdStatistics result = statistics.get(adSpaceId);
        if (result == null) {
            result = new AdStatistics();
            statistics.put(adSpaceId, result);
        }
        return result;
    }

    public Map<String, AdLoader> getLoaderCache() {
        return loaderCache;
    }

    public void releaseLoader(String sessionId, AdLoader loader) {
        loaderCache.values().remove(loader);
    }
}
