/*
 * When the user settles on a city page, records its position both in the fragment's static
 * selectedIndex and in its currentPage. It then redraws the indicator for the number of cities and
 * refreshes the family avatar.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.obraren.greatweather.page.fragment.GreatWeatherFragment;

/**
 * The home page moved to another city: its indicator and family follow.
 */
public final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final GreatWeatherFragment fragment;

    public PageChangeListener(GreatWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        GreatWeatherFragment.selectedIndex = position;
        fragment.currentPage = position;
        // Reads the static cityList that ModelObserver sets, so that list must be set before any
        // page change.
        fragment.updateIndicator(GreatWeatherFragment.cityList.size(), position);
        fragment.updateFamilyAvatar();
    }
}
