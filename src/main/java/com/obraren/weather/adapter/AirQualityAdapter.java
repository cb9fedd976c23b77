/*
 * Lists a city's air quality in eight rows drawn from one WPageDataBean. Row 0 is a header with
 * the city name, the AQI rounded to an int, its level text and colour, and a tap target that opens
 * the ranking page through ARouter. Row 1 shows the title, and rows 2 to 7 pair each POLLUTANTS
 * label with the matching string from the real-time data. setData swaps in new data and redraws;
 * with no data, or no real-time part, the list is empty.
 */
package com.obraren.weather.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.tools.bean.WRealTimeBean;
import com.obraren.weather.R;

import unnamed.DisplayUtil;

/**
 * The air page's list: the city's AQI with its level and a way to the ranking, a title, then one row a pollutant.
 */
public class AirQualityAdapter extends RecyclerView.Adapter<AirQualityAdapter.Holder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_POLLUTANT = 2;
    /**
     * This order must match the values array in onBindViewHolder, since both are indexed by
     * position minus 2.
     */
    private static final String[] POLLUTANTS = {"PM2.5", "PM10", "SO₂", "NO₂", "CO", "O₃"};

    public final String title;
    public final FragmentManager fragmentManager;
    public WPageDataBean data;
    public String cityName;
    public boolean resumed;

    public AirQualityAdapter(String title, FragmentManager fragmentManager) {
        this.title = title;
        this.fragmentManager = fragmentManager;
    }

    public void setData(WPageDataBean data, String cityName) {
        this.data = data;
        this.cityName = cityName;
        notifyDataSetChanged();
    }

    /** The page shows again. */
    public void resume() {
        resumed = true;
    }

    /** The page is hidden. */
    public void pause() {
        resumed = false;
    }

    @Override
    public int getItemCount() {
        // Gives 2 + 6 = 8 rows when real-time data exists and 0 otherwise, so onBindViewHolder
        // never sees a null realTimeWeather.
        return data == null || data.realTimeWeather == null ? 0 : 2 + POLLUTANTS.length;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, position 0 gives the header, 1 the title, and 5 a pollutant row.
        return position == 0 ? TYPE_HEADER : position == 1 ? TYPE_TITLE : TYPE_POLLUTANT;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row type has its own layout, so Holder finds only some of its views in each; the
        // views a layout lacks are null and are not touched for that row type.
        int layout = viewType == TYPE_HEADER ? R.layout.weather_air_quality_header_item
                : viewType == TYPE_TITLE ? R.layout.weather_air_quality_title_item : R.layout.weather_air_quality_pollutant_item;
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        WRealTimeBean now = data.realTimeWeather;
        if (position == 0) {
            // Math.round followed by a cast, so an aqi of 74.5 becomes 75 and 74.4 becomes 74.
            int aqi = now.getAqiInt();
            holder.name.setText(cityName);
            // String.valueOf is needed because setText(int) would treat the number as a string
            // resource id.
            holder.value.setText(String.valueOf(aqi));
            holder.level.setText(DisplayUtil.getAqiLevelText(aqi));
            holder.level.setBackgroundResource(DisplayUtil.getAqiColorRes(aqi));
            holder.rank.setOnClickListener(view -> ARouter.getInstance().build("/weather/AirQualityTopActivity").navigation(view.getContext()));
        } else if (position == 1) {
            holder.name.setText(title);
        } else {
            // Built on each bind from the current data; position 4 maps to index 2, which shows
            // "SO₂" with now.so2.
            String[] values = {now.pm25, now.pm10, now.so2, now.no2, now.co, now.o3};
            holder.name.setText(POLLUTANTS[position - 2]);
            holder.value.setText(values[position - 2]);
        }
    }

    /**
     * Holds the four views any row type may use: name for every row, value for the header and
     * pollutant rows, and level and rank for the header only.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView value;
        public final TextView level;
        public final TextView rank;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            value = itemView.findViewById(R.id.tv_value);
            level = itemView.findViewById(R.id.tv_level);
            rank = itemView.findViewById(R.id.tv_rank);
        }
    }
}
