// Stand-in for AMap's MyLocationStyle: how the "my location" dot is drawn, kept as set.
package com.amap.api.maps.model;

public final class MyLocationStyle {
    /**
     * Starts at 0; AMap's style starts at continuous locating with rotation instead.
     */
    private int type;
    private BitmapDescriptor icon;
    private int strokeColor;
    private float strokeWidth;
    private int radiusFillColor;

    public MyLocationStyle myLocationType(int type) {
        this.type = type;
        return this;
    }

    public int getMyLocationType() {
        return type;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }
}
