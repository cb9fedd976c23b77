/*
 * Observer of a Boolean LiveData that maps true to showing the activity's loading dialog and false
 * to hiding it.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.weather.citymanager.CitySearchActivity;

/**
 * Shows the loading dialog while the city search loads.
 */
public final class LoadingObserver implements Observer<Boolean> {

    private final CitySearchActivity activity;

    public LoadingObserver(CitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean loading) {
        // The value is unboxed here, so a null would throw, and the source must post only true or
        // false.
        if (loading) {
            activity.showLoadingDialog();
        } else {
            activity.hideLoadingDialog();
        }
    }
}
