// Stand-in for AMap's location result (see AMapLocationClient): an error code (0 when located) and the place.
package com.amap.api.location;

/**
 * Unlike AMap's class, which extends Android's Location, this one stands alone, so it can't be
 * passed where a Location is wanted.
 */
public class AMapLocation {

    public static final int ERROR_LOCATION_OFF = 1;
    public static final int ERROR_NO_FIX = 2;

    private final int errorCode;
    private final String errorInfo;
    String adCode;
    String province;
    String city;
    String district;
    String street;
    double latitude;
    double longitude;

    AMapLocation(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getAdCode() {
        return adCode;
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

    public String getStreet() {
        return street;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
