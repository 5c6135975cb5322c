package com.prilalix.player;

import MNSDK.MNJni;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioTrack;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.api3.ShareWatchTimeHelper;
import app.audio.AudioDataListener;
import app.audio.AudioQueueWorker;
import app.audio.AudioRecorder;
import app.audio.VolumeListener;
import callback.ImageSourceListener;
import callback.TransferCallback;
import callback.VideoProcessorCallback;
import com.prilalix.decrypt.SecretLayout;
import com.prilalix.player.bean.VedioData;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.homepage.LivePlayActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.AlarmsBean;
import com.sellalio.camera.bean.OnSessionData;
import app.dialog.CountdownTimer;
import app.alarm.download.EncryptedDataListener;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import app.player.PlaybackCallback;
import app.player.PlayerConstants;
import app.player.PlayerControl;
import app.player.PlayerView2;
import app.player.ProgressListener;
import app.player.RefreshListener;
import app.player.TaskManager;
import app.player.VideoAuthCallback;
import app.player.ViewStateListener;
import app.popup.FullStreamCodePopup;
import ptz.PtzCommand;
import app.render.FrameRenderer;
import app.camera.support.FileLocator;
import app.util.AnimationUtils2;
import app.util.Base64Utils;
import app.util.ImageLoader;
import app.util.Logger;
import app.video.frame.FrameCallback;
import app.video.frame.FrameQueue;

/**
 * Player view that hosts the GL video surface, cover image and control overlays, and receives
 * audio, frame, auth and popup callbacks. Its state changes with the video model (live, cloud, TF
 * card, NVR, alarm area) set through setVideoModel.
 */
