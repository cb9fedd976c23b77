/*
 * Binds CityLocationHolder against a local WeatherBackend and polls until its realtime text and
 * rain chart settle. It covers a city with rain coming, a dry city and a code the backend does not
 * know. Both bound() and await() let the Lottie parse failure through, since it can surface during
 * bind or whenever the main looper runs.
 */
package com.obraren.weather.fragment.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import com.obraren.backend.WeatherBackend;
import com.obraren.weather.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class CityLocationHolderTest {

    @Before
    public void setUp() throws Exception {
        // Every test needs the backend running before a holder sends its requests.
        WeatherBackend.start();
    }

    /**
     * Binds a new holder. Its Lottie asset name is hidden (empty): Lottie fails to load it, in the bind or
     * later on the main looper, after both requests went out; that failure is let pass.
     */
    private static CityLocationHolder bound(String code, String name) {
        CityLocationHolder holder = new CityLocationHolder(
                LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.city_location_holder, null));
        lottieFailurePasses(() -> holder.bind(code, name));
        return holder;
    }

    private static void lottieFailurePasses(Runnable step) {
        try {
            step.run();
        } catch (IllegalStateException e) {
            // Only this exact message passes. Any other IllegalStateException fails the assertion,
            // and other exception types propagate.
            assertEquals("Unable to parse composition", e.getMessage());
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 250 rounds of 20 ms, about five seconds. The final assert turns a timeout
        // into a failure.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            lottieFailurePasses(ShadowLooper::idleMainLooper);
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void bindShowsTheRealtimeTextAndTheRainChart() throws Exception {
        CityLocationHolder holder = bound("110000", "北京");
        // Text and chart are awaited together because they come from separate requests and may
        // land in either order.
        await(() -> holder.titleView.getText().length() > 0 && holder.chartContainer.getVisibility() == View.VISIBLE);
        assertEquals("未来两小时有小雨，出门记得带伞", holder.titleView.getText().toString());
    }

    @Test
    public void noRainNowHidesTheChartAndAnUnknownCityShowsNothing() throws Exception {
        // The unknown city is bound first, so its requests have all of the dry city's wait to
        // finish before its empty text and hidden chart are checked.
        CityLocationHolder unknown = bound("999999", "远方");
        CityLocationHolder dry = bound("310000", "上海");
        // Forcing the chart visible first means reaching GONE proves the bind hid it.
        dry.chartContainer.setVisibility(View.VISIBLE);
        await(() -> dry.titleView.getText().length() > 0 && dry.chartContainer.getVisibility() == View.GONE);
        assertEquals("未来两小时不会下雨", dry.titleView.getText().toString());

        assertEquals("", unknown.titleView.getText().toString());
        assertEquals(View.GONE, unknown.chartContainer.getVisibility());
    }
}
