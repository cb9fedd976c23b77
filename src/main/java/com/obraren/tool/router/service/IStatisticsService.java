package com.obraren.tool.router.service;

/**
 * The app's keys for its statistics SDK (Umeng).
 */
public interface IStatisticsService {
    String getUmengAppKey();

    String getUmengPushSecret();
}
