// Stand-in for the ad SDK's PxUtils: dp to pixels on this screen.
package com.xm.ark.utils;

import android.content.res.Resources;

public final class PxUtils {
    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
