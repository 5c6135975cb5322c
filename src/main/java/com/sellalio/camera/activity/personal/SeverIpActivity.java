/*
 * Hosts three pages in a ViewPager under a fixed-mode TabLayout: DevSeverFragment,
 * AppSeverFragment and LogRecordFragment. onCreate builds a title list and a fragment list in
 * matching order and gives both to MyFragmentAdapter. The adapter copies them and serves page i as
 * title i over fragment i. A separate reflection routine, posted to the TabLayout's queue, can
 * shrink each tab to its text width with 20dp side margins.
 */
package com.sellalio.camera.activity.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.modules.person.picture.AppSeverFragment;
import com.sellalio.camera.modules.person.picture.DevSeverFragment;
import com.sellalio.camera.modules.person.picture.LogRecordFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.util.DensityUtils;

public class SeverIpActivity extends BaseActivity {

    /**
     * Assigned by SeverIpActivity_ViewBinding; both stay null until that binding has run, and
     * onCreate uses them.
     */
    @BindView(R.id.ip_tablayout)
    public TabLayout ipTablayout;
    @BindView(R.id.ip_viewPager)
    public ViewPager ipViewPager;

    private DevSeverFragment devSeverFragment;
    private AppSeverFragment appSeverFragment;
    private LogRecordFragment recordFragment;

    public MyFragmentAdapter tabAdapter;
    //fragments数据源
    public List<Fragment> mFraments = new ArrayList<>();
    //tab名的列表
    public List<String> mPageTitles = new ArrayList<>();

    /**
     * Reads the TabLayout's private mTabStrip field and each tab's private mTextView field by
     * reflection. If either field is missing, the exception is only printed, and tabs handled
     * before that keep their new sizes.
     */
    private void adjustTabIndicatorWidths() {
        try {
            Field tabField = ipTablayout.getClass().getDeclaredField("mTabStrip");
            tabField.setAccessible(true);
            LinearLayout layout = (LinearLayout) tabField.get(ipTablayout);
            for (int i = 0; i < layout.getChildCount(); i++) {
                View child = layout.getChildAt(i);

                Field textField = child.getClass().getDeclaredField("mTextView");
                textField.setAccessible(true);
                final TextView textView = (TextView) textField.get(child);
                child.setPadding(0, 0, 0, 0);
                // 计算Indicator的宽度
                int width = textView.getWidth();
                // Before layout a TextView reports width 0, so it is measured with spec 0, which
                // is UNSPECIFIED, to get its natural text width.
                if (width == 0) {
                    textView.measure(0, 0);
                    width = textView.getMeasuredWidth();
                }
                // 设置Indicator的左右间距
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                int margin = DensityUtils.dip2px(this, 20.0f);
                // Each tab becomes exactly as wide as its text, plus 20dp on each side; its
                // padding was cleared above, so nothing else adds to that width.
                params.width = width;
                params.leftMargin = margin;
                params.rightMargin = margin;
                child.setLayoutParams(params);
                child.invalidate();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private void setTabChildLineW() {
        // post() delays the adjustment until the TabLayout's queue reaches it, by which time the
        // tabs from setupWithViewPager exist.
        ipTablayout.post(() -> adjustTabIndicatorWidths());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_sever);
        setTvTitle(getString(R.string.sever_info));
        devSeverFragment = DevSeverFragment.newInstance();
        appSeverFragment = AppSeverFragment.newInstance();
        recordFragment = LogRecordFragment.newInstance();

        // Both lists are filled in the same order, so index i names and holds the same page; they
        // must stay the same length, or getPageTitle will index past the titles.
        mPageTitles.clear();
        mPageTitles.add(getString(R.string.ip_dev));
        mPageTitles.add(getString(R.string.ip_app));
        mPageTitles.add(getString(R.string.tv_log_record));
        mFraments.clear();
        mFraments.add(devSeverFragment);
        mFraments.add(appSeverFragment);
        mFraments.add(recordFragment);
        tabAdapter = new MyFragmentAdapter(getSupportFragmentManager(), mPageTitles, mFraments);
        ipViewPager.setAdapter(tabAdapter);
        // setupWithViewPager creates one tab per adapter page and labels it from getPageTitle.
        ipTablayout.setupWithViewPager(ipViewPager);
        ipTablayout.setTabMode(TabLayout.MODE_FIXED);
        ipViewPager.setCurrentItem(0);
    }

    public static class MyFragmentAdapter extends FragmentPagerAdapter {

        //ViewPager的数据适配器
        public List<String> lmPageTitles = new ArrayList<>();
        public List<Fragment> lmFragments = new ArrayList<>();

        /**
         * Copies both lists into its own, so later changes to the activity's lists do not change
         * the pager; the fragment instances themselves are shared.
         */
        public MyFragmentAdapter(FragmentManager fm, List<String> mPageTitles, List<Fragment> mFraments) {
            super(fm);
            lmPageTitles.clear();
            lmFragments.clear();
            lmPageTitles.addAll(mPageTitles);
            lmFragments.addAll(mFraments);
        }

        @Override
        public int getCount() {
            // The page count comes from the fragment list alone.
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
}
