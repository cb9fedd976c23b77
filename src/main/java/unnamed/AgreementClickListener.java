/*
 * Click listener that opens the user agreement page from the settings fragment's host activity.
 */
package unnamed;

import android.view.View;

import com.xm.ark.support.functions.FunctionEntrance;
import com.obraren.weather.setting.SettingFragment2;

/**
 * Opens the user agreement.
 */
public final class AgreementClickListener implements View.OnClickListener {

    public final SettingFragment2 fragment;

    public AgreementClickListener(SettingFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The fragment's current activity is the context for the launch.
        FunctionEntrance.launchAgreementPage(fragment.getActivity());
    }
}
