package com.sellalio.camera.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/** A FragmentPageAdapter under the name its screen uses: one page for each fragment, in order. */
public class FourGFragmentAdapter extends FragmentPageAdapter {

    public FourGFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
