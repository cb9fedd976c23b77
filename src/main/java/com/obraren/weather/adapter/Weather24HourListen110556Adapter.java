/*
 * Adapts a list of hourly forecasts to RecyclerView items, each with a temperature line segment, a
 * time label and a weather icon. onBindViewHolder takes the item's forecast plus its previous and
 * next neighbours and passes them to the holder's bindData, which styles the line from all three
 * temperatures. Callers fill forecasts and set itemCount, the two line paddings and the shared
 * static day-range strings before items are bound. The day range decides which icon variant each
 * hour gets.
 */
package com.obraren.weather.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WForecast24HourBean;
import com.obraren.weather.R;
import com.obraren.weather.view.FifTemperatureViewNew;
import com.obraren.weather.view.TimeLineView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.DisplayUtil;
import unnamed.ResourceUtils;
import unnamed.StringDecoder;
import unnamed.TimeUtil;
import unnamed.WeatherIconHelper;

/**
 * @描述: 天气 24 小时预报
 **/
public class Weather24HourListen110556Adapter extends RecyclerView.Adapter {

    /**
     * Forecasts in display order; neighbours are read from adjacent indices, so the order matters.
     */
    public List<WForecast24HourBean> forecasts = new ArrayList<>();

    /**
     * Count reported to RecyclerView, set separately from forecasts; it must not exceed
     * forecasts.size(), since binding indexes the list by position.
     */
    public int itemCount;

    /**
     * Vertical paddings forwarded unchanged to every item's temperature line.
     */
    public int lineTopPadding;
    public int lineBottomPadding;

    /**
     * Static, so every adapter instance shares them; bindData parses the leading integer before a
     * separator as an hour.
     */
    public static String dayRangeStart;
    public static String dayRangeEnd;

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WeatherLivingItemHolder weatherLivingItemHolder = (WeatherLivingItemHolder) holder;
        WForecast24HourBean forecast24HourBean = forecasts.get(position);
        //更新天气温度信息
        WForecast24HourBean front = null;
        // The first item has no previous neighbour, so null is kept and applyStyle receives 888 in
        // its place.
        if (position > 0) {
            front = forecasts.get(position - 1);
        }
        WForecast24HourBean back = null;
        // The last item (position itemCount - 1) has no next neighbour.
        if (position < getItemCount() - 1) {
            back = forecasts.get(position + 1);
        }
        weatherLivingItemHolder.bindData(lineTopPadding,lineBottomPadding,front, forecast24HourBean,back);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @NonNull
    public WeatherLivingItemHolder createItemHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new WeatherLivingItemHolder(inflater.inflate(R.layout.weather_24hour_item_layout_listen110556, parent, false) );
    }

    public static class WeatherLivingItemHolder extends RecyclerView.ViewHolder {

        /**
         * Start margin for the first item, converted from a dimension resource once per holder.
         */
        public int startMargin =  (int) ResourceUtils.dimenToPx(R.dimen.base_dp_20, 0.0F);

        public WeatherLivingItemHolder(View itemView) {
            super(itemView);
        }

        /**
         * Field initializers run after super(itemView) returns, so itemView is already set when
         * these views are looked up.
         */
        public FifTemperatureViewNew tempLineView = itemView.findViewById(R.id.temp_line_view);
        public TimeLineView timeLineView = itemView.findViewById(R.id.time_line_view);
        public ImageView iconView = itemView.findViewById(R.id.iv_icon);

        public void bindData(int lineTopPadding,int lineBottomPadding,WForecast24HourBean front, WForecast24HourBean forecast24HourBean,WForecast24HourBean back) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // Both branches set both margins because holders are recycled: a view that was first
            // and is rebound at another position must lose its start margin.
            if (getLayoutPosition() != 0) {
                layoutParams.setMarginStart(0);
                layoutParams.setMarginEnd(0);
            }else {
                layoutParams.setMarginStart(startMargin);
                layoutParams.setMarginEnd(0);
            }
            itemView.setLayoutParams(layoutParams);
            tempLineView.disableDash();
            StringDecoder.decode("");
            //设置温度线控件
            tempLineView.applyStyle(lineTopPadding,lineBottomPadding,front == null ? 888 : front.getTemperature(), forecast24HourBean.getTemperature(), back == null ? 888 : back.getTemperature(), getAdapterPosition(),false);
            //时间线显示处理
            boolean isCurrentHour = DisplayUtil.getHourText(forecast24HourBean.getDate()).equals(TimeUtil.getCurrentHour());
            // The current hour is found by comparing the hour text of the forecast date with
            // TimeUtil's current hour.
            timeLineView.setTextBold(true);
            timeLineView.setTimeTextColor(StringDecoder.decode(""));
            // The current hour gets a fixed label instead of its number, and other hours show
            // their hour text with a suffix.
            timeLineView.setTime(isCurrentHour ? StringDecoder.decode("") : DisplayUtil.getHourText(forecast24HourBean.getDate()) + StringDecoder.decode(""));

            try {
                // A null range, a missing separator (indexOf returns -1, so substring throws) or
                // non-numeric text is caught below and leaves the icon as it was, possibly from an
                // earlier bind.
                int rangeStart = Integer.parseInt(dayRangeStart.substring(0, dayRangeStart.indexOf(StringDecoder.decode(""))));
                int rangeEnd = Integer.parseInt(dayRangeEnd.substring(0, dayRangeEnd.indexOf(StringDecoder.decode(""))));
                int curHour = Integer.parseInt(DisplayUtil.getHourText(forecast24HourBean.getDate()));
                // The range is inclusive: with start 6 and end 18, hours 6 through 18 use
                // getIconRes(type, false) and hour 19 uses getIconRes(type, true).
                if (curHour >= rangeStart && curHour <= rangeEnd) {
                    iconView.setImageResource(WeatherIconHelper.getIconRes(forecast24HourBean.getWeatherType(), false));
                } else {
                    iconView.setImageResource(WeatherIconHelper.getIconRes(forecast24HourBean.getWeatherType(), true));
                }
            } catch (Exception e) {

            }

            // Each bind replaces the listener, and a click only reports an analytics event.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //统计
                    AnalyticsTracker.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));

                }
            });
        }
    }
}
