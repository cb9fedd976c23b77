/*
 * Fills its window with an empty frame, then asks the backend for the ecpm-ad config, with the
 * channel as the query code, and hands the answer to a callback built with this activity.
 * onConfigReady loads the ad for the intent's position id into that frame and shows it once
 * loaded. A failed load, a failed show or a close each finish the activity.
 */
package com.quavafen.web.handle.ecpm;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

import unnamed.AdRequester;
import unnamed.AppConfig;
import unnamed.EcpmAdResponseCallback;
import unnamed.SimpleAdListener;

/**
 * The page that shows the ad of a position once the backend's ecpm-ad config says such ads are on; it closes
 * when the ad fails or is closed.
 */
public class EcpmAdActivity extends AppCompatActivity {
    public static final String EXTRA_POSITION_ID = "position_id";
    public static final String CONFIG_PATH = "ecpm/config";

    /**
     * These flags are static, so every instance shares them, and isReady reads them.
     */
    public static boolean configLoaded;
    public static boolean disabled;

    public FrameLayout adContainer;
    public AdWorker adWorker;

    /**
     * True only once the config is loaded and not disabled; when neither flag is set, the result
     * is false.
     */
    public static boolean isReady() {
        return configLoaded && !disabled;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adContainer = new FrameLayout(this);
        setContentView(adContainer);
        AdRequester.getInstance().get(CONFIG_PATH, AppConfig.CHANNEL, Boolean.class, new EcpmAdResponseCallback(this));
    }

    public void onConfigReady() {
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(adContainer);
        adWorker = new AdWorker(this, new SceneAdRequest(getIntent().getStringExtra(EXTRA_POSITION_ID)), params, new SimpleAdListener() {
            @Override
            public void onAdLoaded() {
                adWorker.show(EcpmAdActivity.this);
            }

            @Override
            public void onAdFailed(String message) {
                finish();
            }

            @Override
            public void onAdShowFailed() {
                finish();
            }

            @Override
            public void onAdClosed() {
                finish();
            }
        });
        adWorker.load();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adWorker stays null unless onConfigReady ran, so this check covers an activity destroyed
        // before the config answer arrived.
        if (adWorker != null) {
            adWorker.destroy();
        }
    }
}
