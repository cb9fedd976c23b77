package com.obraren.weather.model.bean;

/**
 * The weather of a nearby place: day and night texts, types and temperatures.
 */
public class PeripheryWeatherBean {
    public String cityName;
    public String dayWeatherCustomDesc;
    public String nightWeatherCustomDesc;
    public String dayWeatherType;
    public String nightWeatherType;
    public String maxTemperature;
    public String minTemperature;
}
