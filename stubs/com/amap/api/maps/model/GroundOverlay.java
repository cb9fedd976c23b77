// Stand-in for AMap's GroundOverlay (see GroundOverlayOptions).
package com.amap.api.maps.model;

public final class GroundOverlay {
    private final GroundOverlayOptions options;

    public GroundOverlay(GroundOverlayOptions options) {
        this.options = options;
    }

    public void setImage(BitmapDescriptor image) {
        options.image = image;
    }

    /**
     * Clears the image; AMap's removes the overlay.
     */
    public void destroy() {
        options.image = null;
    }
}
