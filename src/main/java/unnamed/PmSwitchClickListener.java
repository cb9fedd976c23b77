/*
 * Each click flips pmEnabled in the shared settings held by WeatherNoticeRepository, shows the
 * changed settings on the activity, then calls buildSettings.
 */
package unnamed;

import android.view.View;

import com.obraren.weather.setting.WeatherNoticeActivity;

/**
 * Turns the evening notice on or off and uploads the settings.
 */
public final class PmSwitchClickListener implements View.OnClickListener {

    public final WeatherNoticeActivity activity;

    public PmSwitchClickListener(WeatherNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NoticeSettings settings = WeatherNoticeRepository.getInstance().settings;
        // Changes the repository's object in place, so every later reader of that instance sees
        // the new state.
        settings.pmEnabled = !settings.pmEnabled;
        WeatherNoticeActivity.applySettings(activity, settings);
        activity.buildSettings();
    }
}
