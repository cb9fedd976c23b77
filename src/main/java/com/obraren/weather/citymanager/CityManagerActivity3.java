package com.obraren.weather.citymanager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The city manager, which the city search closes when it was opened from there.
 */
public class CityManagerActivity3 extends AppCompatActivity {
}
