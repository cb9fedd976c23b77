package com.obraren.weather.model.bean;

/**
 * The push switches of the user: 0 is off.
 */
public class PushSwitchBean {
    public int weatherNotify;
    public int calenderNotify;
    public int holidayCountdownNotify;
}
