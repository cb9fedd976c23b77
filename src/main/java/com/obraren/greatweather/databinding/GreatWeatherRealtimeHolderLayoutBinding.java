/*
 * Holds a LinearLayout root with the temperature and weather description TextViews, found by id in
 * bind. getRoot gives the view a GreatRealtimeWeatherHolder is built on, and callers write text
 * straight into the public fields.
 */
package com.obraren.greatweather.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obraren.greatweather.R;

/**
 * Binds the views of its layout.
 */
public final class GreatWeatherRealtimeHolderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeatherDescription;

  public GreatWeatherRealtimeHolderLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTemperature, @NonNull TextView tvWeatherDescription) {
    this.rootView = rootView;
    this.tvTemperature = tvTemperature;
    this.tvWeatherDescription = tvWeatherDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GreatWeatherRealtimeHolderLayoutBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout or the cast fails; an id that is not found leaves its field
    // null despite @NonNull.
    return new GreatWeatherRealtimeHolderLayoutBinding((LinearLayout) rootView, rootView.findViewById(R.id.tv_temperature), rootView.findViewById(R.id.tv_weather_description));
  }
}
