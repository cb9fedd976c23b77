/*
 * Shows each string posted to the observed channel as a single toast, using the city search
 * activity as the toast's context.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.weather.citymanager.CitySearchActivity;
import com.xm.ark.base.utils.toast.ToastUtils;

/**
 * Shows the city search's messages as a toast.
 */
public final class MessageObserver implements Observer<String> {

    private final CitySearchActivity activity;

    public MessageObserver(CitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String message) {
        ToastUtils.showSingleToast(activity, message);
    }
}
