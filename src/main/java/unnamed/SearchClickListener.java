package unnamed;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obraren.weather.citymanager.CitySearchActivity;

/**
 * A tap on the city search's input: it takes the focus and the keyboard opens.
 */
public final class SearchClickListener implements View.OnClickListener {

    private final CitySearchActivity activity;

    public SearchClickListener(CitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.searchInput.setFocusableInTouchMode(true);
        activity.searchInput.requestFocus();
        KeyboardUtils.showSoftInput(activity.searchInput);
    }
}
