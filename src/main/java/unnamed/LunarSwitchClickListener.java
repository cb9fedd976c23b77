package unnamed;

import android.view.View;

import com.obraren.weather.setting.SettingFragment2;

/**
 * Turns the calendar push on or off; the backend's answer stores it.
 */
public final class LunarSwitchClickListener implements View.OnClickListener {

    public final SettingFragment2 fragment;

    public LunarSwitchClickListener(SettingFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        WeatherSwitchClickListener.toggle(fragment, view, bean -> bean.calenderNotify, (bean, on) -> bean.calenderNotify = on);
    }
}
