package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * Live values by name, which the pages that follow the location observe.
 */
public final class LocationRepository {

    private static final LocationRepository INSTANCE = new LocationRepository();
    private final Map<String, MutableLiveData<Object>> values = new HashMap<>();

    public static LocationRepository getInstance() {
        return INSTANCE;
    }

    public MutableLiveData<Object> with(String key) {
        MutableLiveData<Object> value = values.get(key);
        if (value == null) {
            value = new MutableLiveData<>();
            values.put(key, value);
        }
        return value;
    }
}
