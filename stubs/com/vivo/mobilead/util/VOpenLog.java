// Stand-in for the vivo ad SDK's logger VOpenLog: writes to Android's log.
package com.vivo.mobilead.util;

import android.util.Log;

public class VOpenLog {

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
