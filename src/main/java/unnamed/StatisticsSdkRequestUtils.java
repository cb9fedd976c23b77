/*
 * Tracks an ad's statistics JSON as one analytics event under the shared ad-report name.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Reports an ad's statistics.
 */
public final class StatisticsSdkRequestUtils {

    public static void report(JSONObject statisticsAdBean) {
        ReportUploader.report(ReportUploader.EVENT_NAME, statisticsAdBean);
    }
}
