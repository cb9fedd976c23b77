// Stand-in for AMap's BitmapDescriptorFactory (see BitmapDescriptor).
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Stores inputs undecoded; AMap's factory makes each a bitmap.
 */
public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId, null, null);
    }

    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor(0, view, null);
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(0, null, bitmap);
    }
}
