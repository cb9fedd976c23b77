package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.greatweather.page.fragment.GreatCityWeatherFragment;
import com.obraren.location.bean.LocationModel;

/**
 * A new located place (the message is the place): the location page reloads its weather.
 */
public final class LocatedPlaceObserver implements Observer<Object> {

    public final GreatCityWeatherFragment fragment;

    public LocatedPlaceObserver(GreatCityWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        if (value instanceof LocationModel && fragment.position == 0) {
            fragment.loadData(true);
        }
    }
}
