/*
 * Holds final references to the views of one layout and provides bind, which finds each required
 * child of an inflated root by ID in a fixed order. If a lookup returns null, bind stops at that
 * ID and throws a NullPointerException naming it; otherwise it casts the root to ConstraintLayout
 * and passes all found views to the constructor.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obraren.tools.view.textview.RegularTextView;
import com.obraren.weather.R;

import unnamed.StringDecoder;

/**
 * 提供对布局中视图的类型安全访问.
 */
public final class WeatherTemperatureTrendHolderSummerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout trendContainer;

  @NonNull
  public final TextView dayOneText;

  @NonNull
  public final TextView dayTwoText;

  @NonNull
  public final TextView dayThreeText;

  @NonNull
  public final TextView dayFourText;

  @NonNull
  public final TextView rainDetailsText;

  @NonNull
  public final TextView tempBottomText;

  @NonNull
  public final TextView tempTopText;

  public WeatherTemperatureTrendHolderSummerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout trendContainer, @NonNull ImageView trendChart,
      @NonNull ImageView dateIcon, @NonNull RegularTextView titleText, @NonNull TextView dayOneText,
      @NonNull TextView dayTwoText, @NonNull TextView dayThreeText,
      @NonNull TextView dayFourText, @NonNull TextView rainDetailsText,
      @NonNull TextView tempBottomText, @NonNull TextView tempTopText) {
    this.rootView = rootView;
    this.trendContainer = trendContainer;
    this.dayOneText = dayOneText;
    this.dayTwoText = dayTwoText;
    this.dayThreeText = dayThreeText;
    this.dayFourText = dayFourText;
    this.rainDetailsText = rainDetailsText;
    this.tempBottomText = tempBottomText;
    this.tempTopText = tempTopText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout holding every ID below, or a
   * ClassCastException or the NullPointerException at the end is thrown.
   */
  @NonNull
  public static WeatherTemperatureTrendHolderSummerLayoutBinding bind(@NonNull View rootView) {
    // 任一必需视图缺失时跳出, 并按最后查询的 ID 报告其资源名称.
    int id;
    // A labeled block: break missingId skips the return and reaches the error path, while
    // finishing the block returns normally, so no flag variable is needed.
    missingId: {
      // id is assigned before each lookup, not after, which keeps it on the failed lookup;
      // reordering these steps would report the previous ID instead.
      id = R.id.fl_layout;
      FrameLayout trendContainer = rootView.findViewById(id);
      if (trendContainer == null) {
        break missingId;
      }

      id = R.id.iv_detail_img;
      ImageView trendChart = rootView.findViewById(id);
      if (trendChart == null) {
        break missingId;
      }

      id = R.id.iv_rainyDayDate;
      ImageView dateIcon = rootView.findViewById(id);
      if (dateIcon == null) {
        break missingId;
      }

      // findViewById is generic, so if this view is not a RegularTextView, the assignment fails
      // with a ClassCastException.
      id = R.id.textView32;
      RegularTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_day1;
      TextView dayOneText = rootView.findViewById(id);
      if (dayOneText == null) {
        break missingId;
      }

      id = R.id.tv_day2;
      TextView dayTwoText = rootView.findViewById(id);
      if (dayTwoText == null) {
        break missingId;
      }

      id = R.id.tv_day3;
      TextView dayThreeText = rootView.findViewById(id);
      if (dayThreeText == null) {
        break missingId;
      }

      id = R.id.tv_day4;
      TextView dayFourText = rootView.findViewById(id);
      if (dayFourText == null) {
        break missingId;
      }

      id = R.id.tv_rainDetails;
      TextView rainDetailsText = rootView.findViewById(id);
      if (rainDetailsText == null) {
        break missingId;
      }

      id = R.id.tv_temperature_bottom;
      TextView tempBottomText = rootView.findViewById(id);
      if (tempBottomText == null) {
        break missingId;
      }

      id = R.id.tv_temperature_top;
      TextView tempTopText = rootView.findViewById(id);
      if (tempTopText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed.
      return new WeatherTemperatureTrendHolderSummerLayoutBinding((ConstraintLayout) rootView,
          trendContainer, trendChart, dateIcon, titleText, dayOneText, dayTwoText, dayThreeText,
          dayFourText, rainDetailsText, tempBottomText, tempTopText);
    }
    // Example: if tv_day1 and tv_day2 are found but tv_day3 is not, the break leaves id at
    // R.id.tv_day3, and getResourceName returns its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
