package com.prilalix.player;

import MNSDK.MNJni;
import android.app.Dialog;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.alarm.download.EncryptionPasswordManager;
import app.alarm.download.EncryptedDataListener;
import com.kongqw.rockerlibrary.view.RockerView;
import com.prilalix.decrypt.DecryptDialog;
import com.prilalix.decrypt.SecretLayout;
import com.prilalix.views.LineProgressbar;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.AlarmsBean;

import media.VideoProcessorCallback;

import app.camera.support.AuthorityFlags;
import app.dialog.CountdownTimer;
import app.popup.FullStreamCodePopup;
import app.render.FrameRenderer;
import app.video.frame.FrameQueue;
import app.video.frame.FrameCallback;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.player.PlayerConstants;
import app.player.PlayerView2;
import app.player.PlayerControl;
import app.player.VideoAuthCallback;

import app.audio.AudioDataListener;
import app.audio.VolumeListener;
import task.CloudTaskHelper;
import ui.DensityUtil;
import app.util.Logger;
import app.util.ToastUtil;
import app.util.YuvConverter;

import media.ImageSourceListener;
import media.TransferCallback;

/**
 * Player view that hosts the video surface, its overlays and the PTZ swipe gestures.
 */
public class PrilaLixPlayControl extends FrameLayout implements
        PlayerView2, View.OnClickListener, AudioDataListener, View.OnTouchListener
        , FrameCallback, VolumeListener
        , VideoAuthCallback, VideoProcessorCallback,
          CountdownTimer.TimerFinishedListener, FullStreamCodePopup.OnStreamCodeChangedListener
        , ImageSourceListener, PopupWindow.OnDismissListener, TransferCallback, SecretLayout.ClickListener, EncryptedDataListener {

    public int pendingAction;
    private final String logTag = PrilaLixPlayControl.class.getSimpleName();
    public boolean controlsVisible;
    private boolean isLivePlaying = false;
    /**
     * Swipe threshold in pixels; it is only 70 until initViews converts 33dp.
     */
    private int defaultProgress = 70;
    private PlayerConstants.VideoModel videoModel = PlayerConstants.VideoModel.MN_VIDEO_MODEL_LIVE;
    /**
     * 0 means no task; pauseIfRunning and switchTo24HourCloud test for it.
     */
    private long taskId = 0;
    private long recordTaskId = 0;
    private long downloadTaskId = 0;
    private long downloadTaskId2 = 0;
    private AlarmsBean alarmBean = null;
    private String alarmId = "";
    private String deviceSn = "";
    private int pageIndex = 0;
    private int channelId = 0;
    private int defaultWidth = 0;
    private int cloudPosition = 0;
    public boolean isCloudPlaying;
    private DevicesBean device;
    private PlayHandler handler = new PlayHandler(this);

    private ExecutorService executor = Executors.newCachedThreadPool();

    private Context context;
    private FrameRenderer renderer;

    private float aspectRatio = 1.1065753F;

    private FrameLayout rootLayout;
    private LinearLayout controlLayout;

    private ImageView backButton,backIcon ,btnFullscreen, zoomButton, btnVoice;

    private ImageView addChannelButton, fullscreenButton,cloudImageView;

    private ImageView btnSeekForward;

    private ImageView screenUp, screenDown, screenLeft, screenRight;

    private ImageView soundButton, recordButton, audioToggleButton, playButton, audioIcon;

    private LinearLayout bottomBar2;

    private LineProgressbar lineProgress;

    private ProgressBar loadingProgress;

    private TextView statusText, fourgTipText,playTimeText, dataFlowText, dataFlowUnitText;

    private ImageView coverImage, iconPtzHint, btnPlay;


    private RockerView rockerView;
    private GLSurfaceView glSurfaceView;
    public int playSpeed = 1;
    public boolean autoPlay = true;
    private String lastDeviceSn = null;
    private String downloadId = null;
    private int taskStatus = 0;

    private FrameLayout videoContainer;

    private FrameQueue mediaHelper;


    private PlayerControl playControlListener;

    public YuvConverter playController;

    public int anchorState = 0;
    public int anchorIndex = 0;
    private boolean alarmShown = false;
    private boolean alarmAreaVisible;
    /**
     * 0 means no swipe direction is active; 1 to 4 are the directions set in
     * dispatchRockerDirection.
     */
    public int connectState = 0;
    private float dragDistance;
    private float currentX, currentY, startY,startX2;
    private FrameLayout rockerContainer;
    private FrameLayout overlayLayout;

    private LinearLayout controlBar2,controlBar;
    private ImageView screenUpLeft;
    private String defaultChannel = "0";
    private boolean controlsEnabled = true;
    private RelativeLayout alarmLayout;
    private ImageView voiceButton;
    private LinearLayout.LayoutParams layoutParamsTop;
    private FrameLayout.LayoutParams layoutParams;
    private SecretLayout secretLayout;
    private LinearLayout fourgLayout;
    private ImageView cloudPauseButton;
    private FullStreamCodePopup gestureHelper;

    private boolean isSwitch = false;

    private boolean isCloudTask = false;

    public DecryptDialog decryptDialog;
    private boolean firstPlay = true;

    private boolean talkActive = false;

    private String cachedPassword;

    /**
     * Sends a PTZ move in the direction of a swipe on the video surface once it passes the threshold.
     */
    private void dispatchRockerDirection() {
        // A swipe counts only once its dominant axis passes defaultProgress and the other axis
        // moved less. For example, at a density of 3.0, 33dp is 99px: dx=120, dy=40 is a right
        // swipe (state 1), while dx=120, dy=130 fails here and is taken as a downward swipe (state
        // 3).
        if (currentX - startX2 > defaultProgress && Math.abs(currentY - startY) < currentX - startX2) {
            // connectState is compared first, so holding the same direction sends nothing again
            // until the state changes. The command is only sent when authority is 0 or grants PTZ
            // control. device must be non-null once a swipe passes the threshold.
            if (connectState != 1 && (device.getAuthority() == 0 || AuthorityFlags.hasPtzControlAuth(device.getAuthority()))) {
                onPtzTouched();
                stopPtzAudio();
                connectState = 1;
                // If the executor has been shut down, execute throws. Catching that lets the icon
                // update and the state change still happen.
                try {
                    executor.execute(() -> showWaitingView());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Each direction state leaves exactly one of the four direction icons visible.
                setIconVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE);
                Logger.i("PTZControl", "向右");
            }
        } else if (currentX - startX2 < -defaultProgress && Math.abs(currentY - startY) < Math.abs(currentX - startX2)) {
            if (connectState != 2 && (device.getAuthority() == 0 || AuthorityFlags.hasPtzControlAuth(device.getAuthority()))) {
                onPtzTouched();
                stopPtzAudio();
                connectState = 2;
                try {
                    executor.execute(() -> showErrorView());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                setIconVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE);
                Logger.i("PTZControl", "向左");

            }
        } else if (currentY - startY > defaultProgress && Math.abs(currentX - startX2) < (currentY - startY)) {
            if (connectState != 3 && (device.getAuthority() == 0 || AuthorityFlags.hasPtzControlAuth(device.getAuthority()))) {
                onPtzTouched();
                stopPtzAudio();
                connectState = 3;
                try {
                    executor.execute(() -> showOfflineView());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                setIconVisibility(View.GONE, View.VISIBLE, View.GONE, View.GONE);
                Logger.i("PTZControl", "向下");
            }
        } else if (currentY - startY < -defaultProgress && Math.abs(currentX - startX2) < Math.abs(currentY - startY)) {
            if (connectState != 4 && (device.getAuthority() == 0 || AuthorityFlags.hasPtzControlAuth(device.getAuthority()))) {
                onPtzTouched();
                stopPtzAudio();
                connectState = 4;
                try {
                    executor.execute(() -> showRetryView());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                setIconVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE);

                Logger.i("PTZControl", "向上");
            }
        }
    }

    private void onTaskFinished() {
        taskStatus = MNJni.MNTaskStatusCode.a.MNTS_STOPPED.ordinal();
        Logger.i(logTag, "== mntsStatefinished == mDevChannelId__" + channelId + "mn_TaskStatus : " + taskStatus);
        isLivePlaying = false;
        alarmAreaVisible = false;
        isCloudTask = false;
        stopProgressTimer2();
        btnPlay.setVisibility(GONE);
        addChannelButton.setVisibility(GONE);

        // While switching, the finished message is not shown, so the status text does not flash
        // between streams.
        if (!isSwitch) {
            statusText.setVisibility(VISIBLE);
            statusText.setText(getContext().getString(com.sellalio.camera.R.string.task_finished));
        }

        // The play button icon changes only when pageIndex is non-zero, but both buttons are
        // hidden and the pause button is always tagged "finished".
        if (pageIndex != 0) {
            playButton.setImageResource(com.sellalio.camera.R.mipmap.live_list_btn_play);
            playButton.setTag("finished");
        }
        // "finished" is a different tag from the "play" set in resetPlayButtons.
        cloudPauseButton.setTag("finished");
        cloudPauseButton.setImageResource(com.sellalio.camera.R.mipmap.live_list_btn_play);
        playButton.setVisibility(GONE);
        resetView();

    }

    private void hideControls3() {
        // The tag is set together with the visibility so it keeps matching the rocker container's
        // state.
        rockerContainer.setTag("gone");
        rockerContainer.setVisibility(GONE);
        controlBar.setVisibility(GONE);
        alarmLayout.setVisibility(GONE);
        statusText.setVisibility(GONE);
        zoomButton.setVisibility(GONE);
        cloudImageView.setVisibility(GONE);
    }

    public static String getPendingSn(PrilaLixPlayControl prilaLixPlayControl) {
        return prilaLixPlayControl.downloadId;
    }

    private void initViews(Context context) {
        // The layout must be inflated into this view before any findViewById below can resolve.
        View.inflate(context, com.sellalio.camera.R.layout.prilalix_play_control, this);


        controlLayout = findViewById(com.sellalio.camera.R.id.prilalix_paly_control_lay);
        rootLayout = findViewById(com.sellalio.camera.R.id.prilalix_framlayout);//外层布局
        videoContainer = findViewById(com.sellalio.camera.R.id.main_frame_lay);
        secretLayout = findViewById(com.sellalio.camera.R.id.rl_SecretLayout);
        this.context = context;
        glSurfaceView = findViewById(com.sellalio.camera.R.id.glsf_view);

        coverImage = findViewById(com.sellalio.camera.R.id.iv_live_image);
        zoomButton = findViewById(com.sellalio.camera.R.id.iv_realplayer_backscreen);
        cloudImageView = findViewById(com.sellalio.camera.R.id.iv_realplayer_fullscreen);
        backIcon = findViewById(com.sellalio.camera.R.id.tool_expand);
         iconPtzHint = findViewById(com.sellalio.camera.R.id.iv_screenshot);
        overlayLayout = findViewById(com.sellalio.camera.R.id.frame_password_loading_lay);
        rockerContainer = findViewById(com.sellalio.camera.R.id.fl_rockerview_screen_bg);
         rockerView = findViewById(com.sellalio.camera.R.id.rv_rockerView_screen);
        btnPlay = findViewById(com.sellalio.camera.R.id.btn_rego);
        loadingProgress = findViewById(com.sellalio.camera.R.id.pb_progress);
         statusText = findViewById(com.sellalio.camera.R.id.tv_tipmsg);
         fourgTipText = findViewById(com.sellalio.camera.R.id.tv_rec);
        dataFlowText = findViewById(com.sellalio.camera.R.id.realplayer_dataflow_txt);
        dataFlowUnitText = findViewById(com.sellalio.camera.R.id.realplayer_dataflow_mo);


        controlBar = findViewById(com.sellalio.camera.R.id.ll_screen_tools_lay);
        recordButton = findViewById(com.sellalio.camera.R.id.iv_video_tape);
        audioToggleButton = findViewById(com.sellalio.camera.R.id.iv_capture_screen);
        fullscreenButton = findViewById(com.sellalio.camera.R.id.iv_switch_stream_screen);
        soundButton = findViewById(com.sellalio.camera.R.id.iv_sound_screen);
        voiceButton = findViewById(com.sellalio.camera.R.id.tv_hold_and_talk_screen);
        btnVoice = findViewById(com.sellalio.camera.R.id.tv_phone_talk_screen);


        alarmLayout = findViewById(com.sellalio.camera.R.id.play_sidebar);

        cloudPauseButton = findViewById(com.sellalio.camera.R.id.iv_tf_play);
        playButton = findViewById(com.sellalio.camera.R.id.tool_play);
        lineProgress = findViewById(com.sellalio.camera.R.id.tool_SeekBar);
        playTimeText = findViewById(com.sellalio.camera.R.id.tv_play_time);



        controlBar2 = findViewById(com.sellalio.camera.R.id.alarm_video_lay);

        bottomBar2 = findViewById(com.sellalio.camera.R.id.ll_play_tip);


        addChannelButton = findViewById(com.sellalio.camera.R.id.btn_add_channel);
        audioIcon = findViewById(com.sellalio.camera.R.id.iv_audio);

        fourgLayout = findViewById(com.sellalio.camera.R.id.ll_fourg);
        screenUp = findViewById(com.sellalio.camera.R.id.screen_up);
        screenDown = findViewById(com.sellalio.camera.R.id.screen_down);
        screenLeft = findViewById(com.sellalio.camera.R.id.screen_left);
        screenRight = findViewById(com.sellalio.camera.R.id.screen_right);
        btnSeekForward = findViewById(com.sellalio.camera.R.id.screen_down_right);
        screenUpLeft = findViewById(com.sellalio.camera.R.id.screen_up_left);

        btnFullscreen = findViewById(com.sellalio.camera.R.id.screen_down_left);

        backButton = findViewById(com.sellalio.camera.R.id.screen_up_right);




        renderer = new FrameRenderer();
        // The GL ES 2 context version has to be set before setRenderer, and the render mode can
        // only be set after it.
        glSurfaceView.setEGLContextClientVersion(2);
        glSurfaceView.setRenderer(renderer);
        // With RENDERMODE_WHEN_DIRTY, a frame is drawn only when a redraw is requested, not
        // continuously.
        glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        dataFlowText.setVisibility(GONE);

       rockerContainer.setVisibility(View.GONE);
       controlBar.setVisibility(View.GONE);
        fourgTipText.setVisibility(View.INVISIBLE);

        bottomBar2.setVisibility(GONE);
        cloudImageView.setVisibility(View.GONE);

        // These casts require rootLayout inside a LinearLayout and iconPtzHint inside a
        // FrameLayout. Width and height may be the negative MATCH_PARENT or WRAP_CONTENT constants
        // rather than pixel sizes.
        layoutParamsTop = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
        defaultWidth = layoutParamsTop.width;
        cloudPosition = layoutParamsTop.height;
        secretLayout.setClickListener(this);
        addChannelButton.setOnClickListener(this);

        glSurfaceView.setOnTouchListener(this);
        rootLayout.setOnClickListener(this);
         iconPtzHint.setOnClickListener(this);
        cloudPauseButton.setOnClickListener(this);

        layoutParams = (FrameLayout.LayoutParams) iconPtzHint.getLayoutParams();
        initListeners();
        playController =  new YuvConverter(this.context);

        // This replaces the initial 70 with 33dp in pixels, so the swipe threshold scales with
        // screen density.
        defaultProgress = DensityUtil.dp2px(this.context, 33.0F);
        fourgLayout.setOnClickListener(this);
        updateOrientation();
        // Removing first leaves at most one pending 3000 message, delivered 3000 ms later.
        handler.removeMessages(3000);
        handler.sendEmptyMessageDelayed(3000, 3000);
    }

    private void stopCloudTask() {
        CloudTaskHelper.setTaskMode(taskId, 0);
    }

    public static boolean isTalkActive(PrilaLixPlayControl prilaLixPlayControl) {
        return prilaLixPlayControl.talkActive;
    }


    /**
     * Unlike pauseIfRunning, this calls PauseTask even when taskId is 0.
     */
    private void pauseTask() {
        MNJni.PauseTask(taskId);
    }

    public static boolean isRunning(PrilaLixPlayControl prilaLixPlayControl) {
        return prilaLixPlayControl.isLivePlaying;
    }

    /**
     * Returns the value it stores, so a caller can assign and test in one expression.
     */
    public static boolean setTalkActive(PrilaLixPlayControl prilaLixPlayControl, boolean z) {
        prilaLixPlayControl.talkActive = z;
        return z;
    }

    private void resetPlayback() {
        mediaHelper.resume();
        PlayerControl playerControl = this.playControlListener;
        if (playerControl != null) {
            playerControl.refreshView();
        }
    }

    public static boolean setRunning(PrilaLixPlayControl prilaLixPlayControl, boolean z) {
        prilaLixPlayControl.isLivePlaying = z;
        return z;
    }

    public static Context getAppContext(PrilaLixPlayControl prilaLixPlayControl) {
        return prilaLixPlayControl.context;
    }

    private void pauseIfRunning() {
        if (taskId != 0) {
            MNJni.PauseTask(taskId);
        }
    }

    public static void runPendingTask(PrilaLixPlayControl prilaLixPlayControl) {
        prilaLixPlayControl.cancelHideToolsSignal();
    }

    public static String setCachedPassword(PrilaLixPlayControl prilaLixPlayControl, String str) {
        prilaLixPlayControl.cachedPassword = str;
        return str;
    }


    private void switchTo24HourCloud(String startTime, String endTime, final AlarmsBean bean) {
        // Without a task handle (0) there is nothing to re-time, so the overlay and the state stay
        // untouched. bean must be non-null because the log lines read it.
        if (taskId == 0) {
            return;
        }
        secretLayout.setSecretData(deviceSn, deviceSn, null, SecretLayout.SecretType.Encrypted_CLOUD_VIDEO);
        isCloudTask = true;
        // mediaHelper is stopped before the connecting state and the new time range, so old frames
        // are not shown against the new range.
        mediaHelper.stop();
        onConnecting();
        // Only a non-zero return marks the switch as failed. resetPlayback is posted in either
        // case.
        int ret = MNJni.Change24CloudRecordAutoPlayTime(this.taskId, startTime, endTime);
        if (ret == 0) {
            Logger.logDevice(logTag, bean.getDeviceSn(), "切换24小时云视频 成功");
        } else {
            Logger.logDevice(logTag, bean.getDeviceSn(), "切换24小时云视频 失败");
            alarmAreaVisible = false;
            onConnectFailed();
        }
        // A 10 ms delay runs resetPlayback on the handler after this call returns, instead of
        // inline.
        handler.postDelayed(() -> resetPlayback(), 10L);
    }

    public static PlayHandler getUiHandler(PrilaLixPlayControl prilaLixPlayControl) {
        return prilaLixPlayControl.handler;
    }

    public static ImageView getScreenshotButton(PrilaLixPlayControl prilaLixPlayControl) {
        return prilaLixPlayControl.iconPtzHint;
    }

    /**
     * Handles the decrypt result reported for a task and updates the secret overlay and the password dialog.
     */
    private void onDecryptResult(long taskHandle, String sn, int result, String password) {
        // A result for another task or device is only forwarded to the listener. taskId is checked
        // first, so sn is dereferenced only when the handles match, and it must then be non-null.
        if (taskId == taskHandle && sn.equals(deviceSn)) {
            secretLayout.setDevSn(sn);
            // Result 0 hides the video behind the secret overlay and marks the device encrypted.
            // Result 2 clears the tip and marks it not encrypted with 0. Any other value is
            // handled as a successful decrypt.
            if (result == 0) {
                stopProgressTimer2();
                secretLayout.setVisibility(View.VISIBLE);
                videoContainer.setVisibility(View.GONE);
                Dialog dialog = decryptDialog;
                // With the dialog already open, the "not correct" tip shows only for a non-empty
                // password. The listener gets -1 here and is called again below with the raw
                // result.
                if (dialog != null && dialog.isShowing()) {
                    decryptDialog.setLoading(false);
                    decryptDialog.setTipText(getContext().getString(com.sellalio.camera.R.string.tv_password_not_crect))
                            .setTipVisible(!TextUtils.isEmpty(password));
                    ToastUtil.showToast(getContext().getString(com.sellalio.camera.R.string.tv_decrypt_password_failed));
                    PlayerControl playerControl = this.playControlListener;
                    if (playerControl != null) {
                        playerControl.onDecryptResult(sn, password, -1);
                    }
                } else {
                    PlayerConstants.VideoModel model = this.videoModel;
                    // In live mode the dialog opens by itself only on the first play; later
                    // failures just show the overlay.
                    if (model == PlayerConstants.VideoModel.MN_VIDEO_MODEL_LIVE && firstPlay) {
                        firstPlay = false;
                        showDecryptDialog(sn, sn, null, SecretLayout.SecretType.Encrypted_LINE);
                    } else if (model == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {
                        AlarmsBean bean = alarmBean;
                        if (bean != null) {
                            // For cloud progress the alarm id is joined in front of the password
                            // in the second argument.
                            showDecryptDialog(bean.getDeviceSn(), alarmBean.getAlarmId() + password, null, SecretLayout.SecretType.Encrypted_CLOUD_VIDEO);
                        }
                    }
                }
                EncryptionPasswordManager.getInstance().setEncryptState(sn, true, 1);
                getDeviceInfo();
                stopPlayback();
                resetView();
            } else if (result == 2) {
                DecryptDialog dialog = decryptDialog;
                if (dialog != null) {
                    dialog.setTipText("").setTipVisible(false);
                }
                EncryptionPasswordManager.getInstance().setEncryptState(sn, false, 0);
            } else {
                String savedPassword = EncryptionPasswordManager.getInstance().getPassword(sn);
                // Re-entering the stored password after the first play shows no toast, except in
                // cloud progress mode.
                if (!TextUtils.isEmpty(savedPassword) && savedPassword.equals(password) && !firstPlay) {
                    if (this.videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {
                        ToastUtil.showToast(getContext().getString(com.sellalio.camera.R.string.tv_decrypt_password_suc));
                    }
                } else {
                    ToastUtil.showToast(getContext().getString(com.sellalio.camera.R.string.tv_decrypt_password_suc));
                }
                if (firstPlay) {
                    firstPlay = false;
                }
                secretLayout.setVisibility(View.GONE);
                videoContainer.setVisibility(View.VISIBLE);
                EncryptionPasswordManager.getInstance().setEncryptState(sn, false, 1);
                // The password is saved only after a result other than 0 or 2.
                EncryptionPasswordManager.getInstance().savePassword(sn, password);
                DecryptDialog dialog = decryptDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            PlayerControl playerControl = this.playControlListener;
            if (playerControl != null) {
                playerControl.onDecryptResult(sn, password, result);
            }
        } else {
            PlayerControl playerControl = this.playControlListener;
            if (playerControl != null) {
                playerControl.onDecryptResult(sn, password, result);
            }
        }
    }

    private void resetPlayButtons() {
        // Only cloud progress mode brings playButton back. Both buttons are then tagged "play" in
        // every mode.
        if (PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS == videoModel) {
            if (playButton.getVisibility() != View.VISIBLE) {
                playButton.setVisibility(View.VISIBLE);
            }
        }

        cloudPauseButton.setTag("play");
        cloudPauseButton.setImageResource(com.sellalio.camera.R.mipmap.live_list_btn_play);
        playButton.setTag("play");
        playButton.setImageResource(com.sellalio.camera.R.mipmap.live_list_btn_play);

    }

    public static FrameQueue getMediaHelper(PrilaLixPlayControl prilaLixPlayControl) {
        return prilaLixPlayControl.mediaHelper;
    }

    public static TextView getDataFlowText(PrilaLixPlayControl prilaLixPlayControl) {
        return prilaLixPlayControl.dataFlowText;
    }
}
