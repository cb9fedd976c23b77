package com.obraren.tools.bean;

/**
 * The weather page of a city, as the backend sends it.
 */
public class WPageDataBean {
    public WForecast15DayListBean forecast15DayWeathers;
    public WRealTimeBean realTimeWeather;
}
