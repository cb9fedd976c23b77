/*
 * A process-wide holder of LiveData keyed by string. with() returns the same MutableLiveData for a
 * key every time and creates it on first use, so posters and observers meet on a shared name.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Live values by name, which the pages that follow the location observe; one set per running application.
 */
public final class LocationRepository {

    private static LocationRepository instance;
    private final Context application;
    private final Map<String, MutableLiveData<Object>> values = new HashMap<>();

    private LocationRepository(Context application) {
        this.application = application;
    }

    public static synchronized LocationRepository getInstance() {
        // The instance is rebuilt whenever Utils.getApp() returns a different application object,
        // which drops every value it held.
        if (instance == null || instance.application != Utils.getApp()) {
            instance = new LocationRepository(Utils.getApp());
        }
        return instance;
    }

    /**
     * A newly created value starts unset, so its observers get nothing until something is posted.
     */
    public MutableLiveData<Object> with(String key) {
        MutableLiveData<Object> value = values.get(key);
        if (value == null) {
            value = new MutableLiveData<>();
            values.put(key, value);
        }
        return value;
    }
}
