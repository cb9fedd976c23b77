package unnamed;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.citymanager.CitySearchActivity;
import com.obraren.weather.citymanager.adapter.CityProvAdapter;

/**
 * A tapped city in the city search: it joins the user's cities, becomes the chosen city, and the search closes.
 */
public class HotItemClickListener implements CityProvAdapter.OnItemClickListener {

    protected final CitySearchActivity activity;

    public HotItemClickListener(CitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(CityInfo city) {
        CityInfoRepository.getInstance(DatabaseHolder.getInstance().getDatabase()).addCity(city);
        LocationPreferences.setChosenCity(activity, city.getCityCode() + ":" + city.getName__cn());
        CitySearchActivity.exitSearchOf(activity);
    }
}
