package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * A message bus keyed by name: observers are bound to a lifecycle and get the last message posted.
 * The channels belong to the running application.
 */
public final class MessageBus {

    private static final Map<String, MutableLiveData<Object>> CHANNELS = new HashMap<>();
    private static Context application;

    @SuppressWarnings("unchecked")
    private static <T> MutableLiveData<T> channel(String key) {
        if (application != Utils.getApp()) {
            CHANNELS.clear();
            application = Utils.getApp();
        }
        MutableLiveData<Object> channel = CHANNELS.get(key);
        if (channel == null) {
            channel = new MutableLiveData<>();
            CHANNELS.put(key, channel);
        }
        return (MutableLiveData<T>) channel;
    }

    public static <T> void observe(String key, LifecycleOwner owner, Observer<T> observer) {
        MessageBus.<T>channel(key).observe(owner, observer);
    }

    public static void post(String key, Object message) {
        channel(key).postValue(message);
    }
}
