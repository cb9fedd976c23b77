package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.model.bean.PushSwitchBean;
import com.obraren.weather.model.bean.RealTimeBean;
import com.obraren.weather.model.bean.WeatherPageDataBean;
import com.obraren.weather.model.bean.AqiRankBean;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The weather backend's client. Answers reach the callers on the main thread.
 */
public final class AdRequester {

    /** The backend's address unless the setting {@code weather.api.url} names another. */
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8765/";

    private static final AdRequester INSTANCE = new AdRequester();
    private final OkHttpClient client = new OkHttpClient();

    public static AdRequester getInstance() {
        return INSTANCE;
    }

    public static String baseUrl() {
        return System.getProperty("weather.api.url", DEFAULT_BASE_URL);
    }

    /** GETs {@code path} with the query {@code code}, parsing the body as {@code type}. */
    public <T> void get(String path, String code, Type type, IResponse<T> response) {
        HttpUrl url = HttpUrl.get(baseUrl() + path).newBuilder().addQueryParameter("code", code).build();
        call(new Request.Builder().url(url).build(), type, response);
    }

    /** Sends {@code request}; a 2xx answer is parsed as {@code type}, any other is a failure. */
    public <T> void call(Request request, Type type, IResponse<T> response) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                UiHandler.post(() -> response.onFailure("-1", e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response answer) throws IOException {
                String body = answer.body().string();
                if (answer.isSuccessful()) {
                    T data = JSON.parseObject(body, type);
                    UiHandler.post(() -> response.onSuccess(data));
                } else {
                    UiHandler.post(() -> response.onFailure(String.valueOf(answer.code()), body));
                }
            }
        });
    }

    /** The weather page of a city. */
    public void requestWeather(String cityCode, String type, IResponse<WPageDataBean> response) {
        get("weather/page", cityCode, WPageDataBean.class, response);
    }

    /** POSTs the user's push switches; the answer is the stored body. */
    public void savePushSwitch(PushSwitchBean bean, IResponse<String> response) {
        RequestBody body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), JSON.toJSONString(bean));
        call(new Request.Builder().url(baseUrl() + "push/switch").post(body).build(), String.class, response);
    }

    /** A city's weather now. */
    public void requestRealTime(String cityCode, String latitude, String longitude, IResponse<RealTimeBean> response) {
        get("weather/realtime", cityCode, RealTimeBean.class, response);
    }

    /** A city's coming precipitation, one value a step. */
    public void requestChartData(String cityCode, String latitude, String longitude, IResponse<List<Double>> response) {
        get("weather/chart", cityCode, new TypeReference<List<Double>>() { }.getType(), response);
    }

    /** The page data of a city for page {@code type} (2: the 15-day page). */
    public void requestPageData(String cityId, int type, IResponse<? super WeatherPageDataBean> response) {
        get("weather/page/" + type, cityId, WeatherPageDataBean.class, response);
    }

    public void requestWeatherData(String code, int type, IResponse<? super WeatherPageDataBean> response) {
        requestPageData(code, type, response);
    }

    /** Asks for a city's page data ahead of its showing; the answer goes to {@code response} when one is given. */
    public void request(String code, IResponse<? super WeatherPageDataBean> response) {
        requestPageData(code, 1, response != null ? response : new IResponse<Object>() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onFailure(String code, String msg) {
            }
        });
    }

    /** The cities ranked by AQI. */
    public void requestAqiRank(IResponse<List<AqiRankBean>> response) {
        call(new Request.Builder().url(baseUrl() + "aqi/rank").build(), new TypeReference<List<AqiRankBean>>() {
        }.getType(), response);
    }
}
