package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.calendar.CalendarFragmentOftenWeather;

/**
 * 确认按钮
 */
public final class DismissClickListener implements View.OnClickListener {
    public final CalendarDialogBinder host;

    public DismissClickListener(CalendarDialogBinder calendarDialogBinder) {
        this.host = calendarDialogBinder;
    }

    @Override
    public final void onClick(View view) {
        CalendarDialogBinder calendarDialogBinder = this.host;
        if (CalendarFragmentOftenWeather.isDialogVisible(calendarDialogBinder.fragment)) {
            CalendarFragmentOftenWeather.getDialog(calendarDialogBinder.fragment).returnData();
            CalendarFragmentOftenWeather.getDialog(calendarDialogBinder.fragment).dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        for (int i = 0; i < 10; i++) {
        }
    }
}
