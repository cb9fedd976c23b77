/*
 * Holds analytics settings: project, app, channel, user and device identifiers, endpoint URLs,
 * timeouts and tracking switches. A config is normally made by the nested Builder, whose build
 * copies the builder's fields across, forces some settings to fixed values and fills in a default
 * host. Static helpers write a field and return the value passed in. A few helpers store nothing.
 * build also pushes the builder's auto-track choice into TrackSettings and TrackManager, so every
 * build changes that process-wide state.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 神策配置
 */
public class AnalyticsConfig {

    public String secret = "";
    /**
     * The timeout is kept as a decimal string, not a number.
     */
    public String timeoutMillis = "200000";
    public String projectName = "";
    public String appId = "";
    public String extra = "";
    public String userId = "";
    public int userType = 0;
    public String channelId = "";
    public String appName = "";
    public String appKey = "";
    public String channelName = "";
    public String appVersion = "";
    public String host = "";
    public String userAgent = "";
    public String deviceId = "";
    public String sensorsUrl = "https://sensors.analytics.example:4006/sa?project=demo";
    public String debugUrl = "http://sensorstest.analytics.example/sa?project=demo_test";
    public ConfigProvider configProvider;
    public boolean debugMode;
    public String productName;
    public String channel;
    public int sessionTimeout;

    /**
     * build always sets this to true; isEnabled reads isEnabledFlag instead, so the two can
     * differ.
     */
    public boolean enabled;

    /**
     * This is the value isEnabled reports; build copies it from the builder's enabledFlag.
     */
    public boolean isEnabledFlag = false;

    public boolean autoTrack;

    public int flushInterval;

    public String extraInfo;

    public String deviceToken;

    public List<Class<?>> ignoredClasses;

    public AnalyticsListener listener;

    /**
     * Each static setter writes one field of the given config and returns the same argument, so
     * its result equals what was stored.
     */
    public static int setFlushInterval(AnalyticsConfig config, int flushInterval) {
        config.flushInterval = flushInterval;
        return flushInterval;
    }

    public static boolean setAutoTrack(AnalyticsConfig config, boolean autoTrack) {
        config.autoTrack = autoTrack;
        return autoTrack;
    }

    public static String setTimeoutMillis(AnalyticsConfig config, String timeoutMillis) {
        config.timeoutMillis = timeoutMillis;
        return timeoutMillis;
    }

    public static String setSensorsUrl(AnalyticsConfig config, String sensorsUrl) {
        config.sensorsUrl = sensorsUrl;
        return sensorsUrl;
    }

    // 不保存传入的值，始终返回 null
    public static String setLoginId(AnalyticsConfig config, String loginId) {
        return null;
    }

    // 不保存传入的值，始终返回 null
    public static Object setExtraData(AnalyticsConfig config, Object extraData) {
        return null;
    }

    public static List setIgnoredClasses(AnalyticsConfig config, List ignoredClasses) {
        config.ignoredClasses = ignoredClasses;
        return ignoredClasses;
    }

    public static String setChannelName(AnalyticsConfig config, String channelName) {
        config.channelName = channelName;
        return channelName;
    }

    public static String setAppVersion(AnalyticsConfig config, String appVersion) {
        config.appVersion = appVersion;
        return appVersion;
    }

    // 不保存传入的类，原样返回
    public static Class setCustomClass(AnalyticsConfig config, Class customClass) {
        return customClass;
    }

    // 不保存传入的类，原样返回
    public static Class setDataClass(AnalyticsConfig config, Class dataClass) {
        return dataClass;
    }

    public String getTimeoutMillis() {
        return timeoutMillis;
    }

    public AnalyticsListener getListener() {
        return listener;
    }

    /**
     * Fallback host that build uses when the builder's host is null or empty.
     */
    public String getDefaultHost() {
        return "https://testtool.service.example/";
    }

    public String getSecret() {
        return secret;
    }

    public String getProjectName() {
        return projectName;
    }

    public boolean isEnabled() {
        return isEnabledFlag;
    }

    public List<Class<?>> getIgnoredClasses() {
        return ignoredClasses;
    }

