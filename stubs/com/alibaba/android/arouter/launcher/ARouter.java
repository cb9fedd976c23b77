// Stand-in for Alibaba's ARouter API (arouter-api needs the old support library and finds routes by
// scanning dex files, which Robolectric has not). Routes come from the app's @Route classes, listed below.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    /** The app's @Route paths and the classes that carry them. */
    static final Map<String, String> ROUTES = new HashMap<>();

    static {
        ROUTES.put("/page/fragment/GreatWeatherFragment", "com.obraren.greatweather.page.fragment.GreatWeatherFragment");
        ROUTES.put("/page/fragment/GreatDaysOutSideFragment", "com.obraren.greatweather.page.fragment.GreatDaysOutSideFragment");
        ROUTES.put("/city/CityLocationActivity", "com.obraren.weather.CityLocationActivity");
        ROUTES.put("/setting/WeatherNoticeActivity", "com.obraren.weather.setting.WeatherNoticeActivity");
        ROUTES.put("/weather/AirQualityTopActivity", "com.obraren.weather.AirQualityTopActivity");
        ROUTES.put("/weather/CitySearchActivity", "com.obraren.weather.citymanager.CitySearchActivity");
        ROUTES.put("/weather/fragment/Weather15DayFragment", "com.obraren.weather.fortydays.fragment.Weather40DayFragment");
    }

    private static final ARouter INSTANCE = new ARouter();
    static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static ARouter getInstance() {
        if (application == null) {
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        return INSTANCE;
    }

    /** Runs the generated {@code <Target>$$ARouter$$Autowired} injector of the target, if it has one. */
    public void inject(Object target) {
        try {
            Class<?> syringe = Class.forName(target.getClass().getName() + "$$ARouter$$Autowired");
            ((ISyringe) syringe.getDeclaredConstructor().newInstance()).inject(target);
        } catch (ClassNotFoundException e) {
            // no @Autowired fields
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Postcard build(String path) {
        if (TextUtils.isEmpty(path)) {
            throw new HandlerException("ARouter::Parameter is invalid!");
        }
        return new Postcard(path);
    }

    public Postcard build(Uri uri) {
        if (uri == null || TextUtils.isEmpty(uri.toString())) {
            throw new HandlerException("ARouter::Parameter invalid!");
        }
        return new Postcard(uri.getPath());
    }

    /** The class of a route, or null when no @Route class has that path (or it is not built). */
    public static Class<?> routeOf(String path) {
        String name = ROUTES.get(path);
        try {
            return name == null ? null : Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** Services are looked up by type; none is provided here. */
    public <T> T navigation(Class<? extends T> service) {
        return null;
    }

    /** Starts the route's activity, or creates its fragment; null when there is no such route. */
    public Object navigation(Context context, Postcard postcard) {
        Class<?> destination = postcard.getDestination();
        if (destination == null) {
            android.util.Log.w("ARouter", "There is no route matched the path [" + postcard.getPath() + "]");
            return null;
        }
        if (Activity.class.isAssignableFrom(destination)) {
            Context from = context == null ? application : context;
            Intent intent = new Intent(from, destination).putExtras(postcard.getExtras());
            if (!(from instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            from.startActivity(intent);
            return null;
        }
        try {
            Object fragment = destination.getDeclaredConstructor().newInstance();
            if (fragment instanceof androidx.fragment.app.Fragment) {
                ((androidx.fragment.app.Fragment) fragment).setArguments(postcard.getExtras());
            }
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
