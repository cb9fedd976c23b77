package com.obraren.weather.citymanager.adapter;

/**
 * The city search's grid of hot cities.
 */
public class CityHotAdapter extends CityProvAdapter {
}
