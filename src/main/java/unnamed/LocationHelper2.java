package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.obraren.location.bean.LocationModel;

/**
 * The location and the chosen city, kept across starts.
 */
public final class LocationHelper2 {

    private static final String KEY_LOCATION = "location_helper_location";
    private static final String KEY_MANUAL_LOCATION = "location_helper_manual_location";

    public static void saveLocation(Context context, LocationModel model) {
        PreferenceStore.putString(KEY_LOCATION, model == null ? null : JSON.toJSONString(model));
    }

    public static LocationModel getLastLocation(Context context) {
        String json = PreferenceStore.getString(KEY_LOCATION);
        return json == null ? null : JSON.parseObject(json, LocationModel.class);
    }

    /** Keeps a place the user set by hand; null forgets it. */
    public static void setManualLocation(Context context, LocationModel model) {
        PreferenceStore.putString(KEY_MANUAL_LOCATION, model == null ? null : JSON.toJSONString(model));
    }

    /** Makes a city, given as "code:name", the one the weather pages show. */
    public static void setChosenCity(Context context, String city) {
        String[] codeAndName = city.split(":", 2);
        LocationStore.saveCity(codeAndName[1], codeAndName[0]);
    }

    public static String getCityCode(Context context) {
        return LocationStore.getAdCode();
    }

    public static String getCityName(Context context) {
        return LocationStore.getCityName();
    }

    /** The located place's name when the city is the located one, else null. */
    public static String getTitle(Context context, String cityName) {
        LocationModel location = getLastLocation(context);
        return location != null && cityName != null && cityName.equals(location.getCity()) ? location.getPoiName() : null;
    }

    public static void launchToLauncherPage(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
