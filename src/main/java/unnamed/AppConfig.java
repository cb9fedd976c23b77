package unnamed;

/**
 * App-wide flags.
 */
public final class AppConfig {

    /** The channel the app was published on. */
    public static final String CHANNEL = "official";
    public static boolean isAdClosed;
    /** True while the city screens were opened from the city manager. */
    public static boolean cityManagerEntry;
    public static boolean locationPermissionDenied;
}
