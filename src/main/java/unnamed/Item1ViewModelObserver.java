/*
 * Moves a LiveData result into the fragment's adapter, then always ends both the loading dialog
 * and the pull-to-refresh spinner, whether or not data came.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.weather.R;
import com.obraren.weather.fragment.Weather15DayFragmentStyle1Item1;
import com.obraren.weather.model.bean.Forecast15DayBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/** The 15-day forecast came (null: the request failed): the list shows it under the page's city and the loading ends. */
public final class Item1ViewModelObserver implements Observer<List<Forecast15DayBean>> {

    public final Weather15DayFragmentStyle1Item1 fragment;

    public Item1ViewModelObserver(Weather15DayFragmentStyle1Item1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<Forecast15DayBean> forecasts) {
        // A null list or a missing adapter leaves the old rows on screen, but the steps below
        // still run, so a failed request doesn't leave the dialog or spinner showing.
        if (forecasts != null && fragment.getAdapter() != null) {
            fragment.getAdapter().forecasts = forecasts;
            // The city name is set before notifyDataSetChanged so that rebound rows read the new
            // name.
            fragment.getAdapter().setCityName(fragment.getCityName());
            fragment.getAdapter().notifyDataSetChanged();
        }
        fragment.hideLoadingDialog();
        // getView() is null once the fragment's view is destroyed, and the check then skips
        // finishRefresh.
        if (fragment.getView() != null) {
            ((SmartRefreshLayout) fragment.getView().findViewById(R.id.refreshLayout)).finishRefresh();
        }
    }
}
