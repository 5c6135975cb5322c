/*
 * Serves ViewPager pages from NvrLivePlayFragment instances, one per list entry in list order.
 */
package com.sellalio.camera.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sellalio.camera.fragment.NvrLivePlayFragment;

import java.util.ArrayList;
import java.util.List;

public class NvrLivePlayFAdapter extends FragmentPagerAdapter {
    public List<NvrLivePlayFragment> lmFragments;

    public NvrLivePlayFAdapter(FragmentManager fm, List<NvrLivePlayFragment> fragmentList) {
        super(fm);
        // The list is copied, so later changes to the caller's list leave the page count alone;
        // changes through the public lmFragments do not.
        lmFragments = new ArrayList<>();
        lmFragments.clear();
        lmFragments.addAll(fragmentList);
    }

    @Override
    public NvrLivePlayFragment getItem(int position) {
        return lmFragments.get(position);
    }

    @Override
    public int getCount() {
        return lmFragments.size();
    }
}
