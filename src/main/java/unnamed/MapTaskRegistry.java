/*
 * Tracks map layers by id and tears them all down together. cancelAll submits an unload task and
 * then a release task for each positive id to the base map's executor, then empties the map.
 */
package unnamed;

import com.baidu.platform.comjni.map.basemap.NABaseMap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MapTaskRegistry {
    public MapEngineHolder mapHolder = null;
    /**
     * This is a ConcurrentHashMap, so iterating keySet in cancelAll does not throw if other
     * threads change it at the same time.
     */
    public Map<Long, MapLayer> layers = new ConcurrentHashMap<>();

    public MapTaskRegistry(MapEngineHolder mapEngineHolder) {
        this.mapHolder = mapEngineHolder;
    }

    public void cancelAll() {
        if (this.mapHolder != null) {
            for (Long taskId : this.layers.keySet()) {
                long id = taskId.longValue();
                // Ids of zero or below get no tasks but are still removed by the final clear.
                if (id > 0) {
                    NABaseMap baseMap = this.mapHolder.baseMap;
                    // Each task is submitted only when oO0O0oOO returns true, and the check is
                    // repeated before the second task.
                    if (baseMap.oO0O0oOO()) {
                        baseMap.o00oOoo0.submit(new UnloadMapDataTask(baseMap, id));
                    }
                    NABaseMap baseMap2 = this.mapHolder.baseMap;
                    if (baseMap2.oO0O0oOO()) {
                        baseMap2.o00oOoo0.submit(new ReleaseMapResourceTask(baseMap2, id));
                    }
                }
            }
        }
        // This runs even when mapHolder is null, so the registry always ends up empty.
        this.layers.clear();
    }
}
