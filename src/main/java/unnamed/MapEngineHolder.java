/*
 * Wraps one native base map: it creates the native map object once in the constructor and forwards
 * layer calls to it. engine and baseMap start as the same object, and nativeHandle keeps what
 * create returned.
 */
package unnamed;

import com.baidu.platform.comjni.map.basemap.NABaseMap;

/**
 * The engine of one map: its base map, native handle and layers.
 */
public class MapEngineHolder {
    public NABaseMap baseMap;
    public NABaseMap engine;
    /**
     * MapLayer treats zero here as no native map and refuses to attach.
     */
    public long nativeHandle;

    public MapEngineHolder(NABaseMap baseMap) {
        this.baseMap = baseMap;
        this.engine = baseMap;
        this.nativeHandle = baseMap.create();
    }

    public long addLayer(int type, int interval, String tag) {
        return baseMap.addLayer(type, interval, tag);
    }

    public void showLayers(long layer, boolean show) {
        baseMap.showLayers(layer, show);
    }

    public void setLayersClickable(long layer, boolean clickable) {
        baseMap.setLayersClickable(layer, clickable);
    }
}
