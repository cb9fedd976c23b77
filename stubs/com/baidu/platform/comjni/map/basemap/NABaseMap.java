// Stand-in for the Baidu map SDK's native base map (a renderer, not rebuilt): it draws nothing and keeps the
// layers added to it, with whether each is shown and clickable; as nothing is drawn, no screen point has a position.
package com.baidu.platform.comjni.map.basemap;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public class NABaseMap {
    public final ExecutorService o00oOoo0 = Executors.newSingleThreadExecutor();
    public final Map<Long, String> layers = new ConcurrentHashMap<>();
    public final Set<Long> shownLayers = ConcurrentHashMap.newKeySet();
    public final Set<Long> clickableLayers = ConcurrentHashMap.newKeySet();
    private final AtomicLong nextHandle = new AtomicLong(1);
    private volatile long handle;

    public long create() {
        handle = nextHandle.getAndIncrement();
        return handle;
    }

    public boolean oO0O0oOO() {
        return handle != 0;
    }

    public long addLayer(int type, int interval, String tag) {
        long layer = nextHandle.getAndIncrement();
        layers.put(layer, tag);
        return layer;
    }

    public void showLayers(long layer, boolean show) {
        if (show) {
            shownLayers.add(layer);
        } else {
            shownLayers.remove(layer);
        }
    }

    public void setLayersClickable(long layer, boolean clickable) {
        if (clickable) {
            clickableLayers.add(layer);
        } else {
            clickableLayers.remove(layer);
        }
    }

    public void removeLayer(long layer) {
        layers.remove(layer);
        shownLayers.remove(layer);
        clickableLayers.remove(layer);
    }

    public String screenToGeoJson(int x, int y) {
        return null;
    }
}
