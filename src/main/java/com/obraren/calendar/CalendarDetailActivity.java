/*
 * Shows one day as a date text, in the solar form at first. Tapping the text opens a
 * TimePickerView seeded with that day. Its confirm button passes the picked date and lunar flag
 * back to showDate, which stores the date and formats the text again. The day arrives as epoch
 * milliseconds in the EXTRA_DATE extra. The picker is built anew on each tap and kept in
 * timePickerView so its buttons and the static accessors can reach it.
 */
package com.obraren.calendar;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obraren.calendar.view.TimePickerView;
import com.obraren.weather.R;

import java.util.Calendar;

import unnamed.LunarToggleClickListener;

/**
 * One day of the calendar; its date picker switches from the solar to the lunar calendar.
 */
public class CalendarDetailActivity extends AppCompatActivity {

    /**
     * Intent extra key whose value is a long of epoch milliseconds, as CalendarFragment puts it.
     */
    public static final String EXTRA_DATE = "date";

    public boolean isSolarCalendar = true;
    private TimePickerView timePickerView;
    private final Calendar date = Calendar.getInstance();
    private TextView dateText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_detail_activity);
        // When the extra is missing the current time is kept, since date starts as
        // Calendar.getInstance().
        date.setTimeInMillis(getIntent().getLongExtra(EXTRA_DATE, date.getTimeInMillis()));
        dateText = findViewById(R.id.tv_detail_date);
        showDate(date, false);
        dateText.setOnClickListener(v -> showPicker());
    }

    /**
     * Copies the time into the field rather than keeping picked, so date stays the activity's own
     * Calendar; the picker's listener calls this with a fresh Calendar from getDate.
     */
    private void showDate(Calendar picked, boolean lunar) {
        date.setTimeInMillis(picked.getTimeInMillis());
        dateText.setText(TimePickerView.format(date, lunar));
    }

    private void showPicker() {
        // Cancel only dismisses, while confirm calls returnData first, so showDate gets the date
        // before the dialog closes.
        timePickerView = new TimePickerView(this, R.layout.calendar_picker_dialog, view -> {
            TextView solar = view.findViewById(R.id.tv_solor);
            TextView lunar = view.findViewById(R.id.tv_lunar);
            lunar.setOnClickListener(new LunarToggleClickListener(this, solar, lunar));
            view.findViewById(R.id.tv_cancel).setOnClickListener(v -> timePickerView.dismiss());
            view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                timePickerView.returnData();
                timePickerView.dismiss();
            });
        }, date, this::showDate);
        timePickerView.show();
    }

    public static boolean accessToggleState(CalendarDetailActivity activity) {
        return activity.isSolarCalendar;
    }

    public static TimePickerView getTimePickerView(CalendarDetailActivity activity) {
        return activity.timePickerView;
    }
}
