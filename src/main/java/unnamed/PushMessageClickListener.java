/*
 * On click, starts the push-message setting activity with an explicit intent built from the
 * fragment's context. requireContext throws when the fragment is not attached.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.obraren.weather.setting.PushMessageSettingActivity;
import com.obraren.weather.setting.SettingFragment2;

/**
 * Opens the push-message setting.
 */
public final class PushMessageClickListener implements View.OnClickListener {

    public final SettingFragment2 fragment;

    public PushMessageClickListener(SettingFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(fragment.requireContext(), PushMessageSettingActivity.class));
    }
}
