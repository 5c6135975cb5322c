package com.prilalix.player;

import MNSDK.MNJni;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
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
import app.listener.ImageSourceListener;
import app.listener.TransferCallback;
import app.listener.VideoProcessorCallback;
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

import android.app.Dialog;
import android.text.TextUtils;
import app.alarm.download.EncryptionPasswordManager;
import task.CloudTaskHelper;
import app.util.YuvConverter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.activity.alarm.CloudPlayActivity;
import com.sellalio.camera.bean.OnSessionData;
import java.io.File;
import app.camera.support.DeviceCache;
import app.camera.support.TimeFormatter;
import app.resources.GlideHelper;
import app.util.SpUtils;
import app.util.AppConfig;
import app.ability.DeviceAbilityChecker;
import com.sellalio.camera.bean.PtzBaseBean;
import com.sellalio.camera.bean.Record24Bean;
import java.util.concurrent.TimeUnit;
import app.player.ProgressListener;
import app.player.TaskManager;
import app.popup.PlaySpeedPopup;
import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import com.prilalix.player.bean.VedioData;
import com.prilalix.player.video.VideoBean;
import java.util.Locale;
import app.player.ConnectStateListener;
import app.util.ImageLoader;
import app.util.StatusBarUtil;
import app.flowtimer.DurationReportManager;
import app.common.AppStatusManager;
import com.sellalio.camera.activity.homepage.LivePlayActivity;
import android.view.ViewGroup;
import app.callback3.ShareWatchTimeCallback;
import app.task.TaskParams;
import com.sellalio.camera.activity.devconfiguration.areas.PersonCrossingAlarmAreaActivity;
import com.sellalio.camera.activity.devconfiguration.areas.PersonCrossingLineActivity;
import app.util.MediaFileUtils;
import app.util.StorageDirs;
import java.nio.ByteBuffer;
import android.os.Build;
import androidx.annotation.RequiresApi;
import app.player.RefreshListener;
import app.event.LocalRecorder;
import app.resources.CommandTemplates;
import task.TaskApi;
import app.util.DateUtils;
import android.view.Gravity;
import app.http.callback.DownloadListener;
import com.sellalio.camera.BaseApplication;
import app.http.HttpRequestBuilder;
import app.camera.support.ClickTracker;
import task.TaskCommands;
import app.util.DensityUtils;
import app.util.ThrottleUtils;
import verify.SwipeVerifyCallback;
import android.graphics.Bitmap;
import android.media.PlaybackParams;
import player.PlayBackMuteListener;
import support.SupportManager;
import tip.TipDialog;
import android.content.res.Configuration;
import app.util.AnimationUtils2;
import app.util.Base64Utils;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import app.player.PlayerConstants.Orientation;
import app.player.PlayerConstants.VideoModel;
import ptz.PtzController;
import java.lang.ref.WeakReference;

/**
 * 播放器
 * Player view that hosts the GL video surface, cover image and control overlays, and receives
 * audio, frame, auth and popup callbacks. Its state changes with the video model (live, cloud, TF
 * card, NVR, alarm area) set through setVideoModel.
 */
