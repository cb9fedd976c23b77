/*
 * Click handler on the settings page that routes through ARouter to the activity registered at the
 * path /setting/LogoutActivity.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.weather.setting.SettingFragment2;

/**
 * Opens the log-out page.
 */
public final class LogoutClickListener implements View.OnClickListener {

    public final SettingFragment2 fragment;

    public LogoutClickListener(SettingFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The host activity is read at click time and is the context the route starts from.
        ARouter.getInstance().build("/setting/LogoutActivity").navigation(fragment.getActivity());
    }
}
