package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.weather.fortydays.fragment.FortyDaysRainsWeatherFragment;

/** A message on the rain page's location channel: the page fetches its forecast again. */
public final class LocationCallback implements Observer<Object> {

    public final FortyDaysRainsWeatherFragment fragment;

    public LocationCallback(FortyDaysRainsWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object message) {
        fragment.fetchForecast();
    }
}
