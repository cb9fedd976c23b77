/*
 * Binds two nearby-place beans into PeripheryWeatherItemAdapter holders. It checks the texts,
 * temperatures, day and night icons, the text views' selected state and the animation view's
 * visibility. Icons are compared by the drawable resource id Robolectric records.
 */
package com.obraren.weather.fragment.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obraren.weather.R;
import com.obraren.weather.model.bean.PeripheryWeatherBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class PeripheryWeatherItemAdapterTest {

    /**
     * Both descriptions embed the place name, so each bound text can be traced to its field. The
     * day description goes to the max-weather text and the night one to the min-weather text.
     */
    private static PeripheryWeatherBean place(String name, String dayType, String nightType) {
        PeripheryWeatherBean bean = new PeripheryWeatherBean();
        bean.cityName = name;
        bean.dayWeatherCustomDesc = "白天" + name;
        bean.nightWeatherCustomDesc = "夜间" + name;
        bean.dayWeatherType = dayType;
        bean.nightWeatherType = nightType;
        bean.maxTemperature = "31";
        bean.minTemperature = "22";
        return bean;
    }

    private static int icon(ImageView view) {
        // The shadow reports which drawable resource the ImageView's current drawable was created
        // from.
        return Shadows.shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void bindsEachPlacesNamesTextsTemperaturesAndIcons() {
        PeripheryWeatherItemAdapter adapter = new PeripheryWeatherItemAdapter();
        adapter.getItems().add(place("通州", "CLEAR_DAY", "PARTLY_CLOUDY_NIGHT"));
        adapter.getItems().add(place("昌平", "MODERATE_RAIN", "HEAVY_SNOW"));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        assertEquals(2, adapter.getItemCount());

        PeripheryWeatherItemAdapter.ItemHolder first = (PeripheryWeatherItemAdapter.ItemHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        assertEquals("通州", first.getCityName().getText().toString());
        assertEquals("白天通州", first.getMaxWeather().getText().toString());
        assertEquals("夜间通州", first.getMinWeather().getText().toString());
        assertEquals("31", first.getDayTemp().getText().toString());
        assertEquals("22", first.getNightTemp().getText().toString());
        assertEquals(R.drawable.voice_clear_day, icon(first.getMaxWeatherIcon()));
        // A night type is expected to show the partly-cloudy day icon, so night types share the
        // day icon set.
        assertEquals(R.drawable.voice_partly_cloudy_day, icon(first.getMinWeatherIcon()));
        // All three texts must be left selected after binding.
        assertTrue(first.getCityName().isSelected() && first.getMaxWeather().isSelected() && first.getMinWeather().isSelected());

        PeripheryWeatherItemAdapter.ItemHolder second = (PeripheryWeatherItemAdapter.ItemHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(second, 1);
        // Moderate rain and heavy snow map to one icon per kind, whatever the intensity.
        assertEquals(R.drawable.voice_rain, icon(second.getMaxWeatherIcon()));
        assertEquals(R.drawable.voice_snow, icon(second.getMinWeatherIcon()));
        // the precipitation types are hidden (empty), so no real type shows the rain animation
        assertEquals(View.GONE, second.getAnimView().getVisibility());
    }
}
