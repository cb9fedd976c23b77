package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Display and lookup helpers.
 */
public final class DisplayUtil {

    public static Class<?> lookup(String className) throws ClassNotFoundException {
        return Class.forName(className);
    }

    public static void checkText(String text) {
        Intrinsics.checkNotNull(text);
    }

    public static void checkObject(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float sp2px(Context context, float sp) {
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int dpToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static float spToPx(Context context, float sp) {
        return sp2px(context, sp);
    }
}
