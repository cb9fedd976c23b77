/*
 * Lists a FortyDayWeatherReport's days under one header row, with every row inflated from
 * forecast_day_item. Position 0 is the header, showing the city name plus the date of the day at
 * currentPosition, and each later position p shows day p-1 with its weather icon and min/max
 * temperature. Callers set weatherReport and currentPosition directly on the public fields; no
 * setter here refreshes the list for them.
 */
package com.obraren.weather.fortydays.adapter;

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
import com.obraren.weather.fortydays.net.bean.FortyDayWeatherReport;

import unnamed.WeatherFormats;

/**
 * The 40-day list: a header with the city and the selected day, then one row a day.
 */
public class FortyDayWeatherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The day the header shows. */
    public int currentPosition;
    /**
     * Null until the report arrives; while it is null the list holds only the header.
     */
    public FortyDayWeatherReport weatherReport;
    public String cityName;

    public FortyDayWeatherAdapter(String activityEntrance, String activitySource, FragmentManager fragmentManager,
                                  FragmentActivity activity, String title, String adCode) {
        this.cityName = title;
    }

    public void onVisible() {
    }

    public void onInvisible() {
    }

    @Override
    public int getItemCount() {
        // One header row plus one row per day, e.g. a 40-day report gives 41 items and a null
        // report gives 1.
        return weatherReport == null ? 1 : weatherReport.getWeatherList().size() + 1;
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
        // Without data the single item is the header, which then shows just the city name.
        if (weatherReport == null || weatherReport.getWeatherList().isEmpty()) {
            dayText.setText(cityName);
            return;
        }
        // The header reads the selected day, so currentPosition must be a valid index into the
        // weather list; other rows shift by one past the header, e.g. position 3 shows list index
        // 2.
        FortyDayWeatherReport.DayWeather day = weatherReport.getWeatherList().get(position == 0 ? currentPosition : position - 1);
        // Only the header puts the city name before the formatted date; day rows show the date
        // alone.
        dayText.setText(position == 0 ? cityName + " " + WeatherFormats.formatDate(day.date) : WeatherFormats.formatDate(day.date));
        ((ImageView) holder.itemView.findViewById(R.id.iv_weather)).setImageResource(WeatherFormats.getWeatherIconRes(day.skycon));
        ((TextView) holder.itemView.findViewById(R.id.tv_temperature)).setText(day.min + "/" + day.max + "°");
    }
}
