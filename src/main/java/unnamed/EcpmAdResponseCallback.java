package unnamed;

import android.os.Build;

import com.quavafen.web.handle.ecpm.EcpmAdActivity;
import com.obraren.tool.network.response.IResponse;

public class EcpmAdResponseCallback implements IResponse<Boolean> {

    public final EcpmAdActivity activity;

    public EcpmAdResponseCallback(EcpmAdActivity ecpmAdActivity) {
        activity = ecpmAdActivity;
    }

    @Override
    public void onSuccess(Boolean bool) {
        EcpmAdActivity.configLoaded = true;
        long currentTimeMillis = System.currentTimeMillis();
        int sdkInt = Build.VERSION.SDK_INT;
        if (currentTimeMillis < sdkInt) {
            System.out.println("i am a java");
        }
        EcpmAdActivity.disabled = !bool.booleanValue();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (EcpmAdActivity.isReady()) {
            activity.onConfigReady();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < sdkInt) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
