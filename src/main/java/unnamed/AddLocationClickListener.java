/*
 * Click listener that hands each tap to its home-page fragment, which opens the city search.
 */
package unnamed;

import android.view.View;

import com.obraren.greatweather.page.fragment.GreatWeatherFragment;

/**
 * The home page's add icon: opens the city search.
 */
public final class AddLocationClickListener implements View.OnClickListener {

    public final GreatWeatherFragment fragment;

    public AddLocationClickListener(GreatWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.openCitySearch();
    }
}
