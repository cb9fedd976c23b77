/*
 * Holds a LinearLayout root and its ll_days child. bind casts the given view and looks up ll_days,
 * passing it on with no null check. getRoot returns the root, which GreatWeather15DayLinearHolder
 * uses as its item view.
 */
package com.obraren.greatweather.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obraren.greatweather.R;

/**
 * Binds the views of its layout.
 */
public final class GreatWeather15dayLinearHolderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDays;

  public GreatWeather15dayLinearHolderLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDays) {
    this.rootView = rootView;
    this.llDays = llDays;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GreatWeather15dayLinearHolderLayoutBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new GreatWeather15dayLinearHolderLayoutBinding((LinearLayout) rootView, rootView.findViewById(R.id.ll_days));
  }
}
