@file:JvmName("WeatherFormats")

package unnamed

import com.obraren.weather.R

/** A forecast day's date, "yyyy-MM-dd", as month and day: "MM/dd". */
fun String.formatDate(): String = substring(5).replace('-', '/')

/** The icon of a sky condition (CLEAR_DAY, CLOUDY, RAIN, SNOW, ...). */
fun String.getWeatherIconRes(): Int = when {
    startsWith("CLEAR") -> R.drawable.ic_weather_clear
    contains("RAIN") -> R.drawable.ic_weather_rain
    contains("SNOW") -> R.drawable.ic_weather_snow
    else -> R.drawable.ic_weather_cloudy
}
