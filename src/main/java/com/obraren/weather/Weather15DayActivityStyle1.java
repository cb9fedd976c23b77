/*
 * Builds a page with an action bar titled with the stored city name and a pager holding two
 * forecast fragments. The back button finishes the page through an ActivityFinishAction, and the
 * city code and name come from LocationStore, read once here.
 */
package com.obraren.weather;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.obraren.common.view.CommonActionBar;
import com.obraren.weather.adapter.MainSectionsPagerAdapter;
import com.obraren.weather.fragment.Weather15DayFragmentStyle1Item1;
import com.obraren.weather.fragment.Weather15DayFragmentStyle1Item2;
import com.obraren.weather.view.viewpager.CommonViewPager;

import java.util.ArrayList;

import unnamed.ActivityFinishAction;
import unnamed.LocationStore;

/**
 * The 15-day forecast of the current city, in two pages; its back button closes it.
 */
public class Weather15DayActivityStyle1 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_15day_style1);
        CommonActionBar actionBar = findViewById(R.id.actionbar);
        actionBar.applyDefaultStyle();
        actionBar.setTitle(LocationStore.getCityName());
        // Created once and reused by every back-button click.
        ActivityFinishAction finishAction = new ActivityFinishAction(this);
        actionBar.setBackButtonOnClickListener(v -> finishAction.invoke());
        ArrayList<Fragment> pages = new ArrayList<>();
        // Takes the stored city code and name at creation, so a later city change doesn't reach
        // this page until it is opened again.
        pages.add(Weather15DayFragmentStyle1Item1.Companion.newInstance(LocationStore.getCityCode(), LocationStore.getCityName(),
                null, null, false, 0));
        pages.add(new Weather15DayFragmentStyle1Item2());
        // The adapter copies the list, and the pager shows the pages in the order they were added:
        // the 15-day item first, then the second item page.
        MainSectionsPagerAdapter adapter = new MainSectionsPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(pages);
        ((CommonViewPager) findViewById(R.id.view_pager)).setAdapter(adapter);
    }
}
