/*
 * Checks that posting the page-data and trend success tasks through UiHandler delivers nothing
 * until the Robolectric main looper runs. Once the looper runs, each task calls onSuccess with its
 * own object, in the order the tasks were posted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.model.bean.WeatherTrend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SuccessTasksTest {

    @Test
    public void successTasksHandTheirDataToTheirResponderOnTheMainThread() {
        List<Object> received = new ArrayList<>();
        IResponse<Object> responder = new IResponse<Object>() {
            @Override
            public void onSuccess(Object data) {
                received.add(data);
            }

            @Override
            public void onFailure(String code, String msg) {
                received.add(code);
            }
        };
        WPageDataBean page = new WPageDataBean();
        WeatherTrend trend = new WeatherTrend();
        UiHandler.post(new PageDataSuccessTask(responder, page));
        UiHandler.post(new TrendSuccessTask(responder, trend));
        // Nothing runs at post time; both tasks wait in the main looper's queue.
        assertEquals(0, received.size());

        ShadowLooper.idleMainLooper();
        // The list holds the very objects passed in, in posting order; a failure callback would
        // have added its code instead.
        assertEquals(List.of(page, trend), received);
    }
}
