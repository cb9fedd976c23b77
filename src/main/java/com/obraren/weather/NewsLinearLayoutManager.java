package com.obraren.weather;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The vertical list of a weather page.
 */
public class NewsLinearLayoutManager extends LinearLayoutManager {

    public NewsLinearLayoutManager(Context context) {
        super(context);
    }
}
