/*
 * Click handler for a confirm dialog's confirm button that records an analytics event, closes the
 * dialog and then notifies the dialog's optional confirm listener.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Objects;

public final class DialogConfirmListener implements View.OnClickListener {

    public final ConfirmDialog dialog;

    public DialogConfirmListener(ConfirmDialog confirmDialog) {
        this.dialog = confirmDialog;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(dialog);
        AnalyticsTracker.trackEvent(StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        // The dialog is dismissed before the callback runs, so the listener sees it already
        // closed.
        dialog.dismiss();
        ConfirmDialog.OnConfirmListener listener = dialog.confirmListener;
        // The listener is optional; when none is set, the click only dismisses.
        if (listener != null) {
            listener.onConfirm();
        }
        // Reports the click to the Sensors auto-track helper after handling.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
