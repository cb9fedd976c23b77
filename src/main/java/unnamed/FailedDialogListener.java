package unnamed;

import android.app.Activity;

import com.obraren.location.bean.LocationModel;
import com.obraren.location.dialog.LocationFailedDialog;

/**
 * A {@link LocationHelper}'s answer to the failed-location dialog: try again, or leave it.
 */
public final class FailedDialogListener implements LocationFailedDialog.Callback {

    public final LocationHelper helper;
    public final Activity activity;
    public final ResultCallback2<LocationModel, UnitResult> callback;

    public FailedDialogListener(LocationHelper helper, Activity activity, ResultCallback2<LocationModel, UnitResult> callback) {
        this.helper = helper;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onRetry() {
        helper.fetchLocation(activity, callback);
    }

    @Override
    public void onClose() {
    }
}
