package com.obraren.tools.bean;

/**
 * One day of the 15-day forecast.
 */
public class WForecast15DayBean {
    public String dayWeatherType;

    public String getDayWeatherType() {
        return dayWeatherType;
    }
}
