/*
 * On click, opens the policy page through FunctionEntrance with the fragment's current activity,
 * which getActivity gives as null while the fragment is detached.
 */
package unnamed;

import android.view.View;

import com.xm.ark.support.functions.FunctionEntrance;
import com.obraren.weather.setting.SettingFragment2;

/**
 * Opens the privacy policy.
 */
public final class PrivacyClickListener implements View.OnClickListener {

    public final SettingFragment2 fragment;

    public PrivacyClickListener(SettingFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FunctionEntrance.launchPolicyPage(fragment.getActivity());
    }
}
