/*
 * Receives a JSON payload, stores a boolean taken from it in SettingsStore, then passes that same
 * value to the wrapped handler.
 */
package com.rn.io.utils

import com.alibaba.fastjson.JSONObject
import unnamed.SettingsStore
import unnamed.StringDecoder

internal class CallIntentCallback(
    private val callbackHandler: (Boolean) -> Unit
) : (JSONObject?) -> Unit {

    override fun invoke(payload: JSONObject?) {
        // A missing payload is stored and reported as false, and the early return keeps the
        // handler from being called twice.
        if (payload == null) {
            SettingsStore.putBoolean(false, StringDecoder.decode(""))
            callbackHandler(false)
            return
        }

        val loaded: Boolean = payload.getBooleanValue(StringDecoder.decode(""))
        SettingsStore.putBoolean(loaded, StringDecoder.decode(""))
        callbackHandler(loaded)
    }
}
