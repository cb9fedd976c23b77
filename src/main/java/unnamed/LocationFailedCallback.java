package unnamed;

import com.obraren.greatweather.page.fragment.GreatWeatherFragment;
import com.obraren.location.dialog.LocationFailedDialog;

/**
 * The home page's answer to the failed-location dialog: try again, or go on without a location.
 */
public final class LocationFailedCallback implements LocationFailedDialog.Callback {

    public final GreatWeatherFragment fragment;

    public LocationFailedCallback(GreatWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        fragment.fetchLocation();
    }

    @Override
    public void onClose() {
        GreatWeatherFragment.callClearLocation(fragment);
    }
}
