package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the bitmaps drawn for the layers of a map view.
 */
public abstract class BaseLayerView implements LayerCallback {
    public List<LayerBitmap> layerBitmaps = new ArrayList<>();

    public String buildLayerKey(String name, float level) {
        return name + "_" + level;
    }

    public void redrawLayer(String name, float level, boolean now) {
        invalidateLayer(name, level, now);
    }

    public synchronized void release() {
        layerBitmaps.clear();
    }
}
