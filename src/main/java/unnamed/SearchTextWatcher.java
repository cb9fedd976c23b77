/*
 * Acts only after each edit. The trimmed text goes to the view model's search, the matches fill
 * the search adapter, and the keyword list and the default group swap visibility by whether the
 * keyword is empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.citymanager.CitySearchActivity;

import java.util.List;

/**
 * Searches the cities as the user types; an empty input shows the hot cities and provinces again.
 */
public final class SearchTextWatcher implements TextWatcher {

    private final CitySearchActivity activity;

    public SearchTextWatcher(CitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming makes input of only spaces count as empty, so "  " hides the keyword list and
        // shows the group.
        String keyword = s.toString().trim();
        List<CityInfo> cities = activity.viewModel.search(keyword);
        CitySearchActivity.getSearchAdapter(activity).setData(cities);
        CitySearchActivity.getKeywordRecycler(activity).setVisibility(keyword.isEmpty() ? View.GONE : View.VISIBLE);
        CitySearchActivity.getGroup(activity).setVisibility(keyword.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
