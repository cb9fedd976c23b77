package com.obraren.weather;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

/**
 * Makes the pages' view models: with the Application when their constructor takes it, else plainly.
 */
public class ViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {

    public ViewModelFactory(Application application) {
        super(application);
    }

    public static ViewModelFactory getInstance(Application application) {
        return new ViewModelFactory(application);
    }
}
