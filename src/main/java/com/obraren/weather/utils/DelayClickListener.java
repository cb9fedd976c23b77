/*
 * Turns a click on a tab view into a page switch on its tab layout's view pager. A second click on
 * the same view within one second of the last accepted one is dropped, and every click is still
 * reported to the analytics helper.
 */
package com.obraren.weather.utils;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.weather.view.ScrollTabLayout.TabClickListener;
import com.obraren.weather.view.viewpager.CommonViewPager;

public abstract class DelayClickListener implements View.OnClickListener {
    public View lastClickView;

    public long lastClickTime;

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // repeated clicks on the same view within one second are ignored
        boolean fastDoubleClick = false;
        // A click on a different view, including the first click ever, is always accepted and
        // starts the timing.
        if (lastClickView != v) {
            lastClickView = v;
            lastClickTime = System.currentTimeMillis();
        } else {
            long currentClickTime = System.currentTimeMillis();
            long elapsed = currentClickTime - lastClickTime;
            // A negative gap, as when the clock moves back, counts as a new click.
            if (elapsed >= 0 && elapsed <= 1000) {
                fastDoubleClick = true;
            } else {
                // Only accepted clicks move the time mark, so clicks at 0, 600 and 1200 ms accept
                // the first and third.
                lastClickTime = currentClickTime;
            }
        }
        if (!fastDoubleClick) {
            // Every subclass must also be a TabClickListener, or this cast throws.
            TabClickListener tabListener = (TabClickListener) this;
            // The clicked view's tag must hold its Integer page index.
            int position = (Integer) v.getTag();
            CommonViewPager viewPager = tabListener.scrollTabLayout.viewPager;
            if (viewPager != null) {
                CommonViewPager currentViewPager = tabListener.scrollTabLayout.viewPager;
                currentViewPager.setCurrentItem(position);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
