/*
 * Carries one hour of forecast: an integer temperature, its date-time string and a weather type
 * string, each read and written through plain accessors.
 */
package com.obraren.tools.bean;

/**
 * One hour of the 24-hour forecast; the date is "yyyy-MM-dd HH:mm:ss".
 */
public class WForecast24HourBean {
    /**
     * A primitive int, so an hour with no temperature set reads as 0 rather than null.
     */
    private int temperature;
    private String date;
    private String weatherType;

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeatherType() {
        return weatherType;
    }

    public void setWeatherType(String weatherType) {
        this.weatherType = weatherType;
    }
}
