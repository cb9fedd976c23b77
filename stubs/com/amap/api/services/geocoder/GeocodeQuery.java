// Stand-in for AMap's GeocodeQuery: a place name to find, within a city.
package com.amap.api.services.geocoder;

public final class GeocodeQuery {
    final String locationName;
    final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }
}
