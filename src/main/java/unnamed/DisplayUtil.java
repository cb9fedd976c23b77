package unnamed;

import com.blankj.utilcode.util.TimeUtils;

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

    /** The hour of a "yyyy-MM-dd HH:mm:ss" date, "HH". */
    public static String getHourText(String date) {
        return TimeUtils.date2String(TimeUtils.string2Date(date), "HH");
    }
}
