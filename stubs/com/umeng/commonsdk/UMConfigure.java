// Stand-in for Umeng's UMConfigure (Umeng's statistics service can't be had here): keeps what the app configured.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static String appKey;
    public static String channel;
    public static String pushSecret;
    public static boolean preInitialized;
    public static boolean initialized;
    public static boolean logEnabled;

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        preInitialized = true;
    }

    /**
     * Only keeps the values and ignores context and deviceType, where Umeng's init starts its
     * statistics SDK.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        UMConfigure.pushSecret = pushSecret;
        initialized = true;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
