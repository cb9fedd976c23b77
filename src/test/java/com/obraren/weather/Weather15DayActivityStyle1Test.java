/*
 * Tests the fifteen-day forecast screen, whose view pager holds two pages, against the local
 * weather backend. Each test stores a city in LocationStore and then builds the activity, whose
 * first page loads that city's forecasts into its adapter. Helpers poll the main looper until a
 * condition holds, drag the refresh layout down to start a reload, read a day label from a list
 * row, and post replacement JSON to the backend for a city code so that a later load returns it.
 * The activity is torn down after every test.
 */
package com.obraren.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.backend.WeatherBackend;
import com.obraren.weather.fragment.Weather15DayFragmentStyle1Item1;
import com.obraren.weather.fragment.Weather15DayFragmentStyle1Item2;
import com.obraren.weather.view.viewpager.CommonViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import unnamed.CityChangeEvent;
import unnamed.LocationStore;
import unnamed.PositionEvent;

@RunWith(RobolectricTestRunner.class)
public class Weather15DayActivityStyle1Test {

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Tries for up to 250 rounds of 20 ms, about five seconds, draining the main looper each
        // round. It then asserts the condition, so a timeout fails the test here rather than
        // later.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    static void pull(SmartRefreshLayout layout) {
        long t = SystemClock.uptimeMillis();
        // A down at y 10, a move to 300 and an up at 400 in the same column form a downward drag
        // long enough to start a refresh, with event times 50 ms apart.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    private ActivityController<Weather15DayActivityStyle1> controller;

    private Weather15DayActivityStyle1 open(String cityName, String cityCode) throws Exception {
        WeatherBackend.start();
        // The city must be stored before the activity is built, since the first page shows the
        // stored city when it opens.
        LocationStore.saveCity(cityName, cityCode);
        controller = Robolectric.buildActivity(Weather15DayActivityStyle1.class).setup();
        return controller.get();
    }

    /** Closes the activity, so that its pages leave EventBus before the next test changes the city. */
    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private static Weather15DayFragmentStyle1Item1 firstPage(Weather15DayActivityStyle1 activity) {
        return (Weather15DayFragmentStyle1Item1) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private static String text(RecyclerView list, int position) {
        // Drains 100 ms of main-looper time first so the list has bound its rows, because
        // findViewHolderForAdapterPosition returns null for a row not yet laid out.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_day)).getText().toString();
    }

    public static void post(String code, String json) throws Exception {
        // Posts the body to the backend's page path for the code; the tests then expect later
        // loads for that code to return it.
        new OkHttpClient().newCall(new Request.Builder().url(WeatherBackend.start() + "weather/page/2?code=" + code)
                .post(RequestBody.create(MediaType.get("application/json"), json)).build()).execute().close();
    }

    @Test
    public void opensForTheCurrentCityWithItsFifteenDays() throws Exception {
        Weather15DayActivityStyle1 activity = open("北京", "110000");
        Weather15DayFragmentStyle1Item1 page = firstPage(activity);
        // Waits for all 15 forecasts before checking that the loading dialog has been closed.
        waitFor(() -> page.getAdapter().forecasts.size() == 15);

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        RecyclerView list = page.getView().findViewById(R.id.content_recycler_view);
        // Row 0 joins the city name and the date, "北京 06/01", while row 2 shows the date alone.
        assertEquals("北京 06/01", text(list, 0));
        assertEquals("06/02", text(list, 2));
    }

    @Test
    public void pullToRefreshLoadsTheCityAgain() throws Exception {
        // The 110000 page is copied to code 120000 so 天津 starts with fifteen days. A one-day body
        // is then posted, and the pull must bring the count down to 1, which shows the refresh
        // asks the backend again.
        String page15 = new String(Files.readAllBytes(Paths.get("stubs/data/weather/page/2/110000.json")), "UTF-8");
        post("120000", page15);
        Weather15DayFragmentStyle1Item1 page = firstPage(open("天津", "120000"));
        waitFor(() -> page.getAdapter().forecasts.size() == 15);

        post("120000", "{\"forecast15DayWeathers\":[{\"date\":\"2025-07-01\",\"skyconValue\":\"SNOW\",\"temperature\":{}}]}");
        pull(page.getView().findViewById(R.id.refreshLayout));
        waitFor(() -> page.getAdapter().forecasts.size() == 1);
    }

    @Test
    public void cityTheBackendLacksEndsTheRefreshWithAToast() throws Exception {
        // The backend has no data for 999999, so loading ends with a toast containing "no data",
        // the dialog closed and an empty list. A pull repeats the request, which fails the same
        // way and raises the toast count to 2.
        Weather15DayFragmentStyle1Item1 page = firstPage(open("某地", "999999"));
        waitFor(() -> ShadowToast.shownToastCount() == 1);

        assertTrue(((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString().contains("no data"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(page.getAdapter().forecasts.isEmpty());
        pull(page.getView().findViewById(R.id.refreshLayout));
        waitFor(() -> ShadowToast.shownToastCount() == 2);
    }

    @Test
    public void secondPageTakesAChangedCityAndMovesItsSelectedDay() throws Exception {
        Weather15DayActivityStyle1 activity = open("北京", "110000");
        CommonViewPager pager = activity.findViewById(R.id.view_pager);
        // Moving to the second page creates its view; its row 0 shows the city name alone.
        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        Weather15DayFragmentStyle1Item2 second = (Weather15DayFragmentStyle1Item2) activity.getSupportFragmentManager().getFragments().get(1);
        RecyclerView list = second.getView().findViewById(R.id.content_recycler_view);
        assertEquals("北京", text(list, 0));

        pager.setCurrentItem(0);
        // The city changes while the first page is shown, and the second page must show 上海 once it
        // is shown again.
        LocationStore.saveCity("上海", "310000");
        pager.setCurrentItem(1);
        assertEquals("上海", text(list, 0));

        // Each event moves the adapter's selection without any looper drain: 1001 gives index 1
        // and 1002 gives index 2.
        EventBus.getDefault().post(new PositionEvent(1001));
        assertEquals(1, second.getAdapter().selectedIndex);
        EventBus.getDefault().post(new PositionEvent(1002));
        assertEquals(2, second.getAdapter().selectedIndex);
    }

    @Test
    public void pagesKeepTheirEventsWhenTheirViewsAreMadeAgain() throws Exception {
        Weather15DayActivityStyle1 activity = open("北京", "110000");
        ShadowLooper.idleMainLooper();
        FragmentManager fragments = activity.getSupportFragmentManager();
        Weather15DayFragmentStyle1Item1 first = firstPage(activity);
        Weather15DayFragmentStyle1Item2 second = (Weather15DayFragmentStyle1Item2) fragments.getFragments().get(1);
        // Detaching and reattaching destroys and remakes both pages' views while keeping the
        // fragments. The events posted afterwards must still reach both pages.
        fragments.beginTransaction().detach(first).detach(second).commitNow();
        fragments.beginTransaction().attach(first).attach(second).commitNow();

        EventBus.getDefault().post(new CityChangeEvent("上海"));
        assertEquals("上海", first.getCityName());
        EventBus.getDefault().post(new PositionEvent(1002));
        // Read through getSelectedPosition, event 1002 gives 3, while the adapter's selectedIndex
        // for the same event is 2 in the test above.
        assertEquals(3, second.getSelectedPosition());
    }

    @Test
    public void backButtonClosesTheActivity() throws Exception {
        Weather15DayActivityStyle1 activity = open("北京", "110000");
        activity.findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
