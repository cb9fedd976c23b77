/*
 * Starts the widget guide screen through ARouter's path-based navigation when the view is clicked.
 * The host fragment is kept only so its activity can serve as the navigation context.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.weather.setting.SettingFragment2;

/**
 * Opens the guide to adding a home-screen widget.
 */
public final class WidgetsCourseClickListener implements View.OnClickListener {

    public final SettingFragment2 fragment;

    public WidgetsCourseClickListener(SettingFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ARouter.getInstance().build("/setting/WidgetsCourseActivity").navigation(fragment.getActivity());
    }
}
