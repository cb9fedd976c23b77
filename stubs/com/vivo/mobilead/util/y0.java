// Stand-in for an obfuscated logger of the vivo ad SDK (com.vivo.mobilead.util.y0): b logs an error.
package com.vivo.mobilead.util;

import android.util.Log;

public class y0 {

    public static void b(String tag, String message) {
        Log.e(tag, message);
    }
}
