package unnamed;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.viewmodel.CitySearchViewModel;

import java.util.List;

/**
 * Puts the provinces' loading state, result and error into the city search's view model.
 */
public final class ViewModelCallback {

    private final CitySearchViewModel viewModel;

    public ViewModelCallback(CitySearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onLoading(boolean loading) {
        viewModel.loadingData.setValue(loading);
    }

    public void onProvinces(List<CityInfo> provinces) {
        viewModel.provincesData.setValue(provinces);
    }

    public void onError(String message) {
        viewModel.messageData.setValue(message);
    }
}
