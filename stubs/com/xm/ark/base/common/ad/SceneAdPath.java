// Stand-in for the ad SDK's SceneAdPath: the entrance and source of the page that asks for ads.
package com.xm.ark.base.common.ad;

public class SceneAdPath {
    public final String activityEntrance;
    public final String activitySource;

    public SceneAdPath(String activityEntrance, String activitySource) {
        this.activityEntrance = activityEntrance;
        this.activitySource = activitySource;
    }
}
