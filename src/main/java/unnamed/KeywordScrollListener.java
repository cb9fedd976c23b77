/*
 * Scroll listener on the city search results that asks the activity to hide the soft keyboard of
 * its search field.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.citymanager.CitySearchActivity;

/**
 * Hides the keyboard when the user drags the search results.
 */
public final class KeywordScrollListener extends RecyclerView.OnScrollListener {

    private final CitySearchActivity activity;

    public KeywordScrollListener(CitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only a finger drag counts: a fling or a programmatic scroll settles without the keyboard
        // closing.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            activity.hideKeyboard(activity.searchInput);
        }
    }
}
