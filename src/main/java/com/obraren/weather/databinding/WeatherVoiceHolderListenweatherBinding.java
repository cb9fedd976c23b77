/*
 * Holds the views of a layout rooted in a LinearLayout, with two VoiceWaveViews and a Lottie
 * animation view, all passed in by the code that inflates the layout; rootView is public, so
 * callers can reach it directly as well as through getRoot.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.weathervoice.view.VoiceWaveView;

/**
 * The views of the layout weather_voice_holder_listenweather.
 */
public final class WeatherVoiceHolderListenweatherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VoiceWaveView voiceView;

  @NonNull
  public final VoiceWaveView broadcastIcon;

  @NonNull
  public final LottieAnimationView animationView;

  public WeatherVoiceHolderListenweatherBinding(@NonNull LinearLayout rootView,
      @NonNull VoiceWaveView voiceView, @NonNull VoiceWaveView broadcastIcon,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.voiceView = voiceView;
    this.broadcastIcon = broadcastIcon;
    this.animationView = animationView;
  }

  /**
   * Returns the same LinearLayout as rootView, widened to View as the ViewBinding interface
   * declares.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
