package unnamed;

import org.json.JSONObject;

/**
 * Reports that a web task's award went over the limit.
 */
public final class AwardLimitReporter {
    public static final String EVENT = "web_task_award_over_limit";

    public static void report() {
        ReportUploader.report(EVENT, new JSONObject());
    }
}
