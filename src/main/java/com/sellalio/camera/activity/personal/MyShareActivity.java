/*
 * Builds a two-page ViewPager, owned by this screen's fragment manager, and ties it to the
 * TabLayout so each tab's label comes from getPageTitle.
 */
package com.sellalio.camera.activity.personal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.fragment.FriendShareFragment;
import com.sellalio.camera.fragment.MyShareFragment;

import org.jetbrains.annotations.Nullable;

/**
 * 我的分享 (the "share" row of the personal page): two tabs, the devices this account shares
 * (MyShareFragment) and the devices friends share with it (FriendShareFragment).
 */
public class MyShareActivity extends BaseActivity {
    public TabLayout ipTablayout;
    public ViewPager ipViewPager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_my_share);
        setTvTitle(getString(R.string.my_share_title));
        // Pages and titles share indices: 0 is the account's own shares and 1 is what friends
        // share. getItem hands back these same instances rather than making new ones.
        final Fragment[] pages = {new MyShareFragment(), new FriendShareFragment()};
        final String[] titles = {getString(R.string.my_share_tab_mine), getString(R.string.my_share_tab_friends)};
        // Only the page on screen is resumed; the other stays started but not resumed until the
        // user switches to it.
        ipViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Runs after the adapter is set, since the tabs are created from its count and titles.
        ipTablayout.setupWithViewPager(ipViewPager);
    }
}
