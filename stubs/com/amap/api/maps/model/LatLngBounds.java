// Stand-in for AMap's LatLngBounds: the corners of an area on the map.
package com.amap.api.maps.model;

public final class LatLngBounds {
}
