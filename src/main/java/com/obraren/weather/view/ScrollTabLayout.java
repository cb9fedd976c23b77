package com.obraren.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obraren.weather.utils.DelayClickListener;
import com.obraren.weather.view.viewpager.CommonViewPager;

/**
 * A scrolling row of tabs, one per page of its pager; a tab click shows its page.
 */
public class ScrollTabLayout extends HorizontalScrollView {

    public CommonViewPager viewPager;
    private final LinearLayout tabContainer;

    public ScrollTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabContainer = new LinearLayout(context);
        addView(tabContainer);
    }

    public void setViewPager(CommonViewPager pager) {
        viewPager = pager;
        tabContainer.removeAllViews();
        TabClickListener listener = new TabClickListener(this);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setTag(i);
            tab.setOnClickListener(listener);
            tabContainer.addView(tab);
        }
    }

    /** The tabs' click listener: moves the pager to the clicked tab's page. */
    public static class TabClickListener extends DelayClickListener {

        public final ScrollTabLayout scrollTabLayout;

        public TabClickListener(ScrollTabLayout scrollTabLayout) {
            this.scrollTabLayout = scrollTabLayout;
        }
    }
}
