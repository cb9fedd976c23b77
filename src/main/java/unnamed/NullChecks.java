package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks, under the names the decompiled code calls.
 */
public final class NullChecks {

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
