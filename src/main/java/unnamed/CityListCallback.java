package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.greatweather.page.fragment.GreatWeatherFragment;

/**
 * A city was chosen (the message is a number): the home page reloads its cities.
 */
public final class CityListCallback implements Observer<Object> {

    public final GreatWeatherFragment fragment;

    public CityListCallback(GreatWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        if (value instanceof Integer) {
            GreatWeatherFragment.getWeatherViewModel(fragment).refreshCities();
        }
    }
}
