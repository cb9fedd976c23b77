/*
 * Shows a network-down message in the shared location layout, with a retry button and a close
 * button. Each button dismisses the dialog before calling onRetry or onClose on the listener
 * passed to setListener.
 */
package com.obraren.location.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.obraren.greatweather.R;
import com.xm.ark.common.CustomDialog;

/**
 * Tells that the network is down, offering to try again.
 */
public class NetworkFailedDialog extends CustomDialog {

    /** Hears the user's answer. */
    public interface OnDialogListener {
        void onRetry();

        void onClose();
    }

    private OnDialogListener listener;

    public NetworkFailedDialog(Activity activity) {
        super(activity, R.layout.dialog_location);
    }

    /**
     * Set this before showing the dialog; the click handlers read the field at tap time and call
     * it without a null check.
     */
    public void setListener(OnDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Disables closing by the back key or an outside tap, so when the user leaves the dialog
        // the listener hears one of its two methods.
        setCancelable(false);
        ((TextView) findViewById(R.id.tv_tip)).setText(R.string.network_failed);
        TextView ok = findViewById(R.id.tv_ok);
        ok.setText(R.string.retry);
        ok.setOnClickListener(v -> {
            dismiss();
            listener.onRetry();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            listener.onClose();
        });
    }
}
