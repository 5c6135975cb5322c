/*
 * Plays a local video file, whose path arrives as the "filePath" intent extra, in a JZ player that
 * starts as soon as the screen is created. The share icon sends the same file through
 * FileShareHelper and then refuses further taps until a one-second CountdownTimer calls back. Back
 * presses go to the player first, and only then close the screen through onBackClick. The activity
 * registers with the application's dataComponent in onCreate and unregisters in onDestroy.
 */
package com.sellalio.camera.modules.person.picture;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;

import java.io.File;

import app.util.AppConfig;
import app.util.FileShareHelper;
import app.util.StatusBarUtil;
import app.util.StatusBarUtils;

import app.dialog.CountdownTimer;

/**
 * 本地相册视频播放页面，使用控件cn.jzvd.JZVideoPlayerStandard
 */
public class LocalJCVedioPlayActivity extends AppCompatActivity implements CountdownTimer.TimerFinishedListener {
    private static final String TAG = LocalJCVedioPlayActivity.class.getSimpleName();

    @BindView(R.id.videoplayer)
    public JZVideoPlayerStandard videoplayer;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    @BindView(R.id.rl_title_lay)
    public RelativeLayout rlTitleLay;
    @BindView(R.id.v_line)
    public View vLine;

    /**
     * Replaced in onCreate by the intent extra; the same path is used for playback and for
     * sharing.
     */
    private String filePath = "";

    /**
     * Started on each accepted share tap; its finish callback reopens sharing.
     */
    public CountdownTimer mTimer;
    /**
     * Cleared by each accepted share and set back only by OnMTimerFinished, so at most one share
     * goes out per timer run.
     */
    private boolean enableShow = true;
    /**
     * Set when the user leaves through onBackClick, so onPause does not repeat the
     * JZVideoPlayer.goOnPlayOnPause() call already made there.
     */
    private boolean isFinished = false;

    @Override
    public void OnMTimerFinished(int id) {
        // The timer id is ignored; any finished timer re-enables sharing.
        enableShow = true;
    }

    @OnClick({R.id.iv_back, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackClick();
                break;
            case R.id.iv_share:
                onShowClick();
                break;
        }
    }

    /**
     * The flag is set before goOnPlayOnPause so that the onPause which follows finishing does not
     * call it a second time.
     */
    public void onBackClick() {
        isFinished = true;
        JZVideoPlayer.goOnPlayOnPause();
        ActivityCompat.finishAfterTransition(this);
    }

    @Override
    public void onBackPressed() {
        // When JZVideoPlayer.backPress() returns true, the back press is consumed and the activity stays
        // open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        // Reached only when the player did not take the back press, so the default handling closes
        // the activity.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_jc_vedio_play);
        ButterKnife.bind(this);
        // Paired with removeListener in onDestroy; the activity stays registered for its whole
        // lifetime.
        BaseApplication.getInstance().dataComponent.addListener(this);
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setDarkText(this, true);
        // Pads the title bar by the status bar height, since the status bar was just made
        // transparent and would otherwise overlap it.
        StatusBarUtil.setTopPadding(this, rlTitleLay);
        mTimer = new CountdownTimer(this);
        filePath = getIntent().getStringExtra("filePath");
        videoplayer.setUp(filePath, 0, "");
        // Playback begins straight away, without waiting for user input.
        videoplayer.startVideo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the share timer so it cannot call back into a destroyed activity.
        if (mTimer != null) {
            mTimer.release();
        }
        BaseApplication.getInstance().dataComponent.removeListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here; the player handles it first, otherwise it goes through onBackClick.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (JZVideoPlayer.backPress()) {
                return true;
            }
            onBackClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skipped when onBackClick already paused playback on the way out.
        if (!isFinished) {
            JZVideoPlayer.goOnPlayOnPause();
        }
    }

    public void onShowClick() {
        // Example: a tap at 0 ms shares and starts the 1000 ms timer; a tap at 500 ms returns
        // here; after the timer finishes and OnMTimerFinished runs, the next tap shares again.
        if (!enableShow) {
            return;
        }
        enableShow = false;
        mTimer.start(1000L);
        FileShareHelper.shareFile(this, new File(filePath), getString(R.string.app_mn_name));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Resets the app-wide click flag whenever this screen stops.
        AppConfig.clickEnabled = true;
    }
}
