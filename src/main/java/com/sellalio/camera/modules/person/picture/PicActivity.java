/*
 * Runs the album screen: a ViewPager with a video tab at index 0 and a picture tab at index 1,
 * above a bar showing SD card usage. The select button switches delete-selection mode in the
 * current tab on and off. The mode is tracked by the "select"/"unselect" tag on tvSelect, together
 * with currentFragment, and the storage bar is hidden while selecting. Leaving selection happens
 * on back, on tab change or through setRightState. A static reference to the last created instance
 * lets other code reach setRightState.
 */
package com.sellalio.camera.modules.person.picture;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.prilalix.views.HistogramView;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.util.AppConfig;
import utils.SdCardUtils;
import app.util.StatusBarUtil;
import app.util.StatusBarUtils;

public class PicActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {
    private static final String TAG = PicActivity.class.getSimpleName();

    @BindView(R.id.ui_container)
    public FrameLayout uiContainer;
    @BindView(R.id.pic_back)
    public ImageView picBack;
    @BindView(R.id.pic_title)
    public TextView picTitle;

    @BindView(R.id.tv_select)
    public TextView tvSelect;
    @BindView(R.id.pic_top)
    public RelativeLayout picTop;
    @BindView(R.id.activity_pic)
    public RelativeLayout activityPic;
    @BindView(R.id.pic_tablayout)
    public TabLayout tabLayout;
    @BindView(R.id.pic_viewPager)
    public ViewPager viewPager;

    @BindView(R.id.hv_sd_size)
    public HistogramView hvSdSize;
    @BindView(R.id.tv_sd_size)
    public TextView tvSdSize;
    @BindView(R.id.ll_sdsize_lay)
    public FrameLayout llSdsizeLay;
    private PictureFragment pictureFragment;
    private VedioFragment vedioFragment;

    public List<String> mPageTitles = new ArrayList<>();
    public List<Fragment> mFraments = new ArrayList<>();

    /**
     * Mirrors the ViewPager position, 0 for video and 1 for pictures; set at creation and in
     * onPageSelected.
     */
    private int currentFragment = 0;


    public MyFragmentAdapter tabAdapter;

    /**
     * Static and shared across instances; onSelfBack treats back as "cancel selection" only while
     * it is true.
     */
    public static boolean enableSelect = false;

    private static PicActivity picActivity;

    /**
     * Returns the instance most recently stored in onCreate.
     */
    public static PicActivity getInstance() {
        return picActivity;
    }

    @OnClick(R.id.pic_back)
    public void onBackSceen(View view) {
        // Finishes only when onSelfBack did not use the click to leave selection mode.
        if (!onSelfBack()) {
            finish();
        }
    }

    /**
     * Returns true when it cancelled selection in the current tab and restored the button and
     * storage bar, meaning the back action is used up.
     */
    private boolean onSelfBack() {
        if (enableSelect) {
            if (currentFragment == 1) {
                pictureFragment.cancelSelect();
            } else if (currentFragment == 0) {
                vedioFragment.cancelSelect();
            }
            tvSelect.setTag("unselect");
            tvSelect.setText(getString(R.string.tv_del_text));
            llSdsizeLay.setVisibility(View.VISIBLE);
            return true;
        } else {
            return false;
        }
    }

