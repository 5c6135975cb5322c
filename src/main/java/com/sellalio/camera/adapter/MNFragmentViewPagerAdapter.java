/*
 * Serves fragments to a ViewPager by position, with a title for each page, copying both given
 * lists at construction. The page count comes from the fragment list, so the title list needs at
 * least as many entries or getPageTitle throws for the pages without one.
 */
package com.sellalio.camera.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MNFragmentViewPagerAdapter extends FragmentPagerAdapter {
    public List<String> lmPageTitles = new ArrayList<>();
    public List<Fragment> lmFragments = new ArrayList<Fragment>();


    public MNFragmentViewPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        lmPageTitles.clear();
        lmFragments.clear();
        lmPageTitles.addAll(titles);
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

    @Override
    public CharSequence getPageTitle(int position) {
        return lmPageTitles.get(position);
    }
}
