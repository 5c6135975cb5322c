/*
 * Shows a swipeable full-screen album of local files with a "current/total" counter and a share
 * button for the file on screen. onCreate reads the file list and start index from the intent,
 * sets the counter, then builds one ShowAlbumFragment per file into a ViewPager. Selecting a page
 * updates mPosition, the counter and calls showAndPlay on that page's fragment; sharing later
 * reads mPosition to pick the file. Share taps are throttled by enableShow, which a 2000 ms
 * CountdownTimer restores through OnMTimerFinished. Back input goes to JZVideoPlayer first and
 * otherwise ends in finishActivity, whose isFinished flag changes what onPause does.
 */
package com.sellalio.camera.activity.personal;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.adapter.ShowAlbumAdapter;
import com.sellalio.camera.bean.LocalFileBean;
import com.sellalio.camera.fragment.ShowAlbumFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.AppConfig;
import app.util.FileShareHelper;
import app.util.Logger;
import app.util.StatusBarUtils;

import app.dialog.CountdownTimer;

public class ShowAlbumActivity extends AppCompatActivity implements CountdownTimer.TimerFinishedListener {
    /**
     * Tag for every Logger call in this activity.
     */
    private String TAG = ShowAlbumActivity.class.getSimpleName();
    private ShowAlbumAdapter mAdapter;
    @BindView(R.id.iv_show_image)
    public ImageView ivShowImage;
    @BindView(R.id.pic_preview_back)
    public ImageView picPreviewBack;
    @BindView(R.id.pic_preview_title)
    public TextView picPreviewTitle;
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    @BindView(R.id.current_all_position)
    public TextView currentAllPosition;
    @BindView(R.id.pic_preview_title_lay)
    public RelativeLayout picPreviewTitleLay;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;
    private boolean isTransition;
    /**
     * Starts as the "fileUrl" extra and is overwritten with the current file's URL on each share
     * tap.
     */
    private String mFileUrl;
    /**
     * Share gate: cleared when a share starts and set back only by OnMTimerFinished.
     */
    private boolean enableShow = true;
    private CountdownTimer mTimer;
    /**
     * Index of the page on screen; seeded from the "position" extra, updated in onPageSelected and
     * read by the share branch.
     */
    private int mPosition;
    private List<ShowAlbumFragment> mFragments;
    private List<LocalFileBean.FileBean> localFiles;
    /**
     * Total shown after the slash in the counter; replaced by localFiles.size() in onCreate.
     */
    private int mCount = 1;
    private boolean isFinished = false;

    {
        // Created once per instance; setViewPagerPageChangeListener clears it before refilling, so
        // a rebuild does not append duplicate fragments.
        mFragments = new ArrayList<>();
    }

    private void setTitlePosition(int position) {
        // The counter is one-based: position 0 with mCount 5 shows "1/5".
        currentAllPosition.setText((position + 1) + "/" + mCount);
    }

    private ShowAlbumFragment currentFragment;

    /**
     * Builds one fragment per file, each given its own index and the start index, then registers
     * the page listener before jumping to mPosition. Because the listener is attached first, a
     * jump to a nonzero start page fires onPageSelected; at index 0 the page is already current
     * and no selection event fires.
     */
    private void setViewPagerPageChangeListener() {

        mFragments.clear();
        for (int i = 0; i < localFiles.size(); i++) {
            ShowAlbumFragment fragment = ShowAlbumFragment.newInstance(localFiles.get(i), i, mPosition);
            mFragments.add(fragment);
        }
        mAdapter = new ShowAlbumAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setBackgroundColor(Color.WHITE);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Logger.i(TAG, "showAndPlay()  addOnPageChangeListener onPageSelected( " + position + " )");
                mPosition = position;
                setTitlePosition(mPosition);
                // Indexes match pager positions because the adapter was built from this same list.
                currentFragment = mFragments.get(position);
                currentFragment.showAndPlay();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mViewPager.setCurrentItem(mPosition);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_album);
        ButterKnife.bind(this);
        // Registered here and removed in onDestroy; the two calls must stay paired.
        BaseApplication.getInstance().dataComponent.addListener(this);
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setLightMode(this, true);
        StatusBarUtils.setTitlePadding(this, picPreviewTitleLay);
        mTimer = new CountdownTimer(this);
        mFileUrl = getIntent().getStringExtra("fileUrl");
        // The "localFiles" extra must be present, since the line after next takes its size.
        localFiles = (List<LocalFileBean.FileBean>) getIntent().getSerializableExtra("localFiles");
        isTransition = getIntent().getBooleanExtra("isTransition", false);
        mPosition = getIntent().getIntExtra("position", 0);
        mCount = localFiles.size();
        // The counter is set before the pager exists, so it shows the start index even when no
        // selection event fires.
        setTitlePosition(mPosition);
        setViewPagerPageChangeListener();
    }

    @Override
    public void onBackPressed() {
        // A true result from JZVideoPlayer.backPress() consumes the press.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void OnMTimerFinished(int timerId) {
        // timerId is not checked: any finished timer re-enables sharing, and mTimer is the only
        // one this activity starts.
        enableShow = true;
    }

    public void finishActivity() {
        // Set first so onPause does not call JZVideoPlayer.goOnPlayOnPause() a second time.
        isFinished = true;
        JZVideoPlayer.goOnPlayOnPause();
        // Runs the exit transition when one is set up, otherwise finishes normally.
        ActivityCompat.finishAfterTransition(ShowAlbumActivity.this);
    }

    @OnClick({R.id.pic_preview_back, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pic_preview_back:
                finishActivity();
                break;
            case R.id.iv_share:
                // A second tap within 2000 ms of the last one is ignored.
                if (!enableShow) {
                    return;
                }
                enableShow = false;
                // The timer starts before the index check, so even a tap that returns early blocks
                // sharing for 2000 ms.
                mTimer.start(2000L);
                // Guards against mPosition past the end of the list; nothing is shared then.
                if (localFiles.size() > mPosition) {
                    mFileUrl = localFiles.get(mPosition).getUrl();
                } else {
                    return;
                }
                if (mFileUrl != null) {
                    File mFile = new File(mFileUrl);
                    Logger.i(TAG, "share Path : " + mFileUrl);
                    // The suffix match is case-sensitive, so "clip.MP4" takes the image branch;
                    // every path not ending in "mp4" is shared as an image.
                    if (mFileUrl.endsWith("mp4")) {
                        FileShareHelper.shareVideo(this, mFile, getString(R.string.app_mn_name));
                    } else {
                        FileShareHelper.shareImage(this, mFile, getString(R.string.app_mn_name));
                    }
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed here; the player handles it first, otherwise it finishes
        // through finishActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (JZVideoPlayer.backPress()) {
                return true;
            }
            finishActivity();
            return true;
        } else {
            // Keys other than back keep the default handling.
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null check covers an onCreate that failed before the timer was built.
        if (mTimer != null) {
            mTimer.release();
        }
        BaseApplication.getInstance().dataComponent.removeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isFinished == false) {
            JZVideoPlayer.goOnPlayOnPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Resets a flag held in AppConfig each time this screen stops, whatever state the rest of
        // the app left it in.
        AppConfig.clickEnabled = true;
    }
}
