/*
 * Each click flips a stored boolean setting, which reads as false when never set, saves it, and
 * shows the open or closed button drawable on the clicked view.
 */
package unnamed;

import android.view.View;

import com.obraren.weather.R;
import com.obraren.weather.setting.SettingFragment2;

/**
 * Turns the resident weather notice on or off.
 */
public final class NoticeResidenceClickListener implements View.OnClickListener {

    public final SettingFragment2 fragment;

    public NoticeResidenceClickListener(SettingFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Reads and writes the same key from StringDecoder, so the stored value and the drawable
        // stay in step.
        boolean enabled = !PreferenceStore.getBoolean(StringDecoder.decode(""), false);
        PreferenceStore.putBoolean(StringDecoder.decode(""), enabled);
        view.setBackgroundResource(enabled ? R.drawable.wn_btn_open : R.drawable.wn_btn_close);
    }
}
