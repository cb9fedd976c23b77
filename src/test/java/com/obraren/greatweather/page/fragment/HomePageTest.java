/*
 * Robolectric tests for the home tab of the main activity and the location, weather, family and ad
 * parts it uses, all run against WeatherBackend. Before each test, setup resets the static
 * selected index, sets a fixed ANDROID_ID, builds the activity and takes page 0 as the home
 * fragment. After each test, teardown waits for the ad client's running calls to drain and then
 * destroys the activity. Locations come from GPS fixes set on the shadow LocationManager, and
 * waitFor polls the main looper while background answers arrive. Guangzhou is the fix used when a
 * test needs a located city that has no weather data.
 */
package com.obraren.greatweather.page.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obraren.backend.WeatherBackend;
import com.obraren.database.bean.CityInfo;
import com.obraren.greatweather.R;
import com.obraren.greatweather.page.dialog.GreatFamilyDialog;
import com.obraren.greatweather.page.holder.GreatHomeInsertADHolder;
import com.obraren.location.bean.LocationModel;
import com.obraren.weather.model.bean.ADModuleBean;
import com.obraren.location.dialog.AskLocationDialog;
import com.obraren.location.dialog.LocationFailedDialog;
import com.obraren.location.dialog.StartLocationDialog;
import com.obraren.weather.Weather15DayActivityStyle1;
import com.obraren.weather.Weather15DayActivityStyle1Test;
import com.obraren.weather.fragment.Weather15DayFragmentStyle1Item1;
import com.quavafen.template.module.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import unnamed.AdRequester;
import unnamed.CityInfoRepository;
import unnamed.LocationCache;
import unnamed.LocationHelper;
import unnamed.LocationPreferences;
import unnamed.LocationStore;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    private ActivityController<MainActivity> controller;
    /**
     * The home fragment, which is page 0 of the main activity's pager.
     */
    private GreatWeatherFragment home;

    @Before
    public void start() throws Exception {
        WeatherBackend.start();
        // selectedIndex is static, so a value left by the swipe test would otherwise carry into
        // the next test's home page.
        GreatWeatherFragment.selectedIndex = 0;
        // The home page shows the last eight characters of this id after its prefix, as
        // homeTabOpens checks with 89abcdef.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        home = (GreatWeatherFragment) controller.get().pageManager.pages.get(0);
    }

    @After
    public void stop() throws Exception {
        // answers still on their way are posted before this test's looper is cleared, not into the next test's start
        Field client = AdRequester.class.getDeclaredField("client");
        client.setAccessible(true);
        // Reads the dispatcher of the ad requester's client through reflection to count the calls
        // still running, and waits at most 250 × 20 ms = 5 s.
        Dispatcher dispatcher = ((OkHttpClient) client.get(AdRequester.getInstance())).dispatcher();
        for (int i = 0; i < 250 && dispatcher.runningCallsCount() > 0; i++) {
            Thread.sleep(20);
        }
        controller.pause().stop().destroy();
    }

    /**
     * Polls up to 250 times, idling the main looper and then sleeping 20 ms so background threads
     * can post their answers, about 5 s in all. The last assert fails the test when the condition
     * never held. An exception thrown by a posted task comes out of idleMainLooper and through
     * this method, which the Beijing test relies on.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Sets the last known GPS location on Robolectric's shadow LocationManager. Locating reads
     * this fix, and without one it fails, as the no-fix tests show.
     */
    private static void setFix(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /**
     * Returns the resumed city page at the given position and skips child fragments that are not
     * resumed; null means none is resumed there yet. The cast assumes every child fragment is a
     * GreatCityWeatherFragment.
     */
    private GreatCityWeatherFragment page(int position) {
        for (Fragment fragment : home.getChildFragmentManager().getFragments()) {
            if (fragment.isResumed() && ((GreatCityWeatherFragment) fragment).position == position) {
                return (GreatCityWeatherFragment) fragment;
            }
        }
        return null;
    }

    /** Locates at Guangzhou, a city the backend has no weather for. */
    private GreatCityWeatherFragment locateAtGuangzhou() throws Exception {
        setFix(23.1, 113.3);
        home.locationIconView.performClick();
        // Waits until page 0 shows Guangzhou's code 440100 and the latest dialog has closed.
        waitFor(() -> page(0) != null && "440100".equals(page(0).adCode) && !ShadowDialog.getLatestDialog().isShowing());
        return page(0);
    }

    @Test
    public void aSecondLocatedCityIsSavedAndTheFifteenDayPagesFollowIt() throws Exception {
        locateAtGuangzhou();
        // The 15-day activity is opened while Guangzhou is the located city, so its page must
        // follow the next city that is located.
        ActivityController<Weather15DayActivityStyle1> fifteenDayActivity = Robolectric.buildActivity(Weather15DayActivityStyle1.class).setup();
        Weather15DayFragmentStyle1Item1 days = (Weather15DayFragmentStyle1Item1) fifteenDayActivity.get().getSupportFragmentManager().getFragments().get(0);
        // the 15-day answer for Nanjing (no days, so no day strip to stop at); Guangzhou has none
        Weather15DayActivityStyle1Test.post("320100", "{\"forecast15DayWeathers\":[]}");
        setFix(32.04, 118.78);
        home.locationIconView.performClick();
        // The saved city id turns into Nanjing's 320100 once the second fix resolves, and the
        // repository then holds both cities.
        waitFor(() -> "320100".equals(LocationPreferences.getCityId(RuntimeEnvironment.getApplication())));
        assertEquals(2, CityInfoRepository.getInstance(RuntimeEnvironment.getApplication()).getCityList().size());
        assertEquals(LocationStore.getCityName(), days.getCityName());
        RecyclerView list = days.getView().findViewById(R.id.content_recycler_view);
        // The day label of the first list row should show the located city's name once the page
        // reloads.
        waitFor(() -> LocationStore.getCityName().equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_day)).getText().toString()));
        fifteenDayActivity.pause().stop().destroy();

        // Tab 1 is opened next, and its pager must get an adapter.
        controller.get().tabs.getChildAt(1).performClick();
        ViewPager2 fifteenDays = controller.get().pageManager.pages.get(1).getView().findViewById(R.id.viewPager);
        waitFor(() -> fifteenDays.getAdapter() != null);
    }

    @Test
    public void homeTabOpens() {
        assertTrue(home.isResumed());
        assertEquals(View.VISIBLE, home.getView().findViewById(R.id.cl_title_layout).getVisibility());
        assertEquals("天气89abcdef", home.androidIdView.getText().toString());
        assertEquals(R.drawable.icon_avatar, shadowOf(home.avatarView.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, home.indicatorLayout.getVisibility());
        // Before any location the home pager has no city pages and the indicator stays hidden.
        assertEquals(0, home.viewPager.getAdapter().getCount());
    }

    @Test
    public void locatingSavesTheCityAndLoadsItsWeatherUntilTheSunViewStops() throws Exception {
        setFix(39.9, 116.4);
        home.locationIconView.performClick();
        // waitFor is expected to end by throwing, with an InflateException as the cause. Catching
        // the exception lets the checks below read the state set before it, and the cause is
        // checked last.
        RuntimeException stop = null;
        try {
            waitFor(() -> page(0) != null && page(0).weatherData != null);
        } catch (RuntimeException e) {
            stop = e;
        }
        assertEquals("110000", LocationStore.getAdCode());
        // Locating Beijing saves it as the first city, and the page and header show its weather,
        // street, summary and clear-sky background.
        assertEquals("北京市", GreatWeatherFragment.cityList.get(0).getNamecn());
        GreatCityWeatherFragment page = page(0);
        assertEquals("110000", page.adCode);
        assertEquals(26, page.weatherData.realTimeWeather.temperature);
        assertEquals(Arrays.asList(101, 1031, 109, 1061, 104), page.adapter.itemTypes);
        assertEquals("东华门街道", home.locationView.getText().toString());
        assertEquals("今天晴，傍晚起风", home.areaDescView.getText().toString());
        assertEquals(R.drawable.weather_bg_clear, shadowOf(home.backgroundView.getDrawable()).getCreatedFromResId());
        assertTrue(stop.getCause() instanceof android.view.InflateException);
    }

    /**
     * Sends a drag from y=10 down to y=300 at x=50, 290 px in all, with every event at the same
     * time stamp. The test expects this to start the pull-to-refresh.
     */
    private static void pull(View layout) {
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 50, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 50, 300, 0));
    }

    @Test
    public void aPullRequestsAgainAndAFailedRequestEndsTheRefresh() throws Exception {
        GreatCityWeatherFragment page = locateAtGuangzhou();
        assertNull(page.weatherData);
        // The page is pulled twice to show that a second refresh works after the first request
        // failed. Each pull shows the loading dialog, and the failure closes it.
        for (int i = 0; i < 2; i++) {
            pull(page.refreshLayout);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void anAnswerWithoutWeatherEndsTheRequestAndLeavesThePageWithoutData() throws Exception {
        GreatCityWeatherFragment page = locateAtGuangzhou();
        // Posts a null JSON body to the backend's weather-page path for code 000000 before the
        // page asks for that code. The page is then expected to finish its request, with
        // lastRefreshTime set and weatherData still null.
        new OkHttpClient().newCall(new Request.Builder().url(WeatherBackend.start() + "weather/page/1?code=000000")
                .post(RequestBody.create(MediaType.get("application/json"), "null")).build()).execute().close();
        page.adCode = "000000";
        page.requestWeather();
        waitFor(() -> page.lastRefreshTime != 0);
        assertNull(page.weatherData);
    }

    @Test
    public void theHomePageLeftWhileTheStartDialogWaitsToCloseStaysLeft() throws Exception {
        // With no fix set, the first click fails and cancel is chosen. The second click, with a
        // fix, shows the start dialog, and the home fragment is removed once the location is
        // cached. After 1.5 s more on the looper the fragment must still be detached.
        home.locationIconView.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof LocationFailedDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        setFix(23.1, 113.3);
        home.locationIconView.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof StartLocationDialog);
        waitFor(() -> LocationCache.getLocation() != null);
        controller.get().getSupportFragmentManager().beginTransaction().remove(home).commitNow();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertFalse(home.isAdded());
    }

    @Test
    public void theFamilyDialogSavesTheMemberShownOnTheHomePage() throws Exception {
        locateAtGuangzhou();
        home.avatarView.performClick();
        GreatFamilyDialog dialog = (GreatFamilyDialog) ShadowDialog.getLatestDialog();
        // Confirm stays unselected and does nothing until the name field has text.
        assertFalse(dialog.tvConfirm.isSelected());
        dialog.tvConfirm.performClick();
        assertTrue(dialog.isShowing());
        dialog.editText.setText("A");
        assertTrue(dialog.tvConfirm.isSelected());
        // Choosing the third avatar marks it with hp_select and clears the first. After confirm,
        // the home avatar shows hp_boy.
        dialog.ivThree.performClick();
        assertEquals(R.drawable.hp_select, shadowOf(dialog.ivThree.getDrawable()).getCreatedFromResId());
        assertNull(dialog.ivOne.getDrawable());
        dialog.tvConfirm.performClick();
        // A confirm with a name closes the dialog and puts the name on the home page.
        assertFalse(dialog.isShowing());
        assertEquals("A", home.familyView.getText().toString());
        assertEquals(R.drawable.hp_boy, shadowOf(home.avatarView.getDrawable()).getCreatedFromResId());

        // Reopening from the name shows the saved name, and the close icon dismisses the dialog.
        home.familyView.performClick();
        GreatFamilyDialog again = (GreatFamilyDialog) ShadowDialog.getLatestDialog();
        assertEquals("A", again.editText.getText().toString());
        again.ivClose.performClick();
        assertFalse(again.isShowing());
    }

    @Test
    public void swipingMovesTheIndicator() throws Exception {
        // Nanjing is copied into the repository first, so after Guangzhou is located the pager
        // holds two pages and the indicator two dots, with the located city first. Both callbacks
        // are left empty.
        CityInfoRepository.getInstance(RuntimeEnvironment.getApplication()).copyCity("320100", "江苏省", "南京市", "", false,
                new CityInfoRepository.CityInfoCallback() {
                    public void onSuccess(CityInfo cityInfo) {
                    }

                    public void onFailed(String reason) {
                    }
                });
        locateAtGuangzhou();
        waitFor(() -> home.indicatorLayout.getChildCount() == 2);
        assertEquals("广州市", GreatWeatherFragment.cityList.get(0).getNamecn());
        // Moving to page 1 updates the static selectedIndex and gives the second dot the selected
        // background.
        home.viewPager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals(1, GreatWeatherFragment.selectedIndex);
        assertEquals(R.drawable.g_ic_select, shadowOf(home.indicatorLayout.getChildAt(1).getBackground()).getCreatedFromResId());
    }

    @Test
    public void withoutAFixLocatingFailsAndClosingGoesOnWithoutALocation() throws Exception {
        // Without a fix, locating fails, and cancel leaves no cached location. The next attempt
        // with a fix caches Guangzhou.
        home.locationIconView.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof LocationFailedDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertNull(LocationCache.getLocation());
        setFix(23.1, 113.3);
        home.locationIconView.performClick();
        waitFor(() -> LocationCache.getLocation() != null);
        assertEquals("广州市", LocationCache.getLocation().getCity());
    }

    @Test
    public void theLocationHelperAsksForThePermissionAndLocatesIntoItsCallback() throws Exception {
        // requestLocation first shows the dialog that asks for permission. fetchLocation then
        // shows the start dialog, passes the resolved model to its callback and closes the dialog.
        LocationHelper helper = LocationHelper.Companion.create();
        helper.requestLocation(controller.get(), false, false, model -> null);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AskLocationDialog);
        setFix(31.2, 121.5);
        LocationModel[] found = new LocationModel[1];
        helper.fetchLocation(controller.get(), model -> {
            found[0] = model;
            return null;
        });
        assertTrue(ShadowDialog.getLatestDialog() instanceof StartLocationDialog);
        waitFor(() -> found[0] != null);
        // The fix at 31.2, 121.5 resolves to area code 310000.
        assertEquals("310000", found[0].getAdCode());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theInlineAdItemAsksTheAdSdkAndStaysClosedWithoutAnAd() throws Exception {
        // The holder is built on an empty FrameLayout with an empty ADModuleBean. Loading creates
        // the ad worker, and once the looper has run with no ad, the item height is 0 and the
        // container holds nothing.
        GreatHomeInsertADHolder holder = GreatHomeInsertADHolder.createInsertAdHolder(new FrameLayout(controller.get()));
        holder.adModuleBean = new ADModuleBean();
        holder.loadAd();
        assertNotNull(holder.adWorker);
        ShadowLooper.idleMainLooper();
        assertEquals(0, holder.itemView.getLayoutParams().height);
        assertEquals(0, holder.adContainer.getChildCount());
    }
}
