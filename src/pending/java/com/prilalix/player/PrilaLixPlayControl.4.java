package com.prilalix.player;

import MNSDK.MNJni;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import app.alarm.download.EncryptedDataListener;
import com.google.gson.Gson;
import com.prilalix.decrypt.DecryptDialog;
import com.prilalix.decrypt.SecretLayout;
import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.AlarmsBean;
import com.sellalio.camera.bean.PtzBaseBean;
import com.sellalio.camera.bean.Record24Bean;

import media.ImageSourceListener;
import media.TransferCallback;
import media.VideoProcessorCallback;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.ability.DeviceAbilityChecker;
import app.ability.DeviceTypeChecker;
import app.audio.AudioDataListener;
import app.audio.VolumeListener;
import app.dialog.CountdownTimer;
import app.player.PlaybackCallback;
import app.player.PlayerConstants;
import app.player.PlayerControl;
import app.player.PlayerView2;
import app.player.ProgressListener;
import app.player.TaskManager;
import app.player.VideoAuthCallback;
import app.player.VideoAuthorizationHelper;
import app.player.ViewStateListener;
import app.popup.FullStreamCodePopup;
import app.popup.PlaySpeedPopup;
import app.util.AppConfig;
import app.util.Logger;
import app.util.ToastUtil;
import app.video.frame.FrameCallback;
import app.video.frame.FrameQueue;

/**
 * Video player view that drives live, playback and cloud tasks through MNJni.
 */
