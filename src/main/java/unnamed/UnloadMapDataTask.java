package unnamed;

import com.baidu.platform.comjni.map.basemap.NABaseMap;

/**
 * Drops what a layer of the base map shows.
 */
public class UnloadMapDataTask implements Runnable {
    public final NABaseMap baseMap;
    public final long layer;

    public UnloadMapDataTask(NABaseMap baseMap, long layer) {
        this.baseMap = baseMap;
        this.layer = layer;
    }

    @Override
    public void run() {
        baseMap.showLayers(layer, false);
    }
}