    @OnClick({R.id.tv_select})
    public void onClick() {
        // The tag is the mode: "select" means selection is on; any other value, including no tag
        // yet, is treated as off. Example: on the picture tab with tag "select", a click cancels
        // selection and shows the storage bar again.
        String selectTag = (String) tvSelect.getTag();
        if (currentFragment == 1) {
            if ("select".equals(selectTag)) {
                tvSelect.setTag("unselect");
                tvSelect.setText(getString(R.string.tv_del_text));

                pictureFragment.cancelSelect();
                llSdsizeLay.setVisibility(View.VISIBLE);

            } else {
                tvSelect.setTag("select");
                tvSelect.setText(getString(R.string.label_cancel));

                pictureFragment.setSelectState();
                llSdsizeLay.setVisibility(View.GONE);
            }
        } else if (currentFragment == 0) {
            if ("select".equals(selectTag)) {
                tvSelect.setTag("unselect");
                tvSelect.setText(getString(R.string.tv_del_text));

                vedioFragment.cancelSelect();
                llSdsizeLay.setVisibility(View.VISIBLE);

            } else {
                tvSelect.setTag("select");
                tvSelect.setText(getString(R.string.label_cancel));

                vedioFragment.setSelectState();
                llSdsizeLay.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic);
        ButterKnife.bind(this);
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setDarkText(this, true);
        StatusBarUtil.setTopPadding(this, picTop);

        BaseApplication.getInstance().dataComponent.addListener(this);

        picActivity = this;


        setNameList();
        tabAdapter = new MyFragmentAdapter(getSupportFragmentManager(), mPageTitles, mFraments);
        viewPager.setAdapter(tabAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // The "screenshot" extra only decides the start tab: present opens pictures (1), absent
        // opens videos (0).
        if (getIntent().getStringExtra("screenshot") == null) {
            viewPager.setCurrentItem(0);
            currentFragment = 0;
        } else {
            viewPager.setCurrentItem(1);

            currentFragment = 1;
        }

        // Added after setCurrentItem, so onPageSelected does not fire for the start tab;
        // currentFragment was set by hand above.
        viewPager.addOnPageChangeListener(this);
        setSdCardSize();
    }

    private void setNameList() {
        mPageTitles.clear();
        mPageTitles.add(getString(R.string.pic_video));
        mPageTitles.add(getString(R.string.pic_pics));

        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so after
        // the activity is recreated the fragments the manager kept are reused, and these fields
        // point at the ones actually shown.
        Fragment restoredVedio = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pic_viewPager + ":0");
        Fragment restoredPicture = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pic_viewPager + ":1");
        vedioFragment = restoredVedio instanceof VedioFragment ? (VedioFragment) restoredVedio : VedioFragment.newInstance();
        pictureFragment = restoredPicture instanceof PictureFragment ? (PictureFragment) restoredPicture : PictureFragment.newInstance();
        mFraments.clear();
        // List order sets the tab index: video first, then pictures, matching the title order.
        mFraments.add(vedioFragment);
        mFraments.add(pictureFragment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseApplication.getInstance().dataComponent.removeListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here only when it cancelled selection; otherwise default handling
        // closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && onSelfBack()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentFragment = position;

        // Any tab change resets the button and takes both tabs out of selection mode.
        tvSelect.setTag("unselect");
        tvSelect.setText(getString(R.string.tv_del_text));

        vedioFragment.cancelSelect();
        pictureFragment.cancelSelect();
        llSdsizeLay.setVisibility(View.VISIBLE);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared on every pause.
        AppConfig.picActivityVisible = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Resets the app-wide click flag whenever this screen stops.
        AppConfig.clickEnabled = true;
    }

    /**
     * Acts on the picture tab only, whichever tab is current, and sets the same tag, text and bar
     * state as onClick does.
     */
    public void setRightState(boolean isEnableSelect) {
        if (isEnableSelect) {
            tvSelect.setTag("select");
            tvSelect.setText(getString(R.string.label_cancel));
            pictureFragment.setSelectState();
            llSdsizeLay.setVisibility(View.GONE);

        } else {
            tvSelect.setTag("unselect");
            tvSelect.setText(getString(R.string.tv_del_text));
            pictureFragment.cancelSelect();
            llSdsizeLay.setVisibility(View.VISIBLE);

        }
    }


    public static class MyFragmentAdapter extends FragmentPagerAdapter {
        /**
         * The constructor copies the given lists, so later changes to the activity's lists do not
         * reach the adapter.
         */
        public List<String> lmPageTitles = new ArrayList<>();
        public List<Fragment> lmFragments = new ArrayList<>();

        public MyFragmentAdapter(FragmentManager fm, List<String> titleList, List<Fragment> fragmentsList) {
            super(fm);
            lmPageTitles.clear();
            lmFragments.clear();
            lmPageTitles.addAll(titleList);
            lmFragments.addAll(fragmentsList);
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


    private void setSdCardSize() {
        // Example: total 32 and available 20.5 give used 11.5; the float becomes a BigDecimal, is
        // rounded half-up to two places (11.50) and shows as 11.5G/32G, with 20.5G available.
        float available = SdCardUtils.getAvailableSize();
        int total = SdCardUtils.getTotalSize();
        BigDecimal used = new BigDecimal(total - available);
        // Rounding is needed because a float such as 11.3 holds a slightly different binary value,
        // which setScale brings back to 11.30.
        BigDecimal scaled = used.setScale(2, BigDecimal.ROUND_HALF_UP);
        tvSdSize.setText(getString(R.string.used_total_capacity) + scaled.floatValue() + "G" + "/" + total + "G" + "  " + getString(R.string.available_space) + available + "G");
        // The bar fills by used divided by total; with the numbers above that is 11.5 / 32 =
        // 0.359375.
        hvSdSize.setProgress((scaled.floatValue()) / total);
        hvSdSize.setRateBackgroundColor("#DADBDF");
        hvSdSize.setOrientation(LinearLayout.HORIZONTAL);
        hvSdSize.setAnimRate(9);
    }

}
