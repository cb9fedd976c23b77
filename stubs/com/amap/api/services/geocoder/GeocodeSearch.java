// Stand-in for AMap's geocoder (the real one asks its maker's servers): it answers from the small place
// table stubs/data/amap/regions.csv (province, city, district, township, latitude, longitude, city code), on the
// main thread with code 1000 as AMap does. A name is found by its city or district; a point is named
// after the nearest place in the table.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final int SUCCESS = 1000;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        List<GeocodeAddress> found = new ArrayList<>();
        for (String[] place : places()) {
            if (query.locationName != null && (place[1].startsWith(query.locationName) || place[2].startsWith(query.locationName))) {
                found.add(new GeocodeAddress(new LatLonPoint(Double.parseDouble(place[4]), Double.parseDouble(place[5]))));
            }
        }
        handler.post(() -> listener.onGeocodeSearched(new GeocodeResult(found), SUCCESS));
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        String[] nearest = null;
        double best = Double.MAX_VALUE;
        for (String[] place : places()) {
            double dLat = Double.parseDouble(place[4]) - query.point.getLatitude();
            double dLng = Double.parseDouble(place[5]) - query.point.getLongitude();
            if (dLat * dLat + dLng * dLng < best) {
                best = dLat * dLat + dLng * dLng;
                nearest = place;
            }
        }
        RegeocodeAddress address = new RegeocodeAddress(nearest[0], nearest[1], nearest[2], nearest[3]);
        handler.post(() -> listener.onRegeocodeSearched(new RegeocodeResult(address), SUCCESS));
    }

    private static List<String[]> places() {
        try {
            List<String[]> places = new ArrayList<>();
            for (String line : Files.readAllLines(Paths.get("stubs/data/amap/regions.csv"), StandardCharsets.UTF_8)) {
                if (!line.isEmpty()) {
                    places.add(line.split(","));
                }
            }
            return places;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
