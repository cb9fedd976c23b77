/*
 * One hourly entry: its time text, sky condition and whole-number temperature.
 */
package com.obraren.weather.model.bean;

/**
 * One hour's weather.
 */
public class Forecast24HourBean {
    public String time;
    public String skycon;
    public int temperature;
}
