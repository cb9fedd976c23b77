/*
 * Toggles the floating weather window from the settings page: a new FloatViewModel reads the
 * current enabled state and writes its opposite, then the fragment updates its float view row.
 */
package unnamed;

import android.view.View;

import com.obraren.floatview.viewmodel.FloatViewModel;
import com.obraren.weather.setting.SettingFragment2;

/**
 * Turns the floating weather window on or off.
 */
public final class FloatViewClickListener implements View.OnClickListener {

    public final SettingFragment2 fragment;

    public FloatViewClickListener(SettingFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FloatViewModel model = new FloatViewModel();
        model.setFloatViewEnabled(!model.isFloatViewEnabled());
        fragment.updateFloatViewMore();
    }
}
