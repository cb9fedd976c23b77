/*
 * Receives each new hot-city list, keeps it on the activity and gives it to the grid's adapter.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.citymanager.CitySearchActivity;

import java.util.List;

/**
 * Shows the hot cities in the city search's grid.
 */
public final class HotCitiesObserver implements Observer<List<CityInfo>> {

    private final CitySearchActivity activity;

    public HotCitiesObserver(CitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<CityInfo> cities) {
        // Kept on the activity as well, so other code there can reach the list the grid shows.
        activity.hotCities = cities;
        activity.hotAdapter.setData(cities);
    }
}
