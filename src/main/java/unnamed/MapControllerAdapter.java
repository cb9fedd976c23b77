package unnamed;

import com.baidu.platform.comapi.map.MapController;

/**
 * A map controller as the tracker sees it.
 */
public class MapControllerAdapter {
    public final MapController controller;

    public MapControllerAdapter(MapController controller) {
        this.controller = controller;
    }
}
