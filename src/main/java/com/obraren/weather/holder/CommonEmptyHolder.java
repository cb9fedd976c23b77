/*
 * Wraps any given view as a list item that binds no data, for rows that need only a placeholder.
 */
package com.obraren.weather.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An item that shows nothing.
 */
public class CommonEmptyHolder extends RecyclerView.ViewHolder {

    public CommonEmptyHolder(View itemView) {
        super(itemView);
    }
}
