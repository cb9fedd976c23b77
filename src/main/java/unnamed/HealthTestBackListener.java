/*
 * Back-button handler for the health test screen that records an analytics event and then either
 * shows the back popup or closes the activity, depending on the activity's showBackPopup flag.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.keephealth.activity.HealthTestActivity;
import com.obraren.weather.R;

import kotlin.jvm.internal.Intrinsics;

public final class HealthTestBackListener implements View.OnClickListener {
    public final HealthTestActivity activity;

    @Override
    public final void onClick(View view) {
        // Fails fast if no activity was supplied; the message argument is passed as it stands.
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        AnalyticsTracker.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        // When set, the popup stays open and the activity is not finished.
        if (activity.showBackPopup) {
            activity.findViewById(R.id.clBackPopup).setVisibility(View.VISIBLE);
        } else {
            activity.finish();
        }
        // Reports the click to the Sensors auto-track helper after the screen change.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public HealthTestBackListener(HealthTestActivity healthTestActivity) {
        this.activity = healthTestActivity;
    }
}
