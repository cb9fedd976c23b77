/*
 * Keeps the views of a layout rooted at a ConstraintLayout, among them three BLLinearLayout panels
 * and three LottieAnimationView instances, as final public fields set once by the constructor.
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

/**
 * 提供对布局中视图的类型安全访问.
 */
public final class WeatherVoiceFragment2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * leftPanel, centerPanel and rightPanel share the BLLinearLayout type, so only the field name
   * tells them apart, and mixing up their constructor arguments still compiles.
   */
  @NonNull
  public final BLLinearLayout leftPanel;

  @NonNull
  public final BLLinearLayout centerPanel;

  @NonNull
  public final BLLinearLayout rightPanel;

  /**
   * The three LottieAnimationView fields play or stop only when callers drive them; the binding
   * holds no playback state.
   */
  @NonNull
  public final LottieAnimationView voiceAnimation;

  @NonNull
  public final LottieAnimationView listeningAnimation;

  @NonNull
  public final LottieAnimationView processingAnimation;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View divider;

  public WeatherVoiceFragment2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FakeStatusBar statusbar,
      @NonNull Guideline guideline, @NonNull ImageView closeButton,
      @NonNull ImageView settingsButton, @NonNull BLLinearLayout leftPanel,
      @NonNull LinearLayout avatarContainer, @NonNull BLLinearLayout centerPanel,
      @NonNull BLLinearLayout rightPanel, @NonNull LottieAnimationView voiceAnimation,
      @NonNull LottieAnimationView listeningAnimation,
      @NonNull LottieAnimationView processingAnimation,
      @NonNull TextView titleText, @NonNull TextView hintText, @NonNull TextView statusText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.leftPanel = leftPanel;
    this.centerPanel = centerPanel;
    this.rightPanel = rightPanel;
    this.voiceAnimation = voiceAnimation;
    this.listeningAnimation = listeningAnimation;
    this.processingAnimation = processingAnimation;
    this.titleText = titleText;
    this.hintText = hintText;
    this.statusText = statusText;
    this.divider = divider;
  }

  /**
   * Returns rootView, the outer ConstraintLayout, not contentLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
