package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.calendar.CalendarFragmentOftenWeather;
import com.obraren.calendar.SolarTermsActivity;

import java.util.Objects;

public final class SolarTermsOpenClick implements View.OnClickListener {
    public final CalendarFragmentOftenWeather this$0;

    public SolarTermsOpenClick(CalendarFragmentOftenWeather calendarFragmentOftenWeather) {
        this.this$0 = calendarFragmentOftenWeather;
    }

    @Override
    public final void onClick(View view) {
        Fragment this$0 = this.this$0;
        Objects.requireNonNull(this$0);
        AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        this$0.startActivity(new Intent(this$0.getActivity(), SolarTermsActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
