package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's replace, contains and startsWith with their default arguments: a set bit of mask
 * leaves ignoreCase at its default, false.
 */
public final class KotlinStrings {

    public static String replaceText(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean containsText(String text, String other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean startsWithText(String text, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }
}
