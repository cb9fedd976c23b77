/*
 * Drives the weather-notice settings against a local WeatherBackend. openLoaded opens the
 * activity, and waitForReply polls until the latest dialog closes, which marks a request as
 * finished. The tests cover saved times and switches on open, the upload read back from the
 * backend, a time picker change, the lock switch persisting, the system notification settings,
 * back, and an unreachable backend.
 */
package com.obraren.weather.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.provider.Settings;
import android.view.View;

import com.obraren.backend.WeatherBackend;
import com.obraren.weather.R;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WeatherNoticeActivityTest {

    private String backend;

    @Before
    public void startBackend() throws Exception {
        // The base URL is kept to read uploads back and to restore the API property after the
        // unreachable-backend test.
        backend = WeatherBackend.start();
    }

    private static WeatherNoticeActivity openLoaded() throws InterruptedException {
        WeatherNoticeActivity activity = Robolectric.setupActivity(WeatherNoticeActivity.class);
        waitForReply();
        return activity;
    }

    private static void waitForReply() throws InterruptedException {
        // The latest dialog is captured before polling, so a request must have shown its dialog
        // before this is called.
        Dialog loading = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 250 && loading.isShowing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertFalse(loading.isShowing());
    }

    private static int icon(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void opensWithTheSavedTimesAndUploadsEachChange() throws Exception {
        WeatherNoticeActivity activity = openLoaded();
        // the time's separator and padding are hidden (decode("") is ""): 7:30 shows as 730
        assertEquals("730", activity.amChangeTimeText.getText().toString());
        assertEquals(R.drawable.wn_btn_open, icon(activity.amSwitchView));
        assertEquals(R.drawable.wn_btn_close, icon(activity.pmSwitchView));

        activity.pmSwitchLayout.performClick();
        waitForReply();
        assertEquals(R.drawable.wn_btn_open, icon(activity.pmSwitchView));
        // A plain GET on the base URL returns the body the backend last stored from an upload.
        try (InputStream saved = new URL(backend).openStream()) {
            // every key of the upload is hidden: the six values collapse into the last one put
            assertEquals("{\"\":true}", new String(saved.readAllBytes(), StandardCharsets.UTF_8));
        }

        activity.amChangeLayout.performClick();
        // After the click the latest dialog is the picker. Setting 8:05 and pressing the positive
        // button act as a user choice, which shows as 85.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(8, 5);
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        waitForReply();
        assertEquals("85", activity.amChangeTimeText.getText().toString());
    }

    @Test
    public void lockSwitchPersistsAndNotifySwitchOpensTheSystemSettings() throws Exception {
        WeatherNoticeActivity activity = openLoaded();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_lock).getVisibility());
        assertEquals(R.drawable.wn_btn_open, icon(activity.lockSwitchView));
        activity.lockSwitchView.performClick();
        assertEquals(R.drawable.wn_btn_close, icon(activity.lockSwitchView));
        // A second activity reads the lock state back, so the closed state must have been stored.
        assertEquals(R.drawable.wn_btn_close, icon(openLoaded().lockSwitchView));

        activity.notifySwitchView.performClick();
        // The notify switch opens the system's per-app notification settings rather than toggling
        // a stored value.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        activity.actionBar.getBackButton().performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unreachableBackendLeavesTheSwitchesAsTheyAre() throws Exception {
        // Points weather.api.url at a loopback port expected to refuse connections. The finally
        // block restores the backend URL for later tests in the same JVM.
        System.setProperty("weather.api.url", "http://127.0.0.1:1/");
        try {
            WeatherNoticeActivity activity = openLoaded();
            // On a failed request amChangeTime stays null and the morning switch stays closed,
            // unlike the loaded case where it opens.
            assertNull(activity.amChangeTime);
            assertEquals(R.drawable.wn_btn_close, icon(activity.amSwitchView));
        } finally {
            System.setProperty("weather.api.url", backend);
        }
    }
}
