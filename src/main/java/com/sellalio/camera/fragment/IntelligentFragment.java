/*
 * Builds a two-tab screen in which a TabLayout drives a ViewPager whose pages are FamilayFragment
 * and DeviceLinkageFragment. initView looks up the views, and initData fills the parallel title
 * and fragment lists and wires them into the adapter. initData therefore needs initView to have
 * run first, or tablayout and viewPager are still null. A static field caches a single instance
 * until onDestroy clears it. onViewResume switches the background image according to dark mode.
 */
package com.sellalio.camera.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sellalio.camera.R;
import com.sellalio.camera.adapter.MNFragmentViewPagerAdapter;
import com.sellalio.camera.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import app.util.StatusBarUtils;
import app.util.Logger;
import app.util.DeviceUtils;

import app.preview.PreviewUtils;

public class IntelligentFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    private static final String TAG = IntelligentFragment.class.getSimpleName();


    private RelativeLayout rlTop;
    public TabLayout tablayout;
    public ViewPager viewPager;
    public MNFragmentViewPagerAdapter tabAdapter;
    public List<String> mPageTitles = new ArrayList<>();
    public List<Fragment> mFraments = new ArrayList<>();


    public FamilayFragment familayFrag;
    public DeviceLinkageFragment deviceLinkageFrag;
    /**
     * Holds the one shared instance that newInstance hands out. onDestroy resets it to null.
     */
    private static IntelligentFragment Mfragment = null;

    /**
     * Repeated calls return the same object until onDestroy has run. After that, the next call
     * builds a fresh fragment.
     */
    public static IntelligentFragment newInstance() {
        if (Mfragment == null) {
            Mfragment = new IntelligentFragment();
        }
        return Mfragment;
    }

    /**
     * Both lists are cleared before filling, so calling this again replaces the entries instead of
     * appending duplicates. Titles and fragments must stay in the same order because the adapter
     * pairs them by index: 0 is the family page and 1 is the linkage page.
     */
    private void setNameList() {
        mPageTitles.clear();
        mPageTitles.add(getString(R.string.my_familay));
        mPageTitles.add(getString(R.string.intelligent_linkage));
        familayFrag = FamilayFragment.newInstance();
        deviceLinkageFrag = DeviceLinkageFragment.newInstance();

        mFraments.clear();
        mFraments.add(familayFrag);
        mFraments.add(deviceLinkageFrag);

    }

    @Override
    public void initData() {
        Logger.i(TAG, "== initData ==");
        setNameList();
        // Uses the child fragment manager so the pages belong to this fragment rather than to the
        // activity.
        tabAdapter = new MNFragmentViewPagerAdapter(getChildFragmentManager(), mPageTitles, mFraments);
        viewPager.setAdapter(tabAdapter);
        tablayout.setupWithViewPager(viewPager);
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        // Index 1 opens the screen on the linkage tab, not on the first tab.
        viewPager.setCurrentItem(1);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void initListeners() {
        Logger.i(TAG, "== initListeners ==");
    }

    @Override
    public void initLoadDate() {
        Logger.i(TAG, "== initLoadDate ==");
    }

    public ImageView ivTelligentBg;
    @Override
    public void initView() {
        Logger.i(TAG, "== initView IntelligentFragment==");
        rlTop = thisView.findViewById(R.id.base_title_rlay);
        StatusBarUtils.fitStatusBar(getActivity(),rlTop);

        tablayout = thisView.findViewById(R.id.tablayout);
        viewPager = thisView.findViewById(R.id.viewPager);
        ivTelligentBg = thisView.findViewById(R.id.iv_Intelligent_bg);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the cached reference stops newInstance from returning a destroyed fragment.
        Mfragment = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * familayFrag stays null until setNameList has run, so the check skips the refresh before
     * initData.
     */
    public void onFamilayRefreh(){
        if(null != familayFrag){
            familayFrag.onRefresh();
        }
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.fragment_intelligent;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onViewResume() {
        Logger.i(TAG,"== onViewResume ==");
        // In dark mode the background view is hidden. Otherwise PreviewUtils loads an image into
        // it, with R.mipmap.bg_img_2_3 passed as a resource.
        if (DeviceUtils.isDarkMode(getActivity())){
            Logger.i(TAG,"深色模式");
            ivTelligentBg.setVisibility(View.GONE);
        }else {
            Logger.i(TAG,"非深色模式");
            PreviewUtils.loadBgWisdom(getContext(), ivTelligentBg, R.mipmap.bg_img_2_3);
        }
    }
}
