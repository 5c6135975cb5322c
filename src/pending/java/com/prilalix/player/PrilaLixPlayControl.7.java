package com.prilalix.player;

import MNSDK.MNJni;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.ability.DeviceAbilityChecker;
import app.ability.DeviceTypeChecker;
import app.alarm.download.EncryptedDataListener;
import app.api3.ShareWatchTimeHelper;
import app.audio.AudioDataListener;
import app.audio.AudioQueueWorker;
import app.audio.VolumeListener;
import app.callback3.ShareWatchTimeCallback;
import app.camera.support.AuthorityFlags;
import app.dialog.CountdownTimer;
import app.player.ChannelClickListener;
import app.player.PlayerConstants;
import app.player.PlayerControl;
import app.player.PlayerView2;
import app.player.VideoAuthCallback;
import app.popup.FullStreamCodePopup;
import app.render.FrameRenderer;
import app.task.TaskParams;
import app.video.frame.FrameCallback;
import app.video.frame.FrameQueue;
import com.google.gson.Gson;
import com.kongqw.rockerlibrary.view.RockerView;
import com.prilalix.decrypt.SecretLayout;
import com.sellalio.camera.activity.devconfiguration.areas.PersonCrossingAlarmAreaActivity;
import com.sellalio.camera.activity.devconfiguration.areas.PersonCrossingLineActivity;
import com.sellalio.camera.activity.homepage.LivePlayActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.AlarmsBean;
import com.sellalio.camera.bean.PtzBaseBean;
import media.ImageSourceListener;
import media.TransferCallback;
import media.VideoProcessorCallback;
import app.util.Logger;
import app.util.MediaFileUtils;
import app.util.SpUtils;
import app.util.StorageDirs;
import java.nio.ByteBuffer;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class PrilaLixPlayControl extends FrameLayout implements PlayerView2, View.OnClickListener, AudioDataListener, View.OnTouchListener, FrameCallback, VolumeListener, VideoAuthCallback, VideoProcessorCallback, CountdownTimer.TimerFinishedListener, FullStreamCodePopup.OnStreamCodeChangedListener, ImageSourceListener, PopupWindow.OnDismissListener, TransferCallback, SecretLayout.ClickListener, EncryptedDataListener {

    private static final int DELAY_LONG_MS = 4 * 1000;

    private final String TAG = PrilaLixPlayControl.class.getSimpleName();

    private LinearLayout.LayoutParams layoutParamsTop;
    private PlayerControl playControlListener;

    public int playType = 0;
    public int playMode = 0;

    private boolean isLivePlaying = false;

    private int defaultProgress = 70;
    private PlayerConstants.VideoModel videoModel = PlayerConstants.VideoModel.MN_VIDEO_MODEL_LIVE;
    private PlayerConstants.Orientation orientation = PlayerConstants.Orientation.VERTICAL;
    private PlayerConstants.PlayState viewState = PlayerConstants.PlayState.INIT_VIEW;
    private RockerView rockerView;
    private ImageView soundButton;
    private ImageView voiceButton;
    private ImageView btnVoice;
    private ImageView btnTfCardScreen;
    private LinearLayout bottomBar2;
    private FrameRenderer renderer;
    private GLSurfaceView glSurfaceView;
    private RelativeLayout alarmLayout;
    private ImageView cloudImageView;
    private ImageView coverImage;
    private FrameLayout rockerContainer;
    private LinearLayout controlBar;
    private ImageView bottomRightIcon;
    private ImageView zoomButton;
    private Lock taskLock = new ReentrantLock();
    private long taskId = 0L;
    private long recordTaskId = 0L;
    private long downloadTaskId = 0L;
    private long downloadTaskId2 = 0L;
    private AlarmsBean alarmBean = null;
    private String alarmId = "";
    private String alarmType = "";
    private String deviceSn = "";
    private int channelId = 0;
    private int streamType = 0; // 码流类型
    private PlayHandler handler = new PlayHandler(this);
    private DevicesBean device;
    private FullStreamCodePopup gestureHelper;
    private CountdownTimer cloudHelper;
    private ShareWatchTimeHelper alarmHelper;
    private ExecutorService executor = Executors.newCachedThreadPool();
    private boolean isCloudTask = false;
    private boolean isLinkPending = false;
    private AudioQueueWorker audioPlayer;
    private FrameQueue mediaHelper;
    private boolean released = false;
    private ChannelClickListener longClickListener;
    public boolean firstLayout = true;
    private int channelIndex2 = 0;
    private FrameLayout rootLayout;
    private LinearLayout controlLayout;
    private TextView dataFlowUnitText;
    public boolean controlsVisible;
    private boolean controlsEnabled = true;
    private long lastDestroyedTask = 0L;
    public boolean autoPlay = true;
    public Timer refreshTimer;
    private boolean is4ScreenShow = true;
    private String lastDeviceSn = null;
    private String downloadId = null;

    private boolean alarmPending = false;
    public boolean isDownloadingAlarm = false;
    public String downloadAlarmId = "";
    public boolean firstFrameRendered;
    public long firstFrameTime = 0L;
    public double fpsTotal = 0.0;
    private int taskStatus = 0;
    private boolean hasTask = false;
    private boolean talkActive = false;
    private boolean doubleTalkEnabled;
    public boolean playbackReady;
    public Class lastActivityClass = null;
    public TimerTask hideTask;
    public boolean isAutoHide = true;
    private boolean cloudImageReceived;
    private CountdownTimer cleanupHelper;
    private boolean fourgShowing;
    private boolean authorityLimited;
    private String defaultTimeText = "0";
    private boolean alarmAreaVisible;
    private boolean isDestroyed;
    private String presetState = null;

    /**
     * Nothing is handled after destroy or for null data. Only the two cloud models save the image.
     * The UI update is posted to the handler, and exceptions are swallowed.
     */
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
        Logger.info(TAG, "setNVrVideoTaskInfo : " + deviceName.getDev_name() + " , " + channel + " , " +
                lVideoTaskContext + " , " + mn_TaskStatus);
        bindDevice(deviceName, channel);
        this.taskId = lVideoTaskContext;
        // The old task's frames and audio are stopped before taskId changes meaning. This keeps
        // stale output off the new task.
        if (mediaHelper != null) mediaHelper.stop();
        if (audioPlayer != null) {
            Logger.info(TAG, "setNVrVideoTaskInfo 关闭声音");
            audioPlayer.onStopped();
            releaseAudioTrack();
        }
        mediaHelper.clearFrames();
        showDevicePreview(deviceName);

        // Any nonzero context counts as having a task, whatever its status.
        if (lVideoTaskContext == 0) this.hasTask = false;
        else this.hasTask = true;

        this.taskStatus = mn_TaskStatus;
        Logger.info(TAG, "== setNVrVideoTaskInfo == mDevChannelId__" + channelId + "mn_TaskStatus : " + taskStatus);

        // Playback starts only when the status is RUNNING and the context is nonzero. The queue is
        // restarted only if it is not already running. Audio resumes only while the sound button
        // is tagged "on".
        if (taskStatus == MNJni.MNTaskStatusCode.Status.MNTS_RUNNING.ordinal() && lVideoTaskContext != 0) {
            if (mediaHelper != null && !mediaHelper.isRunning()) {
                mediaHelper.start6();
            }
            if ("on".equals(soundButton.getTag())) {
                hideControls();
                if (audioPlayer != null) audioPlayer.onStarted();
            }
            glSurfaceView.setVisibility(View.VISIBLE);
        } else {
            // A RUNNING status with a zero context lands here, and the bottom bar is hidden. Every
            // other status shows it.
            if (taskStatus == MNJni.MNTaskStatusCode.Status.MNTS_RUNNING.ordinal()) {
                bottomBar2.setVisibility(GONE);
            } else {
                bottomBar2.setVisibility(VISIBLE);
            }
            if (taskStatus == MNJni.MNTaskStatusCode.Status.MNTS_READY.ordinal()
                    || (taskStatus == MNJni.MNTaskStatusCode.Status.MNTS_CONNECTING.ordinal())) {
                Logger.info(TAG, "准备就绪... || 正在获取视频...");
                // READY or CONNECTING without a context means no task was created, so it is shown
                // as a failure rather than as connecting.
                if (lVideoTaskContext == 0) onConnectFailed();
                else onConnecting();
            } else if (taskStatus == MNJni.MNTaskStatusCode.Status.MNTS_STOPPED.ordinal()) {
                Logger.info(TAG, "视频播放结束啦");
                onTaskFinished2();
            } else if (taskStatus == MNJni.MNTaskStatusCode.Status.MNTS_DESTROYED.ordinal()) {
                Logger.info(TAG, "任务已销毁....." + channelId);
                onTaskDestroyed2();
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
            // In every non-playing status the preview is shown and the surface is hidden. The
            // surface stays INVISIBLE rather than GONE, so it keeps its layout.
            glSurfaceView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The UI is switched to connecting before the device fields are set. The connection then runs
     * on the executor, so this method returns before the link is made.
     */
    public void startDevicePlay(final DevicesBean device, final int channel, int streamType) {
        this.playType = 0;
        this.released = false;
        bottomBar2.setVisibility(VISIBLE);
        onConnecting();
        setPlayType(playType);
        this.device = device;
        this.deviceSn = device.getSn();
        this.channelId = channel;
        this.streamType = streamType;
        // This method can only set the flag to true and never clears it.
        if (device.getAuthority() != 0) authorityLimited = true;
        try {
            executor.execute(() -> linkToDeviceAndStart(device));
        } catch (Exception e) {
            e.printStackTrace();
        }

        setStreamView(this.streamType);
        // The double-talk choice is stored per device sn. When it is absent, the device model
        // decides. Exactly one of the two voice buttons is visible.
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
        // The timer result is handed to the handler, so onOpenTimeout runs on the handler's
        // thread.
        handler.post(() -> onOpenTimeout(alarmId));
    }

    /**
     * 设置任务信息
     */
    public void setTaskInfo(String dateTimes, String defJpeg) {
        this.defaultTimeText = dateTimes;
        this.presetState = defJpeg;
        // The values are stored under the current taskId. When no task is set, that is 0.
        TaskParams.set(taskId, 0, dateTimes);
    }

    /**
     * 重置视频面板的旋转角度
     */
    public void resetTransform() {
        // Rotation and pan are cleared before the scale goes back to 1, so the view returns to its
        // untransformed state.
        FrameRenderer prilaLixPlayControl = renderer;
        if (prilaLixPlayControl != null) {
            // 重置旋转角度
            prilaLixPlayControl.rotationY = 0.0F;
            prilaLixPlayControl.rotationX = 0.0F;
            // 重置移动距离
            prilaLixPlayControl.panX = 0.0F;
            prilaLixPlayControl.panY = 0.0F;
        }

        setScale(1.0F);

        // The static activity instance is null when that screen does not exist, so the tab
        // background is updated only when it is present.
        LivePlayActivity activity = LivePlayActivity.Instance;
        if (activity != null) {
            activity.setTabBackGround(true);
        }

    }


    /**
     * layoutParamsTop is a single shared object. This call and resetLayoutVertical both mutate it
     * and reapply it.
     */
    public void setVideoSize(int width, int height) {
        layoutParamsTop.height = height;
        layoutParamsTop.width = width;
        rootLayout.setLayoutParams(layoutParamsTop);
    }

    /**
     * 摇杆事件
     */
    public void initRocker() {
        rockerView.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        if (DeviceTypeChecker.isEightDirectionPtz(device)) {
            rockerContainer.setBackgroundResource(com.sellalio.camera.R.mipmap.e_full_yuntai_rocker_bg);
            rockerView.setOnShakeListener(RockerView.DirectionMode.DIRECTION_8, new RockerView.OnShakeListener() {
                @Override
                public void direction(RockerView.Direction direction) {   // 摇杆滑动方向
                    // Rocker moves are sent only while running and when playMode is 0.
                    if (isRunning(PrilaLixPlayControl.this) && playMode == 0) {
                        setRockerListener(direction);
                    }
                }

                @Override
                public void onStart() {  // 摇杆按下
                    // While the capture button is "on", pressing the rocker cancels the timers and
                    // stops PTZ audio. onFinish starts that audio again.
                    runPendingTask(PrilaLixPlayControl.this);
                    ImageView mCaptureButton = getCaptureButton(PrilaLixPlayControl.this);
                    if ("on".equals((String) mCaptureButton.getTag())) {
                        cancelTimers();
                        stopPtzAudio();
                    }
                }

                @Override
                public void onFinish() {    // 摇杆放开
                    if (isRunning(PrilaLixPlayControl.this) && playMode == 0) {
                        controlsVisible = false;
                        // Releasing the rocker sends CENTER, which ends the move started by
                        // direction().
                        setRockerListener(RockerView.Direction.DIRECTION_CENTER);
                        ImageView mCaptureButton = getCaptureButton(PrilaLixPlayControl.this);
                        if ("on".equals(mCaptureButton.getTag()))
                            startPtzAudio();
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
                    // This is the same press handling as the eight-direction rocker.
                    runPendingTask(PrilaLixPlayControl.this);
                    ImageView mCaptureButton = getCaptureButton(PrilaLixPlayControl.this);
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
                        ImageView mCaptureButton = getCaptureButton(PrilaLixPlayControl.this);
                        if ("on".equals(mCaptureButton.getTag()))
                            startPtzAudio();
                    }
                }
            });
        }
    }

    /**
     * With auto hide on, only the GL surface pivots. Otherwise the whole control pivots.
     */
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
        orientation = PlayerConstants.Orientation.VERTICAL;
        int[] size = getScreenSize();
        // When size[0] is larger, the height is a third of it, so 2400 gives 800. Otherwise the
        // height is 9/16 of size[0] in integer math, so 1080 * 9 / 16 = 607.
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
            // In cloud progress mode the cloud image is shown only in the CLOUD_IMAGE state.
            if (viewState == PlayerConstants.PlayState.CLOUD_IMAGE) {
                cloudImageView.setVisibility(VISIBLE);
            } else {
                cloudImageView.setVisibility(GONE);
            }

        } else {
            cloudImageView.setVisibility(VISIBLE);
            // The first call only clears the flag. refreshPreview runs from the second call on.
            if (firstLayout) {
                firstLayout = false;
            } else {
                refreshPreview();
            }
        }
    }

    @Override
    public void onCVideoAuthorizationFailed(String reason) {
        autoPlay = true;
        Logger.log(TAG, "", "云消息鉴权失败 onCVideoAuthorizationFailed ：" + reason);
        onConnectFailed();
    }

    @Override
    public void OnVideoDataByte(long taskHandle, int nEncodeType, long lUserData, int iFrameType, byte[] bVideoBuffer, int bVideoBufferLen, byte[] y, byte[] u, byte[] v, int nLenY, int nLenU, int nLenV, int width, int height, int nFrameRate, int nKeyFrameInteval, int videoIndex, int frameId, int dateTime, int mn_ChroType, int mn_DigitalZoomFactor, int mn_Direction, long mn_LeftTime, long mn_RightTime) {
        // Frames from any handle other than the current task are dropped. Once destroyAllTasks
        // zeroes taskId, late callbacks from the destroyed task stop here.
        if (taskHandle != taskId) return;
        if (mediaHelper == null) return;
        // 只接收与当前播放模式相符的任务类型的数据
        int taskType = MNJni.GetTaskType(taskHandle);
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
        // ByteBuffer.wrap does not copy, so the queued Y, U and V buffers share the arrays passed
        // in by the callback.
        mediaHelper.enqueue(taskHandle, nEncodeType, lUserData, iFrameType, bVideoBuffer, bVideoBufferLen, ByteBuffer.wrap(y), ByteBuffer.wrap(u), ByteBuffer.wrap(v), nLenY, nLenU, nLenV, width, height, nFrameRate, nKeyFrameInteval, videoIndex, frameId, dateTime, mn_ChroType, mn_DigitalZoomFactor, mn_Direction, mn_LeftTime, mn_RightTime);
        // The first frame is stamped only once per play. resetFirstFrameState must run before the
        // next play for firstFrameTime to be taken again.
        if (!firstFrameRendered) {
            firstFrameRendered = true;
            firstFrameTime = System.currentTimeMillis();
            Logger.log(TAG, "", "OnVideoDataByte... 视频来了， 界面进行渲染，ctt beautiful......");
        }

    }

    /**
     * This needs at least two pointers in the event. Points at (0,0) and (3,4) give 5.
     */
    public float getPinchDistance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }



    /**
     * The two flags are only stored here. The surface always fills its parent.
     */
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
    public void onVideoDecrypt(long lVideoTaskContext, String deviceSn, int channelIndex, long taskType, String savePassword, int status) {
        // The password is left out of the log line, and the result is handled on the handler's
        // thread.
        Logger.info(TAG, "视频解密 ：deviceSn :" + deviceSn + " , password :  , status : " + status);
        handler.post(() -> onDecryptResult(lVideoTaskContext, deviceSn, status, savePassword));
    }

    public void setCryptorPassword(String deviceSn, String password) {
        // The password applies to whatever task taskId holds at call time, which can be 0.
        MNJni.SetTaskCryptorPassword(taskId, deviceSn, password);
    }

    @Override
    public void onStreamChanged(int which) {
        setStream(which);
    }

    /**
     * Cancelled timers are nulled, so repeat calls do nothing. Exceptions are swallowed.
     */
    public void cancelTimers() {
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
        resetView();
        getDeviceName();
        resumePlay();
        // Timers are cancelled last, after the view is reset and playback resumed.
        cancelTimers();
    }

    @Override
    public void onSessionCtrl(long lVideoTaskContext, int channelIndex, int ctrlType, String data, int mn_SessionError) {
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
                // Gson returns null for null or empty input, which is why the null check follows.
                // Malformed JSON throws and is swallowed below.
                PtzBaseBean ptzBaseBean = new Gson().fromJson(data, PtzBaseBean.class);
                if (ptzBaseBean == null) return;
                handler.post(() -> handlePtzResponse(ptzBaseBean, sn));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * These fields start as empty strings but become null here, so readers must handle null.
     */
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
        String userData = getTaskType();
        Logger.log(TAG, "cleanTasks", videoModel + "=== 开始销毁 播放任务 videoTaskContext = " + taskId + userData);
        isLivePlaying = false;
        isDownloadingAlarm = false;
        alarmPending = false;
        alarmAreaVisible = false;

        // The flags are cleared and the frame queue is stopped and emptied before the native
        // destroy. Nothing left over from the old task is then rendered.
        isCloudTask = false;
        mediaHelper.stop();
        mediaHelper.clearFrames();
        if (this.taskId != 0) {
            lastDestroyedTask = this.taskId;
            // tryLock does not wait. If another thread holds the lock, the native destroy is
            // skipped and taskId keeps its value, though lastDestroyedTask has already been set.
            if (taskLock.tryLock()) {
                try {
                    Logger.log(TAG, "cleanTasks", videoModel + "=== MNJni.DestroyTask(lVideoTaskContext) locked ===" + userData);
                    MNJni.DestroyTask(taskId);
                    this.taskId = 0;
                    Logger.log(TAG, "cleanTasks", videoModel + "=== 销毁播放任务成功 ===" + userData);
                } finally {
                    taskLock.unlock();
                    Logger.log(TAG, "cleanTasks", videoModel + "=== MNJni.DestroyTask(lVideoTaskContext) unlock ===" + userData);
                }
            }
        }
        // Each id is cleared only when DestroyTask returns 0. On any other result the id is kept.
        if (MNJni.DestroyTask(recordTaskId) == 0) this.recordTaskId = 0;
        if (downloadTaskId2 != 0) {
            if (MNJni.DestroyTask(downloadTaskId2) == 0) this.downloadTaskId2 = 0;
        }
        if (downloadTaskId != 0) {
            if (MNJni.DestroyTask(downloadTaskId) == 0) this.downloadTaskId = 0;
        }
        Logger.log(TAG, "cleanTasks", videoModel + "===  销毁播放任务结束 ===" + userData);
    }

    /**
     * This re-arms the one-time first-frame stamp in OnVideoDataByte.
     */
    public void resetFirstFrameState() {
        firstFrameRendered = false;
        firstFrameTime = 0;
    }

}
