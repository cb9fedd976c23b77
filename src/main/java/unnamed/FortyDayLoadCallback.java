package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.weather.fortydays.fragment.Weather40DayFragment;

/** A message on the 40-day page's channel: the page loads its forecast again. */
public final class FortyDayLoadCallback implements Observer<Object> {

    public final Weather40DayFragment fragment;

    public FortyDayLoadCallback(Weather40DayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object message) {
        fragment.loadWeatherData();
    }
}
