/*
 * Checks that a ScrollTabLayout tied to a CommonViewPager turns a tab tap into a page change. It
 * also checks that a second tap on the same tab within a second is dropped, while a tap on another
 * tab still goes through.
 */
package com.obraren.weather.utils;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.obraren.weather.view.ScrollTabLayout;
import com.obraren.weather.view.viewpager.CommonViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DelayClickListenerTest {

    @Test
    public void tabClickMovesThePagerAndDropsARepeatWithinASecond() throws Exception {
        CommonViewPager pager = new CommonViewPager(RuntimeEnvironment.getApplication());
        // Three blank pages give the tab row three tabs, and each page view serves as its own key
        // object.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }
        });
        ScrollTabLayout tabs = new ScrollTabLayout(RuntimeEnvironment.getApplication(), null);
        tabs.setViewPager(pager);
        // The tab layout's first child is taken as the row that holds one view per tab, in page
        // order.
        ViewGroup row = (ViewGroup) tabs.getChildAt(0);

        row.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());

        // Moving the pager back by hand leaves tab 2's last tap in place, so the next tap lands
        // inside the window and the pager stays on 0.
        pager.setCurrentItem(0);
        row.getChildAt(2).performClick();
        assertEquals(0, pager.getCurrentItem());

        // Tab 1 was not tapped before, so its tap goes through even though tab 2 was tapped a
        // moment ago.
        row.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());

        pager.setCurrentItem(0);
        // Waiting 1100 ms puts the tap just past the one-second window, so tab 1 works again.
        Thread.sleep(1100);
        row.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
    }
}
