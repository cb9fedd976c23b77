/*
 * Wraps the AMap location client. with() keeps the application context, and startLocation builds a
 * client, turns its result into a LocationModel and picks the listener's success, unavailable or
 * failed call by error code.
 */
package unnamed;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.obraren.location.bean.LocationModel;

/**
 * Locates the device once and tells a {@link LocationListener} the place.
 */
public final class LocationClientFactory {

    private final Context context;

    private LocationClientFactory(Context context) {
        this.context = context;
    }

    public static LocationClientFactory with(Context context) {
        // Taking the application context keeps the factory from holding on to an activity.
        return new LocationClientFactory(context.getApplicationContext());
    }

    public static LocationClientFactory getInstance(Context context) {
        // Same as with(): each call builds a new factory rather than returning a shared one.
        return with(context);
    }

    public void startLocation(LocationListener listener) {
        AMapLocationClient client = new AMapLocationClient(context);
        client.setLocationListener(location -> {
            // In AMap, error code 0 means success, and only then are the place fields copied.
            if (location.getErrorCode() == 0) {
                LocationModel model = new LocationModel();
                model.setAdCode(location.getAdCode());
                model.setProvince(location.getProvince());
                model.setCity(location.getCity());
                model.setDistrict(location.getDistrict());
                model.setStreet(location.getStreet());
                // Coordinates are stored as strings, so 39.9 becomes "39.9".
                model.setLatitude(String.valueOf(location.getLatitude()));
                model.setLongitude(String.valueOf(location.getLongitude()));
                listener.onLocationSuccess(model);
            } else if (location.getErrorCode() == AMapLocation.ERROR_LOCATION_OFF) {
                listener.onLocationUnavailable();
            } else {
                // Any other code passes AMap's error text on to the listener.
                listener.onLocationFailed(location.getErrorInfo());
            }
        });
        // Results arrive later through the listener set above, which is why it is set before
        // starting.
        client.startLocation();
    }
}
