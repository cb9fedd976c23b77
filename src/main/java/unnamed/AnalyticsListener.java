package unnamed;

/**
 * Told of the analytics SDK's events.
 */
public interface AnalyticsListener {
}
