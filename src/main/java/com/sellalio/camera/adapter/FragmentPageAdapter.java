/*
 * Serves a fixed list of fragments to a ViewPager by position. The given list is copied at
 * construction, so later changes to the caller's list do not affect the pages.
 */
package com.sellalio.camera.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentPageAdapter extends FragmentPagerAdapter {
    public List<Fragment> lmFragments = new ArrayList<Fragment>();


    public FragmentPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        lmFragments.clear();
        lmFragments.addAll(fragments);
    }

    @Override
    public int getCount() {
        return lmFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return lmFragments.get(position);
    }

}
