package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.Utils;
import com.obraren.weather.model.bean.PushSwitchBean;

/**
 * The app's stored location-side state: lock-screen switch, push switches and the home-screen widget.
 */
public final class LocationHelper2 {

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
}
