// Stand-in for the xm.ark ad SDK's AdLoader (one ad source of a position). No ads are served here.
package com.xm.ark.adcore.ad.loader;

import com.xm.ark.adcore.core.AdWorker;

public class AdLoader {

    protected String positionId;
    protected AdWorker targetWorker;

    public String getPositionId() {
        return positionId;
    }

    public AdWorker getTargetWorker() {
        return targetWorker;
    }
}
