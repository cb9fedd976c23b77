/*
 * Builds a grid of day numbers for the month or the week around date, and opens
 * CalendarDetailActivity for a tapped day. onStateChanged is the one place that rebuilds the grid.
 * It fills days and a list of labels index for index, so a grid position maps straight to its
 * Calendar. setCalendarMode and setMode only turn the int mode into a CalendarState and call it.
 * Subclasses change date and lunar, then call setCalendarMode to redraw.
 */
package com.obraren.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.necer.enumeration.CalendarState;
import com.obraren.calendar.view.TimePickerView;
import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.CalendarHideClick;
import unnamed.CalendarModeClickListener;
import unnamed.CalendarStateListener;

/**
 * The calendar page: this month, or folded to this week; a day opens its detail.
 */
public class CalendarFragment extends LayoutBaseFragment implements CalendarStateListener {

    /** 0: month, 1: week. */
    public int mode;
    public CalendarState state;
    public View panelLayout;
    public View modeSwitchView;
    /**
     * The day the grid is built around: week mode uses its week, month mode its month.
     */
    protected Calendar date = Calendar.getInstance();
    protected boolean lunar;
    /**
     * One entry per grid cell; in month mode the cells before the 1st are null.
     */
    protected final List<Calendar> days = new ArrayList<>();
    private GridView daysView;

    @Override
    public int getLayoutId() {
        return R.layout.calendar_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        panelLayout = view.findViewById(R.id.calendar_panel);
        modeSwitchView = view.findViewById(R.id.calendar_mode_switch);
        daysView = view.findViewById(R.id.calendar_days);
        modeSwitchView.setOnClickListener(new CalendarModeClickListener(this));
        view.findViewById(R.id.calendar_hide).setOnClickListener(new CalendarHideClick(this));
        daysView.setOnItemClickListener((parent, item, position, id) -> {
            // Null cells are the blank padding before the 1st of the month, so taps on them open
            // nothing.
            if (days.get(position) != null) {
                startActivity(new Intent(getActivity(), CalendarDetailActivity.class)
                        .putExtra(CalendarDetailActivity.EXTRA_DATE, days.get(position).getTimeInMillis()));
            }
        });
        // mode is 0 (month) unless it was set before the view was made.
        setCalendarMode(mode);
    }

    public void setCalendarMode(int mode) {
        // Any value other than 1 gives the month view.
        onStateChanged(mode == 1 ? CalendarState.WEEK : CalendarState.MONTH);
    }

    public void setMode(int mode) {
        setCalendarMode(mode);
    }

    @Override
    public void onStateChanged(CalendarState state) {
        this.state = state;
        // Keeps mode in step with state when onStateChanged is called directly with a state.
        mode = state == CalendarState.WEEK ? 1 : 0;
        // Works on a clone so date itself stays put while the cursor walks.
        Calendar day = (Calendar) date.clone();
        days.clear();
        int count;
        if (state == CalendarState.WEEK) {
            // Steps back to the Sunday of date's week: a Wednesday has DAY_OF_WEEK 4, so it adds 1
            // - 4 = -3 days.
            day.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - day.get(Calendar.DAY_OF_WEEK));
            count = 7;
        } else {
            day.set(Calendar.DAY_OF_MONTH, 1);
            // One null per weekday before the 1st: if the 1st is a Tuesday (DAY_OF_WEEK 3), i runs
            // 1 and 2 and two blanks go in.
            for (int i = Calendar.SUNDAY; i < day.get(Calendar.DAY_OF_WEEK); i++) {
                days.add(null);
            }
            // Length of this month, e.g. 29 for February in a leap year.
            count = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        List<String> labels = new ArrayList<>();
        // Blank labels for the padding cells keep labels and days the same length.
        for (int i = 0; i < days.size(); i++) {
            labels.add("");
        }
        // Each cell gets its own clone because day keeps moving; a week that crosses a month end
        // is labelled e.g. 30, 31, 1, 2.
        for (int i = 0; i < count; i++) {
            days.add((Calendar) day.clone());
            labels.add(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        ((TextView) rootView.findViewById(R.id.calendar_title)).setText(TimePickerView.format(date, lunar));
        // A fresh adapter over labels each time; the item click listener reads days at the same
        // position.
        daysView.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.calendar_day_item, labels));
        // The mode switch shows only in month view, the panel only in week view.
        modeSwitchView.setVisibility(state == CalendarState.MONTH ? View.VISIBLE : View.GONE);
        panelLayout.setVisibility(state == CalendarState.WEEK ? View.VISIBLE : View.GONE);
    }
}
