/*
 * When the user pulls down on a city page's refresh layout, calls loadData with true on that
 * page's fragment; the layout passed in is not used.
 */
package unnamed;

import com.obraren.greatweather.page.fragment.GreatCityWeatherFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A pull on a city page: it requests its weather again.
 */
public final class RefreshCallback implements OnRefreshListener {

    public final GreatCityWeatherFragment fragment;

    public RefreshCallback(GreatCityWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        fragment.loadData(true);
    }
}
