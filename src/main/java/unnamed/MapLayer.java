/*
 * Attaches a layer to a map engine: addToEngine asks the engine for a native layer handle, then
 * applies the layer's visibility and clickability to that handle. Subclasses change the
 * clickability and the tag by overriding isClickable and getLayerTag.
 */
package unnamed;

public abstract class MapLayer extends LayerBase {
    public MapEngineHolder engine = null;
    public boolean visible = true;

    public MapLayer() {
    }

    public MapLayer(int id, MapEngineHolder engine) {
        this.id = id;
        this.engine = engine;
    }

    /**
     * Returns false and adds nothing when there is no engine or its native handle is zero, and
     * also when the engine hands back a zero layer handle; otherwise the handle stays in
     * this.handle.
     */
    public boolean addToEngine() {
        MapEngineHolder engine = this.engine;
        if (engine == null || engine.nativeHandle == 0) {
            return false;
        }
        this.handle = engine.addLayer(0, 0, getLayerTag());
        final long layerHandle = this.handle;
        if (layerHandle == 0) {
            return false;
        } else {
            this.engine.showLayers(layerHandle, visible);
            boolean clickable = this.isClickable();
            final long handle = this.handle;
            if (handle != 0 && this.engine != null && this.engine.nativeHandle != 0) {
                this.engine.setLayersClickable(handle, clickable);
            }
            return true;
        }
    }

    public boolean isClickable() {
        return false;
    }

    public String getLayerTag() {
        return "default";
    }
}
