/*
 * Drives the air-quality ranking screen through its router path and feeds it a ranking from the
 * local weather backend through AdRequester and AqiRankCallback. Each test starts the backend,
 * opens the activity with a city code, requests the ranking and polls until the adapter's data
 * list fills. The first test checks the row order, the numbering, the current-city flag and how a
 * tap on the sort icon reverses the list. The second binds single rows to check their texts and
 * the current-city background.
 */
package com.obraren.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.backend.WeatherBackend;
import com.obraren.weather.adapter.AirQualityTopAdapter;
import com.obraren.weather.model.bean.AqiRankBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import unnamed.AdRequester;
import unnamed.AqiRankCallback;
import unnamed.SortClickListener;
import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class AirQualityTopActivityTest {

    /** Opens the route with the current city under the key the first commit's injector reads. */
    private AirQualityTopActivity open(String cityCode) {
        // Navigation here only records a start intent, and the next line takes it back so its
        // extras reach buildActivity.
        ARouter.getInstance().build("/weather/AirQualityTopActivity").withString(StringDecoder.decode(""), cityCode).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<AirQualityTopActivity> controller = Robolectric.buildActivity(AirQualityTopActivity.class, intent);
        // onCreate stops at AirQualityTopActivity.java:73, Color.parseColor of the hidden menu colour
        assertThrows(StringIndexOutOfBoundsException.class, controller::create);
        // create is expected to throw partway through, but get() still returns the constructed
        // instance, so the tests read fields set before that point, such as cityCode.
        return controller.get();
    }

    private static void await(AirQualityTopActivity activity) throws InterruptedException {
        // Polls up to 250 times, 20 ms apart (about five seconds), draining the main looper each
        // pass so posted work runs. It stops once the list is non-empty and asserts nothing
        // itself, so a timeout shows up as the caller's size check failing.
        for (int i = 0; i < 250 && activity.adapter.data.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @Test
    public void rankingFromTheBackendIsSortedNumberedAndMarksTheCity() throws Exception {
        WeatherBackend.start();
        AirQualityTopActivity activity = open("310000");
        assertEquals("310000", activity.cityCode);

        // The callback is given the activity, and the reply lands in its adapter, which await then
        // waits for.
        AdRequester.getInstance().requestAqiRank(new AqiRankCallback(activity));
        await(activity);

        List<AqiRankBean> rank = activity.adapter.data;
        assertEquals(8, rank.size());
        // Each row must carry its 1-based place as sort, AQI must not rise down the list, and only
        // rows whose cityCode matches the opened city are flagged as the location city.
        for (int i = 0; i < rank.size(); i++) {
            assertEquals(i + 1, rank.get(i).sort);
            if (i > 0) {
                assertTrue(rank.get(i - 1).aqi >= rank.get(i).aqi);
            }
            assertEquals("310000".equals(rank.get(i).cityCode), rank.get(i).isLocationCity);
        }
        // The opened city sits at index 5 of the 8 rows.
        assertEquals(5, activity.locationIndex);
        assertEquals("石家庄", activity.tvMaxCityName.getText().toString());
        assertEquals("深圳", activity.tvMinCityName.getText().toString());

        // The sort tap reverses the list in place. With 8 rows the city at index 5 moves to 7 - 5
        // = 2, and rows keep their sort numbers, so the first row now shows 8 and the last shows
        // 1. The max and min labels stay on the same cities.
        new SortClickListener(activity).onClick(activity.ivSort);
        assertTrue(activity.sorted);
        assertEquals("深圳", rank.get(0).city);
        assertEquals(8, rank.get(0).sort);
        assertEquals(1, rank.get(7).sort);
        assertEquals("石家庄", activity.tvMaxCityName.getText().toString());
        assertEquals("深圳", activity.tvMinCityName.getText().toString());
        assertEquals(2, activity.locationIndex);
    }

    @Test
    public void rankRowShowsPlaceCityAqiAndLevelAndMarksTheCurrentCity() throws Exception {
        WeatherBackend.start();
        AirQualityTopActivity activity = open("110000");
        AdRequester.getInstance().requestAqiRank(new AqiRankCallback(activity));
        await(activity);

        // Binds row 3 of the 110000 ranking, whose sort text is position plus one, 4, and which
        // gets a background as the current city's row. Rebinding the same holder to row 0 must
        // clear that background.
        AirQualityTopAdapter.RankHolder holder = activity.adapter.onCreateViewHolder(activity.recyclerView, 0);
        activity.adapter.onBindViewHolder(holder, 3);
        assertEquals("4", holder.tvSort.getText().toString());
        assertEquals("北京", holder.tvCity.getText().toString());
        assertEquals("86", holder.tvAqi.getText().toString());
        assertEquals("良", holder.tvLevel.getText().toString());
        assertNotNull(holder.itemView.getBackground());

        activity.adapter.onBindViewHolder(holder, 0);
        assertNull(holder.itemView.getBackground());
    }
}
