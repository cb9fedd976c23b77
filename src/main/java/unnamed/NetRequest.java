/*
 * Collects key-value pairs into a JSON object through chained put calls. execute then serializes
 * them as a UTF-8 JSON body, POSTs it to the url and hands the request to AdRequester, which
 * reports the answer to the response as a String.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.obraren.tool.network.response.IResponse;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A POST of JSON values to the backend; the answer's body reaches the response as text.
 */
public final class NetRequest {

    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");

    private final String url;
    private final JSONObject body = new JSONObject();

    public NetRequest(String url) {
        this.url = url;
    }

    public NetRequest put(String key, Object value) {
        body.put(key, value);
        return this;
    }

    /**
     * Each call builds a new request from the current body, so values put afterwards reach only
     * later calls.
     */
    public void execute(IResponse<String> response) {
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON_TYPE, body.toJSONString())).build();
        AdRequester.getInstance().call(request, String.class, response);
    }
}
