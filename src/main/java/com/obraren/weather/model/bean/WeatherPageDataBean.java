package com.obraren.weather.model.bean;

import java.util.List;

/** The weather page data of a city. */
public class WeatherPageDataBean {

    public List<Forecast15DayBean> forecast15DayWeathers;
}
