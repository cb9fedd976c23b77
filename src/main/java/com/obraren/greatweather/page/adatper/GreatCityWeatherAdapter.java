/*
 * Fills a RecyclerView with one city's weather page, one row per code in itemTypes. setWeatherData
 * stores the page data and the city's index, rebuilds the list of five row codes and redraws
 * everything. onCreateViewHolder turns each code into an inflated holder, and onBindViewHolder
 * picks a branch by the holder's class and copies fields of weatherData into it. Insert-ad holders
 * are tracked in insertAdHolders while attached, so destroyAdHolders can release the ones still
 * held. Binding does nothing until setWeatherData has received a non-null page.
 */
package com.obraren.greatweather.page.adatper;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.obraren.greatweather.R;
import com.obraren.greatweather.databinding.GreatWeather15dayLinearHolderLayoutBinding;
import com.obraren.greatweather.databinding.GreatWeather24hourHolderHorizontalLayoutBinding;
import com.obraren.greatweather.databinding.GreatWeatherRealtimeHolderLayoutBinding;
import com.obraren.greatweather.databinding.GreatWeatherSunBinding;
import com.obraren.greatweather.page.fragment.GreatWeatherFragment;
import com.obraren.greatweather.page.holder.GreatHomeInsertADHolder;
import com.obraren.greatweather.page.holder.GreatIndicatorHolder;
import com.obraren.greatweather.page.holder.GreatRealtimeWeatherHolder;
import com.obraren.greatweather.page.holder.GreatSunHolder;
import com.obraren.greatweather.page.holder.GreatWeather15DayLinearHolder;
import com.obraren.greatweather.page.holder.GreatWeather24HourHorizontalHolder;
import com.obraren.greatweather.page.holder.GreatWeatherLivingHolder;
import com.obraren.weather.holder.BaseInsertADHolder;
import com.obraren.weather.holder.CommonEmptyHolder;
import com.obraren.weather.model.bean.ADModuleBean;
import com.obraren.weather.model.bean.CityInfoBean;
import com.obraren.weather.model.bean.Forecast15DayBean;
import com.obraren.weather.model.bean.Forecast24HourBean;
import com.obraren.weather.model.bean.RealTimeBean;
import com.obraren.weather.model.bean.WeatherPageDataBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import unnamed.MessageBus;
import unnamed.StringDecoder;
import unnamed.TextFormatUtils;

/**
 * Description: 地理位置天气adapter
 */
public class GreatCityWeatherAdapter extends RecyclerView.Adapter {

    /**
     * 组件id
     */
    public List<Integer> itemTypes = new ArrayList<>();

    /**
     * 城市列表页位置
     */
    public int pageIndex;
    public String cityName;
    public String cityCode;
    /**
     * Stays null until setWeatherData gets a non-null page. Every bind branch reads from it.
     */
    public WeatherPageDataBean weatherData;

    /**
     * Entries are put on attach and removed on detach or recycle. Each call uses the holder's
     * layout position at that moment as the key.
     */
    public final Map<Integer, GreatHomeInsertADHolder> insertAdHolders = new HashMap<>();

