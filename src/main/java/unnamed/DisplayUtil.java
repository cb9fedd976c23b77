/*
 * Static helpers for the screens: converting dp and sp to pixels, tinting the status bar icons,
 * naming and colouring air-quality levels, reading the hour from a date string, getting view
 * models through the app's factory, and sending analytics events.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import com.blankj.utilcode.util.TimeUtils;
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
        // The model is scoped to the activity and created through the app-wide factory, so calls
        // on the same activity return the same instance.
        return ViewModelProviders.of(activity, ViewModelFactory.getInstance(activity.getApplication())).get(modelClass);
    }

    public static void hideSoftInput(Activity activity, View view) {
        KeyboardUtils.hideSoftInput(view);
    }

    private static final String[] AIR_QUALITY_TEXTS = {"优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"};

    public static void logEvent(String event) {
        AnalyticsTracker.track(event);
    }

    public static String getApiUrl(String path) {
        return AdRequester.baseUrl() + path;
    }

    /** Sets the status bar icons dark (for a light page) or light. */
    public static void show(Activity activity, boolean darkIcons) {
        // The light-status-bar flag exists from Android M, so older versions and a null activity
        // are left unchanged.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // OR adds and AND-NOT removes only that flag, so the window's other visibility flags are
        // kept.
        decor.setSystemUiVisibility(darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** The level of an air-quality index: 0-50, 51-100, 101-150, 151-200, 201-300, above. */
    public static String getAirQualityText(int aqi) {
        // Up to 200 the level is (aqi-1)/50: 50 gives 0, 51 and 100 give 1, 101 gives 2, 200 gives
        // 3; zero and negative values clamp to 0.
        int level = aqi <= 200 ? Math.max(0, aqi - 1) / 50 : aqi <= 300 ? 4 : 5;
        return AIR_QUALITY_TEXTS[level];
    }

    /** The hour of a "yyyy-MM-dd HH:mm:ss" date, "HH". */
    public static String getHourText(String date) {
        return TimeUtils.date2String(TimeUtils.string2Date(date), "HH");
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive values: 10dp at density 2.75 is 27.5, which
        // becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float sp2px(Context context, float sp) {
        // Uses scaledDensity, which follows the user's font size setting, and leaves the result
        // unrounded.
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int dpToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static float spToPx(Context context, float sp) {
        return sp2px(context, sp);
    }

    /** Records that a screen element was used. */
    public static void record(String event) {
        AnalyticsTracker.track(event);
    }

    /** The colour of the AQI's level: up to 50, 100, 150, 200, 300, above. */
    public static int getAqiColorRes(int aqi) {
        return AQI_COLORS[aqiLevel(aqi)];
    }

    public static String getAqiLevelText(int aqi) {
        return getAirQualityText(aqi);
    }

    private static final int[] AQI_COLORS = {R.color.aqi_level_1, R.color.aqi_level_2, R.color.aqi_level_3,
            R.color.aqi_level_4, R.color.aqi_level_5, R.color.aqi_level_6};

    /**
     * Counts how many limits the index exceeds: 150 exceeds 50 and 100, giving level 2; 301
     * exceeds all five, giving 5, the last colour; these match getAirQualityText's levels.
     */
    static int aqiLevel(int aqi) {
        int[] limits = {50, 100, 150, 200, 300};
        int level = 0;
        while (level < limits.length && aqi > limits[level]) {
            level++;
        }
        return level;
    }
}
