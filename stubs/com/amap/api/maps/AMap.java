// Stand-in for AMap's map controller (the real one draws with native code): it keeps the map's state
// (camera, markers, overlays, settings, listeners) and reports Android's last known location as "my location";
// with the my-location type 1 (locate once) the camera moves there, as AMap's does.
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final Context context;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.9042, 116.4074), 10f);
    private boolean myLocationEnabled;
    private boolean trafficEnabled;
    private int mapType = MAP_TYPE_NORMAL;
    private MyLocationStyle myLocationStyle;
    private OnMyLocationChangeListener myLocationChangeListener;
    private OnMapClickListener mapClickListener;
    private OnCameraChangeListener cameraChangeListener;

    AMap(Context context) {
        this.context = context;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        reportMyLocation();
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * Both listener calls happen at once inside this call; AMap's map reports the change as the
     * camera moves and again when it settles.
     */
    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.applyTo(cameraPosition);
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(cameraPosition);
            cameraChangeListener.onCameraChangeFinish(cameraPosition);
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition(), markers);
        markers.add(marker);
        return marker;
    }

    /**
     * Gives every marker added and not yet removed, in view or not; AMap's gives only those on
     * screen.
     */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    /**
     * The map keeps no record of the overlay, so it shows nowhere; AMap's draws it on the map.
     */
    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        return new GroundOverlay(options);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
        reportMyLocation();
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    /** A tap dx, dy pixels from the map's centre: the place shown there (256 pixels span the world at zoom 0). */
    void tap(float dx, float dy) {
        double degreesPerPixel = 360.0 / (256 * Math.pow(2, cameraPosition.zoom));
        LatLng target = cameraPosition.target;
        if (mapClickListener != null) {
            mapClickListener.onMapClick(new LatLng(target.latitude - dy * degreesPerPixel,
                    target.longitude + dx * degreesPerPixel));
        }
    }

    /**
     * Reads Android's last known fix once per call, GPS first; AMap's map locates by itself while
     * my-location is on.
     */
    private void reportMyLocation() {
        new Handler(Looper.getMainLooper()).post(() -> {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (myLocationEnabled && location != null && myLocationStyle != null && myLocationStyle.getMyLocationType() == 1) {
                moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
            }
            if (myLocationEnabled && myLocationChangeListener != null && location != null) {
                myLocationChangeListener.onMyLocationChange(location);
            }
        });
    }
}
