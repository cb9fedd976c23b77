package com.obraren.tool.router.service;

/**
 * The app's keys for WeChat.
 */
public interface IToolConfigService {
    String getWxAppId();

    String getWxAppSecret();
}
