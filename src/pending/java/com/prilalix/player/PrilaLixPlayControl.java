package com.prilalix.player;

import MNSDK.MNJni;
import android.content.Context;
import android.media.AudioTrack;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ability.DeviceTypeChecker;
import app.alarm.download.AlarmDownloader;
import app.alarm.download.EncryptedDataListener;
import app.alarm.download.EncryptedPicCache;
import androidx.annotation.NonNull;
import app.api3.DoorWakeUpManager;
import app.api3.ShareWatchTimeHelper;
import app.audio.AudioDataListener;
import app.audio.AudioQueueWorker;
import app.audio.AudioRecorder;
import app.audio.VolumeListener;
import callback.ImageSourceListener;
import callback.TransferCallback;
import callback.VideoProcessorCallback;
import com.kongqw.rockerlibrary.view.RockerView;
import com.prilalix.decrypt.DecryptDialog;
import com.prilalix.decrypt.SecretLayout;
import com.prilalix.views.LineProgressbar;
import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.AlarmsBean;
import com.swipeverify.com.SwipeVerifyDialog;
import app.event.PicDownloadListeners;
import app.event.TransferListeners;
import app.event.VideoProcessorListeners;
import app.video.frame.FrameCallback;
import app.video.frame.FrameQueue;
import helper.PlayHelper;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import app.player.ChannelClickListener;
import player.PlayEventListener;
import app.playerlist.PlayStateListener;
import app.player.PlaybackCallback;
import app.player.PlayerConstants;
import app.player.PlayerControl;
import app.player.PlayerView2;
import app.player.VideoAuthCallback;
import app.player.VideoAuthorizationHelper;
import app.player.ViewStateListener;
import app.popup.FullStreamCodePopup;
import ptz.PtzCommand;
import app.render.FrameRenderer;
import app.camera.support.AuthorityFlags;
import app.camera.support.FileLocator;
import app.dialog.CountdownTimer;
import app.util.Logger;
import app.util.ToastUtil;
import util.WakeUpListener;

