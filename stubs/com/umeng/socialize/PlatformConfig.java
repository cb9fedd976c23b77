// Stand-in for Umeng share's PlatformConfig: keeps the WeChat app id, secret and file-provider authority.
package com.umeng.socialize;

public final class PlatformConfig {
    public static String weixinId;
    public static String weixinSecret;
    public static String wxFileProvider;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }
}
