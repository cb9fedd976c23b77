/*
 * Binds one reminder in WeatherHeaderHolderNew2Adapter's header holder and checks what it shows
 * and whether a tap opens a dialog. reminder() builds a ReminderResponse with fixed weather and
 * reminder texts and the given status, type and frame text. Each test adds one to the adapter's
 * reminders list, creates a holder and binds position 0. Robolectric's record of the resource each
 * drawable came from shows which background and icon were chosen.
 */
package com.obraren.weather.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.obraren.weather.R;
import com.obraren.weather.model.bean.PageConfigBean.WeatherPageDTO.ReminderResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WeatherHeaderHolderNew2AdapterTest {

    private static ReminderResponse reminder(int status, int type, String frameText) {
        ReminderResponse reminder = new ReminderResponse();
        reminder.setStatus(status);
        reminder.setType(type);
        reminder.setWeatherText("大风");
        reminder.setReminderText("今天午后阵风7级，注意防风");
        reminder.setFrameText(frameText);
        return reminder;
    }

    private static int createdFrom(android.graphics.drawable.Drawable drawable) {
        // Robolectric keeps the resource id a drawable was created from, so the check needs no
        // pixel comparison.
        return Shadows.shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void importantReminderShowsItsTextsAndATapOpensTheDialogOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WeatherHeaderHolderNew2Adapter adapter = new WeatherHeaderHolderNew2Adapter(activity);
        // Status 5 with type 2 binds background 2 and the wind icon, while status 4 with type 3 in
        // the next test binds background 1 and the life icon. The frame text becomes the dialog's
        // message.
        adapter.reminders.add(reminder(5, 2, "阵风7级，请远离广告牌"));
        WeatherHeaderHolderNew2Adapter.HeaderViewHolder holder =
                (WeatherHeaderHolderNew2Adapter.HeaderViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);

        assertEquals(View.VISIBLE, holder.warningTipsLayout.getVisibility());
        assertEquals(View.GONE, holder.norWarningTipsLayout.getVisibility());
        assertEquals(R.mipmap.icon_header_muit_warning_bg_2, createdFrom(holder.warningTipsLayout.getBackground()));
        assertEquals(R.mipmap.icon_muit_wind_small_img, createdFrom(holder.warningImage.getDrawable()));
        assertEquals("大风", holder.upDownText.getText().toString());
        assertEquals("今天午后阵风7级，注意防风", holder.multiTempText.getText().toString());
        assertTrue(holder.multiTempText.isSelected());

        // Two taps still leave only one shown dialog, the one held in reminderDialog, so tapping
        // while it is open adds no second dialog.
        holder.rootLayout.performClick();
        holder.rootLayout.performClick();
        assertSame(adapter.reminderDialog, ShadowDialog.getLatestDialog());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals("阵风7级，请远离广告牌",
                ((android.widget.TextView) adapter.reminderDialog.findViewById(R.id.tv_reminder_content)).getText().toString());

        adapter.reminderDialog.findViewById(R.id.tv_reminder_close).performClick();
        // reminderDialog is only null after the looper runs, so the field is cleared in a step run
        // from the main looper.
        ShadowLooper.idleMainLooper();
        assertNull(adapter.reminderDialog);
    }

    @Test
    public void reminderWithoutMessageOpensNoDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WeatherHeaderHolderNew2Adapter adapter = new WeatherHeaderHolderNew2Adapter(activity);
        // With no frame text there is no message, so the tap leaves reminderDialog null and shows
        // nothing.
        adapter.reminders.add(reminder(4, 3, null));
        WeatherHeaderHolderNew2Adapter.HeaderViewHolder holder = adapter.createHolder(new FrameLayout(activity));
        adapter.onBindViewHolder(holder, 0);

        assertEquals(R.mipmap.icon_header_muit_warning_bg_1, createdFrom(holder.warningTipsLayout.getBackground()));
        assertEquals(R.mipmap.icon_muit_life_small_img, createdFrom(holder.warningImage.getDrawable()));
        holder.rootLayout.performClick();
        assertNull(adapter.reminderDialog);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }
}
