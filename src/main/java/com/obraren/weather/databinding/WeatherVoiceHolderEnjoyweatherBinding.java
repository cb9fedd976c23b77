/*
 * Holds the views of a layout rooted at a ConstraintLayout as final public fields. The constructor
 * assigns some parameters to fields with different names, so callers must follow the parameter
 * list, not the field names.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.tools.view.FakeStatusBar;

/**
 * 提供对布局中视图的类型安全访问.
 */
public final class WeatherVoiceHolderEnjoyweatherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Set from the titleLayout argument; no parameter is named headerLayout.
   */
  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Holds the view passed as title.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Holds the view passed as loadingText, so code that reads subtitleText reaches that view.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final View divider;

  /**
   * Example: passing view A as titleLayout and view B as loadingText leaves headerLayout == A and
   * subtitleText == B, while the other stored views keep their parameter names.
   */
  public WeatherVoiceHolderEnjoyweatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull FakeStatusBar statusbar, @NonNull FrameLayout container,
      @NonNull ImageView bottomPanel, @NonNull LinearLayout titleLayout,
      @NonNull LinearLayout statusLayout, @NonNull LinearLayout loadingLayout,
      @NonNull TextView title, @NonNull TextView loadingText,
      @NonNull LottieAnimationView loadingAnimation, @NonNull ImageView avatarImage,
      @NonNull RecyclerView itemList, @NonNull TextView emptyText,
      @NonNull TextView footerText, @NonNull TextView actionText, @NonNull View divider) {
    this.rootView = rootView;
    this.container = container;
    this.headerLayout = titleLayout;
    this.titleText = title;
    this.subtitleText = loadingText;
    this.loadingAnimation = loadingAnimation;
    this.avatarImage = avatarImage;
    this.itemList = itemList;
    this.emptyText = emptyText;
    this.footerText = footerText;
    this.actionText = actionText;
    this.divider = divider;
  }

  /**
   * Returns the rootView argument, not contentLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
