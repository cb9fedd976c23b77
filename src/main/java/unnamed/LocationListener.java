package unnamed;

import com.obraren.location.bean.LocationModel;

/**
 * Hears of a location. Each caller overrides the calls it needs.
 */
public interface LocationListener {

    default void onLocationFound(String address) {
    }

    default void onLocationModel(LocationModel model) {
    }

    default void trimMemory() {
    }
}
