// Stand-in for the ad SDK's ThreadUtils: runs work on the main thread.
package com.xm.ark.base.utils.thread;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runInUIThread(Runnable runnable) {
        MAIN.post(runnable);
    }
}
