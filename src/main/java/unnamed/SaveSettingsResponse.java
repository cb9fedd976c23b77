package unnamed;

import com.obraren.tool.network.response.IResponse;

/**
 * The answer to a save of the notice settings: true once the backend accepted them.
 */
public final class SaveSettingsResponse implements IResponse<String> {

    public final WeatherNoticeRepository repository;
    public final IResponse<Boolean> callback;

    public SaveSettingsResponse(WeatherNoticeRepository repository, IResponse<Boolean> callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String answer) {
        callback.onSuccess(answer != null);
    }

    @Override
    public void onFailure(String errorCode, String message) {
        callback.onFailure(errorCode, message);
    }
}
