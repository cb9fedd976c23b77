/*
 * Opens the feedback screen from the settings page with the fragment's activity, which Android
 * returns as null while the fragment is not attached.
 */
package unnamed;

import android.view.View;

import com.xm.ark.support.functions.FunctionEntrance;
import com.obraren.weather.setting.SettingFragment2;

/**
 * Opens the feedback page.
 */
public final class FeedbackClickListener implements View.OnClickListener {

    public final SettingFragment2 fragment;

    public FeedbackClickListener(SettingFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FunctionEntrance.launchUserFeedBackActivity(fragment.getActivity());
    }
}
