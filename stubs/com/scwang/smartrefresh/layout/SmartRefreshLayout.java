// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served; the members the app calls,
// under the library's names): a layout holding one content view; pulling it down from the top calls the refresh
// listener until the refresh is finished.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout {

    /** The refresh listener, called when the user pulls the content down. */
    public OnRefreshListener mRefreshListener;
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
    public void setEnableLoadMore(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    /** Finishes the refresh, so that the next pull refreshes again. */
    public void finishRefresh() {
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
                && !refreshing && mRefreshListener != null) {
            refreshing = true;
            mRefreshListener.onRefresh(this);
        }
        return true;
    }

    /** The running animation of the spinner (how far the content is pulled down). */
    public ValueAnimator reboundAnimator;
    /** The spinner. */
    public int mSpinner;
    /** The height of the header, the pull that starts a refresh. */
    public int mHeaderHeight = (int) (100 * getResources().getDisplayMetrics().density);
    /** The x of the last touch. */
    public float mLastTouchX;
    /** The refresh state. */
    public RefreshState mState;
    /** The kernel that moves the spinner and sets the state. */
    public RefreshKernelImpl mKernel = new RefreshKernelImpl();

    /** Refreshes now, calling the refresh listener if told to. */
    public void setStateRefreshing(boolean notify) {
        mState = RefreshState.Refreshing;
        refreshing = true;
        if (notify && mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    public class RefreshKernelImpl {

        /** Moves the content down to {@code spinner}. */
        public void moveSpinner(int spinner, boolean animating) {
            mSpinner = spinner;
            View content = getChildAt(0);
            if (content != null) {
                content.setTranslationY(spinner);
            }
        }

        /** Sets the refresh state. */
        public void setState(RefreshState state) {
            mState = state;
        }
    }
}
