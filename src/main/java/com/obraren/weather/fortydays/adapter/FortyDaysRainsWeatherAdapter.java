/*
 * Lists the rain days of a FortyDayWeatherReport under a header row that shows only the city name.
 * Every row uses forecast_day_item, and row p (p ≥ 1) shows rain day p-1 with its date, weather
 * icon and min/max temperature. Until the caller sets weatherReport, the list has just the header.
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
 * The rain list of the next 40 days: a header with the city, then one row a rain day.
 */
public class FortyDaysRainsWeatherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public FortyDayWeatherReport weatherReport;
    public String cityName;

    public FortyDaysRainsWeatherAdapter(FragmentManager fragmentManager, FragmentActivity activity, String cityName, String adCode) {
        this.cityName = cityName;
    }

    @Override
    public int getItemCount() {
        // Header plus one row per rain day, e.g. 5 rain days give 6 items and a null report gives
        // 1.
        return weatherReport == null ? 1 : weatherReport.getRainDayList().size() + 1;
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
        // The header never reads the report, so it binds even before weatherReport is set.
        if (position == 0) {
            dayText.setText(cityName);
            return;
        }
        // Rows past the header are counted only when weatherReport is non-null, so the report is
        // present here; position 1 maps to rain day 0.
        FortyDayWeatherReport.DayWeather day = weatherReport.getRainDayList().get(position - 1);
        dayText.setText(WeatherFormats.formatDate(day.date));
        ((ImageView) holder.itemView.findViewById(R.id.iv_weather)).setImageResource(WeatherFormats.getWeatherIconRes(day.skycon));
        ((TextView) holder.itemView.findViewById(R.id.tv_temperature)).setText(day.min + "/" + day.max + "°");
    }
}
