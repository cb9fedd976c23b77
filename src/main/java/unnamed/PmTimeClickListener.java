/*
 * A click opens a time picker preset to the stored evening time. When a time is set, the listener
 * writes it into the repository's shared settings, turns the evening notice on, shows the settings
 * and calls buildSettings.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TimePicker;

import com.obraren.weather.setting.WeatherNoticeActivity;

/**
 * Picks the evening notice's time, turns the notice on and uploads the settings.
 */
public final class PmTimeClickListener implements View.OnClickListener, TimePickerDialog.OnTimeSetListener {

    public final WeatherNoticeActivity activity;

    public PmTimeClickListener(WeatherNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NoticeSettings settings = WeatherNoticeRepository.getInstance().settings;
        // The listener passes itself as the picker's callback, so onTimeSet runs on this instance;
        // the final true selects 24-hour mode.
        new TimePickerDialog(activity, this, settings.pmHour, settings.pmMinute, true).show();
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        NoticeSettings settings = WeatherNoticeRepository.getInstance().settings;
        // Picking a time turns the notice on even if it was off: off at 18:00, then picking 20:30,
        // leaves it on at 20:30.
        settings.pmEnabled = true;
        settings.pmHour = hour;
        settings.pmMinute = minute;
        WeatherNoticeActivity.applySettings(activity, settings);
        activity.buildSettings();
    }
}
