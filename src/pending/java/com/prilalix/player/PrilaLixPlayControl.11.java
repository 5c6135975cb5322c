package com.prilalix.player;

import MNSDK.MNJni;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.media.PlaybackParams;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import app.alarm.download.EncryptedDataListener;
import app.alarm.download.EncryptedPicCache;
import com.prilalix.decrypt.DecryptDialog;
import com.prilalix.decrypt.SecretLayout;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.homepage.LivePlayActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.AlarmsBean;
import com.swipeverify.com.SwipeVerifyDialog;

import app.event.PicDownloadListeners;
import app.event.TransferListeners;
import app.event.VideoProcessorListeners;

import callback.VideoProcessorCallback;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import player.CloudPresenter;
import player.PlayBackMuteListener;
import app.player.PlayerConstants;
import app.player.PlayerView2;
import player.PlayerViewCallback;
import app.player.VideoAuthCallback;

import app.camera.support.FileLocator;
import support.SupportManager;

import app.audio.AudioRecorder;
import app.audio.AudioQueueWorker;
import app.audio.AudioDataListener;
import app.audio.VolumeListener;
import app.util.AppConfig;
import app.util.Logger;
import app.api3.ShareWatchTimeHelper;
import app.ability.DeviceAbilityChecker;
import app.dialog.CountdownTimer;
import app.render.FrameRenderer;
import app.video.frame.FrameCallback;
import app.video.frame.FrameQueue;
import app.popup.FullStreamCodePopup;
import app.popup.PlaySpeedPopup;
import tip.TipDialog;
import callback.ImageSourceListener;
import callback.TransferCallback;

public class PrilaLixPlayControl extends FrameLayout implements PlayerView2, View.OnClickListener, AudioDataListener, View.OnTouchListener, FrameCallback, VolumeListener, VideoAuthCallback, VideoProcessorCallback, CountdownTimer.TimerFinishedListener, FullStreamCodePopup.OnStreamCodeChangedListener, ImageSourceListener, PopupWindow.OnDismissListener, TransferCallback, SecretLayout.ClickListener, EncryptedDataListener {
    public static final int TOUCH_MODE_ZOOM = 2;

    private final String logTag = PrilaLixPlayControl.class.getSimpleName();

    public int playType = 0;
    public int playMode = 0;    // 3 : 快速浏览

    private boolean isLivePlaying = false;    //是否正在播放视频

    private int defaultProgress = 70;

    private static final double ANGLE_112_5 = 112.5;
    private static final double ANGLE_247_5 = 247.5;

    private long lastDestroyedTask = 0L;

    private PlayerConstants.VideoModel videoModel = PlayerConstants.VideoModel.MN_VIDEO_MODEL_LIVE;

    private AudioRecorder mediaSession = null;
    private AudioQueueWorker audioPlayer;
    private AudioTrack audioTrack;
    private ShareWatchTimeHelper alarmHelper;
    private CountdownTimer cleanupHelper;
    private CountdownTimer cloudHelper;
    private FullStreamCodePopup gestureHelper;
    private GLSurfaceView glSurfaceView;
    private FrameRenderer renderer;   // OpenGL 渲染器
    private FrameQueue mediaHelper;
    private AlarmsBean alarmBean = null; // 正在播放的云存储录像
    private DevicesBean device;
    private Context mContext;
    private SecretLayout secretLayout;
    public DecryptDialog decryptDialog;
    public SwipeVerifyDialog swipeVerifyDialog;
    private TipDialog tipDialog;
    private PlayerViewCallback playerCallback;
    private CloudPresenter cloudPresenter;
    private PlayBackMuteListener playBackMuteListener;
    private String lastMessage;
    private String lastEncryptedUrl = null;

    private long taskId = 0;    // 视频播放任务ID
    private String deviceSn = "";
    private int channelId = 0;
    private int streamType = 0;
    private int taskStatus = 0;
    private int seekProgress = 0;

    //消息处理
    private PlayHandler handler = new PlayHandler(this);
    /**
     * The cached pool runs native SDK calls away from the UI thread. If it is shut down, execute
     * throws, and each caller catches and logs that.
     */
    private ExecutorService executor = Executors.newCachedThreadPool();

