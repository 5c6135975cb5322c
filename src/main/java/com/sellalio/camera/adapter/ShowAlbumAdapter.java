/*
 * Pages a fixed set of album fragments by index, serving getItem straight from its own list.
 */
package com.sellalio.camera.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sellalio.camera.fragment.ShowAlbumFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 多界面显示Adapter
 */
public class ShowAlbumAdapter extends FragmentPagerAdapter {
    public List<ShowAlbumFragment> lmFragments;

    public ShowAlbumAdapter(FragmentManager fm, List<ShowAlbumFragment> fragmentList) {
        super(fm);
        // Copies the caller's list, so later changes to that list do not reach the pager.
        lmFragments = new ArrayList<>();
        lmFragments.clear();
        lmFragments.addAll(fragmentList);
    }

    @Override
    public int getCount() {
        return lmFragments.size();
    }

    @Override
    public ShowAlbumFragment getItem(int position) {
        // An index outside the list throws IndexOutOfBoundsException.
        return lmFragments.get(position);
    }
}