public class PrilaLixPlayControl extends FrameLayout implements PlayerView2, View.OnClickListener, AudioDataListener
        , View.OnTouchListener, FrameCallback
        , VolumeListener
        , VideoAuthCallback, VideoProcessorCallback, CountdownTimer.TimerFinishedListener
        , FullStreamCodePopup.OnStreamCodeChangedListener
        , ImageSourceListener, PopupWindow.OnDismissListener
        , TransferCallback, SecretLayout.ClickListener, EncryptedDataListener {

    private DevicesBean device;
    private Context context;

    private static final double ANGLE_112_5 = 112.5;
    private static final int ALARM_MODEL_CODE = 3001;

    private FrameLayout rootLayout;
    private GLSurfaceView glSurfaceView;
    private static final int LOCK_WAIT_MS = 100;
    private FrameLayout videoContainer;
    private SecretLayout secretLayout;
    private FrameLayout rockerContainer;
    private LinearLayout fourgLayout;
    private ImageView backIcon;
    private ImageView bottomBar;
    private ImageView btnTfCardScreen;
    private ImageView addChannelButton;
    private TextView statusText;
    private ImageView bgImage;
    private ImageView audioToggleButton;
    private ImageView bottomRightIcon;
    private ImageView backButton;
    private ImageView btnSeekForward;
    private ImageView btnCloudRecord;
    private ImageView btnFullscreen;
    private String deviceSn2;
    private FrameQueue mediaHelper;

    private final String logTag = PrilaLixPlayControl.class.getSimpleName();

    private boolean isLivePlaying = false;
    private ViewStateListener playerCallback;
    private ProgressListener statusListener;
    private FullStreamCodePopup gestureHelper;
    private VideoAuthorizationHelper cloudPresenter;

    private PlayerConstants.VideoModel videoModel = PlayerConstants.VideoModel.MN_VIDEO_MODEL_LIVE;

    /**
     * Guards task preparation. The cloud starts wait up to LOCK_WAIT_MS for it, while the live
     * starts wait without limit.
     */
    private Lock taskLock = new ReentrantLock();
    private PlayerControl playControlListener;
    /**
     * 0 means no task. The cloud starts prepare a new task only while it is 0.
     */
    private long taskId = 0;
    private long recordTaskId = 0;
    private long downloadTaskId2 = 0;
    private String deviceSn = "";
    private int channelId = 0;
    private int streamType = 0; // 流的状态：高清，流畅
    private int defaultWidth = 0;
    private int cloudPosition = 0;
    private String durationTime = "00:00";
    private long cloudTaskId = 0;
    private PlayHandler handler = new PlayHandler(this);
    private ExecutorService executor = Executors.newCachedThreadPool();

    private boolean isCloudTask = false;
    /**
     * Checked after live tasks are created. When set, the new tasks are destroyed right away.
     */
    private boolean released = false;
    private float aspectRatio = 1.1065753F;

    public long firstFrameTime = 0;
    public double fpsTotal = 0.0;
    public MNJni.MNPlayRateType normalRate = new MNJni.MNPlayRateType(MNJni.MNPlayRateType.Value.MPRT_NORMAL.ordinal());
    public MNJni.MNPlayRateType playRate = new MNJni.MNPlayRateType(MNJni.MNPlayRateType.Value.MPRT_SLOW.ordinal());
    public MNJni.MNPlayRateType fastRate = new MNJni.MNPlayRateType(MNJni.MNPlayRateType.Value.MPRT_FAST.ordinal());

    private PlaybackCallback premissionListener;

    private boolean authorityLimited;

    public int pendingCount;
    public boolean isLandscapeLocked;

    private ImageView soundButton;
    private int taskStatus = 0;
    private boolean hasTask = false;
    private boolean alarmAreaVisible;

    public boolean isAutoHide = true;
    private ImageView btnVoice;
    public DecryptDialog decryptDialog;
    private ImageView coverImage;

    private String defaultTimeText="0";
    private String lockState="0";
    private String defaultChannel="0";
    private String presetState=null;

    private void startCloudRecordList(List<Record24Bean> recordList, String startLocalTime, String endLocalTime) {
        if (taskId != 0) {
            String msg = "-- MNJni setConfig24HCloudRecordAutoTask   cleanTasks --";
            Logger.i(logTag, msg);
            destroyAllTasks();
        }
        try {
            // Waits at most LOCK_WAIT_MS (100 ms) for the task lock. On timeout no task is
            // prepared and a connect failure is posted to the handler, so the caller is never
            // blocked.
            if (taskLock.tryLock(LOCK_WAIT_MS, TimeUnit.MILLISECONDS)) {

                secretLayout.setSecretData(deviceSn, deviceSn, null, SecretLayout.SecretType.Encrypted_CLOUD_VIDEO);

                // A task is prepared only while taskId is 0. If an earlier id survived the cleanup
                // above, this call starts nothing and just releases the lock.
                if (0 == taskId) {
                    alarmAreaVisible = true;
                    isCloudTask = true;
                    MNJni.MNTaskType mnTaskType = new MNJni.MNTaskType(MNJni.MNTaskType.Value.MTT_CLOUD_ALARM.ordinal());
                    MNJni.MNOutputDataType mnOutputDataType = new MNJni.MNOutputDataType(MNJni.MNOutputDataType.Value.MODT_FFMPEG_YUV420.ordinal());
                    //转换云任务类型
                    MNJni.MNCloudTaskType mnCloudTaskType = new MNJni.MNCloudTaskType(MNJni.MNCloudTaskType.Value.MCTT_PLAY.ordinal());

                    // PrepareTask must run before Config24HCloudRecordAutoTaskNew and StartTask,
                    // because both take the id it returns.
                    taskId = MNJni.PrepareTask(mnTaskType, 0);

                    // One record info per bean, in list order. An empty list passes an empty array
                    // to the native config.
                    MNJni.MN24CloudRecordInfo[] recordInfos = new MNJni.MN24CloudRecordInfo[recordList.size()];
                    for (int i = 0; i < recordList.size(); i++) {
                        Record24Bean record24Bean = recordList.get(i);
                        recordInfos[i] = new MNJni.MN24CloudRecordInfo(record24Bean.getVideoUrl(), record24Bean.getStartTime(), record24Bean.getEndTime());
                    }
                    MNJni.Config24HCloudRecordAutoTaskNew(taskId, deviceSn, recordInfos, startLocalTime, endLocalTime, mnOutputDataType, mnCloudTaskType);
                    MNJni.StartTask(taskId);
                    // The frame queue is shared across tasks and is started only when it is not
                    // already running.
                    if (!mediaHelper.isRunning()) {
                        mediaHelper.start();
                    }
                    handler.post(this::notifyProgressStop);
                }

                taskLock.unlock();
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Logger.i(getLogTag(PrilaLixPlayControl.this), "===setConfig24HCloudRecordAutoTask :: tryLock failed mnts_Connect_failed ==");
                        notifyConnectFailed(PrilaLixPlayControl.this);
                    }
                });
            }
        } catch (Exception ex) {
            // Any exception here, including an interrupt during tryLock, is only printed. The
            // caller gets no failure callback on this path.
            ex.printStackTrace();
        }
    }

    public static int getChannel(PrilaLixPlayControl prilaLixPlayControl) {
        return prilaLixPlayControl.channelId;
    }

    /**
     * Sets streamType, which live tasks, TF downloads and channel restarts read.
     */
    public static int setPlayIndex(PrilaLixPlayControl prilaLixPlayControl, int position) {
        prilaLixPlayControl.streamType = position;
        return prilaLixPlayControl.streamType;
    }

    private void forwardStatus(String taskKey, String status) {
        playControlListener.setDeviceUrl(taskKey, status);
    }

    private void restartPlay() {
        setCurrentChannel(streamType);
    }

    public static void reloadLayout(PrilaLixPlayControl prilaLixPlayControl) {
        prilaLixPlayControl.stopProgressTimer2();
    }

    public static FrameLayout getPlayerContainer(PrilaLixPlayControl prilaLixPlayControl) {
        return prilaLixPlayControl.rockerContainer;
    }

    private void linkToDeviceAndStart(DevicesBean device) {

        DeviceAbilityChecker.applyDeviceVersionType(this.device, true);

        Logger.i(logTag, "-- setLinkToStartTask --");
        // Only an absent or failed session triggers a link. A session that is linking or already
        // linked is left alone, and the live task is started on it.
        if (MNJni.GetDeviceLinkStatus(deviceSn) == MNJni.MNDeviceLinkStatusCode.Value.MNP2P_SESSION_STATUS_UNEXIST.ordinal()) {
            Logger.record("StartdevLive", AppConfig.LOG_KEY, device.getDev_name() + " , "
                    + videoModel + " ， 连接状态：MNP2P_SESSION_STATUS_UNEXIST， isShareDev = ：" +
                    authorityLimited + ", 去连接设备...");
            MNJni.LinkToDevice(deviceSn, authorityLimited);
            // LINKED_DEVICES holds each serial once.
            if (!AppConfig.LINKED_DEVICES.contains(deviceSn)) {
                AppConfig.LINKED_DEVICES.add(deviceSn);
            }

        } else if (MNJni.GetDeviceLinkStatus(deviceSn) == MNJni.MNDeviceLinkStatusCode.Value.MNP2P_SESSION_STATUS_LINKING.ordinal()) {


        } else if (MNJni.GetDeviceLinkStatus(deviceSn) == MNJni.MNDeviceLinkStatusCode.Value.MNP2P_SESSION_STATUS_LINKED.ordinal()) {


        } else if (MNJni.GetDeviceLinkStatus(deviceSn) == MNJni.MNDeviceLinkStatusCode.Value.MNP2P_SESSION_STATUS_FAILED.ordinal()) {
            Logger.record("StartdevLive", AppConfig.LOG_KEY, device.getDev_name() + " , "
                    + videoModel + " ， 连接状态 = MNP2P_SESSION_STATUS_FAILED， isShareDev = ：" +
                    authorityLimited + ", 去连接设备...");
            // The failed session is torn down before LinkToDevice is called again for the same
            // serial.
            MNJni.DestroyLink(deviceSn);
            MNJni.LinkToDevice(deviceSn, authorityLimited);
            if (!AppConfig.LINKED_DEVICES.contains(deviceSn)) {
                AppConfig.LINKED_DEVICES.add(deviceSn);
            }
        }

        // Blocks without a timeout, unlike the cloud starts, which give up after LOCK_WAIT_MS.
        taskLock.lock();
        isCloudTask = true;

        // A device with no ability info or no 4G ability counts as not 4G-enabled. Only
        // getFourgEnable() == 1 enables it.
        boolean isFourgEnable = this.device.getSupport_ability() != null && this.device.getSupport_ability().getFourgAbility() != null
                && this.device.getSupport_ability().getFourgAbility().getFourgEnable() == 1;

        // The current taskId is passed in along with the new parameters, and the returned id
        // replaces it.
        taskId = TaskManager.startLiveTask(deviceSn, channelId, streamType, this.device.getType(), isFourgEnable, taskId);
        if (!mediaHelper.isRunning()) {
            mediaHelper.start();
        }
        recordTaskId = TaskManager.startVoiceTalkTask(deviceSn, channelId, recordTaskId);
        taskLock.unlock();

        // released is checked after the lock is returned. A release that happened while the tasks
        // were being created still tears them down.
        if (released) {
            Logger.i(logTag, "--MNJni startPlayer startLive isReleased cleanTasks --");
            destroyAllTasks();
        } else {
            Logger.i(logTag, "--startPlayer startLive --");
        }
    }

    /**
     * Returns taskStatus, not streamType.
     */
    public static int getStreamType(PrilaLixPlayControl prilaLixPlayControl) {
        return prilaLixPlayControl.taskStatus;
    }

    public static LinearLayout getToolbarLayout(PrilaLixPlayControl prilaLixPlayControl) {
        return prilaLixPlayControl.fourgLayout;
    }

    // PTZ replies are dispatched by their value code
    private void handlePtzResponse(PtzBaseBean response, String sn) {
        Logger.i(logTag, "PtzBaseBean : " + new Gson().toJson(response));
        // Codes 0, 2, 4, 6 and 90 to 93 all show the border toast and then stop. Codes not listed
        // in any branch are ignored.
        if (response.getValue() == 0 || response.getValue() == 2 || response.getValue() == 4
                || response.getValue() == 6 || response.getValue() == 93 || response.getValue() == 90 || response.getValue() == 92 || response.getValue() == 91) {
            // Without a context, neither the toast nor the stop callback runs.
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

    /**
     * Links first, then posts restartPlay to the handler. The channel restart therefore runs on
     * the handler's thread after startLinkTask has returned.
     */
    private void restartPlayDelayed() {
        if (deviceSn != null) {
            startLinkTask(deviceSn, authorityLimited);
        }
        handler.post(PrilaLixPlayControl.this::restartPlay);
    }

    /**
     * Writes taskStatus, the value getStreamType returns.
     */
    public static int setStreamType(PrilaLixPlayControl prilaLixPlayControl, int type) {
        prilaLixPlayControl.taskStatus = type;
        return type;
    }

    public static void applyStreamView(PrilaLixPlayControl prilaLixPlayControl, int type) {
        prilaLixPlayControl.setStreamView(type);
    }

    private void switchStreamMode(int type) {
        // Only a P2P real-play task can switch streams. For any other task type the call does
        // nothing.
        if (MNJni.GetTaskType(taskId) == MNJni.MNTaskType.Value.MTT_P2P_REALPLAY.ordinal()) {
            // type 0 requests mode 0 (HD). Every other type maps to mode 1 (smooth).
            if (type == 0) {
                Logger.i(logTag, "SwitchStreamMode 高清");
                int code = MNJni.SwitchStreamMode(taskId, 0, 0);
                Logger.i(logTag, "SwitchStreamMode ret : " + code);
                // streamType and the stream view change only when the native switch returns 0, and
                // that update is posted to the handler.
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

    /**
     * Returns audioToggleButton.
     */
    public static ImageView getSnapshotButton(PrilaLixPlayControl prilaLixPlayControl) {
        return prilaLixPlayControl.audioToggleButton;
    }

    public static PlayerConstants.VideoModel getVideoModel(PrilaLixPlayControl prilaLixPlayControl) {
        return prilaLixPlayControl.videoModel;
    }

    private void downloadTfVideo(String startTime, String endTime, String vlistRecordList, String zipPath) {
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
        // All running tasks are destroyed before the download starts. downloadTaskId2 then holds
        // the new download id.
        destroyAllTasks();
        // vlistRecordList must be non-null, since its length is read for this log line.
        Logger.i(logTag, "--- downLoadTFVideo ---" + startTime + " -- " + endTime + " , recordJson.length " + vlistRecordList.length());
        downloadTaskId2 = MNJni.DownloadPlayBackVideoAuto(deviceSn,
                vlistRecordList, startTime, endTime, -1, channelId, streamType, zipPath);
    }

    private void restartOrSkip() {
        // A set isLandscapeLocked suppresses exactly one restart and is then cleared.
        if (isLandscapeLocked) {
            isLandscapeLocked = false;
        } else {
            setCurrentChannel(streamType);
        }
    }

    private void setIconVisibility(int bottomBarVis, int btnTfCardVis, int bgVis, int bottomRightVis) {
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
        // Speed modes other than the three listed leave the rate unchanged.
        if (speedMode == PlaySpeedPopup.SPEED_2X) {
            MNJni.SwitchPlayRate(getVideoTaskContext(), fastRate);
        } else if (speedMode == PlaySpeedPopup.SPEED_1X) {
            MNJni.SwitchPlayRate(getVideoTaskContext(), normalRate);
        } else if (speedMode == PlaySpeedPopup.SPEED_0_5X) {
            // 0.5x uses playRate, which holds MPRT_SLOW.
            MNJni.SwitchPlayRate(getVideoTaskContext(), playRate);
        }
    }

    private void setAllIconsVisibility(int bottomBarVis, int btnTfCardVis, int bgVis, int bottomRightVis, int seekForwardVis, int cloudRecordVis, int fullscreenVis, int backButtonVis) {
        bottomBar.setVisibility(bottomBarVis);
        btnTfCardScreen.setVisibility(btnTfCardVis);
        bgImage.setVisibility(bgVis);
        bottomRightIcon.setVisibility(bottomRightVis);
        // The last four visibilities apply only to eight-direction PTZ devices. For other devices
        // those buttons keep their current state.
        if (device != null && DeviceTypeChecker.isEightDirectionPtz(device)) {
            btnSeekForward.setVisibility(seekForwardVis);
            btnCloudRecord.setVisibility(cloudRecordVis);
            btnFullscreen.setVisibility(fullscreenVis);
            backButton.setVisibility(backButtonVis);
        }
    }

    /**
     * Returns addChannelButton.
     */
    public static ImageView getFullscreenIcon(PrilaLixPlayControl prilaLixPlayControl) {
        return prilaLixPlayControl.addChannelButton;
    }

    public static long getTaskId(PrilaLixPlayControl prilaLixPlayControl) {
        return prilaLixPlayControl.taskId;
    }

    private boolean handleTouchEvent(View v, MotionEvent event) {
        // Not consumed when there is no device or the device type is 4, so the touch passes on to
        // other handlers.
        if (device == null || device.getType() == 4) {
            return false;
        }

        // While live is not playing, the touch is consumed with a toast and playback is not
        // touched.
        if (!isLivePlaying) {
            ToastUtil.showToastPosted(getContext().getString(R.string.task_prelive));
            return true;
        }
        // Drops pending ALARM_MODEL_CODE messages so the tools are not hidden while the user is
        // touching.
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
        // Other actions, such as moves, are consumed too.
        return true;
    }


    /**
     * Same order as restartPlayDelayed, but the posted step may skip the restart.
     */
    private void restartLiveDelayed() {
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

                    // A single record built from the alarm's URL and local times. The same times
                    // also bound the task.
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
                        notifyConnectFailed(PrilaLixPlayControl.this);
                    }
                });
            }

        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }


    private void adjustPivot(float dx, float dy) {
        float px = 0;
        float py = 0;
        if (isAutoHide) {
            // With isAutoHide the offset is added to the GL surface's pivot, otherwise to this
            // view's pivot. setPivot receives the result in both cases.
            px = glSurfaceView.getPivotX() + dx;
            py = glSurfaceView.getPivotY() + dy;
        } else {
            px = getPivotX() + dx;
            py = getPivotY() + dy;
        }


        Logger.i("HJZHJZ", "setPivotX:" + (px) + "  setPivotY:" + (py) +
                "  getWidth:" + getWidth() + "  getHeight:" + getHeight());
        // Worked case: with width 1080, pivot 1000 + dx 200 = 1200 is lowered to 1080, and pivot
        // 10 + dy -30 = -20 is raised to 0.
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
        int screenMode = 3;
        setPlaySpeed(screenMode);
    }

    private void handlePlayEnded() {
        // Controls are hidden only when soundButton is tagged "on".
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

        if (released) {
            Logger.i(logTag,"-- MNJni startLive isReleased  cleanTasks --");
            // Cleanup after a release runs only when a task id exists.
            if (taskId != 0) {
                destroyAllTasks();
            }
        } else {
            Logger.i(logTag,"-- startLive startLive --");

        }
    }
}
