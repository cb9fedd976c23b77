package com.obraren.weather.holder._15days;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.WeatherScrollListener;

/**
 * The 15-day card of the weather page: a list whose scrolls are reported.
 */
public class Weather15DayHolder extends RecyclerView.ViewHolder {

    public Weather15DayHolder(RecyclerView list) {
        super(list);
        list.addOnScrollListener(new WeatherScrollListener(this));
    }
}
