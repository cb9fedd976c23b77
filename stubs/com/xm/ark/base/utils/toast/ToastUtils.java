// Stand-in for the ad SDK's ToastUtils: one toast at a time, a new one replaces the last.
package com.xm.ark.base.utils.toast;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    private static Toast last;

    public static void showSingleToast(Context context, String text) {
        if (last != null) {
            last.cancel();
        }
        last = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        last.show();
    }
}
