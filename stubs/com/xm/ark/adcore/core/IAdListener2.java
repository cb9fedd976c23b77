// Stand-in for the ad SDK's ad listener: what an ad worker reports about its ad.
package com.xm.ark.adcore.core;

public interface IAdListener2 {
    void onAdLoaded();

    void onAdFailed(String message);

    void onAdShowed();

    void onAdShowFailed();

    void onAdClicked();

    void onAdClosed();

    void onVideoFinish();
}
