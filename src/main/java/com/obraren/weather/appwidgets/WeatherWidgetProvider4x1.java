/*
 * Drives a 4x1 home-screen weather widget from JSON text stored in preferences under the database
 * holder's key. A sticky weather event, every broadcast this provider receives, and outside
 * callers all lead to updateWidget. updateWidget parses that JSON into static fields, then fills a
 * RemoteViews layout 500 ms later on the UI handler and pushes it to every instance of this
 * provider. The parse step and the delayed runnable share their values only through static fields,
 * so the runnable reads whatever the most recent call stored. The enable, disable and delete
 * callbacks record whether the widget is active.
 */
package com.obraren.weather.appwidgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushIntentHooks;
import com.obraren.weather.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.WeatherDataEvent;
import unnamed.DisplayUtil;
import unnamed.StringDecoder;
import unnamed.TextFormatUtils;
import unnamed.DatabaseHolder;
import unnamed.LocationPreferences;
import unnamed.WeatherIconHelper;
import unnamed.UiHandler;
import unnamed.AnalyticsTracker;

/**
 * Desc 4x1 天气小部件
 */

public class WeatherWidgetProvider4x1 extends BaseAppWidgetProvider {

    /**
     * Replaced on each updateWidget call; the runnable reads it through getRemoteViews when it
     * runs, so it always uses the newest instance.
     */
    public static RemoteViews remoteViews;

    static {

        TextFormatUtils.concatThreeStrings("",
                "",
                "");

    }

    /**
     * Static, so only the first constructed instance registers as an event subscriber, even when
     * the system creates a new provider object for each broadcast.
     */
    private static boolean registered;

