// Stand-in for ARouter's Postcard: a route path with the extras it carries (see ARouter).
package com.alibaba.android.arouter.facade;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();
    private Class<?> destination;

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Class<?> getDestination() {
        return destination;
    }

    public void setDestination(Class<?> destination) {
        this.destination = destination;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public Postcard withCharSequence(String key, CharSequence value) {
        extras.putCharSequence(key, value);
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    /**
     * Unlike ARouter, which runs its registered interceptors before navigating unless greenChannel
     * is set, this stub goes straight from route lookup to navigation.
     */
    public Object navigation(Context context) {
        com.alibaba.android.arouter.core.LogisticsCenter.completion(this);
        return ARouter.getInstance().navigation(context, this);
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }
}
