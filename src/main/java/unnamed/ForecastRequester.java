package unnamed;

import com.obraren.tool.network.response.IResponse;
import com.obraren.weather.fortydays.net.bean.FortyDayWeatherReport;

/**
 * Asks the weather backend for long forecasts.
 */
public final class ForecastRequester {

    private static final ForecastRequester INSTANCE = new ForecastRequester();

    public static ForecastRequester getInstance() {
        return INSTANCE;
    }

    /** The next 40 days of an area, with its rain days. */
    public void requestFortyDayWeather(String adCode, IResponse<? super FortyDayWeatherReport> response) {
        AdRequester.getInstance().get("weather/forty", adCode, FortyDayWeatherReport.class, response);
    }
}
