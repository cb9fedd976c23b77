/*
 * Run later, for example when posted, it jumps the fragment's recycler view straight to item 0
 * with no smooth scrolling.
 */
package unnamed;

import com.obraren.greatweather.page.fragment.GreatCityWeatherFragment;

/**
 * Scrolls a city page back to its top.
 */
public final class ScrollRunnable implements Runnable {

    public final GreatCityWeatherFragment fragment;

    public ScrollRunnable(GreatCityWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.recyclerView.scrollToPosition(0);
    }
}
