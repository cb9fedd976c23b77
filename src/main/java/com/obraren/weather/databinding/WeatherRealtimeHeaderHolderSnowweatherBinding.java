/*
 * Keeps final references to the views of one layout rooted at a ConstraintLayout, among them a
 * RecyclerView, Lottie animation views and text views of several custom types. Callers build the
 * binding with views already looked up and then read the public fields directly.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLRelativeLayout;
import com.obraren.tools.view.CustomFontTextView;
import com.obraren.tools.view.textview.MediumTextView;

/**
 * 提供对布局中视图的类型安全访问.
 */
public final class WeatherRealtimeHeaderHolderSnowweatherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the reference is held here, so the adapter and layout manager must be set by the code
   * that uses this binding.
   */
  @NonNull
  public final RecyclerView forecastList;

  @NonNull
  public final BLConstraintLayout contentLayout;

  @NonNull
  public final BLRelativeLayout headerLayout;

  /**
   * Playback is left to callers; the binding neither starts nor stops this animation and keeps no
   * animation state.
   */
  @NonNull
  public final LottieAnimationView snowAnimation;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView dateText;

  /**
   * The four CustomFontTextView fields keep that subclass type, so callers can use its methods
   * without a cast.
   */
  @NonNull
  public final CustomFontTextView temperatureText;

  @NonNull
  public final CustomFontTextView conditionText;

  @NonNull
  public final CustomFontTextView windText;

  @NonNull
  public final CustomFontTextView humidityText;

  /**
   * Typed as MediumTextView, unlike feelsLikeText and updateTimeText, which are plain TextView.
   */
  @NonNull
  public final MediumTextView bigTemperatureText;

  @NonNull
  public final TextView feelsLikeText;

  @NonNull
  public final TextView updateTimeText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Parameter order differs from field order, so a caller must match views by parameter position;
   * the body only assigns references and does no lookup or check.
   */
  public WeatherRealtimeHeaderHolderSnowweatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView forecastList, @NonNull BLConstraintLayout contentLayout,
      @NonNull BLRelativeLayout headerLayout, @NonNull ImageView backgroundImage,
      @NonNull LinearLayout conditionDetails, @NonNull LinearLayout temperatureContainer,
      @NonNull LottieAnimationView snowAnimation,
      @NonNull LottieAnimationView umbrellaAnimation, @NonNull ConstraintLayout topRow,
      @NonNull TextView cityText, @NonNull TextView dateText,
      @NonNull CustomFontTextView temperatureText,
      @NonNull CustomFontTextView conditionText,
      @NonNull CustomFontTextView windText,
      @NonNull CustomFontTextView humidityText,
      @NonNull MediumTextView bigTemperatureText,
      @NonNull MediumTextView smallTemperatureText, @NonNull TextView feelsLikeText,
      @NonNull TextView updateTimeText, @NonNull View topDivider, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.forecastList = forecastList;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.snowAnimation = snowAnimation;
    this.cityText = cityText;
    this.dateText = dateText;
    this.temperatureText = temperatureText;
    this.conditionText = conditionText;
    this.windText = windText;
    this.humidityText = humidityText;
    this.bigTemperatureText = bigTemperatureText;
    this.feelsLikeText = feelsLikeText;
    this.updateTimeText = updateTimeText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Returns rootView unchanged on each call.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
