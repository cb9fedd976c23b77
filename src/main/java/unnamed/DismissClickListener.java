/*
 * Confirm-button handler: when the fragment's dialog is visible it first has the dialog return its
 * data and then dismisses it; the click is recorded for analytics in every case.
 */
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
        // Without a visible dialog nothing is returned or dismissed.
        if (CalendarFragmentOftenWeather.isDialogVisible(host.fragment)) {
            CalendarFragmentOftenWeather.getDialog(host.fragment).returnData();
            CalendarFragmentOftenWeather.getDialog(host.fragment).dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
