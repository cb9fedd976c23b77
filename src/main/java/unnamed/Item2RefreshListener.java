package unnamed;

import com.obraren.weather.fragment.Weather15DayFragmentStyle1Item2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** Pull to refresh on the second 15-day page: it refreshes, which ends at once. */
public final class Item2RefreshListener implements OnRefreshListener {

    public final Weather15DayFragmentStyle1Item2 fragment;

    public Item2RefreshListener(Weather15DayFragmentStyle1Item2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        fragment.refreshData();
        refreshLayout.finishRefresh();
    }
}
