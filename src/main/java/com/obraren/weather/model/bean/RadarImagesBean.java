package com.obraren.weather.model.bean;

/**
 * One frame of the rain radar: its image's address.
 */
public class RadarImagesBean {
    public String image;
}
