// Stand-in for the ad SDK's AdLoader (ad serving is not rebuilt here): one ad source of a position, with its
// ecpm and weight, linked into its group's chain; it never loads an ad.
package com.xm.ark.adcore.ad.loader;

import com.xm.ark.adcore.core.AdWorker;

import unnamed.AdLoaderStratifyGroup;

public class AdLoader {
    private final String positionId;
    private final double ecpm;
    private final int weightL;
    private AdWorker targetWorker;
    private final String sessionId;
    private AdLoader nextLoader;
    private AdLoader preLoader;
    private AdLoaderStratifyGroup parentGroup;
    private int currentIndex;
    public boolean mHasLoadResult;
    public boolean loadSucceed;

    public AdLoader(AdWorker targetWorker, String sessionId, String positionId, double ecpm, int weightL) {
        this.targetWorker = targetWorker;
        this.sessionId = sessionId;
        this.positionId = positionId;
        this.ecpm = ecpm;
        this.weightL = weightL;
    }

    public String getPositionId() {
        return positionId;
    }

    public double getEcpm() {
        return ecpm;
    }

    public int getWeightL() {
        return weightL;
    }

    public AdWorker getTargetWorker() {
        return targetWorker;
    }

    public String getSessionId() {
        return sessionId;
    }

    public AdLoader getNextLoader() {
        return nextLoader;
    }

    public void setNextLoader(AdLoader loader) {
        nextLoader = loader;
    }

    public AdLoader getPreLoader() {
        return preLoader;
    }

    public void setPreLoader(AdLoader loader) {
        preLoader = loader;
    }

    public AdLoaderStratifyGroup getParentAdLoaderStratifyGroup() {
        return parentGroup;
    }

    public void setParentAdLoaderStratifyGroup(AdLoaderStratifyGroup group) {
        parentGroup = group;
    }

    public void setCurrentIndex(int index) {
        currentIndex = index;
    }

    /** True once the loader's load has ended, so its group has dealt with it. */
    public boolean isParentHasProcess() {
        return mHasLoadResult;
    }

    public void disconnect() {
        parentGroup = null;
    }

    public void destroy() {
        disconnect();
        targetWorker = null;
    }
}
