package unnamed;

import com.obraren.weather.citymanager.CitySearchActivity;

/**
 * A tapped search result: chosen as a tapped hot city is.
 */
public final class SearchItemClickListener extends HotItemClickListener {

    public SearchItemClickListener(CitySearchActivity activity) {
        super(activity);
    }
}
