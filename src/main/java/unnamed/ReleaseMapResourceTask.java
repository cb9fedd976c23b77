/*
 * Captures a base map and one layer handle so that the removal can run later as a Runnable; run
 * removes that layer.
 */
package unnamed;

import com.baidu.platform.comjni.map.basemap.NABaseMap;

/**
 * Takes a layer off the base map.
 */
public class ReleaseMapResourceTask implements Runnable {
    public final NABaseMap baseMap;
    public final long layer;

    public ReleaseMapResourceTask(NABaseMap baseMap, long layer) {
        this.baseMap = baseMap;
        this.layer = layer;
    }

    @Override
    public void run() {
        baseMap.removeLayer(layer);
    }
}
