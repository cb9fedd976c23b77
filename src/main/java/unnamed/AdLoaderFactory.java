package unnamed;

import android.view.View;

import com.obraren.greatweather.R;

/**
 * Shows and hides the views of ads and promotions, and finds the types that ad loading works with.
 */
public final class AdLoaderFactory {

    public static void showAd(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static ResolvedTypeInfo resolve(Class<?> type) {
        return new ResolvedTypeInfo(type);
    }

    /** The home page's background for a sky type such as CLEAR_DAY, CLOUDY or LIGHT_RAIN. */
    public static int getWeatherBackground(String skycon) {
        if (skycon != null && skycon.startsWith("CLEAR")) {
            return R.drawable.weather_bg_clear;
        }
        if (skycon != null && (skycon.contains("RAIN") || skycon.contains("SNOW"))) {
            return R.drawable.weather_bg_rain;
        }
        return R.drawable.weather_bg_cloudy;
    }
}
