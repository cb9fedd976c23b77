/*
 * Runnable that delivers a weather trend to a response callback's onSuccess, so the success call
 * can be posted to whichever thread runs it.
 */
package unnamed;

import com.obraren.tool.network.response.IResponse;
import com.obraren.weather.model.bean.WeatherTrend;

public final class TrendSuccessTask implements Runnable {
    public final IResponse responder;
    public final WeatherTrend trend;

    @Override
    public final void run() {
        this.responder.onSuccess(this.trend);
    }

    public TrendSuccessTask(IResponse responder, WeatherTrend trend) {
        this.responder = responder;
        this.trend = trend;
    }
}
