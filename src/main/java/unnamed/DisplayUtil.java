package unnamed;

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

    /** Records that a screen element was used. */
    public static void record(String event) {
        AnalyticsTracker.track(event);
    }
}