    private FileLocator fileCache = new FileLocator();

    private boolean isLinkPending = false;
    private boolean released = false;

    private float aspectRatio = 1.1065753F;
    private float secondaryAspectRatio = 1.0481482F;

    //region 缩放、移动视频大小
    public float zoomScale = 0;
    /**
     * Reused by ACTION_UP as either an angle bound or a pan bound, depending on the display mode.
     */
    public float maxScale = 1.5f;
    private float currentX;
    public float scaleFactor;

    private float lastY;
    private float startX;
    private float startX2;
    private float startY;
    private int touchMode = 0; // 0：出于未操作状态，1：出于单手移动动画播放状态，2：出于双手放大动画播放状态
    private int moveState = 0;
    private boolean alarmShown = false;
    //endregion

    public boolean isLocked = false;

    public boolean isAutoHide = true;
    public boolean isMuted;
    private boolean is4Screen = true;   //是否四格播放
    private boolean is4ScreenShow = true;   //是否四格播放
    private boolean firstPlay = true;
    private boolean isDestroyed;

    private FrameLayout rootLayout;
    private LinearLayout controlBar;
    private LinearLayout controlBar2;
    private LinearLayout controlLayout;
    private ProgressBar loadingProgress;    //加载旋转
    private TextView statusText;
    private ImageView btnPlay;
    private ImageView btnSeekForward;
    private ImageView playButton;

    private ImageView coverImage;
    private ImageView soundButton;

    private ImageView fullscreenButton;
    private ImageView voiceButton;  // 播放界面 对讲按钮
    private ImageView btnVoice;  // 播放界面 对讲按钮

    private ImageView addChannelButton;

    private ImageView iconPtzHint;

    private TextView fourgTipText;

    private boolean hint4gDevice;

    public boolean playbackReady;
    public boolean controlsVisible = false;
    private boolean doubleTalkEnabled;
    private boolean originalAudio = false;  //操作语音之前是否播放语音

    public boolean isDownloadingAlarm = false;

    public Class lastActivityClass = null; //标志是从哪个Activity跳转到播放

    public TimerTask hideTask;
    public Timer refreshTimer;  //用于控制隐藏的timer

    public boolean isAnimating = false;
    public int connectState = 0;

