package com.obraren.weather.model.bean;

/**
 * The weather now.
 */
public class RealTimeBean {
    public int temperature;
    /** The sky in words. */
    public String skycon;
    /** The sky as a type, e.g. CLEAR_DAY. */
    public String skyconType;
    public String sunriseTime;
    public String sunsetTime;
    public String humidity;
    public String ultravioletDesc;
    public String windDirection;
    public String windSpeed;
    public String visibility;
    /** The coming weather in words. */
    public String forecastKeypoint;
}
