// Stand-in for AMap's location client (com.amap.api.location; the real one locates through its maker's servers):
// the fix is the last one Android's LocationManager has from the GPS or network provider (a test or the run sets
// it), turned into a place by the place table stubs/data/amap/regions.csv (province, city, district, township,
// latitude, longitude, city code; the nearest place wins). The answer reaches the listener on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class AMapLocationClient {

    static final String PLACE_TABLE = "stubs/data/amap/regions.csv";

    private final Context context;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = false;
        Location fix = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (manager.isProviderEnabled(provider)) {
                enabled = true;
                if (fix == null) {
                    fix = manager.getLastKnownLocation(provider);
                }
            }
        }
        AMapLocation answer;
        if (!enabled) {
            answer = new AMapLocation(AMapLocation.ERROR_LOCATION_OFF, "location is off");
        } else if (fix == null) {
            answer = new AMapLocation(AMapLocation.ERROR_NO_FIX, "no location fix");
        } else {
            answer = nearestCity(fix);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onLocationChanged(answer));
    }

    private static AMapLocation nearestCity(Location fix) {
        String[] best = null;
        double bestDistance = Double.MAX_VALUE;
        try {
            for (String line : Files.readAllLines(Paths.get(PLACE_TABLE), StandardCharsets.UTF_8)) {
                String[] place = line.split(",");
                double dLat = Double.parseDouble(place[4]) - fix.getLatitude();
                double dLng = Double.parseDouble(place[5]) - fix.getLongitude();
                if (dLat * dLat + dLng * dLng < bestDistance) {
                    bestDistance = dLat * dLat + dLng * dLng;
                    best = place;
                }
            }
        } catch (IOException e) {
            return new AMapLocation(AMapLocation.ERROR_NO_FIX, e.toString());
        }
        AMapLocation location = new AMapLocation(0, "");
        location.province = best[0];
        location.city = best[1];
        location.district = best[2];
        location.street = best[3];
        location.adCode = best[6];
        location.latitude = fix.getLatitude();
        location.longitude = fix.getLongitude();
        return location;
    }
}
