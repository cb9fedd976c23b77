/*
 * Gives the settings page an AndroidViewModel that holds no state of its own beyond the
 * application.
 */
package com.obraren.weather.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * The settings page's view model.
 */
public class SettingViewModel extends AndroidViewModel {

    public SettingViewModel(Application application) {
        super(application);
    }
}
