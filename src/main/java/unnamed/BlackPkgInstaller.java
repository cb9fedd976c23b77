package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.xm.ark.deviceActivate.controller.BlackPkgNetController;

import org.json.JSONObject;

import java.util.List;

/**
 * Hands the black-listed packages found on the device to the controller that reports them.
 */
public final class BlackPkgInstaller {

    public void install(Context context, List<String> pkgNames, BlackPkgNetController netController, String source,
                        Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        netController.uploadInstalled(pkgNames, source, listener, errorListener);
    }
}
