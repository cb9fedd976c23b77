package unnamed;

/**
 * Short names for objects in debug text.
 */
public final class DebugFormat {

    public static String getClassName(Object value) {
        return value.getClass().getSimpleName();
    }

    public static String identityHash(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
