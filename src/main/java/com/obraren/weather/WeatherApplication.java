/*
 * Runs process-wide setup once, in order, on the main thread: utility and router init, opening the
 * database, Umeng setup and starting Sensors analytics. It then runs a device activation task on a
 * background executor and uploads a startup report.
 */
package com.obraren.weather;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.xm.ark.base.utils.thread.CommonCachedExecutors;

import unnamed.ActivateConfig;
import unnamed.AnalyticsConfig;
import unnamed.AndroidIdHelper;
import unnamed.DatabaseHolder;
import unnamed.DeviceActivateTask;
import unnamed.SensorsServerUrls;
import unnamed.StartupReportListener;
import unnamed.UmengInitTask;

/**
 * Sets up what the app's pages need before the first one starts.
 */
public class WeatherApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        // ARouter must be initialised before any activity calls inject or navigation, which
        // BaseLoadingActivity and AirQualityAdapter do.
        ARouter.init(this);
        DatabaseHolder.getInstance().openDatabase(this);
        // run() is called directly, so Umeng setup finishes here before analytics starts.
        new UmengInitTask(false, this).run();
        AnalyticsConfig.Builder analytics = new AnalyticsConfig.Builder();
        // The server URL is chosen from the builder's debugMode before build() is called on that
        // builder.
        SensorsDataAPI.startWithConfigOptions(this, new SAConfigOptions(SensorsServerUrls.getServerUrl(analytics.debugMode)));
        analytics.build();
        // Activation runs off the main thread with the device's Android ID, so onCreate doesn't
        // wait for it.
        CommonCachedExecutors.runInThread(new DeviceActivateTask(new ActivateConfig(), AndroidIdHelper.getAndroidId(this)));
        new StartupReportListener().uploadAll(0);
    }
}
