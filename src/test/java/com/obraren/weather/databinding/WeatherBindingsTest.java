/*
 * Checks view bindings against their inflated layouts. bind() must map each field to the view with
 * the expected id. On the wrong layout it must throw with a message naming the missing id. The
 * public constructors must keep the root and the views they are given. Layouts are inflated from
 * the application context with no parent.
 */
package com.obraren.weather.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obraren.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeatherBindingsTest {

    /**
     * With a null parent the returned view is the layout's own root, not a wrapper, so it can be
     * compared to getRoot().
     */
    private static View inflate(int layout) {
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null);
    }

    @Test
    public void summerTrendBindsItsLayoutAndNamesAMissingView() {
        View summer = inflate(R.layout.weather_temperature_trend_holder_summer_layout);
        WeatherTemperatureTrendHolderSummerLayoutBinding binding = WeatherTemperatureTrendHolderSummerLayoutBinding.bind(summer);
        // assertSame checks identity: the binding must hold the very views of this inflated tree.
        assertSame(summer, binding.getRoot());
        // Field names differ from the ids they hold: trendContainer is fl_layout, dayFourText is
        // tv_day4 and tempTopText is tv_temperature_top.
        assertSame(summer.findViewById(R.id.fl_layout), binding.trendContainer);
        assertSame(summer.findViewById(R.id.tv_day4), binding.dayFourText);
        assertSame(summer.findViewById(R.id.tv_temperature_top), binding.tempTopText);

        try {
            // The plain trend layout lacks iv_rainyDayDate, which the summer binding requires.
            // bind throws a NullPointerException whose message ends in that id's name, and fail()
            // runs only if bind returns normally.
            WeatherTemperatureTrendHolderSummerLayoutBinding.bind(inflate(R.layout.weather_temperature_trend_holder_layout));
            fail("the plain trend layout has no date icon");
        } catch (NullPointerException e) {
            assertTrue(e.getMessage().endsWith("id/iv_rainyDayDate"));
        }
    }

    @Test
    public void theOtherBindingsHoldTheViewsOfTheirLayouts() {
        View trend = inflate(R.layout.weather_temperature_trend_holder_layout);
        // The root is cast to ConstraintLayout, so a layout with another root type fails here with
        // ClassCastException. The views follow the constructor's parameter order, and two swapped
        // views of the same type would still compile.
        WeatherTemperatureTrendHolderLayoutBinding trendBinding = new WeatherTemperatureTrendHolderLayoutBinding((ConstraintLayout) trend,
                trend.findViewById(R.id.fl_layout), trend.findViewById(R.id.iv_detail_img), trend.findViewById(R.id.tv_title),
                trend.findViewById(R.id.tv_icon), trend.findViewById(R.id.tv_day1), trend.findViewById(R.id.tv_day2),
                trend.findViewById(R.id.tv_day3), trend.findViewById(R.id.tv_day4), trend.findViewById(R.id.tv_temperature_bottom),
                trend.findViewById(R.id.tv_temperature_top), trend.findViewById(R.id.tv_rainDetails));
        assertSame(trend, trendBinding.getRoot());

        View seenow = inflate(R.layout.weather_realtime_header_holder_seenowweather2);
        WeatherRealtimeHeaderHolderSeenowweather2Binding seenowBinding = new WeatherRealtimeHeaderHolderSeenowweather2Binding(
                (ConstraintLayout) seenow, seenow.findViewById(R.id.float_ad_view), seenow.findViewById(R.id.iv_icon),
                seenow.findViewById(R.id.iv_bg), seenow.findViewById(R.id.cl_top), seenow.findViewById(R.id.cl_meta),
                seenow.findViewById(R.id.tv_temperature), seenow.findViewById(R.id.tv_city), seenow.findViewById(R.id.tv_date),
                seenow.findViewById(R.id.tv_desc), seenow.findViewById(R.id.tv_extra), seenow.findViewById(R.id.tv_wind),
                seenow.findViewById(R.id.tv_humidity));
        // Only one field per constructed binding is checked. For the rest, the test only needs
        // construction to succeed.
        assertSame(seenow.findViewById(R.id.float_ad_view), seenowBinding.adView);

        View snow = inflate(R.layout.weather_realtime_header_holder_snowweather);
        WeatherRealtimeHeaderHolderSnowweatherBinding snowBinding = new WeatherRealtimeHeaderHolderSnowweatherBinding(
                (ConstraintLayout) snow, snow.findViewById(R.id.rv_forecast), snow.findViewById(R.id.cl_content),
                snow.findViewById(R.id.rl_header), snow.findViewById(R.id.iv_bg), snow.findViewById(R.id.ll_condition),
                snow.findViewById(R.id.ll_temperature), snow.findViewById(R.id.lottie_snow), snow.findViewById(R.id.lottie_umbrella),
                snow.findViewById(R.id.cl_top), snow.findViewById(R.id.tv_city), snow.findViewById(R.id.tv_date),
                snow.findViewById(R.id.tv_temperature), snow.findViewById(R.id.tv_condition), snow.findViewById(R.id.tv_wind),
                snow.findViewById(R.id.tv_humidity), snow.findViewById(R.id.tv_big_temperature),
                snow.findViewById(R.id.tv_small_temperature), snow.findViewById(R.id.tv_feels_like),
                snow.findViewById(R.id.tv_update_time), snow.findViewById(R.id.top_divider), snow.findViewById(R.id.bottom_divider));
        // bigTemperatureText must be the tv_big_temperature view, even though the layout also has
        // tv_small_temperature and tv_temperature.
        assertSame(snow.findViewById(R.id.tv_big_temperature), snowBinding.bigTemperatureText);
    }
}
