/*
 * Builds its content by inflating new_scroll_tab_view into itself. Each of the three constructors
 * calls initViews after the superclass constructor, so views created from code or from XML get the
 * same children.
 */
package com.obraren.weather.fortydays.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obraren.weather.R;

public class NewScrollTabView extends FrameLayout{
    public NewScrollTabView(Context context) {
        super(context);
        initViews(context);

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public final void initViews(Context context) {
        // Passing this as root with attachToRoot true adds the inflated views directly as children
        // of this frame.
        LayoutInflater.from(context).inflate(R.layout.new_scroll_tab_view, this, true);
        ImageView tabIndexes = findViewById(R.id.iv_tab_indexes);

    }
    public NewScrollTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public NewScrollTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }
}
