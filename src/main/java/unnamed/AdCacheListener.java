package unnamed;

/**
 * Told when a cached ad is cleared: its position type, ecpm and the time it had left.
 */
public interface AdCacheListener {
    void onCacheExpired(int positionType, double ecpm, long remainingMillis);
}
