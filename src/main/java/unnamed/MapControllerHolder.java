/*
 * Wraps one map controller and builds two helpers around it at construction: a tracker fed through
 * an adapter, and a location manager that reports to a listener bound back to this holder.
 */
package unnamed;

import com.baidu.platform.comapi.map.MapController;

public class MapControllerHolder {
    public MapController mapController;
    public MapTracker tracker;
    public LocationManager.Listener listener = new HolderLocationListener(this);
    public LocationManager locationManager;

    public MapControllerHolder(MapController mapController) {
        this.mapController = mapController;
        tracker = new MapTracker(new MapControllerAdapter(this.mapController));
        locationManager = new LocationManager(listener, this.mapController);
    }
}