public class PrilaLixPlayControl extends FrameLayout implements
        PlayerView2, View.OnClickListener, AudioDataListener, View.OnTouchListener,
        FrameCallback, VolumeListener, VideoAuthCallback, VideoProcessorCallback, CountdownTimer.TimerFinishedListener,
        FullStreamCodePopup.OnStreamCodeChangedListener, ImageSourceListener,
        PopupWindow.OnDismissListener, TransferCallback, SecretLayout.ClickListener, EncryptedDataListener {

    /**
     * Receives the wall-clock time in milliseconds at which onPlayRunning saw the task reach the
     * running state. It is registered through setOnVideoComeLinstener and called once per run.
     */
    public interface TimeListener {
        void onProgress(long timeLong);
    }

    /**
     * Timeout for tryLock in the two 24-hour cloud starts. The alarm-clip and TF-card starts pass
     * the same 100 ms as a literal, so changing this constant does not reach them.
     */
    private static final int LOCK_WAIT_MS = 100;
    private static final int DELAY_HIDE_MS = 3000;
    /**
     * Message code posted by sendToolsSignal five seconds ahead and removed by
     * cancelHideToolsSignal. PlayHandler answers it with hideToolViews, so any user action that
     * cancels the message keeps the tools on screen until the next signal.
     */
    private static final int ALARM_MODEL_CODE = 3001;
    private static final int DELAY_LONG_MS = 4000;
    public static float ZOOM_STEP = 0.1f;// 放大缩小的步伐
    /**
     * Values compared with playType in onClick. MODE_ALT (1) is the cloud playback type, which
     * replays the current alarm when the retry or play button is pressed.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_ALT = 1;
    public static final int MODE_THIRD = 2;
    /**
     * Sector bounds for handleRockerAngle. Eight 45° sectors are centred on 0°, 45°, 90° and so
     * on. Because screen y grows downward, 0° points right, 90° down, 180° left and 270° up, which
     * is why the up sector is 247.5–292.5.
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
    private ImageView voiceButton; // 语音按钮
    /**
     * Counts low-power reconnect attempts made from onFrameStats. Retries on offline or connect
     * failure stop once it reaches 61, after which the normal offline or failure screen shows.
     */
    public int pendingCount;
    /**
     * One-shot task run by refreshTimer in scheduleHide. cancelTimers cancels and nulls both,
     * because a cancelled TimerTask or Timer cannot be scheduled again and scheduleHide builds new
     * ones only when the fields are null.
     */
    public TimerTask hideTask;
    /**
     * Talkback button icon
     */
    private ImageView btnVoice;  // 播放界面 对讲按钮
    /**
     * Consumed once by restartOrSkip. When it is set, the next wake-up retry clears it and does
     * not call setCurrentChannel; the retry after that restarts normally.
     */
    public boolean isLandscapeLocked;
    private ImageView tipIcon;
    /**
     * Sound output. It is created by hideControls, written by onAudioData, and released by
     * releaseAudioTrack or releaseTask. A null track means sound is off, and onAudioData drops
     * incoming audio until a track exists again.
     */
    private AudioTrack audioTrack;
    private ImageView hintIcon;
    // audio
    private AudioQueueWorker audioPlayer;   ///自定义的AudioTrack 播放类
    private ImageView btnPlay;// 蒙层上显示播放/或云存状态提示的图标
    ////视频解码
    private FrameQueue mediaHelper;
    private ImageView markIcon;
    /**
     * Set by the first accepted frame together with firstFrameTime, which getVideoOpenTime
     * reports. resetFirstFrameState clears both so the next open is timed from scratch.
     */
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
    private TimeListener timeListener; // UI时间监听接口
    private ImageView signalIcon;
    private ImageView fullscreenButton;
    private DevicesBean device;                      //播放设备
    /**
     * Set on detach and cleared when the window regains focus. The image loading paths check it
     * and return before asking Glide to load into the cover.
     */
    public boolean isDestroyed;
    /**
     * 当前播放的校验码
     */
    private String cachedPassword;
    /**
     * Built once by onSecretClick and reused afterwards. Its listener reads decryptType,
     * decryptOnlyId, decryptRecordId and decryptUrl at confirm time, so these must always describe
     * the latest prompt.
     */
    public DecryptDialog decryptDialog;
    private SecretLayout.SecretType decryptType;
    private String decryptOnlyId;
    private String decryptRecordId;
    private String decryptUrl;
    private PlayEventListener playEventListener;
    public PlayStateListener playStateListener;
    public int playCount;
    public boolean isPlaying;
    private VideoAuthorizationHelper cloudPresenter; // 获取播放地址
    private ShareWatchTimeHelper watchTimeHelper;
    private PlayerControl playControlListener; // 主要是用于设置画质
    // 长按监听
    private ChannelClickListener longClickListener;
    /**
     * Open timeout. startProgressTimer arms it for 15 s, or 60 s on the first open of a type 17
     * device, and cancelProgressTimer stops it. It is built without the 2000 argument that
     * cloudHelper gets, and onTimeout treats every id except 2000 as a failed open.
     */
    private CountdownTimer cleanupHelper;
    private ViewStateListener playerCallback; // 播放状态回调
    /**
     * Long-press timer. ACTION_DOWN starts it for 1000 ms and ACTION_UP stops it. It is built with
     * 2000, the id that onTimeout turns into onLongClick for channelIndex2.
     */
    private CountdownTimer cloudHelper;
    private PlaybackCallback playbackCallback;
    private FullStreamCodePopup streamCodePopup;
    private FrameLayout rootLayout;
    private ImageView playButton; // 首页的播放暂停键
    private ImageView zoomButton;
    private ImageView cloudPauseButton;
    private boolean isFullScreen;
    public float dragDistance;
    private ImageView cloudImageView;
    /**
     * Sound
     */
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
    /**
     * Its tag, "gone" or "visible", records whether the rocker is meant to show. onPtzTouched
     * reads the tag rather than the visibility, so every path that hides the rocker for good also
     * sets the tag.
     */
    private FrameLayout rockerContainer; // 云台控制
    private float startY;
    /**
     * Besides drawing, the renderer's rotationX/rotationY, mX/mY and scaleX/scaleY fields are
     * written directly by onTouch and resetTransform, and readFrame supplies screenshots.
     */
    private FrameRenderer renderer;   // OpenGL 渲染器
    private LinearLayout controlBar;
    private float currentX;
    private ProgressBar loadingProgress;    //加载旋转
    private ImageView bottomBar;
    private LinearLayout fourgLayout;
    private float currentY;
    private FrameLayout videoContainer; // 播放视频的UI容器
    private LinearLayout bottomBar2;
    private boolean isAttached;
    private FrameLayout overlayLayout;
    private LineProgressbar lineProgressbar;
    private boolean isSeeking;
    private float pinchX;
    private SecretLayout secretLayout;      // 密码锁屏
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
    // 子播放模式：0 实时视频,  1 云录像
    public int playType = 0;//播放类型
    public int playSubType = 0;
    private boolean isPlayEnabled = false;
    /**
     * This is the smallest drag along the main axis that counts as a PTZ move in
     * handleRockerAngle. It is in the same units as the touch coordinates.
     * Swipe threshold in pixels; it is only 70 until initViews converts 33dp.
     */
    private int defaultProgress = 70;
    /**
     * Selects which task types onProcessedFrame accepts and how the status, click and layout
     * handlers behave. setVideoModel and playTfCardVideo also copy it into LIVE_TYPE.
     */
    private PlayerConstants.VideoModel videoModel = PlayerConstants.VideoModel.MN_VIDEO_MODEL_LIVE;
    private PlayerConstants.Orientation orientation = PlayerConstants.Orientation.VERTICAL; // 初始化默认为垂直方向
    private PlayerConstants.PlayState viewState = PlayerConstants.PlayState.INIT_VIEW; // 场景
    private boolean isZoomed = false;
    /**
     * Reentrant, so the thread holding it may lock it again without blocking.
     * Guards task preparation. The cloud starts wait up to LOCK_WAIT_MS for it, while the live
     * starts wait without limit.
     * Guards the creation of the cloud alarm task; taken with a 100 ms timeout.
     * Guards configuring and starting a native task, so only one playback start or time change
     * runs at once.
     */
    private Lock taskLock = new ReentrantLock(); //任务锁
    /**
     * Captures talk audio. startVoiceTalk calls startTalk with recordTaskId after StartVoiceTalk
     * has run, and each path that ends talk or releases the task calls stopRecording.
     */
    private AudioRecorder mediaSession = null;// 媒体会话类
    /**
     * 0 means no task; pauseIfRunning and switchTo24HourCloud test for it.
     * 0 means no task. The cloud starts prepare a new task only while it is 0.
     * Native task id; 0 means no task has been prepared.
     * 0 means no playback task is prepared.
     * A task id of 0 means no task, and download ids are reset to 0 after a successful destroy.
     * A taskId of 0 means no task is bound; setlVideoTaskContext uses that value to tear down
     * decoding and audio.
     */
    private long taskId = 0L; // 任务id
    /**
     * Task of the last frame taken in (onProcessedFrame), and the cloud-record task this view now
     * plays (0 once destroyed). A screen follows the play time only while both are the same task.
     */
    public int playTaskId;
    /**
     * Int copy of taskId. It is set after startCloudRecordList starts a task and reset to 0 by
     * destroyAllTasks; playTaskId is compared with it to tell whether frames belong to the record
     * being shown.
     */
    public int currentTaskId;
    private long recordTaskId = 0L; // 对讲任务id
    /**
     * Cloud alarm download task, either a clip or a 24-hour record. onFrameStats routes the status
     * of this id to download progress, and the id is reset to 0 only when DestroyTask returns 0.
     */
    private long downloadTaskId = 0L;
    private long lastDownloadTaskId = 0L;
    private AlarmsBean alarmBean = null; // 正在播放的云存储录像
    private String alarmId = "";//告警ID
    private String alarmType = "";
    public int channelIndex = 0;
    private String deviceSn = ""; // 当前播放的设备sn
    private int pageIndex = 0;
    private int channelId = 0; // 视频通道号 默认 0
    private int streamType = 0; // 流的状态：高清，流畅
    private int defaultWidth = 0;
    private int cloudPosition = 0;
    /**
     * Clip length formatted as mm:ss. setProgressBar shows "elapsed/durationText" beside the seek
     * bar.
     */
    private String durationText = "00:00";
    private long currentPlayTime = 0L;
    /**
     * Timed messages 2000, 3000 and 4000 and delayed tasks go through this handler.
     */
    //消息处理
    private PlayHandler handler = new PlayHandler(this);
    /**
     * Cached pool used for blocking native link calls so they stay off the handler thread.
     * Native calls and retries run here, off the UI thread.
     * Native task calls such as pause, stop and download are queued here so they do not block the
     * caller.
     * The cached pool runs native SDK calls away from the UI thread. If it is shut down, execute
     * throws, and each caller catches and logs that.
     * A cached pool may run each task on its own thread, so back-to-back stream or speed switches
     * can run concurrently with no guaranteed order.
     */
    private ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Finds an earlier download by directory, extension and alarm id, so a repeated download
     * request reports the existing file with code 30 instead of fetching it again.
     */
    private FileLocator fileCache = new FileLocator();
    private boolean loadingShown = false;
    private boolean isSwitch = false;
    private boolean isLivePlaying = false;    //是否正在播放视频
    private boolean alarmShown = false;
    /**
     * scaleX threshold on model M2011K2C; other models use secondaryAspectRatio. Above it, a
     * one-finger drag pans the zoomed picture; at or below it, the drag may steer the camera.
     */
    private float aspectRatio = 1.1065753f;
    private float secondAspectRatio = 1.0481482f;
    public boolean talkEnabled = false;
    /**
     * Talk mode, 81 by default; volume callbacks are ignored in mode 80
     */
    private int talkModel = 81;
    /**
     * resetLayoutVertical skips sendToolsSignal on its first call only, then clears this flag.
     */
    public boolean firstLayout = true;
    private int selectedIndex = 0;
    private long firstFrameTime = 0L;
    public int[] screenLocation = new int[2];
    private boolean originalAudio = false;  //操作语音之前是否播放语音
    /**
     * Rate level last chosen with setVideoPlaySpeed. onPlayRunning reapplies it to the audio
     * track, except in TF-card mode.
     */
    public int playSpeed = 1;
    /**
     * Gate for the authorization path of showAlarm, which runs only while this is true. It is
     * cleared before requestAuthorization and set again when authorization fails or
     * startCloudAlarmTask finishes, so only one request is in flight at a time.
     */
    public boolean autoPlay = true;
    /**
     * For type 17 devices only the first startProgressTimer call arms the 60 s timeout; later
     * calls arm nothing.
     */
    public boolean firstTimer = true;
    private int connectAttempts = 0;
    public boolean sound = false;
    /**
     * Start time of the last TF-card playback; playTfCardVideo stores its startTime here. With
     * deviceSn2 and endTime it lets onClick and onPlayerClicked replay the same range.
     */
    private String lastDeviceSn = null;
    private String endTime = null;//结束时间
    /**
     * Alarm id whose picture showAlarm is fetching, or the record id of a TF video download.
     * onImageDownloaded acts only when the finished file name equals it, then clears it to "".
     */
    private String downloadId = null;
    /**
     * Set by downloadTfVideo2 and cleared when a playback starts or tasks are destroyed. While it
     * is set, onTaskDestroyed hides the spinner and the status text.
     */
    private boolean alarmPending = false;
    public boolean downloadActive = false;
    /**
     * Keeps to one alarm download at a time. Each path that ends, fails or finds an existing file
     * clears it.
     */
    public boolean isDownloadingAlarm = false;
    public String downloadAlarmId = "";
    public long lastClickTime = 0L;
    public double speedKb = 0.0;
    /**
     * Running sum of every frame's fps value since construction. getNfps returns this sum, not an
     * average.
     */
    public double fpsTotal = 0.0;
    public MNJni.MNPlayRateType normalRate = new MNJni.MNPlayRateType(MNJni.MNPlayRateType.RateType.MPRT_NORMAL.ordinal());
    public MNJni.MNPlayRateType slowRate = new MNJni.MNPlayRateType(MNJni.MNPlayRateType.RateType.MPRT_SLOW.ordinal());
    public MNJni.MNPlayRateType fastRate = new MNJni.MNPlayRateType(MNJni.MNPlayRateType.RateType.MPRT_FAST.ordinal());
    /**
     * Holds MNTaskStatusCode ordinals, or 404 after showNoIpcTip marks an NVR channel without a
     * camera. releaseTask and onTaskDestroyed leave 404 in place so the no-camera screen survives
     * a teardown.
     */
    private int taskStatus = 0; // 任务的状态
    /**
     * Last status code onFrameStats received for the bound task. refreshChannelStatus re-applies
     * the matching screen from it.
     */
    private int seekProgress = 0;
    private boolean cloudPlayFailed = false;
    private boolean locationPermissionCanceled = false;
    public Class lastActivityClass = null; //标志是从哪个Activity跳转到播放
    private int pendingLoadCount = 0;
    //region 缩放、移动视频大小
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
     * 0 means no swipe direction is active; 1 to 4 are the directions set in
     * dispatchRockerDirection.
     */
    public int connectState = 0;
    public boolean isLongPressed = false;
    private String defaultTimeText = "0";
    private String lockState = "0";
    private String defaultChannel = "0";
    private String presetState = null;
    private boolean deviceEnableAlarm = true;
    private boolean controlsEnabled = true;
    private boolean is4ScreenShow = true;   //是否四格播放
    /**
     * When true, onImageDownloaded leaves the cover image as it is. showAlarm clears it before
     * fetching a device picture.
     */
    public boolean isDeviceImage = false;
    private boolean isDeviceNetState = true;
    /**
     * Alarm id that the next encrypted-picture result must match; onEncryptedDataNotify2 drops
     * results for any other id. It is set by onSecretClick and setCloudVideoUrlAndPlay.
     */
    private String lastEncryptedUrl = null;
    private String playPassword = null;
    /**
     * Replaced by the single picture to decrypt when the dialog is confirmed for a cloud image,
     * then handed to EncryptedPicCache as its priority list.
     */
    public List<AlarmDownloader.DownloadBean> pendingImages = new ArrayList<>();
    /**
     * onlyId + mOnlyId of the last cloud-progress prompt. Prompting again for the same key shows
     * the dialog's error line. Cancel or dismiss resets it to null.
     */
    private String lastDecryptKey = null;
    public int pendingAction;
    private long downloadTaskId2 = 0; // 录像下载
    private LinearLayout controlLayout;
    private ImageView btnSeekForward;
    private ImageView screenUp, screenDown, screenLeft, screenRight;
    private LineProgressbar lineProgress; // 云播进度条
    private GLSurfaceView glSurfaceView;
    public YuvConverter playController;
    /**
     * Number of taps on anchorView inside the 200 ms window that handleTouchCount opens.
     * applyAnchorState turns 1 into a single click and more into a double click.
     */
    public int anchorState = 0;
    public int anchorIndex = 0;
    private boolean alarmAreaVisible;
    private ImageView screenUpLeft;
    /**
     * Stream choice popup, created on first use in onClick. resetLayoutVertical dismisses it when
     * the layout returns to portrait.
     */
    private FullStreamCodePopup gestureHelper;
    private boolean isCloudTask = false;
    /**
     * True until the first decrypt result arrives. A failure at that point in live mode opens the
     * password prompt with Encrypted_LINE.
     */
    private boolean firstPlay = true;
    private boolean talkActive = false;
    /**
     * Video cover image layer
     */
    private ImageView coverImage;
    private TextView dataFlowText;          // 流量显示：KB/s
    private TextView dataFlowUnitText;      // 流量显示：MB
    private ImageView btnCloudRecord, btnVolumeOff;
    /**
     * While true, PlayHandler skips the delayed 4000 picture-download retry. showAlarm sets it to
     * false before scheduling one.
     */
    private boolean downloadPending;
    /**
     * Cloud pause request. While it is set, showRunningView pauses a cloud task as soon as it
     * runs. The sound button sets and clears it in the cloud-progress model.
     */
    private boolean isCloudPaused = false;
    public int playIndex = 0;
    public int screenPosition = 0;
    /**
     * onImageDownloaded reports the picture path to the listener only while notifyImageDownload is
     * set, then clears both flags.
     */
    public boolean imageDownloading = false;
    public boolean notifyImageDownload = false;
    /**
     * Makes onPtzTouched act only once; while it is true, further camera moves skip that step.
     */
    public boolean ptzTouched = false;
    private boolean is4Screen = true;   //是否四格播放
    private boolean toolsEnabled = true;
    private String selectedTag = null;
    private String pendingText = null;
    private ImageView btnTfCardScreen;
    private ImageView bgImage;
    private ImageView bottomRightIcon;
    private ImageView backButton;
    private ImageView btnFullscreen;
    /**
     * Serial used when replaying TF-card video; playTfCardVideo stores its sn argument here.
     */
    private String deviceSn2;
    private ProgressListener statusListener;
    private String durationTime = "00:00";
    private long cloudTaskId = 0;
    /**
     * Set by releaseTask and cleared by each live start. A live start that finishes after a
     * release sees it and destroys its new task again.
     */
    private boolean released = false;
    public MNJni.MNPlayRateType playRate = new MNJni.MNPlayRateType(MNJni.MNPlayRateType.Value.MPRT_SLOW.ordinal());
    /**
     * Receives the player's button actions: record, sound, talk, play/pause, and hold-to-talk down
     * and up.
     */
    private PlaybackCallback premissionListener;
    /**
     * True for devices with a non-zero authority, that is, shared devices. It is passed to
     * LinkToDevice and read back as isLanMode.
     */
    private boolean authorityLimited;
    /**
     * Whether applyTaskInfo or setlVideoTaskContext handed in a non-zero task context. While it is
     * true, every frame in onRunnableVideoData re-runs onPlayRunning.
     */
    private boolean hasTask = false;
    /**
     * Chooses the target of setScale and setPivot: the GL surface when true, the whole control
     * when false. adjustPivot and the pinch code read the pivot and scale from the same target.
     */
    public boolean isAutoHide = true;
    private ImageView retryButton;
    private ImageView btnFullScreen;
    private String screenshotUrl;
    private ConnectStateListener connectStateListener;
    /**
     * Watch-time reporter, created only for shared devices in startDevicePlay. onPlayRunning
     * starts it with the device id for live play.
     */
    private ShareWatchTimeHelper alarmHelper;
    private boolean lanMode;
    /**
     * Last out-of-range horizontal offset seen on ACTION_UP, kept before mX is clamped.
     */
    public float scaleFactor;
    private ImageView btnChangeStreamType;
    private ImageView addFloatButton;
    private ImageView screenshotView;
    private LinearLayout controlBar2;
    /**
     * Receives the cumulative traffic in KB with each frame.
     */
    private DurationReportManager flowListener;
    public double totalFlowMb = 0.0;
    public View anchorView = null;
    private String encryptedAlarmId = null;
    private String decryptedImageUrl = null;
    private static final int MAX_PERCENT = 100;
    private ImageView callButton; // 呼叫按钮
    private ImageView streamButton; // 高清/流畅切换按钮
    private String priTfCardsRecord;
    private ImageView iconPtzHint;
    private LinearLayout voiceLayout;
    private boolean fourgShowing;
    private float moveX;
    private float moveY;
    private RelativeLayout progressLayout;
    private boolean isLoading;
    public boolean playbackReady;
    private TextView fourgText;
    private TextView playTimeText; // 回放时间
    public int playMode = 0;    // 3 : 快速浏览
    private long cloudTotalSecond = 0L;
    private boolean isReconnecting = false;
    private float defaultRatio = 1.1065753F;
    private long thresholdTime = 0L;
    /**
     * 1 for hold-to-talk, 2 for phone talk. The UI runnable in startVoiceTalk passes it to
     * startTalk.
     */
    public int tipAudioModel = 1;
    private int tryCount = 0; // 连接次数
    public boolean isWaiting = false;
    private boolean needUpdateRunningStatus = false;
    private boolean isDragging = false;
    private String extraMessage = null;
    private final String TAG = PrilaLixPlayControl.class.getSimpleName();
    private boolean isLinkPending = false;
    /**
     * Index passed to ChannelClickListener for long, single and double clicks; it is set with
     * setListener.
     */
    private int channelIndex2 = 0;
    /**
     * Task most recently destroyed. A late MNTS_DESTROYED status for it still updates the screen
     * in onFrameStats, after which it is reset to 0.
     */
    private long lastDestroyedTask = 0L;
    public Timer refreshTimer;  //用于控制隐藏的timer
    private boolean doubleTalkEnabled;
    private boolean cloudImageReceived;
    private LinearLayout.LayoutParams linearParams;
    private FrameLayout.LayoutParams frameParams;
    /**
     * Set true once a task reports running. While it is false, offline and connect-failure
     * statuses of low-power devices are retried instead of shown.
     */
    public boolean connecting = false;
    public RefreshListener mnWakeUpListener;
    private     RelativeLayout layoutTop;
    private     ImageView         btnSnapshot;
    private     TextView          fourgTipText;
    private     boolean           isPtzMode            = false;
    public int[] location = new int[2];
    private FrameLayout coverLayout;
    public static final int TOUCH_MODE_ZOOM = 2;
    private Context mContext;
    private TipDialog tipDialog;
    private PlayBackMuteListener playBackMuteListener;
    private String lastMessage;
    private float secondaryAspectRatio = 1.0481482F;
    /**
     * Reused on ACTION_UP as the clamp for rotation in degrees or for offset, chosen from the
     * current scaleX. Pinch scaling has its own (1, 4] range.
     */
    public float maxScale = 1.5f;
    /**
     * lastY and startX hold the previous event's coordinates, so a drag moves by the step since
     * the last event. startX2 and startY hold the gesture origin set on ACTION_DOWN, against which
     * camera swipes are measured.
     */
    private float lastY;
    private float startX2;
    private int touchMode = 0; // 0：出于未操作状态，1：出于单手移动动画播放状态，2：出于双手放大动画播放状态
    /**
     * Becomes 1 once a drag at base zoom went to the camera. The next single-finger release resets
     * the renderer's offset and scale to their initial values and sets it back to 0.
     */
    private int moveState = 0;
    //endregion

    public boolean isLocked = false;
    private boolean hint4gDevice;
    public int fileSize = 0;
    /**
     * Mirror of videoModel. setVideoModel and playTfCardVideo write both, while setPlayType,
     * onAuthSuccess, showNoIpcTip and onAudioData read this copy.
     */
    private PlayerConstants.VideoModel LIVE_TYPE = PlayerConstants.VideoModel.MN_VIDEO_MODEL_LIVE;
    /**
     * Presigned URL; fileSize holds the size from the same reply. Both come from the last
     * successful authorization. downloadCloudAlarmVideo configures its task with them, and
     * setPlayType clears both.
     */
    private String playUrl = "";
    private ImageView audioIcon;
    private long videoDuration = 0;
    private String cloudImageUrl = "";
    private int clickedChannelIndex = 0;
    private String ptzCommand = "0";

    /**
     * Both constructors end in initViews, which inflates the layout and registers this view with
     * the listener singletons.
     */
    public PrilaLixPlayControl(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    /**
     * Static accessors such as this one let the anonymous runnables and listeners below reach
     * private members.
     */
    public static void callConnectFailed(PrilaLixPlayControl control) {
        control.onConnectFailed();
    }

    /**
     * Loading screen, posted from onConnecting. It hides a shown lock screen, makes the video area
     * visible and arms the open timeout. The "waking" status text stays visible only when it is
     * already the current text.
     */
    private void showLoading() {
        isPlayEnabled = false;
        btnPlay.setVisibility(View.GONE);
        loadingShown = true;
        bottomBar2.setVisibility(View.VISIBLE);
        // A shown lock screen is hidden for the new open; cloud and TF models show overlayLayout
        // in its place.
        if (secretLayout.getVisibility() == View.VISIBLE) {
            if (videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD
                    || videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS
                    || videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_TF_CARD) {
                overlayLayout.setVisibility(View.VISIBLE);
            }
            secretLayout.setVisibility(View.GONE);
        }
        videoContainer.setVisibility(View.VISIBLE);
        // NVR models take the else branch, which leaves a 404 no-camera screen untouched and
        // otherwise sets the status text to the fetching message while keeping it hidden.
        if (videoModel != PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR
                && videoModel != PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE
                && videoModel != PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE_FULL) {
            //正在唤醒，显示加载框
            try {
                Logger.i(logTag, "显示菊花。。。。。");
                loadingProgress.setVisibility(View.VISIBLE);
                if (getContext() != null
                        && getContext().getString(R.string.dev_iswake).equals(statusText.getText())) {
                    if (statusText.getVisibility() == View.GONE) {
                        statusText.setVisibility(View.VISIBLE);
                    }
                } else {
                    statusText.setVisibility(View.GONE);
                }
                startProgressTimer();
                addChannelButton.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (taskStatus != 404) {
            startProgressTimer();
            loadingProgress.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.GONE);
            addChannelButton.setVisibility(View.GONE);
            statusText.setText(getContext().getString(R.string.task_getdata));
        }
    }

    /**
     * TF-card layout: rocker, tools, sidebar and status text are hidden and the pause button is
     * shown.
     */
    private void updateTfCardScreen() {
        rockerContainer.setTag("gone");
        rockerContainer.setVisibility(View.GONE);
        controlBar.setVisibility(View.GONE);
        alarmLayout.setVisibility(View.GONE);
        statusText.setVisibility(View.GONE);
        cloudPauseButton.setVisibility(View.VISIBLE);
        // The cloud image shows only in portrait and is hidden in landscape.
        if (Configuration.ORIENTATION_PORTRAIT == getResources().getConfiguration().orientation) {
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

    /**
     * Registers this view with the four listener singletons, which finishControl undoes. It also
     * creates the timers, the audio and frame workers, the recorder and the authorization helper
     * before any click can use them.
     */
    private void initListeners() {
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
        // Touch on the capture-screen icon is refused with a toast until live video plays.
        // ACTION_DOWN swaps in the pressed image, and ACTION_UP restores it and calls onPlayPause.
        // Returning true for every event keeps the view from also seeing a click.
        audioToggleButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (!PrilaLixPlayControl.isRunning(PrilaLixPlayControl.this)) {
                    ToastUtil.showToastPosted(PrilaLixPlayControl.this.getContext().getString(R.string.task_prelive));
                    return true;
                }
                PrilaLixPlayControl.runPendingTask(PrilaLixPlayControl.this);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    PrilaLixPlayControl.getSnapshotButton(PrilaLixPlayControl.this)
                            .setImageResource(R.mipmap.full_live_list_btn_screenshot_pre);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    PrilaLixPlayControl.getSnapshotButton(PrilaLixPlayControl.this)
                            .setImageResource(R.mipmap.full_live_list_btn_screenshot);
                    if (PrilaLixPlayControl.getPlaybackCallback(PrilaLixPlayControl.this) != null) {
                        PrilaLixPlayControl.getPlaybackCallback(PrilaLixPlayControl.this).onPlayPause();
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

        // Talk recorder. Its volume reaches onVolumeChanged, which forwards the level to the live
        // play screen.
        mediaSession = new AudioRecorder();
        mediaSession.setOnVolumeListener(this);
        // Authorization helper for cloud alarm clips. It answers through onAuthSuccess and
        // onAuthError.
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

    /**
     * UI side of a destroyed task, posted by handleTaskDestroyed. A 404 status is kept so the
     * no-camera screen survives. Cloud and TF models keep their play button tagged finished, so
     * the next tap replays, while other models hide it.
     */
    private void onTaskDestroyed() {
        if (taskStatus != 404) {
            taskStatus = MNJni.MNTaskStatusCode.StatusType.MNTS_DESTROYED.ordinal();
        }
        Logger.i(logTag, "== mntsStateDestroyed == mDevChannelId__" + channelId + "mn_TaskStatus : " + taskStatus);
        if (alarmPending) {
            loadingProgress.setVisibility(View.GONE);
            statusText.setVisibility(View.GONE);
        } else if (playType != 0 && !isSwitch) {
            Logger.i(logTag, "==  tvTipMsg.setText(R.string.task_finished); ==");
            btnPlay.setVisibility(View.GONE);
        }
        cloudPauseButton.setImageResource(R.mipmap.live_list_btn_play);
        cloudPauseButton.setTag("finished");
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
        return control.downloadTaskId2;
    }

    /**
     * 根据拖动的距离和角度控制云台转向
     */
    private void handleRockerAngle() {
        // Angle of the drag from its origin. For a move from (100, 100) to (200, 120),
        // calculateAngle gives about 11°, the right sector, and dx = 100 must still exceed
        // defaultProgress, for example 99 px for 33 dp at 3× density.
        double angle = calculateAngle(currentX, currentY, startX2, startY);
        Logger.i("angle", "angle:==== " + angle);
        float dx = currentX - startX2;
        float dy = currentY - startY;
        // Each sector tests one axis against the threshold. The up and down sectors test dy; the
        // left, right and diagonal sectors test dx.
        if (dx > defaultProgress && (ANGLE_0 <= angle && ANGLE_22_5 > angle || ANGLE_337_5 <= angle && ANGLE_360 > angle)) {
            // connectState keeps a held drag from resending the same direction on every move. A
            // command goes out only for the device owner (authority 0) or a share that has PTZ
            // rights.
            if (connectState != 1 && (device.getAuthority() == 0 || AuthorityFlags.hasPtzControlAuth(device.getAuthority()))) {
                onPtzTouched();
                stopPtzAudio();
                connectState = 1;
                // The native command runs on the executor while the arrow icons update here.
                // Sector to level: right 3, down-right 7, down 4, down-left 5, left 2, up-left 6,
                // up 1, up-right 8, all sent through setPlaySpeed.
                executor.execute(() -> applyDefaultMode());
                setAllIconsVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE);
                Logger.i("PTZControl", "向右");
            }
        } else if (dx > defaultProgress && ANGLE_22_5 <= angle && ANGLE_67_5 > angle) {
            if (connectState != 7 && (device.getAuthority() == 0 || AuthorityFlags.hasPtzControlAuth(device.getAuthority()))) {
                onPtzTouched();
                stopPtzAudio();
                connectState = 7;
                executor.execute(() -> sendPtzCommand7());
                setAllIconsVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
                Logger.i("PTZControl", "右下");
            }
        } else if (dy > defaultProgress && ANGLE_67_5 <= angle && ANGLE_112_5 > angle) {
            if (connectState != 3 && (device.getAuthority() == 0 || AuthorityFlags.hasPtzControlAuth(device.getAuthority()))) {
                onPtzTouched();
                stopPtzAudio();
                connectState = 3;
                executor.execute(() -> sendPtzCommand4());
                setAllIconsVisibility(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                Logger.i("PTZControl", "向下");
            }
        } else if (dx < -defaultProgress && ANGLE_112_5 <= angle && ANGLE_157_5 > angle) {
            if (connectState != 5 && (device.getAuthority() == 0 || AuthorityFlags.hasPtzControlAuth(device.getAuthority()))) {
                onPtzTouched();
                stopPtzAudio();
                connectState = 5;
                executor.execute(() -> sendPtzCommand5());
                setAllIconsVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE);
                Logger.i("PTZControl", "左下");
            }
        } else if (dx < -defaultProgress && ANGLE_157_5 <= angle && ANGLE_202_5 > angle) {
            if (connectState != 2 && (device.getAuthority() == 0 || AuthorityFlags.hasPtzControlAuth(device.getAuthority()))) {
                onPtzTouched();
                stopPtzAudio();
                connectState = 2;
                executor.execute(() -> sendPtzCommand2());
                setAllIconsVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                Logger.i("PTZControl", "向左");
            }
        } else if (dx < -defaultProgress && ANGLE_202_5 <= angle && ANGLE_247_5 > angle) {
            if (connectState != 6 && (device.getAuthority() == 0 || AuthorityFlags.hasPtzControlAuth(device.getAuthority()))) {
                onPtzTouched();
                stopPtzAudio();
                connectState = 6;
                executor.execute(() -> sendPtzCommand6());
                setAllIconsVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE);
                Logger.i("PTZControl", "左上");
            }
        } else if (dy < -defaultProgress && ANGLE_247_5 <= angle && ANGLE_292_5 > angle) {
            if (connectState != 4 && (device.getAuthority() == 0 || AuthorityFlags.hasPtzControlAuth(device.getAuthority()))) {
                onPtzTouched();
                stopPtzAudio();
                connectState = 4;
                executor.execute(() -> sendPtzCommand1());
                setAllIconsVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                Logger.i("PTZControl", "向上");
            }
        } else if (dx > defaultProgress && ANGLE_292_5 <= angle && ANGLE_337_5 > angle) {
            // The up-right sector tests connectState before the authority check; the effect is the
            // same as in the other sectors.
            if (connectState == 8) {
                return;
            }
            if (device.getAuthority() == 0 || AuthorityFlags.hasPtzControlAuth(device.getAuthority())) {
                onPtzTouched();
                stopPtzAudio();
                connectState = 8;
                executor.execute(() -> hideStateView());
                setAllIconsVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE);
                Logger.i("PTZControl", "右上");
            }
        }
    }

    /**
     * 根据摇杆方向发送云台指令并更新摇杆背景
     */
    private void handleRockerDirection(RockerView.Direction direction) {
        // Runs on the executor via setRockerListener. The native move is sent first, then the
        // rocker background change is posted to the UI thread. Eight-direction devices use the e_
        // images for the four main directions, while the diagonal images are shared by both kinds.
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
            PtzCommand.moveDownRight(taskId, 0);
            handler.post(() -> setRockerBackgroundRightLower());
        } else if (direction == RockerView.Direction.DIRECTION_UP_RIGHT) {
            PtzCommand.moveUpRight(taskId, 0);
            handler.post(() -> setRockerBackgroundRightUp());
        } else if (direction == RockerView.Direction.DIRECTION_UP_LEFT) {
            PtzCommand.moveUpLeft(taskId, 0);
            handler.post(() -> setRockerBackgroundUpLeft());
        } else if (direction == RockerView.Direction.DIRECTION_DOWN_LEFT) {
            PtzCommand.moveDownLeft(taskId, 0);
            handler.post(() -> setRockerBackgroundDownLeft());
        }
    }

    public static long setLastDownloadTaskId(PrilaLixPlayControl control, long value) {
        control.downloadTaskId2 = value;
        return value;
    }

    /**
     * Sends a PTZ move in the direction of a swipe on the video surface once it passes the threshold.
     */
    private void dispatchRockerDirection() {
        // Four-way swipe for other cameras: the axis with the larger movement wins. A move of dx =
        // 120, dy = −40 counts as right, and dx must pass defaultProgress. Right, left, down and
        // up send levels 3, 2, 4 and 1, the same levels as the eight-way handler.
        if (currentX - startX2 > defaultProgress && Math.abs(currentY - startY) < currentX - startX2) {
            if (connectState != 1 && (device.getAuthority() == 0 || AuthorityFlags.hasPtzControlAuth(device.getAuthority()))) {
                onPtzTouched();
                stopPtzAudio();
                connectState = 1;
                // execute throws once the executor is shut down; the catch keeps the touch
                // handling going.
                try {
                    executor.execute(() -> showLoadingView());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                setIconVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE);
                Logger.i("PTZControl", "向右");
            }
        } else if (currentX - startX2 < -defaultProgress && Math.abs(currentY - startY) < Math.abs(currentX - startX2)) {
            if (connectState != 2 && (device.getAuthority() == 0 || AuthorityFlags.hasPtzControlAuth(device.getAuthority()))) {
                onPtzTouched();
                stopPtzAudio();
                connectState = 2;
                try {
                    executor.execute(() -> showFaultView());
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
                    executor.execute(() -> showWarningView());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                setIconVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE);

                Logger.i("PTZControl", "向上");
            }
        }
    }

    /**
     * UI side of a stopped task, posted by onTaskFinished2. It clears the playing flags, stops the
     * open timeout and, unless a switch is in progress, shows the finished text. Both play buttons
     * are tagged finished so a tap restarts playback.
     */
    private void onTaskFinished() {
        taskStatus = MNJni.MNTaskStatusCode.a.MNTS_STOPPED.ordinal();
        Logger.i(logTag, "== mntsStatefinished == mDevChannelId__" + channelId + "mn_TaskStatus : " + taskStatus);
        isLivePlaying = false;
        alarmAreaVisible = false;
        isCloudTask = false;
        stopProgressTimer();
        btnPlay.setVisibility(GONE);
        addChannelButton.setVisibility(GONE);

        if (!isSwitch) {
            statusText.setVisibility(VISIBLE);
            statusText.setText(getContext().getString(com.sellalio.camera.R.string.task_finished));
        }

        if (pageIndex != 0) {
            playButton.setImageResource(com.sellalio.camera.R.mipmap.live_list_btn_play);
            playButton.setTag("finished");
        }
        cloudPauseButton.setTag("finished");
        cloudPauseButton.setImageResource(com.sellalio.camera.R.mipmap.live_list_btn_play);
        playButton.setVisibility(GONE);
        resetView();

    }

    /**
     * Alarm-area layout: every tool, the zoom button and the full-screen icon are hidden.
     */
    private void hideControls3() {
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
        // Inflates the layout into this view, looks up the children, sets up the GL surface and
        // the initial visibility, then registers listeners. The lookups must come before
        // initListeners, which attaches handlers to these fields.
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
         // Chained assignments make two fields name one view. The same holds for
         // dataFlowUnitText/fourgText, controlBar/voiceLayout, fullscreenButton/streamButton,
         // btnVoice/callButton and alarmLayout/progressLayout, so changing one name changes the
         // other.
         iconPtzHint = screenshotView = findViewById(com.sellalio.camera.R.id.iv_screenshot);
        overlayLayout = findViewById(com.sellalio.camera.R.id.frame_password_loading_lay);
        rockerContainer = findViewById(com.sellalio.camera.R.id.fl_rockerview_screen_bg);
         rockerView = findViewById(com.sellalio.camera.R.id.rv_rockerView_screen);
        btnPlay = findViewById(com.sellalio.camera.R.id.btn_rego);
        loadingProgress = findViewById(com.sellalio.camera.R.id.pb_progress);
         statusText = findViewById(com.sellalio.camera.R.id.tv_tipmsg);
         fourgTipText = findViewById(com.sellalio.camera.R.id.tv_rec);
        dataFlowText = findViewById(com.sellalio.camera.R.id.realplayer_dataflow_txt);
        dataFlowUnitText = fourgText = findViewById(com.sellalio.camera.R.id.realplayer_dataflow_mo);


        controlBar = voiceLayout = findViewById(com.sellalio.camera.R.id.ll_screen_tools_lay);
        recordButton = findViewById(com.sellalio.camera.R.id.iv_video_tape);
        audioToggleButton = findViewById(com.sellalio.camera.R.id.iv_capture_screen);
        fullscreenButton = streamButton = findViewById(com.sellalio.camera.R.id.iv_switch_stream_screen);
        soundButton = findViewById(com.sellalio.camera.R.id.iv_sound_screen);
        voiceButton = findViewById(com.sellalio.camera.R.id.tv_hold_and_talk_screen);
        btnVoice = callButton = findViewById(com.sellalio.camera.R.id.tv_phone_talk_screen);


        alarmLayout = progressLayout = findViewById(com.sellalio.camera.R.id.play_sidebar);

        cloudPauseButton = findViewById(com.sellalio.camera.R.id.iv_tf_play);
        playButton = findViewById(com.sellalio.camera.R.id.tool_play);
        lineProgress = findViewById(com.sellalio.camera.R.id.tool_SeekBar);
        playTimeText = findViewById(com.sellalio.camera.R.id.tv_play_time);



        controlBar2 = findViewById(com.sellalio.camera.R.id.alarm_video_lay);

        bottomBar2 = findViewById(com.sellalio.camera.R.id.ll_play_tip);


        addChannelButton = findViewById(com.sellalio.camera.R.id.btn_add_channel);
        audioButton = findViewById(com.sellalio.camera.R.id.iv_audio);

        fourgLayout = findViewById(com.sellalio.camera.R.id.ll_fourg);
        // The eight arrow icons are screen_up, screen_down, screen_left, screen_right and the four
        // diagonals; setIconVisibility and setAllIconsVisibility take them in this order.
        bottomBar = findViewById(com.sellalio.camera.R.id.screen_up);
        btnTfCardScreen = findViewById(com.sellalio.camera.R.id.screen_down);
        bgImage = findViewById(com.sellalio.camera.R.id.screen_left);
        bottomRightIcon = findViewById(com.sellalio.camera.R.id.screen_right);
        btnSeekForward = findViewById(com.sellalio.camera.R.id.screen_down_right);
        btnCloudRecord = findViewById(com.sellalio.camera.R.id.screen_up_left);

        btnFullscreen = findViewById(com.sellalio.camera.R.id.screen_down_left);

        backButton = findViewById(com.sellalio.camera.R.id.screen_up_right);




        renderer = new FrameRenderer();
        // GLSurfaceView needs the client version set before setRenderer and the render mode set
        // after it. RENDERMODE_WHEN_DIRTY draws only on requestRender, which onFrame and onTouch
        // call.
        glSurfaceView.setEGLContextClientVersion(2);
        glSurfaceView.setRenderer(renderer);
        glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        dataFlowText.setVisibility(GONE);

       rockerContainer.setVisibility(View.GONE);
       controlBar.setVisibility(View.GONE);
        fourgTipText.setVisibility(View.INVISIBLE);

        bottomBar2.setVisibility(GONE);
        cloudImageView.setVisibility(View.GONE);

        // The cast needs rootLayout's parent to be a LinearLayout. These params are later
        // rewritten by setVideoSize, resetLayoutVertical and setLandscapeLayout.
        layoutParamsTop = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
        defaultWidth = layoutParamsTop.width;
        cloudPosition = layoutParamsTop.height;
        secretLayout.setClickListener(this);
        addChannelButton.setOnClickListener(this);

        glSurfaceView.setOnTouchListener(this);
        rootLayout.setOnClickListener(this);
         iconPtzHint.setOnClickListener(this);
        cloudPauseButton.setOnClickListener(this);

        // Original params of the screenshot view. showScreenshotByUrl puts them back before each
        // animation, because the previous animation left thumbnail params on the view.
        layoutParams = (FrameLayout.LayoutParams) iconPtzHint.getLayoutParams();
        initListeners();
        playController =  new YuvConverter(this.context);

        // 33 dp in pixels, for example 99 at 3× density, replaces the provisional 70.
        defaultProgress = DensityUtils.dp2px(this.context, 33.0F);
        fourgLayout.setOnClickListener(this);
        updateOrientation();
        // Hides the screen tools three seconds after creation through message 3000.
        handler.removeMessages(3000);
        handler.sendEmptyMessageDelayed(3000, 3000);
    }

    private void stopCloudTask() {
        CloudTaskHelper.setTaskMode(taskId, 0);
    }

    public static boolean isTalkActive(PrilaLixPlayControl prilaLixPlayControl) {
        return prilaLixPlayControl.talkActive;
    }

    private void pauseTask() {
        MNJni.PauseTask(taskId);
    }

    public static boolean isRunning(PrilaLixPlayControl prilaLixPlayControl) {
        return prilaLixPlayControl.isLivePlaying;
    }

    public static boolean setTalkActive(PrilaLixPlayControl prilaLixPlayControl, boolean active) {
        prilaLixPlayControl.talkActive = active;
        return active;
    }

    private void resetPlayback() {
        // Resumes frame delivery after switchTo24HourCloud stopped the queue, then asks the
        // listener to refresh.
        mediaHelper.resume();
        PlayerControl playerControl = this.playControlListener;
        if (playerControl != null) {
            playerControl.refreshView();
        }
    }

    public static boolean setRunning(PrilaLixPlayControl prilaLixPlayControl, boolean playing) {
        prilaLixPlayControl.isLivePlaying = playing;
        return playing;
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

    public static String setCachedPassword(PrilaLixPlayControl prilaLixPlayControl, String password) {
        prilaLixPlayControl.cachedPassword = password;
        return password;
    }

    private void switchTo24HourCloud(String startTime, String endTime, final AlarmsBean bean) {
        // Needs a running cloud-record task: with taskId 0 nothing happens. The new range is
        // applied to the existing task rather than to a new one.
        if (taskId == 0) {
            return;
        }
        secretLayout.setSecretData(deviceSn, deviceSn, null, SecretLayout.SecretType.Encrypted_CLOUD_VIDEO);
        isCloudTask = true;
        // Frames of the old range stop before the change. resetPlayback restarts the queue 10 ms
        // later whether or not the change succeeded.
        mediaHelper.stop();
        onConnecting();
        int ret = MNJni.Change24CloudRecordAutoPlayTime(this.taskId, startTime, endTime);
        if (ret == 0) {
            Logger.logDevice(logTag, bean.getDeviceSn(), "切换24小时云视频 成功");
        } else {
            Logger.logDevice(logTag, bean.getDeviceSn(), "切换24小时云视频 失败");
            alarmAreaVisible = false;
            onConnectFailed();
        }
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
        // Decrypt results for other tasks or devices are only forwarded to the listener. For this
        // task, result 0 is a failed password, 2 clears the dialog error, and any other value is
        // success.
        if (taskId == taskHandle && sn.equals(deviceSn)) {
            secretLayout.setDevSn(sn);
            // On failure the lock screen shows, sound stops and the task is destroyed. With the
            // dialog open, the wrong-password error shows only if a password was typed. Otherwise
            // a prompt opens, for the first live play or for a cloud clip keyed by alarm id +
            // password.
            if (result == 0) {
                stopProgressTimer();
                secretLayout.setVisibility(View.VISIBLE);
                videoContainer.setVisibility(View.GONE);
                Dialog dialog = decryptDialog;
                if (dialog != null && dialog.isShowing()) {
                    decryptDialog.onDecryptFailed(false);
                    decryptDialog.setErrorText(getContext().getString(com.sellalio.camera.R.string.tv_password_not_crect))
                            .setErrorVisible(!TextUtils.isEmpty(password));
                    ToastUtil.showToast(getContext().getString(com.sellalio.camera.R.string.tv_decrypt_password_failed));
                    PlayerControl playerControl = this.playControlListener;
                    if (playerControl != null) {
                        playerControl.onDeviceChange(sn, password, -1);
                    }
                } else {
                    PlayerConstants.VideoModel model = this.videoModel;
                    if (model == PlayerConstants.VideoModel.MN_VIDEO_MODEL_LIVE && firstPlay) {
                        firstPlay = false;
                        onSecretClick(sn, sn, null, SecretLayout.SecretType.Encrypted_LINE);
                    } else if (model == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {
                        AlarmsBean bean = alarmBean;
                        if (bean != null) {
                            onSecretClick(bean.getDeviceSn(), alarmBean.getAlarmId() + password, null, SecretLayout.SecretType.Encrypted_CLOUD_VIDEO);
                        }
                    }
                }
                EncryptionPasswordManager.getInstance().notifyEncryption(sn, true, 1);
                stopAudio();
                releaseTask();
                resetView();
            } else if (result == 2) {
                DecryptDialog dialog = decryptDialog;
                if (dialog != null) {
                    dialog.setErrorText("").setErrorVisible(false);
                }
                EncryptionPasswordManager.getInstance().notifyEncryption(sn, false, 0);
            } else {
                // On success a toast shows, unless the saved password equals this one after the
                // first play, in which case only the cloud-progress model shows it. The password
                // is then stored and the dialog dismissed.
                String savedPassword = EncryptionPasswordManager.getInstance().getCurrentPassword(sn);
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
                EncryptionPasswordManager.getInstance().notifyEncryption(sn, false, 1);
                EncryptionPasswordManager.getInstance().addPassword(sn, password);
                DecryptDialog dialog = decryptDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            PlayerControl playerControl = this.playControlListener;
            if (playerControl != null) {
                playerControl.onDeviceChange(sn, password, result);
            }
        } else {
            PlayerControl playerControl = this.playControlListener;
            if (playerControl != null) {
                playerControl.onDeviceChange(sn, password, result);
            }
        }
    }

    private void resetPlayButtons() {
        // Returns to the paused state: both play buttons get the play tag and icon, and the
        // cloud-progress model shows its button again.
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

    public static AudioQueueWorker getAudioPlayer(PrilaLixPlayControl refs) {
        return refs.audioPlayer;
    }

    public static String setLastDecryptKey(PrilaLixPlayControl refs, String key) {
        refs.lastDecryptKey = key;
        return key;
    }

    private void notifyRefreshView() {
        PlayerControl listener = playControlListener;
        if (listener != null) {
            listener.refreshView();
        }
    }

    private void onImageDownloaded(String index) {
        // index is the file name reported by the download. It is matched against downloadId, the
        // alarm id that showAlarm requested, and also used as the key into the "ddeye" store.
        String imagePath = SpUtils.getString("ddeye", index, "");
        Logger.i("4gDev", "图片路径存储起来 download4GPicId : " + downloadId + " , index : " + index);
        if (index.equals(downloadId) && !TextUtils.isEmpty(downloadId)) {
            PlayerControl listener = playControlListener;
            if (listener != null && notifyImageDownload) {
                imageDownloading = false;
                notifyImageDownload = false;
                listener.setPtzControl(true, 3, 100.0f, imagePath);
            }
            downloadId = "";
            Logger.i("4gDev", "图片路径存储起来：:" + isDeviceImage);
            if (!isDeviceImage) {
                if (coverImage.getVisibility() != View.VISIBLE) {
                    coverImage.setVisibility(View.VISIBLE);
                }
                if (bottomBar.getVisibility() != View.GONE) {
                    bottomBar.setVisibility(View.GONE);
                }
                if (isDestroyed) {
                    return;
                }
                GlideHelper.withContext(getContext())
                        .load(imagePath)
                        .error(R.mipmap.pl_img_home)
                        .into(coverImage);
            }
        }
        // Pages that list alarm pictures are told to refresh whether or not this view was waiting
        // for the picture.
        if (HomeActivity.getInstance() != null) {
            HomeActivity.getInstance().refreshDevImage();
        }
        if (CloudPlayActivity.getInstance() != null) {
            CloudPlayActivity.getInstance().setRefreshAlarmcuent();
        }
    }

    // 2000 触发长按回调，其它视为打开视频超时
    private void onTimeout(int what) {
        if (what == 2000) {
            ChannelClickListener listener = this.longClickListener;
            if (listener != null) {
                listener.onLongClick(this.channelIndex2);
            }
        } else {
            Logger.write(this.logTag, "", "打开视频超时 ：" + this.deviceSn + " | channelId = " + this.channelId);
            onConnectFailed();
        }
    }

    private void resumeTask() {
        MNJni.ResumeTask(this.taskId);
    }

    private void showAlarm(AlarmsBean bean) {
        // Prepares an alarm for display, posted by prepareCloudPlayback. An alarm without a video
        // or record URL becomes a still picture; otherwise the clip or 24-hour record starts.
        if (isDestroyed) {
            return;
        }
        // Picture-only alarm: the cloud-image state hides the playback controls, shows the cover
        // and picks the picture source below.
        if (TextUtils.isEmpty(bean.getVideoUrl()) && TextUtils.isEmpty(bean.getRecordUrl())) {
            viewState = PlayerConstants.PlayState.CLOUD_IMAGE;
            cloudImageView.setVisibility(View.VISIBLE);

            handler.removeMessages(3000);
            handler.sendEmptyMessageDelayed(3000, 3000);

            playButton.setVisibility(View.GONE);
            overlayLayout.setVisibility(View.GONE);
            if (secretLayout.getVisibility() != View.GONE) {
                secretLayout.setVisibility(View.GONE);
            }
            if (coverImage.getVisibility() != View.VISIBLE) {
                coverImage.setVisibility(View.VISIBLE);
            }
            if (alarmLayout.getVisibility() != GONE) {
                alarmLayout.setVisibility(View.GONE);
            }
            stopProgressTimer();
            alarmId = null;

            // Server picture. Devices without video encryption load it directly. Others need the
            // decrypted copy from EncryptedPicCache; without one, the lock layout shows and a
            // download is queued that reports back through onEncryptedDataNotify.
            if (!TextUtils.isEmpty(bean.getImageUrl()) && bean.getImageUrl().startsWith("http")) {

                DevicesBean dev = DeviceCache.getInstance().getDevice(alarmBean.getDeviceSn());

                if (dev != null && !DeviceAbilityChecker.isVideoEncryptionSupported(dev)) {
                    if (isDestroyed) {
                        return;
                    }
                    Logger.i(logTag, "不支持视频加密的设备，处理报警图片");
                    secretLayout.setVisibility(View.GONE);

                    GlideHelper.withContext(context)
                            .load(alarmBean.getImageUrl())
                            .placeholder(R.mipmap.pl_img_home)
                            .into(coverImage);

                } else {
                    if (isDestroyed) {
                        return;
                    }
                    Logger.i(logTag, "支持视频加密的设备，处理报警图片");
                    String decryptedPath = EncryptedPicCache.getInstance().getDecryptedPath(alarmBean.getAlarmId());
                    cloudImageUrl = decryptedPath;
                    if (!TextUtils.isEmpty(decryptedPath)) {

                        Logger.i(logTag, "支持视频加密的设备，处理报警图片 mCloudImageUrl " + decryptedPath);

                        secretLayout.setVisibility(View.GONE);
                        videoContainer.setVisibility(View.VISIBLE);

                        GlideHelper.withContext(getContext())
                                .load(decryptedPath)
                                .error(R.mipmap.pl_img_home)
                                .into(coverImage);
                    } else {
                        Logger.i(logTag, "支持视频加密的设备，处理报警图片 setEncryptedData() ");
                        secretLayout.setSecretData(alarmBean.getDeviceSn(), alarmBean.getAlarmId(), alarmBean.getImageUrl(), SecretLayout.SecretType.Encrypted_CLOUD_IMAGE);
                        EncryptedPicCache.getInstance().enqueueTask(new AlarmDownloader.DownloadBean(alarmBean.getDeviceSn(), alarmBean.getAlarmId(), alarmBean.getImageUrl()));
                    }
                }
            } else if (bean.getDevImagePath() != null) {
                // Device-held picture. The path "/null" shows the no-card image. Otherwise a
                // cached file is shown, or the picture is requested from the device.
                isDeviceImage = false;
                if ("/null".equals(bean.getDevImagePath())) {
                    Logger.i("4gDev", "点击：没插卡");
                    if (isDestroyed) {
                        return;
                    }

                    GlideHelper.withContext(getContext())
                            .load(R.mipmap.pl_img_event_nocard_live).into(coverImage);
                } else {
                    String alarmCachetPath = SpUtils.getString("ddeye", bean.getAlarmId(), "");
                    if (TextUtils.isEmpty(alarmCachetPath)) {

                        if (isDestroyed) {
                            return;
                        }
                        if (context != null) {
                            GlideHelper.withContext(context).load(R.mipmap.pl_img_home).into(coverImage);
                        }

                        Logger.i("4gDev", "点击：去下载 111  设备拿" + bean.getDeviceSn() + ",," + bean.getDevImagePath() + ",,," + bean.getAlarmId());

                        downloadId = bean.getAlarmId();
                        // On a −1 return the same request is retried three seconds later through
                        // message 4000, with the alarm in the bundle.
                        if (MNJni.DownloadAlarmPicData(bean.getDeviceSn(), 0, bean.getDevImagePath(), bean.getAlarmId()) == -1) {
                            downloadPending = false;
                            Message msg = Message.obtain();
                            msg.what = 4000;
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("downlaodAlarm", bean);
                            msg.setData(bundle);
                            handler.sendMessageDelayed(msg, 3000);
                        }
                    } else {
                        File cacheFile = new File(alarmCachetPath);
                        // A cached file is used only if it exists and is non-empty; a missing or
                        // empty one is fetched again below.
                        if (cacheFile.exists() && cacheFile.length() > 0) {
                            if (isDestroyed) {
                                return;
                            }

                            Logger.i("4gDev", "点击：缓存拿 : " + cacheFile.length());
                            if (context != null) {
                                GlideHelper.withContext(context)
                                        .load(alarmCachetPath).
                                        placeholder(R.mipmap.pl_img_home)
                                        .addListener(new RequestListener<Drawable>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                Logger.i(getLogTag(PrilaLixPlayControl.this), "load Filed.......");
                                                // 这边是图片加载失败则删除现有的失败图片，让下次访问的时候重新下载而不是加载已缓存的图片
                                                cacheFile.delete();
                                                SpUtils.putString("ddeye", bean.getAlarmId(), "");
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                Logger.i(getLogTag(PrilaLixPlayControl.this), "load resource ready.......");
                                                return false;
                                            }
                                        })
                                        .into(coverImage);
                            }
                        } else {
                            if (isDestroyed) {
                                return;
                            }
                            if (context != null) {
                                GlideHelper.withContext(getContext()).load(R.mipmap.pl_img_home).
                                        into(coverImage);
                            }
                            Logger.i("4gDev", "点击：去下载 222");
                            downloadId = bean.getAlarmId();
                            if (MNJni.DownloadAlarmPicData(bean.getDeviceSn(), 0, bean.getDevImagePath(), bean.getAlarmId()) == -1) {
                                downloadPending = false;
                                Message msg = Message.obtain();
                                msg.what = 4000;
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("downlaodAlarm", bean);
                                msg.setData(bundle);
                                handler.sendMessageDelayed(msg, 3000);
                            }
                        }
                    }
                }
            } else {

                // With no picture source at all, the no-cloud placeholder is shown.
                if (isDestroyed) {
                    return;
                }
                if (getContext() != null) {
                    GlideHelper.withContext(getContext())
                            .load(R.mipmap.pl_img_no_cloud)
                            .error(R.mipmap.pl_img_home)
                            .into(coverImage);
                }
            }
            // All playback chrome is hidden for a still picture, including the traffic text.
            if (controlBar.getVisibility() != GONE) {
                controlBar.setVisibility(GONE);
            }
            if (playButton.getVisibility() != GONE) {
                Logger.i(logTag, "隐藏暂停按钮。。。。。");
                playButton.setVisibility(GONE);
            }
            if (loadingProgress.getVisibility() != GONE) {
                loadingProgress.setVisibility(GONE);
            }
            if (btnPlay.getVisibility() != GONE) {
                btnPlay.setVisibility(GONE);
            }
            if (statusText.getVisibility() != GONE) {
                statusText.setVisibility(GONE);
            }
            dataFlowText.setVisibility(GONE);
            dataFlowUnitText.setVisibility(GONE);

        } else {
            // Video alarm: the cloud-prepare state shows the sidebar and controls and restarts the
            // hide timer.
            viewState = PlayerConstants.PlayState.CLOUD_PAREPARE;

            if (coverImage.getVisibility() != GONE) {
                coverImage.setVisibility(GONE);
            }

            if (controlBar.getVisibility() != View.VISIBLE) {
                controlBar.setVisibility(View.VISIBLE);
            }

            if (alarmLayout.getVisibility() != View.VISIBLE) {
                alarmLayout.setVisibility(View.VISIBLE);
            }

            updateCloudViewVisibility();

            handler.removeMessages(3000);
            handler.sendEmptyMessageDelayed(3000, 3000);

            if (alarmBean == null) {
                return;
            }

            // A 24-hour record URL starts the record task directly. The clip length is VEndTime −
            // VStartTime, for example 30 for times 1000 and 1030, and is formatted as mm:ss for
            // the time text.
            if (!TextUtils.isEmpty(bean.getRecordUrl())) {

                videoDuration = 10;
                Logger.i(logTag, "alarmVideoCountTimeSize : " + videoDuration);
                videoDuration = alarmBean.getVEndTime() - alarmBean.getVStartTime();
                durationText = TimeFormatter.formatTime("mm:ss", videoDuration);

                setProgressBar(0.0f);
                onConnecting();
                setPlayType(playType);
                // 开始播放云录制视频
                startCloudRecordTask(alarmBean);
            } else {

                // A plain video URL needs authorization first; autoPlay lets only one request run
                // until it is answered.
                if (!autoPlay) {
                    return;
                }
                autoPlay = false;

                videoDuration = alarmBean.getVEndTime() - alarmBean.getVStartTime();
                Logger.i(logTag, "alarmVideoCountTimeSize : " + videoDuration);
                durationText = TimeFormatter.formatTime("mm:ss", videoDuration);

                setProgressBar(0.0f);
                onConnecting();
                setPlayType(playType);
                Logger.write(logTag, deviceSn, videoModel + "==== 消息云回放 ====  前往鉴权......");
                cloudPresenter.requestAuthorization(alarmBean.getVideoUrl(), alarmBean.getAlarmId());
            }
        }
    }

    private void prepareCloudPlayback(AlarmsBean bean) {
        // Runs on the executor. The queue stops and the loading screen shows only for alarms with
        // a video or record URL. Any running task is destroyed before the new one starts.
        if (!TextUtils.isEmpty(bean.getRecordUrl()) || !TextUtils.isEmpty(bean.getVideoUrl())) {
            mediaHelper.stop();
            onConnecting();
        }
        if (taskId != 0) {
            Logger.i(logTag, "--MNJni setCloudVideoUrlAndPlay isReleased  --");
            destroyAllTasks();
        }

        //连接设备
        if (MNJni.GetDeviceLinkStatus(bean.getDeviceSn()) ==
                MNJni.MNDeviceLinkStatusCode.LinkStatus.MNP2P_SESSION_STATUS_UNEXIST.ordinal() && bean.getDevImagePath() != null) {
            // An alarm with a device image path needs a session to the device. One is opened when
            // none exists, and the serial is remembered in linkedDevices.
            Logger.i("4gDev", "PrilaLixSdkLinkToDevice  4gDev MNP2P_SESSION_STATUS_UNEXIST");
            MNJni.LinkToDevice(bean.getDeviceSn(), false);

            if (!AppConfig.linkedDevices.contains(bean.getDeviceSn())) {
                AppConfig.linkedDevices.add(bean.getDeviceSn());
            }
        } else if (MNJni.GetDeviceLinkStatus(bean.getDeviceSn()) ==
                MNJni.MNDeviceLinkStatusCode.LinkStatus.MNP2P_SESSION_STATUS_LINKING.ordinal()) { //正在联接 的
            Logger.i("4gDev", "MNP2P_SESSION_STATUS_LINKING");
        }

        // showAlarm runs on the UI thread 10 ms later, after this worker has cleaned up.
        handler.postDelayed(() -> showAlarm(bean), 10);
    }

    private void onSessionJson(String jsonData) {
        // The JSON is parsed with Gson; setOnSessionView ignores a null result.
        setOnSessionView(new Gson().fromJson(jsonData, OnSessionData.class));
    }

    private void showRunningView() {
        // Finishes the running screen 10 ms after onPlayRunning. NVR models pick the stream from
        // the grid, fluent (1) in the four-pane grid and HD (0) otherwise, through setStream on
        // the executor.
        Logger.i(logTag, "== mnts_Running show == is4Screen :" + is4Screen + " , is4ScreenShow : " + is4ScreenShow + " , mDevChannelId : " + channelId);
        PlayerConstants.VideoModel model = this.videoModel;
        if (model != PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR && model != PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE
                && model != PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE_FULL) {
            glSurfaceView.setVisibility(View.VISIBLE);
            glSurfaceView.setAlpha(1.0f);
        } else {
            if (is4Screen) {
                setStream(1);
            } else {
                setStream(0);
            }
            if (is4Screen || is4ScreenShow) {
                glSurfaceView.setVisibility(View.VISIBLE);
                glSurfaceView.setAlpha(1.0f);
            }
        }
        if (coverImage.getVisibility() != GONE) {
            coverImage.setVisibility(GONE);
        }
        // The cloud-progress model keeps its controls and schedules them to hide after three
        // seconds. Its play button is tagged pause but stays hidden.
        if (this.videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {
            if (controlBar.getVisibility() != View.VISIBLE) {
                controlBar.setVisibility(View.VISIBLE);
            }
            if (alarmLayout.getVisibility() != View.VISIBLE) {
                alarmLayout.setVisibility(View.VISIBLE);
            }
            playButton.setImageResource(R.mipmap.live_list_btn_suspend);
            playButton.setTag("pause");
            playButton.setVisibility(GONE);
            handler.removeMessages(3000);
            handler.sendEmptyMessageDelayed(3000, 3000);
        } else {
            playButton.setImageResource(R.mipmap.live_list_btn_suspend);
            playButton.setTag("pause");
            if (playButton.getVisibility() != GONE) {
                playButton.setVisibility(GONE);
            }
            PlayerConstants.VideoModel currentModel = this.videoModel;
            if (currentModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD || currentModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_TF_CARD) {
                cloudPauseButton.setTag("pause");
                cloudPauseButton.setImageResource(R.mipmap.live_list_btn_suspend);
            }
        }
        // Stations query their guard state once live play runs.
        if (this.videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_LIVE && DeviceAbilityChecker.isStationSupported(device)) {
            getCurrentGarrison();
        }
        PlayerConstants.VideoModel currentModel = this.videoModel;
        // A pause requested while the cloud clip was still loading takes effect here.
        if ((currentModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD || currentModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) && isCloudPaused) {
            pausePlay();
        }
    }

    private void onPtzTouched() {
        // Acts once: it hides the rocker unless its tag already says gone, and cancels the pending
        // hide timer while sound is on.
        if (!ptzTouched) { // 移动摇杆未触碰
            ptzTouched = true;
            if (device.getAuthority() == 0 || AuthorityFlags.hasPtzControlAuth(device.getAuthority())) {
                Logger.i("PTZControl", "开始触摸");
                Object tag = soundButton.getTag();
                String soundState = (String) tag;

                Object rockerTag = rockerContainer.getTag();
                String rockerState = (String) rockerTag;
                if (!"gone".equals(rockerState)) {
                    rockerContainer.setVisibility(GONE);
                }

                if ("on".equals(soundState)) {
                    cancelTimers();
                }
            }
        }
    }

    public static int getStreamIndex(PrilaLixPlayControl refs) {
        return refs.streamType;
    }

    public static long getRecordTaskId(PrilaLixPlayControl refs) {
        return refs.recordTaskId;
    }

    public static long setRecordTaskId(PrilaLixPlayControl refs, long id) {
        refs.recordTaskId = id;
        return id;
    }

    public static boolean isDownloadPending(PrilaLixPlayControl refs) {
        return refs.downloadPending;
    }

    public static void accessReleaseAudioTrack(PrilaLixPlayControl refs) {
        refs.releaseAudioTrack();
    }

    public static void accessHideScreenTools(PrilaLixPlayControl refs) {
        refs.hideScreenTools();
    }

    public static void accessHideToolsLayout(PrilaLixPlayControl refs) {
        refs.hideToolViews();
    }

    public static AudioRecorder getMediaSession(PrilaLixPlayControl refs) {
        return refs.mediaSession;
    }

    public static Lock getLock(PrilaLixPlayControl refs) {
        return refs.taskLock;
    }

    public static String getLogTag(PrilaLixPlayControl refs) {
        return refs.logTag;
    }

    private void startCloudRecordList(List<Record24Bean> recordList, String startLocalTime, String endLocalTime) {
        // Runs on the executor. Old tasks are destroyed first, and the lock is waited for
        // LOCK_WAIT_MS; a timeout shows as a connect failure. The list becomes one native record
        // array, so three clips give an array of length 3 played as one task.
        if (taskId != 0) {
            String msg = "-- MNJni setConfig24HCloudRecordAutoTask   cleanTasks --";
            Logger.i(logTag, msg);
            destroyAllTasks();
        }
        try {
            if (taskLock.tryLock(LOCK_WAIT_MS, TimeUnit.MILLISECONDS)) {

                secretLayout.setSecretData(deviceSn, deviceSn, null, SecretLayout.SecretType.Encrypted_CLOUD_VIDEO);

                if (0 == taskId) {
                    alarmAreaVisible = true;
                    isCloudTask = true;
                    MNJni.MNTaskType mnTaskType = new MNJni.MNTaskType(MNJni.MNTaskType.Value.MTT_CLOUD_ALARM.ordinal());
                    MNJni.MNOutputDataType mnOutputDataType = new MNJni.MNOutputDataType(MNJni.MNOutputDataType.Value.MODT_FFMPEG_YUV420.ordinal());
                    //转换云任务类型
                    MNJni.MNCloudTaskType mnCloudTaskType = new MNJni.MNCloudTaskType(MNJni.MNCloudTaskType.Value.MCTT_PLAY.ordinal());

                    taskId = MNJni.PrepareTask(mnTaskType, 0);

                    MNJni.MN24CloudRecordInfo[] recordInfos = new MNJni.MN24CloudRecordInfo[recordList.size()];
                    for (int i = 0; i < recordList.size(); i++) {
                        Record24Bean record24Bean = recordList.get(i);
                        recordInfos[i] = new MNJni.MN24CloudRecordInfo(record24Bean.getVideoUrl(), record24Bean.getStartTime(), record24Bean.getEndTime());
                    }
                    MNJni.Config24HCloudRecordAutoTaskNew(taskId, deviceSn, recordInfos, startLocalTime, endLocalTime, mnOutputDataType, mnCloudTaskType);
                    MNJni.StartTask(taskId);
                    currentTaskId = (int) taskId;
                    if (!mediaHelper.isRunning()) {
                        mediaHelper.start();
                    }
                    handler.post(this::notifyPlayRefresh);
                }

                taskLock.unlock();
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Logger.i(getLogTag(PrilaLixPlayControl.this), "===setConfig24HCloudRecordAutoTask :: tryLock failed mnts_Connect_failed ==");
                        callConnectFailed(PrilaLixPlayControl.this);
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static int getChannel(PrilaLixPlayControl prilaLixPlayControl) {
        return prilaLixPlayControl.channelId;
    }

    public static int setPlayIndex(PrilaLixPlayControl prilaLixPlayControl, int position) {
        prilaLixPlayControl.streamType = position;
        return prilaLixPlayControl.streamType;
    }

    private void forwardStatus(String taskKey, String status) {
        // Forwards an SD-card query reply to the listener. onFrameInfo checks playControlListener
        // before posting this.
        playControlListener.setDeviceUrl(taskKey, status);
    }

    private void restartPlay() {
        // Restarts live view on the current stream type.
        setCurrentChannel(streamType);
    }

    public static void reloadLayout(PrilaLixPlayControl prilaLixPlayControl) {
        prilaLixPlayControl.stopProgressTimer();
    }

    public static FrameLayout getPlayerContainer(PrilaLixPlayControl prilaLixPlayControl) {
        return prilaLixPlayControl.rockerContainer;
    }

    private void linkToDeviceAndStart(DevicesBean device) {

        DeviceAbilityChecker.applyDeviceVersionType(this.device, true);

        Logger.i(logTag, "-- setLinkToStartTask --");
        if (MNJni.GetDeviceLinkStatus(deviceSn) == MNJni.MNDeviceLinkStatusCode.Value.MNP2P_SESSION_STATUS_UNEXIST.ordinal()) {
            Logger.record("StartdevLive", AppConfig.LOG_KEY, device.getDev_name() + " , "
                    + videoModel + " ， 连接状态：MNP2P_SESSION_STATUS_UNEXIST， isShareDev = ：" +
                    authorityLimited + ", 去连接设备...");
            MNJni.LinkToDevice(deviceSn, authorityLimited);
            if (!AppConfig.LINKED_DEVICES.contains(deviceSn)) {
                AppConfig.LINKED_DEVICES.add(deviceSn);
            }

        } else if (MNJni.GetDeviceLinkStatus(deviceSn) == MNJni.MNDeviceLinkStatusCode.Value.MNP2P_SESSION_STATUS_LINKING.ordinal()) {


        } else if (MNJni.GetDeviceLinkStatus(deviceSn) == MNJni.MNDeviceLinkStatusCode.Value.MNP2P_SESSION_STATUS_LINKED.ordinal()) {


        } else if (MNJni.GetDeviceLinkStatus(deviceSn) == MNJni.MNDeviceLinkStatusCode.Value.MNP2P_SESSION_STATUS_FAILED.ordinal()) {
            Logger.record("StartdevLive", AppConfig.LOG_KEY, device.getDev_name() + " , "
                    + videoModel + " ， 连接状态 = MNP2P_SESSION_STATUS_FAILED， isShareDev = ：" +
                    authorityLimited + ", 去连接设备...");
            MNJni.DestroyLink(deviceSn);
            MNJni.LinkToDevice(deviceSn, authorityLimited);
            if (!AppConfig.LINKED_DEVICES.contains(deviceSn)) {
                AppConfig.LINKED_DEVICES.add(deviceSn);
            }
        }

        // This lock waits without limit, so a live start does not give up while a cloud start
        // holds it. The video task and the talk task are both created under it.
        taskLock.lock();
        isCloudTask = true;

        boolean isFourgEnable = this.device.getSupport_ability() != null && this.device.getSupport_ability().getFourgAbility() != null
                && this.device.getSupport_ability().getFourgAbility().getFourgEnable() == 1;

        // The old taskId is passed in, and the frame queue is started so frames of the new task
        // are drawn.
        taskId = TaskManager.startLiveTask(deviceSn, channelId, streamType, this.device.getType(), isFourgEnable, taskId);
        if (!mediaHelper.isRunning()) {
            mediaHelper.start();
        }
        recordTaskId = TaskManager.startVoiceTalkTask(deviceSn, channelId, recordTaskId);
        taskLock.unlock();

        // releaseTask may have run while this worker was starting; if so, the new task is
        // destroyed again so nothing plays after a release.
        if (released) {
            Logger.i(logTag, "--MNJni startPlayer startLive isReleased cleanTasks --");
            destroyAllTasks();
        } else {
            Logger.i(logTag, "--startPlayer startLive --");
        }
    }

    public static int getStreamType(PrilaLixPlayControl prilaLixPlayControl) {
        return prilaLixPlayControl.taskStatus;
    }

    public static LinearLayout getToolbarLayout(PrilaLixPlayControl prilaLixPlayControl) {
        return prilaLixPlayControl.fourgLayout;
    }

    // PTZ replies are dispatched by their value code
    private void handlePtzResponse(PtzBaseBean response, String sn) {
        Logger.i(logTag, "PtzBaseBean : " + new Gson().toJson(response));
        // Values 0, 2, 4, 6 and 90–93 mean the camera reached its limit: a toast and
        // onVideoStopped. 25 reports a successful angle reset.
        if (response.getValue() == 0 || response.getValue() == 2 || response.getValue() == 4
                || response.getValue() == 6 || response.getValue() == 93 || response.getValue() == 90 || response.getValue() == 92 || response.getValue() == 91) {
            if (context == null) {
                return;
            }
            ToastUtil.showToastPosted(context.getString(R.string.to_the_border));

            if (playControlListener != null) {
                playControlListener.onVideoStopped();
            }
        } else if (response.getValue() == 25) {//角度回正
            if (context == null) {
                return;
            }
            ToastUtil.showToastPosted(context.getString(R.string.reset_angle_successful));
            if (playControlListener != null) {
                playControlListener.onVideoStopped();
            }
        } else if (response.getValue() == 30 || response.getValue() == 32 || response.getValue() == 34
                || response.getValue() == 36 || response.getValue() == 38 || response.getValue() == 40) {
            // Even values 30–40 report a preset with the time text and state from setTaskInfo. Odd
            // values 31–41 go to onPlayerStarted, and 70–75 to onChannelSwitched with lockState
            // from updateTaskUrl.
            if (playControlListener != null) {
                playControlListener.setPtzPresetFull(sn, response.getValue(), defaultTimeText, response.isResult(), presetState, response.getPosition());
            }
        } else if (response.getValue() == 70 || response.getValue() == 71 || response.getValue() == 72
                || response.getValue() == 73 || response.getValue() == 74 || response.getValue() == 75) {
            if (playControlListener != null) {
                playControlListener.onChannelSwitched(sn, response.getValue(), lockState, response.isResult());
            }
        } else if (response.getValue() == 31 || response.getValue() == 33 || response.getValue() == 35
                || response.getValue() == 37 || response.getValue() == 39 || response.getValue() == 41) {
            if (playControlListener != null) {
                playControlListener.onPlayerStarted(sn, response.getValue(), defaultChannel, response.isResult());
            }
        } else if (response.getValue() == 42) {
            if (playControlListener != null) {
                playControlListener.setPtzPreset(sn, response.getValue(), response.isResult(), response.getPosition());
            }
        } else if (response.getValue() == 43) {
            if (playControlListener != null) {
                playControlListener.onChannelChanged(sn, response.getValue(), response.isResult());
            }
        } else if (response.getValue() == 76) {
            if (playControlListener != null) {
                playControlListener.updateStreamState(sn, response.getValue(), response.isResult());
            }
        } else if (response.getValue() == 140) {
            if (playControlListener != null) {
                playControlListener.updatePtzPosition(sn, response);
            }
        }
    }

    private void restartPlayDelayed() {
        // Runs on the executor from onTryConnect. It queues a link check, then posts restartPlay,
        // which starts live view through setCurrentChannel.
        if (deviceSn != null) {
            startLinkTask(deviceSn, authorityLimited);
        }
        handler.post(PrilaLixPlayControl.this::restartPlay);
    }

    public static int setStreamType(PrilaLixPlayControl prilaLixPlayControl, int type) {
        prilaLixPlayControl.taskStatus = type;
        return type;
    }

    public static void applyStreamView(PrilaLixPlayControl prilaLixPlayControl, int type) {
        prilaLixPlayControl.setStreamView(type);
    }

    private void switchStreamMode(int type) {
        // Only real-play tasks switch stream. The view and streamType change only when
        // SwitchStreamMode returns 0, and that update is posted to the UI thread.
        if (MNJni.GetTaskType(taskId) == MNJni.MNTaskType.Value.MTT_P2P_REALPLAY.ordinal()) {
            if (type == 0) {
                Logger.i(logTag, "SwitchStreamMode 高清");
                int code = MNJni.SwitchStreamMode(taskId, 0, 0);
                Logger.i(logTag, "SwitchStreamMode ret : " + code);
                if (code == 0) {
                    handler.post(new Runnable() {

                        @Override
                        public void run() {
                            setPlayIndex(PrilaLixPlayControl.this, 0);
                            applyStreamView(PrilaLixPlayControl.this, getStreamIndex(PrilaLixPlayControl.this));
                        }
                    });
                }
            } else {
                Logger.i(logTag, "SwitchStreamMode 流畅");
                int code = MNJni.SwitchStreamMode(taskId, 0, 1);
                Logger.i(logTag, "SwitchStreamMode ret : " + code);
                if (code == 0) {
                    handler.post(new Runnable() {

                        @Override
                        public void run() {
                            setPlayIndex(PrilaLixPlayControl.this, 1);
                            applyStreamView(PrilaLixPlayControl.this, getStreamIndex(PrilaLixPlayControl.this));
                        }
                    });
                }
            }
        }
    }

    public static ImageView getSnapshotButton(PrilaLixPlayControl prilaLixPlayControl) {
        return prilaLixPlayControl.audioToggleButton;
    }

    public static PlayerConstants.VideoModel getVideoModel(PrilaLixPlayControl prilaLixPlayControl) {
        return prilaLixPlayControl.videoModel;
    }

    private void downloadTfVideo(String startTime, String endTime, String vlistRecordList, String zipPath) {
        // Tells the listener the download has started and destroys all tasks so the download runs
        // alone. The new download id is kept in downloadTaskId2 for onFrameStats.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (getViewCallback(PrilaLixPlayControl.this) != null) {
                    getViewCallback(PrilaLixPlayControl.this).setPtzControl(true, 0, 0.0F, null);
                }
            }
        });
        String msg = "-- MNJni downLoadTFVideo   cleanTasks --";
        Logger.i(logTag, msg);
        destroyAllTasks();
        Logger.i(logTag, "--- downLoadTFVideo ---" + startTime + " -- " + endTime + " , recordJson.length " + vlistRecordList.length());
        downloadTaskId2 = MNJni.DownloadPlayBackVideoAuto(deviceSn,
                vlistRecordList, startTime, endTime, -1, channelId, streamType, zipPath);
    }

    private void restartOrSkip() {
        if (isLandscapeLocked) {
            isLandscapeLocked = false;
        } else {
            setCurrentChannel(streamType);
        }
    }

    private void setIconVisibility(int bottomBarVis, int btnTfCardVis, int bgVis, int bottomRightVis) {
        // Arrow icons for four-way cameras, in the order up, down, left, right.
        bottomBar.setVisibility(bottomBarVis);
        btnTfCardScreen.setVisibility(btnTfCardVis);
        bgImage.setVisibility(bgVis);
        bottomRightIcon.setVisibility(bottomRightVis);
    }

    public static ProgressListener getStatusListener(PrilaLixPlayControl prilaLixPlayControl) {
        return prilaLixPlayControl.statusListener;
    }

    public static PlayerControl getViewCallback(PrilaLixPlayControl prilaLixPlayControl) {
        return prilaLixPlayControl.playControlListener;
    }

    private void switchPlayRate(int speedMode) {
        // Values other than the three PlaySpeedPopup levels are ignored. 0.5x uses playRate, which
        // is built from the slow rate value.
        if (speedMode == PlaySpeedPopup.SPEED_2X) {
            MNJni.SwitchPlayRate(getVideoTaskContext(), fastRate);
        } else if (speedMode == PlaySpeedPopup.SPEED_1X) {
            MNJni.SwitchPlayRate(getVideoTaskContext(), normalRate);
        } else if (speedMode == PlaySpeedPopup.SPEED_0_5X) {
            MNJni.SwitchPlayRate(getVideoTaskContext(), playRate);
        }
    }

    private void setAllIconsVisibility(int bottomBarVis, int btnTfCardVis, int bgVis, int bottomRightVis, int seekForwardVis, int cloudRecordVis, int fullscreenVis, int backButtonVis) {
        // Arrow icons in the order up, down, left, right, down-right, up-left, down-left,
        // up-right. The diagonals change only for eight-direction cameras.
        bottomBar.setVisibility(bottomBarVis);
        btnTfCardScreen.setVisibility(btnTfCardVis);
        bgImage.setVisibility(bgVis);
        bottomRightIcon.setVisibility(bottomRightVis);
        if (device != null && DeviceTypeChecker.isEightDirectionPtz(device)) {
            btnSeekForward.setVisibility(seekForwardVis);
            btnCloudRecord.setVisibility(cloudRecordVis);
            btnFullscreen.setVisibility(fullscreenVis);
            backButton.setVisibility(backButtonVis);
        }
    }

    public static ImageView getFullscreenIcon(PrilaLixPlayControl prilaLixPlayControl) {
        return prilaLixPlayControl.addChannelButton;
    }

    public static long getTaskId(PrilaLixPlayControl prilaLixPlayControl) {
        return prilaLixPlayControl.taskId;
    }

    private boolean handleTouchEvent(View v, MotionEvent event) {
        // Hold-to-talk. Type 4 devices are not handled, so the touch passes on, and before live
        // video plays a toast is shown. Down and up switch talk on and off through the permission
        // listener.
        if (device == null || device.getType() == 4) {
            return false;
        }

        if (!isLivePlaying) {
            ToastUtil.showToastPosted(getContext().getString(R.string.task_prelive));
            return true;
        }
        cancelHideToolsSignal();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            if (premissionListener != null) {
                premissionListener.setPlaybackEnabled(true); //ACTION_DOWN 事件
            }
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (premissionListener != null) {
                premissionListener.setPlaybackEnabled(false); //ACTION_UP 事件
            }
            return true;
        }
        return true;
    }

    private void restartLiveDelayed() {
        // Runs on the executor from onTryConnectWake. restartOrSkip may skip the restart once if
        // isLandscapeLocked is set.
        if (deviceSn != null) {
            startLinkTask(deviceSn, authorityLimited);
        }
        handler.post(() -> restartOrSkip());

    }

    public static SecretLayout getSecretLayout(PrilaLixPlayControl prilaLixPlayControl) {
        return prilaLixPlayControl.secretLayout;
    }

    public static long setTaskId(PrilaLixPlayControl prilaLixPlayControl, long taskId) {
        prilaLixPlayControl.taskId = taskId;
        return prilaLixPlayControl.taskId;
    }

    private void start24HourCloudPlayback(AlarmsBean alarmsBean) {
        // Runs on the executor. Old tasks are destroyed first, and a lock timeout shows as a
        // connect failure. A new task is prepared only while taskId is still 0, with one record
        // covering the alarm's local start and end times.
        if (taskId != 0) {
            String msg = "-- MNJni start24HCloudRecordTask   cleanTasks --";
            Logger.i(logTag, msg);
            destroyAllTasks();
        }
        try {
            if (taskLock.tryLock(LOCK_WAIT_MS, TimeUnit.MILLISECONDS)) {
                Logger.record(logTag, deviceSn, videoModel + "==== 24小时云回放  获取锁____ successful ====");

                if (0 == taskId) {
                    alarmAreaVisible = true;
                    isCloudTask = true;
                    MNJni.MNTaskType mnTaskType = new MNJni.MNTaskType(MNJni.MNTaskType.Value.MTT_CLOUD_ALARM.ordinal());
                    MNJni.MNOutputDataType mnOutputDataType = new MNJni.MNOutputDataType(MNJni.MNOutputDataType.Value.MODT_FFMPEG_YUV420.ordinal());
                    //转换云任务类型
                    MNJni.MNCloudTaskType mnCloudTaskType = new MNJni.MNCloudTaskType(MNJni.MNCloudTaskType.Value.MCTT_PLAY.ordinal());

                    taskId = MNJni.PrepareTask(mnTaskType, 0);

                    MNJni.MN24CloudRecordInfo[] recordInfos = new MNJni.MN24CloudRecordInfo[1];
                    recordInfos[0] = new MNJni.MN24CloudRecordInfo(alarmsBean.getRecordUrl(), alarmsBean.getvStartLocalTime(), alarmsBean.getvEndLocalTime());
                    Logger.record(logTag,AppConfig.LOG_KEY ,videoModel+"开始24小时云回放："+"recordInfos.size : " + "1" + ",startLocalTime = " + alarmsBean.getvStartLocalTime() + ",endLocalTime = " + alarmsBean.getvEndLocalTime());

                    MNJni.Config24HCloudRecordAutoTaskNew(taskId, deviceSn, recordInfos, alarmsBean.getvStartLocalTime(), alarmsBean.getvEndLocalTime(), mnOutputDataType, mnCloudTaskType);
                    MNJni.StartTask(taskId);
                    if (!mediaHelper.isRunning()) {
                        mediaHelper.start();
                    }
                }
                Logger.record(logTag,AppConfig.LOG_KEY, videoModel+"=== 24小时云回放  释放锁 ===");
                taskLock.unlock();
            } else {
                Logger.record(logTag,deviceSn, videoModel+"==== 24小时云回放  获取锁 ____ failed ====");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callConnectFailed(PrilaLixPlayControl.this);
                    }
                });
            }

        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    private void adjustPivot(float dx, float dy) {
        // Moves the zoom pivot by the finger step and clamps it to the view. A pivot at (500, 10)
        // moved by (20, −30) gives (520, −20), which becomes (520, 0) in a view 1000 px wide.
        float px = 0;
        float py = 0;
        if (isAutoHide) {
            px = glSurfaceView.getPivotX() + dx;
            py = glSurfaceView.getPivotY() + dy;
        } else {
            px = getPivotX() + dx;
            py = getPivotY() + dy;
        }


        Logger.i("HJZHJZ", "setPivotX:" + (px) + "  setPivotY:" + (py) +
                "  getWidth:" + getWidth() + "  getHeight:" + getHeight());
        if (px < 0 && py < 0) {
            px = 0;
            py = 0;
        } else if (px > 0 && py < 0) {
            if (px > getWidth()) {
                px = getWidth();
            }
            py = 0;
        } else if (px < 0 && py > 0) {
            px = 0;
            if (py > getHeight()) {
                py = getHeight();
            }
        } else {
            if (px > getWidth()) {
                px = getWidth();
            }
            if (py > getHeight()) {
                py = getHeight();
            }

        }
        setPivot(px, py);
    }

    public static FrameLayout getOverlayLayout(PrilaLixPlayControl prilaLixPlayControl) {
        return prilaLixPlayControl.videoContainer;
    }

    private void applyDefaultMode() {
        // Level 3 is the right-hand command of the swipe handlers.
        int screenMode = 3;
        setPlaySpeed(screenMode);
    }

    private void handlePlayEnded() {
        // Turns sound on again when its tag is on, then asks the listener to refresh.
        if ("on".equals(soundButton.getTag())) {
            hideControls();
        }
        if (playControlListener != null) {
            playControlListener.refreshView();
        }
    }

    public static TextView getTimeText(PrilaLixPlayControl prilaLixPlayControl) {
        return prilaLixPlayControl.statusText;
    }

    private void cancelHideToolsSignal() {
        Logger.i(logTag,"取消 隐藏工具 信号");
        handler.removeMessages(ALARM_MODEL_CODE);
    }

    private void startLive2() {
        // Live start for setCurrentChannel, run on the executor after the link check. Old tasks
        // are destroyed, then the video and talk tasks are created under the lock.
        if (taskId != 0) {
            String msg = "--MNJni startLive cleanTasks  --";
            Logger.i(logTag, msg);
            destroyAllTasks();
        }
        //开启直播
        taskLock.lock();
        isCloudTask = true;
        boolean isFourgEnable = DeviceAbilityChecker.isFourgEnabled(device);

        taskId = TaskManager.startLiveTask(deviceSn, channelId, streamType, device.getType(), isFourgEnable, taskId);

        if (!mediaHelper.isRunning()) {
            mediaHelper.start();
        }
        Logger.record(logTag,"startPlayer(" + device.getDev_name() + ", false)", "=== 开启播放任务成功 === " + taskId);

        recordTaskId = TaskManager.startVoiceTalkTask(deviceSn, channelId, recordTaskId);

        taskLock.unlock();

        // As in linkToDeviceAndStart, a release during the start destroys the new task.
        if (released) {
            Logger.i(logTag,"-- MNJni startLive isReleased  cleanTasks --");
            if (taskId != 0) {
                destroyAllTasks();
            }
        } else {
            Logger.i(logTag,"-- startLive startLive --");

        }
    }

    public static ImageView getRetryButton(PrilaLixPlayControl control) {
        return control.btnPlay;
    }

    private void sendPtzCommand7() {
        setPlaySpeed(7);
    }

    private void startCloudAlarmTask(String videoUrl, VedioData.UrlsBean urlsBean) {
        // Runs on the executor after authorization, and a lock timeout shows as a connect failure.
        // The finally block sets autoPlay again whatever happened, so the next showAlarm may
        // authorize.
        if (taskId != 0L) {
            Logger.i(logTag, "-- MNJni onCVideoAuthorizationSuc   cleanTasks --");
            destroyAllTasks();
        }
        Logger.i(logTag, videoUrl);
        try {
            if (taskLock.tryLock(100L, TimeUnit.MILLISECONDS)) {
                Logger.device(logTag, deviceSn, videoModel + "==== 消息云回放  获取锁 ____ successful");
                if (videoUrl != null) {
                    this.isCloudTask = true;
                    MNJni.MNTaskType taskType = new MNJni.MNTaskType(MNJni.MNTaskType.Value.MTT_CLOUD_ALARM.ordinal());
                    MNJni.MNOutputDataType outputType = new MNJni.MNOutputDataType(MNJni.MNOutputDataType.Value.MODT_FFMPEG_YUV420.ordinal());
                    MNJni.MNCloudTaskType cloudTaskType = new MNJni.MNCloudTaskType(MNJni.MNCloudTaskType.Value.MCTT_PLAY.ordinal());
                    taskId = MNJni.PrepareTask(taskType, 0L);
                    Logger.device(logTag, deviceSn,
                            videoModel + "Start cloud playback task taskContext = " + taskId + ", videoUrl = " + videoUrl
                            + ", fileSize = " + urlsBean.getFile_size());
                    // The clip is configured with the presigned URL and the file size from the
                    // authorization reply.
                    MNJni.ConfigCloudAlarmTaskNew(taskId, deviceSn, videoUrl, 0, urlsBean.getFile_size(), outputType, cloudTaskType);
                    MNJni.StartTask(taskId);
                    if (!mediaHelper.isRunning()) {
                        mediaHelper.start();
                    }
                    handler.post(() -> notifyRefreshView());
                }
                Logger.device(logTag, deviceSn, videoModel + "====  消息云回放 释放锁 ====");
                taskLock.unlock();
            } else {
                Logger.device(logTag, deviceSn, videoModel + "==== 消息云回放 获取锁 ____ failed ====");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        PrilaLixPlayControl.callConnectFailed(PrilaLixPlayControl.this);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            autoPlay = true;
        }
    }

    public static ImageView getBtnPlay(PrilaLixPlayControl control) {
        return control.btnPlay;
    }

    private void hideLoading() {
        loadingProgress.setVisibility(GONE);
        cleanupHelper.start();
    }

    public static ImageView getCloudPauseButton(PrilaLixPlayControl control) {
        return control.cloudPauseButton;
    }

    private void sendPtzCommand4() {
        setPlaySpeed(4);
    }

    /**
     * 加密告警的解密结果：失败时显示密码锁屏，成功时加载解密后的图片
     */
    private void onEncryptedDataNotify2(String recordId, String imageUrl, int result) {
        // Runs on the UI thread via onEncryptedDataNotify. Results for another alarm, or for an
        // alarm that has a video or record URL, are ignored.
        try {
            if (this.isDestroyed) {
                return;
            }
            String pendingId = this.lastEncryptedUrl;
            if (pendingId == null || recordId == null || !pendingId.equals(recordId)) {
                return;
            }
            String password = EncryptionPasswordManager.getInstance().getCurrentPassword(this.deviceSn);
            Logger.i(this.logTag, "=== onEncryptedDataNotify === : " + recordId + " , " + imageUrl);
            Logger.i(this.logTag, "视频解密  图片解密 onEncryptedDataNotify（" + recordId + " , " + imageUrl + " , " + result + "）");
            if (this.alarmBean != null && recordId.equals(this.alarmBean.getAlarmId()) && (!TextUtils.isEmpty(this.alarmBean.getRecordUrl()) || !TextUtils.isEmpty(this.alarmBean.getVideoUrl()))) {
                return;
            }

            // A result below −1 is a failed decrypt. The lock screen and the wrong-password error
            // show, and for a cloud picture the prompt opens again.
            if (result < -1) {
                this.videoContainer.setVisibility(GONE);
                this.secretLayout.setVisibility(VISIBLE);

                if (this.playControlListener != null) {
                    this.playControlListener.onDeviceChange(this.deviceSn, password, -1);
                }

                if (this.decryptDialog != null && this.decryptDialog.isShowing()) {
                    this.decryptDialog
                            .setErrorText(getContext().getString(com.sellalio.camera.R.string.tv_password_not_crect))
                            .setErrorVisible(!TextUtils.isEmpty(password));
                    this.decryptDialog.onDecryptFailed(false);
                }

                if (this.videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS
                        && alarmBean != null && TextUtils.isEmpty(alarmBean.getVideoUrl()) && TextUtils.isEmpty(alarmBean.getRecordUrl())
                ) {
                    this.onSecretClick(this.deviceSn, recordId, imageUrl, SecretLayout.SecretType.Encrypted_CLOUD_IMAGE);
                }
                return;
            }

            if (TextUtils.isEmpty(imageUrl)) {
                return;
            }

            decryptedImageUrl = imageUrl;

            this.videoContainer.setVisibility(VISIBLE);
            this.secretLayout.setVisibility(GONE);

            if (this.btnPlay.getVisibility() != GONE) {
                Logger.i(this.logTag, "=== toolPlay.setVisibility(GONE) 11 ===");
                this.btnPlay.setVisibility(GONE);
            } else {
                Logger.i(this.logTag, "=== toolPlay.setVisibility(GONE) 22 ===");
            }

            try {
                // The context is cast to Activity, and a finishing or destroyed activity skips the
                // load.
                if (this.context == null || ((Activity) this.context).isFinishing() || ((Activity) this.context).isDestroyed()) {
                    return;
                }
                if (this.isDestroyed) {
                    return;
                }
                GlideHelper.withContext(this.context).load(decryptedImageUrl).dontAnimate().placeholder(com.sellalio.camera.R.mipmap.pl_img_home).into(this.coverImage);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.e("dbgdbg", "GlideApp====>" + e.getMessage());
            }

            if (this.playControlListener != null) {
                Logger.i(this.logTag, "视频解密 : onEncryptedDataNotify()");
                this.playControlListener.onDeviceChange(this.deviceSn, password, 1);
            }

            if (this.decryptDialog != null) {
                this.decryptDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ExecutorService getExecutor(PrilaLixPlayControl control) {
        return control.executor;
    }

    private void hideRockerLayout() {
        rockerContainer.setTag("gone");
        rockerContainer.setVisibility(GONE);
        bottomBar2.setVisibility(GONE);
    }

    public static AlarmsBean getAlarmBean(PrilaLixPlayControl control) {
        return control.alarmBean;
    }

    private void sendPtzCommand5() {
        setPlaySpeed(5);
    }

    private void onRunnableVideoData(VideoBean bean) {
        // Runs on the UI thread for every decoded frame. onPlayRunning runs again while the status
        // text shows something other than the finished message, the spinner is visible, a task
        // context was handed in, or live play is off. In effect the first frame ends any loading
        // screen.
        if (!statusText.getText().equals(getResources().getString(com.sellalio.camera.R.string.task_finished))
                && !"".equals(statusText.getText()) || loadingProgress.getVisibility() == VISIBLE || hasTask || !isLivePlaying) {
            Logger.i(logTag,
                    new StringBuilder().append("=== onRunableVideoData ===")
                    .append(!statusText.getText()
                    .equals(getResources().getString(com.sellalio.camera.R.string.task_finished))
                    && !"".equals(statusText.getText())).append(" , ").append(loadingProgress.getVisibility() == VISIBLE)
                    .append(" , ").append(hasTask)
                    .toString());
            if (device != null) {
                Logger.device(logTag, device.getSn(), device.getDev_name() + " , " + videoModel + " , 视频到达啦....");
            }
            onPlayRunning();
            taskStatus = MNJni.MNTaskStatusCode.Value.MNTS_RUNNING.ordinal();
        }
        if (isLivePlaying) {
            if (playControlListener != null) {
                playControlListener.setRecordTimeRange(bean.getnYear(), bean.getnMonth(), bean.getnDay(), bean.getnHour(), bean.getnMinute(),
                        bean.getnSecond(), bean.getlNetworkFlowPerSecond(), bean.getlTotalFlow());
            }
        }
        // Traffic display: 51200 bytes per second shows ↓50.0KB/s, and a total of 10485760 bytes
        // is 10.00MB, shown only for 4G devices.
        dataFlowText.setText(String.format(Locale.CHINA, "↓%.1fKB/s", bean.getlNetworkFlowPerSecond() / 1024.0F));
        totalFlowMb = bean.getlTotalFlow() / 1024.0F / 1024.0F;
        fpsTotal += (double) bean.getnFps();
        if (device != null && DeviceAbilityChecker.isFourgSupported(device)) {
            dataFlowUnitText.setText(String.format(Locale.CHINA, "%.2fMB", totalFlowMb));
        }
        if (flowListener != null) {
            flowListener.liveFlow(bean.getlTotalFlow() / 1024.0F);
        }
    }

    private void switchToBottomBar() {
        rockerContainer.setVisibility(GONE);
        bottomBar2.setVisibility(VISIBLE);
    }

    // 屏幕尺寸，长边加上导航栏高度
    private int[] getScreenSize() {
        // Needs an Activity context. The navigation bar is added to the long side, so a 1080×2160
        // portrait screen with a 126 px bar gives [1080, 2286].
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int navigationBarHeight = StatusBarUtil.getNavigationBarHeight(getContext());
        int[] size = {metrics.widthPixels, metrics.heightPixels};
        if (size[0] > size[1]) {
            size[0] += navigationBarHeight;
        } else {
            size[1] += navigationBarHeight;
        }
        return size;
    }

    private String getTaskType() {
        long task = taskId;
        if (task == 0L) {
            return "  Type:无任务";
        }
        return "  Type:" + MNJni.GetTaskType(task);
    }

    public static PlaybackCallback getPlaybackCallback(PrilaLixPlayControl control) {
        return control.premissionListener;
    }

    public static ProgressBar getLoadingProgress(PrilaLixPlayControl control) {
        return control.loadingProgress;
    }

    private void sendPtzCommand2() {
        setPlaySpeed(2);
    }

    private void sendPtzCommand0() {
        setPlaySpeed(0);
    }

    private void handleTaskDestroyed() {
        // The playing flag clears at once; the screen change is posted to the UI thread.
        Logger.i(logTag, "== mnts_Destroyed ==" + channelId);
        isLivePlaying = false;
        handler.post(() -> onTaskDestroyed());
    }

    public static ConnectStateListener getConnectStateListener(PrilaLixPlayControl control) {
        return control.connectStateListener;
    }

    public static String getDeviceSn(PrilaLixPlayControl control) {
        return control.deviceSn;
    }

    private void sendPtzCommand6() {
        setPlaySpeed(6);
    }

    private void restoreAnchorState() {
        // Runs 200 ms after the first tap. The count gathered by handleTouchCount becomes a single
        // or double click, then the window closes.
        applyAnchorState(anchorState);
        anchorState = 0;
        anchorView = null;
    }

    private void updateCloudViewVisibility() {
        // Cloud-progress layout only. A still picture hides the clip controls and shows the
        // full-screen icon in portrait; a clip shows the controls, with the back icon only in
        // portrait.
        if (videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {
            if (viewState == PlayerConstants.PlayState.CLOUD_IMAGE) {
                alarmLayout.setVisibility(GONE);
                controlBar2.setVisibility(GONE);
                btnPlay.setVisibility(GONE);
                backIcon.setVisibility(GONE);
                if (orientation == PlayerConstants.Orientation.HORIZONTAL) {
                    cloudImageView.setVisibility(GONE);
                } else {
                    cloudImageView.setVisibility(VISIBLE);
                }
            } else {
                alarmLayout.setVisibility(VISIBLE);
                controlBar2.setVisibility(VISIBLE);
                btnPlay.setVisibility(GONE);
                backIcon.setVisibility(VISIBLE);
                cloudImageView.setVisibility(GONE);
                if (orientation == PlayerConstants.Orientation.HORIZONTAL) {
                    backIcon.setVisibility(GONE);
                } else {
                    backIcon.setVisibility(VISIBLE);
                }
            }
        }
    }

    public static boolean isLanMode(PrilaLixPlayControl control) {
        return control.authorityLimited;
    }

    private void onConnectFailed() {
        // All failure handling is posted to the UI thread, so workers may call this. The status
        // becomes MNTS_CONNECT_FAILED and is reported to the status listener before the alarm-area
        // model returns without touching the screen.
        handler.post(new Runnable() {
            // 清理任务后重新连接设备
            private void relinkDevice() {
                Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this), "-- MNJni mnts_Connect_failed   cleanTasks --");
                PrilaLixPlayControl.this.destroyAllTasks();
                MNJni.DestroyLink(PrilaLixPlayControl.getDeviceSn(PrilaLixPlayControl.this));
                MNJni.LinkToDevice(PrilaLixPlayControl.getDeviceSn(PrilaLixPlayControl.this),
                        PrilaLixPlayControl.isLanMode(PrilaLixPlayControl.this));
            }

            @Override
            public void run() {
                Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this),
                        "mnts_Connect_failed ddddddddd " + PrilaLixPlayControl.getChannel(PrilaLixPlayControl.this));
                PrilaLixPlayControl.setRunning(PrilaLixPlayControl.this, false);
                PrilaLixPlayControl.reloadLayout(PrilaLixPlayControl.this);
                PrilaLixPlayControl.setStreamType(PrilaLixPlayControl.this, MNJni.MNTaskStatusCode.Value.MNTS_CONNECT_FAILED.ordinal());
                if (PrilaLixPlayControl.getStatusListener(PrilaLixPlayControl.this) != null) {
                    PrilaLixPlayControl.getStatusListener(PrilaLixPlayControl.this).onProgress(PrilaLixPlayControl.getStreamType(PrilaLixPlayControl.this));
                }
                Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this),
                        "== mnts_Connect_failed == mDevChannelId__" + PrilaLixPlayControl.getChannel(PrilaLixPlayControl.this)
                        + "mn_TaskStatus : " + PrilaLixPlayControl.getStreamType(PrilaLixPlayControl.this));
                if (PrilaLixPlayControl.getVideoModel(PrilaLixPlayControl.this) == PlayerConstants.VideoModel.MN_VIDEO_MODEL_ALARM_AREA) {
                    return;
                }
                PrilaLixPlayControl.getLoadingProgress(PrilaLixPlayControl.this).setVisibility(GONE);
                PrilaLixPlayControl.getSecretLayout(PrilaLixPlayControl.this).setVisibility(GONE);
                PrilaLixPlayControl.getOverlayLayout(PrilaLixPlayControl.this).setVisibility(VISIBLE);
                if (!AppStatusManager.silentMode) {
                    PrilaLixPlayControl.getTimeText(PrilaLixPlayControl.this).setVisibility(VISIBLE);
                    PrilaLixPlayControl.getTimeText(PrilaLixPlayControl.this)
                            .setText(PrilaLixPlayControl.this.getContext()
                            .getString(com.sellalio.camera.R.string.task_connect_failed));
                }
                PlayerConstants.VideoModel model = PrilaLixPlayControl.getVideoModel(PrilaLixPlayControl.this);
                PlayerConstants.VideoModel tfCardModel = PlayerConstants.VideoModel.MN_VIDEO_MODEL_TF_CARD;
                // Live-style models show the retry button unless silent mode is on, and a
                // cloud-progress picture alarm hides the failure screen. TF-card and cloud models
                // tag their buttons finished, and TF card also rebuilds the device link on the
                // executor.
                if (model != tfCardModel && PrilaLixPlayControl.getVideoModel(PrilaLixPlayControl.this) != PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD) {
                    if (PrilaLixPlayControl.getVideoModel(PrilaLixPlayControl.this) == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {
                        if (PrilaLixPlayControl.getAlarmBean(PrilaLixPlayControl.this) != null) {
                            if (TextUtils.isEmpty(PrilaLixPlayControl.getAlarmBean(PrilaLixPlayControl.this).getVideoUrl())
                                    && TextUtils.isEmpty(PrilaLixPlayControl.getAlarmBean(PrilaLixPlayControl.this).getRecordUrl())) {
                                PrilaLixPlayControl.getLoadingProgress(PrilaLixPlayControl.this).setVisibility(GONE);
                                PrilaLixPlayControl.getRetryButton(PrilaLixPlayControl.this).setVisibility(GONE);
                                PrilaLixPlayControl.getTimeText(PrilaLixPlayControl.this).setVisibility(GONE);
                            } else {
                                PrilaLixPlayControl.getRetryButton(PrilaLixPlayControl.this).setVisibility(VISIBLE);
                                PrilaLixPlayControl.getTimeText(PrilaLixPlayControl.this).setVisibility(VISIBLE);
                            }
                        }
                    } else if (!AppStatusManager.silentMode) {
                        PrilaLixPlayControl.getRetryButton(PrilaLixPlayControl.this).setVisibility(VISIBLE);
                    }
                } else {
                    PrilaLixPlayControl.getRetryButton(PrilaLixPlayControl.this).setVisibility(GONE);
                    PrilaLixPlayControl.getBtnPlay(PrilaLixPlayControl.this)
                            .setImageResource(com.sellalio.camera.R.mipmap.live_list_btn_play);
                    PrilaLixPlayControl.getBtnPlay(PrilaLixPlayControl.this).setTag("finished");
                    PrilaLixPlayControl.getCloudPauseButton(PrilaLixPlayControl.this).setTag("finished");
                    PrilaLixPlayControl.getCloudPauseButton(PrilaLixPlayControl.this)
                            .setImageResource(com.sellalio.camera.R.mipmap.live_list_btn_play);
                    if (PrilaLixPlayControl.getVideoModel(PrilaLixPlayControl.this) == tfCardModel) {
                        try {
                            PrilaLixPlayControl.getExecutor(PrilaLixPlayControl.this).execute(() -> relinkDevice());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (PrilaLixPlayControl.getConnectStateListener(PrilaLixPlayControl.this) != null) {
                    PrilaLixPlayControl.getConnectStateListener(PrilaLixPlayControl.this).onConnectFailed();
                }
            }
        });
    }

    public static long getDownloadTaskId(PrilaLixPlayControl control) {
        return control.downloadTaskId;
    }

    private void sendPtzCommand1() {
        setPlaySpeed(1);
    }

    // 截图缩小到左下角，1.5 秒后隐藏
    private void showScreenshotByUrl(String url) {
        // Shows a captured image and shrinks it toward the bottom-left corner; both orientations
        // build the same animation. With a view height of 600 the thumbnail becomes 180 × 111 (0.3
        // of the height, then times 0.618).
        Logger.i(logTag,
                "====== ivScreenshot showScreenshotByUrl ====== getWidth() : " + getWidth() + " , getHeight() : "
                + getHeight());
        ImageLoader.getInstance().displayImage(context, screenshotView, url);
        screenshotView.setVisibility(VISIBLE);
        screenshotView.setLayoutParams(layoutParams);
        int[] screenSize = getScreenSize();
        double thumbWidth;
        double thumbHeight;
        ScaleAnimation animation;
        if (screenSize[0] > screenSize[1]) {
            thumbWidth = getHeight() * 0.3;
            thumbHeight = 0.618 * thumbWidth;
            Logger.i(logTag,
                    "[ 横屏 ] , toX: " + thumbWidth / screenSize[0] + " toY: " + 0.1F + " pivoty: " + (getHeight() - 20));
            animation = new ScaleAnimation(1.0F, 0.1F, 1.0F, 0.1F, 20.0F, getHeight() - 20);
        } else {
            thumbWidth = getHeight() * 0.3;
            thumbHeight = 0.618 * thumbWidth;
            Logger.i(logTag,
                    "[ 竖屏 ]  , toX: " + thumbWidth / screenSize[0] + " toY: " + 0.1F + " pivoty: "
                    + (getHeight() - 20));
            animation = new ScaleAnimation(1.0F, 0.1F, 1.0F, 0.1F, 20.0F, getHeight() - 20);
        }
        screenshotView.setEnabled(false);
        // The url is kept in cachedPassword; a tap on the thumbnail passes it to showTitle.
        cachedPassword = url;
        animation.setDuration(1000L);
        double finalWidth = thumbWidth;
        double finalHeight = thumbHeight;
        animation.setAnimationListener(new Animation.AnimationListener() {
            private void hideScreenshot() {
                PrilaLixPlayControl.getScreenshotButton(PrilaLixPlayControl.this).setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation anim) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) finalWidth, (int) finalHeight);
                params.gravity = Gravity.BOTTOM | Gravity.LEFT;
                params.setMargins(20, 0, 0, 20);
                setCachedPassword(PrilaLixPlayControl.this, url);
                PrilaLixPlayControl.getScreenshotButton(PrilaLixPlayControl.this).setLayoutParams(params);
                PrilaLixPlayControl.getScreenshotButton(PrilaLixPlayControl.this).setEnabled(true);
                PrilaLixPlayControl.getUiHandler(PrilaLixPlayControl.this).postDelayed(() -> hideScreenshot(), 1500L);
            }

            @Override
            public void onAnimationRepeat(Animation anim) {}

            @Override
            public void onAnimationStart(Animation anim) {}
        });
        screenshotView.startAnimation(animation);
    }

    public static long setDownloadTaskId(PrilaLixPlayControl control, long value) {
        control.downloadTaskId = value;
        return value;
    }

    private void notifyPlayRefresh() {
        if (playControlListener != null) {
            playControlListener.clearPlayer();
        }
    }

    private void onRequestFailed() {
        // For an alarm with a video or record URL, the failed request is retried at once through
        // prepareCloudPlayback on the executor, and the failure text shows except in the
        // alarm-area model. Picture alarms change nothing.
        Logger.i(logTag, "mnts_Req_failed ddddddddd " + channelId);
        isLivePlaying = false;
        stopProgressTimer();
        taskStatus = MNJni.MNTaskStatusCode.Code.MNTS_CONNECT_FAILED.ordinal();
        if (alarmBean != null && (!TextUtils.isEmpty(alarmBean.getVideoUrl()) || !TextUtils.isEmpty(alarmBean.getRecordUrl()))) {
            try {
                executor.execute(() -> prepareCloudPlayback(alarmBean));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_ALARM_AREA) {
                //不显示loading转圈或者提示内容
                return;
            }
            Logger.i(logTag, "== mnts_Req_failed == mDevChannelId__" + channelId + "mn_TaskStatus : " + taskStatus);
            addChannelButton.setVisibility(View.GONE);
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(getContext().getString(R.string.failed_play_video_try));
            btnPlay.setVisibility(View.GONE);
            playButton.setImageResource(R.mipmap.live_list_btn_play);
            playButton.setTag("finished");
            playButton.setVisibility(View.GONE);
            return;
        }
        Logger.i(logTag, "说明当前显示的图片报警。。。。");
    }

    public static int setSeekProgress(PrilaLixPlayControl control, int value) {
        control.seekProgress = value;
        return value;
    }

    private void hideStateView() {
        setPlaySpeed(8);
    }

    private void onPlayRunning() {
        // Running screen: every overlay is cleared, the open timeout stops and listeners hear
        // MNTS_RUNNING. Type 4 devices in live-style models show the traffic text, and live play
        // of a shared device starts watch-time reporting.
        Logger.i(logTag, "== 正在播放 mnts_Running==" + channelId + " , " + needUpdateRunningStatus + " ， " + taskStatus);
        playMode = playType;
        isLivePlaying = true;
        isReconnecting = false;
        loadingProgress.setVisibility(View.GONE);
        overlayLayout.setVisibility(View.GONE);
        btnPlay.setVisibility(View.GONE);
        statusText.setVisibility(View.GONE);
        statusText.setText("");
        addChannelButton.setVisibility(View.GONE);
        fourgLayout.setVisibility(View.GONE);
        stopProgressTimer();
        fourgShowing = false;
        if (needUpdateRunningStatus) {
            taskStatus = MNJni.MNTaskStatusCode.Code.MNTS_RUNNING.ordinal();
            Logger.i(logTag, "== mnts_Running == mDevChannelId__" + channelId + "mn_TaskStatus : " + taskStatus);
        }
        if (playerCallback != null) {
            playerCallback.onStatusChanged(MNJni.MNTaskStatusCode.Code.MNTS_RUNNING.ordinal());
        }
        PlayerConstants.VideoModel tfCardModel = PlayerConstants.VideoModel.MN_VIDEO_MODEL_TF_CARD;
        if (videoModel != tfCardModel) {
            setAudioPlaySpeed(playSpeed);
        }
        needUpdateRunningStatus = false;
        Logger.i(logTag, fourgText.getVisibility() + " | " + videoModel);
        if (fourgText.getVisibility() != View.VISIBLE) {
            if (videoModel != PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD && videoModel != PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS
                    && videoModel != tfCardModel) {
                if (device != null && device.getType() == 4) {
                    fourgText.setVisibility(View.VISIBLE);
                }
            }
        }
        if (handler != null) {
            // showRunningView completes the switch 10 ms later, after this pass has cleared the
            // overlays.
            handler.postDelayed(() -> showRunningView(), 10L);
        }
        if (timeListener != null) {
            timeListener.onProgress(System.currentTimeMillis());
        }
        if (playMode == 0 && alarmHelper != null) {
            if (device != null && device.getId() != null) {
                alarmHelper.startWatchTime(device.getId());
            }
        }
        if (statusListener != null) {
            statusListener.onProgress(MNJni.MNTaskStatusCode.Status.MNTS_RUNNING.ordinal());
        }
        if (secretLayout.getVisibility() != View.GONE) {
            secretLayout.setVisibility(View.GONE);
        }
        if (videoContainer.getVisibility() != View.VISIBLE) {
            videoContainer.setVisibility(View.VISIBLE);
        }
    }

    public static DurationReportManager getVideoHandle(PrilaLixPlayControl control) {
        return control.flowListener;
    }

    private void playTfCardVideo(String recordJson, String startTime, String endTime, int stream) {
        // Runs on the executor. A null recordJson returns right after PrepareTask, with the lock
        // released. playMode becomes 2 only when StartTask returns 0, and a lock timeout is only
        // logged.
        try {
            //先退出已有任务
            if (taskId != 0L) {
                Logger.i(logTag, "-- MNJni playTfCardVideo   cleanTasks --");
                destroyAllTasks();
            }
            Logger.write(logTag, deviceSn, videoModel + "==== playTfCardVideo cachedThreadPool.execute()");
            if (taskLock.tryLock(100L, TimeUnit.MILLISECONDS)) {
                secretLayout.setSecretData(deviceSn, deviceSn, null, SecretLayout.SecretType.Encrypted_TFCARD_VIDEO);
                Logger.write(logTag, deviceSn, videoModel + "==== 卡回放  获取锁__successful  ====");
                MNJni.MNTaskType nTaskType = new MNJni.MNTaskType(MNJni.MNTaskType.Kind.MTT_P2P_SD_PLAYBACK.ordinal());
                MNJni.MNOutputDataType nDataType = new MNJni.MNOutputDataType(MNJni.MNOutputDataType.Kind.MODT_FFMPEG_YUV420.ordinal());
                taskId = MNJni.PrepareTask(nTaskType, 0L);
                if (recordJson == null) {
                    Logger.write(logTag, deviceSn, videoModel + "==== 卡回放  recordJson is null , 释放锁 ====");
                    taskLock.unlock();
                    return;
                }
                String msg = videoModel + "=== 开始卡回放 taskContext = " + taskId + " , uuid = " + deviceSn
                        + " , startTime =" + startTime + " , endTime = " + endTime + " , recordJson.length = " + recordJson.length()
                        + " , channelId = " + channelId + " , stream = " + stream + " , dataType = " + nDataType.getValue();
                Logger.write(logTag, deviceSn, msg);
                MNJni.ConfigPlayBackAutoTask(taskId, deviceSn, recordJson, startTime, endTime, -1, channelId, stream, nDataType);
                int mnRet = MNJni.StartTask(taskId);
                mediaHelper.start();
                if (mnRet == 0) {
                    playMode = 2;
                }
                handler.post(() -> notifyRefreshView());
                Logger.write(logTag, deviceSn, videoModel + "==== 卡回放__释放锁  ==== StartTask result : " + mnRet);
                taskLock.unlock();
            } else {
                Logger.write(logTag, deviceSn, videoModel + "==== 卡回放 获取锁失败  ===");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.write(logTag, deviceSn, videoModel + "==== playTfCardVideo cachedThreadPool.execute() enter Exception :" + e.getMessage());
        }
    }

    private void resetPlayState() {
        // Paused screen, used for MNTS_PAUSED. Live mode hides the controls; other modes set the
        // click-to-play text but keep it hidden. Both play buttons get the play tag, so a tap
        // resumes.
        isLivePlaying = false;
        if (playMode == 0) {
            statusText.setVisibility(View.GONE);
            playButton.setVisibility(View.GONE);
            loadingProgress.setVisibility(View.GONE);
        } else {
            statusText.setVisibility(View.GONE);
            statusText.setText(getContext().getString(R.string.click_btn_and_play));
            loadingProgress.setVisibility(View.GONE);
        }
        playButton.setImageResource(R.mipmap.live_list_btn_play);
        playButton.setTag("play");
        cloudPauseButton.setImageResource(R.mipmap.live_list_btn_play);
        cloudPauseButton.setTag("play");
    }

    private void startProgressTimer() {
        // Arms the open timeout: 60 s only on the first open of a type 17 device, with later opens
        // arming nothing, and 15 s for other devices. When it finishes, onTimeout shows a connect
        // failure.
        if (device != null && device.getType() == 17) {
            if (firstTimer) {
                firstTimer = false;
                cleanupHelper.start(60000L);
            }
        } else {
            cleanupHelper.start(15000L);
        }
        Logger.i(logTag, "=== MTimer startProgressTimer() ===" + channelId);
        loadingProgress.setVisibility(View.VISIBLE);
    }

    public static DevicesBean getDevice(PrilaLixPlayControl control) {
        return control.device;
    }

    private void showLoadingView() {
        setPlaySpeed(3);
    }

    private void onTryConnect() {
        // Live retry, counting calls in tryCount. The third call picks an offline (status 0) or
        // poor-network message from the P2P state and retries nothing; earlier calls show the
        // fetching screen and run restartPlayDelayed on the executor. onClick resets the count
        // once it reaches 3.
        isWaiting = true;
        tryCount++;
        Logger.i(logTag, "GetP2pConnect mnts_tryConnect");
        btnPlay.setVisibility(View.GONE);
        if (tryCount >= 3) {
            int connectStatus = MNJni.GetP2pConnectionStatus();
            Logger.print(logTag, String.valueOf(connectStatus));
            if (connectStatus == 0) {
                if (context != null) {
                    statusText.setText(context.getString(R.string.task_offline));
                }
            } else {
                if (context != null) {
                    statusText.setText(context.getString(R.string.task_net_nogood));
                }
            }
            statusText.setVisibility(View.VISIBLE);
            loadingProgress.setVisibility(View.GONE);
            return;
        }
        loadingProgress.setVisibility(View.VISIBLE);
        addChannelButton.setVisibility(View.GONE);
        if (context != null) {
            statusText.setVisibility(View.GONE);
            statusText.setText(context.getString(R.string.task_getdata));
        }
        try {
            executor.execute(() -> restartPlayDelayed());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void updateProgress(PrilaLixPlayControl control, float ratio) {
        control.setProgressBar(ratio);
    }

    private void replayTfCardVideo(String startTime, String endTime, int first, int second) {
        // first is passed as the channel and second as the stream.
        playTfCardVideo(deviceSn2, startTime, endTime, first, second);
    }

    private void onTryConnectWake() {
        // Wake-up retry for low-power devices. The wake request is sent on the first nine
        // attempts, and the live restart is queued every time.
        Logger.i(logTag, "waketip GetP2pConnect mnts_tryConnectWake");
        if (++tryCount < 10) {
            if (deviceInfo == null) {
                deviceInfo = new DoorWakeUpManager();
            }
            Logger.i("WakeTip", "调唤醒接口");
            deviceInfo.wakeUpDevice(device.getSn());
        }
        try {
            executor.execute(() -> restartLiveDelayed());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int setTryCount(PrilaLixPlayControl control, int value) {
        control.tryCount = value;
        return value;
    }

    private void showFaultView() {
        setPlaySpeed(2);
    }

    private void releaseAudioTrack() {
        try {
            if (audioTrack != null) {
                // A playing track is stopped before it is released. The field is nulled in both
                // branches, so a second call does nothing.
                if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                    audioTrack.stop();
                    audioTrack.release();
                    audioTrack = null;
                } else {
                    audioTrack.release();
                    audioTrack = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setProgressBar(float ratio) {
        // The percent is truncated, so ratio 0.256 gives 25; with videoDuration 40 the elapsed
        // part is 40 × 25 / 100 = 10.
        int percent = (int) (ratio * 100.0F);
        lineProgress.setProgress(percent);
        String currentTime = TimeFormatter.formatTime("mm:ss", videoDuration * percent / 100L);
        playTimeText.setText(currentTime + "/" + durationText);
    }

    private void setStreamView(int stream) {
        // 0 is HD and any other value is fluent. The button tag read in onClick and streamType
        // follow, and the listener is told the stream.
        if (stream == 0) {
            Logger.i(logTag, "SwitchStreamMode setStreamView 高清");
            streamButton.setTag("HD");
            streamButton.setImageResource(R.mipmap.full_live_list_btn_hd);
            streamType = 0;
        } else {
            Logger.i(logTag, "SwitchStreamMode setStreamView 流畅");
            streamType = 1;
            streamButton.setTag("LF");
            streamButton.setImageResource(R.mipmap.full_live_list_btn_flu);
        }
        if (playControlListener != null) {
            playControlListener.setProgress(stream);
        }
    }

    public static ImageView getSoundButton(PrilaLixPlayControl control) {
        return control.soundButton;
    }

    private void playTfCardVideoChange(String startTime, String endTime, int stream, int other) {
        // Moves a TF-card playback task to a new range. A failed change releases the lock and
        // posts a full replay through replayTfCardVideo.
        try {
            if (taskLock.tryLock(100L, TimeUnit.MILLISECONDS)) {
                secretLayout.setSecretData(deviceSn, deviceSn, null, SecretLayout.SecretType.Encrypted_TFCARD_VIDEO);
                Logger.write(logTag, deviceSn, videoModel + "=== 卡回放（切换回放时间） --- 获取锁成功 ===");
                String msg = videoModel + "卡回放（切换回放时间） taskContext = "
                        + taskId + " , uuid = " + deviceSn + " , startTime =" + startTime + " , endTime = " + endTime + " , channelId = " + channelId
                        + " , stream = " + stream;
                Logger.i(logTag, msg);
                Logger.write(logTag, deviceSn, msg);
                int mnRet = MNJni.ChangePlayBackAutoPlayTime(taskId, startTime, endTime, -1);
                if (mnRet != 0) {
                    Logger.write(logTag, deviceSn,
                            videoModel + "=== 卡回放（切换回放时间）MNJni.ChangePlayBackAutoPlayTime 失败 result = "
                            + mnRet + ", 释放锁并重新 MNJni.ConfigPlayBackAutoTask === ");
                    taskLock.unlock();
                    // 切换失败时重新配置回放任务
                    handler.post(() -> replayTfCardVideo(startTime, endTime, other, stream));
                    return;
                }
                mediaHelper.start();
                playMode = 2;
                if (playControlListener != null) {
                    playControlListener.clearPlayer();
                }
                Logger.write(logTag, deviceSn, videoModel + "=== 卡回放（切换回放时间）____释放锁 === ");
                taskLock.unlock();
            } else {
                Logger.write(logTag, deviceSn, videoModel + "=== 卡回放（切换回放时间）____获取锁失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.write(logTag, deviceSn,
                    videoModel + "==== playTfCardVideoChange cachedThreadPool.execute() enter Exception :" + e.getMessage());
        }
    }

    public static boolean isCloudTask(PrilaLixPlayControl control) {
        return control.isCloudTask;
    }

    private void handleTouchDown(MotionEvent event) {
        // Stores the current touch point, then steers the camera only in the live and NVR
        // full-screen models, with the eight- or four-direction rules for the device.
        currentX = event.getX();
        currentY = event.getY();
        // 只有直播模式才响应云台摇杆
        if (PlayerConstants.VideoModel.MN_VIDEO_MODEL_LIVE != videoModel && videoModel != PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE_FULL) {
            return;
        }
        if (DeviceTypeChecker.isEightDirectionPtz(device)) {
            handleRockerAngle();
        } else {
            dispatchRockerDirection();
        }
    }

    private void showOfflineView() {
        setPlaySpeed(4);
    }

    public static boolean setCloudTask(PrilaLixPlayControl control, boolean value) {
        control.isCloudTask = value;
        return value;
    }

    private void setRockerBackgroundRightLower() {
        rockerContainer.setBackgroundResource(R.mipmap.full_yuntai_rocker_bg_rightlower);
    }

    private void resetRockerTools() {
        // Cloud layout: the rocker, full-screen icon, talk and sidebar panels and the screenshot
        // thumbnail are hidden, and the talk icons reset to their idle images.
        rockerContainer.setTag("gone");
        rockerContainer.setVisibility(View.GONE);
        cloudImageView.setVisibility(View.GONE);
        voiceLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        if (videoModel != PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE && videoModel != PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE_FULL) {
            statusText.setVisibility(View.GONE);
        }
        iconPtzHint.setVisibility(View.GONE);
        if (device != null && device.getType() == 4) {
            voiceButton.setImageResource(R.mipmap.full_live_list_btn_voice_n);
        } else {
            voiceButton.setImageResource(R.mipmap.full_live_list_btn_voice);
        }
        callButton.setImageResource(R.mipmap.full_live_list_btn_call);
    }

    private void stopProgressTimer() {
        // The stop is posted, so worker threads may call this; cleanupHelper.stop runs on the UI
        // thread.
        Logger.i(logTag, "=== MTimer stopProgressTimer() ===" + channelId);
        handler.post(() -> cancelProgressTimer());
    }

    public static void refreshPlayState(PrilaLixPlayControl control) {
        control.refreshChannelStatus();
    }

    private void showWarningView() {
        setPlaySpeed(1);
    }

    public static long getInitialSeekTarget(PrilaLixPlayControl control) {
        return control.thresholdTime;
    }

    private void hideScreenTools() {
        // Runs three seconds after message 3000. In portrait the full-screen icon stays for the
        // TF-card and cloud models.
        controlBar2.setVisibility(View.GONE);
        backIcon.setVisibility(View.GONE);
        if (orientation == PlayerConstants.Orientation.HORIZONTAL) {
            cloudImageView.setVisibility(View.GONE);
        } else {
            Logger.i(logTag, "hideScreenTools()   <==>   SCREEN_ORIENTATION.VERTICAL");
            if (videoModel != PlayerConstants.VideoModel.MN_VIDEO_MODEL_TF_CARD && videoModel != PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD) {
                cloudImageView.setVisibility(View.GONE);
            }
        }
    }

    private void setRockerBackgroundRightUp() {
        rockerContainer.setBackgroundResource(R.mipmap.full_yuntai_rocker_bg_rightup);
    }

    private void setRockerBackgroundUpLeft() {
        rockerContainer.setBackgroundResource(R.mipmap.e_yuntai_rocker_bg_upleft);
    }

    private void startVoiceTalk(String talkMode) {
        // only_talk mutes playback and shows the talk panel; phone_talk marks the call button on.
        // StartVoiceTalk runs on the executor, and only after it returns does the UI thread start
        // recording.
        if ("only_talk".equals(talkMode)) {
            tipAudioModel = 1;
            stopAudio();
            cancelTimers();
            LivePlayActivity activity = LivePlayActivity.Instance;
            if (activity != null) {
                activity.setVoiceVisibleOrGone(true);
            }
            voiceButton.setImageResource(R.mipmap.full_live_list_btn_voice_pre);
            if (playControlListener != null) {
                playControlListener.setMuted(true);
            }
            voiceLayout.setTag("on");
        } else if ("phone_talk".equals(talkMode)) {
            tipAudioModel = 2;
            callButton.setTag("on");
            callButton.setImageResource(R.mipmap.full_live_list_btn_call_pre);
            if (playControlListener != null) {
                playControlListener.setRecording(true);
            }
        }
        Logger.i(logTag,
                "MNJni.GetTaskType : " + MNJni.GetTaskType(recordTaskId) + " , lVoiceTalkTaskContext :" + recordTaskId
                + " , _talkRecorder : " + mediaSession + " , tipAudioModel : " + tipAudioModel);
        // Talk starts only when the talk task has the voice-talk type or no talk task exists yet
        // (id 0), and a recorder exists.
        if ((MNJni.GetTaskType(recordTaskId) == MNJni.MNTaskType.Kind.MTT_P2P_VOICE_TALK.ordinal() || 0L == recordTaskId) && mediaSession != null) {
            try {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        MNJni.StartVoiceTalk(PrilaLixPlayControl.getRecordTaskId(PrilaLixPlayControl.this));
                        PrilaLixPlayControl.getUiHandler(PrilaLixPlayControl.this).post(new Runnable() {
                            @Override
                            public void run() {
                                PrilaLixPlayControl control = PrilaLixPlayControl.this;
                                int mode = control.tipAudioModel;
                                if (mode == 1) {
                                    PrilaLixPlayControl.getMediaSession(control).startTalk(PrilaLixPlayControl.getRecordTaskId(PrilaLixPlayControl.this), 1);
                                } else if (mode == 2) {
                                    PrilaLixPlayControl.getMediaSession(control).startTalk(PrilaLixPlayControl.getRecordTaskId(PrilaLixPlayControl.this), 2);
                                }
                                if ("phone_talk".equals(talkMode)) {
                                    PrilaLixPlayControl.this.hideControls();
                                }
                            }
                        });
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void OnPicDownloadData(String sessionCtx, int nFrameInterval, byte[] data, int dataLen, String fileName) {
        try {
            if (isDestroyed) return;
            Logger.info("4gDev", "sdk返回：" + fileName + ",,,,OnPicData:::" + data);
            if (data == null) return;
            if (videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD
                    || videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {
                cloudImageReceived = true;
                StorageDirs.getEncryptionUnencryptedDir();
                MediaFileUtils.saveBmpImage(data, fileName);
                handler.post(() -> onImageDownloaded(fileName));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置任务上下文和任务状态
     *
     * @param lVideoTaskContext
     * @param mn_TaskStatus
     */
    public void applyTaskInfo(final DevicesBean deviceName, int channel, final long lVideoTaskContext, final int mn_TaskStatus) {
        // Binds a device and a task handed in, stops frames and sound of the previous task and
        // shows the cached preview. A running status with a task starts frames and, if sound was
        // on, sound. Any other status shows its screen and hides the surface.
        Logger.info(TAG, "setNVrVideoTaskInfo : " + deviceName.getDev_name() + " , " + channel + " , " +
                lVideoTaskContext + " , " + mn_TaskStatus);
        bindDevice(deviceName, channel);
        this.taskId = lVideoTaskContext;
        if (mediaHelper != null) mediaHelper.stop();
        if (audioPlayer != null) {
            Logger.info(TAG, "setNVrVideoTaskInfo 关闭声音");
            audioPlayer.onStopped();
            releaseAudioTrack();
        }
        mediaHelper.clearFrames();
        showDevicePreview(deviceName);

        if (lVideoTaskContext == 0) this.hasTask = false;
        else this.hasTask = true;

        this.taskStatus = mn_TaskStatus;
        Logger.info(TAG, "== setNVrVideoTaskInfo == mDevChannelId__" + channelId + "mn_TaskStatus : " + taskStatus);

        if (taskStatus == MNJni.MNTaskStatusCode.Status.MNTS_RUNNING.ordinal() && lVideoTaskContext != 0) {
            if (mediaHelper != null && !mediaHelper.isRunning()) {
                mediaHelper.start();
            }
            if ("on".equals(soundButton.getTag())) {
                hideControls();
                if (audioPlayer != null) audioPlayer.onStarted();
            }
            glSurfaceView.setVisibility(View.VISIBLE);
        } else {
            if (taskStatus == MNJni.MNTaskStatusCode.Status.MNTS_RUNNING.ordinal()) {
                bottomBar2.setVisibility(GONE);
            } else {
                bottomBar2.setVisibility(VISIBLE);
            }
            if (taskStatus == MNJni.MNTaskStatusCode.Status.MNTS_READY.ordinal()
                    || (taskStatus == MNJni.MNTaskStatusCode.Status.MNTS_CONNECTING.ordinal())) {
                Logger.info(TAG, "准备就绪... || 正在获取视频...");
                // Ready or connecting without a task context counts as a failure.
                if (lVideoTaskContext == 0) onConnectFailed();
                else onConnecting();
            } else if (taskStatus == MNJni.MNTaskStatusCode.Status.MNTS_STOPPED.ordinal()) {
                Logger.info(TAG, "视频播放结束啦");
                onTaskFinished2();
            } else if (taskStatus == MNJni.MNTaskStatusCode.Status.MNTS_DESTROYED.ordinal()) {
                Logger.info(TAG, "任务已销毁....." + channelId);
                handleTaskDestroyed();
            } else if (taskStatus == MNJni.MNTaskStatusCode.Status.MNTS_DEVICE_OFFLINE.ordinal()) {
                Logger.info(TAG, "设备不在线..." + channelId);
                onDeviceOffline2();
            } else if (taskStatus == MNJni.MNTaskStatusCode.Status.MNTS_PAUSED.ordinal()) {
                Logger.info(TAG, "暂停播放..." + channelId);
                resetPlayState();
                fourgShowing = true;
            } else if (taskStatus == 404) {
                showNoIpcTip();
            } else {
                Logger.info(TAG, "连接失败，请重试..." + channelId);
                onConnectFailed();
            }
            showDevicePreview(deviceName);
            glSurfaceView.setVisibility(View.INVISIBLE);
        }
    }

    public void startDevicePlay(final DevicesBean device, final int channel, int streamType) {
        // Live start: records the device, channel and stream, links and starts on the executor,
        // and shows two-way talk or hold-to-talk from the stored per-device choice.
        this.playType = 0;
        this.released = false;
        bottomBar2.setVisibility(VISIBLE);
        onConnecting();
        setPlayType(playType);
        this.device = device;
        this.deviceSn = device.getSn();
        this.channelId = channel;
        this.streamType = streamType;
        // Any non-zero authority marks a shared device, which is linked with limited rights.
        if (device.getAuthority() != 0) authorityLimited = true;
        try {
            executor.execute(() -> linkToDeviceAndStart(device));
        } catch (Exception e) {
            e.printStackTrace();
        }

        setStreamView(this.streamType);
        doubleTalkEnabled = SpUtils.getBoolean("isDoubletalk", this.device.getSn(), DeviceAbilityChecker.isTalkDefaultModel(this.device));//获取是否 双向对讲
        if (doubleTalkEnabled) {
            voiceButton.setVisibility(GONE);
            btnVoice.setVisibility(View.VISIBLE);
        } else {
            voiceButton.setVisibility(View.VISIBLE);
            btnVoice.setVisibility(View.GONE);
        }
        if (this.device.getAuthority() != 0) {
            this.alarmHelper = new ShareWatchTimeHelper(new ShareWatchTimeCallback() {
                @Override
                public void onShareWatchTimeSuc() {

                }

                @Override
                public void onShareWatchTimeFailed(String reason) {

                }
            });
            if (AuthorityFlags.hasPtzControlAuth(this.device.getAuthority())) {
                rockerContainer.setTag("gone");
                rockerContainer.setVisibility(GONE);
            }
        }
        this.playType = 0;
    }

    public void setListener(ChannelClickListener longClickListener, int channelIndex) {
        this.longClickListener = longClickListener;
        this.channelIndex2 = channelIndex;
    }

    public void showTipText() {
        dataFlowUnitText.setVisibility(VISIBLE);
    }

    public void setSoundOn(int volume, boolean isOn) {
        this.playbackReady = isOn;
    }

    @Override
    public void OnMTimerFinished(int alarmId) {
        // The timer's id is handled on the UI thread by onTimeout.
        handler.post(() -> onTimeout(alarmId));
    }

    /**
     * 设置任务信息
     */
    public void setTaskInfo(String dateTimes, String defJpeg) {
        // Kept for preset replies in handlePtzResponse; the time text is also sent to the task.
        this.defaultTimeText = dateTimes;
        this.presetState = defJpeg;
        TaskParams.set(taskId, 0, dateTimes);
    }

    /**
     * 重置视频面板的旋转角度
     */
    public void resetTransform() {
        // Returns the renderer to no rotation and no offset and the view to scale 1, then restores
        // the live screen's tab background.
        FrameRenderer prilaLixPlayControl = renderer;
        if (prilaLixPlayControl != null) {
            // 重置旋转角度
            prilaLixPlayControl.rotationY = 0.0F;
            prilaLixPlayControl.rotationX = 0.0F;
            // 重置移动距离
            prilaLixPlayControl.mX = 0.0F;
            prilaLixPlayControl.mY = 0.0F;
        }

        setScale(1.0F);

        LivePlayActivity activity = LivePlayActivity.Instance;
        if (activity != null) {
            activity.setTabBackGround(true);
        }

    }

    public void setVideoSize(int width, int height) {
        layoutParamsTop.height = height;
        layoutParamsTop.width = width;
        rootLayout.setLayoutParams(layoutParamsTop);
    }

    /**
     * 摇杆事件
     */
    public void initRocker() {
        // Rocker callbacks send a direction only during live play (playMode 0). Pressing cancels
        // the pending hide and stops sound. Releasing sends DIRECTION_CENTER and schedules the
        // hide while sound is on.
        rockerView.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        if (DeviceTypeChecker.isEightDirectionPtz(device)) {
            rockerContainer.setBackgroundResource(com.sellalio.camera.R.mipmap.e_full_yuntai_rocker_bg);
            rockerView.setOnShakeListener(RockerView.DirectionMode.DIRECTION_8, new RockerView.OnShakeListener() {
                @Override
                public void direction(RockerView.Direction direction) {   // 摇杆滑动方向
                    if (isRunning(PrilaLixPlayControl.this) && playMode == 0) {
                        setRockerListener(direction);
                    }
                }

                @Override
                public void onStart() {  // 摇杆按下
                    runPendingTask(PrilaLixPlayControl.this);
                    ImageView mCaptureButton = getSoundButton(PrilaLixPlayControl.this);
                    if ("on".equals((String) mCaptureButton.getTag())) {
                        cancelTimers();
                        stopPtzAudio();
                    }
                }

                @Override
                public void onFinish() {    // 摇杆放开
                    if (isRunning(PrilaLixPlayControl.this) && playMode == 0) {
                        controlsVisible = false;
                        setRockerListener(RockerView.Direction.DIRECTION_CENTER);
                        ImageView mCaptureButton = getSoundButton(PrilaLixPlayControl.this);
                        if ("on".equals(mCaptureButton.getTag()))
                            scheduleHide();
                    }
                }
            });
        } else {    // 4方位摇杆
            rockerView.setOnShakeListener(RockerView.DirectionMode.DIRECTION_4_ROTATE_45, new RockerView.OnShakeListener() {
                @Override
                public void direction(RockerView.Direction direction) {
                    if (isRunning(PrilaLixPlayControl.this) && playMode == 0) {
                        setRockerListener(direction);
                    }
                }

                @Override
                public void onStart() {
                    runPendingTask(PrilaLixPlayControl.this);
                    ImageView mCaptureButton = getSoundButton(PrilaLixPlayControl.this);
                    if ("on".equals((String) mCaptureButton.getTag())) {
                        cancelTimers();
                        stopPtzAudio();
                    }
                }

                @Override
                public void onFinish() {
                    if (isRunning(PrilaLixPlayControl.this) && playMode == 0) {
                        controlsVisible = false;
                        setRockerListener(RockerView.Direction.DIRECTION_CENTER);
                        ImageView mCaptureButton = getSoundButton(PrilaLixPlayControl.this);
                        if ("on".equals(mCaptureButton.getTag()))
                            scheduleHide();
                    }
                }
            });
        }
    }

    public void setPivot(float centerX, float centerY) {
        if (isAutoHide) {
            glSurfaceView.setPivotX(centerX);
            glSurfaceView.setPivotY(centerY);
        } else {
            setPivotX(centerX);
            setPivotY(centerY);
        }
    }

    public void resetLayoutVertical() {
        // Portrait layout. The player is one third of the long side when the reported size is
        // landscape (2286 × 1080 gives 762), and 16:9 of the width otherwise (1080 gives 607). The
        // tools are hidden, and from the second call on the hide signal is armed.
        orientation = PlayerConstants.Orientation.VERTICAL;
        int[] size = getScreenSize();
        if (size[0] > size[1]) {
            layoutParamsTop.height = size[0] / 3;
            layoutParamsTop.width = ViewGroup.LayoutParams.MATCH_PARENT;
            rootLayout.setLayoutParams(layoutParamsTop);
        } else {
            layoutParamsTop.height = size[0] * 9 / 16;
            layoutParamsTop.width = ViewGroup.LayoutParams.MATCH_PARENT;
            rootLayout.setLayoutParams(layoutParamsTop);
        }

        if (gestureHelper != null) gestureHelper.dismiss();
        rockerContainer.setTag("gone");
        rockerContainer.setVisibility(GONE);
        controlBar.setVisibility(GONE);
        zoomButton.setVisibility(GONE);

        alarmLayout.setVisibility(GONE);
        isLinkPending = false;

        if (videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_ALARM_AREA) {
            alarmAreaVisible = false;
            hideControls3();
        } else if (videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {
            if (viewState == PlayerConstants.PlayState.CLOUD_IMAGE) {
                cloudImageView.setVisibility(VISIBLE);
            } else {
                cloudImageView.setVisibility(GONE);
            }

        } else {
            cloudImageView.setVisibility(VISIBLE);
            if (firstLayout) {
                firstLayout = false;
            } else {
                sendToolsSignal();
            }
        }
    }

    @Override
    public void onAuthError(String reason) {
        autoPlay = true;
        Logger.log(TAG, "", "云消息鉴权失败 onCVideoAuthorizationFailed ：" + reason);
        onConnectFailed();
    }

    @Override
    public void onProcessedFrame(long taskHandle, int nEncodeType, long lUserData, int iFrameType, byte[] bVideoBuffer, int bVideoBufferLen, byte[] y, byte[] u, byte[] v, int nLenY, int nLenU, int nLenV, int width, int height, int nFrameRate, int nKeyFrameInteval, int videoIndex, int frameId, int dateTime, int mn_ChroType, int mn_DigitalZoomFactor, int mn_Direction, long mn_LeftTime, long mn_RightTime) {
        // Frames of other tasks are dropped. The arrays are wrapped, not copied, before the queue
        // takes them.
        if (taskHandle != taskId) return;
        if (mediaHelper == null) return;
        playTaskId = (int) taskHandle;
        // 只接收与当前播放模式相符的任务类型的数据
        int taskType = MNJni.GetTaskType(taskHandle);
        // Live and NVR models accept only task type 0, cloud models type 3 and TF card type 1;
        // other models accept any type.
        if (videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_LIVE
                || videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR
                || videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE
                || videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE_FULL) {
            if (taskType != 0) return;
        } else if (videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD
                || videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {
            if (taskType != 3) return;
        } else if (videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_TF_CARD) {
            if (taskType != 1) return;
        }
        mediaHelper.enqueue(taskHandle, nEncodeType, lUserData, iFrameType, bVideoBuffer, bVideoBufferLen, ByteBuffer.wrap(y), ByteBuffer.wrap(u), ByteBuffer.wrap(v), nLenY, nLenU, nLenV, width, height, nFrameRate, nKeyFrameInteval, videoIndex, frameId, dateTime, mn_ChroType, mn_DigitalZoomFactor, mn_Direction, mn_LeftTime, mn_RightTime);
        if (!firstFrameRendered) {
            firstFrameRendered = true;
            firstFrameTime = System.currentTimeMillis();
            Logger.log(TAG, "", "OnVideoDataByte... 视频来了， 界面进行渲染，ctt beautiful......");
        }

    }

    public float getPinchDistance(MotionEvent event) {
        // Distance between the first two pointers; (0, 0) and (30, 40) give 50. The event must
        // carry at least two pointers.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    public void setSurfaceLayout(boolean controlsEnabled, boolean is4ScreenShow) {
        this.controlsEnabled = controlsEnabled;
        this.is4ScreenShow = is4ScreenShow;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        this.glSurfaceView.setLayoutParams(layoutParams);
    }

    @Override
    public void onTransfer(long lVideoTaskContext, String deviceSn, int channelIndex, long taskType, String savePassword, int status) {
        Logger.info(TAG, "视频解密 ：deviceSn :" + deviceSn + " , password :  , status : " + status);
        handler.post(() -> onDecryptResult(lVideoTaskContext, deviceSn, status, savePassword));
    }

    public void setCryptorPassword(String deviceSn, String password) {
        MNJni.SetTaskCryptorPassword(taskId, deviceSn, password);
    }

    @Override
    public void onStreamCodeChanged(int which) {
        setStream(which);
    }

    public void cancelTimers() {
        // Cancels and drops both so scheduleHide builds new ones. Calling it with nothing
        // scheduled does nothing.
        try {

            if (refreshTimer != null) {
                refreshTimer.cancel();
                refreshTimer = null;
            }
            if (hideTask != null) {
                hideTask.cancel();
                hideTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void releaseAll() {
        // Resets the view, stops recording, resumes play and cancels the hide timers.
        resetView();
        stopRecord();
        resumePlay();
        cancelTimers();
    }

    @Override
    public void onFrameInfo(long lVideoTaskContext, int channelIndex, int ctrlType, String data, int mn_SessionError) {
        Logger.info(this.TAG, "-- OnSessionCtrl PtzBaseBean -- data hjz2021= " + data + " , lTaskContext = " + lVideoTaskContext);
        if (playControlListener == null) return;
        String sn = MNJni.GetTaskDeviceSn(lVideoTaskContext);
        if (device != null && deviceSn != null && deviceSn.equals(sn)) {
            if (ctrlType == MNJni.MNSessionCtrlType.Type.MNSCT_REAL_PLAY.ordinal() && !TextUtils.isEmpty(data)) {
                handler.post(() -> onSessionJson(data));
            } else if (device != null && deviceSn != null && deviceSn.equals(sn)
                    && ctrlType == MNJni.MNSessionCtrlType.Type.MNSCT_QUERY_SD_CARD.ordinal()) {
                handler.post(() -> forwardStatus(sn, data));
            }

            Logger.info(TAG, "PtzBaseBean lVideoTaskContext => " + taskId + " => same " + (taskId == lVideoTaskContext) + " , MNSCT_YT => " + (ctrlType != MNJni.MNSessionCtrlType.Type.MNSCT_YT.ordinal()));
            // 越线、区域设置页面不要求任务上下文一致
            if (lastActivityClass != null && (
                    lastActivityClass.getName().equals(PersonCrossingLineActivity.class.getName()) ||
                            lastActivityClass.getName().equals(PersonCrossingAlarmAreaActivity.class.getName()))) {
                Logger.info(TAG, "需要支持驻守位设置");
            } else if (taskId != lVideoTaskContext) return;
            if (ctrlType != MNJni.MNSessionCtrlType.Type.MNSCT_YT.ordinal()) {
                return;
            }
            try {
                // Parsed with Gson; a reply that fails to parse is logged and dropped.
                PtzBaseBean ptzBaseBean = new Gson().fromJson(data, PtzBaseBean.class);
                if (ptzBaseBean == null) return;
                handler.post(() -> handlePtzResponse(ptzBaseBean, sn));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void clearAlarmInfo() {
        this.alarmId = null;
        this.alarmType = null;
        this.alarmBean = null;
        Logger.info(TAG, " ========  cleanAlarmInfo  =========== ");
    }

    /**
     * 隐藏摇杆、工具栏等控件
     */
    public void hideToolViews() {
        Logger.info(TAG, "=== setToolVisibility === ");

        rockerContainer.setTag("gone");
        rockerContainer.setVisibility(GONE);
        controlBar.setVisibility(GONE);
        zoomButton.setVisibility(View.GONE);
        isLinkPending = false;
        alarmLayout.setVisibility(GONE);
        cloudImageView.setVisibility(GONE);
    }

    public void destroyAllTasks() {
        // Destroys the play task and the talk and download tasks, and is called before each new
        // start. The lock is only tried, so if another thread holds it the play task is not
        // destroyed and taskId stays. Download ids are cleared only when DestroyTask returns 0.
        String userData = getTaskType();
        Logger.log(TAG, "cleanTasks", videoModel + "=== 开始销毁 播放任务 videoTaskContext = " + taskId + userData);
        isLivePlaying = false;
        isDownloadingAlarm = false;
        alarmPending = false;
        alarmAreaVisible = false;

        isCloudTask = false;
        // The frame queue is stopped and emptied first, so no frame of the old task is drawn after
        // this point.
        mediaHelper.stop();
        mediaHelper.clearFrames();
        if (this.taskId != 0) {
            // Remembered so that the task's late MNTS_DESTROYED status still updates the screen in
            // onFrameStats.
            lastDestroyedTask = this.taskId;
            if (taskLock.tryLock()) {
                try {
                    Logger.log(TAG, "cleanTasks", videoModel + "=== MNJni.DestroyTask(lVideoTaskContext) locked ===" + userData);
                    MNJni.DestroyTask(taskId);
                    this.taskId = 0;
                    currentTaskId = 0;
                    Logger.log(TAG, "cleanTasks", videoModel + "=== 销毁播放任务成功 ===" + userData);
                } finally {
                    taskLock.unlock();
                    Logger.log(TAG, "cleanTasks", videoModel + "=== MNJni.DestroyTask(lVideoTaskContext) unlock ===" + userData);
                }
            }
        }
        if (MNJni.DestroyTask(recordTaskId) == 0) this.recordTaskId = 0;
        if (downloadTaskId2 != 0) {
            if (MNJni.DestroyTask(downloadTaskId2) == 0) this.downloadTaskId2 = 0;
        }
        if (downloadTaskId != 0) {
            if (MNJni.DestroyTask(downloadTaskId) == 0) this.downloadTaskId = 0;
        }
        Logger.log(TAG, "cleanTasks", videoModel + "===  销毁播放任务结束 ===" + userData);
    }

    public void resetFirstFrameState() {
        firstFrameRendered = false;
        firstFrameTime = 0;
    }

    /**
     * Called back when the task status changes.
     */
    @Override
    public void onFrameStats(final long taskId, final long sessionId, final int status, final float progress) {
        // Every status is handled on the UI thread and routed by task id: the bound play task, the
        // task just destroyed, the cloud alarm download, or the TF-card download.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (taskId == PrilaLixPlayControl.getTaskId(PrilaLixPlayControl.this)) {

                    // A channel marked 404 keeps the no-camera screen whatever status arrives.
                    if (PrilaLixPlayControl.getStreamType(PrilaLixPlayControl.this) == 404){
                        PrilaLixPlayControl.setSeekProgress(PrilaLixPlayControl.this, PrilaLixPlayControl.getStreamType(PrilaLixPlayControl.this));
                        Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this), "== OnTaskStatus nvrChannalIdNullIpc == mDevChannelId__"+PrilaLixPlayControl.getChannel(PrilaLixPlayControl.this)+"mn_TaskStatus : " + PrilaLixPlayControl.getStreamType(PrilaLixPlayControl.this));
                        showNoIpcTip();
                        return;
                    }

                    //实时模式下，缓冲进度要发回给前端进行界面展示
                    if (PrilaLixPlayControl.getVideoModel(PrilaLixPlayControl.this) != PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD && PrilaLixPlayControl.getVideoModel(PrilaLixPlayControl.this) != PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {
                        if (PrilaLixPlayControl.getPlayer(PrilaLixPlayControl.this) != null) {
                            PrilaLixPlayControl.getPlayer(PrilaLixPlayControl.this).updateStatus(status,speedKb*1024);
                        }
                    }

                    // The status is stored both as seekProgress, for refreshChannelStatus, and as
                    // taskStatus.
                    PrilaLixPlayControl.setSeekProgress(PrilaLixPlayControl.this, status);
                    PrilaLixPlayControl.setStreamType(PrilaLixPlayControl.this, status);

                    //连接状态回调
                    if (PrilaLixPlayControl.getStatusListener(PrilaLixPlayControl.this) != null  && status!= MNJni.MNTaskStatusCode.Status.MNTS_RUNNING.ordinal()) {
                        PrilaLixPlayControl.getStatusListener(PrilaLixPlayControl.this).onProgress(status);
                    }

                    if (status == MNJni.MNTaskStatusCode.Status.MNTS_READY.ordinal()) {
                        Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this), "OnTaskStatus 准备就绪..." + PrilaLixPlayControl.getChannel(PrilaLixPlayControl.this));
                    }else if (status == MNJni.MNTaskStatusCode.Status.MNTS_CONNECTING.ordinal()) {
                        Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this), "OnTaskStatus 正在获取视频..." + PrilaLixPlayControl.getChannel(PrilaLixPlayControl.this));
                    } else if (status == MNJni.MNTaskStatusCode.Status.MNTS_RUNNING.ordinal()) {

                        // 低功耗设备进入运行状态时通知唤醒监听
                        if (PrilaLixPlayControl.getDevice(PrilaLixPlayControl.this)!=null && (PrilaLixPlayControl.getDevice(PrilaLixPlayControl.this).getType() == 17  || DeviceAbilityChecker.isLowPowerSupported(PrilaLixPlayControl.getDevice(PrilaLixPlayControl.this))) && mnWakeUpListener!=null){
                            Logger.write(CommandTemplates.lowModeTag,"","状态是 MNTS_RUNNING 了....");
                            mnWakeUpListener.onRefresh();
                            stopProgressTimer();
                        }

                        connecting = true;

                        // Playback progress goes to the seek bar, and the retry count starts again
                        // from 0.
                        PrilaLixPlayControl.updateProgress(PrilaLixPlayControl.this, progress);
                        PrilaLixPlayControl.setTryCount(PrilaLixPlayControl.this, 0);
                        // A stream paused for 4G traffic resumes its frame queue once it runs
                        // again.
                        if (fourgShowing) {
                            Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this), "OnTaskStatus 正在播放视频..." + PrilaLixPlayControl.getChannel(PrilaLixPlayControl.this));
                            fourgShowing = false;
                            if (PrilaLixPlayControl.getMediaHelper(PrilaLixPlayControl.this) != null) {
                                PrilaLixPlayControl.getMediaHelper(PrilaLixPlayControl.this).resume();
                            }
                        }
                    } else if (status == MNJni.MNTaskStatusCode.Status.MNTS_STOPPED.ordinal()) {
                        //正常完成.
                        Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this),"OnTaskStatus 视频播放结束啦" + PrilaLixPlayControl.getChannel(PrilaLixPlayControl.this));
                        if (PrilaLixPlayControl.getVideoModel(PrilaLixPlayControl.this) == PlayerConstants.VideoModel.MN_VIDEO_MODEL_ALARM_AREA) {
                            return;
                        }

                        // Finished: the listener is told the type of the task that stopped.
                        onTaskFinished2();
                        if (PrilaLixPlayControl.getViewCallback(PrilaLixPlayControl.this) != null) {
                            int taskType = MNJni.GetTaskType(taskId);
                            PrilaLixPlayControl.getViewCallback(PrilaLixPlayControl.this).setVolume(taskType);
                        }

                    } else if (status == MNJni.MNTaskStatusCode.Status.MNTS_DESTROYED.ordinal()) {
                        //任务被销毁
                        Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this),"OnTaskStatus 任务已销毁..." + PrilaLixPlayControl.getChannel(PrilaLixPlayControl.this));

                        handleTaskDestroyed();
                        lastDestroyedTask = 0L;
                    } else if (status == MNJni.MNTaskStatusCode.Status.MNTS_DEVICE_OFFLINE.ordinal()) {
                        //设备不在线
                        Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this),"OnTaskStatus 设备不在线..." + PrilaLixPlayControl.getChannel(PrilaLixPlayControl.this));
                        // Offline is ignored in the cloud models.
                        if (PrilaLixPlayControl.getVideoModel(PrilaLixPlayControl.this) == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD || PrilaLixPlayControl.getVideoModel(PrilaLixPlayControl.this) == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {
                            return;
                        }

                        // Low-power devices in live mode retry while pendingCount is below 61
                        // before the offline screen shows. If the serial is in the online set, the
                        // entry is removed and the wake retry runs at once; otherwise it runs
                        // after one second.
                        if (PrilaLixPlayControl.getDevice(PrilaLixPlayControl.this)!=null && (PrilaLixPlayControl.getDevice(PrilaLixPlayControl.this).getType() == 17 || DeviceAbilityChecker.isLowPowerSupported(PrilaLixPlayControl.getDevice(PrilaLixPlayControl.this)))){
                            if (!connecting && pendingCount<61 &&PrilaLixPlayControl.getVideoModel(PrilaLixPlayControl.this) == PlayerConstants.VideoModel.MN_VIDEO_MODEL_LIVE){
                                if (MNJni.devOnlinehashMap.contains(PrilaLixPlayControl.getDevice(PrilaLixPlayControl.this).getSn())){
                                    MNJni.devOnlinehashMap.remove(PrilaLixPlayControl.getDevice(PrilaLixPlayControl.this).getSn());
                                    pendingCount++;
                                    onPlaybackIdle();
                                    Logger.write(CommandTemplates.lowModeTag,"","MNTS_DEVICE_OFFLINE p2p 1秒建立一次"+pendingCount);
                                    onTryConnectWake();
                                    return;
                                }
                                PrilaLixPlayControl.getUiHandler(PrilaLixPlayControl.this).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        pendingCount++;
                                        onPlaybackIdle();
                                        Logger.write(CommandTemplates.lowModeTag,"","MNTS_DEVICE_OFFLINE p2p 1秒建立一次"+pendingCount);
                                        onTryConnectWake();
                                    }
                                },1000L);
                                return;
                            }
                        }

                        PrilaLixPlayControl.updateProgress(PrilaLixPlayControl.this, 0.0F);
                        onDeviceOffline2();

                    } else if (status == MNJni.MNTaskStatusCode.Status.MNTS_CONNECT_FAILED.ordinal()) {
                        //连接失败
                        Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this),"OnTaskStatus 连接失败，请重试..." + PrilaLixPlayControl.getChannel(PrilaLixPlayControl.this));
                        // Cloud models treat a failed connection as a failed request, which may
                        // replay the alarm.
                        if (PrilaLixPlayControl.getVideoModel(PrilaLixPlayControl.this) == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD || PrilaLixPlayControl.getVideoModel(PrilaLixPlayControl.this) == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {
                            PrilaLixPlayControl.callRequestFailed(PrilaLixPlayControl.this);
                            return;
                        }

                        // Low-power devices retry here as for offline, but in any model.
                        if (PrilaLixPlayControl.getDevice(PrilaLixPlayControl.this)!=null && (PrilaLixPlayControl.getDevice(PrilaLixPlayControl.this).getType() == 17 || DeviceAbilityChecker.isLowPowerSupported(PrilaLixPlayControl.getDevice(PrilaLixPlayControl.this)))){
                            if (!connecting && pendingCount<61){
                                if (MNJni.devOnlinehashMap.contains(PrilaLixPlayControl.getDevice(PrilaLixPlayControl.this).getSn())){
                                    MNJni.devOnlinehashMap.remove(PrilaLixPlayControl.getDevice(PrilaLixPlayControl.this).getSn());
                                    pendingCount++;
                                    onPlaybackIdle();
                                    Logger.write(CommandTemplates.lowModeTag,"","MNTS_CONNECT_FAILED p2p 1秒建立一次"+pendingCount);
                                    onTryConnectWake();
                                    return;
                                }
                                PrilaLixPlayControl.getUiHandler(PrilaLixPlayControl.this).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        pendingCount++;
                                        onPlaybackIdle();
                                        Logger.write(CommandTemplates.lowModeTag,"","MNTS_CONNECT_FAILED p2p 1秒建立一次"+pendingCount);
                                        onTryConnectWake();
                                    }
                                },1000L);
                                return;
                            }
                        }
                        Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this), "MNJni OnTaskStatus MNTS_CONNECT_FAILED");
                        PrilaLixPlayControl.callConnectFailed(PrilaLixPlayControl.this);
                    } else if (status == MNJni.MNTaskStatusCode.Status.MNTS_PAUSED.ordinal()) {
                        Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this), "OnTaskStatus 暂停...." + PrilaLixPlayControl.getChannel(PrilaLixPlayControl.this));
                        PrilaLixPlayControl.callResetPlayState(PrilaLixPlayControl.this);
                    } else {
                        PrilaLixPlayControl.updateProgress(PrilaLixPlayControl.this, 0.0F);
                        Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this),"OnTaskStatus 其他任务类型" + status);
                    }


                } else if (lastDestroyedTask ==  taskId){

                    // A destroyed task reaches the screen only with its MNTS_DESTROYED status,
                    // after which lastDestroyedTask is cleared.
                    if (status == MNJni.MNTaskStatusCode.Status.MNTS_DESTROYED.ordinal()) {
                        Logger.write(CommandTemplates.lowModeTag,"","任务已销毁 MNTS_DESTROYED");

                        if (PrilaLixPlayControl.getVideoModel(PrilaLixPlayControl.this) != PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD && PrilaLixPlayControl.getVideoModel(PrilaLixPlayControl.this) != PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {
                            if (PrilaLixPlayControl.getPlayer(PrilaLixPlayControl.this) != null) {
                                PrilaLixPlayControl.getPlayer(PrilaLixPlayControl.this).updateStatus(status,speedKb * 1024);
                            }
                        }
                        handleTaskDestroyed();
                        lastDestroyedTask = 0L;
                    }

                }else if (taskId == PrilaLixPlayControl.getDownloadTaskId(PrilaLixPlayControl.this)) {

                    // Cloud alarm download: ready, connecting and running report progress (code
                    // 1). Stopped closes the recorder on the executor and reports the file (3) or
                    // a failure (2). A connect failure destroys the task and reports 2.
                    if (PrilaLixPlayControl.getViewCallback(PrilaLixPlayControl.this) != null && (status == MNJni.MNTaskStatusCode.Status.MNTS_READY.ordinal() || status == MNJni.MNTaskStatusCode.Status.MNTS_CONNECTING.ordinal() ||
                            status == MNJni.MNTaskStatusCode.Status.MNTS_RUNNING.ordinal())) {
                        PrilaLixPlayControl.getViewCallback(PrilaLixPlayControl.this).setPtzControl(true,1, progress,null);
                    }
                    Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this),"=== OnTaskStatus 云端报警视频下载 === " + status + " | "+progress);
                    if (status == MNJni.MNTaskStatusCode.Status.MNTS_STOPPED.ordinal()) {
                        Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this),"=== 云端报警视频下载 MNTS_STOPPED === ");
                        try {
                            PrilaLixPlayControl.getExecutor(PrilaLixPlayControl.this).execute(new Runnable() {
                                @RequiresApi(api = Build.VERSION_CODES.Q)
                                @Override
                                public void run() {

                                    String localPath = LocalRecorder.getInstance().stopRecord(PrilaLixPlayControl.getDownloadTaskId(PrilaLixPlayControl.this));
                                    isDownloadingAlarm = false;

                                    if (localPath != null) {
                                        if (MNJni.DestroyTask(PrilaLixPlayControl.getDownloadTaskId(PrilaLixPlayControl.this))==0){
                                            PrilaLixPlayControl.setDownloadTaskId(PrilaLixPlayControl.this, 0L);
                                        }
                                        if (PrilaLixPlayControl.getViewCallback(PrilaLixPlayControl.this) != null) {
                                            PrilaLixPlayControl.getUiHandler(PrilaLixPlayControl.this).post(() -> PrilaLixPlayControl.getViewCallback(PrilaLixPlayControl.this).setPtzControl(true,3, progress, localPath));
                                        }
                                    } else {
                                        if (PrilaLixPlayControl.getViewCallback(PrilaLixPlayControl.this) != null) {
                                            PrilaLixPlayControl.getUiHandler(PrilaLixPlayControl.this).post(() -> PrilaLixPlayControl.getViewCallback(PrilaLixPlayControl.this).setPtzControl(true,2, progress,null));
                                        }
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (status == MNJni.MNTaskStatusCode.Status.MNTS_CONNECT_FAILED.ordinal()) {
                        isDownloadingAlarm = false;
                        try {
                            PrilaLixPlayControl.getExecutor(PrilaLixPlayControl.this).execute(() -> {
                                if (MNJni.DestroyTask(PrilaLixPlayControl.getDownloadTaskId(PrilaLixPlayControl.this))==0){
                                    PrilaLixPlayControl.setDownloadTaskId(PrilaLixPlayControl.this, 0L);
                                }
                                PrilaLixPlayControl.getUiHandler(PrilaLixPlayControl.this).post(() -> {
                                    if (PrilaLixPlayControl.getViewCallback(PrilaLixPlayControl.this) != null) {
                                        PrilaLixPlayControl.getViewCallback(PrilaLixPlayControl.this).setPtzControl(false,2,progress,null);
                                    }
                                });
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (taskId == PrilaLixPlayControl.getLastDownloadTaskId(PrilaLixPlayControl.this)) {

                    // TF-card download: progress (1) while ready or running. Offline or failure
                    // destroys the task and reports 2 unless completion already ran. Stopped
                    // destroys it, reports 3 and adds the video to the gallery.
                    if (status == MNJni.MNTaskStatusCode.Status.MNTS_READY.ordinal() || status == MNJni.MNTaskStatusCode.Status.MNTS_RUNNING.ordinal()) {
                        Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this), "下载卡录像 = " + progress);
                        if (PrilaLixPlayControl.getViewCallback(PrilaLixPlayControl.this) != null) {
                            PrilaLixPlayControl.getViewCallback(PrilaLixPlayControl.this).setPtzControl(true,1, progress,PrilaLixPlayControl.getPendingSn(PrilaLixPlayControl.this));
                        }
                    }else if (status == MNJni.MNTaskStatusCode.Status.MNTS_DEVICE_OFFLINE.ordinal() || status == MNJni.MNTaskStatusCode.Status.MNTS_CONNECT_FAILED.ordinal()) {
                        Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this), "下载卡录像 = " + progress);
                        Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this), "下载卡录像 -- 设备不在线...下载卡录像失败，请重试...任务已销毁");
                        try {
                            PrilaLixPlayControl.getExecutor(PrilaLixPlayControl.this).execute(() -> {
                                MNJni.DestroyTask(PrilaLixPlayControl.getLastDownloadTaskId(PrilaLixPlayControl.this));
                                PrilaLixPlayControl.setLastDownloadTaskId(PrilaLixPlayControl.this, 0L);
                                PrilaLixPlayControl.getUiHandler(PrilaLixPlayControl.this).post(() -> {
                                    if (PrilaLixPlayControl.getViewCallback(PrilaLixPlayControl.this) != null && !PrilaLixPlayControl.isTalkActive(PrilaLixPlayControl.this)) {
                                        PrilaLixPlayControl.getViewCallback(PrilaLixPlayControl.this).setPtzControl(true,2,progress,PrilaLixPlayControl.getPendingSn(PrilaLixPlayControl.this));
                                    }
                                });
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else if (status == MNJni.MNTaskStatusCode.Status.MNTS_STOPPED.ordinal()) {
                            Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this),"下载卡录像 -- 下载结束啦");
                        try {
                            // talkActive guards completion so repeated MNTS_STOPPED statuses
                            // destroy and report the download only once; downloadTfVideo2 clears
                            // it for the next download.
                            if (!PrilaLixPlayControl.isTalkActive(PrilaLixPlayControl.this)){
                                PrilaLixPlayControl.setTalkActive(PrilaLixPlayControl.this, true);
                                PrilaLixPlayControl.getExecutor(PrilaLixPlayControl.this).execute(() -> {
                                    MNJni.DestroyTask(PrilaLixPlayControl.getLastDownloadTaskId(PrilaLixPlayControl.this));
                                    PrilaLixPlayControl.setLastDownloadTaskId(PrilaLixPlayControl.this, 0L);
                                    PrilaLixPlayControl.getUiHandler(PrilaLixPlayControl.this).post(() -> {
                                        if (PrilaLixPlayControl.getViewCallback(PrilaLixPlayControl.this) != null) {
                                            PrilaLixPlayControl.getViewCallback(PrilaLixPlayControl.this).setPtzControl(true,3,progress,PrilaLixPlayControl.getPendingSn(PrilaLixPlayControl.this));
                                        }
                                    });
                                    MediaFileUtils.addVideoToGallery(getContext(), PrilaLixPlayControl.getPendingSn(PrilaLixPlayControl.this), System.currentTimeMillis());
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }else if (status == MNJni.MNTaskStatusCode.Status.MNTS_DESTROYED.ordinal()) {
                        Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this),"下载卡录像 -- MNTS_DESTROYED....任务已销毁");
                    }else if (status == MNJni.MNTaskStatusCode.Status.MNTS_CANCELING.ordinal()) {
                        Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this),"下载卡录像 -- MNTS_CANCELING....任务取消中");
                    }else {
                        Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this),"下载卡录像 -- 其他任务类型"+status);
                    }

                } else  {
                    PrilaLixPlayControl.getRecordTaskId(PrilaLixPlayControl.this);
                }
            }
        });
    }

    /**
     * Ptz control
     */
    @Override
    public void setRockerListener(RockerView.Direction angle) {
        try {
            // Direction commands are dropped once the executor is shut down.
            if (executor.isShutdown()) {
                return;
            }
            executor.execute(()->handleRockerDirection(angle));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startLinkTask(final String sn, final boolean needCheck) {
        Logger.i(logTag, "linkToStartTask : " + sn + " , " + needCheck);
        try {
            executor.execute(()->linkDeviceIfNeeded(sn, needCheck));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateTaskUrl(String mStrCloudImgUrl, String lockState) {
        this.lockState = lockState;
        TaskApi.updateImageUrl(taskId, 0, mStrCloudImgUrl);
    }

    /**
     * Update cloud image, encryption status
     *
     * @param localImgName Local image address
     * @param serverImgUrl Server-side images
     */
    public void refreshEncryptedPreview(String localImgName, String serverImgUrl) {
        Logger.i(logTag, "加密状态 ：localimagurl :" + localImgName + " ， serverImg ：" + serverImgUrl + " , Encryption : " + DeviceAbilityChecker.isVideoEncryptionSupported(device));
        // isLocalImgEmpty is true when the local file exists. A missing local file also clears the
        // "cutoPic" entry for the device.
        boolean isLocalImgEmpty = false;
        
        if (!TextUtils.isEmpty(localImgName)) {
            if (new File(localImgName).exists()) {
                isLocalImgEmpty = true;
            } else {
                SpUtils.putString("cutoPic", deviceSn, "");
            }
        }
        // Encrypted devices whose password needs updating show the lock screen instead of a cover.
        // Otherwise the local image is preferred over the server URL.
        if (DeviceAbilityChecker.isVideoEncryptionSupported(device)) {
            boolean needDecryptUpdate = EncryptionPasswordManager.getInstance().needsDecryptUpdate(device.getSn(), device.getEncryption());
            Logger.i(logTag, "加密状态 ：" + needDecryptUpdate);
            if (needDecryptUpdate) {
                coverImage.setVisibility(GONE);
                videoContainer.setVisibility(GONE);
                secretLayout.setVisibility(VISIBLE);
                overlayLayout.setVisibility(VISIBLE);
            } else {
                secretLayout.setVisibility(GONE);
                videoContainer.setVisibility(VISIBLE);
                overlayLayout.setVisibility(GONE);
                if (isLocalImgEmpty) {
                    ImageLoader.getInstance().load(getContext(), coverImage, localImgName);
                } else {
                    ImageLoader.getInstance().load(getContext(), coverImage, serverImgUrl);
                }
            }
        } else {
            secretLayout.setVisibility(GONE);
            videoContainer.setVisibility(VISIBLE);
            overlayLayout.setVisibility(GONE);
            if (isLocalImgEmpty) {
                ImageLoader.getInstance().load(getContext(), coverImage, localImgName);
            } else {
                ImageLoader.getInstance().load(getContext(), coverImage, serverImgUrl);
            }
        }
    }

    public int getActionState() {
        return playType;
    }

    public int getChannelId() {
        return channelId;
    }

    /**
     * Get the currently operated DevicesBean object
     */
    public DevicesBean getCurrentDevice() {
        return device;
    }

    /**
     * Queries the current guard status of the task
     */
    public void getCurrentGarrison() {
        TaskApi.queryGuardStatus(taskId);
    }

    public double getNfps() {
        return fpsTotal;
    }

    public boolean getOriginalAudio() {
        return originalAudio;
    }

    /**
     * Get the tag of the talk button
     *
     * @return Microphone button state, on or off
     */
    public String getPhoneTagTip() {
        return btnVoice.getTag().toString();
    }

    /**
     * @return Recording button state, on or off
     */
    public String getRecordTagTip() {
        return recordButton.getTag().toString();
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public String getTipTagTip() {
        // Returns an empty string while the status text is hidden.
        if (statusText.getVisibility() == VISIBLE) {
            return statusText.getText().toString();
        } else {
            return "";
        }
    }

    public double getTotalFlow() {
        return speedKb;
    }

    public long getVideoOpenTime() {
        return firstFrameTime;
    }

    public long getVideoTaskContext() {
        return taskId;
    }

    @Override
    public void stopAudio() {
        // Turns sound off. It returns at once when sound is already off; otherwise it stops the
        // audio worker, releases the track, resets the icons and cancels the hide signal.
        if ("off".equals(soundButton.getTag())) {
            return;
        }
        Logger.i(logTag, "stopAudio 关闭声音");
        
        if (audioPlayer != null) {
            audioPlayer.onStopped();
        }
        releaseAudioTrack();
        soundButton.setTag("off");
        soundButton.setImageResource(R.mipmap.full_live_list_btn_sound);
        audioButton.setImageResource(R.mipmap.news_list_btn_sound_n);
        cancelHideToolsSignal();
        if (playControlListener != null) {
            playControlListener.setTalkEnabled(false);
        }
    }

    public void stopRendering() {
        if (renderer != null) {
            renderer.release();
        }
    }

    /**
     * Connecting, continue to show the loading bar at this time
     */
    public void onConnecting() {
        // Only logs here; the loading screen is posted, so workers may call this.
        Logger.i(logTag, "== mntsStateConnecting == mDevChannelId__" + channelId + "mn_TaskStatus : " + taskStatus);
        handler.post(() -> showLoading());
    }

    /**
     * Shows the cached multi-screen cover image, falling back to the device picture
     */
    public void showDevicePreview(DevicesBean dataItem) {
        // Cover cached per device and channel under "mutil_" + serial + channels, for example
        // "mutil_A12" for serial A1 with channels 2. A missing key or file falls back to
        // showDevicePic.
        String coverPath = SpUtils.getString("mutil_screem_local", "mutil_" + dataItem.getSn() + dataItem.getChannels(), "");
        if (TextUtils.isEmpty(coverPath)) {
            showDevicePic(dataItem);
        } else {
            if (new File(coverPath).exists()) {
                if (context == null) {
                    return;
                }
                ImageLoader.getInstance().load(context, coverImage, coverPath);
            } else {
                showDevicePic(dataItem);
            }
        }
    }

    /**
     * Forwards the device volume to the live play screen unless talk mode is 80
     */
    @Override
    public void onVolumeChanged(int volume) {
        // Talk mode 80 ignores volume. Otherwise the level goes to the live play screen on the UI
        // thread, which needs an Activity context.
        if (talkModel == 80) {
            return;
        }
        ((Activity) context).runOnUiThread(() -> {
            LivePlayActivity livePlayActivity = LivePlayActivity.Instance;
            if (livePlayActivity != null) {
                livePlayActivity.setVoice(volume);
            }
        });
    }

    /**
     * Downloads the 24-hour cloud recording of the current alarm
     */
    public void downloadCloud24hRecord() {
        // Needs an alarm playing as type 1 and no other alarm download. A file found by alarm id,
        // or one already at the new path, is reported at once with code 30.
        if (alarmBean == null || playType != 1) {
            ToastUtil.showToastPosted(context.getString(R.string.no_valid_download_address));
            return;
        }
        if (isDownloadingAlarm) {
            ToastUtil.showToastPosted(context.getString(R.string.already_download_task));
            return;
        }
        isDownloadingAlarm = true;
        Logger.i(logTag, "下载24小时云录像 : " + new Gson().toJson(alarmBean));
        // The file name is the current time plus the alarm id. The recorder writes under that name
        // while a download-type task plays the single record range.
        String currentTime = DateUtils.formatNow(DateUtils.FILE_NAME_FORMAT);
        String random = currentTime + alarmBean.getAlarmId();
        String path = StorageDirs.getRecordDir() + random + ".mp4";
        File mFile = fileCache.findFile(StorageDirs.getRecordDir(), "mp4", alarmBean.getAlarmId());
        if (mFile == null) {
            mFile = new File(path);
        }
        if (mFile != null && mFile.exists()) {
            isDownloadingAlarm = false;
            if (playControlListener != null)
                playControlListener.setPtzControl(true, 30, 100.0F, mFile.getPath());
            return;
        }
        MNJni.MNTaskType taskType = new MNJni.MNTaskType(MNJni.MNTaskType.Type.MTT_CLOUD_ALARM.ordinal());
        MNJni.MNOutputDataType pt = new MNJni.MNOutputDataType(MNJni.MNOutputDataType.Type.MODT_FFMPEG_YUV420.ordinal());
        MNJni.MNCloudTaskType ct = new MNJni.MNCloudTaskType(MNJni.MNCloudTaskType.Type.MCTT_DOWNLOAD.ordinal());
        /**
         * Cloud task ID, get the value directly by calling the function.
         */
        downloadTaskId = MNJni.PrepareTask(taskType, 0);
        MNJni.MN24CloudRecordInfo[] _24CloudRecordInfo;
        _24CloudRecordInfo = new MNJni.MN24CloudRecordInfo[]{new MNJni.MN24CloudRecordInfo(alarmBean.getRecordUrl(), alarmBean.getvStartLocalTime(), alarmBean.getvEndLocalTime())};
        MNJni.Config24HCloudRecordAutoTaskNew(downloadTaskId, deviceSn, _24CloudRecordInfo,
                alarmBean.getvStartLocalTime(),
                alarmBean.getvEndLocalTime(),
                pt, ct);
        // If the recorder cannot start, the task is stopped and destroyed on the executor, and the
        // failure (code 2) is posted only when DestroyTask returns 0.
        if (LocalRecorder.getInstance().startRecord(random, downloadTaskId)) {
            MNJni.StartTask(downloadTaskId);
            if (playControlListener != null)
                playControlListener.setPtzControl(true, 0, 0.0F, null);
        } else {
            isDownloadingAlarm = false;
            try {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        LocalRecorder.getInstance().stopRecord(getDownloadTaskId(PrilaLixPlayControl.this));
                        int ret = MNJni.DestroyTask(getDownloadTaskId(PrilaLixPlayControl.this));
                        if (ret == 0) {
                            setDownloadTaskId(PrilaLixPlayControl.this, 0L);
                            getUiHandler(PrilaLixPlayControl.this).post(new Runnable() {
                                @Override
                                public void run() {
                                    if (getViewCallback(PrilaLixPlayControl.this) != null)
                                        getViewCallback(PrilaLixPlayControl.this).setPtzControl(false, 2, 0.0F, null);
                                }
                            });
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Split screen view preview
     */
    public void showMultiPreview(DevicesBean dataItem, File file) {
        // Shows a given file as the grid cover, or else the cached preview, and binds the device.
        Logger.i(logTag, "showMultiPerPic devName : " + dataItem.getDev_name() + " , channelId : " + dataItem.getChannels() + " , file : " + file);
        coverImage.setVisibility(VISIBLE);
        if (file != null) {
            Logger.i(logTag, "showMultiPerPic filePath : " + file.getPath());
            if (isDestroyed) {
                return;
            }
            GlideHelper.withContext(context)
                    .load(file)
                    .dontAnimate()
                    .fitCenter()
                    .error(R.mipmap.pl_img_home)
                    .placeholder(R.mipmap.pl_img_home)
                    .into(coverImage);
        } else {
            showDevicePreview(dataItem);
        }
        this.device = dataItem;
    }

    @Override
    public void onSecretClick(String onlyId, String mOnlyId, String dowanloadUrl, SecretLayout.SecretType type) {
        // Opens the password prompt for a lock screen or a failed decrypt and remembers what the
        // prompt is for; the dialog acts on those fields when confirmed.
        Logger.i(logTag, "视频解密 onDecryptClick（）：ssid :" + onlyId + " , onlyId : " + mOnlyId + " , mOnlyId : " + this.lastEncryptedUrl + " , dowanloadUrl : " + dowanloadUrl);
        lastEncryptedUrl = mOnlyId;
        decryptType = type;
        decryptOnlyId = onlyId;
        decryptRecordId = mOnlyId;
        decryptUrl = dowanloadUrl;
        // The dialog is built only once; its listener acts on the type, onlyId, mOnlyId and
        // dowanloadUrl of the latest call, kept in fields.
        if (decryptDialog == null) {
            decryptDialog = new DecryptDialog(getContext(), new DecryptDialog.PasswordListener() {
                @Override
                public void onConfirm(String serverPwd, String devPwd) {
                    final SecretLayout.SecretType secretType = decryptType;
                    final String secretOnlyId = decryptOnlyId;
                    final String secretRecordId = decryptRecordId;
                    final String secretUrl = decryptUrl;
                    // Decryption runs on the executor. A cloud picture is re-queued at top
                    // priority in the picture cache; anything else sets the task's password.
                    getExecutor(PrilaLixPlayControl.this).execute(() -> {
                        applyDecryptResult(secretType, secretOnlyId, secretRecordId, secretUrl, serverPwd, devPwd);
                    });
                }
                
                private void applyDecryptResult(SecretLayout.SecretType type, String onlyId, String mOnlyId, String dowanloadUrl, String serverPwd, String devPwd) {
                    if (SecretLayout.SecretType.Encrypted_CLOUD_IMAGE == type) {
                        pendingImages.clear();
                        pendingImages.add(new AlarmDownloader.DownloadBean(onlyId, mOnlyId, dowanloadUrl));
                        EncryptedPicCache.getInstance().setPriorityTasks(pendingImages);
                    } else {
                        setCryptorPassword(serverPwd, devPwd);
                    }
                }
                
                @Override
                public void onCancel(String onlyId) {
                    setLastDecryptKey(PrilaLixPlayControl.this, null);
                }
                
                @Override
                public void onDismiss(String onlyId) {
                    setLastDecryptKey(PrilaLixPlayControl.this, null);
                }
            });
        }
        // The second argument of setDeviceSn is false when the device is known and this is not
        // live play of the user's own camera. It is true for live play of an own camera or when no
        // device is bound.
        boolean power = videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_LIVE
                && !DeviceAbilityChecker.isSharedFromOthers(device);
        if (videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {
            String key = onlyId + mOnlyId;
            if (lastDecryptKey != null && lastDecryptKey.equals(key)) {
                decryptDialog.setErrorVisible(true);
            } else {
                decryptDialog.setErrorVisible(false);
            }
            lastDecryptKey = key;
        }
        decryptDialog.setDeviceSn(onlyId, device != null && !power ? false : true);
        if (!decryptDialog.isShowing()) {
            decryptDialog.show();
        }
    }

    /**
     * Download 4G images.
     */
    public void download4GImage() {
        // Device picture download; needs a current alarm with a real path. A local copy larger
        // than 20 bytes is reported at once (30), or the cached "ddeye" file is copied to a new
        // name (3); otherwise the picture is requested from the device.
        if ("/null".equals(alarmBean.getDevImagePath())) {
            ToastUtil.showToastPosted(context.getString(R.string.no_valid_download_address));
            return;
        }
        File mFile = fileCache.findFile(StorageDirs.getImagesDir(), "bmp", alarmBean.getAlarmId());
        if (mFile != null && mFile.length() > 20) {
            Logger.i(logTag, "down4GImage() 本地图片存在 : " + mFile.getPath());
            if (playControlListener != null) {
                isDownloadingAlarm = false;
                playControlListener.setPtzControl(true, 30, 100.0F, mFile.getPath());
            }
            return;
        }
        String ddeye = SpUtils.getString("ddeye", alarmBean.getAlarmId(), "");
        File file;
        boolean isExist = !TextUtils.isEmpty(ddeye)
                && (file = new File(ddeye)).exists() && file.length() > 0;
        if (isExist) {
            Logger.i(logTag, "down4GImage() 本地图片存在 : " + ddeye);
            String path = StorageDirs.getImagesDir() + DateUtils.formatNow(DateUtils.FILE_NAME_FORMAT) + alarmBean.getAlarmId() + ".bmp";
            File oldFile = new File(ddeye);
            if (oldFile.exists()) {
                MediaFileUtils.copyFileStream(ddeye, path);
                if (playControlListener != null) {
                    isDownloadingAlarm = false;
                    playControlListener.setPtzControl(true, 3, 100.0F, path);
                }
                return;
            }
        }
        Logger.i(logTag, "down4GImage() 本地图片不存在，去下载 : " + ddeye);
        // downloadActive and downloadAlarmId mark the request. A −1 return clears the id and
        // reports code 2.
        downloadActive = true;
        downloadAlarmId = alarmBean.getAlarmId();
        if (-1 == MNJni.DownloadAlarmPicData(alarmBean.getDeviceSn(), 0, alarmBean.getDevImagePath(), alarmBean.getAlarmId())) {
            Logger.i(logTag, "down4GImage() 下载图片失败 : ");
            downloadAlarmId = "";
            if (playControlListener != null) {
                isDownloadingAlarm = false;
                downloadActive = false;
                playControlListener.setPtzControl(false, 2, 0.0F, null);
            }
        }
    }

    /**
     * Device offline
     */
    public void onDeviceOffline2() {
        // Offline screen for the live, NVR and TF models: recording, talk and sound stop. The text
        // depends on the app type and is skipped during a transition. The cloud models and the
        // alarm area keep their screen.
        taskStatus = MNJni.MNTaskStatusCode.Code.MNTS_DEVICE_OFFLINE.ordinal();
        Logger.i(logTag, "== mntsStateDeviceOffline == mDevChannelId__" + channelId + "mn_TaskStatus : " + taskStatus);
        if (videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_ALARM_AREA) {
            return;
        }
        if (videoModel != PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD && videoModel != PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {
            isLivePlaying = false;
            secretLayout.setVisibility(GONE);
            videoContainer.setVisibility(VISIBLE);
            btnPlay.setVisibility(GONE);
            if (AppConfig.appType != 1) {
                if (! AppStatusManager.inTransition) {
                    statusText.setVisibility(VISIBLE);
                    btnPlay.setVisibility(VISIBLE);
                    statusText.setText(getContext().getString(R.string.task_connect_failed));
                }
            } else {
                if (! AppStatusManager.inTransition) {
                    statusText.setVisibility(VISIBLE);
                    statusText.setText(getContext().getString(R.string.task_offline));
                }
            }
            stopRecord();
            stopVoiceTalk2();
            stopAudio();
            if (videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_TF_CARD) {
                playButton.setImageResource(R.mipmap.live_list_btn_play);
                playButton.setTag("finished");
            }
            stopProgressTimer();
        }
    }

    /**
     * Shows the device preview image
     */
    public void showDevicePic(DevicesBean item) {
        // Cover from the last saved snapshot ("cutoPic", keyed by serial plus channels for type
        // 4), else the device logo, else the placeholder. A type 4 channel marked 404 keeps the
        // cover invisible.
        device = item;
        String logoUrl = item.getLogo();
        String path = "";
        if (item.getType() == 4) {
            Logger.i(logTag, "showPerPic item.getType() == 4 =====");
            path = SpUtils.getString("cutoPic", item.getSn() + item.getChannels(), "");
        } else {
            Logger.i(logTag, "showPerPic item.getType() != 4 =====");
            path = SpUtils.getString("cutoPic", item.getSn(), "");
        }
        String mPath = path;
        if (!"".equals(mPath)) {
            if (new File(mPath).exists()) {
                Logger.i(logTag, "showPerPic 文件存在 =====");
                if (context == null) {
                    return;
                }
                ImageLoader.getInstance().load(context, coverImage, mPath);
            } else if (logoUrl != null) {
                Logger.i(logTag, "showPerPic logoUrl存在 =====" + logoUrl);
                if (context == null) {
                    return;
                }
                ImageLoader.getInstance().load(context, coverImage, logoUrl);
            } else {
                Logger.i(logTag, "showPerPic 文件不存在 = logoUrl不存在 ====");
                if (context == null) {
                    return;
                }
                ImageLoader.getInstance().loadResource(context, coverImage, R.mipmap.pl_img_home);
            }
        } else {
            Logger.i(logTag, "showPerPic logoUr =====" + logoUrl);
            if (context == null) {
                return;
            }
            ImageLoader.getInstance().load(context, coverImage, logoUrl);
        }
        if (item.getType() == 4 && this.taskStatus == 404) {
            coverImage.setVisibility(INVISIBLE);
        } else {
            coverImage.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onFrame(VideoBean videoData) {
        // Uploads the frame to the renderer, requests a draw and posts the per-frame UI update. A
        // frame that fails is logged and skipped.
        if (renderer != null && videoData != null) {
            try {
                renderer.allocateBuffers(videoData.getnWidth(), videoData.getnHeight());
                renderer.updateFrame(videoData.getY(), videoData.getU(), videoData.getV());
                glSurfaceView.requestRender();
                handler.post(() -> onRunnableVideoData(videoData));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Download alarm
     */
    public void downloadAlarmMedia() {
        // Picks the download from what the alarm carries: a 24-hour record first, then a clip, a
        // server picture, and finally a device picture.
        if (alarmBean == null) {
            ToastUtil.showToastPosted(context.getString(R.string.no_valid_download_address));
            return;
        }
        if (!TextUtils.isEmpty(alarmBean.getRecordUrl())) {// 24小时录像
            Logger.i(logTag, " ======  24小时云录像下载 ====== ");
            downloadCloud24hRecord();
        } else if (!TextUtils.isEmpty(alarmBean.getVideoUrl())) {// 普通云录像
            Logger.i(logTag, " ======  普通云录像下载 ====== ");
            downloadCloudAlarmVideo();
        } else if (alarmBean != null && !TextUtils.isEmpty(alarmBean.getImageUrl())) {
            downloadAlarmImage(alarmBean);
        } else if (alarmBean.getDevImagePath() != null) {// 4G图片
            Logger.i(logTag, " ======  4G本地图片下载 ====== ");
            download4GImage();
        } else {
            ToastUtil.showToastPosted(context.getString(R.string.no_valid_download_address));
        }
    }

    /**
     * Task completed
     */
    public void onTaskFinished2() {
        Logger.i(logTag, "== mntsStatefinished == , mDevChannelId = " + channelId + " , isSwitch = " + isSwitch);
        handler.post(() -> onTaskFinished());
    }

    /**
     * Turn off recording
     */
    @Override
    public String stopRecord() {
        // Returns null when not recording and "" otherwise. The saved path reaches the listener
        // later through setDeviceName, after the recorder stops on the executor.
        if ("off".equals(recordButton.getTag())) {
            return null;
        }
        recordButton.setTag("off");
        recordButton.setImageResource(R.mipmap.full_live_list_btn_video);
        fourgTipText.setVisibility(INVISIBLE);
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    String savePath = LocalRecorder.getInstance().stopRecord(getTaskId(PrilaLixPlayControl.this));
                    getUiHandler(PrilaLixPlayControl.this).post(new Runnable() {
                        @Override
                        public void run() {
                            if (getViewCallback(PrilaLixPlayControl.this) != null)
                                getViewCallback(PrilaLixPlayControl.this).setDeviceName(savePath);
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return "";
    }

    public void downloadAlarmImage(AlarmsBean bean) {
        // Saves a server picture: an existing file by alarm id (30), a decrypted copy (3), or a
        // download that reports progress (1), success (2) and the file (3).
        String fileName = DateUtils.formatNow(DateUtils.FILE_NAME_FORMAT) + bean.getAlarmId() + ".bmp";
        String path = StorageDirs.getImagesDir() + fileName;
        Logger.i(logTag, "file" + path);
        File file = fileCache.findFile(StorageDirs.getImagesDir(), "bmp", bean.getAlarmId());
        if (file == null) {
            file = new File(path);
        }
        if (file != null && file.exists()) {
            if (playControlListener != null) {
                isDownloadingAlarm = false;
                playControlListener.setPtzControl(true, 30, 100, file.getPath());
            }
        } else {
            String path1 = EncryptedPicCache.getInstance().getDecryptedPath(bean.getAlarmId());
            if (!TextUtils.isEmpty(path1)) {
                MediaFileUtils.copyFileStream(path1, path);
                if (playControlListener != null) {
                    isDownloadingAlarm = false;
                    playControlListener.setPtzControl(true, 3, 100f, file.getPath());
                }
            } else {
                HttpRequestBuilder.getInstance().download(bean.getImageUrl(), new File(path), new DownloadListener() {
                    @Override
                    public void onSuccess(String string) {
                        if (playControlListener != null) {
                            isDownloadingAlarm = false;
                            playControlListener.setPtzControl(true, 2, 0, null);
                        }
                    }

                    @Override
                    public void onProgress(final int mProgress) {
                        if (playControlListener != null) {
                            playControlListener.setPtzControl(true, 1, mProgress, null);
                        }
                    }

                    @Override
                    public void onFile(File file) {
                        if (playControlListener != null) {
                            isDownloadingAlarm = false;
                            playControlListener.setPtzControl(true, 3, 100f, file.getPath());
                        }
                    }
                });
            }
        }
    }

    public void setPlayEnabled(boolean enabled) {
        this.isPlayEnabled = enabled;
    }

    @Override
    public void startLive() {
        TaskCommands.startLive(taskId);
    }

    public void downloadTfVideo2(String sn, String downStartTime, String downFinishTime, String recordId) {
        // 开始下载
        talkActive = false;
        if (downloadTaskId2 != 0) {
            Logger.i(logTag, "== downLoadTFVideo 已经有个下载任务==");
            if (context != null) {
                ToastUtil.showToastPosted(context.getString(R.string.already_download_task));
            }
            return;
        }
        alarmPending = true;
        if (TextUtils.isEmpty(sn) || TextUtils.isEmpty(downStartTime) || TextUtils.isEmpty(downFinishTime)
                || TextUtils.isEmpty(recordId)) {
            if (context != null) {
                ToastUtil.showToastPosted(context.getString(R.string.no_valid_download_address));
            }
            return;
        }
        this.downloadId = recordId;
        try {
            executor.execute(() -> downloadTfVideo(downStartTime, downFinishTime, sn, recordId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pauseStream() {
        // 4G traffic saver: pauses the task on the executor, shows the 4G overlay except in the
        // alarm area, and stops frames and sound.
        try {
            Logger.i(logTag, "== 针对4g卡的流量的省流量 mnts_Paused ==");
            isLivePlaying = false;
            executor.execute(() -> pauseTask());
            if (videoModel != PlayerConstants.VideoModel.MN_VIDEO_MODEL_ALARM_AREA) {
                setFourg(true);
            }
            mediaHelper.stop();
            audioPlayer.onStopped();
            releaseAudioTrack();
        } catch (Exception e) {
            Logger.i(logTag, "mnts_FivePaused::" + e.getMessage());
        }
    }

    @Override
    public void startCloudPlay() {
        TaskCommands.startCloudPlay(taskId);
    }

    /**
     * Only one cloud alarm download runs at a time, guarded by isDownloadingAlarm. alarmBean must
     * be non-null here. The task is configured with the deviceSn, playUrl and fileSize fields,
     * not with values read from alarmBean.
     */
    public void downloadCloudAlarmVideo() {
        if (isDownloadingAlarm) {
            ToastUtil.showToastPosted(context.getString(R.string.already_download_task));
        } else {
            isDownloadingAlarm = true;
            String path = StorageDirs.getRecordDir();
            String fileName = DateUtils.formatNow(DateUtils.FILE_NAME_FORMAT) + alarmBean.getAlarmId() + ".mp4";
            String path1 = path + "/" + fileName;
            File file = fileCache.findFile(path, "mp4", alarmBean.getAlarmId());
            if (file == null) {
                file = new File(path1);
            }
            if (file != null && file.exists()) {
                isDownloadingAlarm = false;
                if (playControlListener != null) {
                    playControlListener.setPtzControl(true, 30, 100, file.getPath());
                }
            } else {
                MNJni.MNTaskType taskType = new MNJni.MNTaskType(MNJni.MNTaskType.Value.MTT_CLOUD_ALARM.ordinal());
                MNJni.MNOutputDataType outputDataType = new MNJni.MNOutputDataType(MNJni.MNOutputDataType.Value.MODT_FFMPEG_YUV420.ordinal());
                MNJni.MNCloudTaskType cloudTaskType = new MNJni.MNCloudTaskType(MNJni.MNCloudTaskType.Value.MCTT_DOWNLOAD.ordinal());
                downloadTaskId = MNJni.PrepareTask(taskType, 0);
                MNJni.ConfigCloudAlarmTaskNew(downloadTaskId, deviceSn, playUrl, 0, fileSize, outputDataType, cloudTaskType);
                boolean result = LocalRecorder.getInstance().startRecord(fileName, downloadTaskId);
                if (result) {
                    MNJni.StartTask(downloadTaskId);
                    if (playControlListener != null) {
                        playControlListener.setPtzControl(true, 0, 0f, null);
                    }
                } else {
                    isDownloadingAlarm = false;
                    try {
                        executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                LocalRecorder.getInstance().stopRecord(downloadTaskId);
                                if (MNJni.DestroyTask(downloadTaskId) == 0) {
                                    downloadTaskId = 0;
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (playControlListener != null) {
                                                playControlListener.setPtzControl(false, 2, 0, null);
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public void startCloudRecordTask(AlarmsBean bean) {
        // Both start times must be present, or the open fails. The task is created on the
        // executor.
        Logger.i(logTag, "===MNJni start24HCloudRecordTask ==");
        if (TextUtils.isEmpty(bean.getvStartLocalTime()) || TextUtils.isEmpty(bean.getvEndLocalTime())) {
            onConnectFailed();
            return;
        }
        this.alarmBean = bean;
        this.deviceSn = this.alarmBean.getDeviceSn();
        try {
            onConnecting();
            executor.execute(() -> start24HourCloudPlayback(bean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays a list of cloud recordings as one task from startLocalTime to endLocalTime; bean is the
     * clip shown first (downloads take it, as the 24-hour recording of play type 1).
     */
    public void setCloudRecordTasks(AlarmsBean bean, ArrayList<Record24Bean> recordList, String startLocalTime, String endLocalTime) {
        playType = 1;
        this.alarmBean = bean;
        this.deviceSn = bean.getDeviceSn();
        try {
            onConnecting();
            executor.execute(() -> startCloudRecordList(recordList, startLocalTime, endLocalTime));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the running cloud-record task to another time range; bean becomes the clip shown.
     */
    public void switchCloudRecordTime(AlarmsBean bean, String startTime, String endTime) {
        this.alarmBean = bean;
        switchTo24HourCloud(startTime, endTime, bean);
    }

    @Override
    public void stopLive() {
        // Sets the task mode to 0 on the executor.
        try {
            executor.execute(() -> stopCloudTask());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void cancelDownloadTasks() {
        // Unlike destroyAllTasks, both ids are cleared whatever DestroyTask returns.
        Logger.i(logTag, "==== downloadTfTask downloadTfTask ====");
        if (downloadTaskId2 != 0) {
            MNJni.DestroyTask(downloadTaskId2);
            downloadTaskId2 = 0;
        }
        if (downloadTaskId != 0) {
            MNJni.DestroyTask(downloadTaskId);
            downloadTaskId = 0;
        }
    }

    public void setPlaySpeed(int speed) {
        // Levels 0–8 map to TaskCommands calls on the current task, and other values are ignored.
        // The drag handlers send 1–8, and ACTION_UP sends 0.
        if (speed == 1) {
            TaskCommands.setSpeedLevel1(taskId,0);
        } else if (speed == 2) {
            TaskCommands.setSpeedLevel2(taskId,0);
        } else if (speed == 3) {
            TaskCommands.setSpeedLevel3(taskId,0);
        } else if (speed == 4) {
            TaskCommands.setSpeedLevel4(taskId,0);
        } else if (speed == 0) {
            TaskCommands.setSpeedLevel0(taskId,0);
        } else if (speed == 5) {
            TaskCommands.setSpeedLevel5(taskId,0);
        } else if (speed == 6) {
            TaskCommands.setSpeedLevel6(taskId,0);
        } else if (speed == 7) {
            TaskCommands.setSpeedLevel7(taskId,0);
        } else if (speed == 8) {
            TaskCommands.setSpeedLevel8(taskId,0);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public void onClick(View v) {
        // Every click first tells the view-state listener, unless 4G pause prompts are skipped.
        // Most branches then ignore clicks closer together than 500 ms.
        if (playerCallback != null) {
            if (!AppConfig.FOURG_PAUSE_SKIPPED) {
                Logger.i("4gdev", "4g设备 onSetPouseTask");
                playerCallback.onShow();
            }
        }
        int id = v.getId();
        if (id == R.id.iv_realplayer_backscreen) {
            if (playControlListener != null) {
                if(ThrottleUtils.isIntervalElapsed(500)){
                    playControlListener.showLoading();
                }
            }
        } else if (id == R.id.iv_realplayer_fullscreen) {
            if (playControlListener != null) {
                if(ThrottleUtils.isIntervalElapsed(500)){
                    playControlListener.hideLoading();
                }
            }
            ClickTracker.onFullScreenClicked(getContext());
        } else if (id == R.id.tool_expand) {
            if (playControlListener != null) {
                if(ThrottleUtils.isIntervalElapsed(500)){
                    playControlListener.hideLoading();
                }
            }
            ClickTracker.onFullScreenClicked(getContext());
        } else if (id == R.id.iv_video_tape) {
            // Record button: only during live play; the permission listener decides what happens.
            if(!ThrottleUtils.isIntervalElapsed(500)){
                return;
            }
            if (isLivePlaying) {
                cancelHideToolsSignal();
                if (premissionListener != null) {
                    premissionListener.onPlayError();
                }
            } else {
                ToastUtil.showToastPosted(getContext().getString(R.string.task_prelive));
            }

        } else if (id == R.id.iv_switch_stream_screen) {
            // Stream popup: refused while recording. The current tag highlights HD or fluent, and
            // the popup opens left of the control bar at the button's height.
            if (isLivePlaying) {
                if(!ThrottleUtils.isIntervalElapsed(500)){
                    return;
                }
                if ("on".equals(recordButton.getTag())) {
                    if (context != null) {
                        ToastUtil.showToastPosted(context.getString(R.string.tv_recording_please_stop_and_try));
                    }
                    return;
                }
                cancelHideToolsSignal();
                if (gestureHelper == null) {
                    gestureHelper = new FullStreamCodePopup(getContext());
                    gestureHelper.setOnStreamCodeChangedListener(this);
                    gestureHelper.setOnDismissListener(this);
                }
                if ("HD".equals(fullscreenButton.getTag())) {
                    gestureHelper.highlightStream(0);
                } else {
                    gestureHelper.highlightStream(1);
                }
                // Popup x = width − control bar − popup − 110 dp; at 3× density, 2000 − 300 − 400
                // − 330 = 970. The y value centres the popup on the button.
                fullscreenButton.getLocationInWindow(location);
                // Popup x offset: to the left of the control bar, with a 55dp margin on each side
                int bottom = getWidth() - controlBar.getWidth() - gestureHelper.getPopupWidth() - 2 * DensityUtils.dp2px(getContext(), 55);
                gestureHelper.showAtLocation(fullscreenButton, Gravity.NO_GRAVITY, bottom, location[1] - (gestureHelper.getPopupHeight() / 2 - fullscreenButton.getHeight() / 2));
            } else {
                ToastUtil.showToastPosted(getContext().getString(R.string.task_prelive));
            }
        } else if (id == R.id.iv_sound_screen) {
            if(!ThrottleUtils.isIntervalElapsed(500)){
                return;
            }
            cancelHideToolsSignal();
            if (premissionListener != null) {
                premissionListener.onPlayStart();
            }
        } else if (id == R.id.iv_audio) {
            if(!ThrottleUtils.isIntervalElapsed(500)){
                return;
            }
            // Sound toggle: the "off" tag turns sound on, and any other tag turns it off. In the
            // cloud-progress model it also sets or clears isCloudPaused.
            if (isLivePlaying) {
                cancelHideToolsSignal();
                if ("off".equals(soundButton.getTag())) {
                    if (videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {
                        isCloudPaused = true;
                    }
                    hideControls();
                } else {
                    if (videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {
                        isCloudPaused = false;
                    }
                    stopAudio();
                }
            } else {
                ToastUtil.showToastPosted(getContext().getString(R.string.task_prelive));
            }
        } else if (id == R.id.tv_phone_talk_screen) {
            if (device == null || device.getType() == 4) {
                return;
            }
            if(!ThrottleUtils.isIntervalElapsed(500)){
                return;
            }
            cancelHideToolsSignal();
            if (premissionListener != null) {
                premissionListener.onPlayStop();
            }
        } else if (id == R.id.btn_rego) {
            if(!ThrottleUtils.isIntervalElapsed(500)){
                return;
            }
            // Retry button: live play retries the connection, cloud replays the alarm, TF card
            // replays the stored range, and otherwise a network toast shows.
            if (playType == 0) {
                if (tryCount >= 3) {
                    tryCount = 0;
                }
                onTryConnect();
            } else {
                if (playType == MODE_ALT && alarmBean != null) {
                    setCloudVideoUrlAndPlay(alarmBean);
                    return;
                }
                if (playType == 2 && !TextUtils.isEmpty(deviceSn2) && !TextUtils.isEmpty(lastDeviceSn) && !TextUtils.isEmpty(endTime)) {
                    playTfCardVideo(deviceSn2, lastDeviceSn, endTime, channelId, streamType);
                    return;
                }
                ToastUtil.showToastPosted(getContext().getString(R.string.net_err_and_try));
            }
        } else if (id == R.id.iv_tf_play || id == R.id.tool_play) {
            if(!ThrottleUtils.isIntervalElapsed(500)){
                return;
            }
            if (playType == MODE_ALT && alarmBean == null && TextUtils.isEmpty(alarmId)) {
                ToastUtil.showToastPosted(BaseApplication.getInstance().getString(com.sellalio.camera.R.string.no_valid_alarm_message));
                return;
            }
            // Play/pause: playing, or a pause tag, pauses. Paused, or a play tag, resumes and
            // closes the 4G overlay. Stopped, or a finished tag, replays the alarm or the TF
            // range.
            if (isLivePlaying || "pause".equals(playButton.getTag())) {
                statusText.setText("");
                // 暂停
                pausePlay();
                if (playerCallback != null) {

                    playerCallback.onReset();
                }
            } else if (taskStatus == MNJni.MNTaskStatusCode.Value.MNTS_PAUSED.ordinal() || "play".equals(playButton.getTag())) {
                // 播放
                if (playerCallback != null) {
                    setFourg(false);
                }
                resumePlay();
            } else if (taskStatus == MNJni.MNTaskStatusCode.Value.MNTS_STOPPED.ordinal() || "finished".equals(playButton.getTag())) {
                if (playType == MODE_ALT && alarmBean != null) {
                    setCloudVideoUrlAndPlay(alarmBean);
                    return;
                }
                if (playType == 2 && !TextUtils.isEmpty(deviceSn2) && !TextUtils.isEmpty(lastDeviceSn) && !TextUtils.isEmpty(endTime)) {
                    playTfCardVideo(deviceSn2, lastDeviceSn, endTime, channelId, streamType);
                }
            }
        } else if (id == R.id.iv_screenshot) {
            if(!ThrottleUtils.isIntervalElapsed(500)){
                return;
            }
            if (playControlListener != null) {
                playControlListener.showTitle(cachedPassword);
            }
        } else if (id == R.id.ll_fourg) {
            Logger.i("PrilaLixPlayControl","MNJni vId == R.id.ll_fourg SWIPE_VERIFY_COUNT"+ AppConfig.SWIPE_VERIFY_COUNT+",SWIPE_VERIFY_VISIBLE::,"+ AppConfig.SWIPE_VERIFY_VISIBLE);
            fourgShowing = false;
            // 4G overlay: when the counter equals the visible threshold, a swipe check must pass
            // first, and passing resets the counter. Then the live and NVR models resume and the
            // listener is told.
            if (AppConfig.SWIPE_VERIFY_COUNT == AppConfig.SWIPE_VERIFY_VISIBLE) {
                ClickTracker.onSwipeVerifyShown(this.context);
                swipeVerifyDialog = new SwipeVerifyDialog(this.context, new SwipeVerifyCallback() {
                    @Override
                    public void onVerified() {
                        ClickTracker.onSwipeVerifyPassed(context);
                        AppConfig.SWIPE_VERIFY_COUNT = 0;
                        fourgLayout.setVisibility(View.GONE);
                        Logger.i("PrilaLixPlayControl","vId == R.id.ll_fourg");
                        if (videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_LIVE || videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR || videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE_FULL) {
                            PrilaLixPlayControl.this.resumePlay();
                        }
                        if (playControlListener != null) {
                            playControlListener.onVideoStarted();
                        }
                    }

                    @Override
                    public void onCancelled() {
                    }
                });
                this.swipeVerifyDialog.show();
            } else {
                fourgLayout.setVisibility(View.GONE);
                Logger.i("PrilaLixPlayControl","vId == R.id.ll_fourg");
                if (videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_LIVE || videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR  || videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE_FULL) {
                    resumePlay();
                }
                if (playControlListener != null) {
                    playControlListener.onVideoStarted();
                }
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Marks the view destroyed so later image loads return early; onWindowFocusChanged clears
        // the mark.
        super.onDetachedFromWindow();
        isDestroyed = true;
    }

    @Override
    public void onEncryptedDataNotify(String path, String extra, int dataType) {
        handler.post(() -> onEncryptedDataNotify2(path, extra, dataType));
    }

    @Override
    public boolean onTouch(View mView, MotionEvent event) {
        // Every touch resets the view-state listener. A pinch zooms the surface, one finger pans a
        // zoomed picture or steers the camera, and release stops the camera and clamps the pan.
        if (playerCallback != null) {
            playerCallback.onReset();
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // A second finger is normally reported by ACTION_POINTER_DOWN, which also records
                // the pinch start. The long-press timer starts here.
                touchMode = 1;
                startX2 = event.getX();
                startY = event.getY();
                if (event.getPointerCount() == 2) {
                    touchMode = 2;
                } else if (event.getPointerCount() == 1) {
                    touchMode = 1;
                }
                if (cloudHelper != null) {
                    cloudHelper.start(1000);
                }
                break;
            case MotionEvent.ACTION_MOVE://移动事件
                switch (touchMode) {
                    case 1: //单点触控 移动状态
                        // Once zoomed by pinch, a one-finger drag moves the pivot instead.
                        if (alarmShown) {
                            adjustPivot(startX2 - event.getX(), startY - event.getY());
                            break;
                        }

                        if ("M2011K2C".equals(android.os.Build.MODEL)) {
                            if (renderer.scaleX > aspectRatio) {
                                float longdragY = 0;
                                float dragX = 0;
                                // Step since the previous event; lastY and startX are updated at
                                // the end of every call.
                                if (y - lastY != 0) {
                                    longdragY = y - lastY;
                                }
                                if (x - startX != 0) {
                                    dragX = x - startX;
                                }
                                renderer.onDrag(dragX, longdragY);
                                moveState = 0;
                            } else if (renderer.scaleX <= aspectRatio) {
                                if (moveState == 0) {
                                    moveState = 1;
                                }
                                if (DeviceAbilityChecker.canControlDirection(device)) {
                                    handleTouchDown(event);
                                }
                            }
                        } else {
                            if (renderer.scaleX > secondaryAspectRatio) {
                                float longdragY = 0;
                                float dragX = 0;
                                if (y - lastY != 0) {
                                    longdragY = y - lastY;
                                }
                                if (x - startX != 0) {
                                    dragX = x - startX;
                                }
                                renderer.onDrag(dragX, longdragY);
                                moveState = 0;
                            } else if (renderer.scaleX <= secondaryAspectRatio) {
                                if (moveState == 0) {
                                    moveState = 1;
                                }
                                if (DeviceAbilityChecker.canControlDirection(device)) {
                                    handleTouchDown(event);
                                }
                            }
                        }
                        break;
                    case 2: //多点触控 缩放状态（缩放当前动画）
                        if (isAnimating) {
                            return false;
                        }
                        float newScale;
                        float zoom = getPinchDistance(event);
                        // With width 1000, a start distance of 200 and 300 now, this move adds 0.1
                        // to the scale. Scales in (1, 4] apply. At 1 or below the scale snaps to
                        // 1, the pivot is centred and the zoom flag cleared; above 4 nothing
                        // changes.
                        float value = zoom - zoomScale;
                        if (isAutoHide) {
                            newScale = glSurfaceView.getScaleX() + value / getWidth();
                        } else {
                            newScale = getScaleX() + value / getWidth();
                        }
                        if (newScale > 1 && newScale <= 4) {
                            setScale(newScale);
                            alarmShown = true;
                            if (LivePlayActivity.Instance != null) {
                                LivePlayActivity.Instance.setTabBackGround(!alarmShown);
                            }
                        } else if (newScale <= 1) {
                            setScale(1f);
                            alarmShown = false;
                            setPivot(getWidth() / 2, getHeight() / 2);
                            if (LivePlayActivity.Instance != null) {
                                LivePlayActivity.Instance.setTabBackGround(!alarmShown);
                            }
                        }
                        break;
                }
                glSurfaceView.requestRender(); //OPENGL 重新绘制
                break;
            case MotionEvent.ACTION_UP: // 手指离开当前屏幕, 最后松开的那一根手指的up事件。
                if (cloudHelper != null) {
                    cloudHelper.stop();
                }
                // Releasing a drag that steered the camera sends level 0 on the executor, hides
                // the arrows and schedules the hide when sound is on.
                if (DeviceAbilityChecker.canControlDirection(device)) {
                    controlsVisible = false;
                    isMuted = false;
                    Logger.i("PTZControl", "ACTION_UP" + connectState);
                    if (connectState != 0) {
                        try {
                            executor.execute(() -> {
                                sendPtzCommand0();
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        setAllIconsVisibility(View.GONE,View.GONE,View.GONE,View.GONE,View.GONE,
                                View.GONE,View.GONE, View.GONE);
                        if ("on".equals(soundButton.getTag())) {
                            scheduleHide();
                        }
                    }
                    connectState = 0;
                }
                if (playerCallback != null && this.videoModel != PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD) {
                    playerCallback.onHide();
                }
                // A single-finger release counts taps and, after a camera drag, resets the
                // renderer's pan and scale.
                if (touchMode == 1) {
                    handleTouchCount(mView);
                    if (moveState == 1) {
                        renderer.mX = 0;
                        renderer.mY = 0;
                        renderer.scaleX = renderer.scaleInitX;
                        renderer.scaleY = renderer.scaleInitY;
                        moveState = 0;
                    }
                    // Rotation clamp: scaleX picks the limit, so 2.5 gives 70°. A rotationY of 80
                    // becomes 70; if rotationX is then below −70, the limit drops to 40 and
                    // rotationX becomes −40.
                    if (AppConfig.displayMode == -1 && renderer.flag_drag == 0) {
                        if (renderer.scaleX > 4) {
                            maxScale = 85f;
                        } else if (renderer.scaleX > 3) {
                            maxScale = 80f;
                        } else if (renderer.scaleX > 2) {
                            maxScale = 70f;
                        } else if (renderer.scaleX > 1.5) {
                            maxScale = 60f;
                        } else {
                            maxScale = 40;
                        }
                        // 角度越界时限制在范围内，超出 70 度时回退到 40 度
                        if (renderer.rotationY > maxScale) {
                            renderer.rotationY = maxScale;
                            if (renderer.rotationX < -maxScale) {
                                if (maxScale >= 70) {
                                    maxScale = 40;
                                }
                                renderer.rotationX = -maxScale;
                            }
                            if (renderer.rotationX > maxScale) {
                                if (maxScale >= 70) {
                                    maxScale = 40;
                                }
                                renderer.rotationX = maxScale;
                            }
                        } else if (renderer.rotationY < -maxScale) {
                            renderer.rotationY = -maxScale;
                            if (renderer.rotationX > maxScale) {
                                if (maxScale >= 70) {
                                    maxScale = 40;
                                }
                                renderer.rotationX = maxScale;
                            }
                            if (renderer.rotationX < -maxScale) {
                                if (maxScale >= 70) {
                                    maxScale = 40;
                                }
                                renderer.rotationX = -maxScale;
                            }
                        } else {
                            if (renderer.rotationX > maxScale) {
                                renderer.rotationX = maxScale;
                            } else if (renderer.rotationX < -maxScale) {
                                if (maxScale >= 70) {
                                    maxScale = 40;
                                }
                                renderer.rotationX = -maxScale;
                            }
                        }
                    } else {
                        // Offset clamp: scaleX 2.5 gives 1.7, so an mX of 2.0 becomes 1.7
                        // (scaleFactor keeps 2.0) and mY is held within ±1.7.
                        if (renderer.scaleX > 4) {
                            maxScale = 3.5f;
                        } else if (renderer.scaleX > 3) {
                            maxScale = 2.5f;
                        } else if (renderer.scaleX > 2) {
                            maxScale = 1.7f;
                        } else if (renderer.scaleX > 1.5f) {
                            maxScale = 1.2f;
                        } else {
                            maxScale = 0.7f;
                        }

                        if (renderer.mX > maxScale) {
                            scaleFactor = renderer.mX;
                            renderer.mX = maxScale;
                            if (renderer.mY < -maxScale) {
                                renderer.mY = -maxScale;
                            }
                            if (renderer.mY > maxScale) {
                                renderer.mY = maxScale;
                            }
                        } else if (renderer.mX < -maxScale) {
                            scaleFactor = renderer.mX;
                            renderer.mX = -maxScale;
                            if (renderer.mY > maxScale) {
                                renderer.mY = maxScale;
                            }
                            if (renderer.mY < -maxScale) {
                                renderer.mY = -maxScale;
                            }
                        } else {
                            if (renderer.mY > maxScale) {
                                renderer.mY = maxScale;
                            } else if (renderer.mY < -maxScale) {
                                renderer.mY = -maxScale;
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger less than 10 px away is ignored.
                if (getPinchDistance(event) > 10f) {
                    touchMode = 2;
                    zoomScale = getPinchDistance(event);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                touchMode = 0;
                break;
        }
        lastY = y;
        startX = x;
        return true; //touch事件处理完要返回true
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        String log = "=== onWindowFocusChanged(" + hasWindowFocus + ") ===";

        if (hasWindowFocus) {
            isDestroyed = false;
        }
    }

    @Override
    public void pausePlay() {

        // Pauses the task on the executor, posts the play-button reset, and stops frames and sound
        // at once.
        Logger.i(logTag, "== mnts_Paused == lVideoTaskContext " + taskId);
        isLivePlaying = false;
        try {
            executor.execute(() -> {
                pauseIfRunning();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.post(() -> resetPlayButtons());
        if (audioTrack != null) {
            if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                audioTrack.stop();
            }
        }
        mediaHelper.stop();

        Logger.i(logTag, "mnts_Paused 关闭声音");
        audioPlayer.onStopped();
        releaseAudioTrack();
    }

    public boolean canStartLive() {
        // Allowed when the channel has a camera, a device is bound and the status is not running,
        // connecting, ready or offline. In that case it starts live play and returns true.
        if (!statusText.getText().toString().trim().equals(context.getString(R.string.task_no_ipc_connected))) {
            if (device == null)
                return false;
            Logger.i(logTag, "enableStartLive getTaskStatus : " + getTaskStatus());
            if (getTaskStatus() != MNJni.MNTaskStatusCode.Status.MNTS_RUNNING
                    .ordinal()
                    && getTaskStatus() != MNJni.MNTaskStatusCode.Status.MNTS_CONNECTING
                    .ordinal()
                    && getTaskStatus() != MNJni.MNTaskStatusCode.Status.MNTS_READY
                    .ordinal()
                    && getTaskStatus() != MNJni.MNTaskStatusCode.Status.MNTS_DEVICE_OFFLINE
                    .ordinal()
            ) {
                setCurrentChannel(streamType);
                return true;
            }
        }
        return false;
    }

    /**
     * 语音停止
     */
    @Override
    public void onVoiceStopped() {
        // Hold-to-talk ended: native talk stops on the executor and recording stops. The sound tag
        // is set to on before the hide is scheduled.
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    MNJni.StopVoiceTalk(getRecordTaskId(PrilaLixPlayControl.this));
                }
            });

            if (mediaSession != null) {
                mediaSession.stopRecording();
            }
            if (LivePlayActivity.Instance != null) {
                LivePlayActivity.Instance.setVoiceVisibleOrGone(false);
            }
            controlBar.setTag("off");
            soundButton.setTag("on");
            scheduleHide();
            voiceButton.setImageResource(R.mipmap.full_live_list_btn_voice);
            if (playBackMuteListener != null)
                playBackMuteListener.setMuted(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void finishControl() {
        // Removes this view from the listener singletons and frees the timers. context becomes
        // null, so the methods that check it return early afterwards.
        Logger.i(logTag, "== finishControl ==");
        cloudPresenter.clearListener();

        if (alarmHelper != null) {
            alarmHelper.clear();
        }
        Logger.i(logTag, "=== MTimer destory() ===");
        cleanupHelper.release();
        cloudHelper.release();

        VideoProcessorListeners.getInstance().removeListener(this);
        PicDownloadListeners.getInstance().removeListener(this);
        TransferListeners.getInstance().removeListener(this);
        SupportManager.getInstance().stopAll();
        EncryptedPicCache.getInstance().removeListener(this);
        context = null;
    }

    /**
     * 发送工具信号
     */
    public void sendToolsSignal() {
        Logger.i(logTag, "=-=-=-=- 发送工具信号 -=-=-=-=");
        // Removing the message before sending it again means repeated calls restart the 5 s delay
        // instead of queuing several signals.
        handler.removeMessages(ALARM_MODEL_CODE);
        handler.sendEmptyMessageDelayed(ALARM_MODEL_CODE, 5 * 1000);
    }

    /**
     * 恢复播放
     */
    @Override
    public void resumePlay() {
        // Resume: native resume on the executor, the loading screen, the pause icon, the frame
        // queue, and sound if its tag is on.
        Logger.i(logTag, "== mnts_Resume startLinkToDevice ==");
        try {
            onConnecting();
            executor.execute(() -> {
                resumeTask();
            });

            playButton.setTag("pause");
            playButton.setImageResource(R.mipmap.live_list_btn_suspend);
            if (playButton.getVisibility() != View.GONE) {
                playButton.setVisibility(View.GONE);
            }

            if (!mediaHelper.isRunning()) {
                mediaHelper.start();
            }
            if ("on".equals(soundButton.getTag())) {
                hideControls();
                if (!audioPlayer.isRunning()) {
                    audioPlayer.onStarted();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 计算出手指相对中心点的角度。
     */
    public double calculateAngle(float x, float y, float centerX, float centerY) {
        // Angle of (x, y) around the centre, 0–360 clockwise on screen. Around (100, 100), the
        // point (200, 100) gives 0, (100, 50) gives 270 and (170, 170) gives 45. Equal points make
        // the ratio NaN, which Math.round turns into 0.
        float offsetX = x - centerX;
        float offsetY = y - centerY;

        // 计算两点间的距离
        float distance = (float) Math.sqrt(offsetX * offsetX + offsetY * offsetY);

        // 计算两个点之间的角度,并从弧度转换成角度。
        // 由于系统坐标中是Y轴坐标朝下，所以将角度倒置，也就是乘以-1。
        double radian = Math.acos(offsetX / distance) * (y < centerY ? -1 : 1);

        double result = Math.round(radian / Math.PI * 180); // 坐标系原点为正中心的角度

        // 将角度转换到0～360之间。
        if (result >= 0) {
            return result;
        } else {
            return result + 360;
        }
    }

    /**
     * 一定时间之后隐藏
     */
    public void scheduleHide() {
        // hideControls runs on the UI thread 650 ms after the last call if the sound tag is still
        // on. Earlier timers are cancelled first, so only the last call fires.
        try {

            cancelTimers();
            if (refreshTimer == null) {
                refreshTimer = new Timer();
            }
            if (hideTask == null) {
                hideTask = new TimerTask() {
                    @Override
                    public void run() {
                        getUiHandler(PrilaLixPlayControl.this).post(new Runnable() {
                            @Override
                            public void run() {
                                String s = (String) getSoundButton(PrilaLixPlayControl.this).getTag();
                                if ("on".equals(s)) {
                                    hideControls();
                                }
                            }
                        });
                    }
                };
            }
            refreshTimer.schedule(hideTask, 650);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOnlyTalk() {
        // Keeps the sound state to restore after talk, then starts hold-to-talk.
        originalAudio = "on".equals(soundButton.getTag());
        switchTalkMode("only_talk");
    }

    public void bringSurfaceToFront() {
        glSurfaceView.bringToFront();
        glSurfaceView.requestLayout();
    }

    public void refreshChannelStatus() {
        // Re-applies the stored status (seekProgress) to a channel that has a camera; without a
        // bound device nothing more happens. An unknown status counts as a failure unless
        // taskStatus is 0.
        Logger.i(logTag, "==== nvrChannalIdHadIpc 有设备 ==== " + channelId + " , " + taskStatus);

        addChannelButton.setVisibility(GONE);

        if (device == null || deviceSn == null) {
            return;
        }

        if (seekProgress == MNJni.MNTaskStatusCode.Status.MNTS_READY.ordinal()) {
            onConnecting();
            if (is4Screen || is4ScreenShow) {
                Logger.i(logTag, "== nvrChannalIdHadIpc show 1== is4Screen :" + is4Screen + " , is4ScreenShow : " + is4ScreenShow + " , mDevChannelId : " + channelId);
                glSurfaceView.setVisibility(View.VISIBLE);
                glSurfaceView.setAlpha(1.0f);
            }
        } else if (seekProgress == MNJni.MNTaskStatusCode.Status.MNTS_CONNECTING.ordinal()) {
            Logger.i(logTag, "正在获取视频..." + channelId);
            onConnecting();
            if (is4Screen || is4ScreenShow) {
                Logger.i(logTag, "== nvrChannalIdHadIpc show 2== is4Screen :" + is4Screen + " , is4ScreenShow : " + is4ScreenShow + " , mDevChannelId : " + channelId);
                glSurfaceView.setVisibility(View.VISIBLE);
                glSurfaceView.setAlpha(1.0f);
            }
        } else if (seekProgress == MNJni.MNTaskStatusCode.Status.MNTS_RUNNING.ordinal()) {
            if (is4Screen || is4ScreenShow) {
                Logger.i(logTag, "== nvrChannalIdHadIpc show 3== is4Screen :" + is4Screen + " , is4ScreenShow : " + is4ScreenShow + " , mDevChannelId : " + channelId);
                glSurfaceView.setVisibility(View.VISIBLE);
            }
        } else if (seekProgress == MNJni.MNTaskStatusCode.Status.MNTS_STOPPED.ordinal()) {
            Logger.i(logTag, "视频播放结束啦" + channelId);
            onTaskFinished2();
        } else if (seekProgress == MNJni.MNTaskStatusCode.Status.MNTS_DESTROYED.ordinal()) {
            Logger.i(logTag, "任务已销毁...." + channelId);
            handleTaskDestroyed();
            lastDestroyedTask = 0L;
        } else if (seekProgress == MNJni.MNTaskStatusCode.Status.MNTS_DEVICE_OFFLINE.ordinal()) {
            Logger.i(logTag, "设备不在线..." + channelId);
            if (videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD || videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {
                return;
            }
            setProgressBar(0);
            onDeviceOffline2();
        } else if (seekProgress == MNJni.MNTaskStatusCode.Status.MNTS_CONNECT_FAILED.ordinal()) {
            Logger.i(logTag, "连接失败，请重试..." + channelId);
            if (videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD || videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {
                return;
            }
            onConnectFailed();
        } else if (seekProgress == MNJni.MNTaskStatusCode.Status.MNTS_PAUSED.ordinal()) {
            Logger.i(logTag, "暂停cccc" + channelId);
            resetPlayState();
        } else {
            if (taskStatus != 0) {
                onConnectFailed();
            }
        }
    }

    public void setActivityName(Class mClass) {
        this.lastActivityClass = mClass;
    }

    public void setAudioPlaySpeed(final int speed) {
        // Audio speed follows the rate level: 2x, 1x or 0.5x. The level code is compared with the
        // track's current float speed before the params are set.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (audioTrack != null) {
                    PlaybackParams param = audioTrack.getPlaybackParams();
                    float oldSpeed = param.getSpeed();
                    if (oldSpeed != speed) {
                        if (speed == PlaySpeedPopup.SPEED_2X) {
                            param.setSpeed(2f);
                        } else if (speed == PlaySpeedPopup.SPEED_1X) {
                            param.setSpeed(1f);
                        } else if (speed == PlaySpeedPopup.SPEED_0_5X) {
                            param.setSpeed(0.5f);
                        }
                        audioTrack.setPlaybackParams(param);
                    }

                    Logger.i(logTag, "setSwitchPlayRate() 11 ==> " + oldSpeed);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setCloudQuickBrowsePlay(Bitmap bitmap) {
        // Quick browse shows the given bitmap as the cover with all playback chrome hidden. A null
        // bitmap changes nothing.
        if (bitmap == null) {
            return;
        }
        playType = 3;
        playMode = 3;
        if (controlBar2.getVisibility() != View.GONE) {
            controlBar2.setVisibility(View.GONE);
        }
        if (playButton.getVisibility() != View.GONE) {
            playButton.setVisibility(View.GONE);
        }
        if (loadingProgress.getVisibility() != View.GONE) {
            loadingProgress.setVisibility(View.GONE);
        }
        if (btnPlay.getVisibility() != View.GONE) {
            btnPlay.setVisibility(View.GONE);
        }
        if (statusText.getVisibility() != View.GONE) {
            statusText.setVisibility(View.GONE);
        }
        if (coverImage.getVisibility() != View.VISIBLE) {
            coverImage.setVisibility(View.VISIBLE);
        }
        coverImage.setImageBitmap(bitmap);
    }

    /**
     * 播放云存储
     *  @param alarm 当前云存储录像的定义
     */
    @Override
    public void setCloudVideoUrlAndPlay(final AlarmsBean alarm) {
        // Plays an alarm: type 1 in the cloud models and 2 otherwise. Any open password dialog
        // closes, and a pending picture retry (4000) is dropped before prepareCloudPlayback runs
        // on the executor.
        Logger.i(logTag, " ======= setCloudVideoUrlAndPlay : " + alarm.getDevName() + " , " + alarm.getDeviceSn() + " , " + alarm.getAlarmId() + "=======");
        isDownloadingAlarm = false;
        playType = 2;
        if (videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD || videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {
            playType = 1;
            playMode = 1;
        }
        alarmBean = alarm;
        deviceSn = alarm.getDeviceSn();
        secretLayout.setDevSn(deviceSn);
        lastEncryptedUrl = alarm.getAlarmId();
        if (decryptDialog != null && decryptDialog.isShowing()) {
            Logger.i(logTag, "===  setCloudVideoUrlAndPlay decryptDialog.dismiss()  ===");
            decryptDialog.dismiss();
        }
        handler.removeMessages(4000);
        try {
            executor.execute(() -> {
                prepareCloudPlayback(alarm);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDoubletalk(boolean doubletalk) {
        this.doubleTalkEnabled = doubletalk;
        if (doubleTalkEnabled) {
            voiceButton.setVisibility(View.GONE);
            btnVoice.setVisibility(View.VISIBLE);
        } else {
            voiceButton.setVisibility(View.VISIBLE);
            btnVoice.setVisibility(View.GONE);
        }
    }

    public void setFourg(boolean is_Show) {
        // Shows the 4G overlay unless the status text shows the fetching or the connect-failed
        // message. Either way, both play buttons switch to the pause state.
        if (is_Show) {
            Logger.i("PrilaLixPlayControl", "setFourg VISIBLE");
            if (context != null && statusText.getVisibility() == View.VISIBLE && context.getString(R.string.task_getdata).equals(statusText.getText().toString())) {
                fourgLayout.setVisibility(View.GONE);
                fourgShowing = false;
            } else if (context != null && statusText.getVisibility() == View.VISIBLE && context.getString(R.string.task_connect_failed).equals(statusText.getText().toString())) {
                fourgLayout.setVisibility(View.GONE);
                fourgShowing = false;
            } else {
                fourgLayout.setVisibility(View.VISIBLE);
                fourgShowing = true;
            }
            playButton.setImageResource(R.mipmap.live_list_btn_suspend);
            playButton.setTag("pause");
            cloudPauseButton.setTag("pause");
            cloudPauseButton.setImageResource(R.mipmap.live_list_btn_suspend);
        } else {
            fourgLayout.setVisibility(View.GONE);
            fourgShowing = false;
        }
    }

    public void setISSwitch(boolean isSwitch) {
        this.isSwitch = isSwitch;
    }

    public void setLiveStatusLinstener(ProgressListener listener) {
        this.statusListener = listener;
    }

    public void setMNWakeUpControlLinstener(RefreshListener e) {
        this.mnWakeUpListener = e;
    }

    public void setMNgMoudleLinstener(ViewStateListener l) {
        this.playerCallback = l;
    }

    public void setMnPremissionLinstener(PlaybackCallback callback) {
        this.premissionListener = callback;
    }

    public void setOnSessionView(OnSessionData message) {
        // Handles replies for this channel only: code 1 means no camera, and anything else
        // restarts live play.
        if (message == null) {
            return;
        }
        OnSessionData.ParamsBean event = message.getParams();
        if (event != null && event.getChannel() == channelId) {
            Logger.i(logTag, "== setOnSessionView == ChannelId : getChannel : "
                    + event.getChannel() + " | mDevChannelId:  " + channelId + " | code :" + event.getCode());
            if (event.getCode() == 1) {
                Logger.i(logTag, "setOnSessionView : nvrChannalIdNullIpc");
                showNoIpcTip();
            } else {
                restartPlayDelayed();
            }
        }
    }

    public void setOnVideoComeLinstener(TimeListener l) {
        this.timeListener = l;
    }

    public void setPlayControlLinstener(PlayerControl e) {
        // Orientation follows the screen size from getScreenSize, so the context must be an
        // Activity.
        this.playControlListener = e;
        int[] screenSize = getScreenSize();
        if (screenSize[0] > screenSize[1]) {
            orientation = PlayerConstants.Orientation.HORIZONTAL;
        } else {
            orientation = PlayerConstants.Orientation.VERTICAL;
        }
    }

    public void setPlayType(int ch) {
        // Stores the page type and clears the authorized URL, file size and alarm type;
        // downloadCloudAlarmVideo uses these empty values until onAuthSuccess runs again.
        pageIndex = ch;
        alarmType = playUrl = null;
        fileSize = 0;
        playButton.setVisibility(View.GONE);
        if (ch == 0) {
            alarmLayout.setVisibility(View.GONE);
        } else if (ch == 1) {
            if (LIVE_TYPE == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {// 云回放可拖动进度条
                cloudImageView.setVisibility(View.GONE);
            } else if (LIVE_TYPE == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD) {// 云回放不带可拖动进度条
                alarmLayout.setVisibility(View.GONE);
                if (Configuration.ORIENTATION_PORTRAIT != getResources().getConfiguration().orientation) {
                    cloudImageView.setVisibility(View.GONE);
                }
            }
        } else if (ch == 2) {
            alarmLayout.setVisibility(View.GONE);
            if (Configuration.ORIENTATION_PORTRAIT != getResources().getConfiguration().orientation) {
                cloudImageView.setVisibility(View.GONE);
            }
        }
    }

    public void setPreviewImage(String bitmapBase64) {
        Logger.i(logTag, "setPreviewImage : " + bitmapBase64);
        ImageLoader.getInstance().load(context, coverImage, bitmapBase64);
    }

    public void setScale(float s) {
        if (isAutoHide) {
            glSurfaceView.setScaleX(s);
            glSurfaceView.setScaleY(s);
        } else {
            setScaleX(s);
            setScaleY(s);
        }
    }

    @Override
    public void setStream(final int b) {
        // The stream change runs on the executor through switchStreamMode.
        try {
            executor.execute(() -> switchStreamMode(b));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setTalkModel(int bb) {
        // 80 shows two-way talk and 81 shows hold-to-talk; talkModel itself is not changed here.
        if (bb == 80) {
            btnVoice.setVisibility(VISIBLE);
            voiceButton.setVisibility(GONE);
        } else if (bb == 81) {
            btnVoice.setVisibility(GONE);
            voiceButton.setVisibility(VISIBLE);
        }
    }

    //设置播放类型  如 直播，云回放，sd卡
    @Override
    public void setVideoModel(PlayerConstants.VideoModel e) {
        // Sets the model and lays out its tools. Live hides the sidebar, the cloud models reset
        // the rocker tools, and TF card, NVR and the alarm area hide their own tools.
        this.LIVE_TYPE = this.videoModel = e;
        if (LIVE_TYPE == PlayerConstants.VideoModel.MN_VIDEO_MODEL_LIVE) {
            alarmAreaVisible = false;
            alarmLayout.setVisibility(View.GONE);
        } else if (LIVE_TYPE == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD || LIVE_TYPE == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {
            resetRockerTools();
            if (LIVE_TYPE == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {// 云回放可拖动进度条
                alarmLayout.setVisibility(View.GONE);
                cloudImageView.setVisibility(View.GONE);
                cloudPauseButton.setVisibility(View.GONE);
            } else {// 云回放不带可拖动进度条
                alarmLayout.setVisibility(View.GONE);
                cloudPauseButton.setVisibility(View.VISIBLE);
            }
        } else if (LIVE_TYPE == PlayerConstants.VideoModel.MN_VIDEO_MODEL_TF_CARD) {
            //SDCard
            alarmAreaVisible = false;
            updateTfCardScreen();
            alarmLayout.setVisibility(View.GONE);
        } else if (LIVE_TYPE == PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR || LIVE_TYPE == PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE
                || LIVE_TYPE == PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE_FULL) {
            //NVR 或者 NVR 全屏显示
            alarmAreaVisible = false;
            hideToolViews();
            alarmLayout.setVisibility(View.GONE);
        } else if (LIVE_TYPE == PlayerConstants.VideoModel.MN_VIDEO_MODEL_ALARM_AREA) {
            alarmAreaVisible = false;
            hideControls3();
            alarmLayout.setVisibility(View.GONE);
        }
    }

    public void setVideoPlaySpeed(final int speed) {
        // The level is kept for the audio, and the native rate changes on the executor.
        playSpeed = speed;
        executor.execute(() -> switchPlayRate(speed));
    }

    public void setVisibilityTip(boolean text) {
        bottomBar2.setVisibility(GONE);
    }

    //设置隐藏还是显示
    public void setVisible(int v) {
        // 0 is View.VISIBLE, so the cover hides while the surface shows and shows otherwise.
        glSurfaceView.setVisibility(v);
        // 播放时不能显示封面图
        coverImage.setVisibility(v == 0 ? View.GONE : View.VISIBLE);
    }

    public void setVisibleGlsfView(int visibility) {
        glSurfaceView.setVisibility(visibility);
    }

    public void setVisibleV(int visibility) {
        glSurfaceView.setVisibility(visibility);
        Logger.i(logTag, "=== mGlsfView setVisibleV===" + channelId + " , "
                + glSurfaceView.getWidth() + " , " + glSurfaceView.getHeight() + " , "
                + rootLayout.getWidth() + " , " + rootLayout.getHeight());
    }

    //设置视频的句柄
    public void setlVideoTaskContext(long mTaskContext) {
        // Binds a task created elsewhere. 0 stops sound; a non-zero id starts frames and, with
        // sound on, audio. A talk task is made for the device either way.
        Logger.i(logTag, "==== setlVideoTaskContext ===" + mTaskContext);
        this.taskId = mTaskContext;
        if (taskId == 0) {
            hasTask = false;
            if (mediaHelper != null) {
                if (!mediaHelper.isRunning()) {
                    mediaHelper.stop();
                }
            }

            Logger.i(logTag, "setlVideoTaskContext 关闭声音");
            if (null != audioPlayer) {
                audioPlayer.onStopped();
            }
            releaseAudioTrack();
        } else {
            hasTask = true;
            playButton.setTag("pause");
            playButton.setImageResource(R.mipmap.live_list_btn_suspend);
            if (playButton.getVisibility() != GONE) {
                playButton.setVisibility(GONE);
            }
            if (mediaHelper != null) {
                if (!mediaHelper.isRunning()) {
                    mediaHelper.start();
                }
            }
            if ("on".equals(soundButton.getTag())) {
                hideControls();

                if (null != audioPlayer) {
                    audioPlayer.onStarted();
                }
            }
        }

        this.recordTaskId = TaskManager.startVoiceTalkTask(deviceSn, channelId, recordTaskId);
    }

    //消息云回放权限回调
    @Override
    public void onAuthSuccess(VedioData vedioUrl, String alarmId_) {
        // The reply must belong to the playing alarm and carry a first URL with a presigned link
        // and a non-zero size. Otherwise the open fails and autoPlay is set again.
        if (null == alarmBean || null == alarmId_ || !alarmId_.equals(alarmBean.getAlarmId())) {
            Logger.logDevice(logTag, deviceSn, LIVE_TYPE + "==== 消息云回放 ==== 鉴权失败 0");
        } else if (null == vedioUrl.getUrls() || vedioUrl.getUrls().size() == 0) {
            Logger.logDevice(logTag, deviceSn, LIVE_TYPE + "==== 消息云回放 ==== 鉴权失败 1");
            onConnectFailed();
            autoPlay = true;
        } else {
            VedioData.UrlsBean urlsBean = vedioUrl.getUrls().get(0);
            if (null == urlsBean.getPresignedurl() || "".equals(urlsBean.getPresignedurl()) || urlsBean.getFile_size() == 0) {
                Logger.logDevice(logTag, deviceSn, LIVE_TYPE + "==== 消息云回放 ==== 鉴权失败 2");
                onConnectFailed();
                autoPlay = true;
            } else {
                String url = urlsBean.getPresignedurl();
                alarmType = null;
                // Kept for downloadCloudAlarmVideo, which configures its task with these values.
                playUrl = url;
                fileSize = urlsBean.getFile_size();
                Logger.logDevice(logTag, deviceSn, LIVE_TYPE + "==== 消息云回放 ==== 鉴权成功");
                try {
                    executor.execute(() -> {
                        startCloudAlarmTask(url, urlsBean);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    autoPlay = true;
                    Logger.logDevice(logTag, "", "云消息鉴权失败 3");
                }
            }
        }
    }

    public void switchTalkMode(String model) {
        if ("only_talk".equals(model)) {
            startVoiceTalk(model);
        } else if ("phone_talk".equals(model)) {
            startVoiceTalk(model);
        }
    }

    public void showNoIpcTip() {
        // No camera on this channel: the status becomes 404, which most status handlers keep. The
        // cloud models keep their screen; the NVR live models hide the surface and the cover, and
        // the others show the placeholder.
        Logger.i(logTag, "==== nvrChannalIdNullIpc 没有设备  ==== " + channelId);
        taskStatus = 404;
        if (LIVE_TYPE == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD || LIVE_TYPE == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {
            return;
        } else {
            isLivePlaying = false;
            btnPlay.setVisibility(View.GONE);
            stopProgressTimer();
            if (LIVE_TYPE == PlayerConstants.VideoModel.MN_VIDEO_MODEL_TF_CARD) {
                //sdcard
                playButton.setImageResource(R.mipmap.live_list_btn_play);
                playButton.setTag("finished");
            } else if (LIVE_TYPE == PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE || LIVE_TYPE == PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE_FULL) {
                addChannelButton.setVisibility(View.GONE);
                statusText.setText(getContext().getString(R.string.task_no_ipc_connected));
                statusText.setVisibility(View.VISIBLE);
                coverImage.setVisibility(INVISIBLE);
                bottomBar2.setVisibility(VISIBLE);
                glSurfaceView.setAlpha(0);
                Logger.i(logTag, "当前通道无IPC  1 ......");
            } else {
                Logger.i(logTag, "当前通道无IPC  2 ......");
                addChannelButton.setVisibility(View.GONE);
                statusText.setVisibility(View.VISIBLE);
                statusText.setText(getContext().getString(R.string.task_no_ipc_connected));
                coverImage.setVisibility(View.VISIBLE);
                coverImage.setImageResource(R.mipmap.pl_img_home);
            }

        }
    }

    public void stopPtzAudio() {
        // controlsVisible works as a once-per-gesture flag: sound stops only on the first call
        // after a release clears it.
        try {
            if (!controlsVisible) {
                controlsVisible = true;
                Logger.i(logTag, "stopPTZAudio 关闭声音");
                if (null != audioPlayer) {
                    audioPlayer.onStopped();
                }
                releaseAudioTrack();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAudioData(long task_id, int channel, long timeStamp, byte[] buf, int length, int streamId) {
        // Writes PCM for the bound task while the track plays; both branches write the same way.
        // On API 23 and later the write is non-blocking, so a full buffer takes less data instead
        // of stalling this callback.
        if (task_id == taskId) {
            if (audioPlayer != null && audioTrack != null) {
                try {
                    if (LIVE_TYPE == PlayerConstants.VideoModel.MN_VIDEO_MODEL_TF_CARD) {
                        if (task_id == taskId && audioPlayer != null && audioTrack != null && ByteBuffer.wrap(buf).remaining() > 0 && audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                            Logger.i(logTag, " 卡回放");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                audioTrack.write(buf, 0, buf.length, AudioTrack.WRITE_NON_BLOCKING);
                            } else {
                                audioTrack.write(buf, 0, buf.length);
                            }
                        }
                    } else {
                        if (task_id == taskId && audioPlayer != null && audioTrack != null && ByteBuffer.wrap(buf).remaining() > 0 && audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                audioTrack.write(buf, 0, buf.length, AudioTrack.WRITE_NON_BLOCKING);
                            } else {
                                audioTrack.write(buf, 0, buf.length);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void refreshLive() {
        restartPlayDelayed();
    }

    //停止喊话
    public void stopVoiceTalkAndPause() {
        // Ends phone talk and pauses for 4G. Native stop and pause run on the executor, the
        // recorder stops, sound returns to its state before talk and the call icon resets; then
        // the 4G overlay shows and frames and sound stop.
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    MNJni.StopVoiceTalk(getRecordTaskId(PrilaLixPlayControl.this));
                    MNJni.PauseTask(getTaskId(PrilaLixPlayControl.this));
                }
            });
            if (mediaSession != null) {
                mediaSession.stopRecording();
            }

            if (LivePlayActivity.Instance != null) {
                LivePlayActivity.Instance.setVoiceVisibleOrGone(false);
            }

            if (originalAudio) {
                hideControls();
            } else {
                stopAudio();
            }
            btnVoice.setTag("off");
            btnVoice.setImageResource(R.mipmap.full_live_list_btn_call);
            if (playControlListener != null) {
                playControlListener.setRecording(false);
            }

            Logger.i(logTag, "== 针对4g卡的流量的省流量 mnts_Paused ==");
            isLivePlaying = false;
            setFourg(true);

            mediaHelper.stop();

            audioPlayer.onStopped();
            releaseAudioTrack();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public File getScreenshotFile() {
        // Reads the rendered frame and converts it to a BMP: a 54-byte header plus 3 bytes per
        // pixel, so 640 × 360 needs 691254 bytes. Returns null without a bound device or a frame.
        if (null == device) {
            return null;
        }
        int[] width = new int[1];
        int[] height = new int[1];
        try {
            ByteBuffer byteBuffer = renderer.readFrame(width, height);
            if (null != byteBuffer) {
                ByteBuffer byteBufferHeader = ByteBuffer.allocate(width[0] * height[0] * 3 + 54);
                MNJni.YUV420P2BMP(width[0], height[0], byteBuffer.array(), byteBufferHeader.array());
                return Base64Utils.writeToFile(byteBufferHeader.array());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void sendPtzControl(String type, float x, float y, float p) {
        // Keeps the command type and sends it with the coordinates to the current task.
        this.ptzCommand = type;
        PtzCommand.send(taskId, 0, type, x, y, p);
    }

    //断开喊话
    @Override
    public void takeScreenshot() {
        // Ends phone talk without pausing. Native stop runs on the executor, the recorder stops,
        // sound returns to its state before talk, and the call icon resets.
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    MNJni.StopVoiceTalk(getRecordTaskId(PrilaLixPlayControl.this));
                }
            });
            if (mediaSession != null) {
                mediaSession.stopRecording();
            }

            if (LivePlayActivity.Instance != null) {
                LivePlayActivity.Instance.setVoiceVisibleOrGone(false);
            }

            if (originalAudio) {
                hideControls();
            } else {
                stopAudio();
            }
            btnVoice.setTag("off");
            btnVoice.setImageResource(R.mipmap.full_live_list_btn_call);
            if (playControlListener != null) {
                playControlListener.setRecording(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void slideOutAndHide() {
        // Slides the traffic text out to the right edge over 800 ms, then hides it.
        AnimationUtils2.translate(dataFlowText, 0f,
                controlLayout.getWidth() - dataFlowText.getX(), 0f,
                0f, 800L, true, new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        getDataFlowText(PrilaLixPlayControl.this).setAnimation(null);
                        getDataFlowText(PrilaLixPlayControl.this).setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
    }

    public void onPlayerClicked() {
        // Single tap. Live landscape toggles the tools and the rocker (the rocker only with PTZ
        // rights) and arms the hide; portrait toggles the full-screen icon. NVR models forward the
        // tap, and cloud progress plays, pauses or replays a clip.
        Logger.i(logTag, "== 单击事件 == mPlayType ："+pageIndex+" , VIDEO_MODEL : " + videoModel);
        if (videoModel == VideoModel.MN_VIDEO_MODEL_LIVE || videoModel == VideoModel.MN_VIDEO_MODEL_NVR_LIVE_FULL) {
            int orientation = PrilaLixPlayControl.this.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                int mn_playButton = controlBar.getVisibility();
                if (mn_playButton == View.VISIBLE) {
                    controlBar.setVisibility(GONE);
                    zoomButton.setVisibility(GONE);
                    rockerContainer.setTag("gone");
                    rockerContainer.setVisibility(GONE);
                    cancelHideToolsSignal();
                } else {
                    controlBar.setVisibility(VISIBLE);
                    zoomButton.setVisibility(VISIBLE);
                    if (DeviceAbilityChecker.canControlDirection(device)) {
                        if (rockerContainer.getVisibility() != VISIBLE && (device.getAuthority() == 0 || AuthorityFlags.hasPtzControlAuth(device.getAuthority()))) {
                            rockerContainer.setTag("visible");
                            rockerContainer.setVisibility(VISIBLE);
                        }
                    } else {
                        if (rockerContainer.getVisibility() != GONE) {
                            rockerContainer.setTag("gone");
                            rockerContainer.setVisibility(GONE);
                        }
                    }
                    sendToolsSignal();
                }
            } else {
                int mn_playButton = cloudImageView.getVisibility();
                if (mn_playButton == View.VISIBLE) {
                    cloudImageView.setVisibility(GONE);
                    cancelHideToolsSignal();
                } else {
                    cloudImageView.setVisibility(VISIBLE);
                    sendToolsSignal();
                }
            }
        } else if (videoModel == VideoModel.MN_VIDEO_MODEL_NVR || videoModel == VideoModel.MN_VIDEO_MODEL_NVR_LIVE || videoModel == VideoModel.MN_VIDEO_MODEL_NVR_LIVE_FULL) {
            if (null != longClickListener) {
                longClickListener.onSingleClick(channelIndex2);
            }
        } else if (videoModel == VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {
            Logger.i(logTag, "== 点击 事件 ==");
            if (playType == 1 && alarmBean == null && TextUtils.isEmpty(alarmId)) {
                ToastUtil.showToastPosted(BaseApplication.getInstance().getString(R.string.no_valid_alarm_message));
                return;
            }

            Logger.i(logTag, "== 点击 事件 ==" + playButton.getTag());
            // A clip toggles play and pause as the play button would; a picture only refreshes the
            // layout, and only in portrait.
            if (alarmBean != null && (!TextUtils.isEmpty(alarmBean.getRecordUrl()) || !TextUtils.isEmpty(alarmBean.getVideoUrl()))) {
                if (!isLivePlaying && !"pause".equals(playButton.getTag())) {
                    if (taskStatus == MNJni.MNTaskStatusCode.Status.MNTS_PAUSED.ordinal() || "play".equals(playButton.getTag())) {
                        Logger.i(logTag, "== 点击 事件 play() ==");
                        if (null != playerCallback) {
                            setFourg(false);
                        }
                        resumePlay();
                    } else if (taskStatus == MNJni.MNTaskStatusCode.Status.MNTS_STOPPED.ordinal() || "finished".equals(playButton.getTag())) {
                        Logger.i(logTag, "== 点击 事件 finished() ==");
                        if (playType == 1 && alarmBean != null) {
                            setCloudVideoUrlAndPlay(alarmBean);
                        } else if (playType == 2 && !TextUtils.isEmpty(deviceSn2) && !TextUtils.isEmpty(lastDeviceSn) && !TextUtils.isEmpty(endTime)) {
                            playTfCardVideo(deviceSn2, lastDeviceSn, endTime, channelId, streamType);
                        }
                    }
                } else {
                    statusText.setText("");
                    pausePlay();
                    if (null != playerCallback) {
                        playerCallback.onReset();
                    }
                }
                updateCloudViewVisibility();
                handler.removeMessages(3000);
                handler.sendEmptyMessageDelayed(3000, 3000);
                return;
            }
            if (orientation == Orientation.VERTICAL) {
                updateCloudViewVisibility();
                handler.removeMessages(3000);
                handler.sendEmptyMessageDelayed(3000, 3000);
            }
        }
    }

    public String pauseFourgTraffic() {
        // Stops recording and pauses for 4G, returning null when not recording. The recorder stops
        // and the task pauses on the executor; the path and the 4G screen follow on the UI thread.
        if ("off".equals(recordButton.getTag())) {
            return null;
        }
        recordButton.setTag("off");
        recordButton.setImageResource(R.mipmap.full_live_list_btn_video);
        fourgTipText.setVisibility(View.INVISIBLE);
        Logger.i(logTag, "== 针对4g卡的流量的省流量 mnts_Paused ==");
        isLivePlaying = false;
        try {
            executor.execute(new Runnable() {
                @RequiresApi(api = Build.VERSION_CODES.Q)
                @Override
                public void run() {
                    final String path = LocalRecorder.getInstance().stopRecord(getTaskId(PrilaLixPlayControl.this));
                    MNJni.PauseTask(getTaskId(PrilaLixPlayControl.this));
                    getUiHandler(PrilaLixPlayControl.this).post(new Runnable() {
                        @Override
                        public void run() {
                            if (getViewCallback(PrilaLixPlayControl.this) != null) {
                                getViewCallback(PrilaLixPlayControl.this).setDeviceName(path);
                            }
                            setFourg(true);
                            getMediaHelper(PrilaLixPlayControl.this).stop();
                            getAudioPlayer(PrilaLixPlayControl.this).onStopped();
                            accessReleaseAudioTrack(PrilaLixPlayControl.this);
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public boolean isRecording() {
        // Starts recording the current task with no name. On success the record button turns on
        // and the listener resets its player; the return value says whether recording started.
        boolean d = LocalRecorder.getInstance().startRecord(null, taskId);
        if (d) {
            recordButton.setTag("on");
            recordButton.setImageResource(R.mipmap.full_live_list_btn_video_pre);
            fourgTipText.setVisibility(View.VISIBLE);
            if (playControlListener != null) {
                playControlListener.resetPlayer();
            }
        }
        return d;
    }

    public void stopPtzMove() {
        PtzController.stopMove(taskId);
    }

    @Override
    public void onRockerMoved(float pixel, float pixel2) {
        PtzController.move(taskId, pixel, pixel2);
    }

    public void handleTouchCount(View view) {
        // Counts taps on the same view. The first tap schedules restoreAnchorState 200 ms later,
        // which turns the count into a click.
        if (view.equals(anchorView)) {
            anchorState++;
        } else {
            anchorState = 1;
            new Handler(Looper.getMainLooper()).postDelayed(() -> restoreAnchorState(), 200);
        }
        anchorView = view;
    }

    public void hideSecretLayout() {
        secretLayout.setVisibility(GONE);
    }

    @Override
    public void releaseTask() {
        // Full teardown: like destroyAllTasks, plus released is set, the open timeout stops, the
        // recorder stops, the status resets and the audio track is released under this view's
        // monitor. The play task is not destroyed if the lock is held elsewhere.
        try {
            Logger.i(logTag, "== MNJni start releaseTask ==");
            String taskType = getTaskType();
            Logger.record(
                    logTag,
                    deviceSn,
                    videoModel
                            + "===  releaseTask 开始销毁播放任务 VideoTaskContext ："
                            + taskId + taskType);
            isLivePlaying = false;
            isDownloadingAlarm = false;
            alarmPending = false;
            alarmAreaVisible = false;
            isCloudTask = false;
            released = true;
            mediaHelper.stop();
            mediaHelper.clearFrames();
            stopProgressTimer();
            if (0 != taskId) {
                lastDestroyedTask = taskId;
                if (taskLock.tryLock()) {
                    {
                        try {
                            int nRet = MNJni.DestroyTask(taskId);  //销毁播放任务
                            if (nRet == 0) {
                                Logger.record(
                                        logTag,
                                        deviceSn,
                                        videoModel + "===  releaseTask 销毁播放任务成功 ===" + taskType);
                                taskId = 0;
                                Logger.i("PlayDebug", "0 == MNJni.DestroyTask(lVideoTaskContext)");
                            }
                        } finally {
                            taskLock.unlock();
                        }
                    }
                }
            }
            if (recordTaskId != 0) {
                int nRet = MNJni.DestroyTask(recordTaskId);  //销毁播放任务
                if (nRet == 0) {
                    recordTaskId = 0;
                }
            }
            if (downloadTaskId2 != 0) {
                int nRet = MNJni.DestroyTask(downloadTaskId2);  //销毁播放任务
                if (nRet == 0) {
                    downloadTaskId2 = 0;
                }
            }
            if (downloadTaskId != 0) {
                int nRet = MNJni.DestroyTask(downloadTaskId);  //销毁播放任务
                if (nRet == 0) {
                    downloadTaskId = 0;
                }
            }
            if (mediaSession != null) {
                mediaSession.stopRecording();
            }
            // 404 marks a task that must keep its status
            if (taskStatus != 404) {
                taskStatus = MNJni.MNTaskStatusCode.Status.MNTS_UNINITIALIZED.ordinal();
                Logger.i(logTag, "== releaseTask != 404 == mDevChannelId__" + channelId + "mn_TaskStatus : " + taskStatus);
            }
            synchronized (PrilaLixPlayControl.this) {
                try {
                    if (audioTrack != null) {
                        try {
                            if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                                audioTrack.stop();
                                audioTrack.release();
                                audioTrack = null;
                            } else {
                                audioTrack.release();
                                audioTrack = null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Logger.record(logTag, deviceSn, videoModel + "=== releaseTask 销毁播放任务结束 ===" + taskType);
            Logger.i(logTag, "== end releaseTask ==");
        } catch (Exception ed) {
            ed.printStackTrace();
        }

    }

    /**
     * 播放TF卡回放
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public void playTfCardVideo(final String sn, String startTime, final String endTime, final int channel, final int stream) {
        // TF-card playback. It stores the range, channel and stream for replay, switches to the TF
        // model, stops sound, recording and frames, shows loading, links, and starts the task on
        // the executor. device must already be bound.
        Logger.record(
                logTag,
                deviceSn,
                videoModel
                        + "==== playTfCardVideo 播放卡回放startTime = "
                        + startTime
                        + " , endTime = "
                        + endTime
                        + " , channelId = "
                        + channel
                        + " , stream = "
                        + stream);
        isDownloadingAlarm = false;
        bottomBar2.setVisibility(View.VISIBLE);
        playType = 2;
        alarmPending = false;
        lastDeviceSn = startTime;
        this.endTime = endTime;
        this.channelId = channel;
        this.deviceSn2 = sn;
        this.streamType = stream;
        setStreamView(streamType);
        setPlayType(2);
        this.videoModel = this.LIVE_TYPE = VideoModel.MN_VIDEO_MODEL_TF_CARD;
        releaseAudioTrack();
        stopRecord();
        audioPlayer.onStopped();
        mediaHelper.stop();
        onConnecting();
        startLinkTask(deviceSn, device.getAuthority() != 0);
        try {
            executor.execute(() -> playTfCardVideo(sn, startTime, endTime, stream));
        } catch (Exception e) {
            e.printStackTrace();
            Logger.record(
                    logTag,
                    deviceSn,
                    videoModel + "==== playTfCardVideo cachedThreadPool.execute() Exception :" + e.getMessage());
        }
    }

    public void stopVoiceTalk2() {
        // Ends hold-to-talk: native stop on the executor, the recorder stopped, the talk panel
        // hidden and playback unmuted.
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    MNJni.StopVoiceTalk(getRecordTaskId(PrilaLixPlayControl.this));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mediaSession != null) {
            mediaSession.stopRecording();
        }
        LivePlayActivity activity = LivePlayActivity.Instance;
        if (activity != null) {
            activity.setVoiceVisibleOrGone(false);
        }
        voiceButton.setImageResource(R.mipmap.full_live_list_btn_voice);
        if (playControlListener != null) {
            playControlListener.setMuted(false);
        }
    }

    public PrilaLixPlayControl(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    @Override
    public void onPlaybackIdle() {
    }

    public void resetView() {
    }

    @Override
    public void onDismiss() {
    }

    /**
     * A single tap (count 1) toggles the overlay; more taps within 200 ms are a double tap, which
     * goes to the channel listener.
     */
    private void applyAnchorState(int count) {
        if (count == 1) {
            onPlayerClicked();
        } else if (count > 1 && longClickListener != null) {
            longClickListener.onDoubleClick(channelIndex2);
        }
    }

    /**
     * Binds the device and channel this view plays, without starting a task.
     */
    @Override
    public void bindDevice(DevicesBean device, int channel) {
        this.device = device;
        this.deviceSn = device.getSn();
        this.channelId = channel;
    }

    private void cancelProgressTimer() {
        cleanupHelper.stop();
    }

    /**
     * Links to the device unless a session exists or is being made; a failed session is torn
     * down first. Each serial is added once to LINKED_DEVICES.
     */
    private void linkDeviceIfNeeded(String sn, boolean isShare) {
        int status = MNJni.GetDeviceLinkStatus(sn);
        if (status == MNJni.MNDeviceLinkStatusCode.Value.MNP2P_SESSION_STATUS_FAILED.ordinal()) {
            MNJni.DestroyLink(sn);
        } else if (status != MNJni.MNDeviceLinkStatusCode.Value.MNP2P_SESSION_STATUS_UNEXIST.ordinal()) {
            return;
        }
        MNJni.LinkToDevice(sn, isShare);
        if (!AppConfig.LINKED_DEVICES.contains(sn)) {
            AppConfig.LINKED_DEVICES.add(sn);
        }
    }

    /**
     * Plays the bound channel live on the given stream (0 HD, 1 fluent); a running task is
     * replaced. Linking and the task start run on the executor.
     */
    @Override
    public void setCurrentChannel(int stream) {
        this.streamType = stream;
        this.released = false;
        onConnecting();
        try {
            // The link check and the live start run in order within one executor task, so the link
            // is requested before the task is created.
            executor.execute(() -> {
                linkDeviceIfNeeded(deviceSn, authorityLimited);
                startLive2();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the sound on: an 8000 Hz mono 16-bit track plays the audio of the task.
     */
    @Override
    public void hideControls() {
        Logger.i(logTag, "hideControls 打开声音");
        releaseAudioTrack();
        // Minimum buffer for 8000 Hz mono 16-bit PCM. Any earlier track is released first, so only
        // one track exists.
        int size = AudioTrack.getMinBufferSize(8000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 8000, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, size, AudioTrack.MODE_STREAM);
        audioTrack.play();
        if (audioPlayer != null && !audioPlayer.isRunning()) {
            audioPlayer.onStarted();
        }
        soundButton.setTag("on");
        soundButton.setImageResource(R.mipmap.live_list_btn_sound_pre);
        audioButton.setImageResource(R.mipmap.live_list_btn_sound_pre);
        if (playControlListener != null) {
            playControlListener.setTalkEnabled(true);
        }
    }

    /**
     * Whether live video is playing. Screens refuse recording, talk and screenshots until it is.
     */
    public boolean isMuted() {
        return isLivePlaying;
    }

    /**
     * Saves the current picture as a screenshot and hands it to the listener (null when there is
     * no picture). Outside a preset capture the thumbnail shows in the corner.
     */
    @Override
    public boolean toggleFullscreen(boolean isPresetCapture) {
        File file = getScreenshotFile();
        if (file != null && !isPresetCapture) {
            showScreenshotByUrl(file.getPath());
        }
        if (playControlListener != null) {
            playControlListener.onScreenshotSaved(file);
        }
        return file != null;
    }

    /**
     * Starts two-way talk. The sound state before it is kept, to be restored when talk ends.
     */
    @Override
    public void startPlayback() {
        originalAudio = "on".equals(soundButton.getTag());
        switchTalkMode("phone_talk");
    }

    /**
     * Landscape layout: the player fills its parent and the full-screen button is hidden.
     */
    public void setLandscapeLayout() {
        orientation = PlayerConstants.Orientation.HORIZONTAL;
        layoutParamsTop.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParamsTop.width = ViewGroup.LayoutParams.MATCH_PARENT;
        rootLayout.setLayoutParams(layoutParamsTop);
        cloudImageView.setVisibility(GONE);
    }

    public void updateOrientation() {
        orientation = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? PlayerConstants.Orientation.HORIZONTAL : PlayerConstants.Orientation.VERTICAL;
    }

    /**
     * Keeps the current picture as the device's cover, under the key showDevicePic reads.
     */
    public void saveDevicePicture() {
        File file = getScreenshotFile();
        if (file != null) {
            SpUtils.putString("cutoPic", device.getType() == 4 ? device.getSn() + device.getChannels() : device.getSn(), file.getPath());
        }
    }

    /**
     * Audio of the bound task goes to the audio worker, which hands it back through onAudioData.
     */
    @Override
    public void onFrameData(long taskHandle, int channel, long timeStamp, byte[] data, int length, int streamId) {
        if (taskHandle == taskId && audioPlayer != null) {
            audioPlayer.enqueue(taskHandle, channel, timeStamp, data, length, streamId);
        }
    }

    public static PlayEventListener getPlayer(PrilaLixPlayControl control) {
        return control.playEventListener;
    }

    public static class PlayHandler extends Handler {
        /**
         * The control is held weakly, so a pending delayed message does not keep a detached
         * control reachable; messages for a collected control are dropped.
         */
        private WeakReference<PrilaLixPlayControl> controlRef;

        public PlayHandler(PrilaLixPlayControl playControl) {
            controlRef = new WeakReference<>(playControl);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (null != controlRef && null != controlRef.get()) {
                // 3000 hides the tools, ALARM_MODEL_CODE finishes the countdown, and 4000 downloads
                // an alarm picture taken from the message bundle.
                if (msg.what == 3000) {
                    accessHideScreenTools(controlRef.get());
                } else if (msg.what == ALARM_MODEL_CODE) {
                    accessHideToolsLayout(controlRef.get());
                } else if (msg.what == 4000 && msg.getData() != null) {
                    try {
                        if (Boolean.TRUE.equals(isDownloadPending(controlRef.get()))) {
                            return;
                        }
                        // The alarm comes from the message bundle, and downloadAlarmId marks it
                        // for the picture callback. A second failure shows a toast only while the
                        // cloud play page exists.
                        AlarmsBean alarmsBean = (AlarmsBean) msg.getData().getSerializable("downlaodAlarm");
                        controlRef.get().downloadAlarmId = alarmsBean.getAlarmId();
                        int ret = MNJni.DownloadAlarmPicData(alarmsBean.getDeviceSn(), 0, alarmsBean.getDevImagePath(), alarmsBean.getAlarmId());
                        if (ret == -1) {
                            if (BaseApplication.getInstance().dataComponent.hasActivity(CloudPlayActivity.class.getName())) {
                                ToastUtil.showToastPosted(BaseApplication.getInstance().getString(R.string.tv_download_failed_and_check_devices));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            super.handleMessage(msg);
        }
    }
}
