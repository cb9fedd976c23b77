package com.obraren.greatweather.page.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.greatweather.databinding.GreatWeatherSunBinding;

/**
 * A city page's sunrise and sunset, with humidity, wind, ultraviolet and visibility.
 */
public class GreatSunHolder extends RecyclerView.ViewHolder {

    public final GreatWeatherSunBinding binding;

    public GreatSunHolder(GreatWeatherSunBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