    public WeatherWidgetProvider4x1() {
        if (!registered) {
            registered = true;
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // 更新小部件状态
        LocationPreferences.setWidgetState(DatabaseHolder.getInstance().getKey(), true);
        AnalyticsTracker.track(StringDecoder.decode(""));

        super.onUpdate(context, appWidgetManager, appWidgetIds);

	}

    /**
     * Sticky delivery hands the last posted event to a subscriber that registers later. The
     * event's contents are ignored, because the data is read again from preferences.
     */
    @Subscribe(sticky = true)
    public void onWeatherData(WeatherDataEvent weatherDataEvent){

        // 更新小部件数据
        updateWidget(Utils.getApp());

    }

    public static String temperature = null;
    public static String weatherText = null;
    public static String location = null;
    public static String currentText = null;
    public static String weatherCode = null;
    public static int airIndex = 0;

    public static void updateWidget(Context context) {

        // 查询数据库中存储的天气数据
        StringDecoder.decode("");
        StringDecoder.decode("");
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.add_weather_widget_4x1);
        String jsonData = LocationPreferences.getWidgetData(DatabaseHolder.getInstance().getKey());
        // With no stored data, the method returns here: a fresh RemoteViews has already been
        // assigned, but nothing is posted or pushed.
        if (jsonData == null || TextUtils.isEmpty(jsonData)) {

            return;
        }
        // Only the constructor can throw here, since the opt getters return defaults. On malformed
        // JSON every field keeps its previous value, and the update still goes ahead.
        try {
            final JSONObject object = new JSONObject(jsonData);
            temperature = object.optString(StringDecoder.decode(""));
            weatherText = object.optString(StringDecoder.decode(""));
            location = object.optString(StringDecoder.decode(""));
            currentText = object.optString(StringDecoder.decode(""));
            weatherCode = object.optString(StringDecoder.decode(""));
            object.optString(StringDecoder.decode(""));
            // optInt gives 0 when the key is missing or its value is not a number.
            airIndex = object.optInt(StringDecoder.decode(""));
            object.optInt(StringDecoder.decode(""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The 500 ms delay runs the view building on the UI handler. Fields are read at run time,
        // so a later parse within the delay wins.
        UiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                getRemoteViews().setTextViewText(R.id.tv_weather, weatherText);
                getRemoteViews().setTextViewText(R.id.tv_temp, temperature);
                getRemoteViews().setTextViewText(R.id.tv_location, location);
                getRemoteViews().setTextViewText(R.id.tv_current, getCurrentText());
                getRemoteViews().setTextViewText(R.id.tv_air, DisplayUtil.getAirQualityText(getAirIndex()));
                getRemoteViews().setImageViewResource(R.id.iv_weather, WeatherIconHelper.getWeatherIcon(getWeatherCode()));
                // The index is turned into text before the lookup, so an index of 3 is passed as
                // "3" appended to the builder's starting text.
                getRemoteViews().setImageViewResource(R.id.iv_air, WeatherIconHelper.getAirIcon(TextFormatUtils.newBuilderWithText("").append(getAirIndex()).toString(), true));

                // 点击小部件跳转
                Postcard card = ARouter.getInstance().build(StringDecoder.decode(""));
                // Resolves the route to a concrete activity class, so the click can use an
                // explicit intent; FLAG_ACTIVITY_NEW_TASK is needed because the launch does not
                // come from an activity.
                LogisticsCenter.completion(card);
                Class destination = card.getDestination();

                Intent intent = new Intent(context, destination);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                PendingIntent pendingIntentToJump = BaseAppWidgetProvider.Companion.getActivityPendingIntent(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                getRemoteViews().setOnClickPendingIntent(R.id.rl_widget_root, pendingIntentToJump);

                if (remoteViews == null) {

				} else {

					SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(""));
					remoteViews.setTextViewText(R.id.tv_time, StringDecoder.decode("") + format.format(new Date(System.currentTimeMillis())));

				}

				// 刷新按钮
				Intent refreshIntent = new Intent(StringDecoder.decode(""));
                // Request code 5601 together with FLAG_CANCEL_CURRENT cancels any matching earlier
                // broadcast PendingIntent, so the refresh button always holds a fresh one. The
                // hook calls wrap getBroadcast with the same arguments.
                PushIntentHooks.hookIntentGetBroadcast(context, 5601, refreshIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                PendingIntent refreshPendingIntent = PendingIntent.getBroadcast(context, 5601, refreshIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                PushIntentHooks.hookPendingIntentGetBroadcast(refreshPendingIntent, context, 5601, refreshIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                getRemoteViews().setOnClickPendingIntent(R.id.ll_refresh, refreshPendingIntent);

                // Targets every placed instance of this provider at once rather than particular
                // widget ids.
                ComponentName componentName = new ComponentName(context, WeatherWidgetProvider4x1.class);
                try {
                    AppWidgetManager.getInstance(context).updateAppWidget(componentName, getRemoteViews());
                } catch (Exception e) {
                    // 忽略更新失败
                }

                StringDecoder.decode("");
                StringDecoder.decode("");

			}
        }, 500);

	}

    public static int getAirIndex() {
        int mAirIndex = airIndex;

        return mAirIndex;
    }

    public static String getWeatherCode() {
        String mWeatherCode = weatherCode;

        return mWeatherCode;
    }

    public static RemoteViews getRemoteViews() {
        RemoteViews mRemoteViews = remoteViews;

        return mRemoteViews;
    }

    public static String getCurrentText() {
        String mCurrentText = currentText;

        return mCurrentText;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Every broadcast, including the refresh button's, triggers a full rebuild after the base
        // class has handled it.
        updateWidget(context);

	}

    @Override
    public void onEnabled(Context context) {

        super.onEnabled(context);
        // 更新小部件状态
        LocationPreferences.setWidgetState(DatabaseHolder.getInstance().getKey(), true);

	}

    @Override
    public void onDisabled(Context context) {

        super.onDisabled(context);
        // 更新小部件状态
        LocationPreferences.setWidgetState(DatabaseHolder.getInstance().getKey(), false);

	}

    @Override
    public void onDeleted(@Nullable Context context, @Nullable int[] appWidgetIds) {

        super.onDeleted(context, appWidgetIds);
        // 更新小部件状态
        LocationPreferences.setWidgetState(DatabaseHolder.getInstance().getKey(), false);
        AnalyticsTracker.track(StringDecoder.decode(""));

	}
}
