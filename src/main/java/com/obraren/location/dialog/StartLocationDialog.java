/*
 * Shows a locating message with both buttons hidden. The only way out for the user is the back
 * key, which cancels the dialog and reaches the cancel listener.
 */
package com.obraren.location.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obraren.greatweather.R;
import com.xm.ark.common.CustomDialog;

/**
 * Shows that locating is under way; the back key cancels it.
 */
public class StartLocationDialog extends CustomDialog {

    public DialogInterface.OnCancelListener listener;

    public StartLocationDialog(Activity activity) {
        super(activity, R.layout.dialog_location);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_tip)).setText(R.string.locating);
        findViewById(R.id.tv_ok).setVisibility(View.GONE);
        findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        // The listener field is read here, in onCreate, which a Dialog runs on its first show.
        // Assign it before show(), because a later assignment is not picked up.
        setOnCancelListener(listener);
    }

    public void setTip(String tip) {
        ((TextView) findViewById(R.id.tv_tip)).setText(tip);
    }

    /**
     * The same call as setTip; it replaces the locating text.
     */
    public void setMessage(String message) {
        setTip(message);
    }
}
