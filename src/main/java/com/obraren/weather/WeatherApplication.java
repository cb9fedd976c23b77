package com.obraren.weather;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;

import unnamed.DatabaseHolder;

/**
 * Sets up what the app's pages need before the first one starts.
 */
public class WeatherApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        ARouter.init(this);
        DatabaseHolder.getInstance().openDatabase(this);
    }
}
