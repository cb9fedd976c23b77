// Stand-in for the ad SDK's payment and page helper (billing can't be had here): every order is answered unpaid
// unless a test has called setPaid(true); there are no commodities for sale; an SDK page opens as a web page.
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.xm.ark.adcore.web.CommonWebViewActivity;
import com.xm.ark.base.services.function.FunctionInnerBuy;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public final class SceneSdkHelper {

    public interface SuccessCallback {
        void onSuccess(Object result);
    }

    public interface FailCallback {
        void onFail(PayError error);
    }

    public static final class PayError {
        public final String message;

        public PayError(String message) {
            this.message = message;
        }
    }

    private static final SceneSdkHelper INSTANCE = new SceneSdkHelper();
    private static boolean paid;
    public String userId;

    public static SceneSdkHelper getInstance() {
        return INSTANCE;
    }

    /** For tests only: whether orders are answered as paid. */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void orderWithCommodity(FunctionInnerBuy.OrderConfig config, SuccessCallback success, FailCallback fail) {
        if (paid) {
            success.onSuccess(config);
        } else {
            fail.onFail(new PayError("unpaid"));
        }
    }

    public void queryCommodityList(SuccessCallback success, FailCallback fail) {
        success.onSuccess(new ArrayList<>());
    }

    public static void openSceneSdkPage(Activity activity, String json) {
        Intent intent = new Intent(activity, CommonWebViewActivity.class);
        try {
            IntentExtras.putJsonExtras(intent, new JSONObject(json));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        activity.startActivity(intent);
    }
}
