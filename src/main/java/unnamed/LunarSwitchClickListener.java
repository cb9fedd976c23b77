package unnamed;

import android.view.View;

import com.obraren.weather.R;
import com.obraren.weather.model.bean.PushSwitchBean;
import com.obraren.weather.setting.SettingFragment2;

import kotlin.jvm.internal.Ref;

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
        Ref.ObjectRef<PushSwitchBean> ref = new Ref.ObjectRef<>();
        ref.element = LocationHelper2.getPushSwitchBean(fragment.getActivity());
        if (ref.element == null) {
            ref.element = new PushSwitchBean();
        }
        ref.element.calenderNotify = ref.element.calenderNotify == 0 ? 1 : 0;
        view.setBackgroundResource(ref.element.calenderNotify == 0 ? R.drawable.wn_btn_close : R.drawable.wn_btn_open);
        AdRequester.getInstance().savePushSwitch(ref.element, new PushSwitchCallback(view.getContext(), ref));
    }
}