    /**
     * The context argument is not kept. Holders take their context from the parent view or from
     * their own itemView.
     */
    public GreatCityWeatherAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        // Before the first successful setWeatherData the list is empty, so the RecyclerView shows
        // no rows.
        return itemTypes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // -1 is returned only for an empty list. onCreateViewHolder maps -1, like any code it has
        // no case for, to an empty placeholder view.
        int itemType = -1;
        if (itemTypes.size() > 0) {
            itemType = itemTypes.get(position);
        }
        return itemType;
    }

    /**
     * A null page returns at once and leaves the previous data and rows in place. fragmentManager
     * is not used in this method.
     */
    public void setWeatherData(FragmentManager fragmentManager, WeatherPageDataBean weatherData, String cityCode, String cityName, int pageIndex) {
        if (weatherData == null) {
            return;
        }
        this.pageIndex = pageIndex;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.weatherData = weatherData;

        // realtime, 24-hour, sun, 15-day, living
        itemTypes.clear();

        // The order of these adds is the order of rows on screen. Each code must match a case in
        // onCreateViewHolder, or its row becomes an empty view.
        itemTypes.add(101);
        itemTypes.add(1031);
        itemTypes.add(109);
        itemTypes.add(1061);
        itemTypes.add(104);

        // The whole list is replaced, so the full refresh makes every row rebind against the new
        // weatherData.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Guards against binding before setWeatherData. Such a row keeps whatever its views showed
        // before.
        if (weatherData == null) {
            return;
        }
        if (holder instanceof GreatRealtimeWeatherHolder) {
            RealTimeBean realTimeWeather = weatherData.realTimeWeather;
            if (realTimeWeather != null) {
                GreatRealtimeWeatherHolder realtimeHolder = (GreatRealtimeWeatherHolder) holder;
                // A new Typeface is created from the app's assets every time this row binds. The
                // asset path comes from StringDecoder.decode.
                Typeface typeface = Typeface.createFromAsset(realtimeHolder.getBinding().getRoot().getContext().getResources()
                        .getAssets(), StringDecoder.decode(""));
                realtimeHolder.getBinding().tvTemperature.setTypeface(typeface);
                realtimeHolder.getBinding().tvTemperature.setText(realTimeWeather.temperature + "");
                realtimeHolder.getBinding().tvWeatherDescription.setText(realTimeWeather.skycon.toString());
            }
        } else if (holder instanceof GreatWeather24HourHorizontalHolder) {
            GreatWeather24HourHorizontalHolder hourHolder = (GreatWeather24HourHorizontalHolder) holder;
            // If the 24-hour list is empty, setData is skipped and the inner adapter keeps the
            // data it already had.
            List<Forecast24HourBean> forecast24HourWeathers = weatherData.forecast24HourWeather.forecast24HourWeathers;
            if (!forecast24HourWeathers.isEmpty()) {
                hourHolder.adapter.setData(forecast24HourWeathers);
            }
        } else if (holder instanceof GreatSunHolder) {
            GreatSunHolder sunHolder = (GreatSunHolder) holder;
            // The sun row reads the same realtime bean as the first row and is skipped when that
            // bean is null.
            RealTimeBean realTimeWeather = weatherData.realTimeWeather;
            if (realTimeWeather != null) {
                sunHolder.binding.tvSunrise.setText(realTimeWeather.sunriseTime);
                sunHolder.binding.tvSunset.setText(realTimeWeather.sunsetTime);
                sunHolder.binding.tvWet.setText(realTimeWeather.humidity);
                // Direction and speed are joined with no separator between them.
                sunHolder.binding.tvWind.setText(realTimeWeather.windDirection + realTimeWeather.windSpeed);
                sunHolder.binding.tvUltraviolet.setText(realTimeWeather.ultravioletDesc);
                sunHolder.binding.tvVisibility.setText(realTimeWeather.visibility + StringDecoder.decode(""));
                // today's date, followed by the sunrise / sunset time of day
                Calendar calendar = Calendar.getInstance();
                // Calendar.MONTH counts from 0, so the +1 gives a 1-based month. Neither month nor
                // day is zero-padded.
                String date = TextFormatUtils.newBuilderWithText("").append(calendar.get(Calendar.YEAR)).append('-')
                        .append(calendar.get(Calendar.MONTH) + 1).append('-')
                        .append(calendar.get(Calendar.DAY_OF_MONTH)).toString();
                // The date, a space, the sunrise time and a decoded suffix are joined and then
                // parsed to epoch milliseconds by TimeUtils.string2Millis. Sunset follows the same
                // steps.
                long sunriseMillis = TimeUtils.string2Millis(TextFormatUtils.buildStringWithChar(date, ' ')
                        .append(realTimeWeather.sunriseTime).append(StringDecoder.decode(""))
                        .toString());
                long sunsetMillis = TimeUtils.string2Millis(TextFormatUtils.buildStringWithChar(date, ' ')
                        .append(realTimeWeather.sunsetTime).append(StringDecoder.decode(""))
                        .toString());
                // The arc view gets sunrise, sunset and the current time, all in milliseconds. Its
                // animation restarts on every bind of this row.
                sunHolder.binding.sunRiseView.setRatioByTime(sunriseMillis, sunsetMillis, System.currentTimeMillis(), true);
                sunHolder.binding.sunRiseView.startAnimation();
            }
        } else if (holder instanceof GreatWeatherLivingHolder) {
            ((GreatWeatherLivingHolder) holder).onBindData(weatherData.lifeIndices);
        } else if (holder instanceof GreatWeather15DayLinearHolder) {
            // The list must be an ArrayList at runtime, because it is cast before being handed to
            // the holder.
            List<Forecast15DayBean> forecast15DayWeathers = weatherData.forecast15DayWeathers;
            if (forecast15DayWeathers != null) {
                ((GreatWeather15DayLinearHolder) holder).onBindData((ArrayList<Forecast15DayBean>) forecast15DayWeathers);
            }
        } else if (holder instanceof GreatHomeInsertADHolder) {
            // A fresh ad bean is built on each bind. adPosition is set only for view types 24 and
            // 20024, and otherwise stays at the bean's default.
            ADModuleBean bean = new ADModuleBean();
            bean.activityId = StringDecoder.decode("");
            if (getItemViewType(position) == 24) {
                bean.adPosition = StringDecoder.decode("");
            } else if (getItemViewType(position) == 20024) {
                bean.adPosition = StringDecoder.decode("");
            }

            // The bean is assigned to the holder before loadAd is called on it.
            BaseInsertADHolder adHolder = (GreatHomeInsertADHolder) holder;
            adHolder.adModuleBean = bean;
            adHolder.loadAd();
        } else if (holder instanceof GreatIndicatorHolder) {
            // The indicator is bound only when the 15-day list has at least one day.
            List<Forecast15DayBean> forecast15DayWeathers = weatherData.forecast15DayWeathers;
            if (forecast15DayWeathers != null && forecast15DayWeathers.size() > 0) {
                GreatIndicatorHolder indicatorHolder = (GreatIndicatorHolder) holder;
                String key = StringDecoder.decode("");
                Context context = indicatorHolder.itemView.getContext();
                // The item view's context is cast to AppCompatActivity, so this row works only
                // inside such an activity. Results for the decoded key go to
                // GreatIndicatorHolder.onLoadResult together with this holder.
                MessageBus.observe(key, (AppCompatActivity) context,
                        result -> GreatIndicatorHolder.onLoadResult(indicatorHolder, result));
                // The city count comes from the static list in GreatWeatherFragment, and the
                // highlighted dot is this adapter's pageIndex.
                List<CityInfoBean> cityInfoBeans = GreatWeatherFragment.cityList;
                if (cityInfoBeans != null && cityInfoBeans.size() > 0) {
                    indicatorHolder.updateIndicator(GreatWeatherFragment.cityList.size(), pageIndex);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder baseViewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each case inflates its layout without attaching it to the parent, as RecyclerView
        // requires.
        switch (viewType) {
            case 101:
                view = inflater.inflate(R.layout.great_weather_realtime_holder_layout, parent, false);
                baseViewHolder = new GreatRealtimeWeatherHolder(GreatWeatherRealtimeHolderLayoutBinding.bind(view));
                break;
            case 108:
                view = inflater.inflate(R.layout.great_weather_indicator_holder_layout, parent, false);
                baseViewHolder = new GreatIndicatorHolder(view);
                break;
            case 1031:
                view = inflater.inflate(R.layout.great_weather_24hour_holder_horizontal_layout, parent, false);
                baseViewHolder = new GreatWeather24HourHorizontalHolder(GreatWeather24hourHolderHorizontalLayoutBinding.bind(view));
                break;
            case 1061:
                view = inflater.inflate(R.layout.great_weather_15day_linear_holder_layout, parent, false);
                baseViewHolder = new GreatWeather15DayLinearHolder(GreatWeather15dayLinearHolderLayoutBinding.bind(view));
                break;
            // Both ad codes share one factory that builds its own view, so view is not assigned on
            // this path.
            case 24:
            case 20024:
                baseViewHolder = GreatHomeInsertADHolder.createInsertAdHolder(parent);
                break;
            case 104:
                view = inflater.inflate(R.layout.great_weather_living_holder_layout2, parent, false);
                // The living holder gets a decoded string and null as extra constructor arguments.
                baseViewHolder = new GreatWeatherLivingHolder(view, StringDecoder.decode(""), null);
                break;
            case 109:
                view = inflater.inflate(R.layout.great_weather_sun, parent, false);
                baseViewHolder = new GreatSunHolder(GreatWeatherSunBinding.bind(view));
                break;
            default:
                // The default case covers -1 and unknown codes with a bare View, so creation never
                // fails on an unexpected type.
                view = new View(parent.getContext());
                baseViewHolder = new CommonEmptyHolder(view);
                break;
        }
        return baseViewHolder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // An ad holder resumes when its row comes on screen and is recorded so destroyAdHolders
        // can reach it.
        super.onViewAttachedToWindow(holder);
        if (holder instanceof GreatHomeInsertADHolder) {
            ((GreatHomeInsertADHolder) holder).resume();
            insertAdHolders.put(holder.getLayoutPosition(), (GreatHomeInsertADHolder) holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull @NotNull RecyclerView.ViewHolder holder) {
        // Leaving the window releases the ad and drops its map entry, keyed by the holder's
        // current layout position.
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof GreatHomeInsertADHolder) {
            ((GreatHomeInsertADHolder) holder).release();
            insertAdHolders.remove(holder.getLayoutPosition());
        }
    }

    @Override
    public void onViewRecycled(@NonNull @NotNull RecyclerView.ViewHolder holder) {
        // Recycling releases the ad again and removes the entry, for holders that reach the pool
        // this way.
        super.onViewRecycled(holder);
        if (holder instanceof GreatHomeInsertADHolder) {
            ((GreatHomeInsertADHolder) holder).release();
            insertAdHolders.remove(holder.getLayoutPosition());
        }
    }

    /**
     * Releases every holder still in the map, for example when the page is torn down. The entries
     * stay in the map afterwards.
     */
    public void destroyAdHolders() {
        for (Map.Entry<Integer, GreatHomeInsertADHolder> entry : insertAdHolders.entrySet()) {
            BaseInsertADHolder holder = entry.getValue();
            // Skips null values that a put with a null holder could leave in the map.
            if (holder != null) {
                holder.release();
            }
        }
    }
}
