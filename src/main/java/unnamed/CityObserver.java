package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.greatweather.page.fragment.GreatWeatherFragment;

/**
 * The located place changed: the home page shows the family of its current city.
 */
public final class CityObserver implements Observer<Object> {

    public final GreatWeatherFragment fragment;

    public CityObserver(GreatWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        GreatWeatherFragment.callUpdateFamilyAvatar(fragment);
    }
}
