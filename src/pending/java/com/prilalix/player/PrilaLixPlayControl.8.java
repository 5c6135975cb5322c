package com.prilalix.player;

import MNSDK.MNJni;
import app.ability.DeviceAbilityChecker;
import android.content.Context;
import android.media.AudioTrack;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import androidx.annotation.RequiresApi;
import app.audio.AudioDataListener;
import app.audio.AudioQueueWorker;
import app.audio.AudioRecorder;
import app.audio.VolumeListener;
import com.kongqw.rockerlibrary.view.RockerView;
import com.prilalix.decrypt.SecretLayout;
import com.prilalix.views.LineProgressbar;
import app.dialog.CountdownTimer;
import app.alarm.download.EncryptedDataListener;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import media.ImageSourceListener;
import media.TransferCallback;
import media.VideoProcessorCallback;
import app.player.PlayerConstants;
import app.player.PlayerView2;
import app.player.RefreshListener;
import app.player.VideoAuthCallback;
import app.popup.FullStreamCodePopup;
import app.event.LocalRecorder;
import app.render.FrameRenderer;
import app.resources.CommandTemplates;
import app.api3.ShareWatchTimeHelper;
import app.camera.support.FileLocator;
import app.util.Logger;
import app.util.MediaFileUtils;
import app.video.frame.FrameCallback;
import app.video.frame.FrameQueue;

    /**
     * Player view that receives native task status callbacks and dispatches them by task id to
     * live playback, cloud alarm download and card recording download handling.
     */
    public class PrilaLixPlayControl extends FrameLayout implements PlayerView2, View.OnClickListener, AudioDataListener, View.OnTouchListener, FrameCallback, VolumeListener, VideoAuthCallback, VideoProcessorCallback, CountdownTimer.TimerFinishedListener, FullStreamCodePopup.OnStreamCodeChangedListener, ImageSourceListener, PopupWindow.OnDismissListener, TransferCallback, SecretLayout.ClickListener, EncryptedDataListener {

    private static final double ANGLE_112_5 = 112.5;
    private static final int ALARM_MODEL_CODE = 3001;
    private Context context;
    private FrameLayout rootLayout;
    private GLSurfaceView glSurfaceView;
    private ImageView audioToggleButton;
    private ImageView fullscreenButton;
    private ImageView zoomButton;
    private ImageView playButton;
    private ImageView backButton;
    private ImageView btnSeekForward;
    private LineProgressbar lineProgress;
    private ImageView backIcon;
    private LinearLayout bottomBar2;
    private LinearLayout controlBar2;
    private ImageView bottomRightIcon;
    private RockerView rockerView;
    private LinearLayout.LayoutParams linearParams;
    private FrameLayout.LayoutParams frameParams;
    public int playType = 0;
    public int playMode = 0;

    private boolean doubleTalkEnabled;

    private boolean isLivePlaying = false;
    private PlayerConstants.VideoModel videoModel = PlayerConstants.VideoModel.MN_VIDEO_MODEL_LIVE;
    private FrameRenderer renderer;
    private PlayerConstants.Orientation orientation = PlayerConstants.Orientation.VERTICAL; // 初始化默认为垂直方向
    private PlayerConstants.PlayState viewState = PlayerConstants.PlayState.INIT_VIEW; // 场景
    private boolean isCloudPaused = false;
    private Lock taskLock = new ReentrantLock();
    private AudioRecorder mediaSession = null;
    private long taskId = 0;
    private long recordTaskId = 0;
    /**
     * Set to true when the main task reaches RUNNING. While it is true, low-power reconnect
     * retries are skipped.
     */
    public boolean connecting = false;

    private String durationText = "00:00";

    private long cloudTaskId = 0;
    private PlayHandler handler = new PlayHandler(this);
    private ShareWatchTimeHelper alarmHelper;
    private FullStreamCodePopup gestureHelper;
    private FileLocator fileCache = new FileLocator();
    private FrameQueue mediaHelper;
    private AudioQueueWorker audioPlayer;
    private AudioTrack audioTrack;
    private boolean released = false;
    public boolean isDownloadingAlarm = false;
    /**
     * Measured in kilobytes and multiplied by 1024 before being passed to updateStatus.
     */
    public  double speedKb = 0;
    public RefreshListener mnWakeUpListener;

    /**
     * Counts low-power reconnect retries. The retry paths stop once it reaches 61.
     */
    public int anchorState = 0;
    public int pendingCount;


    /**
     * Called back when the task status changes.
     */
    @Override
    public void onTaskStatus(final long taskId, final long sessionId, final int status, final float progress) {
        // Posted to the handler, so the task id comparisons below run when the runnable executes.
        // A status for a task id that was replaced in the meantime falls through to the other
        // branches.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Statuses are routed by which stored id matches: the main play task first, then
                // the id from getTimeOffset, then the cloud alarm download (getLastPlayTime), then
                // the card recording download (getCurrentPlayTime).
                if (taskId == PrilaLixPlayControl.getTaskId(PrilaLixPlayControl.this)) {

                    // The check reads the stream type stored by an earlier callback, since the
                    // current status is only stored below. In the 404 case this status is neither
                    // stored nor forwarded to any listener.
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

                    // The raw status becomes both seek progress and stream type, so the 404 check
                    // above sees it on the next callback.
                    PrilaLixPlayControl.setSeekProgress(PrilaLixPlayControl.this, status);
                    PrilaLixPlayControl.setStreamType(PrilaLixPlayControl.this, status);

                    //连接状态回调
                    if (PrilaLixPlayControl.getStatusListener(PrilaLixPlayControl.this) != null  && status!= MNJni.MNTaskStatusCode.Status.MNTS_RUNNING.ordinal()) {
                        PrilaLixPlayControl.getStatusListener(PrilaLixPlayControl.this).onStatusChanged(status);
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
                            onDeviceOffline();
                        }

                        // Once set, this stops the low-power retry paths in the DEVICE_OFFLINE and
                        // CONNECT_FAILED branches, because both require connecting to be false.
                        connecting = true;

                        PrilaLixPlayControl.updateProgress(PrilaLixPlayControl.this, progress);
                        PrilaLixPlayControl.setConnectAttempts(PrilaLixPlayControl.this, 0);
                        // The media helper is resumed only on the transition out of the paused
                        // state, not on every RUNNING status.
                        if (PrilaLixPlayControl.isPaused(PrilaLixPlayControl.this)) {
                            Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this), "OnTaskStatus 正在播放视频..." + PrilaLixPlayControl.getChannel(PrilaLixPlayControl.this));
                            PrilaLixPlayControl.setPaused(PrilaLixPlayControl.this, false);
                            if (PrilaLixPlayControl.getMediaHelper(PrilaLixPlayControl.this) != null) {
                                PrilaLixPlayControl.getMediaHelper(PrilaLixPlayControl.this).onResumed();
                            }
                        }
                    } else if (status == MNJni.MNTaskStatusCode.Status.MNTS_STOPPED.ordinal()) {
                        //正常完成.
                        Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this),"OnTaskStatus 视频播放结束啦" + PrilaLixPlayControl.getChannel(PrilaLixPlayControl.this));
                        // In the alarm area model STOPPED is ignored, so neither onTaskFinished2
                        // nor onPlaybackStopped runs.
                        if (PrilaLixPlayControl.getVideoModel(PrilaLixPlayControl.this) == PlayerConstants.VideoModel.MN_VIDEO_MODEL_ALARM_AREA) {
                            return;
                        }

                        onTaskFinished2();
                        if (PrilaLixPlayControl.getViewCallback(PrilaLixPlayControl.this) != null) {
                            // The task type is read from the native layer for the id that just
                            // stopped.
                            int taskType = MNJni.GetTaskType(taskId);
                            PrilaLixPlayControl.getViewCallback(PrilaLixPlayControl.this).onPlaybackStopped(taskType);
                        }

                    } else if (status == MNJni.MNTaskStatusCode.Status.MNTS_DESTROYED.ordinal()) {
                        //任务被销毁
                        Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this),"OnTaskStatus 任务已销毁..." + PrilaLixPlayControl.getChannel(PrilaLixPlayControl.this));

                        PrilaLixPlayControl.triggerProgressTimeout(PrilaLixPlayControl.this);
                        PrilaLixPlayControl.setPlayTimestamp(PrilaLixPlayControl.this, 0L);
                    } else if (status == MNJni.MNTaskStatusCode.Status.MNTS_DEVICE_OFFLINE.ordinal()) {
                        //设备不在线
                        Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this),"OnTaskStatus 设备不在线..." + PrilaLixPlayControl.getChannel(PrilaLixPlayControl.this));
                        // Cloud models ignore DEVICE_OFFLINE entirely.
                        if (PrilaLixPlayControl.getVideoModel(PrilaLixPlayControl.this) == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD || PrilaLixPlayControl.getVideoModel(PrilaLixPlayControl.this) == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {
                            return;
                        }

                        if (PrilaLixPlayControl.getDevice(PrilaLixPlayControl.this)!=null && (PrilaLixPlayControl.getDevice(PrilaLixPlayControl.this).getType() == 17 || DeviceAbilityChecker.isLowPowerSupported(PrilaLixPlayControl.getDevice(PrilaLixPlayControl.this)))){
                            // Low-power devices (type 17 or low-power capable) in live mode retry
                            // instead of going offline, but only while the task has not reached
                            // RUNNING and pendingCount is below 61. That allows at most 61
                            // retries, about one minute at one second each.
                            if (!connecting && pendingCount<61 &&PrilaLixPlayControl.getVideoModel(PrilaLixPlayControl.this) == PlayerConstants.VideoModel.MN_VIDEO_MODEL_LIVE){
                                // When the device serial is found in MNJni.devOnlinehashMap, the
                                // entry is removed and the stream is refreshed at once instead of
                                // after one second. Removal means one entry gives only one
                                // immediate retry.
                                if (MNJni.devOnlinehashMap.contains(PrilaLixPlayControl.getDevice(PrilaLixPlayControl.this).getSn())){
                                    MNJni.devOnlinehashMap.remove(PrilaLixPlayControl.getDevice(PrilaLixPlayControl.this).getSn());
                                    pendingCount++;
                                    onPlaybackIdle();
                                    Logger.write(CommandTemplates.lowModeTag,"","MNTS_DEVICE_OFFLINE p2p 1秒建立一次"+pendingCount);
                                    PrilaLixPlayControl.refreshLiveStream(PrilaLixPlayControl.this);
                                    return;
                                }
                                // pendingCount is bumped only when the delayed task runs, so every
                                // status arriving within that second passes the limit check with
                                // the old count and schedules its own retry.
                                PrilaLixPlayControl.getUiHandler(PrilaLixPlayControl.this).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        pendingCount++;
                                        onPlaybackIdle();
                                        Logger.write(CommandTemplates.lowModeTag,"","MNTS_DEVICE_OFFLINE p2p 1秒建立一次"+pendingCount);
                                        PrilaLixPlayControl.refreshLiveStream(PrilaLixPlayControl.this);
                                    }
                                },1000L);
                                return;
                            }
                        }

                        // Reached for non-low-power devices, for low-power devices once the task
                        // has run or the retries are used up, and for non-live models.
                        PrilaLixPlayControl.updateProgress(PrilaLixPlayControl.this, 0.0F);
                        onDeviceOffline2();

                    } else if (status == MNJni.MNTaskStatusCode.Status.MNTS_CONNECT_FAILED.ordinal()) {
                        //连接失败
                        Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this),"OnTaskStatus 连接失败，请重试..." + PrilaLixPlayControl.getChannel(PrilaLixPlayControl.this));
                        // Cloud models have their own failure path and never take the low-power
                        // retry.
                        if (PrilaLixPlayControl.getVideoModel(PrilaLixPlayControl.this) == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD || PrilaLixPlayControl.getVideoModel(PrilaLixPlayControl.this) == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {
                            PrilaLixPlayControl.onCloudConnectFailed(PrilaLixPlayControl.this);
                            return;
                        }

                        if (PrilaLixPlayControl.getDevice(PrilaLixPlayControl.this)!=null && (PrilaLixPlayControl.getDevice(PrilaLixPlayControl.this).getType() == 17 || DeviceAbilityChecker.isLowPowerSupported(PrilaLixPlayControl.getDevice(PrilaLixPlayControl.this)))){
                            // Unlike the DEVICE_OFFLINE branch, this retry does not require the
                            // live video model.
                            if (!connecting && pendingCount<61){
                                if (MNJni.devOnlinehashMap.contains(PrilaLixPlayControl.getDevice(PrilaLixPlayControl.this).getSn())){
                                    MNJni.devOnlinehashMap.remove(PrilaLixPlayControl.getDevice(PrilaLixPlayControl.this).getSn());
                                    pendingCount++;
                                    onPlaybackIdle();
                                    Logger.write(CommandTemplates.lowModeTag,"","MNTS_CONNECT_FAILED p2p 1秒建立一次"+pendingCount);
                                    PrilaLixPlayControl.refreshLiveStream(PrilaLixPlayControl.this);
                                    return;
                                }
                                PrilaLixPlayControl.getUiHandler(PrilaLixPlayControl.this).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        pendingCount++;
                                        onPlaybackIdle();
                                        Logger.write(CommandTemplates.lowModeTag,"","MNTS_CONNECT_FAILED p2p 1秒建立一次"+pendingCount);
                                        PrilaLixPlayControl.refreshLiveStream(PrilaLixPlayControl.this);
                                    }
                                },1000L);
                                return;
                            }
                        }
                        Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this), "MNJni OnTaskStatus MNTS_CONNECT_FAILED");
                        PrilaLixPlayControl.onConnectFailed(PrilaLixPlayControl.this);
                    } else if (status == MNJni.MNTaskStatusCode.Status.MNTS_PAUSED.ordinal()) {
                        Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this), "OnTaskStatus 暂停...." + PrilaLixPlayControl.getChannel(PrilaLixPlayControl.this));
                        PrilaLixPlayControl.onTaskPaused(PrilaLixPlayControl.this);
                    } else {
                        PrilaLixPlayControl.updateProgress(PrilaLixPlayControl.this, 0.0F);
                        Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this),"OnTaskStatus 其他任务类型" + status);
                    }


                } else if (PrilaLixPlayControl.getTimeOffset(PrilaLixPlayControl.this) ==  taskId){

                    // For this task only DESTROYED is handled. It forwards the status like the
                    // main task does, then runs the same timeout and timestamp reset.
                    if (status == MNJni.MNTaskStatusCode.Status.MNTS_DESTROYED.ordinal()) {
                        Logger.write(CommandTemplates.lowModeTag,"","任务已销毁 MNTS_DESTROYED");

                        if (PrilaLixPlayControl.getVideoModel(PrilaLixPlayControl.this) != PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD && PrilaLixPlayControl.getVideoModel(PrilaLixPlayControl.this) != PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {
                            if (PrilaLixPlayControl.getPlayer(PrilaLixPlayControl.this) != null) {
                                PrilaLixPlayControl.getPlayer(PrilaLixPlayControl.this).updateStatus(status,speedKb * 1024);
                            }
                        }
                        PrilaLixPlayControl.triggerProgressTimeout(PrilaLixPlayControl.this);
                        PrilaLixPlayControl.setPlayTimestamp(PrilaLixPlayControl.this, 0L);
                    }

                }else if (taskId == PrilaLixPlayControl.getLastPlayTime(PrilaLixPlayControl.this)) {

                    // While the download is active, state 1 is reported with the current progress.
                    if (PrilaLixPlayControl.getViewCallback(PrilaLixPlayControl.this) != null && (status == MNJni.MNTaskStatusCode.Status.MNTS_READY.ordinal() || status == MNJni.MNTaskStatusCode.Status.MNTS_CONNECTING.ordinal() ||
                            status == MNJni.MNTaskStatusCode.Status.MNTS_RUNNING.ordinal())) {
                        PrilaLixPlayControl.getViewCallback(PrilaLixPlayControl.this).onDownloadState(true,1, progress,null);
                    }
                    Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this),"=== OnTaskStatus 云端报警视频下载 === " + status + " | "+progress);
                    if (status == MNJni.MNTaskStatusCode.Status.MNTS_STOPPED.ordinal()) {
                        Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this),"=== 云端报警视频下载 MNTS_STOPPED === ");
                        // execute can throw if the executor no longer accepts tasks. The exception
                        // is only printed, so no completion callback is sent.
                        try {
                            PrilaLixPlayControl.getExecutorService(PrilaLixPlayControl.this).execute(new Runnable() {
                                // This annotation only affects lint checks and does not guard the
                                // call at runtime.
                                @RequiresApi(api = Build.VERSION_CODES.Q)
                                @Override
                                public void run() {

                                    String localPath = LocalRecorder.getInstance().getFilePath(PrilaLixPlayControl.getLastPlayTime(PrilaLixPlayControl.this));
                                    // The flag is cleared whether or not a file path was found.
                                    isDownloadingAlarm = false;

                                    // State 3 carries the local file path; state 2 is sent with
                                    // null when no path exists.
                                    if (localPath != null) {
                                        // The stored id is cleared only when DestroyTask returns
                                        // 0. Otherwise later statuses for this id still arrive in
                                        // this branch.
                                        if (MNJni.DestroyTask(PrilaLixPlayControl.getLastPlayTime(PrilaLixPlayControl.this))==0){
                                            PrilaLixPlayControl.setLastPlayTime(PrilaLixPlayControl.this, 0L);
                                        }
                                        if (PrilaLixPlayControl.getViewCallback(PrilaLixPlayControl.this) != null) {
                                            PrilaLixPlayControl.getUiHandler(PrilaLixPlayControl.this).post(() -> PrilaLixPlayControl.getViewCallback(PrilaLixPlayControl.this).onDownloadState(true,3, progress, localPath));
                                        }
                                    } else {
                                        if (PrilaLixPlayControl.getViewCallback(PrilaLixPlayControl.this) != null) {
                                            PrilaLixPlayControl.getUiHandler(PrilaLixPlayControl.this).post(() -> PrilaLixPlayControl.getViewCallback(PrilaLixPlayControl.this).onDownloadState(true,2, progress,null));
                                        }
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (status == MNJni.MNTaskStatusCode.Status.MNTS_CONNECT_FAILED.ordinal()) {
                        // The flag is cleared on the handler thread before the task is destroyed
                        // on the executor.
                        isDownloadingAlarm = false;
                        try {
                            PrilaLixPlayControl.getExecutorService(PrilaLixPlayControl.this).execute(() -> {
                                if (MNJni.DestroyTask(PrilaLixPlayControl.getLastPlayTime(PrilaLixPlayControl.this))==0){
                                    PrilaLixPlayControl.setLastPlayTime(PrilaLixPlayControl.this, 0L);
                                }
                                PrilaLixPlayControl.getUiHandler(PrilaLixPlayControl.this).post(() -> {
                                    if (PrilaLixPlayControl.getViewCallback(PrilaLixPlayControl.this) != null) {
                                        PrilaLixPlayControl.getViewCallback(PrilaLixPlayControl.this).onDownloadState(false,2,progress,null);
                                    }
                                });
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (taskId == PrilaLixPlayControl.getCurrentPlayTime(PrilaLixPlayControl.this)) {

                    if (status == MNJni.MNTaskStatusCode.Status.MNTS_READY.ordinal() || status == MNJni.MNTaskStatusCode.Status.MNTS_RUNNING.ordinal()) {
                        Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this), "下载卡录像 = " + progress);
                        if (PrilaLixPlayControl.getViewCallback(PrilaLixPlayControl.this) != null) {
                            PrilaLixPlayControl.getViewCallback(PrilaLixPlayControl.this).onDownloadState(true,1, progress,PrilaLixPlayControl.getPendingSn(PrilaLixPlayControl.this));
                        }
                    }else if (status == MNJni.MNTaskStatusCode.Status.MNTS_DEVICE_OFFLINE.ordinal() || status == MNJni.MNTaskStatusCode.Status.MNTS_CONNECT_FAILED.ordinal()) {
                        Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this), "下载卡录像 = " + progress);
                        Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this), "下载卡录像 -- 设备不在线...下载卡录像失败，请重试...任务已销毁");
                        try {
                            PrilaLixPlayControl.getExecutorService(PrilaLixPlayControl.this).execute(() -> {
                                MNJni.DestroyTask(PrilaLixPlayControl.getCurrentPlayTime(PrilaLixPlayControl.this));
                                PrilaLixPlayControl.setCurrentPlayTime(PrilaLixPlayControl.this, 0L);
                                PrilaLixPlayControl.getUiHandler(PrilaLixPlayControl.this).post(() -> {
                                    // No failure is reported once isTalkActive is true, which the
                                    // STOPPED branch sets before finishing.
                                    if (PrilaLixPlayControl.getViewCallback(PrilaLixPlayControl.this) != null && !PrilaLixPlayControl.isTalkActive(PrilaLixPlayControl.this)) {
                                        PrilaLixPlayControl.getViewCallback(PrilaLixPlayControl.this).onDownloadState(true,2,progress,PrilaLixPlayControl.getPendingSn(PrilaLixPlayControl.this));
                                    }
                                });
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else if (status == MNJni.MNTaskStatusCode.Status.MNTS_STOPPED.ordinal()) {
                            Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this),"下载卡录像 -- 下载结束啦");
                        try {
                            // isTalkActive guards completion so that repeated STOPPED statuses
                            // destroy the task and report state 3 only once. Nothing here sets it
                            // back to false.
                            if (!PrilaLixPlayControl.isTalkActive(PrilaLixPlayControl.this)){
                                PrilaLixPlayControl.setTalkActive(PrilaLixPlayControl.this, true);
                                PrilaLixPlayControl.getExecutorService(PrilaLixPlayControl.this).execute(() -> {
                                    MNJni.DestroyTask(PrilaLixPlayControl.getCurrentPlayTime(PrilaLixPlayControl.this));
                                    PrilaLixPlayControl.setCurrentPlayTime(PrilaLixPlayControl.this, 0L);
                                    PrilaLixPlayControl.getUiHandler(PrilaLixPlayControl.this).post(() -> {
                                        if (PrilaLixPlayControl.getViewCallback(PrilaLixPlayControl.this) != null) {
                                            PrilaLixPlayControl.getViewCallback(PrilaLixPlayControl.this).onDownloadState(true,3,progress,PrilaLixPlayControl.getPendingSn(PrilaLixPlayControl.this));
                                        }
                                    });
                                    // The gallery insert runs on the executor after the callback
                                    // is posted, so the UI may see state 3 before the insert ends.
                                    // The current time is used as the timestamp.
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
                    // Statuses for any other task id only lead to a getPlaybackTime call, and its
                    // result is not kept.
                    PrilaLixPlayControl.getPlaybackTime(PrilaLixPlayControl.this);
                }
            }
        });
    }

}
