package unnamed;

import android.content.Intent;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Puts values into an intent's extras.
 */
public final class IntentExtras {

    /** Copies each field of the page's JSON into the intent, as a boolean, int, long, double or string extra. */
    public static void putJsonExtras(Intent intent, JSONObject json) {
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.opt(key);
            if (value instanceof Boolean) {
                intent.putExtra(key, (Boolean) value);
            } else if (value instanceof Integer) {
                intent.putExtra(key, (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(key, (Long) value);
            } else if (value instanceof Double) {
                intent.putExtra(key, (Double) value);
            } else {
                intent.putExtra(key, String.valueOf(value));
            }
        }
    }

    public static void putStringExtra(Intent intent, String key, String value) {
        intent.putExtra(key, value);
    }
}
