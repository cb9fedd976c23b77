/*
 * Handles the city search's back button in three ways. If toastOnBack is set, it shows a toast and
 * stays. If the search was opened from the city manager, it closes the search, and also the
 * weather page when no city is saved. Otherwise it asks for the location permission and closes
 * only if that is denied. Every click is reported to Sensors.
 */
package com.obraren.weather.citymanager;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.obraren.weather.fragment.WeatherActivity;

import unnamed.AppConfig;
import unnamed.LocationStore;
import unnamed.StringDecoder;

/**
 * 选择城市界面的返回按钮
 */
public class CitySearchBackClickListener implements View.OnClickListener {
    public final CitySearchActivity activity;

    public CitySearchBackClickListener(CitySearchActivity activity) {
        this.activity = activity;
    }

    /**
     * If the permission is granted, the search stays open and nothing else happens here.
     */
    private void onPermissionResult(boolean isGranted) {
        if (!isGranted) {
            activity.finish();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (activity.toastOnBack) {
            ToastUtils.showSingleToast(activity, StringDecoder.decode(""));
        } else if (AppConfig.cityManagerEntry) {
            // 尚未保存城市时才关闭天气页
            if (TextUtils.isEmpty(LocationStore.instance.getSavedCity())) {
                ActivityUtils.finishActivity(WeatherActivity.class);
            }
            activity.finish();
        } else {
            activity.checkLocationPermission(this::onPermissionResult);
        }
        // Runs after whichever branch was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
