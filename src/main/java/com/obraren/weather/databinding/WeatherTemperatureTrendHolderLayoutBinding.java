/*
 * Wraps the views of a layout rooted at a ConstraintLayout as final fields, set only through the
 * constructor and read by callers after it returns.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 提供对布局中视图的类型安全访问.
 */
public final class WeatherTemperatureTrendHolderLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout trendContainer;

  @NonNull
  public final TextView iconText;

  /**
   * dayOneText through dayFourText are four separate fields, so code that fills them by index must
   * map each position to its field itself.
   */
  @NonNull
  public final TextView dayOneText;

  @NonNull
  public final TextView dayTwoText;

  @NonNull
  public final TextView dayThreeText;

  @NonNull
  public final TextView dayFourText;

  /**
   * tempBottomText comes before tempTopText in both the field list and the constructor, so
   * arguments must be passed bottom first, then top.
   */
  @NonNull
  public final TextView tempBottomText;

  @NonNull
  public final TextView tempTopText;

  @NonNull
  public final TextView rainDetailsText;

  /**
   * Assigns the views by position; swapping two TextView arguments still compiles but binds the
   * wrong views.
   */
  public WeatherTemperatureTrendHolderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout trendContainer, @NonNull ImageView trendChart,
      @NonNull TextView titleText, @NonNull TextView iconText, @NonNull TextView dayOneText,
      @NonNull TextView dayTwoText, @NonNull TextView dayThreeText,
      @NonNull TextView dayFourText, @NonNull TextView tempBottomText,
      @NonNull TextView tempTopText, @NonNull TextView rainDetailsText) {
    this.rootView = rootView;
    this.trendContainer = trendContainer;
    this.iconText = iconText;
    this.dayOneText = dayOneText;
    this.dayTwoText = dayTwoText;
    this.dayThreeText = dayThreeText;
    this.dayFourText = dayFourText;
    this.tempBottomText = tempBottomText;
    this.tempTopText = tempTopText;
    this.rainDetailsText = rainDetailsText;
  }

  /**
   * Always returns the rootView given to the constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
