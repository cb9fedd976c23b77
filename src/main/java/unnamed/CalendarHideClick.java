package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.calendar.CalendarFragment;

public final class CalendarHideClick implements View.OnClickListener {
    public final CalendarFragment this$0;

    public CalendarHideClick(CalendarFragment calendarFragment) {
        this.this$0 = calendarFragment;
    }

    @Override
    public final void onClick(View view) {
        this.this$0.mode = 0;
        this.this$0.setMode(0);
        this.this$0.panelLayout.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
