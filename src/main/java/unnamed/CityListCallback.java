package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.database.bean.CityInfo;
import com.obraren.greatweather.page.fragment.GreatWeatherFragment;
import com.obraren.weather.viewmodel.CitySearchViewModel;

import java.util.List;

/**
 * Shows the hot cities the repository loaded in the city search, or the preset ones while it has none.
 * For the home page: a city was chosen (the message is a number), so it reloads its cities.
 */
public final class CityListCallback implements Observer<Object> {

    private final CitySearchViewModel viewModel;
    private final List<CityInfo> presetList;

    public CityListCallback(CitySearchViewModel viewModel, List<CityInfo> presetList) {
        this.viewModel = viewModel;
        this.presetList = presetList;
        this.fragment = null;
    }

    public void onCityList(List<CityInfo> cities) {
        viewModel.hotCitiesData.setValue(cities.isEmpty() ? presetList : cities);
    }

    public final GreatWeatherFragment fragment;

    public CityListCallback(GreatWeatherFragment fragment) {
        this.viewModel = null;
        this.presetList = null;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        if (value instanceof Integer) {
            GreatWeatherFragment.getWeatherViewModel(fragment).refreshCities();
        }
    }
}
