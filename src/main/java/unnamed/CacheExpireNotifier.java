/*
 * Runnable that delivers one cache-expiry callback with the ad's position type, eCPM and remaining
 * time, so the call can be scheduled to run later or on another thread.
 */
package unnamed;

/**
 * Tells one cache listener of one cleared ad.
 */
public final class CacheExpireNotifier implements Runnable {
    private final AdCacheListener listener;
    private final int positionType;
    private final double ecpm;
    private final long remainingMillis;

    public CacheExpireNotifier(AdCacheListener listener, int positionType, double ecpm, long remainingMillis) {
        this.listener = listener;
        this.positionType = positionType;
        this.ecpm = ecpm;
        this.remainingMillis = remainingMillis;
    }

    @Override
    public void run() {
        listener.onCacheExpired(positionType, ecpm, remainingMillis);
    }
}
