package unnamed;

import com.alibaba.fastjson.JSON;
import com.obraren.location.bean.LocationModel;

/**
 * The last place the device was located at, kept across starts.
 */
public final class LocationCache {

    static final String KEY_LOCATION = "location_cache_model";

    /** The last saved place, or null when there is none. */
    public static LocationModel getLocation() {
        String json = PreferenceStore.getString(KEY_LOCATION);
        return json == null ? null : JSON.parseObject(json, LocationModel.class);
    }
}
