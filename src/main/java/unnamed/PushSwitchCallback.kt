/*
 * Handles a string response: on success it applies the push-switch bean held in the shared
 * reference to location preferences, and on failure it does nothing.
 */
package unnamed

import android.content.Context
import com.obraren.tool.network.response.IResponse
import com.obraren.weather.model.bean.PushSwitchBean
import kotlin.jvm.internal.Ref

class PushSwitchCallback(@JvmField val context: Context, @JvmField val pushSwitchRef: Ref.ObjectRef<PushSwitchBean>) :
    IResponse<String> {

    override fun onSuccess(result: String) {
        // Reads the Ref's element when the callback fires, so whatever was stored there after
        // construction is what gets applied.
        LocationPreferences.applyPushSwitch(context, pushSwitchRef.element)
    }

    override fun onFailure(errorCode: String?, errorMsg: String?) {
    }
}
