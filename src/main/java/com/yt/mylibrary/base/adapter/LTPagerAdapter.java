/*
 * Feeds a fixed list of LifecycleFragment pages, with optional titles, to a ViewPager through
 * FragmentPagerAdapter. That adapter keeps created fragments in the FragmentManager and finds them
 * again by getItemId. Using each fragment's identity hash as its id makes the lookup follow the
 * fragment objects rather than page positions.
 */
package com.yt.mylibrary.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.yt.mylibrary.base.frg.LifecycleFragment;

import java.util.List;

/**
 * Pages of LifecycleFragments with optional titles. It keeps the user-visible-hint behaviour,
 * because CoreKotFragment loads its data when it is told it became visible.
 */
public class LTPagerAdapter extends FragmentPagerAdapter {

    private final List<? extends LifecycleFragment> fragments;
    private final List<? extends CharSequence> titles;

    public LTPagerAdapter(FragmentManager fm, List<? extends LifecycleFragment> fragments) {
        this(fm, fragments, null);
    }

    @SuppressWarnings("deprecation")
    public LTPagerAdapter(FragmentManager fm, List<? extends LifecycleFragment> fragments,
                          List<? extends CharSequence> titles) {
        // Under this behaviour only the current page gets setUserVisibleHint(true) and the others
        // get false; LifecycleFragment reads that hint to report visibility.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /** Ids of the fragments themselves, so a new adapter on a pager shows its own fragments. */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getCount() {
        // A null fragment list gives an empty pager, so getItem is never asked for a page.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Missing titles, or fewer titles than pages, give null for the extra pages; with 3 pages
        // and 2 titles, page 2 has no title.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
