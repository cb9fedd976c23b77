package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.database.bean.CityInfo;
import com.obraren.greatweather.page.fragment.GreatWeatherFragment;

/**
 * A city's data came (the message is the city): the home page reloads its cities.
 */
public final class CityDataCallback implements Observer<Object> {

    public final GreatWeatherFragment fragment;

    public CityDataCallback(GreatWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        if (value instanceof CityInfo) {
            GreatWeatherFragment.getWeatherViewModel(fragment).refreshCities();
        }
    }
}
