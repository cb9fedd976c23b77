/*
 * Sends app-widget broadcasts to the 4x1 provider and checks the shown flag it stores in
 * LocationPreferences. It also runs updateWidget on weather JSON stored under data_weather_widget.
 * A widget update ends in an ARouter HandlerException thrown out of the main looper, so the tests
 * drain the looper inside assertThrows or count those exceptions to learn how many updates ran.
 * The last two tests check that one WeatherDataEvent gives one update however many providers
 * exist, and that RemoteViews does not grow across updates.
 */
package com.obraren.weather.appwidgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.alibaba.android.arouter.exception.HandlerException;
import com.obraren.weather.R;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.LocationPreferences;
import unnamed.WeatherDataEvent;

@RunWith(RobolectricTestRunner.class)
public class WeatherWidgetProvider4x1Test {

    private final Application app = RuntimeEnvironment.getApplication();

    private boolean send(String action) {
        // The broadcast names the provider explicitly, so only it receives the broadcast. Id 7 is
        // sent both as the id list and as the single id, covering either extra an action reads.
        Intent intent = new Intent(action).setComponent(new ComponentName(app, WeatherWidgetProvider4x1.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{7})
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7);
        app.sendBroadcast(intent);
        ShadowLooper.idleMainLooper();
        // Read with default false, so a missing key also counts as not shown.
        return app.getSharedPreferences(LocationPreferences.PREFS_NAME, 0).getBoolean("state_weather_widget", false);
    }

    @Test
    public void broadcastsStoreWhetherTheWidgetIsShown() {
        // Enabled and update store true, disabled and deleted store false, and each broadcast
        // overwrites the last.
        assertEquals(true, send(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        assertEquals(false, send(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
        assertEquals(true, send(AppWidgetManager.ACTION_APPWIDGET_UPDATE));
        assertEquals(false, send(AppWidgetManager.ACTION_APPWIDGET_DELETED));
    }

    @Test
    public void updateFillsTheViewsFromTheStoredWeatherUntilTheHiddenRoute() {
        // the data's keys are hidden (decode("") is ""): every field reads the one value
        app.getSharedPreferences(LocationPreferences.PREFS_NAME, 0).edit().putString("data_weather_widget", "{\"\":\"120\"}").commit();
        WeatherWidgetProvider4x1.updateWidget(app);

        // The views are filled before the update throws, so they can still be applied afterwards.
        assertThrows(HandlerException.class, () -> ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS));
        View shown = WeatherWidgetProvider4x1.remoteViews.apply(app, new FrameLayout(app));
        assertEquals("120", ((TextView) shown.findViewById(R.id.tv_temp)).getText().toString());
        // For the value 120 the air text is 轻度污染.
        assertEquals("轻度污染", ((TextView) shown.findViewById(R.id.tv_air)).getText().toString());
    }

    /** Runs the due widget updates (each stops at the hidden route) and counts them. */
    private static int updatesRun() {
        int count = 0;
        // Each pass drains up to 500 ms. A HandlerException ends that drain and counts one update,
        // and the first drain that finishes without one returns the count.
        while (true) {
            try {
                ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
                return count;
            } catch (HandlerException e) {
                count++;
            }
        }
    }

    private static int size(RemoteViews views) {
        // Measures the views by their parcelled size, which grows if actions pile up on a reused
        // RemoteViews.
        Parcel parcel = Parcel.obtain();
        views.writeToParcel(parcel, 0);
        int size = parcel.dataSize();
        parcel.recycle();
        return size;
    }

    @Test
    public void aWeatherEventUpdatesTheWidgetOnceHoweverManyBroadcastsMadeAProvider() {
        app.getSharedPreferences(LocationPreferences.PREFS_NAME, 0).edit().putString("data_weather_widget", "{\"\":\"120\"}").commit();
        new WeatherWidgetProvider4x1();
        new WeatherWidgetProvider4x1();
        // Draining first clears whatever building the two providers queued, so the count after the
        // event covers only that event and shows one update, not one per provider.
        updatesRun();
        EventBus.getDefault().post(new WeatherDataEvent());
        assertEquals(1, updatesRun());
    }

    @Test
    public void repeatedUpdatesDoNotGrowTheWidgetsViews() {
        app.getSharedPreferences(LocationPreferences.PREFS_NAME, 0).edit().putString("data_weather_widget", "{\"\":\"120\"}").commit();
        WeatherWidgetProvider4x1.updateWidget(app);
        updatesRun();
        // The size after the first update is the baseline, and a second update must leave it
        // unchanged.
        int first = size(WeatherWidgetProvider4x1.remoteViews);
        WeatherWidgetProvider4x1.updateWidget(app);
        updatesRun();
        assertEquals(first, size(WeatherWidgetProvider4x1.remoteViews));
    }
}
