/*
 * Fetches the channel's mark ids as a list of strings through AdRequester and passes them to the
 * caller as a JSON array.
 */
package unnamed;

import com.alibaba.fastjson.TypeReference;
import com.obraren.tool.network.response.IResponse;

import org.json.JSONArray;

import java.util.List;

/**
 * Data that the web pages ask the app for.
 */
public final class WebDataHelper {
    public static final String MARK_ID_PATH = "web/mark-id";

    public interface MarkIdCallback {
        void onMarkId(JSONArray markIds);
    }

    /** Fetches the channel's mark ids from the backend. */
    public static void getMarkId(MarkIdCallback success, Runnable fail) {
        // The anonymous TypeReference subclass carries the full List<String> type. On failure the
        // code and message are dropped and only fail runs.
        AdRequester.getInstance().get(MARK_ID_PATH, AppConfig.CHANNEL, new TypeReference<List<String>>() {
        }.getType(), new IResponse<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                success.onMarkId(new JSONArray(data));
            }

            @Override
            public void onFailure(String code, String msg) {
                fail.run();
            }
        });
    }
}
