/*
 * Builds the main screen. A page manager supplies the pager's fragments and the tab titles, one
 * equal-width tab is made for each title, and a page-change listener recolours the tabs so the
 * selected one stands out. On first creation an opening-ad fragment is added, and the back key is
 * offered to the hosted fragments before the activity handles it.
 */
package com.quavafen.template.module.main;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.R;
import com.obraren.weather.adapter.MainSectionsPagerAdapter;
import com.obraren.weather.adfragment.OpenMainAdFragment;

import unnamed.MainActivityCallback;
import unnamed.MainPageManager;

/**
 * The launcher: the main pages in a pager, with a row of tabs under them.
 */
public class MainActivity extends AppCompatActivity {

    public MainPageManager pageManager;
    public ViewPager pager;
    public LinearLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        pageManager = new MainPageManager(new MainActivityCallback(this));
        pager = findViewById(R.id.main_pager);
        tabs = findViewById(R.id.main_tabs);
        MainSectionsPagerAdapter adapter = new MainSectionsPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(pageManager.pages);
        // Keeps one page on each side of the current one alive while the user swipes.
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(adapter);
        for (int i = 0; i < pageManager.titles.size(); i++) {
            TextView tab = new TextView(this);
            tab.setText(pageManager.titles.get(i));
            tab.setGravity(Gravity.CENTER);
            // The lambda needs a final copy of the loop index, so clicking tab 2 moves the pager
            // to page 2.
            final int position = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            // Width 0 with weight 1 splits the row evenly, so three tabs each take a third.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // The listener fires only on later page changes, so the first page's tab is coloured here.
        selectTab(0);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.main_ad_container, new OpenMainAdFragment()).commit();
        }
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(getResources().getColor(i == position ? R.color.main_tab_selected : R.color.main_tab_normal));
        }
    }

    @Override
    public void onBackPressed() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // The first LayoutBaseFragment whose onBackPressed returns true consumes the key; if
            // none does, the activity's default runs.
            if (fragment instanceof LayoutBaseFragment && ((LayoutBaseFragment) fragment).onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }
}
