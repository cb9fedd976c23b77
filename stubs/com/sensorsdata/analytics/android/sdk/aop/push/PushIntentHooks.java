// Stand-in for the push-notification hooks of later SensorsData SDKs (PushAutoTrackHelper's
// hookIntentGetActivity, hookPendingIntentGetActivity and their getBroadcast pair), which the served SDK
// 5.2.1 lacks: the hooks that its build plugin puts around PendingIntent.getActivity and getBroadcast.
// Push clicks are not tracked here.
package com.sensorsdata.analytics.android.sdk.aop.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class PushIntentHooks {

    public static void hookIntentGetActivity(Context context, int requestCode, Intent intent, int flags) {
    }

    public static void hookPendingIntentGetActivity(PendingIntent pendingIntent, Context context, int requestCode, Intent intent, int flags) {
    }

    public static void hookIntentGetBroadcast(Context context, int requestCode, Intent intent, int flags) {
    }

    public static void hookPendingIntentGetBroadcast(PendingIntent pendingIntent, Context context, int requestCode, Intent intent, int flags) {
    }
}
