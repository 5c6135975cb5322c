/*
 * Plays one local video file, whose name comes from the "fileName" intent extra, in a
 * VideoSuperPlayer backed by the shared player from MediaPlayerHolder. Fullscreen is driven by
 * screen orientation. The player's callbacks only request landscape or portrait, and
 * onConfigurationChanged then toggles the window fullscreen flag, hides or shows the title bar and
 * resizes the video frame. Playback follows the activity lifecycle: it pauses and resumes with the
 * activity, and in onDestroy the view is closed and the holder released. The activity also adds
 * itself as a dataComponent listener in onCreate and removes itself in onDestroy.
 */
package com.sellalio.camera.modules.person.picture;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.widget.media.VideoMediaController;
import com.sellalio.camera.widget.media.VideoSuperPlayer;

import app.media.video.MediaPlayerHolder;

import app.util.DensityUtils;
import app.util.Logger;
import app.util.StatusBarUtil;
import app.util.StatusBarUtils;

public class PlayLocalVedioActivity extends Activity implements VideoSuperPlayer.VideoPlayCallback {

    @BindView(R.id.ic_video_title)
    public RelativeLayout title;
    @BindView(R.id.sfv_frame)
    public FrameLayout sfv_frame;
    public VideoSuperPlayer player;
    private String fileName;
    private static final String TAG = PlayLocalVedioActivity.class.getSimpleName();
    /**
     * Portrait size of the video frame, captured on the first fullscreen request and restored on
     * exit; zero means not measured yet.
     */
    private int originalHeight = 0;
    private int originalWidth = 0;
    /**
     * Landscape target size, stored with width and height already swapped from the portrait
     * display metrics.
     */
    private int screenWidth = 0;
    private int screenHeight = 0;
    /**
     * 是否处于全屏状态
     */
    private boolean isFullScreen = false;
    private Activity activity;


    /**
     * The view's layout params must be RelativeLayout.LayoutParams, or the cast throws
     * ClassCastException.
     */
    private void resizeView(View view, int viewWidth, int viewHeight) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.width = viewWidth;
        params.height = viewHeight;
        view.setLayoutParams(params);
    }

    /**
     * 进入全屏状态
     */
    private void enterFullScreen() {
        isFullScreen = true;
        player.setPageType(VideoMediaController.PageType.EXPAND);
        resizeView(sfv_frame, screenWidth, screenHeight);
    }

    /**
     * 退出全屏状态
     */
    private void exitFullScreen() {
        isFullScreen = false;
        player.setPageType(VideoMediaController.PageType.SHRINK);
        resizeView(sfv_frame, originalWidth, originalHeight);
    }

    @Override
    public void onRequestFullScreen() {
        // Sizes are captured only while any of them is still zero, and always before rotating,
        // because after the switch the frame and display metrics would already be in landscape.
        // Example: a 1080x2340 portrait display gives screenWidth 2340 and screenHeight 1080.
        if (originalWidth == 0 || originalHeight == 0 ||
                screenHeight == 0 || screenWidth == 0) {
            originalWidth = sfv_frame.getWidth();
            originalHeight = sfv_frame.getHeight();
            //横屏后屏幕宽高互换
            screenHeight = DensityUtils.getDisplayMetrics(activity).widthPixels;
            screenWidth = DensityUtils.getDisplayMetrics(activity).heightPixels;
        }
        //设置屏幕为横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onRequestExitFullScreen() {
        // Requesting portrait triggers onConfigurationChanged, which performs the actual shrink
        // back to the saved size.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onCloseVideo() {
        finish();
    }

    @Override
    public void onPlayFinish() {
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation is read from the current resources, not from newConfig. Values other than
        // landscape or portrait fall through and change nothing.
        int ori = getResources().getConfiguration().orientation;
        Logger.log(TAG, "ori " + ori);
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            title.setVisibility(View.GONE);
            enterFullScreen();
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            // Clears FLAG_FULLSCREEN by editing the window attributes directly, and also drops
            // FLAG_LAYOUT_NO_LIMITS so the layout stays inside the system bars again.
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            title.setVisibility(View.VISIBLE);
            exitFullScreen();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_local_vedio);
        // Binding must follow setContentView so title and sfv_frame resolve. The activity field is
        // kept for reading display metrics inside the callbacks.
        ButterKnife.bind(this);
        activity = this;
        StatusBarUtils.init(this);
        StatusBarUtils.setStatusBarMode(this, true);
        StatusBarUtil.fitTitleBar(this, title);
        BaseApplication.getInstance().dataComponent.addListener(this);
        // getStringExtra returns null when the extra is absent, and that null is passed on to
        // loadAndPlay.
        fileName = getIntent().getStringExtra("fileName");
        player = findViewById(R.id.sfv_view);
        player.loadAndPlay(MediaPlayerHolder.getPlayer(), fileName, 0, true);
        // The page type starts as SHRINK to match the portrait layout. The callback is registered
        // last, so fullscreen, close and finish events reach this activity only after loading.
        player.setPageType(VideoMediaController.PageType.SHRINK);
        player.setVideoPlayCallback(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is closed before the shared holder is released, and the listener added in
        // onCreate is removed here.
        player.close();
        MediaPlayerHolder.release();
        BaseApplication.getInstance().dataComponent.removeListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While fullscreen, back is consumed and rotates to portrait instead of finishing the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && isFullScreen) {
            onRequestExitFullScreen();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume also runs right after onCreate, so start is called on the holder there too.
        MediaPlayerHolder.pause();
    }

    @Override
    public void onResume() {
        super.onResume();

        MediaPlayerHolder.start();
    }

    @OnClick(R.id.pic_video_back)
    public void cancelBack(View view) {
        finish();
    }
}
