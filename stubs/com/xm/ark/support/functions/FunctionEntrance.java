// Stand-in for the ad SDK's function pages (feedback, agreement, privacy settings, policy): each opens as a web
// page under the backend's address.
package com.xm.ark.support.functions;

import android.content.Context;
import android.content.Intent;

import com.xm.ark.adcore.web.CommonWebViewActivity;
import com.xm.ark.support.functions.setting.SettingBean;

import unnamed.AdRequester;
import unnamed.IntentKeys;

public final class FunctionEntrance {

    public static void launchUserFeedBackActivity(Context context) {
        open(context, "page/feedback");
    }

    public static void launchAgreementPage(Context context) {
        open(context, "page/agreement");
    }

    public static void launchSettingActivity(Context context, SettingBean bean) {
        open(context, "page/privacy-setting");
    }

    public static void launchPolicyPage(Context context) {
        open(context, "page/policy");
    }

    private static void open(Context context, String page) {
        context.startActivity(new Intent(context, CommonWebViewActivity.class)
                .putExtra(IntentKeys.KEY_URL, AdRequester.baseUrl() + page));
    }
}
