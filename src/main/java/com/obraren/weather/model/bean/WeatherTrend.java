package com.obraren.weather.model.bean;

/**
 * A city's weather trend, as the backend sends it.
 */
public class WeatherTrend {
}
