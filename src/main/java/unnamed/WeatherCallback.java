package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.greatweather.page.fragment.GreatCityWeatherFragment;

/**
 * The weather is asked for: the page shows its weather on the home page's title again.
 */
public final class WeatherCallback implements Observer<Object> {

    public final GreatCityWeatherFragment fragment;

    public WeatherCallback(GreatCityWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        fragment.dispatchWeatherToParent();
    }
}
