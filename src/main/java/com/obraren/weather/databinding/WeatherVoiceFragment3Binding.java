/*
 * Exposes the views of a layout rooted at a ConstraintLayout through final public fields,
 * including two ImageView icons, three BLLinearLayout panels, three LottieAnimationView instances
 * and a RegularTextView. Callers pass all views, already resolved, to the constructor and then
 * read the fields.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLLinearLayout;
import com.obraren.tools.view.FakeStatusBar;
import com.obraren.tools.view.textview.RegularTextView;

/**
 * 提供对布局中视图的类型安全访问.
 */
public final class WeatherVoiceFragment3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A separate field from rootView, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * micIcon and waveIcon are both ImageView, so only their names tell them apart.
   */
  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final ImageView waveIcon;

  @NonNull
  public final BLLinearLayout topPanel;

  @NonNull
  public final BLLinearLayout middlePanel;

  @NonNull
  public final BLLinearLayout bottomPanel;

  @NonNull
  public final LottieAnimationView listeningAnimation;

  @NonNull
  public final LottieAnimationView speakingAnimation;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  /**
   * tipText keeps the RegularTextView type while titleText is a plain TextView, so only tipText
   * exposes RegularTextView methods without a cast.
   */
  @NonNull
  public final RegularTextView tipText;

  @NonNull
  public final TextView titleText;

  /**
   * headerLayout is passed before contentLayout; both are ConstraintLayout, so swapping them
   * compiles but binds contentLayout to the wrong view.
   */
  public WeatherVoiceFragment3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull FakeStatusBar statusbar, @NonNull Guideline guideline,
      @NonNull ImageView micIcon, @NonNull ImageView closeButton, @NonNull ImageView waveIcon,
      @NonNull ImageView settingsButton, @NonNull LinearLayout actionLayout,
      @NonNull BLLinearLayout topPanel, @NonNull BLLinearLayout middlePanel,
      @NonNull BLLinearLayout bottomPanel, @NonNull LottieAnimationView listeningAnimation,
      @NonNull LottieAnimationView speakingAnimation,
      @NonNull LottieAnimationView loadingAnimation,
      @NonNull RegularTextView tipText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.micIcon = micIcon;
    this.waveIcon = waveIcon;
    this.topPanel = topPanel;
    this.middlePanel = middlePanel;
    this.bottomPanel = bottomPanel;
    this.listeningAnimation = listeningAnimation;
    this.speakingAnimation = speakingAnimation;
    this.loadingAnimation = loadingAnimation;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  /**
   * Returns the outermost view given as rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
