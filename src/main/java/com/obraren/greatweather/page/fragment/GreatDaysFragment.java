/*
 * Inflates a tab item, then asks AdRequester for page data for the stored city id. When the
 * response comes, it fills the icon, the temperature range and the date from the forecast day at
 * this fragment's index. The view is returned at once and filled later; on failure it stays as
 * inflated. The index comes from the arguments, so the fragment must be created with them.
 */
package com.obraren.greatweather.page.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.obraren.greatweather.databinding.TabItemBinding;
import com.obraren.tool.network.response.IResponse;
import com.obraren.weather.model.bean.Forecast15DayBean;
import com.obraren.weather.model.bean.WeatherPageDataBean;

import unnamed.AdRequester;
import unnamed.LocationPreferences;
import unnamed.StringDecoder;
import unnamed.WeatherFormats;

/** One day of the 15-day page: the day given by its argument, of the city the pages show. */
public class GreatDaysFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TabItemBinding binding = TabItemBinding.inflate(inflater, container, false);
        // requireArguments throws IllegalStateException when no arguments were set.
        int index = requireArguments().getInt(StringDecoder.decode(""));
        AdRequester.getInstance().requestPageData(LocationPreferences.getCityId(getContext()), 2, new IResponse<WeatherPageDataBean>() {
            @Override
            public void onSuccess(WeatherPageDataBean data) {
                // index must lie within the forecast list, or get throws
                // IndexOutOfBoundsException.
                Forecast15DayBean day = data.forecast15DayWeathers.get(index);
                binding.ivWeather.setImageResource(WeatherFormats.getWeatherIconRes(day.skyconValue));
                // Shown as min/max°, e.g. 18/26°.
                binding.tvTemperature.setText(day.temperature.min + "/" + day.temperature.max + "°");
                binding.tvDay.setText(WeatherFormats.formatDate(day.date));
            }

            @Override
            public void onFailure(String code, String msg) {
            }
        });
        return binding.getRoot();
    }
}