public class PrilaLixPlayControl extends FrameLayout implements
        PlayerView2, View.OnClickListener, AudioDataListener, View.OnTouchListener,
        FrameCallback, VolumeListener, VideoAuthCallback, VideoProcessorCallback, CountdownTimer.TimerFinishedListener,
        FullStreamCodePopup.OnStreamCodeChangedListener, ImageSourceListener,
        PopupWindow.OnDismissListener, TransferCallback, SecretLayout.ClickListener, EncryptedDataListener {

    public interface TimeListener {
        void onTimeChanged(long time);
    }

    private static final int LOCK_WAIT_MS = 100;
    private static final int DELAY_HIDE_MS = 3000;
    private static final int ALARM_MODEL_CODE = 3001;
    private static final int DELAY_LONG_MS = 4000;
    public static float ZOOM_STEP = 0.1f;// 放大缩小的步伐
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_ALT = 1;
    public static final int MODE_THIRD = 2;
    /**
     * These are the sector edges for the rocker angle. They are 45° apart and offset by 22.5°, so
     * each of the eight directions is centred on a multiple of 45°.
     */
    private static final double ANGLE_22_5 = 22.5;
    private static final double ANGLE_67_5 = 67.5;
    private static final double ANGLE_112_5 = 112.5;
    private static final double ANGLE_157_5 = 157.5;
    private static final double ANGLE_202_5 = 202.5;
    private static final double ANGLE_247_5 = 247.5;
    private static final double ANGLE_292_5 = 292.5;
    private static final double ANGLE_337_5 = 337.5;
    private static final double ANGLE_0 = 0.0;
    private static final double ANGLE_360 = 360.0;

    private ImageView soundButton;
    private LinearLayout.LayoutParams layoutParamsTop;
    public Timer hideTimer;
    private ImageView voiceButton;
    public int pendingCount;
    public TimerTask hideTask;
    private ImageView btnVoice;
    public boolean isLandscapeLocked;
    private ImageView tipIcon;
    private AudioTrack audioTrack;
    private ImageView hintIcon;
    private AudioQueueWorker audioPlayer;
    private ImageView btnPlay;// 蒙层上显示播放/或云存状态提示的图标
    private FrameQueue mediaHelper;
    private ImageView markIcon;
    public boolean firstFrameRendered;
    private ImageView stateIcon;
    public WakeUpListener wakeUpListener;
    private ImageView modeIcon;
    private String errorMessage;
    private ImageView arrowIcon;
    private DoorWakeUpManager deviceInfo;
    private ImageView coverIcon;
    private ImageView menuIcon;
    private ImageView badgeIcon;
    private TimeListener timeListener;
    private ImageView signalIcon;
    private ImageView fullscreenButton;
    private DevicesBean device;
    public boolean isDestroyed;
    /**
     * 当前播放的校验码
     */
    private String cachedPassword;
    public DecryptDialog decryptDialog;
    private PlayEventListener playEventListener;
    public PlayStateListener playStateListener;
    public int playCount;
    public boolean isPlaying;
    private VideoAuthorizationHelper cloudPresenter;
    private ShareWatchTimeHelper watchTimeHelper;
    private PlayerControl playControlListener;
    private ChannelClickListener longClickListener;
    private CountdownTimer cleanupHelper;
    private ViewStateListener playerCallback;
    private CountdownTimer cloudHelper;
    private PlaybackCallback playbackCallback;
    private FullStreamCodePopup streamCodePopup;
    private FrameLayout rootLayout;
    private ImageView playButton;
    private ImageView zoomButton;
    private ImageView cloudPauseButton;
    private boolean isFullScreen;
    public float dragDistance;
    private ImageView cloudImageView;
    private ImageView audioButton;
    private boolean isTalking;
    private float pressX;
    private ImageView backIcon;
    private ImageView addChannelButton;
    private float pressY;
    private ImageView closeIcon;
    private RockerView rockerView;
    private float startX;
    private GLSurfaceView surfaceView;
    private FrameLayout rockerContainer;
    private float startY;
    private FrameRenderer renderer;
    private LinearLayout controlBar;
    private float currentX;
    private ProgressBar loadingProgress;
    private LinearLayout bottomBar;
    private LinearLayout fourgLayout;
    private float currentY;
    private FrameLayout videoContainer;
    private LinearLayout bottomBar2;
    private boolean isAttached;
    private FrameLayout overlayLayout;
    private LineProgressbar lineProgressbar;
    private boolean isSeeking;
    private float pinchX;
    private SecretLayout secretLayout;
    private FrameLayout.LayoutParams layoutParams;
    private LinearLayout topBar;
    private float pinchY;
    private TextView statusText;
    public SwipeVerifyDialog swipeVerifyDialog;
    private float pinchDistance;
    private TextView titleText;
    private PlayHelper playHelper;
    private RelativeLayout topLayout;
    private RelativeLayout alarmLayout;
    private boolean isCloudPlaying;
    public boolean isRecording;
    private TextView infoText;
    private Context context;
    private boolean isSoundOn;
    private TextView hintText;
    private TextView labelText;
    private ImageView recordButton;
    private ImageView audioToggleButton;
    private final String logTag = PrilaLixPlayControl.class.getSimpleName();
    public int playType = 0;
    public int playSubType = 0;
    private boolean isPlayEnabled = false;
    /**
     * This is the smallest drag along the main axis that counts as a PTZ move in
     * handleRockerAngle. It is in the same units as the touch coordinates.
     */
    private int defaultProgress = 70;
    private PlayerConstants.VideoModel videoModel = PlayerConstants.VideoModel.MN_VIDEO_MODEL_LIVE;
    private PlayerConstants.Orientation orientation = PlayerConstants.Orientation.VERTICAL;
    private PlayerConstants.ViewState viewState = PlayerConstants.ViewState.INIT_VIEW;
    private boolean isZoomed = false;
    private Lock taskLock = new ReentrantLock();
    private AudioRecorder mediaSession = null;// 媒体会话类
    private long taskId = 0L;
    private long recordTaskId = 0L;
    private long downloadTaskId = 0L;
    private long lastDownloadTaskId = 0L;
    private AlarmsBean alarmBean = null;
    private String alarmId = "";
    private String alarmType = "";
    public int channelIndex = 0;
    private String deviceSn = "";
    private int pageIndex = 0;
    private int channelId = 0;
    private int streamType = 0;
    private int defaultWidth = 0;
    private int cloudPosition = 0;
    private String durationText = "00:00";
    private long currentPlayTime = 0L;
    private PlayHandler handler = new PlayHandler(this);
    private ExecutorService executor = Executors.newCachedThreadPool();
    private FileLocator fileCache = new FileLocator();
    private boolean loadingShown = false;
    private boolean isSwitch = false;
    private boolean isLivePlaying = false;
    private boolean alarmShown = false;
    private float aspectRatio = 1.1065753f;
    private float secondAspectRatio = 1.0481482f;
    public boolean talkEnabled = false;
    private int talkModel = 81;
    public boolean firstLayout = true;
    private int selectedIndex = 0;
    private long firstFrameTime = 0L;
    public int[] screenLocation = new int[2];
    private boolean originalAudio = false;
    public int playSpeed = 1;
    public boolean autoPlay = true;
    public boolean firstTimer = true;
    private int connectAttempts = 0;
    public boolean sound = false;
    private String lastDeviceSn = null;
    private String endTime = null;
    private String downloadId = null;
    private boolean alarmPending = false;
    public boolean downloadActive = false;
    public boolean isDownloadingAlarm = false;
    public String downloadAlarmId = "";
    public long lastClickTime = 0L;
    public double speedKb = 0.0;
    public double fpsTotal = 0.0;
    /**
     * The rates are built from the ordinals of the native RateType enum, so they depend on the
     * order of that enum.
     */
    public MNJni.MNPlayRateType normalRate = new MNJni.MNPlayRateType(MNJni.MNPlayRateType.RateType.MPRT_NORMAL.ordinal());
    public MNJni.MNPlayRateType slowRate = new MNJni.MNPlayRateType(MNJni.MNPlayRateType.RateType.MPRT_SLOW.ordinal());
    public MNJni.MNPlayRateType fastRate = new MNJni.MNPlayRateType(MNJni.MNPlayRateType.RateType.MPRT_FAST.ordinal());
    private int taskStatus = 0;
    private int seekProgress = 0;
    private boolean cloudPlayFailed = false;
    private boolean locationPermissionCanceled = false;
    public Class lastActivityClass = null;
    private int pendingLoadCount = 0;
    public float zoomScale = 0.0f;
    public float maxZoomScale = 1.5f;
    private int zoomState = 0;
    private float pinchSensitivity = 4.0f;
    public int screenIndex = 0;
    public View selectedView = null;
    public int selectedPosition = 0;
    public boolean controlsVisible = true;
    private boolean isAnimating = false;
    public boolean isMuted = false;
    /**
     * 0 means no direction has been sent yet. handleRockerAngle sets values 1 to 8, one for each
     * sector, to suppress repeat commands.
     */
    public int connectState = 0;
    public boolean isLongPressed = false;
    private String defaultTimeText = "0";
    private String lockState = "0";
    private String defaultChannel = "0";
    private String presetState = null;
    private boolean deviceEnableAlarm = true;
    private boolean controlsEnabled = true;
    private boolean is4ScreenShow = true;
    public boolean isDeviceImage = false;
    private boolean isDeviceNetState = true;
    private String lastEncryptedUrl = null;
    private String playPassword = null;
    public List<AlarmDownloader.DownloadBean> pendingImages = new ArrayList<>();
    private String lastDecryptKey = null;

    public PrilaLixPlayControl(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    /**
     * These static bridges give other classes access to private members of a given instance.
     */
    public static void callConnectFailed(PrilaLixPlayControl control) {
        control.onConnectFailed();
    }

    private void showLoading() {
        // Play stays disabled while loading is shown.
        isPlayEnabled = false;
        btnPlay.setVisibility(View.GONE);
        loadingShown = true;
        bottomBar2.setVisibility(View.VISIBLE);
        // Hiding the secret layout to load video brings the overlay back, but only for cloud,
        // cloud-progress and TF-card playback.
        if (secretLayout.getVisibility() == View.VISIBLE) {
            if (videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD
                    || videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS
                    || videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_TF_CARD) {
                overlayLayout.setVisibility(View.VISIBLE);
            }
            secretLayout.setVisibility(View.GONE);
        }
        videoContainer.setVisibility(View.VISIBLE);
        // NVR models skip the waking check. For them the spinner is shown only while taskStatus is
        // not 404, the status text that a task has ended or failed.
        if (videoModel != PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR
                && videoModel != PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE
                && videoModel != PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE_FULL) {
            //正在唤醒，显示加载框
            try {
                Logger.i(logTag, "显示菊花。。。。。");
                loadingProgress.setVisibility(View.VISIBLE);
                // The status text stays visible only when it already shows the "waking" message.
                // Any other text is hidden while loading.
                if (getContext() != null
                        && getContext().getString(R.string.dev_iswake).equals(statusText.getText())) {
                    if (statusText.getVisibility() == View.GONE) {
                        statusText.setVisibility(View.VISIBLE);
                    }
                } else {
                    statusText.setVisibility(View.GONE);
                }
                startProgressTimer2();
                addChannelButton.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (taskStatus != 404) {
            startProgressTimer2();
            loadingProgress.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.GONE);
            addChannelButton.setVisibility(View.GONE);
            // The text is set while the view is GONE, so it appears only when some later code
            // makes statusText visible.
            statusText.setText(getContext().getString(R.string.task_getdata));
        }
    }

    private void updateTfCardScreen() {
        // The "gone" tag records that the rocker was hidden on purpose, apart from its visibility
        // flag.
        rockerContainer.setTag("gone");
        rockerContainer.setVisibility(View.GONE);
        controlBar.setVisibility(View.GONE);
        alarmLayout.setVisibility(View.GONE);
        statusText.setVisibility(View.GONE);
        cloudPauseButton.setVisibility(View.VISIBLE);
        // The value 1 is Configuration.ORIENTATION_PORTRAIT. The cloud image shows only in
        // portrait and is hidden in landscape.
        if (1 == getResources().getConfiguration().orientation) {
            Logger.i(logTag, "tfCardVideoModelScreen == VISIBLE");
            cloudImageView.setVisibility(View.VISIBLE);
        } else {
            Logger.i(logTag, "tfCardVideoModelScreen == GONE");
            cloudImageView.setVisibility(View.GONE);
        }
    }

    public static void callRequestFailed(PrilaLixPlayControl control) {
        control.onRequestFailed();
    }

    private void initListeners() {
        // This instance is added to four shared listener registries. They keep a reference to it
        // until it is removed.
        VideoProcessorListeners.getInstance().addListener(this);
        PicDownloadListeners.getInstance().addListener(this);
        TransferListeners.getInstance().addListener(this);
        EncryptedPicCache.getInstance().addListener(this);
        cloudHelper = new CountdownTimer(this, 2000);
        cleanupHelper = new CountdownTimer(this);
        audioPlayer = new AudioQueueWorker(this);
        mediaHelper = new FrameQueue(this);

        audioButton.setOnClickListener(this);
        zoomButton.setOnClickListener(this);
        cloudImageView.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        audioToggleButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Touches are consumed and refused with a toast until playback is running. The
                // listener always returns true, so no click event ever reaches this button.
                if (!PrilaLixPlayControl.isRunning(PrilaLixPlayControl.this)) {
                    ToastUtil.showToastPosted(PrilaLixPlayControl.this.getContext().getString(R.string.task_prelive));
                    return true;
                }
                PrilaLixPlayControl.runPendingTask(PrilaLixPlayControl.this);
                // The pressed image is shown on ACTION_DOWN. The screenshot is taken only on
                // ACTION_UP and only when a playback controller is set.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    PrilaLixPlayControl.getSnapshotButton(PrilaLixPlayControl.this)
                            .setImageResource(R.mipmap.full_live_list_btn_screenshot_pre);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    PrilaLixPlayControl.getSnapshotButton(PrilaLixPlayControl.this)
                            .setImageResource(R.mipmap.full_live_list_btn_screenshot);
                    if (PrilaLixPlayControl.getPlaybackController(PrilaLixPlayControl.this) != null) {
                        PrilaLixPlayControl.getPlaybackController(PrilaLixPlayControl.this).onScreenshot();
                    }
                }
                return true;
            }
        });
        voiceButton.setOnTouchListener((view, event) -> handleTouchEvent(view, event));
        btnVoice.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        soundButton.setOnClickListener(this);
        btnPlay.setOnClickListener(this);
        playButton.setOnClickListener(this);

        // The recorder reports volume back to this class through VolumeListener.
        mediaSession = new AudioRecorder();
        mediaSession.setOnVolumeListener(this);
        cloudPresenter = new VideoAuthorizationHelper(this);
    }

    private void setRockerBackgroundDownLeft() {
        rockerContainer.setBackgroundResource(R.mipmap.full_yuntai_rocker_bg_uplower);
    }

    private void showRocker() {
        rockerContainer.setVisibility(View.VISIBLE);
        controlBar.setVisibility(View.VISIBLE);
    }

    public static void callResetPlayState(PrilaLixPlayControl control) {
        control.resetPlayState();
    }

    private void onTaskDestroyed() {
        // A status of 404 is kept as it is and is not overwritten with DESTROYED. showLoading
        // checks for 404 to skip the NVR loading state, so that check still holds after the task
        // ends.
        if (taskStatus != 404) {
            taskStatus = MNJni.MNTaskStatusCode.StatusType.MNTS_DESTROYED.ordinal();
        }
        Logger.i(logTag, "== mntsStateDestroyed == mDevChannelId__" + channelId + "mn_TaskStatus : " + taskStatus);
        // While an alarm is pending, only the spinner and the status text are hidden. The
        // play-button branch is not taken, even for a non-zero playType.
        if (alarmPending) {
            loadingProgress.setVisibility(View.GONE);
            statusText.setVisibility(View.GONE);
        } else if (playType != 0 && !isSwitch) {
            Logger.i(logTag, "==  tvTipMsg.setText(R.string.task_finished); ==");
            btnPlay.setVisibility(View.GONE);
        }
        cloudPauseButton.setImageResource(R.mipmap.live_list_btn_play);
        // The tag marks that the task has ended. It is a state marker for other code, not display
        // text.
        cloudPauseButton.setTag("finished");
        // Cloud, cloud-progress and TF-card playback keep the play button visible with the play
        // icon and the "finished" tag, so it can be used to play again. Every other model hides it
        // and tags it "null". Other code can read these tags to tell the states apart.
        if (videoModel != PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD
                && videoModel != PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS
                && videoModel != PlayerConstants.VideoModel.MN_VIDEO_MODEL_TF_CARD) {
            playButton.setTag("null");
            playButton.setVisibility(View.GONE);
            Logger.i(logTag, "=== toolPlay.setVisibility(GONE) 22 ===");
        } else {
            playButton.setImageResource(R.mipmap.live_list_btn_play);
            playButton.setTag("finished");
        }
    }

    public static long getLastDownloadTaskId(PrilaLixPlayControl control) {
        return control.lastDownloadTaskId;
    }

    /**
     * 根据拖动的距离和角度控制云台转向
     */
    private void handleRockerAngle() {
        // Each branch needs two things: the drag angle must fall in a 45° sector, and the drag
        // must pass defaultProgress on the sector's main axis. Both vertical sectors test dy, and
        // every other sector tests dx. A drag with dx = 50 in the right-hand sector (angle 10°)
        // does nothing, because 50 is not more than 70. The 67.5–112.5 sector is paired with a
        // positive dy, which is downward on screen, so angles grow clockwise as seen on screen.
        double angle = calculateAngle(currentX, currentY, startX, startY);
        Logger.i("angle", "angle:==== " + angle);
        float dx = currentX - startX;
        float dy = currentY - startY;
        // The right-hand sector wraps past zero, so it is split into [0, 22.5) and [337.5, 360).
        // An angle of exactly 360 falls in no sector.
        if (dx > defaultProgress && (ANGLE_0 <= angle && ANGLE_22_5 > angle || ANGLE_337_5 <= angle && ANGLE_360 > angle)) {
            // connectState keeps the direction that is already being sent. Further moves in the
            // same sector skip the command and the icon update until another sector is entered.
            // The command is sent only when authority is 0 or carries the PTZ control flag.
            if (connectState != 1 && (device.getAuthority() == 0 || AuthorityFlags.hasPtzControlAuth(device.getAuthority()))) {
                onPtzTouched();
                stopPtzAudio();
                connectState = 1;
                // The command runs on the executor, so the caller is not blocked. The icons change
                // at once on the calling thread, so they can show the new direction before the
                // command has gone out.
                executor.execute(() -> applyDefaultMode());
                setAllIconsVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE);
                Logger.i("PTZControl", "向右");
            }
        } else if (dx > defaultProgress && ANGLE_22_5 <= angle && ANGLE_67_5 > angle) {
            if (connectState != 7 && (device.getAuthority() == 0 || AuthorityFlags.hasPtzControlAuth(device.getAuthority()))) {
                onPtzTouched();
                stopPtzAudio();
                connectState = 7;
                executor.execute(() -> switchToState7());
                setAllIconsVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
                Logger.i("PTZControl", "右下");
            }
        } else if (dy > defaultProgress && ANGLE_67_5 <= angle && ANGLE_112_5 > angle) {
            if (connectState != 3 && (device.getAuthority() == 0 || AuthorityFlags.hasPtzControlAuth(device.getAuthority()))) {
                onPtzTouched();
                stopPtzAudio();
                connectState = 3;
                executor.execute(() -> switchToState4());
                setAllIconsVisibility(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                Logger.i("PTZControl", "向下");
            }
        } else if (dx < -defaultProgress && ANGLE_112_5 <= angle && ANGLE_157_5 > angle) {
            if (connectState != 5 && (device.getAuthority() == 0 || AuthorityFlags.hasPtzControlAuth(device.getAuthority()))) {
                onPtzTouched();
                stopPtzAudio();
                connectState = 5;
                executor.execute(() -> switchToState5());
                setAllIconsVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE);
                Logger.i("PTZControl", "左下");
            }
        } else if (dx < -defaultProgress && ANGLE_157_5 <= angle && ANGLE_202_5 > angle) {
            if (connectState != 2 && (device.getAuthority() == 0 || AuthorityFlags.hasPtzControlAuth(device.getAuthority()))) {
                onPtzTouched();
                stopPtzAudio();
                connectState = 2;
                executor.execute(() -> switchToState2());
                setAllIconsVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                Logger.i("PTZControl", "向左");
            }
        } else if (dx < -defaultProgress && ANGLE_202_5 <= angle && ANGLE_247_5 > angle) {
            if (connectState != 6 && (device.getAuthority() == 0 || AuthorityFlags.hasPtzControlAuth(device.getAuthority()))) {
                onPtzTouched();
                stopPtzAudio();
                connectState = 6;
                executor.execute(() -> switchToState6());
                setAllIconsVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE);
                Logger.i("PTZControl", "左上");
            }
        } else if (dy < -defaultProgress && ANGLE_247_5 <= angle && ANGLE_292_5 > angle) {
            if (connectState != 4 && (device.getAuthority() == 0 || AuthorityFlags.hasPtzControlAuth(device.getAuthority()))) {
                onPtzTouched();
                stopPtzAudio();
                connectState = 4;
                executor.execute(() -> switchToState1());
                setAllIconsVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                Logger.i("PTZControl", "向上");
            }
        } else if (dx > defaultProgress && ANGLE_292_5 <= angle && ANGLE_337_5 > angle) {
            // This is the same repeat guard as the other sectors, written as an early return. When
            // connectState is already 8, nothing after it in the method runs.
            if (connectState == 8) {
                return;
            }
            if (device.getAuthority() == 0 || AuthorityFlags.hasPtzControlAuth(device.getAuthority())) {
                onPtzTouched();
                stopPtzAudio();
                connectState = 8;
                executor.execute(() -> hideView());
                setAllIconsVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE);
                Logger.i("PTZControl", "右上");
            }
        }
    }

    /**
     * 根据摇杆方向发送云台指令并更新摇杆背景
     */
    private void initRockerBackground(RockerView.Direction direction) {
        // The PTZ command is sent on the calling thread. Only the background change is posted
        // through handler. Eight-direction devices get the e_ background assets. A direction that
        // matches no branch sends nothing.
        if (direction == RockerView.Direction.DIRECTION_UP) {
            PtzCommand.moveUp(taskId, 0);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (DeviceTypeChecker.isEightDirectionPtz(PrilaLixPlayControl.getDevice(PrilaLixPlayControl.this))) {
                        PrilaLixPlayControl.getPlayerContainer(PrilaLixPlayControl.this)
                                .setBackgroundResource(R.mipmap.e_full_yuntai_rocker_bg_top);
                    } else {
                        PrilaLixPlayControl.getPlayerContainer(PrilaLixPlayControl.this)
                                .setBackgroundResource(R.mipmap.full_yuntai_rocker_bg_top);
                    }
                }
            });
        } else if (direction == RockerView.Direction.DIRECTION_LEFT) {
            PtzCommand.moveLeft(taskId, 0);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (DeviceTypeChecker.isEightDirectionPtz(PrilaLixPlayControl.getDevice(PrilaLixPlayControl.this))) {
                        PrilaLixPlayControl.getPlayerContainer(PrilaLixPlayControl.this)
                                .setBackgroundResource(R.mipmap.e_full_yuntai_rocker_bg_left);
                    } else {
                        PrilaLixPlayControl.getPlayerContainer(PrilaLixPlayControl.this)
                                .setBackgroundResource(R.mipmap.full_yuntai_rocker_bg_left);
                    }
                }
            });
        } else if (direction == RockerView.Direction.DIRECTION_RIGHT) {
            PtzCommand.moveRight(taskId, 0);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (DeviceTypeChecker.isEightDirectionPtz(PrilaLixPlayControl.getDevice(PrilaLixPlayControl.this))) {
                        PrilaLixPlayControl.getPlayerContainer(PrilaLixPlayControl.this)
                                .setBackgroundResource(R.mipmap.e_full_yuntai_rocker_bg_right);
                    } else {
                        PrilaLixPlayControl.getPlayerContainer(PrilaLixPlayControl.this)
                                .setBackgroundResource(R.mipmap.full_yuntai_rocker_bg_right);
                    }
                }
            });
        } else if (direction == RockerView.Direction.DIRECTION_DOWN) {
            PtzCommand.moveDown(taskId, 0);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (DeviceTypeChecker.isEightDirectionPtz(PrilaLixPlayControl.getDevice(PrilaLixPlayControl.this))) {
                        PrilaLixPlayControl.getPlayerContainer(PrilaLixPlayControl.this)
                                .setBackgroundResource(R.mipmap.e_full_yuntai_rocker_bg_under);
                    } else {
                        PrilaLixPlayControl.getPlayerContainer(PrilaLixPlayControl.this)
                                .setBackgroundResource(R.mipmap.full_yuntai_rocker_bg_under);
                    }
                }
            });
        } else if (direction == RockerView.Direction.DIRECTION_CENTER) {
            PtzCommand.moveCenter(taskId, 0);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (DeviceTypeChecker.isEightDirectionPtz(PrilaLixPlayControl.getDevice(PrilaLixPlayControl.this))) {
                        PrilaLixPlayControl.getPlayerContainer(PrilaLixPlayControl.this)
                                .setBackgroundResource(R.mipmap.e_full_yuntai_rocker_bg);
                    } else {
                        PrilaLixPlayControl.getPlayerContainer(PrilaLixPlayControl.this)
                                .setBackgroundResource(R.mipmap.full_yuntai_rocker_bg);
                    }
                }
            });
        } else if (direction == RockerView.Direction.DIRECTION_DOWN_RIGHT) {
            // Diagonal directions use their helper backgrounds without the eight-direction device
            // check.
            PtzCommand.moveDownRight(taskId, 0);
            handler.post(() -> setRockerBackgroundLower());
        } else if (direction == RockerView.Direction.DIRECTION_UP_RIGHT) {
            PtzCommand.moveUpRight(taskId, 0);
            handler.post(() -> setRockerBackgroundUpper());
        } else if (direction == RockerView.Direction.DIRECTION_UP_LEFT) {
            PtzCommand.moveUpLeft(taskId, 0);
            handler.post(() -> setRockerBackgroundUpLeft());
        } else if (direction == RockerView.Direction.DIRECTION_DOWN_LEFT) {
            PtzCommand.moveDownLeft(taskId, 0);
            handler.post(() -> setRockerBackgroundDownLeft());
        }
    }

    /**
     * Returns the value it stored, so the call can be used inside an expression.
     */
    public static long setLastDownloadTaskId(PrilaLixPlayControl control, long value) {
        control.lastDownloadTaskId = value;
        return value;
    }
}
