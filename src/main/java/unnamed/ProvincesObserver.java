/*
 * On each new province list, makes it the root level together with the current title text, and
 * resets the navigation stack to hold only that level. It then shows the provinces through the
 * list adapter and updates the back button's visibility.
 */
package unnamed;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.citymanager.CitySearchActivity;

import java.util.List;

/**
 * Shows the provinces as the city search's first level.
 */
public final class ProvincesObserver implements Observer<List<CityInfo>> {

    private final CitySearchActivity activity;

    public ProvincesObserver(CitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<CityInfo> provinces) {
        activity.rootLevel = new Pair<>(activity.provTitle.getText().toString(), provinces);
        // Clearing before pushing drops any deeper levels on a reload, so going back cannot return
        // to cities of an old list.
        CitySearchActivity.getNavStack(activity).clear();
        CitySearchActivity.getNavStack(activity).push(activity.rootLevel);
        CitySearchActivity.setCityList(activity, provinces);
        CitySearchActivity.getProvAdapter(activity).setData(provinces);
        CitySearchActivity.refreshBackVisibility(activity, false);
    }
}
