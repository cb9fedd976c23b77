/*
 * Binds one row per AqiRankBean: the rank number, the city, the AQI, and the level text and colour
 * from DisplayUtil. A row gets a highlight background when its bean is the located city, and
 * setData replaces the list and redraws every row.
 */
package com.obraren.weather.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.R;
import com.obraren.weather.model.bean.AqiRankBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.DisplayUtil;

/**
 * The rows of the AQI ranking: place, city, AQI and its level; the current city is marked.
 */
public class AirQualityTopAdapter extends RecyclerView.Adapter<AirQualityTopAdapter.RankHolder> {

    /**
     * Starts as an empty list, so the count is 0 before setData is called; setData keeps the
     * caller's list itself rather than a copy.
     */
    public List<AqiRankBean> data = new ArrayList<>();

    public void setData(List<AqiRankBean> list) {
        data = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RankHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RankHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.weather_air_quality_top_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RankHolder holder, int position) {
        AqiRankBean bean = data.get(position);
        // sort and aqi go through String.valueOf, since setText(int) would look them up as string
        // resources.
        holder.tvSort.setText(String.valueOf(bean.sort));
        holder.tvCity.setText(bean.city);
        holder.tvAqi.setText(String.valueOf(bean.aqi));
        holder.tvLevel.setText(DisplayUtil.getAqiLevelText(bean.aqi));
        holder.tvLevel.setBackgroundResource(DisplayUtil.getAqiColorRes(bean.aqi));
        // The background is set on every bind, with 0 clearing it, so a recycled row that showed
        // the located city loses its highlight.
        holder.itemView.setBackgroundResource(bean.isLocationCity ? R.color.aqi_location_city : 0);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class RankHolder extends RecyclerView.ViewHolder {
        public final TextView tvSort;
        public final TextView tvCity;
        public final TextView tvAqi;
        public final TextView tvLevel;

        public RankHolder(View itemView) {
            super(itemView);
            tvSort = itemView.findViewById(R.id.tv_sort);
            tvCity = itemView.findViewById(R.id.tv_city);
            tvAqi = itemView.findViewById(R.id.tv_aqi);
            tvLevel = itemView.findViewById(R.id.tv_level);
        }
    }
}
