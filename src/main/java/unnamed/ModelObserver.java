/*
 * On each new city list, stores it in the fragment's static cityList, then rebuilds the fragment's
 * pages and refreshes the family avatar.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.greatweather.page.fragment.GreatWeatherFragment;
import com.obraren.weather.model.bean.CityInfoBean;

import java.util.List;

/**
 * The user's cities: the home page makes one page per city.
 */
public final class ModelObserver implements Observer<List<CityInfoBean>> {

    public final GreatWeatherFragment fragment;

    public ModelObserver(GreatWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<CityInfoBean> value) {
        // Set before the pages are rebuilt; PageChangeListener later reads its size for the
        // indicator.
        GreatWeatherFragment.cityList = value;
        fragment.setupPages(value);
        fragment.updateFamilyAvatar();
    }
}
