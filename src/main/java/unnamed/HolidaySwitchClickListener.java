package unnamed;

import android.view.View;

import com.obraren.weather.setting.SettingFragment2;

/**
 * Turns the holiday-countdown push on or off; the backend's answer stores it.
 */
public final class HolidaySwitchClickListener implements View.OnClickListener {

    public final SettingFragment2 fragment;

    public HolidaySwitchClickListener(SettingFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        WeatherSwitchClickListener.toggle(fragment, view, bean -> bean.holidayCountdownNotify, (bean, on) -> bean.holidayCountdownNotify = on);
    }
}
