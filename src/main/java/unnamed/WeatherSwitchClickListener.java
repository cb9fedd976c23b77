package unnamed;

import android.view.View;

import com.obraren.weather.R;
import com.obraren.weather.model.bean.PushSwitchBean;
import com.obraren.weather.setting.SettingFragment2;

import java.util.function.ObjIntConsumer;
import java.util.function.ToIntFunction;

import kotlin.jvm.internal.Ref;

/**
 * Turns the weather push on or off; the backend's answer stores it.
 */
public final class WeatherSwitchClickListener implements View.OnClickListener {

    public final SettingFragment2 fragment;

    public WeatherSwitchClickListener(SettingFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        toggle(fragment, view, bean -> bean.weatherNotify, (bean, on) -> bean.weatherNotify = on);
    }

    /** Flips one push switch of the stored bean, shows it, and sends the bean; the backend's answer stores it. */
    static void toggle(SettingFragment2 fragment, View view, ToIntFunction<PushSwitchBean> get, ObjIntConsumer<PushSwitchBean> set) {
        Ref.ObjectRef<PushSwitchBean> ref = new Ref.ObjectRef<>();
        ref.element = LocationPreferences.getPushSwitchBean(fragment.getActivity());
        if (ref.element == null) {
            ref.element = new PushSwitchBean();
        }
        set.accept(ref.element, get.applyAsInt(ref.element) == 0 ? 1 : 0);
        view.setBackgroundResource(get.applyAsInt(ref.element) == 0 ? R.drawable.wn_btn_close : R.drawable.wn_btn_open);
        AdRequester.getInstance().savePushSwitch(ref.element, new PushSwitchCallback(view.getContext(), ref));
    }
}
