/*
 * Sets the binding's list to scroll horizontally and attaches the adapter this holder owns;
 * callers pass in hours through the public adapter's setData.
 */
package com.obraren.greatweather.page.holder;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.greatweather.databinding.GreatWeather24hourHolderHorizontalLayoutBinding;

/**
 * A city page's next 24 hours, side by side.
 */
public class GreatWeather24HourHorizontalHolder extends RecyclerView.ViewHolder {

    public final GreatWeather24HourHorizontalAdapter adapter = new GreatWeather24HourHorizontalAdapter();

    public GreatWeather24HourHorizontalHolder(GreatWeather24hourHolderHorizontalLayoutBinding binding) {
        super(binding.getRoot());
        // Horizontal and not reversed, so the first hour sits at the start edge.
        binding.rvHours.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvHours.setAdapter(adapter);
    }
}
