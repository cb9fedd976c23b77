package com.obraren.weather.model.bean;

/** One day of the 15-day forecast. */
public class Forecast15DayBean {

    /** The day, "yyyy-MM-dd". */
    public String date;
    /** The sky condition, e.g. CLEAR_DAY, CLOUDY, RAIN, SNOW. */
    public String skyconValue;
    public Temperature temperature;
    /** Whether the day is the selected one of a day strip. */
    public boolean isSelect;

    /** The day's temperatures in degrees Celsius. */
    public static class Temperature {
        public int avg;
        public int max;
        public int min;
    }
}
