/*
 * Lists the entries of the solar_terms string array, one row each, using the calendar's day item
 * layout.
 */
package com.obraren.calendar;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.obraren.weather.R;

/**
 * The 24 solar terms of the year.
 */
public class SolarTermsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.solar_terms_activity);
        ListView list = findViewById(R.id.solar_terms_list);
        // Rows come straight from the resource array, so their order and count are the array's.
        list.setAdapter(new ArrayAdapter<>(this, R.layout.calendar_day_item, getResources().getStringArray(R.array.solar_terms)));
    }
}
