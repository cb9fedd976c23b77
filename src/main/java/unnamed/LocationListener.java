package unnamed;

import com.obraren.location.bean.LocationModel;

/**
 * Hears how locating went. The first three are what the location client calls; each hands on to the shorter name.
 */
public interface LocationListener {

    default void onLocationSuccess(LocationModel model) {
        onSuccess(model);
    }

    /** Locating is off on the device. */
    default void onLocationUnavailable() {
        onFailure();
    }

    default void onLocationFailed(String error) {
        onError(error);
    }

    default void onSuccess(LocationModel model) {
    }

    default void onFailure() {
    }

    default void onError(String error) {
    }
}
