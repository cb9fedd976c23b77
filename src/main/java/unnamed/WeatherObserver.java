/*
 * Reloads the weather only when the new value is a LocationModel and the fragment is at position
 * 0. Any other value or position is ignored.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.greatweather.page.fragment.GreatCityWeatherFragment;
import com.obraren.location.bean.LocationModel;

/**
 * The located place changed: the location page reloads its weather.
 */
public final class WeatherObserver implements Observer<Object> {

    public final GreatCityWeatherFragment fragment;

    public WeatherObserver(GreatCityWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        if (value instanceof LocationModel && fragment.position == 0) {
            fragment.loadData(true);
        }
    }
}
