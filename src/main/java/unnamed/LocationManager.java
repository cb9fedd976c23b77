package unnamed;

import com.baidu.platform.comapi.map.MapController;

/**
 * Shows the device's location on a map and tells its listener.
 */
public class LocationManager {
    public final Listener listener;
    public final MapController controller;

    public LocationManager(Listener listener, MapController controller) {
        this.listener = listener;
        this.controller = controller;
    }

    public interface Listener {
    }
}
