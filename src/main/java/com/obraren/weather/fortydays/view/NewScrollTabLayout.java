/*
 * Provides a horizontally scrolling strip whose content lives in one LinearLayout, tabContainer,
 * because HorizontalScrollView accepts a single direct child. The one- and two-argument
 * constructors delegate to the three-argument one. That constructor builds the container, queues a
 * TabLayoutRunnable bound to this layout on it, and adds the container sized to match this view.
 */
package com.obraren.weather.fortydays.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.obraren.weather.view.viewpager.CommonViewPager;

import unnamed.TabLayoutRunnable;

public class NewScrollTabLayout extends HorizontalScrollView {
    public LinearLayout tabContainer;

    public static final int DEFAULT_TAB_INDEX = 0;
    public int tabIndex;


    public NewScrollTabLayout(Context context) {
        this(context, null);
    }

    public NewScrollTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 此构造方法要调用构造对象同时实例化属性
     */
    public NewScrollTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //创建一个线性布局，用于存放ScrollTabView View。
        tabContainer = new LinearLayout(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Posting defers the runnable until the container's message queue runs it. By then the
        // addView below has already placed the container inside this scroll view.
        tabContainer.post(new TabLayoutRunnable(this));
        tabContainer.setHorizontalGravity(Gravity.NO_GRAVITY);
        // 将LinearLayout添加到HorizontalScrollView中
        this.addView(tabContainer, params);

    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    public void setViewPager(CommonViewPager viewPager) {

    }
}
