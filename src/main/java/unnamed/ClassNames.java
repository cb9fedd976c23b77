package unnamed;

/**
 * Names of classes for logs.
 */
public final class ClassNames {

    public static String nameOf(Class<?> type) {
        return type.getName();
    }
}
