/*
 * Click handler that switches the calendar fragment to mode 1: it stores the mode, applies it
 * through setCalendarMode, hides the mode switch view, then records the click for analytics.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.calendar.CalendarFragment;

public final class CalendarModeClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;

    public CalendarModeClickListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.mode = 1;
        this.fragment.setCalendarMode(1);
        this.fragment.modeSwitchView.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
