/*
 * A single instance. fetchSettings builds a GET request for the notice-settings URL and hands it
 * to AdRequester with the NoticeSettings class and the given response.
 */
package unnamed;

import okhttp3.Request;

/**
 * The backend's notice-settings endpoint.
 */
public final class WeatherNoticeApi {

    private static final WeatherNoticeApi INSTANCE = new WeatherNoticeApi();

    public static WeatherNoticeApi getInstance() {
        return INSTANCE;
    }

    public void fetchSettings(FetchSettingsResponse response) {
        Request request = new Request.Builder().url(DisplayUtil.getApiUrl("notice/settings")).build();
        AdRequester.getInstance().call(request, NoticeSettings.class, response);
    }
}
