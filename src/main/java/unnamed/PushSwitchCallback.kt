package unnamed

import android.content.Context
import android.os.Build
import com.obraren.tool.network.response.IResponse
import com.obraren.weather.model.bean.PushSwitchBean
import kotlin.jvm.internal.Ref

class PushSwitchCallback(@JvmField val context: Context, @JvmField val pushSwitchRef: Ref.ObjectRef<PushSwitchBean>) :
    IResponse<String> {

    override fun onSuccess(result: String) {
        LocationPreferences.applyPushSwitch(context, pushSwitchRef.element)
        // neither condition can hold at run time
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    override fun onFailure(errorCode: String?, errorMsg: String?) {
        var count = 0
        while (count < 10) {
            count++
        }
    }
}
