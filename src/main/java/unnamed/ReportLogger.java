/*
 * log(5, "sent") writes "5 sent" at info level under the tag ReportLogger.
 */
package unnamed;

import android.util.Log;

/**
 * Logs numbered report events.
 */
public final class ReportLogger {

    public static void log(int eventId, String message) {
        Log.i("ReportLogger", eventId + " " + message);
    }
}
