/*
 * Holds a settings fragment and, on a click, uses FunctionEntrance to open the settings page for
 * that fragment's activity, passing a newly made SettingBean.
 */
package unnamed;

import android.view.View;

import com.xm.ark.support.functions.FunctionEntrance;
import com.xm.ark.support.functions.setting.SettingBean;
import com.obraren.weather.setting.SettingFragment2;

/**
 * Opens the account and security settings.
 */
public final class AccountSecurityClickListener implements View.OnClickListener {

    public final SettingFragment2 fragment;

    public AccountSecurityClickListener(SettingFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FunctionEntrance.launchSettingActivity(fragment.getActivity(), new SettingBean());
    }
}
