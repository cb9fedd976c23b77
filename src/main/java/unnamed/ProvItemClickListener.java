/*
 * Handles a tap in the province list. An entry with a city code goes to the parent's handling as a
 * chosen city. An entry without one is treated as a province, and its cities replace the list one
 * level down.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.citymanager.CitySearchActivity;

import java.util.List;

/**
 * A tapped entry of the province list: a province opens its cities one level down; a city is chosen.
 */
public final class ProvItemClickListener extends HotItemClickListener {

    public ProvItemClickListener(CitySearchActivity activity) {
        super(activity);
    }

    @Override
    public void onItemClick(CityInfo city) {
        // TextUtils.isEmpty treats both a null and an empty code as a province.
        if (!TextUtils.isEmpty(city.getCityCode())) {
            super.onItemClick(city);
            return;
        }
        List<CityInfo> cities = CityInfoRepository.getInstance(DatabaseHolder.getInstance().getDatabase())
                .getCities(city.getProvince());
        // The current title and list are pushed before they are replaced, so going back can
        // restore this level.
        CitySearchActivity.getNavStack(activity).push(
                new Pair<>(activity.provTitle.getText().toString(), CitySearchActivity.getCityList(activity)));
        CitySearchActivity.setCurrentTitle(activity, city.getName__cn());
        // The activity's list, its adapter and its title all switch to the province's cities, so
        // taps and the display stay in step.
        CitySearchActivity.setCityList(activity, cities);
        CitySearchActivity.getProvAdapter(activity).setData(cities);
        activity.provTitle.setText(city.getName__cn());
        CitySearchActivity.refreshBackVisibility(activity, false);
    }
}
