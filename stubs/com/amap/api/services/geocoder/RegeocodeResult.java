// Stand-in for AMap's RegeocodeResult (see RegeocodeAddress).
package com.amap.api.services.geocoder;

/**
 * Holds no query, unlike AMap's result.
 */
public final class RegeocodeResult {
    private final RegeocodeAddress regeocodeAddress;

    RegeocodeResult(RegeocodeAddress regeocodeAddress) {
        this.regeocodeAddress = regeocodeAddress;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return regeocodeAddress;
    }
}
