package com.obraren.weather.model.bean;

/**
 * One day's weather.
 */
public class Forecast15DayBean {
    public String date;
    public String skyconValue;
    public Temperature temperature;
    public boolean isSelect;

    /** The day's temperatures. */
    public static class Temperature {
        public int max;
        public int min;
        public int avg;
    }
}
