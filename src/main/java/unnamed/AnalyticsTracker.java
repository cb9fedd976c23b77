/*
 * Builds a JSON object from alternating key and value arguments and sends it with the event name
 * to the Sensors Data SDK.
 */
package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends analytics events: an event name and its properties as key, value pairs.
 */
public final class AnalyticsTracker {

    public static void track(String event, String... keyValues) {
        JSONObject properties = new JSONObject();
        try {
            // Arguments are read as pairs, so an odd trailing key with no value is dropped: (a, 1,
            // b) gives {a: 1}.
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                properties.put(keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            // The error is rethrown unchecked so callers need not handle JSON errors.
            throw new IllegalArgumentException(e);
        }
        SensorsDataAPI.sharedInstance().track(event, properties);
    }

    public static void trackEvent(String event, String... keyValues) {
        track(event, keyValues);
    }
}
