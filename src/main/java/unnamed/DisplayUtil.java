package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obraren.weather.ViewModelFactory;

/**
 * Helpers for the pages' views.
 */
public final class DisplayUtil {

    public static <T extends ViewModel> T getViewModel(FragmentActivity activity, Class<T> modelClass) {
        return ViewModelProviders.of(activity, ViewModelFactory.getInstance(activity.getApplication())).get(modelClass);
    }

    public static void hideSoftInput(Activity activity, View view) {
        KeyboardUtils.hideSoftInput(view);
    }
}
