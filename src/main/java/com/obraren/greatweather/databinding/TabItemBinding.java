/*
 * Inflates tab_item and keeps its root plus the weather icon, temperature and day views. The
 * constructor is private, so inflate is the only way to get an instance. GreatDaysFragment
 * inflates it without attaching and returns getRoot as its view.
 */
package com.obraren.greatweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obraren.greatweather.R;

/** The views of layout tab_item: one day of a day strip. */
public final class TabItemBinding implements ViewBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView ivWeather;
    @NonNull
    public final TextView tvTemperature;
    @NonNull
    public final TextView tvDay;

    private TabItemBinding(@NonNull View rootView, @NonNull ImageView ivWeather, @NonNull TextView tvTemperature, @NonNull TextView tvDay) {
        this.rootView = rootView;
        this.ivWeather = ivWeather;
        this.tvTemperature = tvTemperature;
        this.tvDay = tvDay;
    }

    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tab_item, parent, attachToParent);
        return new TabItemBinding(root, root.findViewById(R.id.iv_weather), root.findViewById(R.id.tv_temperature),
                root.findViewById(R.id.tv_day));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
