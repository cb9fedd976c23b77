/*
 * Shows a 24-hour time picker that starts at the stored morning time. When a time is set, it
 * writes the hour and minute into the shared notice settings and turns the morning notice on. It
 * then has the activity apply the settings and rebuild its views.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TimePicker;

import com.obraren.weather.setting.WeatherNoticeActivity;

/**
 * Picks the morning notice's time, turns the notice on and uploads the settings.
 */
public final class AmTimeClickListener implements View.OnClickListener, TimePickerDialog.OnTimeSetListener {

    public final WeatherNoticeActivity activity;

    public AmTimeClickListener(WeatherNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NoticeSettings settings = WeatherNoticeRepository.getInstance().settings;
        // This listener receives the picked time, and the final true puts the dialog in 24-hour
        // format.
        new TimePickerDialog(activity, this, settings.amHour, settings.amMinute, true).show();
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        NoticeSettings settings = WeatherNoticeRepository.getInstance().settings;
        // Setting a time turns the notice on even if it was off.
        settings.amEnabled = true;
        settings.amHour = hour;
        settings.amMinute = minute;
        WeatherNoticeActivity.applySettings(activity, settings);
        activity.buildSettings();
    }
}
