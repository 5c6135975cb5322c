/*
 * Full-screen pager over the image paths passed in the launching intent, starting at the given
 * index and showing "position/total" in the title. Each page is a PhotoView that Glide loads from
 * the path, and page changes update the current index and the title. The share button is shown
 * only when the intent asks for it. It shares the current image, then ignores taps until
 * OnMTimerFinished re-enables it. Back finishes the activity, and onDestroy releases the timer.
 */
package com.sellalio.camera.modules.person.picture;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.sellalio.camera.R;
import com.preview.HackyViewPager;
import com.preview.PhotoView;

import java.io.File;
import java.util.ArrayList;

import app.dialog.CountdownTimer;
import app.util.FileShareHelper;
import app.util.Logger;
import app.util.StatusBarUtil;
import app.util.StatusBarUtils;

public class PicturePreviewActivity extends AppCompatActivity implements CountdownTimer.TimerFinishedListener {

    private static final String TAG = PicturePreviewActivity.class.getSimpleName();

    /**
     * Created in onCreate with this activity as its listener, started for one second on each
     * accepted share tap, and released in onDestroy.
     */
    public CountdownTimer mTimer;

    @BindView(R.id.pic_preview_title_lay)
    public RelativeLayout picPreviewTitleLay;
    @BindView(R.id.pic_preview_back)
    public ImageView picPreviewBack;
    @BindView(R.id.current_preview_all_position)
    public TextView currentPreviewAllPosition;
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    private ArrayList<String> _mImageList;

    private ViewPager mViewPager;

    /**
     * Index of the page on screen. It is set from the intent, kept in step by the page listener
     * and read when sharing.
     */
    private int selected = 0;
    /**
     * Holds only the most recently created page view; each instantiateItem call replaces it.
     */
    public PhotoView photoView = null;

    /**
     * False from an accepted share tap until OnMTimerFinished, so repeat shares are dropped in
     * between.
     */
    private boolean enableShow = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.person_pic_preview_activity);
        ButterKnife.bind(this);

        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setStatusBarLightMode(this, true);
        StatusBarUtil.fitTitleBar(this, picPreviewTitleLay);

        mTimer = new CountdownTimer(this);
        // The 'imags' list must be present. The title, the adapter count and sharing all read its
        // size.
        _mImageList = getIntent().getStringArrayListExtra("imags");
        selected = getIntent().getIntExtra("selected", 0);

        if (getIntent().getBooleanExtra("share", false)) {
            ivShare.setVisibility(View.VISIBLE);
        } else {
            ivShare.setVisibility(View.GONE);
        }

        // The title is 1-based: with selected 0 and five images it shows "1/5".
        setTitlePosition(selected + 1, _mImageList.size());
        mViewPager = (HackyViewPager) findViewById(R.id.view_pager);
        mViewPager.setAdapter(new SamplePagerAdapter());
        // The adapter is set first so the pager has pages for this index to land on.
        mViewPager.setCurrentItem(selected);
        mViewPager.setBackgroundColor(Color.BLACK);
        mViewPagerPageChangeListener();
    }

    private void mViewPagerPageChangeListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stored so a later share tap picks the image on screen rather than the starting
                // one.
                selected = position;
                setTitlePosition(position + 1, _mImageList.size());
            }
        });
    }

    private void setTitlePosition(int pos, int max) {
        currentPreviewAllPosition.setText(pos + "/" + max);
    }

    @Override
    public void OnMTimerFinished(int timerId) {
        enableShow = true;
    }

    @OnClick({R.id.pic_preview_back, R.id.iv_share})
    public void onClick(View view) {
        if (view.getId() == R.id.pic_preview_back) {
            finish();
        } else if (view.getId() == R.id.iv_share) {
            if (!enableShow) {
                return;
            }
            // ignore further share taps until the timer fires
            enableShow = false;
            mTimer.start(1000L);
            // Checked against the list size before the path is read.
            if (selected < _mImageList.size()) {
                String imagePath = _mImageList.get(selected);
                FileShareHelper.shareFile(this, new File(imagePath), getString(R.string.app_mn_name));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.release();
        }
    }

    public class SamplePagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the view returned by instantiateItem, so it is removed directly.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return _mImageList.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            String imagePath = _mImageList.get(position);
            Logger.i(TAG, "imagePath : " + imagePath);

            // Only the field reference is dropped here. The earlier page view stays in the pager
            // until destroyItem removes it.
            if (photoView != null) {
                photoView.clearAnimation();
                photoView = null;
            }
            photoView = new PhotoView(container.getContext());
            // Glide loads the image asynchronously, with its lifetime tied to this activity.
            Glide.with(PicturePreviewActivity.this).load(imagePath).into(photoView);

            // Now just add PhotoView to ViewPager and return it
            container.addView(photoView, LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);

            return photoView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so identity is the whole
            // test.
            return view == object;
        }
    }
}
