package unnamed;

import android.content.Context;

/**
 * Keeps the path the user came by (entrance and source), which the ads of a page are booked under.
 */
public final class AdManager {

    private static final AdManager INSTANCE = new AdManager();
    public String activityEntrance;
    public String activitySource;

    public static AdManager getInstance(Context context) {
        return INSTANCE;
    }

    public void setScenePath(String entrance, String source) {
        activityEntrance = entrance;
        activitySource = source;
    }

    public void updateActivityPath(String entrance, String source) {
        setScenePath(entrance, source);
    }
}
