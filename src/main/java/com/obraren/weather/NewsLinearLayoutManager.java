package com.obraren.weather;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The vertical list layout of the weather pages.
 */
public class NewsLinearLayoutManager extends LinearLayoutManager {

    public NewsLinearLayoutManager(Context context) {
        super(context);
    }
}
