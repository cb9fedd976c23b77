// Stand-in for the ad SDK's SceneAdRequest: the ad position an ad worker asks for.
package com.xm.ark.base.common.ad;

public class SceneAdRequest {
    private final String adProductId;

    public SceneAdRequest(String adProductId) {
        this.adProductId = adProductId;
    }

    public String getAdProductId() {
        return adProductId;
    }
}
