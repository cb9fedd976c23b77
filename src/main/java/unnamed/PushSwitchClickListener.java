/*
 * Click handler that toggles a stored push-message preference. It reads the current flag, shows
 * the opposite switch image, records an analytics event for the new state and then saves the
 * negated flag. The button image and the stored value change together on each click.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.R;
import com.obraren.weather.setting.PushMessageSettingActivity;

import java.util.Objects;

public final class PushSwitchClickListener implements View.OnClickListener {
    public final PushMessageSettingActivity activity;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        // The flag defaults to true when nothing has been stored yet, so the first click shows the
        // closed image and stores false.
        boolean flag = PreferenceStore.getBoolean(StringDecoder.decode(""),true);
        if (flag) {
            activity.switchButton.setBackgroundResource(R.drawable.wn_btn_close);
            AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            activity.switchButton.setBackgroundResource(R.drawable.wn_btn_open);
            AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        }
        // Saves the negation of what was read, so the next click starts from the state just shown.
        PreferenceStore.putBoolean(StringDecoder.decode(""), !flag);
        // Passes the click to the auto-track helper after the handler's own work.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public PushSwitchClickListener(PushMessageSettingActivity activity) {
        this.activity = activity;
    }
}
