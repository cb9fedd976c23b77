package unnamed;

import android.view.View;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * A map view: the views that show each of its layers.
 */
public class MapView2 {
    public LayerManager layerManager = new LayerManager();

    public static class LayerManager {
        public LayerViews layerViews = new LayerViews();
    }

    public static class LayerViews {
        public Map<Layer, HashSet<View>> viewMap = new HashMap<>();
    }
}
