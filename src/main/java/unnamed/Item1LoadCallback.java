package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.weather.fragment.Weather15DayFragmentStyle1Item1;

/** A message on the 15-day page's channel: the page fetches its forecast again. */
public final class Item1LoadCallback implements Observer<Object> {

    public final Weather15DayFragmentStyle1Item1 fragment;

    public Item1LoadCallback(Weather15DayFragmentStyle1Item1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object message) {
        fragment.fetchWeather();
    }
}
