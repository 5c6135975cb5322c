/*
 * Pages a ViewPager over prebuilt NvrPlayView views held by reference, so the count follows
 * changes to that list. Each page adds its view to the container and returns the view itself as
 * the key, which isViewFromObject checks by identity; destroyItem removes that same view.
 */
package com.sellalio.camera.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.prilalix.views.NvrPlayView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class NvrLivePlayAdapter extends PagerAdapter {
    private List<NvrPlayView> viewList;
    public NvrLivePlayAdapter(List<NvrPlayView> views) {
        viewList = views;
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(viewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(viewList.get(position));
        return viewList.get(position);
    }
}
