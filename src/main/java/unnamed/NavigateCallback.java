package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.location.bean.LocationModel;
import com.obraren.weather.citymanager.CitySearchActivity;

/**
 * Hands a location that the locating page found back to the city search.
 */
public final class NavigateCallback implements Observer<Object> {

    private final CitySearchActivity activity;

    public NavigateCallback(CitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object message) {
        if (message instanceof LocationModel) {
            activity.onLocationFound((LocationModel) message);
        }
    }
}
