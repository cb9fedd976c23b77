// Stand-in for the vivo ad SDK's virtual-view logger VVLog: writes to Android's log.
package com.vivo.advv.vaf.virtualview.util;

import android.util.Log;

public class VVLog {

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
