/*
 * Switches a calendar detail screen from solar to lunar display when tapped. If the activity
 * reports solar mode, it restyles the two toggle buttons so the right half is filled and the left
 * half outlined, recolours their text, and tells the time picker to show lunar dates. The click is
 * reported to the analytics auto-track helper whichever branch runs.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.calendar.CalendarDetailActivity;
import com.obraren.calendar.view.TimePickerView;
import com.obraren.weather.R;

import kotlin.jvm.internal.Intrinsics;

public final class LunarToggleClickListener implements View.OnClickListener {
    public final CalendarDetailActivity activity;
    public final TextView leftButton;
    public final TextView rightButton;

    public LunarToggleClickListener(CalendarDetailActivity calendarDetailActivity, TextView leftButton, TextView rightButton) {
        this.activity = calendarDetailActivity;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    @Override
    public final void onClick(View view) {
        // Throws a NullPointerException if the activity reference is null, before any view is
        // touched.
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        // Only switches to the lunar calendar when the activity currently shows the solar one
        if (activity.isSolarCalendar) {
            CalendarDetailActivity.accessToggleState(activity);
            leftButton.setBackgroundResource(R.drawable.corner_100_left_half_stroke_ff3a9bf6);
            CalendarDetailActivity.accessToggleState(activity);
            rightButton.setBackgroundResource(R.drawable.corner_100_right_half_solid_ff3a9bf6);
            leftButton.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.red_tone_color));
            rightButton.setTextColor(Color.parseColor(StringDecoder.decode("")));
            // The picker may not exist yet, so the null check skips the lunar switch rather than
            // failing, while the button styling above still applies.
            TimePickerView timePicker = CalendarDetailActivity.getTimePickerView(activity);
            if (timePicker != null) {
                timePicker.setLunarCalendar(true);
            }
        }
        // This sits outside the if, so taps made while already in lunar mode are tracked too.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
