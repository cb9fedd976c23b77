// Stand-in for AMap's internal error reporter (com.amap.api.col._3sl.iu): c logs the error with the
// class and method it came from.
package com.amap.api.col._3sl;

import android.util.Log;

public class iu {

    public static void c(Throwable error, String className, String methodName) {
        Log.e(className, methodName, error);
    }
}
