package com.obraren.weather.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.model.bean.ADModuleBean;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

import unnamed.SimpleAdListener;

/**
 * An inline ad item of a list: it asks the ad SDK for the ad of {@link #adModuleBean}'s position, to be shown in
 * {@link #adContainer}; the item keeps the height its {@link #initView()} gave it until an ad is loaded.
 */
public abstract class BaseInsertADHolder extends RecyclerView.ViewHolder {

    public ViewGroup adContainer;
    public RecyclerView.LayoutParams layoutParams;
    public ADModuleBean adModuleBean;
    public AdWorker adWorker;

    public BaseInsertADHolder(View itemView) {
        super(itemView);
        initView();
    }

    /** Finds the ad container and sets the item's starting layout. */
    public abstract void initView();

    public void loadAd() {
        release();
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(adContainer);
        adWorker = new AdWorker(itemView.getContext(), new SceneAdRequest(adModuleBean.adPosition), params, new SimpleAdListener() {
            @Override
            public void onAdLoaded() {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                itemView.setLayoutParams(layoutParams);
                adWorker.show((Activity) itemView.getContext());
            }
        });
        adWorker.load();
    }

    /** Back on screen after a release: loads the ad again. */
    public void resume() {
        if (adWorker == null && adModuleBean != null) {
            loadAd();
        }
    }

    public void release() {
        if (adWorker != null) {
            adWorker.destroy();
            adWorker = null;
        }
    }
}
