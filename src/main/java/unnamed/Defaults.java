package unnamed;

/**
 * Shared default values.
 */
public final class Defaults {
    public static int counter;
}
