package com.prilalix.player;

import MNSDK.MNJni;
import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.alarm.download.EncryptedDataListener;
import com.prilalix.decrypt.SecretLayout;
import com.prilalix.views.LineProgressbar;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.homepage.LivePlayActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.AlarmsBean;

import callback.ImageSourceListener;
import callback.TransferCallback;
import callback.VideoProcessorCallback;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.player.PlayerConstants;
import app.player.PlayerControl;
import app.player.PlayerView2;
import app.player.ProgressListener;
import app.player.VideoAuthCallback;
import app.player.ViewStateListener;

import app.audio.AudioDataListener;
import app.audio.AudioRecorder;
import app.audio.VolumeListener;
import app.util.Logger;

import app.api3.DoorWakeUpManager;
import app.api3.ShareWatchTimeHelper;

import app.ability.DeviceTypeChecker;

import app.video.frame.FrameCallback;
import app.video.frame.FrameQueue;

import app.popup.FullStreamCodePopup;
import app.popup.PlaySpeedPopup;

import app.dialog.CountdownTimer;
import app.flowtimer.DurationReportManager;
import app.camera.support.TimeFormatter;

/**
 * 播放器
 */
public class PrilaLixPlayControl extends FrameLayout implements PlayerView2, View.OnClickListener, AudioDataListener, View.OnTouchListener, FrameCallback, VolumeListener,
        VideoAuthCallback, VideoProcessorCallback, CountdownTimer.TimerFinishedListener, FullStreamCodePopup.OnStreamCodeChangedListener, ImageSourceListener, PopupWindow.OnDismissListener, TransferCallback, SecretLayout.ClickListener, EncryptedDataListener {
    private static final int MAX_PERCENT = 100;
    private static final double ANGLE_112_5 = 112.5;
    private static final double ANGLE_337_5 = 337.5;
    private static final double ANGLE_360 = 360.0;
    private ImageView soundButton;
    private ImageView voiceButton; // 语音按钮
    private ImageView callButton; // 呼叫按钮
    private AudioTrack audioTrack;
    private ImageView btnPlay;
    private FrameQueue mediaHelper;
    private DoorWakeUpManager deviceInfo;
    private ImageView recordButton;
    private TimeListener timeListener; // UI时间监听接口
    private ImageView streamButton; // 高清/流畅切换按钮
    private DevicesBean device; // 当前播放的设备信息
    private String priTfCardsRecord;
    private ProgressListener statusListener;
    private ShareWatchTimeHelper alarmHelper;
    private PlayerControl playControlListener; // 主要是用于设置画质
    private ViewStateListener playerCallback; // 播放状态回调
    private CountdownTimer cleanupHelper;
    private FullStreamCodePopup gestureHelper;
    private FrameLayout rootLayout;
    private ImageView playButton; // 首页的播放暂停键
    private ImageView iconPtzHint;
    private ImageView cloudPauseButton;
    private ImageView cloudImageView;
    private ImageView backIcon;
    private ImageView addChannelButton;
    private ImageView fullscreenButton;
    private FrameLayout rockerContainer; // 云台控制
    private LinearLayout voiceLayout;
    private float currentX;
    private ProgressBar loadingProgress;
    private LinearLayout controlBar2;
    private LinearLayout fourgLayout;
    private float currentY;
    private FrameLayout videoContainer; // 播放视频的UI容器
    private boolean fourgShowing;
    private FrameLayout overlayLayout;
    private LineProgressbar lineProgress; // 云播进度条
    private float moveX;
    private SecretLayout secretLayout;
    private FrameLayout.LayoutParams layoutParams;
    private float moveY;
    private TextView statusText;
    private DurationReportManager flowListener;
    private RelativeLayout progressLayout;
    private boolean isLoading;
    public boolean playbackReady;
    private TextView fourgText;
    private Context context;
    private TextView playTimeText; // 回放时间
    private ImageView zoomButton;
    private final String logTag = PrilaLixPlayControl.class.getSimpleName();
    public int playType = 0;
    public int playMode = 0;
    private boolean isLivePlaying = false;
    private int defaultProgress = 70;
    private PlayerConstants.VideoModel videoModel = PlayerConstants.VideoModel.MN_VIDEO_MODEL_LIVE;
    private PlayerConstants.Orientation SCREEN_ORIENTATION = PlayerConstants.Orientation.VERTICAL;
    /**
     * Guards configuring and starting a native task, so only one playback start or time change
     * runs at once.
     */
    private Lock taskLock = new ReentrantLock();
    private AudioRecorder mediaSession = null; // 处理对讲的，录音和播放对面对讲的内容
    /**
     * 0 means no playback task is prepared.
     */
    private long taskId = 0L; // 任务id
    /**
     * 0 means no talk task exists. startVoiceTalk then still allows talk to start.
     */
    private long recordTaskId = 0L; // 对讲任务id
    private AlarmsBean alarmBean = null;
    private String deviceSn = ""; // 当前播放的设备sn
    private int channelId = 0; // 视频通道号 默认 0
    private int streamType = 0; // 当前播放的视频流 默认 0 主码流
    private String videoDuration = "00:00";
    private long cloudTotalSecond = 0L;
    private PlayHandler handler = new PlayHandler(this);
    /**
     * Native calls and retries run here, off the UI thread.
     */
    private ExecutorService executor = Executors.newCachedThreadPool();
    private boolean isCloudTask = false;
    private boolean isReconnecting = false;
    private float defaultRatio = 1.1065753F;
    public boolean autoPlay = true;
    private long thresholdTime = 0L;
    private boolean hasTask = false;
    public int tipAudioModel = 1;
    public boolean firstTimer = true;
    /**
     * Counts reconnect attempts. It is compared with 3 for normal retries and 10 for wake-ups.
     */
    private int tryCount = 0; // 连接次数
    public boolean isWaiting = false;
    private int taskStatus = 0; // 任务的状态
    private int seekProgress = 0;
    /**
     * Set before a start so that the next running event updates taskStatus. Cleared on every
     * running event.
     */
    private boolean needUpdateRunningStatus = false;
    public int anchorState = 0;
    public int anchorIndex = 0;
    private boolean isDragging = false;
    private String extraMessage = null;

    public interface TimeListener {
        void onProgress(long millis);
    }

    private void onRequestFailed() {
        Logger.i(logTag, "mnts_Req_failed ddddddddd " + channelId);
        isLivePlaying = false;
        stopProgressTimer();
        taskStatus = MNJni.MNTaskStatusCode.Code.MNTS_CONNECT_FAILED.ordinal();
        // The alarm fallback runs only when the alarm has a video or record URL. Without one, no
        // failure UI is shown and only the log line is written.
        if (alarmBean != null && (!TextUtils.isEmpty(alarmBean.getVideoUrl()) || !TextUtils.isEmpty(alarmBean.getRecordUrl()))) {
            try {
                executor.execute(() -> loadAlarmVideo());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // In alarm-area mode the fallback video loads silently, with no error text or play
            // button.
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
            // The tag marks the button as finished, so its state is kept in the tag as well as in
            // the icon.
            playButton.setTag("finished");
            playButton.setVisibility(View.GONE);
            return;
        }
        Logger.i(logTag, "说明当前显示的图片报警。。。。");
    }

    /**
     * Returns the stored value so the assignment can be used as an expression from outside the
     * instance.
     */
    public static int setSeekProgress(PrilaLixPlayControl control, int value) {
        control.seekProgress = value;
        return value;
    }

    private void hideStateView() {
        showStateView(8);
    }

    private void onPlayRunning() {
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
        // taskStatus moves to RUNNING only when a caller set needUpdateRunningStatus. The flag is
        // cleared on every running event, so each request updates the status once.
        if (needUpdateRunningStatus) {
            taskStatus = MNJni.MNTaskStatusCode.Code.MNTS_RUNNING.ordinal();
            Logger.i(logTag, "== mnts_Running == mDevChannelId__" + channelId + "mn_TaskStatus : " + taskStatus);
        }
        if (playerCallback != null) {
            playerCallback.onStatusChanged(MNJni.MNTaskStatusCode.Code.MNTS_RUNNING.ordinal());
        }
        PlayerConstants.VideoModel tfCardModel = PlayerConstants.VideoModel.MN_VIDEO_MODEL_TF_CARD;
        // The playback speed chosen in the speed popup is reapplied to audio in every mode except
        // TF card.
        if (videoModel != tfCardModel) {
            setAudioPlaySpeed(PlaySpeedPopup.speed);
        }
        needUpdateRunningStatus = false;
        Logger.i(logTag, fourgText.getVisibility() + " | " + videoModel);
        if (fourgText.getVisibility() != View.VISIBLE) {
            // The 4G label is shown only for device type 4 in live modes, never in cloud or card
            // playback.
            if (videoModel != PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD && videoModel != PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS
                    && videoModel != tfCardModel) {
                if (device != null && device.getType() == 4) {
                    fourgText.setVisibility(View.VISIBLE);
                }
            }
        }
        if (handler != null) {
            // The running view is refreshed 10 ms later, after the visibility changes above have
            // been applied.
            handler.postDelayed(() -> updateRunningView(), 10L);
        }
        if (timeListener != null) {
            timeListener.onProgress(System.currentTimeMillis());
        }
        // Watch time is tracked only in mode 0 and only when the device has an id.
        if (playMode == 0 && alarmHelper != null) {
            if (device != null && device.getId() != null) {
                alarmHelper.startWatchTime(device.getId());
            }
        }
        if (statusListener != null) {
            statusListener.onPlaying();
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
        try {
            //先退出已有任务
            if (taskId != 0L) {
                Logger.i(logTag, "-- MNJni playTfCardVideo   cleanTasks --");
                cleanTasks();
            }
            Logger.write(logTag, deviceSn, videoModel + "==== playTfCardVideo cachedThreadPool.execute()");
            // Waits at most 100 ms for the task lock. On timeout nothing is prepared or started
            // and the request is only logged. Every exit inside the locked block must call unlock,
            // as the early return below does.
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
                // The frame queue starts whatever StartTask returns. playMode becomes 2 (card
                // playback) only when StartTask returns 0.
                mediaHelper.start();
                if (mnRet == 0) {
                    playMode = 2;
                }
                // Post to the UI handler, because this method runs off the main thread and the
                // callback touches views.
                handler.post(() -> onTfCardPlayStarted());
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

    private void showStoppedState() {
        isLivePlaying = false;
        // In mode 0 the play button is hidden. In other modes it stays as it was.
        if (playMode == 0) {
            statusText.setVisibility(View.GONE);
            playButton.setVisibility(View.GONE);
            loadingProgress.setVisibility(View.GONE);
        } else {
            statusText.setVisibility(View.GONE);
            statusText.setText(getContext().getString(R.string.click_btn_and_play));
            loadingProgress.setVisibility(View.GONE);
        }
        // Both play buttons are tagged "play" so their tag matches the icon shown.
        playButton.setImageResource(R.mipmap.live_list_btn_play);
        playButton.setTag("play");
        cloudPauseButton.setImageResource(R.mipmap.live_list_btn_play);
        cloudPauseButton.setTag("play");
    }

    private void startProgressTimer() {
        // Devices of type 17 get a 60 s timer, and only on the first call while firstTimer is
        // true. Later calls for them only show the loading spinner. All other devices restart a 15
        // s timer on every call.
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
        showStateView(3);
    }

    private void onTryConnect() {
        isWaiting = true;
        tryCount++;
        Logger.i(logTag, "GetP2pConnect mnts_tryConnect");
        btnPlay.setVisibility(View.GONE);
        // tryCount is incremented before this check, so the first two tries reconnect and the
        // third stops retrying. It then shows "offline" when GetP2pConnectionStatus returns 0, and
        // "bad network" otherwise.
        if (tryCount >= 3) {
            int connectStatus = MNJni.GetP2pConnectionStatus();
            Logger.print(logTag, connectStatus);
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
            executor.execute(() -> retryConnect());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void updateProgress(PrilaLixPlayControl control, float ratio) {
        control.setProgressBar(ratio);
    }

    private void replayTfCardVideo(String startTime, String endTime, int first, int second) {
        startTfCardPlayback(priTfCardsRecord, startTime, endTime, first, second);
    }

    private void onTryConnectWake() {
        Logger.i(logTag, "waketip GetP2pConnect mnts_tryConnectWake");
        // Pre-increment means the wake-up call is sent only on the first nine calls. Reset it
        // through setTryCount to allow more. device must be non-null here.
        if (++tryCount < 10) {
            if (deviceInfo == null) {
                deviceInfo = new DoorWakeUpManager();
            }
            Logger.i("WakeTip", "调唤醒接口");
            deviceInfo.wakeUp(device.getSn());
        }
        // The wake reconnect is scheduled on every call, even after wake-ups stop.
        try {
            executor.execute(() -> retryWakeConnect());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int setTryCount(PrilaLixPlayControl control, int value) {
        control.tryCount = value;
        return value;
    }

    private void showFaultView() {
        showStateView(2);
    }

    private void releaseAudioTrack() {
        try {
            if (audioTrack != null) {
                // State 3 is AudioTrack.PLAYSTATE_PLAYING. A playing track is stopped before it is
                // released. The field is nulled in both branches, so a second call does nothing.
                if (audioTrack.getPlayState() == 3) {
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
        // The ratio is expected in 0..1 and is truncated to a whole percent. For example, 0.456
        // gives 45, and with cloudTotalSecond = 200 the elapsed value is 200 * 45 / 100 = 90, in
        // long integer math.
        int percent = (int) (ratio * 100.0F);
        lineProgress.setProgress(percent);
        String currentTime = TimeFormatter.formatTime("mm:ss", cloudTotalSecond * percent / 100L);
        playTimeText.setText(currentTime + "/" + videoDuration);
    }

    private void setStreamView(int stream) {
        // Only 0 selects the main (HD) stream. Any other value is treated as the fluent stream,
        // and streamType becomes 1.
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
            playControlListener.onStreamChanged(stream);
        }
    }

    public static ImageView getSoundButton(PrilaLixPlayControl control) {
        return control.soundButton;
    }

    private void playTfCardVideoChange(String startTime, String endTime, int stream, int other) {
        try {
            if (taskLock.tryLock(100L, TimeUnit.MILLISECONDS)) {
                secretLayout.setSecretData(deviceSn, deviceSn, null, SecretLayout.SecretType.Encrypted_TFCARD_VIDEO);
                Logger.write(logTag, deviceSn, videoModel + "=== 卡回放（切换回放时间） --- 获取锁成功 ===");
                String msg = videoModel + "卡回放（切换回放时间） taskContext = "
                        + taskId + " , uuid = " + deviceSn + " , startTime =" + startTime + " , endTime = " + endTime + " , channelId = " + channelId
                        + " , stream = " + stream;
                Logger.i(logTag, msg);
                Logger.write(logTag, deviceSn, msg);
                // Only the time window of the existing task changes, and the record JSON is not
                // sent again. A non-zero result falls back to a full reconfigure through
                // replayTfCardVideo.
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
                    playControlListener.onPlayTimeChanged();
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
        currentX = event.getX();
        currentY = event.getY();
        // 只有直播模式才响应云台摇杆
        if (PlayerConstants.VideoModel.MN_VIDEO_MODEL_LIVE != videoModel && videoModel != PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE_FULL) {
            return;
        }
        // Eight-direction PTZ devices are handled by angle. Other devices use the plain direction
        // dispatch.
        if (DeviceTypeChecker.isEightDirectionPtz(device)) {
            handleRockerAngle();
        } else {
            dispatchRockerDirection();
        }
    }

    private void showOfflineView() {
        showStateView(4);
    }

    public static boolean setCloudTask(PrilaLixPlayControl control, boolean value) {
        control.isCloudTask = value;
        return value;
    }

    private void setRockerBackgroundRightLower() {
        rockerContainer.setBackgroundResource(R.mipmap.full_yuntai_rocker_bg_rightlower);
    }

    private void resetRockerTools() {
        rockerContainer.setTag("gone");
        rockerContainer.setVisibility(View.GONE);
        cloudImageView.setVisibility(View.GONE);
        voiceLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        // In NVR live modes the status text stays visible when the rocker tools reset.
        if (videoModel != PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE && videoModel != PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE_FULL) {
            statusText.setVisibility(View.GONE);
        }
        iconPtzHint.setVisibility(View.GONE);
        // Device type 4 uses its own idle voice icon.
        if (device != null && device.getType() == 4) {
            voiceButton.setImageResource(R.mipmap.full_live_list_btn_voice_n);
        } else {
            voiceButton.setImageResource(R.mipmap.full_live_list_btn_voice);
        }
        callButton.setImageResource(R.mipmap.full_live_list_btn_call);
    }

    private void stopProgressTimer() {
        Logger.i(logTag, "=== MTimer stopProgressTimer() ===" + channelId);
        // Cancelling is posted to the handler, so this method may be called from worker threads
        // such as the playback start paths.
        handler.post(() -> cancelProgressTimer());
    }

    public static void refreshPlayState(PrilaLixPlayControl control) {
        control.refreshPlayState();
    }

    private void showWarningView() {
        showStateView(1);
    }

    public static long getInitialSeekTarget(PrilaLixPlayControl control) {
        return control.thresholdTime;
    }

    private void hideScreenTools() {
        controlBar2.setVisibility(View.GONE);
        backIcon.setVisibility(View.GONE);
        if (SCREEN_ORIENTATION == PlayerConstants.Orientation.HORIZONTAL) {
            cloudImageView.setVisibility(View.GONE);
        } else {
            Logger.i(logTag, "hideScreenTools()   <==>   SCREEN_ORIENTATION.VERTICAL");
            // In portrait, the cloud image stays visible in TF-card and cloud modes and is hidden
            // in the others.
            if (videoModel != PlayerConstants.VideoModel.MN_VIDEO_MODEL_TF_CARD && videoModel != PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD) {
                cloudImageView.setVisibility(View.GONE);
            }
        }
    }

    private void setRockerBackgroundRightUp() {
        rockerContainer.setBackgroundResource(R.mipmap.full_yuntai_rocker_bg_rightup);
    }

    private void startVoiceTalk(String talkMode) {
        if ("only_talk".equals(talkMode)) {
            // Listening is stopped before the microphone opens, so one-way talk does not play
            // device audio while recording.
            tipAudioModel = 1;
            stopListen();
            openMicrophone();
            LivePlayActivity activity = LivePlayActivity.Instance;
            if (activity != null) {
                activity.setVoiceVisibleOrGone(true);
            }
            voiceButton.setImageResource(R.mipmap.full_live_list_btn_voice_pre);
            if (playControlListener != null) {
                playControlListener.onVoiceTalkChanged(true);
            }
            voiceLayout.setTag("on");
        } else if ("phone_talk".equals(talkMode)) {
            tipAudioModel = 2;
            callButton.setTag("on");
            callButton.setImageResource(R.mipmap.full_live_list_btn_call_pre);
            if (playControlListener != null) {
                playControlListener.onPhoneTalkChanged(true);
            }
        }
        // For a talkMode other than the two handled, tipAudioModel keeps its previous value, and
        // talk may still start in that old mode.
        Logger.i(logTag,
                "MNJni.GetTaskType : " + MNJni.GetTaskType(recordTaskId) + " , lVoiceTalkTaskContext :" + recordTaskId
                + " , _talkRecorder : " + mediaSession + " , tipAudioModel : " + tipAudioModel);
        // Talk starts only when no talk task exists yet (id 0) or the current task is a voice-talk
        // task, and a recorder exists.
        if ((MNJni.GetTaskType(recordTaskId) == MNJni.MNTaskType.Kind.MTT_P2P_VOICE_TALK.ordinal() || 0L == recordTaskId) && mediaSession != null) {
            try {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // The native start runs on the executor. The recorder is then started on
                        // the UI handler, which reads tipAudioModel at that moment rather than
                        // when this method was called.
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
                                    PrilaLixPlayControl.this.startPhoneCall();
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
}
