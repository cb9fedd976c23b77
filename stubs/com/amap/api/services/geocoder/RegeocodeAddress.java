// Stand-in for AMap's RegeocodeAddress: the named place at a point.
package com.amap.api.services.geocoder;

public final class RegeocodeAddress {
    private final String province;
    private final String city;
    private final String district;
    private final String township;

    RegeocodeAddress(String province, String city, String district, String township) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.township = township;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getTownship() {
        return township;
    }

    /**
     * Joins the four parts as they are; AMap's returns the formatted address its server sends.
     */
    public String getFormatAddress() {
        return province + city + district + township;
    }
}
