package unnamed;

/**
 * The analytics settings in force.
 */
public final class TrackSettings {
    public static boolean autoTrackMode;
}
