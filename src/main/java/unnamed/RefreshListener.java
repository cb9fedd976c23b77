/*
 * Picks the reload by the fragment's type. A Weather40DayFragment reloads its weather data, and
 * any other fragment is cast to FortyDaysRainsWeatherFragment and fetches its forecast.
 */
package unnamed;

import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.fortydays.fragment.FortyDaysRainsWeatherFragment;
import com.obraren.weather.fortydays.fragment.Weather40DayFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** Pull to refresh on the 40-day or the rain page: the page requests its forecast again. */
public final class RefreshListener implements OnRefreshListener {

    public final LayoutBaseFragment fragment;

    public RefreshListener(LayoutBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        // Any fragment that is not a Weather40DayFragment must be a FortyDaysRainsWeatherFragment,
        // since the else branch casts to it.
        if (fragment instanceof Weather40DayFragment) {
            ((Weather40DayFragment) fragment).loadWeatherData();
        } else {
            ((FortyDaysRainsWeatherFragment) fragment).fetchForecast();
        }
    }
}
