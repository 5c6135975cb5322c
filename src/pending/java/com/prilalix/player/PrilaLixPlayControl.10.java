package com.prilalix.player;

import MNSDK.MNJni;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.RequiresApi;
import app.audio.AudioDataListener;
import app.audio.AudioQueueWorker;
import app.audio.VolumeListener;
import app.http.callback.DownloadListener;
import com.prilalix.decrypt.SecretLayout;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.AlarmsBean;
import com.swipeverify.com.SwipeVerifyDialog;
import app.dialog.CountdownTimer;
import app.alarm.download.EncryptedDataListener;
import app.alarm.download.EncryptedPicCache;
import app.event.LocalRecorder;
import app.video.frame.FrameCallback;
import app.video.frame.FrameQueue;
import app.http.HttpRequestBuilder;

import media.ImageSourceListener;

import media.TransferCallback;

import media.VideoProcessorCallback;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.player.PlaybackCallback;
import app.player.PlayerConstants;
import app.player.PlayerControl;
import app.player.PlayerView2;
import app.player.VideoAuthCallback;
import app.player.ViewStateListener;
import app.popup.FullStreamCodePopup;
import app.render.FrameRenderer;
import app.camera.support.ClickTracker;
import app.camera.support.FileLocator;
import task.TaskCommands;
import app.util.AppConfig;
import app.util.DateUtils;
import app.util.DensityUtils;
import app.util.Logger;
import app.util.MediaFileUtils;
import app.util.StorageDirs;
import app.util.ThrottleUtils;
import app.util.ToastUtil;
import verify.SwipeVerifyCallback;

