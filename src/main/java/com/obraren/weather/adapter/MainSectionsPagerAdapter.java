/*
 * Serves a list of fragments to a pager by position, with the page count equal to the list size.
 */
package com.obraren.weather.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A fixed list of fragment pages.
 */
public class MainSectionsPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public MainSectionsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Copies the given list into its own, so later changes to the caller's list don't reach the
     * pager until setFragments is called again.
     */
    public void setFragments(List<Fragment> list) {
        fragments.clear();
        fragments.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a page only when the fragment manager doesn't already hold
        // it, so this returns the instance given at setup.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
