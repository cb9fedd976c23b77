package unnamed;

import com.obraren.weather.R;

import java.util.Locale;

/**
 * The icons of weather codes and air-quality indexes.
 */
public final class WeatherIconHelper {

    /** The icon of a weather code such as CLEAR_DAY, PARTLY_CLOUDY or LIGHT_RAIN, by day or by night. */
    public static int getIconRes(String type, boolean night) {
        String code = type == null ? "" : type.toUpperCase(Locale.ROOT);
        if (code.contains("THUNDER")) {
            return R.drawable.voice_thunder;
        }
        if (code.contains("SNOW")) {
            return R.drawable.voice_snow;
        }
        if (code.contains("RAIN")) {
            return R.drawable.voice_rain;
        }
        if (code.contains("FOG") || code.contains("HAZE")) {
            return R.drawable.voice_fog;
        }
        if (code.contains("WIND")) {
            return R.drawable.voice_wind;
        }
        if (code.contains("PARTLY")) {
            return night ? R.drawable.voice_partly_cloudy_night : R.drawable.voice_partly_cloudy_day;
        }
        if (code.contains("CLOUDY")) {
            return R.drawable.voice_overcast;
        }
        if (code.contains("CLEAR")) {
            return night ? R.drawable.voice_clear_night : R.drawable.voice_clear_day;
        }
        return R.drawable.wic_na;
    }

    public static int getWeatherIcon(String code) {
        return getIconRes(code, false);
    }

    /** The air icon of an index given as text: good up to 100, moderate up to 200, else polluted. */
    public static int getAirIcon(String aqi, boolean small) {
        int value = Integer.parseInt(aqi);
        return value <= 100 ? R.drawable.air_icon_good : value <= 200 ? R.drawable.air_icon_moderate : R.drawable.air_icon_polluted;
    }
}
