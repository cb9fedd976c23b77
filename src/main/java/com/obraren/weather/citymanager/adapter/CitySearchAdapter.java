package com.obraren.weather.citymanager.adapter;

import com.obraren.database.bean.CityInfo;

/**
 * The city search's results: each city with its province.
 */
public class CitySearchAdapter extends CityProvAdapter {

    @Override
    protected String getText(CityInfo city) {
        return city.getName__cn() + "  " + city.getProvince();
    }
}
