/*
 * Receives the result of fetching the notice settings. On success it applies them to the
 * activity's views and then hides the loading dialog; on failure it only hides the dialog and
 * ignores the error code and message.
 */
package unnamed;

import com.obraren.tool.network.response.IResponse;
import com.obraren.weather.setting.WeatherNoticeActivity;

/**
 * Shows the fetched notice settings on the notice screen.
 */
public final class NoticeSettingsCallback implements IResponse<NoticeSettings> {

    public final WeatherNoticeActivity activity;

    public NoticeSettingsCallback(WeatherNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(NoticeSettings settings) {
        WeatherNoticeActivity.applySettings(activity, settings);
        activity.hideLoadingDialog();
    }

    @Override
    public void onFailure(String errorCode, String message) {
        activity.hideLoadingDialog();
    }
}
