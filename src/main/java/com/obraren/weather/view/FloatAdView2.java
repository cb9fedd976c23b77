package com.obraren.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The floating ad spot of the realtime header; no ad is served here, so it stays empty.
 */
public class FloatAdView2 extends FrameLayout {

    public FloatAdView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
