/*
 * Serves a caller-built list of fragments to a ViewPager2: page n is fragments.get(n), and the
 * page count is the list size.
 */
package com.obraren.greatweather.page.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/** The pages of a day pager, one fragment a day. */
public class GreatDaysFrgAdapter extends FragmentStateAdapter {

    private final ArrayList<Fragment> fragments;

    /**
     * The list is kept by reference, not copied, so later changes to it change what the pages
     * return.
     */
    public GreatDaysFrgAdapter(@NonNull Fragment fragment, ArrayList<Fragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
