/*
 * Response callback for the ECPM ad config request that stores the result in static flags on
 * EcpmAdActivity and resumes the activity once it is ready.
 */
package unnamed;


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
        // A false response marks the ad feature as disabled.
        EcpmAdActivity.disabled = !bool.booleanValue();
        if (EcpmAdActivity.isReady()) {
            activity.onConfigReady();
        }
    }

    @Override
    public void onFailure(String code, String msg) {
    }
}
