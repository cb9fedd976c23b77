package unnamed;

/**
 * Screen helpers.
 */
public final class DisplayUtil {

    /** Records that a screen element was used. */
    public static void record(String event) {
        AnalyticsTracker.track(event);
    }
}
