package unnamed;

import android.view.View;

import com.obraren.weather.citymanager.CitySearchActivity;

/**
 * "Go back" in the city search: back to the previous level of the province list.
 */
public final class GoBackClickListener implements View.OnClickListener {

    private final CitySearchActivity activity;

    public GoBackClickListener(CitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popNavigation();
    }
}
