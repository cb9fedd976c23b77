// Stand-in for the xm-ark ad SDK's FunctionEntrance: the SDK's own pages (feedback, agreement, policy,
// privacy settings) are not rebuilt here; each entry logs that it was asked for.
package com.xm.ark.support.functions;

import android.content.Context;
import android.util.Log;

import com.xm.ark.support.functions.setting.SettingBean;

public final class FunctionEntrance {
    private static final String TAG = "FunctionEntrance";

    public static void launchUserFeedBackActivity(Context context) {
        Log.i(TAG, "feedback page");
    }

    public static void launchAgreementPage(Context context) {
        Log.i(TAG, "agreement page");
    }

    public static void launchPolicyPage(Context context) {
        Log.i(TAG, "policy page");
    }

    public static void launchSettingActivity(Context context, SettingBean bean) {
        Log.i(TAG, "setting page");
    }
}
