/*
 * Click handler on the home page's location text that has the fragment open its city search.
 */
package unnamed;

import android.view.View;

import com.obraren.greatweather.page.fragment.GreatWeatherFragment;

/**
 * The home page's location text: opens the city search.
 */
public final class LocationTextClickListener implements View.OnClickListener {

    public final GreatWeatherFragment fragment;

    public LocationTextClickListener(GreatWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The fragment it was built with handles opening the search.
        fragment.openCitySearch();
    }
}
