/*
 * On click, navigates through ARouter to the path registered for the weather notice activity,
 * using the fragment's activity as the navigation context.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.weather.setting.SettingFragment2;

/**
 * Opens the weather-notice settings.
 */
public final class PushNotifyClickListener implements View.OnClickListener {

    public final SettingFragment2 fragment;

    public PushNotifyClickListener(SettingFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ARouter.getInstance().build("/setting/WeatherNoticeActivity").navigation(fragment.getActivity());
    }
}
