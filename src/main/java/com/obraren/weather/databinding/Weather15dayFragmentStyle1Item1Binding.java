/*
 * Holds the views of a layout whose root is a BLRelativeLayout with a RecyclerView and a
 * SmartRefreshLayout inside, all handed in by whatever inflates the layout; getRoot returns the
 * root as BLRelativeLayout, so callers get the concrete type without a cast.
 */
package com.obraren.weather.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** The views of layout weather_15day_fragment_style1_item1. */
public final class Weather15dayFragmentStyle1Item1Binding implements ViewBinding {

    @NonNull
    private final BLRelativeLayout rootView;
    @NonNull
    public final RecyclerView contentRecyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Keeps the three views exactly as passed; each is NonNull, so the caller must supply found
     * views.
     */
    public Weather15dayFragmentStyle1Item1Binding(@NonNull BLRelativeLayout rootView, @NonNull RecyclerView contentRecyclerView,
                                                  @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.contentRecyclerView = contentRecyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public BLRelativeLayout getRoot() {
        return rootView;
    }
}
