/*
 * Finishes the weather notice activity when the view it listens to is clicked; the activity is
 * fixed at construction, so the listener belongs to that one screen.
 */
package unnamed;

import android.view.View;

import com.obraren.weather.setting.WeatherNoticeActivity;

/**
 * Closes the notice screen.
 */
public final class NoticeBackClickListener implements View.OnClickListener {

    public final WeatherNoticeActivity activity;

    public NoticeBackClickListener(WeatherNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
