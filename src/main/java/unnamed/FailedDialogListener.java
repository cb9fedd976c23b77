/*
 * Links the failed-location dialog back to a LocationHelper, carrying the activity and result
 * callback of the failed attempt so a retry can repeat it.
 */
package unnamed;

import android.app.Activity;

import com.obraren.location.bean.LocationModel;
import com.obraren.location.dialog.LocationFailedDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A {@link LocationHelper}'s answer to the failed-location dialog: try again, or leave it.
 */
public final class FailedDialogListener implements LocationFailedDialog.Callback {

    public final LocationHelper helper;
    public final Activity activity;
    public final Function1<LocationModel, Unit> callback;

    public FailedDialogListener(LocationHelper helper, Activity activity, Function1<LocationModel, Unit> callback) {
        this.helper = helper;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onRetry() {
        // Starts a new fetch with the same activity and callback, so the callback gets the new
        // attempt's result.
        helper.fetchLocation(activity, callback);
    }

    /**
     * Closing does nothing, so this listener passes no result to the callback.
     */
    @Override
    public void onClose() {
    }
}
