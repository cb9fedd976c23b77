/*
 * Drives the city search screen under Robolectric through browsing, keyword search, picking a city
 * and leaving. Each test gets a fresh activity from open(), which polls the main looper until the
 * province list has items. names() and item() then lay a list out at a fixed size so its rows
 * exist as child views. Chosen cities are checked through LocationStore and by querying the
 * user_city table directly. AppConfig.cityManagerEntry is static state shared by all tests: some
 * set it to true, and resetEntry restores false.
 */
package com.obraren.weather.citymanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.fragment.WeatherActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppConfig;
import unnamed.DatabaseHolder;
import unnamed.LocationStore;

@RunWith(RobolectricTestRunner.class)
public class CitySearchActivityTest {

    /**
     * Runs after every test, so a test that sets the entry flag cannot change how the next test's
     * back and tap handling behaves.
     */
    @After
    public void resetEntry() {
        AppConfig.cityManagerEntry = false;
    }

    @Test
    public void provincesOpenTheirCitiesAndGoBackReturnsALevel() {
        CitySearchActivity activity = open();
        assertEquals(Arrays.asList("北京", "上海", "广州", "深圳", "杭州", "南京", "苏州", "成都"), names(activity.hotRecycler));
        assertEquals(Arrays.asList("北京", "上海", "广东", "浙江", "江苏", "四川"), names(activity.provRecycler));
        assertEquals(View.GONE, activity.goBackText.getVisibility());

        // Tapping a province swaps the same list to that province's cities, puts the province name
        // in the title and shows the go-back text.
        item(activity.provRecycler, "广东").performClick();
        assertEquals("广东", activity.provTitle.getText().toString());
        assertEquals(Arrays.asList("广州", "深圳", "珠海"), names(activity.provRecycler));
        assertEquals(View.VISIBLE, activity.goBackText.getVisibility());

        // Going back restores the province level, the default title and the hidden go-back text.
        activity.goBackText.performClick();
        assertEquals("省份", activity.provTitle.getText().toString());
        assertEquals(Arrays.asList("北京", "上海", "广东", "浙江", "江苏", "四川"), names(activity.provRecycler));
        assertEquals(View.GONE, activity.goBackText.getVisibility());
    }

    @Test
    public void typingListsMatchingCitiesAndClearingOrNoMatchListsNothing() {
        CitySearchActivity activity = open();
        // A match may have the keyword anywhere in the name. Each result row reads city name, two
        // spaces, then province.
        activity.searchInput.setText("州");
        assertEquals(Arrays.asList("广州  广东", "杭州  浙江", "苏州  江苏"), names(activity.keywordRecycler));
        assertEquals(View.VISIBLE, activity.keywordRecycler.getVisibility());
        assertEquals(View.GONE, activity.group.getVisibility());

        // An empty keyword empties the results and brings the browsing group back.
        activity.searchInput.setText("");
        assertEquals(0, activity.searchAdapter.getItemCount());
        assertEquals(View.GONE, activity.keywordRecycler.getVisibility());
        assertEquals(View.VISIBLE, activity.group.getVisibility());

        // A keyword with no match shows the error view, and clearing the text hides it again.
        activity.searchInput.setText("东京");
        assertEquals(0, activity.searchAdapter.getItemCount());
        assertEquals(View.VISIBLE, activity.errorView.getVisibility());
        activity.searchInput.setText("");
        assertEquals(View.GONE, activity.errorView.getVisibility());
    }

    @Test
    public void aTappedCityIsChosenAndJoinsTheUsersCities() {
        // With the entry flag on, a tapped city is saved to LocationStore and the activity
        // finishes.
        AppConfig.cityManagerEntry = true;
        CitySearchActivity hot = open();
        item(hot.hotRecycler, "深圳").performClick();
        assertTrue(hot.isFinishing());
        assertEquals("440300", LocationStore.getAdCode());
        assertEquals("深圳", LocationStore.getCityName());

        CitySearchActivity search = open();
        search.searchInput.setText("杭");
        item(search.keywordRecycler, "杭州").performClick();
        assertEquals("330100", LocationStore.getAdCode());

        CitySearchActivity province = open();
        // The province tap only opens the second level. It is the city tap that saves the city and
        // finishes.
        item(province.provRecycler, "四川").performClick();
        item(province.provRecycler, "成都").performClick();
        assertTrue(province.isFinishing());
        assertEquals("510100", LocationStore.getAdCode());

        // Picking the same city again leaves three rows in the order first picked, so a repeat
        // pick adds no duplicate row.
        item(open().hotRecycler, "深圳").performClick();
        assertEquals(Arrays.asList("深圳", "杭州", "成都"), userCities());
    }

    @Test
    public void backLeavesAsTheEntryDecides() {
        // With the flag off, both the back key and the arrow finish the screen.
        CitySearchActivity byKey = open();
        byKey.onBackPressed();
        assertTrue(byKey.isFinishing());
        CitySearchActivity byArrow = open();
        byArrow.actionBar.getBackButton().performClick();
        assertTrue(byArrow.isFinishing());

        AppConfig.cityManagerEntry = true;
        // The weather activity exists before the search screen. With no saved city, the arrow
        // finishes the weather activity as well.
        WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        CitySearchActivity noCityYet = open();
        noCityYet.actionBar.getBackButton().performClick();
        assertTrue(noCityYet.isFinishing());
        assertTrue(weather.isFinishing());

        // Once a city is saved, the arrow finishes only the search screen and the weather activity
        // stays.
        LocationStore.saveCity("北京", "110000");
        WeatherActivity kept = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        CitySearchActivity withCity = open();
        withCity.actionBar.getBackButton().performClick();
        assertTrue(withCity.isFinishing());
        assertFalse(kept.isFinishing());
        CitySearchActivity byKeyWithCity = open();
        byKeyWithCity.onBackPressed();
        assertTrue(byKeyWithCity.isFinishing());
    }

    private static CitySearchActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CitySearchActivity.class);
        CitySearchActivity activity = Robolectric.buildActivity(CitySearchActivity.class, intent).setup().get();
        // Province data arrives asynchronously. The loop idles the main looper and sleeps 20 ms up
        // to 250 times, about five seconds, and stops once provAdapter has items. On timeout it
        // returns anyway, and the later assertions fail.
        for (int i = 0; i < 250 && activity.provAdapter.getItemCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            sleep();
        }
        return activity;
    }

    private static List<String> names(RecyclerView list) {
        // A RecyclerView that was never laid out has no children. Measuring and laying it out at
        // exactly 1080 by 5000 creates views for the rows that fit, so child index matches row
        // position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row view is cast straight to TextView, so every list read here must use
            // single-TextView rows.
            names.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return names;
    }

    private static View item(RecyclerView list, String name) {
        // Finds the first row whose text starts with name, so a bare city name matches its "city
        // province" search row. orElseThrow fails the test when no row matches.
        int index = names(list).indexOf(names(list).stream().filter(n -> n.startsWith(name)).findFirst().orElseThrow());
        return list.getChildAt(index);
    }

    private static List<String> userCities() {
        List<String> names = new ArrayList<>();
        // Reads user_city from the app's shared database instance. Try-with-resources closes the
        // cursor even if a read throws.
        try (Cursor cursor = DatabaseHolder.getInstance().getDatabase().getReadableDatabase()
                .rawQuery("SELECT name_cn FROM user_city", null)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }

    private static void sleep() {
        try {
            // The pause lets background loading progress between looper idles. An interrupt is
            // turned into a test failure.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
