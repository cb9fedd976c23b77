package unnamed;

import android.util.Log;

/**
 * The state of a layout that the script engine reads.
 */
public class LayoutContext {

    public void log(String tag, String message) {
        Log.d(tag, message);
    }
}
