package com.prilalix.player;

import MNSDK.MNJni;
import app.ability.DeviceAbilityChecker;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import annotation.NonNull2;
import annotation.Nullable2;
import annotation.RequiresApi;
import app.audio.AudioDataListener;
import app.audio.AudioQueueWorker;
import app.audio.AudioRecorder;
import app.audio.VolumeListener;
import com.prilalix.decrypt.SecretLayout;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.alarm.CloudPlayActivity;
import com.sellalio.camera.activity.homepage.LivePlayActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.AlarmsBean;
import app.alarm.download.EncryptedDataListener;
import app.video.frame.FrameCallback;
import app.video.frame.FrameQueue;
import app.api3.ShareWatchTimeHelper;
import media.ImageSourceListener;
import media.TransferCallback;
import media.VideoProcessorCallback;
import app.camera.support.AuthorityFlags;
import app.player.ChannelClickListener;
import app.player.PlayerConstants.Orientation;
import app.player.PlayerConstants.VideoModel;
import app.player.PlayerControl;
import app.player.PlayerView2;
import app.player.VideoAuthCallback;
import app.player.ViewStateListener;
import app.popup.FullStreamCodePopup;
import ptz.PtzController;
import app.event.LocalRecorder;
import app.render.FrameRenderer;
import app.dialog.CountdownTimer;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import app.util.Logger;
import app.util.ToastUtil;

public class PrilaLixPlayControl extends FrameLayout implements PlayerView2, View.OnClickListener, AudioDataListener, View.OnTouchListener, FrameCallback, VolumeListener, VideoAuthCallback, VideoProcessorCallback, CountdownTimer.TimerFinishedListener, FullStreamCodePopup.OnStreamCodeChangedListener, ImageSourceListener, PopupWindow.OnDismissListener, TransferCallback, SecretLayout.ClickListener, EncryptedDataListener {
    private final String logTag = PrilaLixPlayControl.class.getSimpleName();
    private static final double ANGLE_247_5 = 247.5f;
    private static final double ANGLE_202_5 = 202.5f;
    private static final double ANGLE_360 = 360f;

    private FrameRenderer renderer;
    private FrameQueue mediaHelper;
    private AudioQueueWorker audioPlayer;

    public int playType = 0;//播放类型
    private boolean isLivePlaying = false;

    private VideoModel videoModel = VideoModel.MN_VIDEO_MODEL_LIVE;//默认播放的视频模式是直播预览
    private Orientation orientation = Orientation.VERTICAL;//默认竖屏幕
    private PlayerControl playControlListener;
    private Lock taskLock = new ReentrantLock();
    private AudioRecorder mediaSession = null;
    private long taskId = 0;//播放任务id
    private long recordTaskId = 0;
    private long downloadTaskId = 0;
    private long downloadTaskId2 = 0;
    private ViewStateListener playerCallback;
    private AlarmsBean alarmBean = null;
    private String alarmId = "";//告警ID
    public int channelIndex = 0;
    private String deviceSn = "";//序列号
    private int pageIndex = 0;
    private int channelId = 0; //通道号
    private int streamType = 0;
    private long cloudTaskId = 0;
    private PlayHandler handler = new PlayHandler(this);
    private ExecutorService executor = Executors.newCachedThreadPool();
    private boolean isCloudTask = false;
    private boolean released = false;
    private ChannelClickListener longClickListener;
    private int channelIndex2 = 0;
    private long lastDestroyedTask = 0;

    public boolean autoPlay = true;
    private String lastDeviceSn = null;
    private String endTime = null;//结束时间
    private boolean alarmPending = false;
    public boolean isDownloadingAlarm = false;
    public String downloadAlarmId = "";

