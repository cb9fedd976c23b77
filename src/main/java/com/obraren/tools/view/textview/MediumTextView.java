/*
 * A text view that sets the sans-serif-medium family on itself when it is inflated from a layout.
 */
package com.obraren.tools.view.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view in the medium weight.
 */
public class MediumTextView extends AppCompatTextView {

    public MediumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Replaces any typeface set by the layout's attributes, since it runs after the super
        // constructor has applied them.
        setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }
}
