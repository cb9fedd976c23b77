package unnamed;

import com.alibaba.fastjson.JSON;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.ICommonRequestListener;

import org.json.JSONObject;

/**
 * One request of a net controller: sent when subscribed; the answer, parsed as its type, goes to the success
 * callback, a failure's message to the fail callback.
 */
public final class AwardRequester {
    private final BaseNetController controller;
    private final String tag;
    private final String path;
    private final Class<?> type;
    private final JSONObject params;

    public AwardRequester(BaseNetController controller, String tag, String path, Class<?> type, JSONObject params) {
        this.controller = controller;
        this.tag = tag;
        this.path = path;
        this.type = type;
        this.params = params;
    }

    public void subscribe(AwardPostCallback success, AwardPostCallback fail) {
        controller.post(tag, path, params, new ICommonRequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject answer) {
                success.accept(JSON.parseObject(answer.toString(), type));
            }

            @Override
            public void onFail(String message) {
                fail.accept(message);
            }
        });
    }
}
