// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout is not served; the app's copy was obfuscated,
// so its members keep the names the app calls): a layout holding one content view. Pulling the content down from
// its top past a threshold starts a refresh: the content stays lowered and the refresh listener is called until
// the refresh is finished.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout {

    /** The refresh listener, called on a pull. */
    public OnRefreshListener o00O0OO;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Turns loading more at the bottom on or off. */
    public void o0OoOOOo(boolean enabled) {
        enableLoadMore = enabled;
    }

    /** Finishes the refresh: the content goes back up. */
    public void o0o00oO0() {
        refreshing = false;
        content().setTranslationY(0);
    }

    private View content() {
        return getChildAt(0);
    }

    private float threshold() {
        return 60 * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing
                && event.getY() - downY > threshold() / 4 && !content().canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float pulled = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!refreshing) {
                    content().setTranslationY(Math.max(0, Math.min(pulled, 2 * threshold())));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!refreshing && pulled >= threshold()) {
                    refreshing = true;
                    content().setTranslationY(threshold());
                    if (o00O0OO != null) {
                        o00O0OO.onRefresh(this);
                    }
                } else if (!refreshing) {
                    content().setTranslationY(0);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
