package unnamed;

import android.content.Intent;
import android.provider.Settings;

import com.obraren.greatweather.page.fragment.GreatWeatherFragment;
import com.obraren.location.dialog.AskLocationDialog;

/**
 * The home page's answer to the turn-on-locating dialog: open the location settings, or go on without a location.
 */
public final class AskLocationCallback implements AskLocationDialog.Callback {

    public final GreatWeatherFragment fragment;

    public AskLocationCallback(GreatWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    @Override
    public void onCancel() {
        GreatWeatherFragment.callClearLocation(fragment);
    }
}
