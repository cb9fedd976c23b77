/*
 * Flips the morning notice flag in the shared notice settings, then has the activity apply them
 * and rebuild its settings views.
 */
package unnamed;

import android.view.View;

import com.obraren.weather.setting.WeatherNoticeActivity;

/**
 * Turns the morning notice on or off and uploads the settings.
 */
public final class AmSwitchClickListener implements View.OnClickListener {

    public final WeatherNoticeActivity activity;

    public AmSwitchClickListener(WeatherNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The repository's settings object is changed in place, so every other holder of it sees
        // the new flag.
        NoticeSettings settings = WeatherNoticeRepository.getInstance().settings;
        settings.amEnabled = !settings.amEnabled;
        WeatherNoticeActivity.applySettings(activity, settings);
        activity.buildSettings();
    }
}
