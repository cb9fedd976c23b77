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

    /** Called by the location client with the place; hands on to {@link #onSuccess}. */
    default void onLocationSuccess(LocationModel model) {
        onSuccess(model);
    }

    /** Called by the location client when locating is off on the device; hands on to {@link #onFailure}. */
    default void onLocationUnavailable() {
        onFailure();
    }

    /** Called by the location client when locating failed; hands on to {@link #onError}. */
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
