package unnamed;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.viewmodel.CitySearchViewModel;

import java.util.List;

/**
 * Shows the hot cities the repository loaded in the city search, or the preset ones while it has none.
 */
public final class CityListCallback {

    private final CitySearchViewModel viewModel;
    private final List<CityInfo> presetList;

    public CityListCallback(CitySearchViewModel viewModel, List<CityInfo> presetList) {
        this.viewModel = viewModel;
        this.presetList = presetList;
    }

    public void onCityList(List<CityInfo> cities) {
        viewModel.hotCitiesData.setValue(cities.isEmpty() ? presetList : cities);
    }
}
