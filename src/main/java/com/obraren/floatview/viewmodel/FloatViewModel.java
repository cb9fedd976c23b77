/*
 * Reads and writes one boolean under the key float_view_enabled in PreferenceStore; reading before
 * any write gives false.
 */
package com.obraren.floatview.viewmodel;

import androidx.lifecycle.ViewModel;

import unnamed.PreferenceStore;

/**
 * Whether the floating weather window is on.
 */
public class FloatViewModel extends ViewModel {

    private static final String KEY_FLOAT_VIEW = "float_view_enabled";

    public boolean isFloatViewEnabled() {
        return PreferenceStore.getBoolean(KEY_FLOAT_VIEW, false);
    }

    public void setFloatViewEnabled(boolean enabled) {
        PreferenceStore.putBoolean(KEY_FLOAT_VIEW, enabled);
    }
}