    @Override
    public boolean onTouch(View mView, MotionEvent event) {
        if (playerCallback != null) {
            playerCallback.onReset();
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // ACTION_DOWN is reported only for the first finger, so getPointerCount() is 1 here.
            // Zoom mode begins in ACTION_POINTER_DOWN.
            case MotionEvent.ACTION_DOWN:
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
                        // While zoomed, a single finger moves the pivot by the offset from the
                        // ACTION_DOWN point, not from the previous event.
                        if (alarmShown) {
                            adjustPivot(startX2 - event.getX(), startY - event.getY());
                            break;
                        }

                        // On this one Build.MODEL the drag threshold is aspectRatio; every other
                        // model uses secondaryAspectRatio. Above the threshold the picture is
                        // dragged. At or below it, moveState becomes 1 and, if the device supports
                        // it, the move is sent as direction control.
                        if ("M2011K2C".equals(android.os.Build.MODEL)) {
                            if (renderer.scaleX > aspectRatio) {
                                float longdragY = 0;
                                float dragX = 0;
                                // lastY and startX are updated after every event, so these deltas
                                // cover only the distance since the previous event.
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
                        // zoomScale holds the finger distance saved at ACTION_POINTER_DOWN and is
                        // not moved here. Each move adds (distance − start distance) / width to
                        // the current scale. For example, with width 1000, a start of 200 and a
                        // current distance of 400, each move adds 0.2.
                        float value = zoom - zoomScale;
                        // The scale is read from the GL surface when isAutoHide is set, and from
                        // this layout otherwise.
                        if (isAutoHide) {
                            newScale = glSurfaceView.getScaleX() + value / getWidth();
                        } else {
                            newScale = getScaleX() + value / getWidth();
                        }
                        // Only results in (1, 4] are applied. Above 4 the scale stays as it is. At
                        // 1 or below it snaps back to 1 and the pivot is re-centred. alarmShown
                        // marks the zoomed state that single-finger moves use for panning.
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
                // A redraw is requested after every move, including moves that changed nothing.
                glSurfaceView.requestRender(); //OPENGL 重新绘制
                break;
            case MotionEvent.ACTION_UP: // 手指离开当前屏幕, 最后松开的那一根手指的up事件。
                if (cloudHelper != null) {
                    cloudHelper.stop();
                }
                // Direction control is stopped only if a command was started (connectState != 0).
                // The stop runs on the executor so it does not block the UI thread. connectState
                // is reset for every capable device.
                if (DeviceAbilityChecker.canControlDirection(device)) {
                    controlsVisible = false;
                    isMuted = false;
                    Logger.i("PTZControl", "ACTION_UP" + connectState);
                    if (connectState != 0) {
                        try {
                            executor.execute(() -> {
                                stopPtzControl();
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
                if (touchMode == 1) {
                    handleTouchCount(mView);
                    // A move below the drag threshold resets pan and scale to the renderer's
                    // initial values when the finger lifts.
                    if (moveState == 1) {
                        renderer.panX = 0;
                        renderer.panY = 0;
                        renderer.scaleX = renderer.initialScaleX;
                        renderer.scaleY = renderer.initialScaleY;
                        moveState = 0;
                    }
                    // When displayMode is -1 and rotateMode is 0, maxScale is used as an angle
                    // bound in degrees for rotationX and rotationY. The bound steps up with zoom:
                    // above 4 it is 85, above 3 it is 80, above 2 it is 70, above 1.5 it is 60,
                    // otherwise 40.
                    if (AppConfig.displayMode == -1 && renderer.rotateMode == 0) {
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

                        // scaleFactor keeps the panX value from before the clamp. It is written
                        // only when panX is out of range.
                        if (renderer.panX > maxScale) {
                            scaleFactor = renderer.panX;
                            renderer.panX = maxScale;
                            if (renderer.panY < -maxScale) {
                                renderer.panY = -maxScale;
                            }
                            if (renderer.panY > maxScale) {
                                renderer.panY = maxScale;
                            }
                        } else if (renderer.panX < -maxScale) {
                            scaleFactor = renderer.panX;
                            renderer.panX = -maxScale;
                            if (renderer.panY > maxScale) {
                                renderer.panY = maxScale;
                            }
                            if (renderer.panY < -maxScale) {
                                renderer.panY = -maxScale;
                            }
                        } else {
                            if (renderer.panY > maxScale) {
                                renderer.panY = maxScale;
                            } else if (renderer.panY < -maxScale) {
                                renderer.panY = -maxScale;
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger starts zoom mode only when the two fingers are more than 10 px
                // apart. This distance becomes the zoom baseline.
                if (getPinchDistance(event) > 10f) {
                    touchMode = 2;
                    zoomScale = getPinchDistance(event);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // After any finger lifts, touchMode becomes 0. The finger still down neither pans
                // nor zooms until the next ACTION_DOWN.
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
            // Only gaining focus clears isDestroyed; losing focus leaves it unchanged.
            isDestroyed = false;
        }
    }

    @Override
    public void onPaused() {

        Logger.i(logTag, "== mnts_Paused == lVideoTaskContext " + taskId);
        isLivePlaying = false;
        // The native pause runs on the executor and the button reset is posted to the handler.
        // Audio is stopped if playing, the frame queue and audio worker are stopped, and then the
        // track is released.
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
        // Returns false while the status text shows the no-IPC message, when device is null, or
        // while the task is running, connecting, ready or offline. On true it also switches the
        // channel to streamType.
        if (!statusText.getText().toString().trim().equals(mContext.getString(R.string.task_no_ipc_connected))) {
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
        try {
            // Only the native stop runs on the executor. Recording, button tags and icons change
            // on the calling thread. The "off" and "on" tags are read by other checks, such as
            // ACTION_UP.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    MNJni.StopVoiceTalk(getPlaybackTime(PrilaLixPlayControl.this));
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
        Logger.i(logTag, "== finishControl ==");
        // Removes this view from the shared listener registries before mContext is cleared.
        // cloudPresenter, cleanupHelper and cloudHelper are used without null checks.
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
        mContext = null;
    }

    /**
     * 发送工具信号
     */
    public void sendToolsSignal() {
        Logger.i(logTag, "=-=-=-=- 发送工具信号 -=-=-=-=");
        // Removing message 3001 before sending it again means repeated calls restart the 5 s delay
        // instead of queuing several signals.
        handler.removeMessages(3001);
        handler.sendEmptyMessageDelayed(3001, 5 * 1000);
    }

    /**
     * 恢复播放
     */
    @Override
    public void onResumed() {
        Logger.i(logTag, "== mnts_Resume startLinkToDevice ==");
        try {
            // The connecting state is shown before the resume is queued. The frame queue and audio
            // worker start only if they are not already running, and audio resumes only when the
            // sound tag is "on".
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
        // Angles turn clockwise on screen because the Y axis points down, and they are rounded to
        // whole degrees. A point to the right is 0, below is 90, left is 180 and above is 270.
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
        try {

            // A java.util.TimerTask cannot be scheduled a second time. The timer and task are only
            // created here when their fields are null, and any exception is caught and logged.
            cancelTimers();
            if (refreshTimer == null) {
                refreshTimer = new Timer();
            }
            if (hideTask == null) {
                hideTask = new TimerTask() {
                    @Override
                    public void run() {
                        // The Timer thread cannot touch views, so hiding is posted to the UI
                        // handler. Controls hide only if the capture button's tag is still "on"
                        // when the 650 ms delay ends.
                        getUiHandler(PrilaLixPlayControl.this).post(new Runnable() {
                            @Override
                            public void run() {
                                String s = (String) getCaptureButton(PrilaLixPlayControl.this).getTag();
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
        // Records whether sound was on before talk-only mode, so it can be restored later.
        originalAudio = "on".equals(soundButton.getTag());
        switchTalkMode("only_talk");
    }

    public void bringSurfaceToFront() {
        glSurfaceView.bringToFront();
        glSurfaceView.requestLayout();
    }

    public void refreshChannelStatus() {
        Logger.i(logTag, "==== nvrChannalIdHadIpc 有设备 ==== " + channelId + " , " + taskStatus);

        addChannelButton.setVisibility(GONE);

        if (device == null || deviceSn == null) {
            return;
        }

        // seekProgress is matched against ordinal() values, so these checks depend on the
        // declaration order of MNJni.MNTaskStatusCode.Status.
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
            onTaskDestroyed2();
            lastDestroyedTask = 0L;
        } else if (seekProgress == MNJni.MNTaskStatusCode.Status.MNTS_DEVICE_OFFLINE.ordinal()) {
            Logger.i(logTag, "设备不在线..." + channelId);
            // Cloud playback ignores offline and connect-failed states here.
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
            // An unmatched value reports a failure only when taskStatus is nonzero.
            if (taskStatus != 0) {
                onConnectFailed();
            }
        }
    }

    public void setActivityName(Class mClass) {
        this.lastActivityClass = mClass;
    }

    public void setAudioPlaySpeed(final int speed) {
        try {
            // PlaybackParams needs API 23. An unmatched speed code still writes the unchanged
            // params back. Exceptions from the track are caught and logged.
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
        // A null bitmap is ignored. Otherwise playType and playMode become 3 (quick browse) and
        // every overlay is hidden, so only the cover image shows.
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
        // alarm must not be null; it is dereferenced in the log. playType is 2, or 1 when a cloud
        // model is active. Any open decrypt dialog is closed, and pending message 4000 is dropped
        // before the new preparation is queued.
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
        // Exactly one of the two voice buttons is visible, depending on doubletalk.
        if (doubleTalkEnabled) {
            voiceButton.setVisibility(View.GONE);
            btnVoice.setVisibility(View.VISIBLE);
        } else {
            voiceButton.setVisibility(View.VISIBLE);
            btnVoice.setVisibility(View.GONE);
        }
    }

}
