package com.obraren.weathervoice.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image of the voice broadcast that is cleared when the broadcast starts again.
 */
public class VoiceWaveView extends AppCompatImageView {

    public VoiceWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stops its animation and clears its image. */
    public void reset() {
        clearAnimation();
        setImageDrawable(null);
    }
}
