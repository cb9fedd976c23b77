// Stand-in for the ad SDK's SceneAdPath (the in-house ad SDK can't be had): where the user came from.
package com.xm.ark.base.common.ad;

public class SceneAdPath {

    private final String activityEntrance;
    private final String activitySource;

    public SceneAdPath(String activityEntrance, String activitySource) {
        this.activityEntrance = activityEntrance;
        this.activitySource = activitySource;
    }

    public String getActivityEntrance() {
        return activityEntrance;
    }

    public String getActivitySource() {
        return activitySource;
    }
}
