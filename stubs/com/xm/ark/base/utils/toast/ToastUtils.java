// Stand-in for the xm-ark ad SDK's ToastUtils: one toast at a time, each new one replacing the last.
package com.xm.ark.base.utils.toast;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    private static Toast toast;

    public static void showSingleToast(Context context, String text) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        toast.show();
    }
}
