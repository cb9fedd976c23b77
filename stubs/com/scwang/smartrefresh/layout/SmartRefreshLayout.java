// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served; the app calls its obfuscated
// members, kept here): a layout holding one content view; pulling it down from the top calls the refresh
// listener until the refresh is finished.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout {

    /** The refresh listener, called when the user pulls the content down. */
    public OnRefreshListener o00O0OO;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private float downY;
    private final int touchSlop;
    private final int pullDistance;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = (int) (64 * getResources().getDisplayMetrics().density);
    }

    /** Turns loading more at the end on or off; this stand-in loads no more, it keeps the setting. */
    public void o0OoOOOo(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    /** Finishes the refresh, so that the next pull refreshes again. */
    public void o0o00oO0() {
        refreshing = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        View content = getChildAt(0);
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getY() - downY > touchSlop
                && (content == null || !content.canScrollVertically(-1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && event.getY() - downY >= pullDistance
                && !refreshing && o00O0OO != null) {
            refreshing = true;
            o00O0OO.onRefresh(this);
        }
        return true;
    }
}
