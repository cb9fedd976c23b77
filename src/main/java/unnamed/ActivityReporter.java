package unnamed;

import android.app.Activity;

/** Reports that a page was shown in an activity. */
public final class ActivityReporter {

    public static void report(Activity activity, String event) {
        AnalyticsTracker.track(event, "activity", activity.getClass().getName());
    }
}
