package unnamed;

/**
 * Counts of one ad position's requests.
 */
public final class AdStatistics {
    public int requestCount;

    public int getRequestCount() {
        return requestCount;
    }
}
