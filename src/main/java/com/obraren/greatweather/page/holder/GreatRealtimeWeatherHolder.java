/*
 * Wraps a realtime binding and uses its root as the item view; getBinding hands it to callers, who
 * write the temperature and description.
 */
package com.obraren.greatweather.page.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.greatweather.databinding.GreatWeatherRealtimeHolderLayoutBinding;

/**
 * A city page's weather now.
 */
public class GreatRealtimeWeatherHolder extends RecyclerView.ViewHolder {

    private final GreatWeatherRealtimeHolderLayoutBinding binding;

    public GreatRealtimeWeatherHolder(GreatWeatherRealtimeHolderLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public GreatWeatherRealtimeHolderLayoutBinding getBinding() {
        return binding;
    }
}
