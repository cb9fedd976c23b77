/*
 * Holds one city's Chinese name, city code, latitude and longitude as strings. They are set once
 * in the constructor and read through getters, with no setters, so an instance keeps the values it
 * was built with.
 */
package com.obraren.weather.model.bean;

/**
 * A city of the user's list, as the weather pages show it.
 */
public class CityInfoBean {
    private String namecn;
    private String citycode;
    private String lat;
    private String lng;

    public CityInfoBean(String namecn, String citycode, String lat, String lng) {
        this.namecn = namecn;
        this.citycode = citycode;
        this.lat = lat;
        this.lng = lng;
    }

    public String getNamecn() {
        return namecn;
    }

    public String getCitycode() {
        return citycode;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
