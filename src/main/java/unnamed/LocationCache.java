package unnamed;

import com.blankj.utilcode.util.Utils;
import com.obraren.location.bean.LocationModel;

/**
 * The last place the device was located at, kept across starts.
 */
public final class LocationCache {

    /** The last saved place, or null when there is none. */
    public static LocationModel getLocation() {
        return LocationPreferences.getLastLocation(Utils.getApp());
    }
}
