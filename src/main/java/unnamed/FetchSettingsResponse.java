/*
 * On success, caches the fetched notice settings in the repository and then passes them to the
 * callback; on failure, passes the error code and message on and leaves the cache as it was.
 */
package unnamed;

import com.obraren.tool.network.response.IResponse;

/**
 * Keeps the fetched notice settings in the repository and hands them on.
 */
public final class FetchSettingsResponse implements IResponse<NoticeSettings> {

    public final WeatherNoticeRepository repository;
    public final NoticeSettingsCallback callback;

    public FetchSettingsResponse(WeatherNoticeRepository repository, NoticeSettingsCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onSuccess(NoticeSettings settings) {
        // Stored before the callback runs, so code it triggers finds the new settings in the
        // repository.
        repository.settings = settings;
        callback.onSuccess(settings);
    }

    @Override
    public void onFailure(String errorCode, String message) {
        callback.onFailure(errorCode, message);
    }
}
