/*
 * Exercises the map city picker. The title starts as the chosen city, taps on the map place one
 * marker and rename the title to a district and street, and the locate row stores the city and
 * opens the home screen. Before each test both location permissions are granted and a chosen city
 * is stored. Taps are sent either as touch events at offsets from the map centre or as direct
 * onMapClick calls. The main looper is drained so the posted title update runs before the title is
 * read.
 */
package com.obraren.weather;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.quavafen.template.module.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.LocationPreferences;
import unnamed.LocationStore;

@RunWith(RobolectricTestRunner.class)
public class CityLocationActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void chooseCity() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Stored as code and name joined by a colon; the first test expects the title to start
        // with the name part, 北京.
        LocationPreferences.setChosenCity(app, "110000:北京");
    }

    @Test
    public void aTapNamesThePlaceAndLocateHereOpensTheHomePage() {
        CityLocationActivity activity = open(new Intent(app, CityLocationActivity.class));
        assertEquals("北京", title(activity));

        MapView map = activity.findViewById(R.id.map);
        // A tap at the exact centre puts one marker at latitude 39.9042. The title only changes
        // after the looper is drained, so the place name arrives through a posted step.
        tap(map, 0, 0);
        AMap aMap = map.getMap();
        assertEquals(1, aMap.getMapScreenMarkers().size());
        assertEquals(39.9042, aMap.getMapScreenMarkers().get(0).getPosition().latitude, 1e-6);
        ShadowLooper.idleMainLooper();
        assertEquals("东城区  东华门街道", title(activity));

        // A second tap, 8 px left of and 7 px above the centre, replaces the marker rather than
        // adding one: the count stays 1 and the title follows the new point.
        tap(map, -8, -7);
        ShadowLooper.idleMainLooper();
        assertEquals(1, aMap.getMapScreenMarkers().size());
        assertEquals("海淀区  中关村街道", title(activity));

        // Clearing the stored city first shows that the click on the locate row itself writes code
        // 110000 and name 北京 before starting MainActivity.
        LocationStore.saveCity(null, null);
        activity.findViewById(R.id.ll_location).performClick();
        assertEquals("110000", LocationStore.getAdCode());
        assertEquals("北京", LocationStore.getCityName());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withoutLocatingTheMapFindsTheCityAndTheFirstAnswerKeepsItsName() {
        // With this extra set to false, the camera is centred on the chosen city, at 39.9149,
        // 116.4039, instead of on a fix.
        CityLocationActivity activity = open(new Intent(app, CityLocationActivity.class).putExtra("", false));
        ShadowLooper.idleMainLooper();
        LatLng target = ((MapView) activity.findViewById(R.id.map)).getMap().getCameraPosition().target;
        assertEquals(39.9149, target.latitude, 1e-6);
        assertEquals(116.4039, target.longitude, 1e-6);

        // The same point is tapped twice. After the first answer the title still shows the chosen
        // city's name, and only the second shows the district and street, so the first reply is
        // handled apart from later ones.
        activity.onMapClick(new LatLng(31.2354, 121.5055));
        ShadowLooper.idleMainLooper();
        assertEquals("北京", title(activity));
        activity.onMapClick(new LatLng(31.2354, 121.5055));
        ShadowLooper.idleMainLooper();
        assertEquals("浦东新区  陆家嘴街道", title(activity));
    }

    @Test
    public void withAShanghaiFixTheMapStartsThereAndATapNamesAShanghaiPlace() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2397);
        fix.setLongitude(121.4907);
        // A last known GPS fix in the location service makes the map start there, so a tap at the
        // centre resolves to a place near that fix.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        CityLocationActivity activity = open(new Intent(app, CityLocationActivity.class));
        ShadowLooper.idleMainLooper();

        tap(activity.findViewById(R.id.map), 0, 0);
        ShadowLooper.idleMainLooper();
        assertEquals("黄浦区  外滩街道", title(activity));
    }

    private static CityLocationActivity open(Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // and are attached when the tests look them up.
        return Robolectric.buildActivity(CityLocationActivity.class, intent).setup().get();
    }

    private static String title(CityLocationActivity activity) {
        return ((TextView) activity.findViewById(R.id.action_bar_title)).getText().toString();
    }

    private static void tap(MapView map, float dx, float dy) {
        // Coordinates are offsets from the map's centre, so (0, 0) hits the middle. Down and up
        // share one time and point, which reads as a tap rather than a drag.
        float x = map.getWidth() / 2f + dx;
        float y = map.getHeight() / 2f + dy;
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }
}
