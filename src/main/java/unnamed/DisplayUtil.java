package unnamed;

import com.blankj.utilcode.util.Utils;
import com.obraren.weather.R;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obraren.weather.ViewModelFactory;

/**
 * Display and lookup helpers.
 */
public final class DisplayUtil {

    public static Class<?> lookup(String className) throws ClassNotFoundException {
        return Class.forName(className);
    }

    public static void checkText(String text) {
        Intrinsics.checkNotNull(text);
    }

    public static void checkObject(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static <T extends ViewModel> T getViewModel(FragmentActivity activity, Class<T> modelClass) {
        return ViewModelProviders.of(activity, ViewModelFactory.getInstance(activity.getApplication())).get(modelClass);
    }

    public static void hideSoftInput(Activity activity, View view) {
        KeyboardUtils.hideSoftInput(view);
    }

    public static void logEvent(String event) {
        AnalyticsTracker.track(event);
    }

    /** The colour of the AQI's level: up to 50, 100, 150, 200, 300, above. */
    public static int getAqiColorRes(int aqi) {
        return AQI_COLORS[aqiLevel(aqi)];
    }

    public static String getAqiLevelText(int aqi) {
        return Utils.getApp().getResources().getStringArray(R.array.aqi_levels)[aqiLevel(aqi)];
    }

    private static final int[] AQI_COLORS = {R.color.aqi_level_1, R.color.aqi_level_2, R.color.aqi_level_3,
            R.color.aqi_level_4, R.color.aqi_level_5, R.color.aqi_level_6};

    static int aqiLevel(int aqi) {
        int[] limits = {50, 100, 150, 200, 300};
        int level = 0;
        while (level < limits.length && aqi > limits[level]) {
            level++;
        }
        return level;
    }
}
