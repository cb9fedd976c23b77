/*
 * Sets everything up in its constructor: the icon by type, the icon's background by status, the
 * weather text as title, the frame text as content, and a close view that dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.obraren.weather.R;

/**
 * A weather reminder in full: its icon by kind and status, its weather text and its message.
 */
public class WeatherReminderDialog extends Dialog {

    public WeatherReminderDialog(Context context, String frameText, int status, String weatherText, int type) {
        super(context);
        setContentView(R.layout.dialog_weather_reminder);
        ImageView icon = findViewById(R.id.iv_reminder_icon);
        // Type 2 gives the wind icon and 3 the life icon; any other value gives the default icon.
        icon.setImageResource(type == 2 ? R.mipmap.icon_muit_wind_small_img
                : type == 3 ? R.mipmap.icon_muit_life_small_img : R.mipmap.icon_muit_small_img);
        // Statuses 1, 2 and 3 give coloured rounded shapes and 5 the second warning background.
        // Any other status, 4 included, falls through to the first warning background.
        icon.setBackgroundResource(status == 1 ? R.drawable.shape_36a9f6_crn5 : status == 2 ? R.drawable.shape_d23c0a_crn5
                : status == 3 ? R.drawable.shape_50cda5_crn5 : status == 5 ? R.mipmap.icon_header_muit_warning_bg_2
                : R.mipmap.icon_header_muit_warning_bg_1);
        ((TextView) findViewById(R.id.tv_reminder_title)).setText(weatherText);
        ((TextView) findViewById(R.id.tv_reminder_content)).setText(frameText);
        findViewById(R.id.tv_reminder_close).setOnClickListener(v -> dismiss());
    }
}
