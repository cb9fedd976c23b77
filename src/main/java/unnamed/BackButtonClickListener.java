/*
 * On a tap, finishes the activity that hosts the settings fragment, and requireActivity throws if
 * the fragment is no longer attached.
 */
package unnamed;

import android.view.View;

import com.obraren.weather.setting.SettingFragment2;

/**
 * Closes the page that hosts the settings.
 */
public final class BackButtonClickListener implements View.OnClickListener {

    public final SettingFragment2 fragment;

    public BackButtonClickListener(SettingFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.requireActivity().finish();
    }
}
