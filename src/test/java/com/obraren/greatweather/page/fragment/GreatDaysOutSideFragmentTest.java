/*
 * Robolectric tests for the 15-day tab, run against WeatherBackend with a saved area code so the
 * page has a city to request without locating. One test runs the whole main activity, letting the
 * looper and the background answers advance for up to about five seconds (250 rounds of 20 ms),
 * then reads the day pager and the day strip's adapter. The other test adds the fragment to a bare
 * host and removes it at once, and it passes only if handling the late answer raises nothing.
 */
package com.obraren.greatweather.page.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obraren.backend.WeatherBackend;
import com.obraren.greatweather.R;
import com.quavafen.template.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import unnamed.LocationPreferences;

/**
 * The 15-day tab loads the located city as soon as the app creates it, and stops the app when its day strip binds a day
 * (Color.parseColor("") for the day's colours, GreatDaysOutSideFragment.kt:187/191): the test runs the app to that
 * stop and checks what the page did before it.
 */
@RunWith(RobolectricTestRunner.class)
public class GreatDaysOutSideFragmentTest {

    @Test
    public void pageLoadsTheLocatedCitysFifteenDaysIntoTheDayPagerAndTheStripUntilTheStripsColoursStopTheApp() throws Exception {
        WeatherBackend.start();
        LocationPreferences.saveAdCode(RuntimeEnvironment.getApplication(), "110000");
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class);
        // setup and the idling loop share one assertThrows block, so the loop ends as soon as the
        // exception surfaces. Any page state read below was set before that point.
        assertThrows(StringIndexOutOfBoundsException.class, () -> {
            app.setup();
            for (int i = 0; i < 250; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
        });
        int tab = 0;
        // The tab is found by type rather than by a fixed index; the loop assumes one of the pages
        // is a GreatDaysOutSideFragment.
        while (!(app.get().pageManager.pages.get(tab) instanceof GreatDaysOutSideFragment)) {
            tab++;
        }
        GreatDaysOutSideFragment page = (GreatDaysOutSideFragment) app.get().pageManager.pages.get(tab);
        ViewPager2 days = page.getView().findViewById(R.id.viewPager);

        assertEquals(15, days.getAdapter().getItemCount());
        // The pager opens on item 1 rather than 0 and has swiping turned off, so only the strip
        // moves it. The strip marks the same item as selected, as the checks below show.
        assertEquals(1, days.getCurrentItem());
        assertFalse(days.isUserInputEnabled());
        RecyclerView strip = page.getView().findViewById(R.id.content_recycler_view);
        GreatDaysOutSideFragment.GreatDaysOutSideRVAdapter adapter = (GreatDaysOutSideFragment.GreatDaysOutSideRVAdapter) strip.getAdapter();
        assertEquals(15, adapter.getItemCount());
        assertTrue(adapter.getForecasts().get(1).isSelect);
        assertFalse(adapter.getForecasts().get(0).isSelect);
        // the strip stops before it binds a tap, so the tap's listener is called as the strip would
        Field listener = adapter.getClass().getDeclaredField("itemSelectListener");
        // setAccessible lets the test read the listener field whatever its access.
        listener.setAccessible(true);
        ((GreatDaysOutSideFragment.PositionCallback) listener.get(adapter)).onPositionSelected(5);
        // Selecting day 5 in the strip moves the day pager to item 5.
        assertEquals(5, days.getCurrentItem());
    }

    @Test
    public void anAnswerThatComesAfterThePageIsGoneIsDropped() throws Exception {
        WeatherBackend.start();
        LocationPreferences.saveAdCode(RuntimeEnvironment.getApplication(), "110000");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow on both the add and the remove lets the page send its request but be gone
        // before any answer arrives. The idle loop below then delivers that answer to the removed
        // page.
        GreatDaysOutSideFragment page = new GreatDaysOutSideFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        host.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
