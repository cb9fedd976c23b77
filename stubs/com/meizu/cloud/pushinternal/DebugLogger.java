// Stand-in for the Meizu push SDK's DebugLogger: writes to Android's log.
package com.meizu.cloud.pushinternal;

import android.util.Log;

public class DebugLogger {

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
