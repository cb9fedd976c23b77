package unnamed;

import android.util.Log;

/**
 * The ad SDK's log.
 */
public final class AdLog {

    public static void log(String message) {
        Log.d("AdLog", message);
    }
}
