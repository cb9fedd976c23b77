/*
 * Click handler that puts a calendar fragment back into mode 0 and hides its panel layout.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.calendar.CalendarFragment;

public final class CalendarHideClick implements View.OnClickListener {
    public final CalendarFragment fragment;

    public CalendarHideClick(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }

    @Override
    public final void onClick(View view) {
        // The field is written directly and setMode(0) is also called, both before the panel is
        // hidden.
        this.fragment.mode = 0;
        this.fragment.setMode(0);
        this.fragment.panelLayout.setVisibility(View.GONE);
        // Click tracking runs last, after the fragment state has changed.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
