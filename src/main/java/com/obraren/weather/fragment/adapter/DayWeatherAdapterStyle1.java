/*
 * Lists a 15-day forecast under one header row, with all rows inflated from forecast_day_item. The
 * header shows the city name with the date of the day at selectedIndex, and row p shows forecasts
 * entry p-1 with its sky icon and the min/max of its Temperature. Callers fill the public
 * forecasts list and set selectedIndex themselves, and setCityName changes the name that later
 * binds use.
 */
package com.obraren.weather.fragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.R;
import com.obraren.weather.model.bean.Forecast15DayBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.WeatherFormats;

/**
 * The 15-day list: a header with the city and the selected day, then one row a day.
 */
public class DayWeatherAdapterStyle1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty rather than null, so counting and binding need no null check before callers
     * fill it.
     */
    public List<Forecast15DayBean> forecasts = new ArrayList<>();
    /** The day the header shows. */
    public int selectedIndex;
    private String cityCode;
    private String cityName;

    public DayWeatherAdapterStyle1(String activityEntrance, String activitySource, FragmentManager fragmentManager,
                                   FragmentActivity activity, String cityCode, String cityName, int style) {
        this.cityCode = cityCode;
        this.cityName = cityName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void pause() {
    }

    public void resume() {
    }

    @Override
    public int getItemCount() {
        // Always one more than the forecast count for the header, e.g. 15 days give 16 items and
        // an empty list gives 1.
        return forecasts.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.forecast_day_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView dayText = holder.itemView.findViewById(R.id.tv_day);
        // With an empty list the only item is the header, which then shows just the city name.
        if (forecasts.isEmpty()) {
            dayText.setText(cityName);
            return;
        }
        // The header shows the selected day, so selectedIndex must index into forecasts; other
        // rows shift by one, e.g. position 1 shows day 0.
        Forecast15DayBean day = forecasts.get(position == 0 ? selectedIndex : position - 1);
        // Only the header carries the city name in front of the date.
        dayText.setText(position == 0 ? cityName + " " + WeatherFormats.formatDate(day.date) : WeatherFormats.formatDate(day.date));
        ((ImageView) holder.itemView.findViewById(R.id.iv_weather)).setImageResource(WeatherFormats.getWeatherIconRes(day.skyconValue));
        ((TextView) holder.itemView.findViewById(R.id.tv_temperature)).setText(day.temperature.min + "/" + day.temperature.max + "°");
    }
}
