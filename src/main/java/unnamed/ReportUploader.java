/*
 * Sends an event name and its JSON properties to the Sensors Data SDK's shared instance. upload
 * only passes its arguments on to report.
 */
package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/**
 * Sends the ad SDK's reports as analytics events.
 */
public final class ReportUploader {
    public static final String EVENT_NAME = "ad_sdk_report";

    public static void report(String event, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(event, properties);
    }

    public static void upload(String event, JSONObject properties) {
        report(event, properties);
    }
}
