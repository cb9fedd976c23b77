/*
 * Sets the section title once in the constructor. Each onBindData replaces the contents of
 * ll_indices with one line per index, showing name and desc. The same listener goes on every line,
 * so it can tell lines apart only by the clicked view. With a null listener, taps do nothing.
 */
package com.obraren.greatweather.page.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.greatweather.R;
import com.obraren.weather.model.bean.LifeIndexBean;

import java.util.List;

/**
 * A city page's living indices under a title, one line each; a tap on a line goes to the click listener if given.
 */
public class GreatWeatherLivingHolder extends RecyclerView.ViewHolder {

    private final LinearLayout indices;
    private final View.OnClickListener clickListener;

    public GreatWeatherLivingHolder(View itemView, String title, View.OnClickListener clickListener) {
        super(itemView);
        this.clickListener = clickListener;
        ((TextView) itemView.findViewById(R.id.tv_title)).setText(title);
        indices = itemView.findViewById(R.id.ll_indices);
    }

    public void onBindData(List<LifeIndexBean> lifeIndices) {
        // Cleared first so rebinding a recycled holder does not append to the old lines.
        indices.removeAllViews();
        for (LifeIndexBean index : lifeIndices) {
            TextView line = (TextView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.great_weather_text_item, indices, false);
            line.setText(index.name + "  " + index.desc);
            line.setOnClickListener(clickListener);
            indices.addView(line);
        }
    }
}
