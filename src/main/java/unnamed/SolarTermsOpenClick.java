/*
 * Click handler on the weather calendar fragment that sends an analytics event, opens
 * SolarTermsActivity, and then reports the click to the auto-tracker.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.calendar.CalendarFragmentOftenWeather;
import com.obraren.calendar.SolarTermsActivity;

import java.util.Objects;

public final class SolarTermsOpenClick implements View.OnClickListener {
    public final CalendarFragmentOftenWeather fragment;

    public SolarTermsOpenClick(CalendarFragmentOftenWeather calendarFragmentOftenWeather) {
        this.fragment = calendarFragmentOftenWeather;
    }

    @Override
    public final void onClick(View view) {
        // Throws NullPointerException before any tracking if the fragment was null at
        // construction.
        Objects.requireNonNull(fragment);
        AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        // The intent's context is the fragment's host activity, so the fragment should still be
        // attached when the click arrives.
        fragment.startActivity(new Intent(fragment.getActivity(), SolarTermsActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