public class PrilaLixPlayControl extends FrameLayout implements PlayerView2, View.OnClickListener,
        AudioDataListener, View.OnTouchListener, FrameCallback, VolumeListener, VideoAuthCallback, VideoProcessorCallback, CountdownTimer.TimerFinishedListener, FullStreamCodePopup.OnStreamCodeChangedListener, ImageSourceListener, PopupWindow.OnDismissListener, TransferCallback, SecretLayout.ClickListener, EncryptedDataListener {
    private AudioQueueWorker audioPlayer;
    public boolean isCloudPlaying;
    private String cachedPassword;


    /**
     * playType is compared against this value for the cloud alarm mode. Value 2 is used for
     * TF-card playback.
     */
    public static final int MODE_ALT = 1;
    private final String logTag = PrilaLixPlayControl.class.getSimpleName();

    private PlaybackCallback premissionListener;
    private ViewStateListener playerCallback;

    private GLSurfaceView glSurfaceView;
    private SecretLayout secretLayout;
    private RelativeLayout layoutTop;
    private LinearLayout controlBar;

    private LinearLayout controlBar2;

    private FullStreamCodePopup gestureHelper;

    private ImageView backIcon, playButton, recordButton,btnSeekForward,zoomButton,fullscreenButton,soundButton, cloudImageView;
    private TextView statusText;
    public SwipeVerifyDialog swipeVerifyDialog;
    private ProgressBar loadingProgress;
    private LinearLayout fourgLayout;
    private LinearLayout bottomBar2;
    private RelativeLayout alarmLayout;

    private Context context;
    private String deviceSn2;
    private DevicesBean device;

    private ImageView iconPtzHint;

    // 子播放模式：0 实时视频,  1 云录像
    public int playType = 0;
    private boolean isPlayEnabled = true;
    private boolean fourgShowing;
    private boolean isLivePlaying = false;
    private boolean isDestroyed;

    private PlayerConstants.VideoModel videoModel = PlayerConstants.VideoModel.MN_VIDEO_MODEL_LIVE;
    private boolean isCloudPaused = false;

    /**
     * A task id of 0 means no task, and download ids are reset to 0 after a successful destroy.
     */
    private long taskId = 0;
    private long downloadTaskId = 0; // 报警视频下载
    private long downloadTaskId2 = 0; // 录像下载
    private AlarmsBean alarmBean = null;

    private String alarmId = "";
    private String alarmType = "";
    public int channelIndex = 0;

    private FrameQueue mediaHelper;
    private String deviceSn = "";
    private int streamType = 0;
    private int channelId=0; // 通道0
    private int defaultWidth = 0;
    private int cloudPosition = 0;
    private String durationText = "00:00";
    /**
     * Native task calls such as pause, stop and download are queued here so they do not block the
     * caller.
     */
    private ExecutorService executor = Executors.newCachedThreadPool();
    private long cloudTaskId = 0;
    private FrameLayout videoContainer;
    private PlayHandler handler = new PlayHandler(this);
    private FileLocator fileCache = new FileLocator();
    private boolean isCloudTask = false;
    private boolean released = false;
    private FrameRenderer renderer;
    public int[] location = new int[2];
    private int connectAttempts = 0;
    private PlayerControl playControlListener;
    private String lastDeviceSn = null;
    private String endTime = null;
    private boolean talkActive = false;
    private FrameLayout overlayLayout;
    private FrameLayout coverLayout;
    private String downloadId = null;
    private boolean alarmPending = false;
    public boolean isDownloadingAlarm = false;
    /**
     * Playback rate starts at the MPRT_SLOW value.
     */
    public MNJni.MNPlayRateType playRate = new MNJni.MNPlayRateType(MNJni.MNPlayRateType.Value.MPRT_SLOW.ordinal());
    private int taskStatus = 0;

    /**
     * Status codes sent to onDownloadStatus here: 30 for a file already on disk, 3 for a finished
     * file with its path, 1 for network progress, 2 for network success without a path.
     */
    public void downloadAlarmImage(AlarmsBean bean) {
        String fileName = DateUtils.formatNow(DateUtils.FILE_NAME_FORMAT) + bean.getAlarmId() + ".bmp";
        String path = StorageDirs.getImageDir() + fileName;
        Logger.i(logTag, "file" + path);
        File file = fileCache.findFile(StorageDirs.getImageDir(), "bmp", bean.getAlarmId());
        // After this, file is never null. Whether it exists decides between reuse and fetching.
        if (file == null) {
            file = new File(path);
        }
        if (file != null && file.exists()) {
            if (playControlListener != null) {
                isDownloadingAlarm = false;
                playControlListener.onDownloadStatus(true, 30, 100, file.getPath());
            }
        } else {
            // A decrypted copy from the encrypted picture cache is copied in before falling back
            // to a network download.
            String path1 = EncryptedPicCache.getInstance().getDecryptedPath(bean.getAlarmId());
            if (!TextUtils.isEmpty(path1)) {
                MediaFileUtils.copyFileStream(path1, path);
                if (playControlListener != null) {
                    isDownloadingAlarm = false;
                    playControlListener.onDownloadStatus(true, 3, 100f, file.getPath());
                }
            } else {
                HttpRequestBuilder.getInstance().download(bean.getImageUrl(), new File(path), new DownloadListener() {
                    @Override
                    public void onSuccess(String string) {
                        if (playControlListener != null) {
                            isDownloadingAlarm = false;
                            playControlListener.onDownloadStatus(true, 2, 0, null);
                        }
                    }

                    @Override
                    public void onProgress(final int mProgress) {
                        if (playControlListener != null) {
                            playControlListener.onDownloadStatus(true, 1, mProgress, null);
                        }
                    }

                    @Override
                    public void onFile(File file) {
                        if (playControlListener != null) {
                            isDownloadingAlarm = false;
                            playControlListener.onDownloadStatus(true, 3, 100f, file.getPath());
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

    /**
     * Only one TF-card download is tracked, through downloadTaskId2. A second call while it is
     * non-zero shows a toast and returns.
     */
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
        // alarmPending is set before the arguments are checked, so it stays true even when the
        // call is rejected for empty input.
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
            // The download runs on the executor, off the caller's thread.
            executor.execute(() -> downloadTfVideo(downStartTime, downFinishTime, sn, recordId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any exception, for example from an uninitialised mediaHelper or audioPlayer, is only logged.
     * The later steps are then skipped.
     */
    public void pauseStream() {
        try {
            Logger.i(logTag, "== 针对4g卡的流量的省流量 mnts_Paused ==");
            isLivePlaying = false;
            // The native pause is queued on the executor. The frame queue and audio below are
            // stopped right away on the caller's thread.
            executor.execute(() -> pauseTask());
            // The 4G overlay is shown for every mode except the alarm-area mode.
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
     * be non-null here. The task is configured with the alarmId and deviceSn fields, not with
     * values read from alarmBean.
     */
    public void downloadCloudAlarmVideo() {
        if (isDownloadingAlarm) {
            ToastUtil.showToastPosted(context.getString(R.string.already_download_task));
        } else {
            isDownloadingAlarm = true;
            String path = StorageDirs.getVideoDir();
            String fileName = DateUtils.formatNow(DateUtils.FILE_NAME_FORMAT) + alarmBean.getAlarmId() + ".mp4";
            String path1 = path + "/" + fileName;
            // An earlier file for the same alarm id is reused. Only when none is found is a new
            // time-stamped name used, joined to the video dir with "/".
            File file = fileCache.findFile(path, "mp4", alarmBean.getAlarmId());
            if (file == null) {
                file = new File(path1);
            }
            if (file != null && file.exists()) {
                isDownloadingAlarm = false;
                if (playControlListener != null) {
                    playControlListener.onDownloadStatus(true, 30, 100, file.getPath());
                }
            } else {
                MNJni.MNTaskType taskType = new MNJni.MNTaskType(MNJni.MNTaskType.Value.MTT_CLOUD_ALARM.ordinal());
                MNJni.MNOutputDataType outputDataType = new MNJni.MNOutputDataType(MNJni.MNOutputDataType.Value.MODT_FFMPEG_YUV420.ordinal());
                MNJni.MNCloudTaskType cloudTaskType = new MNJni.MNCloudTaskType(MNJni.MNCloudTaskType.Value.MCTT_DOWNLOAD.ordinal());
                downloadTaskId = MNJni.PrepareTask(taskType, 0);
                MNJni.ConfigCloudAlarmTaskNew(downloadTaskId, deviceSn, alarmId, 0, channelIndex, outputDataType, cloudTaskType);
                // StartTask runs only after the recorder has accepted this task id. If the
                // recorder refuses, the prepared task is destroyed instead and nothing is started.
                boolean result = LocalRecorder.getInstance().startRecord(fileName, downloadTaskId);
                if (result) {
                    MNJni.StartTask(downloadTaskId);
                    if (playControlListener != null) {
                        playControlListener.onDownloadStatus(true, 0, 0f, null);
                    }
                } else {
                    isDownloadingAlarm = false;
                    try {
                        executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                LocalRecorder.getInstance().stopRecord(downloadTaskId);
                                // downloadTaskId is cleared, and the failure reported, only when
                                // DestroyTask returns 0. On any other result the id stays set.
                                if (MNJni.DestroyTask(downloadTaskId) == 0) {
                                    downloadTaskId = 0;
                                    // The cleanup runs on the executor, so the listener callback
                                    // is posted back through the handler.
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (playControlListener != null) {
                                                playControlListener.onDownloadStatus(false, 2, 0, null);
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
        Logger.i(logTag, "===MNJni start24HCloudRecordTask ==");
        // Both local start and end times are required. Otherwise the connect-failed state is shown
        // and no task starts.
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

    @Override
    public void stopLive() {
        try {
            executor.execute(() -> stopCloudTask());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Destroys run on the caller's thread. Both ids are reset to 0 whatever DestroyTask returns.
     */
    public void cancelDownloadTasks() {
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

    /**
     * Levels 0 to 8 map to a speed command on the current task. Any other value is ignored.
     */
    public void setPlaySpeed(int speed) {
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
        if (playerCallback != null) {
            if (!AppConfig.FOURG_PAUSE_SKIPPED) {
                Logger.i("4gdev", "4g设备 onSetPouseTask");
                playerCallback.onShow();
            }
        }
        int id = v.getId();
        if (id == R.id.iv_realplayer_backscreen) {
            if (playControlListener != null) {
                // The throttle only guards the listener call. ClickTracker below still fires on
                // every click.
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
            if (isLivePlaying) {
                if(!ThrottleUtils.isIntervalElapsed(500)){
                    return;
                }
                // A "on" tag on the record button means recording is in progress. Switching stream
                // is refused until it stops.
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
                // An "HD" tag selects entry 0 in the popup, any other tag entry 1.
                if ("HD".equals(fullscreenButton.getTag())) {
                    gestureHelper.highlightStream(0);
                } else {
                    gestureHelper.highlightStream(1);
                }
                fullscreenButton.getLocationInWindow(location);
                // Popup x offset: to the left of the control bar, with a 55dp margin on each side
                int bottom = getWidth() - controlBar.getWidth() - gestureHelper.getPopupWidth() - 2 * DensityUtils.dp2px(getContext(), 55);
                // The y offset centres the popup on the button. With the button at y 500, button
                // height 100 and popup height 400, y = 500 - (200 - 50) = 350. For the x offset:
                // width 1920, bar 200, popup 300 and 55dp = 165px give 1920 - 200 - 300 - 330 =
                // 1090.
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
            if (isLivePlaying) {
                cancelHideToolsSignal();
                // An "off" sound tag hides the controls. In cloud-progress mode it also marks the
                // cloud stream paused. Any other tag closes audio and clears that mark.
                if ("off".equals(soundButton.getTag())) {
                    if (videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {
                        isCloudPaused = true;
                    }
                    hideControls();
                } else {
                    if (videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {
                        isCloudPaused = false;
                    }
                    closeAudio();
                }
            } else {
                ToastUtil.showToastPosted(getContext().getString(R.string.task_prelive));
            }
        } else if (id == R.id.tv_phone_talk_screen) {
            // Devices of type 4, or no device, ignore the talk button.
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
            // Live retry resets the attempt counter once it has reached 3, then reconnects.
            // MODE_ALT replays the alarm video. Mode 2 replays the TF-card video only when all
            // three strings are set. Anything else shows a network error.
            if (playType == 0) {
                if (connectAttempts == 3) {
                    connectAttempts = 0;
                }
                tryConnectP2p();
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
            // Checks run in this order: pause if playing or tagged "pause". Resume if the task is
            // paused or tagged "play". Restart if stopped or tagged "finished".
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
                    // The 4G overlay is cleared only when a playerCallback is set. resumePlay runs
                    // either way.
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
            // The swipe check appears when the 4G counter equals the visible threshold. Passing it
            // resets the counter to 0.
            if (AppConfig.SWIPE_VERIFY_COUNT == AppConfig.SWIPE_VERIFY_VISIBLE) {
                ClickTracker.onSwipeVerifyShown(this.context);
                swipeVerifyDialog = new SwipeVerifyDialog(this.context, new SwipeVerifyCallback() {
                    @Override
                    public void onVerified() {
                        ClickTracker.onSwipeVerifyPassed(context);
                        AppConfig.SWIPE_VERIFY_COUNT = 0;
                        fourgLayout.setVisibility(View.GONE);
                        Logger.i("PrilaLixPlayControl","vId == R.id.ll_fourg");
                        // Only live and NVR modes resume here. Other modes are only told that
                        // video started.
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
        super.onDetachedFromWindow();
        // This only sets the flag. Native tasks and the executor are not touched here.
        isDestroyed = true;
    }

    @Override
    public void onEncryptedDataNotify(String path, String extra, int dataType) {
        // The notification is moved onto the handler's thread before it is handled.
        handler.post(() -> onEncryptedDataNotify2(path, extra, dataType));
    }
}
