// Stand-in for AMap's Marker: a pin on the map until it is removed.
package com.amap.api.maps.model;

import java.util.List;

public final class Marker {
    private final LatLng position;
    private final List<Marker> owner;

    public Marker(LatLng position, List<Marker> owner) {
        this.position = position;
        this.owner = owner;
    }

    public LatLng getPosition() {
        return position;
    }

    public void remove() {
        owner.remove(this);
    }
}
