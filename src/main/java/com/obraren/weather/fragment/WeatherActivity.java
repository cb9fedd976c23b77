package com.obraren.weather.fragment;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The weather page that the city search closes on its way back.
 */
public class WeatherActivity extends AppCompatActivity {
}
