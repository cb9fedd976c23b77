package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obraren.weather.ViewModelFactory;

/**
 * Display and lookup helpers.
 */
public final class DisplayUtil {

    public static Class<?> lookup(String className) throws ClassNotFoundException {
        return Class.forName(className);
    }

    public static void checkText(String text) {
        Intrinsics.checkNotNull(text);
    }

    public static void checkObject(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static <T extends ViewModel> T getViewModel(FragmentActivity activity, Class<T> modelClass) {
        return ViewModelProviders.of(activity, ViewModelFactory.getInstance(activity.getApplication())).get(modelClass);
    }

    public static void hideSoftInput(Activity activity, View view) {
        KeyboardUtils.hideSoftInput(view);
    }

    /** Records that a screen element was used. */
    public static void record(String event) {
        AnalyticsTracker.track(event);
    }
}
