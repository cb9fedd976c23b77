// Stand-in for the ad SDK's device AppUtils: whether an app is installed.
package com.xm.ark.base.utils.device;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppUtils {
    public static boolean isAppInstall(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
