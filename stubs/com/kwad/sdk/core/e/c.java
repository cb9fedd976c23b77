// Stand-in for an obfuscated logger of the Kuaishou ad SDK (com.kwad.sdk.core.e.c): d logs a debug line.
package com.kwad.sdk.core.e;

import android.util.Log;

public class c {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
