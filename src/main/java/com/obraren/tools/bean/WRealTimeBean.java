package com.obraren.tools.bean;

/**
 * The weather now: the air quality index and its pollutants.
 */
public class WRealTimeBean {
    public double aqi;
    public String pm25;
    public String pm10;
    public String so2;
    public String no2;
    public String co;
    public String o3;

    public int getAqiInt() {
        return (int) Math.round(aqi);
    }
}
