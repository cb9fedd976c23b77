package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.alibaba.fastjson.JSON;
import com.obraren.location.bean.LocationModel;

/**
 * The user's location: the last fix and the city it lies in, kept across starts.
 */
public final class LocationHelper2 {

    private static final String KEY_LAST_LOCATION = "location_helper_last_location";
    private static final String KEY_AD_CODE = "location_helper_ad_code";

    /** The area code of the city the user was last located in. */
    public static String getCityId(Context context) {
        return PreferenceStore.getString(KEY_AD_CODE);
    }

    public static void saveAdCode(Context context, String adCode) {
        PreferenceStore.putString(KEY_AD_CODE, adCode);
    }

    /** Takes the newest fix Android has and keeps its coordinates in the last location. */
    public static void requestLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : manager.getProviders(true)) {
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null) {
                LocationModel model = getLastLocation(context);
                if (model == null) {
                    model = new LocationModel();
                }
                model.setLatitude(String.valueOf(fix.getLatitude()));
                model.setLongitude(String.valueOf(fix.getLongitude()));
                PreferenceStore.putString(KEY_LAST_LOCATION, JSON.toJSONString(model));
                return;
            }
        }
    }

    public static LocationModel getLastLocation(Context context) {
        String json = PreferenceStore.getString(KEY_LAST_LOCATION);
        return json == null ? null : JSON.parseObject(json, LocationModel.class);
    }

    public static LocationModel getCachedLocation(Context context) {
        return getLastLocation(context);
    }

    /** The street of the last location when {@code cityName} is the city it lies in, else null. */
    public static String getLocationSuffix(Context context, String cityName) {
        LocationModel last = getLastLocation(context);
        return last != null && cityName != null && cityName.equals(last.getCity()) ? last.getStreet() : null;
    }
}
