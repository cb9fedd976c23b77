package unnamed;

import com.obraren.weather.fragment.Weather15DayFragmentStyle1Item1;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** Pull to refresh on the 15-day page: it fetches its forecast again. */
public final class Item1RefreshListener implements OnRefreshListener {

    public final Weather15DayFragmentStyle1Item1 fragment;

    public Item1RefreshListener(Weather15DayFragmentStyle1Item1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        fragment.fetchWeather();
    }
}
