/*
 * Shows a prompt to turn locating on, using the shared location layout with the confirm button
 * relabelled. Each of the two buttons first dismisses the dialog and then calls the matching
 * Callback method.
 */
package com.obraren.location.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.obraren.greatweather.R;
import com.xm.ark.common.CustomDialog;

/**
 * Asks the user to turn locating on.
 */
public class AskLocationDialog extends CustomDialog {

    /** Hears the user's answer. */
    public interface Callback {
        void onConfirm();

        void onCancel();
    }

    private Callback callback;

    public AskLocationDialog(Activity activity) {
        super(activity, R.layout.dialog_location);
    }

    /**
     * Must be called before the user can tap a button, because both click handlers call the
     * callback without a null check.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back key and outside taps can't close it, so the user leaves only through one of the
        // two buttons.
        setCancelable(false);
        ((TextView) findViewById(R.id.tv_tip)).setText(R.string.location_ask);
        TextView ok = findViewById(R.id.tv_ok);
        ok.setText(R.string.location_open);
        ok.setOnClickListener(v -> {
            dismiss();
            callback.onConfirm();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            callback.onCancel();
        });
    }
}
