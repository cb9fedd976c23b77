package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.greatweather.page.fragment.GreatWeatherFragment;

/**
 * The located place changed: the home page reloads its cities.
 */
public final class LocationObserver implements Observer<Object> {

    public final GreatWeatherFragment fragment;

    public LocationObserver(GreatWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        GreatWeatherFragment.getWeatherViewModel(fragment).refreshCities();
    }
}
