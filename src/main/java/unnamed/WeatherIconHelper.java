package unnamed;

import com.obraren.weather.R;

/**
 * The icons of weather codes and air-quality indexes.
 */
public final class WeatherIconHelper {

    public static int getWeatherIcon(String code) {
        String upper = code == null ? "" : code.toUpperCase();
        if (upper.contains("SNOW")) {
            return R.drawable.weather_icon_snow;
        }
        if (upper.contains("RAIN")) {
            return R.drawable.weather_icon_rain;
        }
        return upper.contains("CLEAR") ? R.drawable.weather_icon_sunny : R.drawable.weather_icon_cloudy;
    }

    /** The air icon of an index given as text: good up to 100, moderate up to 200, else polluted. */
    public static int getAirIcon(String aqi, boolean small) {
        int value = Integer.parseInt(aqi);
        return value <= 100 ? R.drawable.air_icon_good : value <= 200 ? R.drawable.air_icon_moderate : R.drawable.air_icon_polluted;
    }
}
