package com.obraren.weather.viewmodel.bean;

/**
 * Day or night, for the icons of the weather.
 */
public enum WTimeZone {
    DAY, NIGHT
}
