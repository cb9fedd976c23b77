/*
 * Shows a locating-failed message in the shared location layout, with the confirm button
 * relabelled as retry. Either button dismisses the dialog and then calls onRetry or onClose.
 */
package com.obraren.location.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.obraren.greatweather.R;
import com.xm.ark.common.CustomDialog;

/**
 * Tells that locating failed, offering to try again.
 */
public class LocationFailedDialog extends CustomDialog {

    /** Hears the user's answer. */
    public interface Callback {
        void onRetry();

        void onClose();
    }

    /**
     * A public field that the caller assigns directly before any tap; both handlers call it
     * without a check.
     */
    public Callback callback;

    public LocationFailedDialog(Activity activity) {
        super(activity, R.layout.dialog_location);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not cancelable, so the user closes the dialog only through the two buttons and the
        // callback hears one of its methods.
        setCancelable(false);
        ((TextView) findViewById(R.id.tv_tip)).setText(R.string.location_failed);
        TextView ok = findViewById(R.id.tv_ok);
        ok.setText(R.string.retry);
        ok.setOnClickListener(v -> {
            dismiss();
            callback.onRetry();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            callback.onClose();
        });
    }
}
