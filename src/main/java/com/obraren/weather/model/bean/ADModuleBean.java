package com.obraren.weather.model.bean;

/**
 * Where an inline ad goes: its activity and position ids.
 */
public class ADModuleBean {
    public String activityId;
    public String adPosition;
}
