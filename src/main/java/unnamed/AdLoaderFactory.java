package unnamed;

import com.obraren.greatweather.R;

/**
 * Looks of the weather pages.
 */
public final class AdLoaderFactory {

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
