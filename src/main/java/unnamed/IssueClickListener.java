/*
 * Click handler on the settings page that routes through ARouter to the activity registered at the
 * path /setting/IssueActivity.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.weather.setting.SettingFragment2;

/**
 * Opens the questions and answers.
 */
public final class IssueClickListener implements View.OnClickListener {

    public final SettingFragment2 fragment;

    public IssueClickListener(SettingFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The fragment's host activity is read when the click happens, not when the listener is
        // built, and is the context the route starts from.
        ARouter.getInstance().build("/setting/IssueActivity").navigation(fragment.getActivity());
    }
}
