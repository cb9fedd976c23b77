package com.obraren.weather.model.bean;

import java.util.List;

/**
 * The next 24 hours: a summary and one entry per hour.
 */
public class Forecast24HourWeatherBean {
    public String forecastKeypoint;
    public List<Forecast24HourBean> forecast24HourWeathers;
}
