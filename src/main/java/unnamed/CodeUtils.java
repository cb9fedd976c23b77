package unnamed;

/**
 * A counter kept in the settings, and numeric events sent with analytics.
 */
public final class CodeUtils {

    /** The counter under {@code key} plus {@code value}. */
    public static long seed(String key, long value) {
        return PreferenceStore.getLong(StringDecoder.decode(key)) + value;
    }

    /** Stores {@code value} under {@code key}, sends {@code report} as event {@code eventId}; returns the time now. */
    public static long combine(String key, long value, long report, int eventId) {
        PreferenceStore.putLong(StringDecoder.decode(key), value);
        AnalyticsTracker.track(String.valueOf(eventId), "value", String.valueOf(report));
        return System.currentTimeMillis();
    }

    public static void record(String key, long value, long report, String tag, int eventId) {
        PreferenceStore.putLong(StringDecoder.decode(key), value);
        AnalyticsTracker.track(String.valueOf(eventId), "value", report + tag);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** Appends the counter's next value to {@code builder}. */
    public static String appendNextValue(java.util.concurrent.atomic.AtomicInteger counter, StringBuilder builder) {
        return builder.append(counter.getAndIncrement()).toString();
    }
}
