/*
 * Robolectric test of the back handling on the health test screen. The start button shows a
 * dialog, and only confirming it sets showBackPopup. Before that, the back icon finishes the
 * activity; after it, back shows the leave popup, whose leave button finishes the activity.
 */
package com.obraren.keephealth.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.obraren.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HealthTestActivityTest {

    /**
     * Clicks start and returns the dialog it shows, failing if that dialog is not showing.
     */
    private static Dialog startTest(HealthTestActivity activity) {
        activity.findViewById(R.id.tv_start_test).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void backClosesTheTestUntilItIsStartedThenAsksFirst() {
        HealthTestActivity activity = Robolectric.buildActivity(HealthTestActivity.class).setup().get();
        startTest(activity).findViewById(R.id.tv_dialog_cancel).performClick();
        assertFalse(activity.showBackPopup);
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());

        // A fresh activity is built because the first one is already finishing.
        activity = Robolectric.buildActivity(HealthTestActivity.class).setup().get();
        Dialog dialog = startTest(activity);
        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.showBackPopup);
        activity.findViewById(R.id.iv_back).performClick();
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.clBackPopup).getVisibility());
        activity.findViewById(R.id.tv_leave).performClick();
        assertTrue(activity.isFinishing());
    }
}
