/*
 * Robolectric tests that start the main activity, switch to its calendar tab and drive that page
 * by clicks. They fold the month grid into a week and back, pick a date in the solar/lunar picker
 * dialog, and open the solar-terms list and a day's detail screen. Each test gets its page from
 * openCalendarTab, which also keeps the activity in a field so the intents it starts can be read
 * afterward. The day grid's adapter item count is the measure used to tell whether a month or a
 * week is shown.
 */
package com.obraren.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.necer.enumeration.CalendarState;
import com.obraren.calendar.view.TimePickerView;
import com.obraren.weather.R;
import com.quavafen.template.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentOftenWeatherTest {

    /**
     * Set by openCalendarTab; the solar-terms test reads the next started intent from it.
     */
    private MainActivity activity;

    /**
     * Finds the first page that is a CalendarFragment, selects it without smooth scrolling, then
     * idles the main looper so the page's view exists before it is returned. The cast assumes that
     * page is the OftenWeather subclass, and the method throws when no page matches.
     */
    private CalendarFragmentOftenWeather openCalendarTab() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < activity.pageManager.pages.size(); i++) {
            if (activity.pageManager.pages.get(i) instanceof CalendarFragment) {
                activity.pager.setCurrentItem(i, false);
                ShadowLooper.idleMainLooper();
                return (CalendarFragmentOftenWeather) activity.pageManager.pages.get(i);
            }
        }
        throw new AssertionError("no calendar tab");
    }

    private static int dayCells(CalendarFragment page) {
        return ((GridView) page.getView().findViewById(R.id.calendar_days)).getAdapter().getCount();
    }

    /**
     * Resource id that the view's background drawable was created from, as recorded by
     * Robolectric's shadow; it tells the selected tab's filled shape from the outlined one.
     */
    private static int backgroundRes(View view) {
        return Shadows.shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void modeSwitchFoldsTheMonthToAWeekAndHideUnfoldsIt() {
        CalendarFragmentOftenWeather page = openCalendarTab();
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Expected month grid size: one blank cell for each weekday before the 1st in a
        // Sunday-first grid, plus the month's days. A month that starts on a Wednesday and has 31
        // days gives 3 + 31 = 34.
        int monthCells = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + first.getActualMaximum(Calendar.DAY_OF_MONTH);
        assertEquals(monthCells, dayCells(page));

        // Week mode should fold the grid to 7 cells, hide the switch and show the panel; the hide
        // button then reverses all three.
        page.modeSwitchView.performClick();
        assertEquals(CalendarState.WEEK, page.state);
        assertEquals(1, page.mode);
        assertEquals(7, dayCells(page));
        assertEquals(View.GONE, page.modeSwitchView.getVisibility());
        assertEquals(View.VISIBLE, page.panelLayout.getVisibility());

        page.getView().findViewById(R.id.calendar_hide).performClick();
        assertEquals(CalendarState.MONTH, page.state);
        assertEquals(0, page.mode);
        assertEquals(monthCells, dayCells(page));
        assertEquals(View.VISIBLE, page.modeSwitchView.getVisibility());
        assertEquals(View.GONE, page.panelLayout.getVisibility());
    }

    @Test
    public void datePickerTabsSwitchSolarAndLunarConfirmMovesTheCalendarCancelDoesNot() {
        CalendarFragmentOftenWeather page = openCalendarTab();
        TextView title = page.getView().findViewById(R.id.calendar_title);
        title.performClick();
        TimePickerView dialog = CalendarFragmentOftenWeather.getDialog(page);
        assertTrue(CalendarFragmentOftenWeather.isDialogVisible(page));
        TextView solar = dialog.findViewById(R.id.tv_solor);
        TextView lunar = dialog.findViewById(R.id.tv_lunar);
        TextView picked = dialog.findViewById(R.id.tv_picked_date);
        // The solar tab starts out selected, drawn with the filled left-half shape.
        assertEquals(R.drawable.corner_100_left_half_solid_ff3a9bf6, backgroundRes(solar));

        ((DatePicker) dialog.findViewById(R.id.date_picker)).updateDate(2024, Calendar.FEBRUARY, 10);
        // 10 February 2024 is the first day of the first lunar month, so the lunar tab rewrites
        // the same date as 1/1 and swaps which tab gets the filled shape.
        assertEquals("2024年2月10日", picked.getText().toString());
        lunar.performClick();
        assertEquals("农历1月1日", picked.getText().toString());
        assertEquals(R.drawable.corner_100_left_half_stroke_ff3a9bf6, backgroundRes(solar));
        assertEquals(R.drawable.corner_100_right_half_solid_ff3a9bf6, backgroundRes(lunar));
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("农历1月1日", title.getText().toString());
        // Confirming moves the calendar to February 2024. 1 February 2024 is a Thursday, which
        // gives 4 leading cells in a Sunday-first grid, plus the month's 29 days.
        assertEquals(4 + 29, dayCells(page));

        // Second round: a date toggled to lunar and back to solar shows as a solar date again.
        // Cancel then closes the dialog and leaves the title from the earlier confirm.
        title.performClick();
        dialog = CalendarFragmentOftenWeather.getDialog(page);
        ((DatePicker) dialog.findViewById(R.id.date_picker)).updateDate(2024, Calendar.MARCH, 1);
        dialog.findViewById(R.id.tv_lunar).performClick();
        dialog.findViewById(R.id.tv_solor).performClick();
        assertEquals("2024年3月1日", ((TextView) dialog.findViewById(R.id.tv_picked_date)).getText().toString());
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(CalendarFragmentOftenWeather.isDialogVisible(page));
        assertEquals("农历1月1日", title.getText().toString());
    }

    @Test
    public void solarTermsOpenTheirListAndADayOpensItsDetail() {
        CalendarFragmentOftenWeather page = openCalendarTab();
        page.getView().findViewById(R.id.calendar_solar_terms).performClick();
        // The click only starts an intent, so the test builds SolarTermsActivity from that intent
        // itself to check that its list holds 24 terms.
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SolarTermsActivity.class.getName(), intent.getComponent().getClassName());
        SolarTermsActivity terms = Robolectric.buildActivity(SolarTermsActivity.class, intent).setup().get();
        assertEquals(24, ((ListView) terms.findViewById(R.id.solar_terms_list)).getAdapter().getCount());

        // Folding to week mode first leaves 7 days in the grid. A click on position 3 should then
        // open the detail screen for page.days.get(3), with the date formatted by
        // TimePickerView.format with false.
        page.modeSwitchView.performClick();
        GridView days = page.getView().findViewById(R.id.calendar_days);
        days.performItemClick(null, 3, 3);
        intent = Shadows.shadowOf(activity).getNextStartedActivity();
        CalendarDetailActivity detail = Robolectric.buildActivity(CalendarDetailActivity.class, intent).setup().get();
        Calendar day = page.days.get(3);
        assertEquals(TimePickerView.format(day, false), ((TextView) detail.findViewById(R.id.tv_detail_date)).getText().toString());
    }
}
