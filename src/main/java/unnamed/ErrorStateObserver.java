/*
 * Reacts to the search's no-match flag: true inflates and shows the activity's error view, false
 * hides it through the activity's static helper.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.obraren.weather.citymanager.CitySearchActivity;

/**
 * Shows the city search's "no city found" view while a search finds nothing.
 */
public final class ErrorStateObserver implements Observer<Boolean> {

    private final CitySearchActivity activity;

    public ErrorStateObserver(CitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean noMatch) {
        if (noMatch) {
            // Runs first so errorView is in place before its visibility is set.
            activity.inflateErrorView();
            activity.errorView.setVisibility(View.VISIBLE);
        } else {
            CitySearchActivity.hideErrorViewOf(activity);
        }
    }
}
