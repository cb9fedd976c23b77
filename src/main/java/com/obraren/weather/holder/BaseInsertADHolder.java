package com.obraren.weather.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.model.bean.ADModuleBean;

/**
 * An inline ad item of a list: it loads the ad of {@link #adModuleBean} into {@link #adContainer} and keeps the
 * item's height at 0 until an ad is there.
 */
public abstract class BaseInsertADHolder extends RecyclerView.ViewHolder {

    public ViewGroup adContainer;
    public RecyclerView.LayoutParams layoutParams;
    public ADModuleBean adModuleBean;

    public BaseInsertADHolder(View itemView) {
        super(itemView);
        initView();
    }

    /** Finds the ad container and sets the item's starting layout. */
    public abstract void initView();

    public void loadAd() {
    }

    public void resume() {
    }

    public void release() {
    }
}
