/*
 * Holds a settings fragment and, on a click, uses ARouter to open the /setting/AboutUsActivity
 * path with that fragment's activity as the context.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.weather.setting.SettingFragment2;

/**
 * Opens the about-us page.
 */
public final class AboutUsClickListener implements View.OnClickListener {

    public final SettingFragment2 fragment;

    public AboutUsClickListener(SettingFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ARouter.getInstance().build("/setting/AboutUsActivity").navigation(fragment.getActivity());
    }
}
