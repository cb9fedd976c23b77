/*
 * Holds the views of the sun panel: a LinearLayout root, TextViews for sunrise, sunset, tvWet,
 * wind, ultraviolet and visibility, and a RiseView. bind finds all seven children by id and passes
 * them to the constructor in that order. GreatSunHolder keeps the result public so callers can
 * fill it.
 */
package com.obraren.greatweather.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obraren.greatweather.R;
import com.obraren.greatweather.page.view.RiseView;

/**
 * Binds the views of its layout.
 */
public final class GreatWeatherSunBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSunrise;

  @NonNull
  public final TextView tvSunset;

  @NonNull
  public final TextView tvWet;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvUltraviolet;

  @NonNull
  public final TextView tvVisibility;

  @NonNull
  public final RiseView sunRiseView;

  /**
   * Six arguments in a row are TextViews, so swapping two still compiles but puts texts in the
   * wrong places.
   */
  public GreatWeatherSunBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSunrise, @NonNull TextView tvSunset, @NonNull TextView tvWet, @NonNull TextView tvWind, @NonNull TextView tvUltraviolet, @NonNull TextView tvVisibility, @NonNull RiseView sunRiseView) {
    this.rootView = rootView;
    this.tvSunrise = tvSunrise;
    this.tvSunset = tvSunset;
    this.tvWet = tvWet;
    this.tvWind = tvWind;
    this.tvUltraviolet = tvUltraviolet;
    this.tvVisibility = tvVisibility;
    this.sunRiseView = sunRiseView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GreatWeatherSunBinding bind(@NonNull View rootView) {
    // The lookups run on rootView, so every id must be in this layout's tree, and the cast needs a
    // LinearLayout root.
    return new GreatWeatherSunBinding((LinearLayout) rootView, rootView.findViewById(R.id.tv_sunrise), rootView.findViewById(R.id.tv_sunset), rootView.findViewById(R.id.tv_wet), rootView.findViewById(R.id.tv_wind), rootView.findViewById(R.id.tv_ultraviolet), rootView.findViewById(R.id.tv_visibility), rootView.findViewById(R.id.sun_rise_view));
  }
}
