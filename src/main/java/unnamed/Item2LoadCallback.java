package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.weather.fragment.Weather15DayFragmentStyle1Item2;

/** A message on the second 15-day page's channel: the page refreshes. */
public final class Item2LoadCallback implements Observer<Object> {

    public final Weather15DayFragmentStyle1Item2 fragment;

    public Item2LoadCallback(Weather15DayFragmentStyle1Item2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object message) {
        fragment.refreshData();
    }
}
