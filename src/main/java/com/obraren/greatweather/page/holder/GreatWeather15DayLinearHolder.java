/*
 * Fills the binding's ll_days with one inflated text line per forecast day each time onBindData
 * runs.
 */
package com.obraren.greatweather.page.holder;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.greatweather.R;
import com.obraren.greatweather.databinding.GreatWeather15dayLinearHolderLayoutBinding;
import com.obraren.weather.model.bean.Forecast15DayBean;

import java.util.ArrayList;

/**
 * A city page's next days, one line each: the date, the sky and the lowest and highest temperatures.
 */
public class GreatWeather15DayLinearHolder extends RecyclerView.ViewHolder {

    private final GreatWeather15dayLinearHolderLayoutBinding binding;

    public GreatWeather15DayLinearHolder(GreatWeather15dayLinearHolderLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void onBindData(ArrayList<Forecast15DayBean> days) {
        // Old lines are cleared first so a recycled holder does not stack new days under old ones.
        binding.llDays.removeAllViews();
        for (Forecast15DayBean day : days) {
            TextView line = (TextView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.great_weather_text_item, binding.llDays, false);
            // A line reads date, skyconValue and the range, e.g. a day with min 12 and max 20 ends
            // in 12~20°; inflating with attach false and then addView gives it llDays' layout
            // params.
            line.setText(day.date + "  " + day.skyconValue + "  " + day.temperature.min + "~" + day.temperature.max + "°");
            binding.llDays.addView(line);
        }
    }
}
