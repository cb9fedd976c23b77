/*
 * Decides for each gesture whether the parent may intercept touches. Interception is blocked on
 * down. On each move, the parent may take over only when this list can't scroll further along the
 * axis the finger has mostly travelled. The block is lifted on up or cancel.
 */
package com.obraren.greatweather.page.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * description：解决嵌套滑动冲突的 {@link RecyclerView}
 */
public class NestRecyclerView extends RecyclerView {

    /**
     * These hold the touch-down coordinates, which serve as the reference point for every move in
     * the same gesture.
     */
    public int downX;
    public int downY;

    public NestRecyclerView(Context context) {
        this(context, null);
    }

    public NestRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = (int) event.getX();
                downY = (int) event.getY();
                // Blocking the parent at once keeps it from taking the gesture before a direction
                // is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int moveX = (int) event.getX();
                int moveY = (int) event.getY();
                // The larger travel picks the scroll check. For example, down at x 100 and a move
                // to x 60 with little vertical travel calls canScrollHorizontally(40), which is
                // true unless the list is already at its end.
                if (Math.abs(moveX - downX) > Math.abs(moveY - downY)) {
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(downX - moveX));
                } else { // 上下
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(downY - moveY));
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            }
        }
        // The flags only steer the parent; the event still goes through normal RecyclerView
        // dispatch.
        return super.dispatchTouchEvent(event);
    }
}