public class PrilaLixPlayControl extends FrameLayout implements PlayerView2,
        View.OnClickListener, AudioDataListener,
        View.OnTouchListener, FrameCallback, VolumeListener, VideoAuthCallback, VideoProcessorCallback,
        CountdownTimer.TimerFinishedListener, FullStreamCodePopup.OnStreamCodeChangedListener, ImageSourceListener, PopupWindow.OnDismissListener, TransferCallback,
        SecretLayout.ClickListener, EncryptedDataListener {

    public static float ZOOM_STEP = 0.1f;
    private final String logTag = PrilaLixPlayControl.class.getSimpleName();

    public boolean controlsVisible;
    public boolean autoPlay = true;
    public boolean talkEnabled = false;
    public int fileSize = 0;
    public RefreshListener mnWakeUpListener;

    public boolean isAutoHide = true;
    private boolean isLivePlaying = false;
    private boolean cloudImageReceived;
    private boolean fourgShowing;
    private boolean alarmAreaVisible;
    private boolean isSwitch = false;
    private boolean talkActive = false;
    private boolean originalAudio = false;
    private boolean hasTask = false;

    private int pageIndex = 0;
    private int channelId = 0;
    private int talkModel = 81;
    private int taskStatus = 0;

    /**
     * Most visibility decisions branch on this, so call setVideoModel before setPlayType, which
     * reads it.
     */
    private PlayerConstants.VideoModel LIVE_TYPE = PlayerConstants.VideoModel.MN_VIDEO_MODEL_LIVE;
    private PlayerConstants.Orientation ORIENTATION = PlayerConstants.Orientation.VERTICAL;

    /**
     * A taskId of 0 means no task is bound; setlVideoTaskContext uses that value to tear down
     * decoding and audio.
     */
    private long taskId = 0L, recordTaskId = 0L;
    private AlarmsBean alarmBean = null;

    private String ptzCommand = "0", deviceSn = "";
    private String playUrl = "";
    private String alarmType = "";
    private Context context;
    private DevicesBean device;
    private PlayerControl playControlListener;
    private ViewStateListener playerCallback;
    private ProgressListener statusListener;
    private PlaybackCallback premissionListener;
    private TimeListener timeListener;
    private ShareWatchTimeHelper alarmHelper;
    private AudioRecorder mediaSession = null;
    ////视频解码
    private FrameQueue mediaHelper;
    private FileLocator fileCache = new FileLocator();
    // audio
    private AudioQueueWorker audioPlayer;   ///自定义的AudioTrack 播放类
    private AudioTrack audioTrack;

    private GLSurfaceView glSurfaceView;
    private FrameRenderer renderer;

    private FrameLayout rootLayout;
    private ImageView coverImage;
    private RelativeLayout layoutTop;

    private ImageView backIcon, playButton, btnPlay;
    private ImageView addChannelButton, voiceButton;
    private ImageView cloudImageView, cloudPauseButton;

    private ImageView btnVoice, zoomButton, recordButton;

    private LinearLayout controlLayout;
    private ImageView soundButton, fullscreenButton;
    private TextView dataFlowText, playTimeText;

    private LinearLayout bottomBar2;
    private LinearLayout fourgLayout;
    private TextView statusText;

    private RelativeLayout alarmLayout;

    /**
     * A cached pool may run each task on its own thread, so back-to-back stream or speed switches
     * can run concurrently with no guaranteed order.
     */
    private ExecutorService executor = Executors.newCachedThreadPool();

    private FullStreamCodePopup gestureHelper;

    private PlayHandler handler = new PlayHandler(this);

    public void setFourg(boolean is_Show) {
        if (is_Show) {
            Logger.i("PrilaLixPlayControl", "setFourg VISIBLE");
            // The 4G overlay is suppressed while the status text shows the "getting data" or
            // "connect failed" message, so the overlay does not cover it.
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
            // Whether or not the overlay is shown, both play buttons are put into the paused
            // state.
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
        if (message == null) {
            return;
        }
        OnSessionData.ParamsBean event = message.getParams();
        // Events for other channels are ignored. Code 1 shows the no-IPC tip, and every other code
        // restarts playback.
        if (event != null && event.getChannel() == channelId) {
            Logger.i(logTag, "== setOnSessionView == ChannelId : getChannel : "
                    + event.getChannel() + " | mDevChannelId:  " + channelId + " | code :" + event.getCode());
            if (event.getCode() == 1) {
                Logger.i(logTag, "setOnSessionView : nvrChannalIdNullIpc");
                showNoIpcTip();
            } else {
                startPlay();
            }
        }
    }

    public void setOnVideoComeLinstener(TimeListener l) {
        this.timeListener = l;
    }

    public void setPlayControlLinstener(PlayerControl e) {
        this.playControlListener = e;
        // Width greater than height gives HORIZONTAL; a square screen counts as VERTICAL.
        int[] screenSize = getScreenSize();
        if (screenSize[0] > screenSize[1]) {
            ORIENTATION = PlayerConstants.Orientation.HORIZONTAL;
        } else {
            ORIENTATION = PlayerConstants.Orientation.VERTICAL;
        }
    }

    public void setPlayType(int ch) {
        pageIndex = ch;
        // Clears the previous cloud source so a new page does not replay a stale URL or size.
        alarmType = playUrl = null;
        fileSize = 0;
        playButton.setVisibility(View.GONE);
        // Only pages 0, 1 and 2 change layout; any other value just hides the play button.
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
        // With auto-hide on, only the video surface is zoomed; otherwise the whole control,
        // overlays included, is scaled.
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
        try {
            // Stream switching runs off the UI thread; execute throws if the executor no longer
            // accepts tasks, and that is only logged.
            executor.execute(() -> switchStreamMode(b));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setTalkModel(int bb) {
        // Any value other than 80 or 81 leaves both talk buttons unchanged.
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
        this.LIVE_TYPE = e;
        if (LIVE_TYPE == PlayerConstants.VideoModel.MN_VIDEO_MODEL_LIVE) {
            alarmAreaVisible = false;
            alarmLayout.setVisibility(View.GONE);
        } else if (LIVE_TYPE == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD || LIVE_TYPE == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {
            hideControlsGone();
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
            hideControls2();
            alarmLayout.setVisibility(View.GONE);
        } else if (LIVE_TYPE == PlayerConstants.VideoModel.MN_VIDEO_MODEL_ALARM_AREA) {
            alarmAreaVisible = false;
            hideControls3();
            alarmLayout.setVisibility(View.GONE);
        }
    }

    public void setVideoPlaySpeed(final int speed) {
        executor.execute(() -> switchPlayRate(speed));
    }

    public void setVisibilityTip(boolean text) {
        bottomBar2.setVisibility(GONE);
    }

    //设置隐藏还是显示
    public void setVisible(int v) {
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
        Logger.i(logTag, "==== setlVideoTaskContext ===" + mTaskContext);
        this.taskId = mTaskContext;
        // Zero unbinds the task: decoding is told to stop and the audio track is released.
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
            // Audio is reopened only when the sound button is in its "on" state.
            if ("on".equals(soundButton.getTag())) {
                openAudio();

                if (null != audioPlayer) {
                    audioPlayer.onStarted();
                }
            }
        }

        // Runs for both zero and non-zero contexts, passing the previous talk task id in and
        // storing the returned one.
        this.recordTaskId = TaskManager.startVoiceTalkTask(deviceSn, channelId, recordTaskId);
    }

    //消息云回放权限回调
    @Override
    public void onAuthSuccess(VedioData vedioUrl, String alarmId_) {
        // Replies whose alarm id does not match the current alarmBean are ignored, so a late reply
        // for an earlier alarm cannot start playback.
        if (null == alarmBean || null == alarmId_ || !alarmId_.equals(alarmBean.getAlarmId())) {
            Logger.logDevice(logTag, deviceSn, LIVE_TYPE + "==== 消息云回放 ==== 鉴权失败 0");
        } else if (null == vedioUrl.getUrls() || vedioUrl.getUrls().size() == 0) {
            Logger.logDevice(logTag, deviceSn, LIVE_TYPE + "==== 消息云回放 ==== 鉴权失败 1");
            onConnectFailed();
            // Resetting autoPlay lets the next attempt start on its own after a failed auth.
            autoPlay = true;
        } else {
            // Only the first URL is used; an empty presigned URL or zero file size counts as
            // failure.
            VedioData.UrlsBean urlsBean = vedioUrl.getUrls().get(0);
            if (null == urlsBean.getPresignedurl() || "".equals(urlsBean.getPresignedurl()) || urlsBean.getFile_size() == 0) {
                Logger.logDevice(logTag, deviceSn, LIVE_TYPE + "==== 消息云回放 ==== 鉴权失败 2");
                onConnectFailed();
                autoPlay = true;
            } else {
                String url = urlsBean.getPresignedurl();
                alarmType = null;
                playUrl = url;
                fileSize = urlsBean.getFile_size();
                Logger.logDevice(logTag, deviceSn, LIVE_TYPE + "==== 消息云回放 ==== 鉴权成功");
                try {
                    executor.execute(() -> {
                        // Playback setup runs on the executor, off the calling thread.
                        startCloudPlayback(url, urlsBean);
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
            onTalkModeChanged(model);
        } else if ("phone_talk".equals(model)) {
            onTalkModeChanged(model);
        }
    }

    public void showNoIpcTip() {
        Logger.i(logTag, "==== nvrChannalIdNullIpc 没有设备  ==== " + channelId);
        // The status is recorded even in cloud modes, which then return without touching the UI.
        taskStatus = 404;
        if (LIVE_TYPE == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD || LIVE_TYPE == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {
            return;
        } else {
            isLivePlaying = false;
            btnPlay.setVisibility(View.GONE);
            stopProgressTimer2();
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
                // Alpha 0 hides the video surface while it keeps its size and place in the layout.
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
        try {
            // controlsVisible acts as a once-only guard: audio is released on the first call and
            // skipped until the flag is cleared elsewhere.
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
        // Audio from any task other than the bound one is dropped.
        if (task_id == taskId) {
            if (audioPlayer != null && audioTrack != null) {
                try {
                    if (LIVE_TYPE == PlayerConstants.VideoModel.MN_VIDEO_MODEL_TF_CARD) {
                        // The TF card branch differs from the live branch only in its log line.
                        if (task_id == taskId && audioPlayer != null && audioTrack != null && ByteBuffer.wrap(buf).remaining() > 0 && audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                            Logger.i(logTag, " 卡回放");
                            // On API 23 and above the write is non-blocking, so the callback
                            // thread is not held when the track buffer is full; older versions use
                            // the blocking write.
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
        startPlay();
    }

    //停止喊话
    public void stopVoiceTalkAndPause() {
        try {
            // Stopping the voice talk and pausing the task run in that order on one worker thread,
            // off the UI thread.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    MNJni.StopVoiceTalk(getTalkTaskId(PrilaLixPlayControl.this));
                    MNJni.PauseTask(getTaskId(PrilaLixPlayControl.this));
                }
            });
            if (mediaSession != null) {
                mediaSession.stopRecording();
            }

            if (LivePlayActivity.Instance != null) {
                LivePlayActivity.Instance.setVoiceVisibleOrGone(false);
            }

            // Restores the sound state that was in effect before talking began.
            if (originalAudio) {
                openAudio();
            } else {
                closeAudio();
            }
            btnVoice.setTag("off");
            btnVoice.setImageResource(R.mipmap.full_live_list_btn_call);
            if (playControlListener != null) {
                playControlListener.setRecording(false);
            }

            // Pausing the task cuts mobile data use, and the 4G overlay is shown so playback can
            // be resumed.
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
        // Returns null when no device is set, no frame is available, or conversion fails.
        if (null == device) {
            return null;
        }
        int[] width = new int[1];
        int[] height = new int[1];
        try {
            ByteBuffer byteBuffer = renderer.readFrame(width, height);
            if (null != byteBuffer) {
                // 24-bit BMP: 3 bytes per pixel plus a 54-byte header. For example, 1920x1080
                // gives 6,220,800 + 54 = 6,220,854 bytes.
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
        // The last command is kept so later calls can refer to it.
        this.ptzCommand = type;
        PtzCommand.send(taskId, 0, type, x, y, p);
    }

    //断开喊话
    @Override
    public void stopVoiceTalk() {
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    MNJni.StopVoiceTalk(getTalkTaskId(PrilaLixPlayControl.this));
                }
            });
            if (mediaSession != null) {
                mediaSession.stopRecording();
            }

            if (LivePlayActivity.Instance != null) {
                LivePlayActivity.Instance.setVoiceVisibleOrGone(false);
            }

            if (originalAudio) {
                openAudio();
            } else {
                closeAudio();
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
        // Slides the data-flow text right by the distance to the control bar's right edge over 800
        // ms.
        AnimationUtils2.translate(dataFlowText, 0f,
                controlLayout.getWidth() - dataFlowText.getX(), 0f,
                0f, 800L, true, new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Clearing the animation before hiding stops the view from snapping back
                        // to its start position.
                        getDataFlowText(PrilaLixPlayControl.this).setAnimation(null);
                        getDataFlowText(PrilaLixPlayControl.this).setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
    }

    /**
     * Receives playback progress as a long time value.
     */
    public interface TimeListener {
        void onProgress(long timeLong);
    }

}
