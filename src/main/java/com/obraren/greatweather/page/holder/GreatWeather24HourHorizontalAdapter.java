/*
 * Keeps its own list of hours and binds each one to a plain TextView item. setData replaces the
 * whole contents and calls notifyDataSetChanged, so every item redraws. The adapter uses no view
 * types and no per-item change notices.
 */
package com.obraren.greatweather.page.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.greatweather.R;
import com.obraren.weather.model.bean.Forecast24HourBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One item per hour: the time, the sky and the temperature.
 */
public class GreatWeather24HourHorizontalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Forecast24HourBean> hours = new ArrayList<>();

    public void setData(List<Forecast24HourBean> data) {
        hours.clear();
        // The entries are copied into the adapter's list, so later changes to data reach it only
        // through another setData call.
        hours.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An anonymous subclass, since RecyclerView.ViewHolder is abstract; the item root must be
        // a TextView for the cast in onBindViewHolder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.great_weather_text_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Forecast24HourBean hour = hours.get(position);
        ((TextView) holder.itemView).setText(hour.time + "\n" + hour.skycon + "\n" + hour.temperature + "°");
    }

    @Override
    public int getItemCount() {
        return hours.size();
    }
}
