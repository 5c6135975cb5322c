package com.prilalix.player;

import MNSDK.MNJni;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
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
import com.prilalix.player.bean.VedioData;
import com.prilalix.player.video.VideoBean;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.AlarmsBean;

import app.media.ImageSourceListener;
import app.media.TransferCallback;
import app.media.VideoProcessorCallback;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.player.ConnectStateListener;
import app.player.PlaybackCallback;
import app.player.PlayerConstants;
import app.player.PlayerControl;
import app.player.PlayerView2;
import app.player.VideoAuthCallback;

import app.camera.support.FileLocator;

import app.audio.AudioDataListener;
import app.audio.VolumeListener;
import app.resources.GlideHelper;
import app.util.ImageLoader;
import app.util.Logger;
import app.util.StatusBarUtil;
import app.api3.ShareWatchTimeHelper;

import app.video.frame.FrameCallback;
import app.video.frame.FrameQueue;

import app.popup.FullStreamCodePopup;
import app.dialog.CountdownTimer;
import app.flowtimer.DurationReportManager;
import app.common.AppStatusManager;
import app.ability.DeviceAbilityChecker;

/**
 * Player view that runs one device channel's native task, stored in taskId, and switches its
 * controls by VideoModel, PlayState and orientation.
 */
public class PrilaLixPlayControl extends FrameLayout implements PlayerView2, View.OnClickListener, AudioDataListener, View.OnTouchListener, FrameCallback, VolumeListener,
        VideoAuthCallback, VideoProcessorCallback, CountdownTimer.TimerFinishedListener, FullStreamCodePopup.OnStreamCodeChangedListener, ImageSourceListener, PopupWindow.OnDismissListener, TransferCallback, SecretLayout.ClickListener, EncryptedDataListener {

    private static final int ALARM_MODEL_CODE = 3001;

    public static float ZOOM_STEP = 0.1F;

    public static final int MODE_ALT = 1;

    private static final double ANGLE_22_5 = 22.5;
    private static final double ANGLE_112_5 = 112.5;
    private static final double ANGLE_202_5 = 202.5;
    private static final double ANGLE_337_5 = 337.5;

    private ImageView coverImage;
    private ImageView retryButton;
    private FrameQueue mediaHelper;
    private ImageView btnFullScreen;
    private String screenshotUrl;
    private ImageView audioButton;
    private DevicesBean device;
    public DecryptDialog decryptDialog;
    private ConnectStateListener connectStateListener;
    private ShareWatchTimeHelper alarmHelper;
    private PlayerControl playControlListener;
    private CountdownTimer cleanupHelper;
    private PlaybackCallback playbackCallback;
    private FullStreamCodePopup gestureHelper;
    private FrameLayout rootLayout;
    private ImageView btnPlay;
    private ImageView cloudPauseButton;
    private boolean lanMode;
    public float scaleFactor;
    private ImageView cloudImageView;
    private ImageView btnChangeStreamType;
    private ImageView backIcon;
    private ImageView addFloatButton;
    private float startX;
    private ImageView screenshotView;
    private RockerView rockerView;
    private FrameLayout rockerContainer;
    private float startY;
    private LinearLayout bottomBar2;
    private ProgressBar loadingProgress;
    private LinearLayout controlBar2;
    private float currentY;
    private FrameLayout videoContainer;
    private LinearLayout controlBar;
    private FrameLayout overlayLayout;
    private boolean isDestroyed;
    private SecretLayout secretLayout;      // 密码锁屏
    private FrameLayout.LayoutParams layoutParams;
    private TextView statusText;
    private DurationReportManager flowListener;
    private RelativeLayout alarmLayout;
    private TextView dataFlowText;          // 流量显示：KB/s
    private Context context;
    private TextView dataFlowUnitText;      // 流量显示：MB
    private final String logTag = PrilaLixPlayControl.class.getSimpleName();
    private boolean isLivePlaying = false;
    private PlayerConstants.VideoModel videoModel = PlayerConstants.VideoModel.MN_VIDEO_MODEL_LIVE;
    private PlayerConstants.Orientation orientation = PlayerConstants.Orientation.VERTICAL;
    private PlayerConstants.PlayState viewState = PlayerConstants.PlayState.INIT_VIEW;
    /**
     * Guards the creation of the cloud alarm task; taken with a 100 ms timeout.
     */
    private Lock taskLock = new ReentrantLock();
    /**
     * Native task id; 0 means no task has been prepared.
     */
    private long taskId = 0L;
    private long downloadTaskId = 0L;
    private long downloadTaskId2 = 0L;
    private AlarmsBean alarmBean = null;
    private String deviceSn = "";
    private int channelId = 0;
    private String durationText = "00:00";
    private PlayHandler handler = new PlayHandler(this);
    /**
     * Cached pool used for blocking native link calls so they stay off the handler thread.
     */
    private ExecutorService executor = Executors.newCachedThreadPool();
    private FileLocator fileCache = new FileLocator();
    private boolean isCloudTask = false;
    public boolean autoPlay = true;
    public double totalFlowMb = 0.0;
    public double fpsTotal = 0.0;
    private int taskStatus = 0;
    private boolean hasTask = false;
    public Class lastActivityClass = null;
    public float zoomScale = 0.0F;
    public int anchorState = 0;
    public View anchorView = null;
    public boolean isMuted = false;
    private String defaultTimeText = "0";
    /**
     * Record id whose decryption result is awaited; results for other ids are ignored.
     */
    private String encryptedAlarmId = null;
    private String decryptedImageUrl = null;

    public static ImageView getRetryButton(PrilaLixPlayControl control) {
        return control.retryButton;
    }

    private void sendPtzCommand7() {
        sendPtzCommand(7);
    }

    private void startCloudAlarmTask(String videoUrl, VedioData.UrlsBean urlsBean) {
        // A non-zero taskId means a previous task still exists, so it is cleaned up before a new
        // one is prepared.
        if (taskId != 0L) {
            Logger.i(logTag, "-- MNJni onCVideoAuthorizationSuc   cleanTasks --");
            cleanTasks();
        }
        Logger.i(logTag, videoUrl);
        try {
            // Waits at most 100 ms for the task lock; on timeout no task is started and the
            // lock-failure handler runs on the handler instead.
            if (taskLock.tryLock(100L, TimeUnit.MILLISECONDS)) {
                Logger.device(logTag, deviceSn, videoModel + "==== 消息云回放  获取锁 ____ successful");
                // With a null URL the lock is still taken and released, but no task is created and
                // isCloudTask is left unchanged.
                if (videoUrl != null) {
                    this.isCloudTask = true;
                    MNJni.MNTaskType taskType = new MNJni.MNTaskType(MNJni.MNTaskType.Value.MTT_CLOUD_ALARM.ordinal());
                    MNJni.MNOutputDataType outputType = new MNJni.MNOutputDataType(MNJni.MNOutputDataType.Value.MODT_FFMPEG_YUV420.ordinal());
                    MNJni.MNCloudTaskType cloudTaskType = new MNJni.MNCloudTaskType(MNJni.MNCloudTaskType.Value.MCTT_PLAY.ordinal());
                    // The prepared id is stored in taskId before configuring, so cleanTasks and
                    // getTaskType see the new task even if a later step throws.
                    taskId = MNJni.PrepareTask(taskType, 0L);
                    Logger.device(logTag, deviceSn,
                            videoModel + "Start cloud playback task taskContext = " + taskId + ", videoUrl = " + videoUrl
                            + ", fileSize = " + urlsBean.getFile_size());
                    MNJni.ConfigCloudAlarmTaskNew(taskId, deviceSn, videoUrl, 0, urlsBean.getFile_size(), outputType, cloudTaskType);
                    MNJni.StartTask(taskId);
                    // The frame queue is started only once and kept running across tasks.
                    if (!mediaHelper.isRunning()) {
                        mediaHelper.start();
                    }
                    handler.post(() -> onCloudTaskStarted());
                }
                Logger.device(logTag, deviceSn, videoModel + "====  消息云回放 释放锁 ====");
                taskLock.unlock();
            } else {
                Logger.device(logTag, deviceSn, videoModel + "==== 消息云回放 获取锁 ____ failed ====");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        PrilaLixPlayControl.onTaskLockFailed(PrilaLixPlayControl.this);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // autoPlay is reset to true on every exit path, including lock timeout and exceptions.
            autoPlay = true;
        }
    }

    public static ImageView getBtnPlay(PrilaLixPlayControl control) {
        return control.btnPlay;
    }

    private void hideLoading() {
        loadingProgress.setVisibility(GONE);
        // Hiding the spinner also starts the countdown timer.
        cleanupHelper.start();
    }

    public static ImageView getCloudPauseButton(PrilaLixPlayControl control) {
        return control.cloudPauseButton;
    }

    private void sendPtzCommand4() {
        sendPtzCommand(4);
    }

    /**
     * 加密告警的解密结果：失败时显示密码锁屏，成功时加载解密后的图片
     */
    private void onEncryptedDataNotify2(String recordId, String imageUrl, int result) {
        try {
            if (this.isDestroyed) {
                return;
            }
            String pendingId = this.encryptedAlarmId;
            if (pendingId == null || recordId == null || !pendingId.equals(recordId)) {
                return;
            }
            String password = EncryptionPasswordManager.getInstance().getPassword(this.deviceSn);
            Logger.i(this.logTag, "=== onEncryptedDataNotify === : " + recordId + " , " + imageUrl);
            Logger.i(this.logTag, "视频解密  图片解密 onEncryptedDataNotify（" + recordId + " , " + imageUrl + " , " + result + "）");
            // Alarms that carry a video or record URL are skipped here; only image-only alarms are
            // handled by this callback.
            if (this.alarmBean != null && recordId.equals(this.alarmBean.getAlarmId()) && (!TextUtils.isEmpty(this.alarmBean.getRecordUrl()) || !TextUtils.isEmpty(this.alarmBean.getVideoUrl()))) {
                return;
            }

            // Only results below -1 count as a failed decryption; -1 and above take the success
            // path when an image URL is present.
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

                // In cloud-progress mode an image-only alarm reopens the password prompt straight
                // away after a failure.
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
                // The context is cast to Activity; a non-Activity context throws and is caught
                // below, so the image is not loaded.
                if (this.context == null || ((Activity) this.context).isFinishing() || ((Activity) this.context).isDestroyed()) {
                    return;
                }
                // Checked again because the view can be destroyed while the earlier steps run.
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

            // The dialog is dismissed only after the listener has been told the password succeeded
            // (state 1).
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
        // The "gone" tag records that the rocker was hidden through this path; switchToBottomBar
        // hides it without setting the tag.
        rockerContainer.setTag("gone");
        rockerContainer.setVisibility(GONE);
        bottomBar2.setVisibility(GONE);
    }

    public static AlarmsBean getAlarmBean(PrilaLixPlayControl control) {
        return control.alarmBean;
    }

    private void sendPtzCommand5() {
        sendPtzCommand(5);
    }

    private void onRunnableVideoData(VideoBean bean) {
        // Java precedence groups this as (text not finished AND not empty) OR loading visible OR
        // hasTask OR not live, so any one of the last three alone marks the task running on each
        // frame that arrives.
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
        // The per-second flow arrives in bytes and is shown in KB/s, e.g. 2048 bytes gives
        // "↓2.0KB/s".
        dataFlowText.setText(String.format(Locale.CHINA, "↓%.1fKB/s", bean.getlNetworkFlowPerSecond() / 1024.0F));
        // Total flow in bytes converted to MB, e.g. 3,145,728 bytes gives 3.00 MB; it is
        // overwritten with each frame, not summed.
        totalFlowMb = bean.getlTotalFlow() / 1024.0F / 1024.0F;
        // Adds every frame's fps to a running sum that is never reset in this method, so it grows
        // for the life of the view.
        fpsTotal += (double) bean.getnFps();
        if (device != null && DeviceAbilityChecker.supportsFlowDisplay(device)) {
            dataFlowUnitText.setText(String.format(Locale.CHINA, "%.2fMB", totalFlowMb));
        }
        if (flowListener != null) {
            // The duration reporter receives the total in KB, not in MB like the label.
            flowListener.updateFlow(bean.getlTotalFlow() / 1024.0F);
        }
    }

    private void switchToBottomBar() {
        rockerContainer.setVisibility(GONE);
        bottomBar2.setVisibility(VISIBLE);
    }

    // 屏幕尺寸，长边加上导航栏高度
    private int[] getScreenSize() {
        // The context must be an Activity for the window manager lookup.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int navigationBarHeight = StatusBarUtil.getNavigationBarHeight(getContext());
        int[] size = {metrics.widthPixels, metrics.heightPixels};
        // The navigation bar height is added to the longer side, e.g. 1080x2200 with a 120 px bar
        // gives 1080x2320.
        if (size[0] > size[1]) {
            size[0] += navigationBarHeight;
        } else {
            size[1] += navigationBarHeight;
        }
        return size;
    }

    private String getTaskType() {
        long task = taskId;
        // A taskId of 0 means no native task exists, so GetTaskType is not called.
        if (task == 0L) {
            return "  Type:无任务";
        }
        return "  Type:" + MNJni.GetTaskType(task);
    }

    public static PlaybackCallback getPlaybackCallback(PrilaLixPlayControl control) {
        return control.playbackCallback;
    }

    public static ProgressBar getLoadingProgress(PrilaLixPlayControl control) {
        return control.loadingProgress;
    }

    private void sendPtzCommand2() {
        sendPtzCommand(2);
    }

    private void sendPtzCommand0() {
        sendPtzCommand(0);
    }

    private void handleTaskDestroyed() {
        Logger.i(logTag, "== mnts_Destroyed ==" + channelId);
        // Cleared here, off the handler, so frame callbacks stop treating the stream as live
        // before the UI update runs.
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
        sendPtzCommand(6);
    }

    private void restoreAnchorState() {
        // Applies the saved state once, then clears it so the next save starts from 0 and no view.
        applyAnchorState(anchorState);
        anchorState = 0;
        anchorView = null;
    }

    private void updateCloudViewVisibility() {
        // Only the cloud-progress mode changes visibility; every other mode leaves these views
        // untouched.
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
                // Set visible first, then overridden by orientation: landscape always hides the
                // back icon.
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
        return control.lanMode;
    }

    private void postConnectFailed() {
        handler.post(new Runnable() {
            // 清理任务后重新连接设备
            private void relinkDevice() {
                Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this), "-- MNJni mnts_Connect_failed   cleanTasks --");
                PrilaLixPlayControl.this.cleanTasks();
                MNJni.DestroyLink(PrilaLixPlayControl.getDeviceSn(PrilaLixPlayControl.this));
                MNJni.LinkToDevice(PrilaLixPlayControl.getDeviceSn(PrilaLixPlayControl.this),
                        PrilaLixPlayControl.isLanMode(PrilaLixPlayControl.this));
            }

            @Override
            public void run() {
                Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this),
                        "mnts_Connect_failed ddddddddd " + PrilaLixPlayControl.getChannelId(PrilaLixPlayControl.this));
                PrilaLixPlayControl.setLivePlaying(PrilaLixPlayControl.this, false);
                PrilaLixPlayControl.resetTaskState(PrilaLixPlayControl.this);
                PrilaLixPlayControl.setTaskStatus(PrilaLixPlayControl.this, MNJni.MNTaskStatusCode.Value.MNTS_CONNECT_FAILED.ordinal());
                if (PrilaLixPlayControl.getTaskStatusListener(PrilaLixPlayControl.this) != null) {
                    PrilaLixPlayControl.getTaskStatusListener(PrilaLixPlayControl.this).onTaskStatusChanged(PrilaLixPlayControl.getTaskStatus(PrilaLixPlayControl.this));
                }
                Logger.i(PrilaLixPlayControl.getLogTag(PrilaLixPlayControl.this),
                        "== mnts_Connect_failed == mDevChannelId__" + PrilaLixPlayControl.getChannelId(PrilaLixPlayControl.this)
                        + "mn_TaskStatus : " + PrilaLixPlayControl.getTaskStatus(PrilaLixPlayControl.this));
                // In alarm-area mode only the task state is updated; the overlay, retry button and
                // connect listener are all skipped.
                if (PrilaLixPlayControl.getVideoModel(PrilaLixPlayControl.this) == PlayerConstants.VideoModel.MN_VIDEO_MODEL_ALARM_AREA) {
                    return;
                }
                PrilaLixPlayControl.getStatusIcon(PrilaLixPlayControl.this).setVisibility(GONE);
                PrilaLixPlayControl.getVideoContainer(PrilaLixPlayControl.this).setVisibility(GONE);
                PrilaLixPlayControl.getOverlayLayout(PrilaLixPlayControl.this).setVisibility(VISIBLE);
                // Silent mode suppresses the failure text and, outside cloud and TF-card modes,
                // the retry button.
                if (!AppStatusManager.silentMode) {
                    PrilaLixPlayControl.getStatusText(PrilaLixPlayControl.this).setVisibility(VISIBLE);
                    PrilaLixPlayControl.getStatusText(PrilaLixPlayControl.this)
                            .setText(PrilaLixPlayControl.this.getContext()
                            .getString(com.sellalio.camera.R.string.task_connect_failed));
                }
                PlayerConstants.VideoModel model = PrilaLixPlayControl.getVideoModel(PrilaLixPlayControl.this);
                PlayerConstants.VideoModel tfCardModel = PlayerConstants.VideoModel.MN_VIDEO_MODEL_TF_CARD;
                if (model != tfCardModel && PrilaLixPlayControl.getVideoModel(PrilaLixPlayControl.this) != PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD) {
                    if (PrilaLixPlayControl.getVideoModel(PrilaLixPlayControl.this) == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {
                        if (PrilaLixPlayControl.getAlarmBean(PrilaLixPlayControl.this) != null) {
                            // An image-only alarm has nothing to retry, so the loading, retry and
                            // status views are hidden.
                            if (TextUtils.isEmpty(PrilaLixPlayControl.getAlarmBean(PrilaLixPlayControl.this).getVideoUrl())
                                    && TextUtils.isEmpty(PrilaLixPlayControl.getAlarmBean(PrilaLixPlayControl.this).getRecordUrl())) {
                                PrilaLixPlayControl.getLoadingProgress(PrilaLixPlayControl.this).setVisibility(GONE);
                                PrilaLixPlayControl.getRetryButton(PrilaLixPlayControl.this).setVisibility(GONE);
                                PrilaLixPlayControl.getStatusText(PrilaLixPlayControl.this).setVisibility(GONE);
                            } else {
                                PrilaLixPlayControl.getRetryButton(PrilaLixPlayControl.this).setVisibility(VISIBLE);
                                PrilaLixPlayControl.getStatusText(PrilaLixPlayControl.this).setVisibility(VISIBLE);
                            }
                        }
                    } else if (!AppStatusManager.silentMode) {
                        PrilaLixPlayControl.getRetryButton(PrilaLixPlayControl.this).setVisibility(VISIBLE);
                    }
                } else {
                    PrilaLixPlayControl.getRetryButton(PrilaLixPlayControl.this).setVisibility(GONE);
                    PrilaLixPlayControl.getBtnPlay(PrilaLixPlayControl.this)
                            .setImageResource(com.sellalio.camera.R.mipmap.live_list_btn_play);
                    // The "finished" tag marks the play buttons as needing a fresh start in cloud
                    // and TF-card modes.
                    PrilaLixPlayControl.getBtnPlay(PrilaLixPlayControl.this).setTag("finished");
                    PrilaLixPlayControl.getCloudPauseButton(PrilaLixPlayControl.this).setTag("finished");
                    PrilaLixPlayControl.getCloudPauseButton(PrilaLixPlayControl.this)
                            .setImageResource(com.sellalio.camera.R.mipmap.live_list_btn_play);
                    if (PrilaLixPlayControl.getVideoModel(PrilaLixPlayControl.this) == tfCardModel) {
                        try {
                            // TF-card mode reconnects on the executor rather than the handler
                            // thread; cleanTasks must run before the link is destroyed and
                            // rebuilt.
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
        sendPtzCommand(1);
    }

    // 截图缩小到左下角，1.5 秒后隐藏
    private void showScreenshotByUrl(String url) {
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
            // Thumbnail width is 30% of this view's height and height is 0.618 of that, e.g. a 600
            // px tall view gives about 180x111 px.
            thumbWidth = getHeight() * 0.3;
            thumbHeight = 0.618 * thumbWidth;
            Logger.i(logTag,
                    "[ 横屏 ] , toX: " + thumbWidth / screenSize[0] + " toY: " + 0.1F + " pivoty: " + (getHeight() - 20));
            // Shrinks to 10% around (20, height - 20), the same bottom-left corner the 20 px
            // margins place the final thumbnail in.
            animation = new ScaleAnimation(1.0F, 0.1F, 1.0F, 0.1F, 20.0F, getHeight() - 20);
        } else {
            thumbWidth = getHeight() * 0.3;
            thumbHeight = 0.618 * thumbWidth;
            Logger.i(logTag,
                    "[ 竖屏 ]  , toX: " + thumbWidth / screenSize[0] + " toY: " + 0.1F + " pivoty: "
                    + (getHeight() - 20));
            animation = new ScaleAnimation(1.0F, 0.1F, 1.0F, 0.1F, 20.0F, getHeight() - 20);
        }
        // Clicks are blocked while the animation runs and re-enabled when it ends.
        screenshotView.setEnabled(false);
        screenshotUrl = url;
        animation.setDuration(1000L);
        double finalWidth = thumbWidth;
        double finalHeight = thumbHeight;
        animation.setAnimationListener(new Animation.AnimationListener() {
            private void hideScreenshot() {
                PrilaLixPlayControl.getScreenshotView(PrilaLixPlayControl.this).setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation anim) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) finalWidth, (int) finalHeight);
                params.gravity = 83; // Gravity.BOTTOM | Gravity.LEFT
                params.setMargins(20, 0, 0, 20);
                PrilaLixPlayControl.setScreenshotUrl(PrilaLixPlayControl.this, url);
                PrilaLixPlayControl.getScreenshotView(PrilaLixPlayControl.this).setLayoutParams(params);
                PrilaLixPlayControl.getScreenshotView(PrilaLixPlayControl.this).setEnabled(true);
                // The thumbnail becomes INVISIBLE, not GONE, 1.5 s after the animation ends, so it
                // keeps its layout slot.
                PrilaLixPlayControl.getPlayHandler(PrilaLixPlayControl.this).postDelayed(() -> hideScreenshot(), 1500L);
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
            playControlListener.onPlayRefresh();
        }
    }
}
