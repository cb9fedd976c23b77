/*
 * Holds final references to views of one layout rooted at a ConstraintLayout, so callers reach
 * them through fields instead of lookups; this class finds no views itself, so every view must be
 * resolved before the constructor is called.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.view.FloatAdView2;

/**
 * 提供对布局中视图的类型安全访问.
 */
public final class WeatherRealtimeHeaderHolderSeenowweather2Binding implements ViewBinding {
  /**
   * The outermost view and the only value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatAdView2 adView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView windText;

  @NonNull
  public final TextView humidityText;

  public WeatherRealtimeHeaderHolderSeenowweather2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FloatAdView2 adView, @NonNull ImageView iconImage,
      @NonNull ImageView backgroundImage, @NonNull ConstraintLayout topRow,
      @NonNull ConstraintLayout metaRow, @NonNull TextView temperatureText,
      @NonNull TextView cityText, @NonNull TextView dateText,
      @NonNull TextView descriptionText, @NonNull TextView extraText, @NonNull TextView windText,
      @NonNull TextView humidityText) {
    this.rootView = rootView;
    this.adView = adView;
    this.iconImage = iconImage;
    this.backgroundImage = backgroundImage;
    this.temperatureText = temperatureText;
    this.cityText = cityText;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.windText = windText;
    this.humidityText = humidityText;
  }

  /**
   * Returns the same rootView object on every call, since the field is final.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
