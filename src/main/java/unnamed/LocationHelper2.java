package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.obraren.location.bean.LocationModel;

/**
 * Keeps what locating found: the place, and the located city once it joined the user's cities.
 */
public final class LocationHelper2 {

    private static final String KEY_AD_CODE = "location_copied_ad_code";
    private static final String KEY_LOCATION_NAME = "location_copied_name";

    /** Saves the place, or forgets it when null. */
    public static void saveLocation(Context context, LocationModel model) {
        PreferenceStore.putString(LocationCache.KEY_LOCATION, model == null ? null : JSON.toJSONString(model));
    }

    /** True when the city of the saved place is already among the user's cities. */
    public static boolean isCityCopied(Context context) {
        LocationModel model = LocationCache.getLocation();
        return model != null && model.getAdCode() != null && model.getAdCode().equals(PreferenceStore.getString(KEY_AD_CODE));
    }

    public static void saveAdCode(Context context, String adCode) {
        PreferenceStore.putString(KEY_AD_CODE, adCode);
    }

    public static void saveLocationName(Context context, String name) {
        PreferenceStore.putString(KEY_LOCATION_NAME, name);
    }
}
