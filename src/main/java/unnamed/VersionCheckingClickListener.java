/*
 * On a tap, builds an ARouter route to the version-check path and navigates to it from the
 * fragment's activity. Nothing in the settings fragment itself changes.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.weather.setting.SettingFragment2;

/**
 * Opens the version check.
 */
public final class VersionCheckingClickListener implements View.OnClickListener {

    public final SettingFragment2 fragment;

    public VersionCheckingClickListener(SettingFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ARouter.getInstance().build("/setting/VersionCheckingActivity").navigation(fragment.getActivity());
    }
}
