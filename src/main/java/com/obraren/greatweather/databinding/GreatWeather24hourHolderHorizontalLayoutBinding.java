/*
 * Holds a LinearLayout root and its rv_hours RecyclerView. bind casts the view and finds the list
 * by id. getRoot returns the root, which GreatWeather24HourHorizontalHolder uses as its item view
 * while it sets up the list.
 */
package com.obraren.greatweather.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obraren.greatweather.R;

/**
 * Binds the views of its layout.
 */
public final class GreatWeather24hourHolderHorizontalLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHours;

  public GreatWeather24hourHolderHorizontalLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvHours) {
    this.rootView = rootView;
    this.rvHours = rvHours;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GreatWeather24hourHolderHorizontalLayoutBinding bind(@NonNull View rootView) {
    // findViewById returns null if rv_hours is absent, and the holder's setLayoutManager call
    // would then throw.
    return new GreatWeather24hourHolderHorizontalLayoutBinding((LinearLayout) rootView, rootView.findViewById(R.id.rv_hours));
  }
}
