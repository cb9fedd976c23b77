/*
 * Wires the page's back icon, leave text and start button. Leave finishes the activity at once,
 * and start asks for confirmation in a ConfirmDialog. showBackPopup becomes true only when that
 * dialog is confirmed, and HealthTestBackListener is given this activity, whose public flag it can
 * read.
 */
package com.obraren.keephealth.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obraren.weather.R;

import unnamed.ConfirmDialog;
import unnamed.HealthTestBackListener;

/**
 * The health test: once it is started, leaving asks first.
 */
public class HealthTestActivity extends AppCompatActivity {

    public boolean showBackPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.health_test_activity);
        findViewById(R.id.iv_back).setOnClickListener(new HealthTestBackListener(this));
        findViewById(R.id.tv_leave).setOnClickListener(v -> finish());
        findViewById(R.id.tv_start_test).setOnClickListener(v -> {
            ConfirmDialog dialog = new ConfirmDialog(this, R.string.health_test_start_confirm);
            // Only this confirm listener sets the flag, and nothing here clears it again.
            dialog.confirmListener = () -> showBackPopup = true;
            dialog.show();
        });
    }
}