    public int getSessionTimeout() {
        return sessionTimeout;
    }

    /**
     * Collects settings in public mutable fields with defaults; some fields have fluent setters
     * and the rest are assigned directly before build is called.
     */
    public static final class Builder {
        public String timeoutMillis = "200000";
        public String secret = "";
        public String projectName = "";
        public String appId = "";
        public String extra = "";
        public String userId = "";
        public int userType = 0;
        public String channelId = "";
        public String appName = "";
        public String appKey = "";
        public String channelName = "";
        public String appVersion = "";
        public String deviceId = "";
        public String sensorsUrl = "https://sensors.analytics.example:4006/sa?project=demo";
        public String debugUrl = "http://sensorstest.analytics.example/sa?project=demo_test";
        public String host = "";
        public boolean debugMode;
        public String productPrefix = "17305_prdid_";
        @NonNull
        public String deviceTag = "";
        public String productName;
        public String channel;
        /**
         * Defaults to 1 here, while a config made directly with new starts at 0.
         */
        public int sessionTimeout = 1;

        /**
         * Copied to the config's isEnabledFlag, which decides what isEnabled returns.
         */
        public boolean enabledFlag = false;
        public boolean autoTrack;
        public List<Class<?>> ignoredClasses;

        @NonNull
        public Class<?> dataClass;
        @NonNull
        public Class<?> customClass;

        public String customKey;

        public Builder setTimeoutMillis(String timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
            return this;
        }

        public Builder setProductPrefix(String productPrefix) {
            this.productPrefix = productPrefix;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setSecret(String secret) {
            this.secret = secret;
            return this;
        }

        public Builder setProjectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        public Builder setDataClass(@NonNull Class<?> dataClass) {
            this.dataClass = dataClass;
            return this;
        }

        /**
         * Makes a new config on each call, so a builder can be reused; repeated calls also repeat
         * the global auto-track update at the end.
         */
        public AnalyticsConfig build() {
            AnalyticsConfig config = new AnalyticsConfig();
            config.deviceId = deviceId;
            config.channelId = channelId;
            config.userId = userId;
            config.secret = secret;
            AnalyticsConfig.setSensorsUrl(config, sensorsUrl);
            AnalyticsConfig.setAppVersion(config, appVersion);
            config.userAgent = "";
            AnalyticsConfig.setTimeoutMillis(config, timeoutMillis);
            config.appName = appName;
            config.extra = extra;
            AnalyticsConfig.setChannelName(config, channelName);
            config.debugUrl = debugUrl;
            config.host = host;
            config.appId = appId;
            config.appKey = appKey;
            config.projectName = projectName;
            config.userType = userType;
            config.sessionTimeout = sessionTimeout;
            // Set regardless of enabledFlag; only isEnabledFlag follows the builder.
            config.enabled = true;
            config.channel = channel;
            config.productName = productName;
            // The config's own autoTrack is always false; the builder's autoTrack is applied
            // globally below instead.
            AnalyticsConfig.setAutoTrack(config, false);
            config.configProvider = null;
            // Both results are discarded and the shown helper bodies keep nothing, so the custom
            // and data classes end up on no config field.
            AnalyticsConfig.setCustomClass(config, customClass);
            AnalyticsConfig.setDataClass(config, dataClass);
            // The flush interval is fixed at 0 whatever the builder holds.
            AnalyticsConfig.setFlushInterval(config, 0);
            AnalyticsConfig.setExtraData(config, null);
            AnalyticsConfig.setIgnoredClasses(config, ignoredClasses);
            config.extraInfo = null;
            config.deviceToken = null;
            config.isEnabledFlag = enabledFlag;
            config.listener = null;
            AnalyticsConfig.setLoginId(config, null);
            config.debugMode = debugMode;

            // Static state shared by every config, so the most recent build's autoTrack wins.
            TrackSettings.autoTrackMode = autoTrack;
            TrackManager.setAutoTrack(autoTrack);
            //给一个默认值
            if (TextUtils.isEmpty(host)) {
                config.host = config.getDefaultHost();
            }
            return config;
        }


    }

}
