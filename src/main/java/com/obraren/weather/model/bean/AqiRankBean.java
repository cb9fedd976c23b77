package com.obraren.weather.model.bean;

/**
 * A city's place in the AQI ranking.
 */
public class AqiRankBean {
    public String city;
    public String cityCode;
    public int aqi;
    public int sort;
    public boolean isLocationCity;
}
