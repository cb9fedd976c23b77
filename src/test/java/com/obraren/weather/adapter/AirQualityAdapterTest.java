/*
 * Fetches a city page from the local backend with AdRequester and feeds it to AirQualityAdapter.
 * The first test checks the header and pollutant rows the adapter binds, then that the header's
 * rank view starts the ranking activity. requestWeather keeps whichever answer arrives, the page
 * on success or the error code on failure, in a one-slot array the callback writes to, and polls
 * the main looper until the slot is set.
 */
package com.obraren.weather.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.FrameLayout;

import com.obraren.backend.WeatherBackend;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.AirQualityTopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AdRequester;

@RunWith(RobolectricTestRunner.class)
public class AirQualityAdapterTest {

    /**
     * Null until an answer arrives; the anonymous callback fills the slot because it can't assign
     * a local variable.
     */
    private final Object[] answer = new Object[1];

    private void requestWeather(String cityCode) throws Exception {
        WeatherBackend.start();
        AdRequester.getInstance().requestWeather(cityCode, "", new IResponse<WPageDataBean>() {
            @Override
            public void onSuccess(WPageDataBean data) {
                answer[0] = data;
            }

            @Override
            public void onFailure(String code, String msg) {
                answer[0] = code;
            }
        });
        // Up to 250 tries of 20 ms. On timeout the slot stays null and the test's later checks
        // fail.
        for (int i = 0; i < 250 && answer[0] == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @Test
    public void cityPageFromTheBackendFillsTheListAndLeadsToTheRanking() throws Exception {
        requestWeather("110000");
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(app);
        AirQualityAdapter adapter = new AirQualityAdapter("", null);
        // A new adapter has no items until setData is called.
        assertEquals(0, adapter.getItemCount());

        // The 110000 page yields 8 items. Position 0 binds as the header with the city name, AQI
        // 86 and level 良, and position 7 is the O₃ row at 72.
        adapter.setData((WPageDataBean) answer[0], "北京");
        assertEquals(8, adapter.getItemCount());
        AirQualityAdapter.Holder header = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(header, 0);
        assertEquals("北京", header.name.getText().toString());
        assertEquals("86", header.value.getText().toString());
        assertEquals("良", header.level.getText().toString());
        AirQualityAdapter.Holder row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(7));
        adapter.onBindViewHolder(row, 7);
        assertEquals("O₃", row.name.getText().toString());
        assertEquals("72", row.value.getText().toString());

        // The rank view starts AirQualityTopActivity, which Robolectric records instead of
        // launching.
        header.rank.performClick();
        assertEquals(AirQualityTopActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cityTheBackendHasNoPageForFails() throws Exception {
        requestWeather("999999");
        // The backend answers 404 for an unknown code, and the failure callback gets that status
        // as the string "404".
        assertEquals("404", answer[0]);
    }
}
