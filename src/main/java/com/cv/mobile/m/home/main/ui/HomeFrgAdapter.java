/*
 * setFragments copies the given list into the adapter and notifies the pager. getItemId and
 * getItemPosition then let the pager match the fragments it kept against the new list by object
 * identity.
 */
package com.cv.mobile.m.home.main.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a given list of fragments (the home columns, or the main screen's pages).
 * Item ids follow the fragment objects, so replacing the list shows the new fragments instead of
 * the ones the fragment manager kept for the same positions.
 */
public class HomeFrgAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public HomeFrgAdapter(@NonNull FragmentManager fm) {
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the setUserVisibleHint callbacks on pages, rather
        // than capping off-screen pages at STARTED.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    /**
     * Returns the live list, not a copy, so changing it directly skips notifyDataSetChanged.
     */
    public List<Fragment> getFragments() {
        return fragments;
    }

    public void setFragments(List<Fragment> list) {
        fragments.clear();
        fragments.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // A new fragment placed at an old position gets a new id, and so a new fragment tag.
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = fragments.indexOf(object);
        // A fragment missing from the list reports POSITION_NONE, so the pager drops it after
        // notifyDataSetChanged.
        return index < 0 ? POSITION_NONE : index;
    }
}
