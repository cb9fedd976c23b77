/*
 * Click handler for the home page's location icon that has the fragment it was built with locate
 * the device again.
 */
package unnamed;

import android.view.View;

import com.obraren.greatweather.page.fragment.GreatWeatherFragment;

/**
 * The home page's location icon: locates the device.
 */
public final class LocationIconClickListener implements View.OnClickListener {

    public final GreatWeatherFragment fragment;

    public LocationIconClickListener(GreatWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Each tap starts a new locate request.
        fragment.fetchLocation();
    }
}
