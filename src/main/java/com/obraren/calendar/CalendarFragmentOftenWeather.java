/*
 * Extends the calendar page with an opener for the solar terms and a date picker behind the title.
 * The picker starts at the current date. When the dialog returns data, its listener replaces date
 * and lunar and redraws through setCalendarMode(mode), so the grid keeps its month or week view
 * around the new day. The static methods let other code reach the host activity and the dialog.
 */
package com.obraren.calendar;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.obraren.calendar.view.TimePickerView;
import com.obraren.weather.R;

import unnamed.CalendarDialogBinder;
import unnamed.SolarTermsOpenClick;

/**
 * The calendar page as the app shows it: with the way to the solar terms, and a date picker (solar or lunar)
 * that moves the calendar to the date picked.
 */
public class CalendarFragmentOftenWeather extends CalendarFragment {

    private TimePickerView dialog;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.calendar_solar_terms).setOnClickListener(new SolarTermsOpenClick(this));
        view.findViewById(R.id.calendar_title).setOnClickListener(v -> showDatePicker());
    }

    public void showDatePicker() {
        // CalendarDialogBinder is handed this fragment to bind the dialog's views; each call
        // builds a new dialog and replaces the field.
        dialog = new TimePickerView(requireContext(), R.layout.calendar_picker_dialog, new CalendarDialogBinder(this), date, (picked, lunar) -> {
            // getDate builds a new Calendar, so keeping it here shares no state with the dialog.
            date = picked;
            this.lunar = lunar;
            setCalendarMode(mode);
        });
        dialog.show();
    }

    public static FragmentActivity accessHost(CalendarFragmentOftenWeather fragment) {
        return fragment.getActivity();
    }

    public static boolean isDialogVisible(CalendarFragmentOftenWeather fragment) {
        // False when no picker has been opened yet.
        return fragment.dialog != null && fragment.dialog.isShowing();
    }

    public static TimePickerView getDialog(CalendarFragmentOftenWeather fragment) {
        return fragment.dialog;
    }
}
