package com.obraren.weather.model.bean;

/**
 * One living index, e.g. dressing or car washing.
 */
public class LifeIndexBean {
    public String name;
    public String desc;
}
