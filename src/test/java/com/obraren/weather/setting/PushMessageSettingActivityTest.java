/*
 * Checks that the push switch flips its icon between the open and close drawables and that the
 * choice is stored. A second activity opens in the state the first left, and flipping it again
 * restores open.
 */
package com.obraren.weather.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.obraren.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushMessageSettingActivityTest {

    @Test
    public void theSwitchFlipsThePushSettingAndItsIcon() {
        PushMessageSettingActivity activity = Robolectric.setupActivity(PushMessageSettingActivity.class);
        assertEquals(R.drawable.wn_btn_open, shadowOf(activity.switchButton.getBackground()).getCreatedFromResId());

        activity.switchButton.performClick();
        assertEquals(R.drawable.wn_btn_close, shadowOf(activity.switchButton.getBackground()).getCreatedFromResId());

        // A new instance reads the stored setting, so the closed state must outlive the first
        // activity.
        PushMessageSettingActivity reopened = Robolectric.setupActivity(PushMessageSettingActivity.class);
        assertEquals(R.drawable.wn_btn_close, shadowOf(reopened.switchButton.getBackground()).getCreatedFromResId());
        reopened.switchButton.performClick();
        assertEquals(R.drawable.wn_btn_open, shadowOf(reopened.switchButton.getBackground()).getCreatedFromResId());
    }
}
