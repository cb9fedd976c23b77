package com.xm.ark.adcore.web.net;

/**
 * The backend's answer to a web task's award request: the coins granted and their name.
 */
public class Award {
    public int awardCoin;
    public String coinName;
    public boolean awardMoreThanLimit;

    public int getAwardCoin() {
        return awardCoin;
    }

    public String getCoinName() {
        return coinName;
    }

    public boolean isAwardMoreThanLimit() {
        return awardMoreThanLimit;
    }
}
