/*
 * Holds one located place as plain string fields: area code, city, point of interest, province,
 * district, street and the two coordinates. Each field has a matching getter and setter, stays
 * null until it is set, and is stored without any checks or conversions.
 */
package com.obraren.location.bean;

/**
 * A located place: its area code, city and the point of interest there.
 */
public class LocationModel {
    private String adCode;
    private String city;
    private String poiName;

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    private String province;
    private String district;
    private String street;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    /**
     * Latitude and longitude are kept as text rather than numbers, so callers parse them
     * themselves; a null or blank value passes through unchanged.
     */
    private String latitude;
    private String longitude;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
