// Stand-in for an obfuscated logger of the vivo push SDK (com.vivo.push.util.p): a logs an error.
package com.vivo.push.util;

import android.util.Log;

public class p {

    public static void a(String tag, String message) {
        Log.e(tag, message);
    }
}
