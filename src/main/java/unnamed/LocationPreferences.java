package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.Utils;
import com.obraren.location.bean.LocationModel;
import com.obraren.weather.model.bean.PushSwitchBean;

/**
 * The location and the chosen city, kept across starts.
 */
public final class LocationPreferences {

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

    /** The file of the lock-screen switch, the push switches and the widget's state and data. */
    public static final String PREFS_NAME = "location_helper";
    public static final String KEY_LOCK_SWITCH = "lock_switch";
    private static final String KEY_PUSH_SWITCH = "push_switch";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The push switches the server last accepted, or null when none were stored. */
    public static PushSwitchBean getPushSwitchBean(Activity activity) {
        if (activity == null) {
            return null;
        }
        String json = prefs(activity).getString(KEY_PUSH_SWITCH, null);
        return json == null ? null : JSON.parseObject(json, PushSwitchBean.class);
    }

    public static void applyPushSwitch(Context context, PushSwitchBean bean) {
        prefs(context).edit().putString(KEY_PUSH_SWITCH, JSON.toJSONString(bean)).apply();
    }

    public static void setWidgetState(String key, boolean enabled) {
        prefs(Utils.getApp()).edit().putBoolean("state_" + key, enabled).apply();
    }

    /** The weather the widget shows, as JSON. */
    public static String getWidgetData(String key) {
        return prefs(Utils.getApp()).getString("data_" + key, null);
    }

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
                saveLocation(context, model);
                return;
            }
        }
    }

    public static LocationModel getCachedLocation(Context context) {
        return getLastLocation(context);
    }

    public static String getLocationSuffix(Context context, String cityName) {
        return getTitle(context, cityName);
    }

    private static final String KEY_COPIED_NAME = "location_copied_name";

    /** True when the city of the saved place is already among the user's cities. */
    public static boolean isCityCopied(Context context) {
        LocationModel model = getLastLocation(context);
        return model != null && model.getAdCode() != null && model.getAdCode().equals(PreferenceStore.getString(KEY_AD_CODE));
    }

    public static void saveLocationName(Context context, String name) {
        PreferenceStore.putString(KEY_COPIED_NAME, name);
    }
}
