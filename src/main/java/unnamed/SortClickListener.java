/*
 * Each tap flips the activity's sorted flag and redraws the ranking from the adapter's current
 * data in the new order.
 */
package unnamed;

import android.view.View;

import com.obraren.weather.AirQualityTopActivity;

/**
 * Turns the ranking's order around.
 */
public final class SortClickListener implements View.OnClickListener {
    public final AirQualityTopActivity activity;

    public SortClickListener(AirQualityTopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.sorted = !activity.sorted;
        activity.showRank(activity.adapter.data, activity.sorted);
    }
}
