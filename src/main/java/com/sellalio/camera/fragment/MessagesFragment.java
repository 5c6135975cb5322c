/*
 * Builds the messages screen as two tabs, alarm messages and system messages, held in a
 * ScrollViewPager and driven by a TabLayout. initView binds the views, and initData builds the
 * paired title and fragment lists and attaches them through MNFragmentViewPagerAdapter. It depends
 * on initView having set tablayout and viewPager. Refresh and load requests from outside are
 * forwarded to the alarms page, each guarded against its not existing yet. The system messages
 * page loads its data only when its tab is selected. A static cached instance is shared until
 * onDestroy.
 */
package com.sellalio.camera.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilalix.views.ScrollViewPager;
import com.sellalio.camera.R;
import com.sellalio.camera.adapter.MNFragmentViewPagerAdapter;
import com.sellalio.camera.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import app.util.StatusBarUtils;
import app.util.Logger;
import app.util.DeviceUtils;

import app.preview.PreviewUtils;

public class MessagesFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    private static final String TAG = MessagesFragment.class.getSimpleName();

    public TabLayout tablayout;
    public ScrollViewPager viewPager;
    public MNFragmentViewPagerAdapter tabAdapter;
    public List<String> mPageTitles = new ArrayList<>();
    public List<Fragment> mFraments = new ArrayList<>();
    private RelativeLayout rlTop;

    public AllAlarmsFragment alarmsFragment;
    public SystemMessageFragment systemMessageFrag;

    /**
     * The single cached instance returned by newInstance. It is cleared in onDestroy so a
     * destroyed fragment is never handed out again.
     */
    private static MessagesFragment Mfragment = null;

    public static MessagesFragment newInstance() {
        if (Mfragment == null) {
            Mfragment = new MessagesFragment();
        }
        return Mfragment;
    }

    /**
     * Clearing first keeps repeated calls from duplicating entries. Index 0 is alarms and index 1
     * is system messages, an order that onPageSelected relies on.
     */
    private void setNameList() {
        mPageTitles.clear();
        mPageTitles.add(getString(R.string.tv_alarm_message));//报警消息
        mPageTitles.add(getString(R.string.tv_push_notice));//系统消息
        alarmsFragment = AllAlarmsFragment.newInstance();
        systemMessageFrag = SystemMessageFragment.newInstance();
        mFraments.clear();
        mFraments.add(alarmsFragment);
        mFraments.add(systemMessageFrag);

    }

    @Override
    public void initData() {
        Logger.i(TAG, "== initData ==");
        setNameList();
        // Titles and fragments are paired by position, so both lists must have the same length and
        // order.
        tabAdapter = new MNFragmentViewPagerAdapter(getChildFragmentManager(), mPageTitles, mFraments);
        viewPager.setAdapter(tabAdapter);
        tablayout.setupWithViewPager(viewPager);
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        // Opens on the alarms tab. Selecting it this way adds no listener call for page 1, and the
        // listener is only attached on the next line.
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void initListeners() {
        Logger.i(TAG, "== initListeners ==");

    }

    /**
     * Before setNameList has created alarmsFragment, this does nothing.
     */
    @Override
    public void initLoadDate() {
        Logger.i(TAG, "== initLoadDate ==");
        if (null != alarmsFragment)
            alarmsFragment.initLoadDate();
    }

    /**
     * Each of these forwarding methods reaches only the alarms page. The system messages page is
     * not refreshed by them.
     */
    public void onRefresh() {
        if (null != alarmsFragment)
            alarmsFragment.onRefresh();
    }

    public void refresh4Gimage() {
        if (null != alarmsFragment)
            alarmsFragment.refresh4Gimage();
    }

    public void onDevImageCacheRefresh() {
        if (null != alarmsFragment)
            alarmsFragment.onDevImageCacheRefresh();
    }

    public FrameLayout uiContainer;
    public ImageView ivMessageBg;

    @Override
    public void initView() {
        Logger.i(TAG, "== initView IntelligentFragment==");
        rlTop = thisView.findViewById(R.id.base_title_rlay);
        StatusBarUtils.fitStatusBar(getActivity(), rlTop);

        tablayout = thisView.findViewById(R.id.tablayout);
        viewPager = thisView.findViewById(R.id.viewPager);
        uiContainer = thisView.findViewById(R.id.ui_container);
        ivMessageBg = thisView.findViewById(R.id.iv_message_bg);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Mfragment = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Does the same as onRefresh and forwards to alarmsFragment.onRefresh.
     */
    public void onFamilayRefreh() {
        if (null != alarmsFragment) {
            alarmsFragment.onRefresh();
        }
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.fragment_main_messages;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Logger.i(TAG, "ScrollViewPager onPageSelected( " + position + " )");
        // Position 1 is systemMessageFrag because of the order set in setNameList. Its data is
        // loaded each time that tab is selected, for example on switching from tab 0 to tab 1, but
        // not on the initial setCurrentItem(0).
        if (null != systemMessageFrag && 1 == position) {
            systemMessageFrag.loadData();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        Logger.i(TAG, "ScrollViewPager onPageScrollStateChanged( " + state + " )");

    }

    @Override
    public void onViewResume() {
        Logger.i(TAG, "== onViewResume ==");
        // Dark mode hides the background. Otherwise PreviewUtils.loadBgMessage fills it using
        // R.mipmap.bg_img_2_2.
        if(DeviceUtils.isDarkMode(getActivity())){
            Logger.i(TAG,"深色模式");
            ivMessageBg.setVisibility(View.GONE);
        }else {
            Logger.i(TAG,"非深色模式");
            PreviewUtils.loadBgMessage(getContext(), ivMessageBg, R.mipmap.bg_img_2_2);
        }
    }
}