    private FrameLayout rootLayout;
    private float currentX;
    private ImageView soundButton;
    private ImageView cloudImageView;
    private FrameLayout rockerContainer;
    private ImageView iconPtzHint;
    private ImageView voiceButton;
    private LinearLayout controlBar;
    private TextView statusText;
    private FullStreamCodePopup gestureHelper;
    private ShareWatchTimeHelper alarmHelper;
    private ImageView recordButton, audioToggleButton;
    private TextView fourgTipText;
    private ImageView zoomButton;
    private LinearLayout bottomBar2;
    private ImageView bottomBar, playButton, fullscreenButton;
    private ImageView btnSeekForward, btnCloudRecord, btnFullscreen;
    private DevicesBean device;
    private int taskStatus = 0;
    private AudioTrack audioTrack;
    private boolean alarmAreaVisible;
    private TextView dataFlowUnitText;
    private ImageView backButton;
    private String deviceSn2;
    private ImageView backIcon;

    public int anchorState = 0;
    public View anchorView = null;
    private SecretLayout secretLayout;

    /**
     * Toggles the overlay controls on a tap; what is toggled depends on the video model and, for
     * live views, on the current screen orientation.
     */
    public void onPlayerClicked() {
        Logger.i(logTag, "== 单击事件 == mPlayType ："+pageIndex+" , VIDEO_MODEL : " + videoModel);
        if (videoModel == VideoModel.MN_VIDEO_MODEL_LIVE || videoModel == VideoModel.MN_VIDEO_MODEL_NVR_LIVE_FULL) {
            int orientation = PrilaLixPlayControl.this.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // In landscape, a visible control bar means the tap hides all tools; otherwise it
                // shows them and arms the auto-hide signal.
                int mn_playButton = controlBar.getVisibility();
                if (mn_playButton == View.VISIBLE) {
                    controlBar.setVisibility(GONE);
                    zoomButton.setVisibility(GONE);
                    // The rocker's tag is kept in step with its visibility, so code that reads the
                    // tag sees the same state as the view.
                    rockerContainer.setTag("gone");
                    rockerContainer.setVisibility(GONE);
                    cancelHideToolsSignal();
                } else {
                    controlBar.setVisibility(VISIBLE);
                    zoomButton.setVisibility(VISIBLE);
                    if (DeviceAbilityChecker.canControlDirection(device)) {
                        // The rocker is shown only when the device supports direction control and
                        // the authority is 0 or includes PTZ control.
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
                    sendHideToolsSignal();
                }
            } else {
                int mn_playButton = cloudImageView.getVisibility();
                if (mn_playButton == View.VISIBLE) {
                    cloudImageView.setVisibility(GONE);
                    cancelHideToolsSignal();
                } else {
                    cloudImageView.setVisibility(VISIBLE);
                    sendHideToolsSignal();
                }
            }
        } else if (videoModel == VideoModel.MN_VIDEO_MODEL_NVR || videoModel == VideoModel.MN_VIDEO_MODEL_NVR_LIVE || videoModel == VideoModel.MN_VIDEO_MODEL_NVR_LIVE_FULL) {
            if (null != longClickListener) {
                longClickListener.onSingleClick(channelIndex2);
            }
        } else if (videoModel == VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {
            Logger.i(logTag, "== 点击 事件 ==");
            // Cloud playback (playType 1) with neither an alarm bean nor an alarm id has nothing
            // to play, so only a toast is shown.
            if (playType == 1 && alarmBean == null && TextUtils.isEmpty(alarmId)) {
                ToastUtil.showToastPosted(BaseApplication.getInstance().getString(R.string.no_valid_alarm_message));
                return;
            }

            Logger.i(logTag, "== 点击 事件 ==" + playButton.getTag());
            if (alarmBean != null && (!TextUtils.isEmpty(alarmBean.getRecordUrl()) || !TextUtils.isEmpty(alarmBean.getVideoUrl()))) {
                // A tag of "pause" or live playback means the tap pauses; otherwise it resumes a
                // paused task or restarts a finished one. If neither case matches, only the views
                // are refreshed.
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
                            restartTfCardVideo(deviceSn2, lastDeviceSn, endTime, channelId, streamType);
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
                // Removing first leaves a single pending hide message, so the tools hide 3000 ms
                // after the latest tap and not after an earlier one.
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

    /**
     * Returns null if the record button is already "off", so a repeated call does nothing;
     * otherwise returns an empty string once the pause is queued.
     */
    public String pauseFourgTraffic() {
        if ("off".equals(recordButton.getTag())) {
            return null;
        }
        recordButton.setTag("off");
        recordButton.setImageResource(R.mipmap.full_live_list_btn_video);
        fourgTipText.setVisibility(View.INVISIBLE);
        Logger.i(logTag, "== 针对4g卡的流量的省流量 mnts_Paused ==");
        isLivePlaying = false;
        // execute throws once the pool has been shut down; the catch keeps this UI path from
        // failing.
        try {
            executor.execute(new Runnable() {
                @RequiresApi(api = Build.VERSION_CODES.Q)
                @Override
                public void run() {
                    // Recording is stopped before the task is paused. Both native calls run off
                    // the UI thread, and the view updates are posted back to it.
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
                            getCallback(PrilaLixPlayControl.this).onStopped();
                            refreshAfterPause(PrilaLixPlayControl.this);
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
        // This call starts a local recording on taskId; the button and tip change only when it
        // succeeds.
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
        // PTZ commands target the current playback task, so they act only while taskId refers to a
        // live task.
        PtzController.stopMove(taskId);
    }

    @Override
    public void onRockerMoved(float pixel, float pixel2) {
        PtzController.move(taskId, pixel, pixel2);
    }

    /**
     * Repeated touches on the same view increase anchorState. A different view resets it to 1 and
     * schedules switchToState0 200 ms later.
     */
    public void handleTouchCount(View view) {
        if (view.equals(anchorView)) {
            anchorState++;
        } else {
            anchorState = 1;
            new Handler(Looper.getMainLooper()).postDelayed(() -> switchToState0(), 200);
        }
        anchorView = view;
    }

    public void hideSecretLayout() {
        secretLayout.setVisibility(GONE);
    }

    @Override
    public void releaseTask() {
        // Tears down every task this view owns and resets the playback flags; any exception is
        // caught and logged so that teardown never throws.
        try {
            Logger.i(logTag, "== MNJni start releaseTask ==");
            String taskType = getTaskType();
            Logger.record(
                    logTag,
                    deviceSn,
                    videoModel
                            + "===  releaseTask 开始销毁播放任务 VideoTaskContext ："
                            + taskId + taskType);
            // Flags are cleared and released is set before any native task is destroyed.
            isLivePlaying = false;
            isDownloadingAlarm = false;
            alarmPending = false;
            alarmAreaVisible = false;
            isCloudTask = false;
            released = true;
            mediaHelper.stop();
            mediaHelper.clearFrames();
            stopProgressTimer2();
            if (0 != taskId) {
                // lastDestroyedTask is recorded even when the destroy below is skipped or fails.
                lastDestroyedTask = taskId;
                // tryLock does not wait: if another thread holds taskLock, DestroyTask is skipped
                // and taskId keeps its non-zero value.
                if (taskLock.tryLock()) {
                    {
                        try {
                            int nRet = MNJni.DestroyTask(taskId);  //销毁播放任务
                            if (nRet == 0) {
                                Logger.record(
                                        logTag,
                                        deviceSn,
                                        videoModel + "===  releaseTask 销毁播放任务成功 ===" + taskType);
                                // taskId is reset to 0 only after a successful destroy; 0 means
                                // there is no task, which the checks above depend on.
                                taskId = 0;
                                Logger.i("PlayDebug", "0 == MNJni.DestroyTask(lVideoTaskContext)");
                            }
                        } finally {
                            taskLock.unlock();
                        }
                    }
                }
            }
            // The record and download tasks are destroyed without taking the lock. Each id is
            // cleared only when DestroyTask returns 0, so a failed destroy leaves it set.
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
            // Access to audioTrack is synchronized on this instance. A playing track is stopped
            // before release, and the field is nulled in both cases so it is never released twice
            // here.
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
    public void playTfCardVideo2(final String sn, String startTime, final String endTime, final int channel, final int stream) {
        // Starts TF card replay: it saves the parameters for a later restart, stops the current
        // audio, recording and frames, links again and then plays on the executor.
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
        // The start time is kept in lastDeviceSn, which the click handler passes back as the start
        // time to restartTfCardVideo.
        lastDeviceSn = startTime;
        this.endTime = endTime;
        this.channelId = channel;
        this.deviceSn2 = sn;
        this.streamType = stream;
        setStreamView(streamType);
        setPlayType(2);
        this.videoModel = VideoModel.MN_VIDEO_MODEL_TF_CARD;
        releaseAudioTrack();
        stopLocalRecord();
        audioPlayer.onStopped();
        mediaHelper.stop();
        onConnecting();
        // A non-zero device authority is passed as true.
        startLinkTask(deviceSn, device.getAuthority() != 0);
        try {
            // TF card replay is started on the executor thread, after the view has switched to the
            // connecting state.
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
        try {
            // StopVoiceTalk runs on the executor. The local recorder and the button state are
            // reset at once, without waiting for it to finish.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    MNJni.StopVoiceTalk(getPlaybackTime(PrilaLixPlayControl.this));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mediaSession != null) {
            mediaSession.stopRecording();
        }
        // The live activity is reached through its static Instance, and only when one exists.
        LivePlayActivity activity = LivePlayActivity.Instance;
        if (activity != null) {
            activity.setVoiceVisibleOrGone(false);
        }
        voiceButton.setImageResource(R.mipmap.full_live_list_btn_voice);
        if (playControlListener != null) {
            playControlListener.setMuted(false);
        }
    }

    public PrilaLixPlayControl(@NonNull2 Context context, @Nullable2 AttributeSet attrs) {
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

    public interface TimeListener {
        void onProgress(long currTime);
    }

    /**
     * Holds the control only through a WeakReference so that pending messages do not keep the view
     * alive. A message that arrives after the view is collected is ignored.
     */
    public static class PlayHandler extends Handler {
        private WeakReference<PrilaLixPlayControl> controlRef;

        public PlayHandler(PrilaLixPlayControl playControl) {
            controlRef = new WeakReference<>(playControl);
        }

        @Override
        public void handleMessage(@NonNull2 Message msg) {
            if (null != controlRef && null != controlRef.get()) {
                // 3000 hides the tools, 3001 finishes the countdown, and 4000 downloads an alarm
                // picture taken from the message bundle.
                if (msg.what == 3000) {
                    hideTools(controlRef.get());
                } else if (msg.what == 3001) {
                    onCountdownFinished(controlRef.get());
                } else if (msg.what == 4000 && msg.getData() != null) {
                    try {
                        // No new alarm picture download starts while one is pending.
                        if (Boolean.TRUE.equals(isDownloadPending(controlRef.get()))) {
                            return;
                        }
                        // The key "downlaodAlarm" must match the one used by the sender exactly.
                        AlarmsBean alarmsBean = (AlarmsBean) msg.getData().getSerializable("downlaodAlarm");
                        controlRef.get().downloadAlarmId = alarmsBean.getAlarmId();
                        int ret = MNJni.DownloadAlarmPicData(alarmsBean.getDeviceSn(), 0, alarmsBean.getDevImagePath(), alarmsBean.getAlarmId());
                        // A result of -1 shows a toast only while CloudPlayActivity is alive.
                        if (ret == -1) {
                            if (BaseApplication.getInstance().activityManager.isAlive(CloudPlayActivity.class)) {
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
