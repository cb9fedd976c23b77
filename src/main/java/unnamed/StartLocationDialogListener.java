/*
 * Handles cancelling a locating dialog for two kinds of owner, chosen by constructor. The fragment
 * constructor leaves the helper null, and the helper constructor leaves the fragment null.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.obraren.greatweather.page.fragment.GreatWeatherFragment;
import com.obraren.location.bean.LocationModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Locating was cancelled from its dialog: the home page goes on without a location; a {@link LocationHelper} just
 * closes its dialog.
 */
public final class StartLocationDialogListener implements DialogInterface.OnCancelListener {

    public final GreatWeatherFragment fragment;
    public final LocationHelper helper;
    public final Activity activity;
    public final Function1<LocationModel, Unit> callback;

    public StartLocationDialogListener(GreatWeatherFragment fragment) {
        this.fragment = fragment;
        this.helper = null;
        this.activity = null;
        this.callback = null;
    }

    public StartLocationDialogListener(LocationHelper helper, Activity activity, Function1<LocationModel, Unit> callback) {
        this.fragment = null;
        this.helper = helper;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A non-null helper means the helper constructor was used, so only its dialog is
        // dismissed. Otherwise the fragment constructor was used and the home fragment clears its
        // location.
        if (helper != null) {
            helper.dismissDialog();
        } else {
            GreatWeatherFragment.callClearLocation(fragment);
        }
    }
}
