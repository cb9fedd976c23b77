package com.obraren.weather.model.bean;

import java.util.List;

/**
 * A city's weather page: the weather now, the next 24 hours, the next days and the living indices.
 */
public class WeatherPageDataBean {
    public RealTimeBean realTimeWeather;
    public Forecast24HourWeatherBean forecast24HourWeather;
    public List<Forecast15DayBean> forecast15DayWeathers;
    public List<LifeIndexBean> lifeIndices;
    public Object weatherRainReminderBean;
}
