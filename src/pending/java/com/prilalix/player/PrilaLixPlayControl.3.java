package com.prilalix.player;

import MNSDK.MNJni;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.alarm.download.AlarmDownloader;
import app.alarm.download.EncryptedDataListener;
import app.alarm.download.EncryptedPicCache;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.prilalix.decrypt.SecretLayout;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.alarm.CloudPlayActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.AlarmsBean;
import com.sellalio.camera.bean.OnSessionData;

import app.media.VideoProcessorCallback;

import java.io.File;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.player.PlayerConstants;
import app.player.PlayerView;
import app.player.ChannelClickListener;
import app.player.PlayerControl;
import app.player.VideoAuthCallback;
import app.player.VideoAuthorizationHelper;

import app.camera.support.AuthorityFlags;
import app.camera.support.DeviceCache;
import app.camera.support.TimeFormatter;

import app.audio.AudioQueueWorker;
import app.audio.AudioDataListener;
import app.audio.VolumeListener;
import app.audio.AudioRecorder;
import app.resources.GlideHelper;
import app.util.SpUtils;
import app.util.AppConfig;
import app.util.Logger;

import app.video.frame.FrameCallback;
import app.video.frame.FrameQueue;

import app.render.FrameRenderer;
import app.ability.DeviceAbilityChecker;
import app.dialog.CountdownTimer;
import app.popup.FullStreamCodePopup;

import app.media.ImageSourceListener;
import app.media.TransferCallback;

public class PrilaLixPlayControl extends FrameLayout implements PlayerView, View.OnClickListener, AudioDataListener, View.OnTouchListener, FrameCallback, VolumeListener, VideoAuthCallback, VideoProcessorCallback, CountdownTimer.TimerFinishedListener, FullStreamCodePopup.OnStreamCodeChangedListener, ImageSourceListener, PopupWindow.OnDismissListener, TransferCallback, SecretLayout.ClickListener, EncryptedDataListener {

    private final String logTag = PrilaLixPlayControl.class.getSimpleName();
    public int playType = 0;

    private PlayerConstants.VideoModel videoModel = PlayerConstants.VideoModel.MN_VIDEO_MODEL_LIVE;
    private PlayerConstants.PlayState viewState = PlayerConstants.PlayState.INIT_VIEW;

    private Context context;

    private ImageView coverImage;
    private ImageView playButton, fullscreenButton;

    private FrameLayout videoContainer;
    private LinearLayout controlBar;
    private FullStreamCodePopup streamCodePopup;

    private FrameRenderer renderer;
    private GLSurfaceView glSurfaceView;

    private SecretLayout secretLayout;

    private ProgressBar loadingProgress;
    private TextView statusText;

    private ImageView btnPlay, soundButton;

    private TextView dataFlowText;
    private TextView dataFlowUnitText;
    private ImageView btnCloudRecord, btnVolumeOff;

    private ImageView cloudImageView, cloudPauseButton, backIcon;
    private RelativeLayout alarmLayout;
    private LinearLayout bottomBar;

    private boolean downloadPending;

    // 长按监听
    private ChannelClickListener longClickListener;
    private FrameLayout overlayLayout, rootLayout, rockerContainer;
    private AudioQueueWorker audioPlayer;
    private CountdownTimer cleanupHelper;
    private FrameQueue mediaHelper;
    private PlayerControl playControlListener;
    private VideoAuthorizationHelper cloudPresenter; // 获取播放地址
    private DevicesBean device;                      //播放设备
    /**
     * Reentrant, so the thread holding it may lock it again without blocking.
     */
    private Lock taskLock = new ReentrantLock(); //任务锁
    private AudioRecorder mediaSession = null;

    private long taskId = 0, recordTaskId = 0, videoDuration = 0;
    private AlarmsBean alarmBean = null;

    /**
     * Timed messages 2000, 3000 and 4000 and delayed tasks go through this handler.
     */
    private PlayHandler handler = new PlayHandler(this);

    public boolean firstLayout = true;
    public boolean autoPlay = true;

    private boolean isCloudPaused = false;
    private boolean isDestroyed;

    /**
     * durationText starts at "00:00" until a cloud alarm sets a real duration.
     */
    private String deviceSn = "", alarmId = "", durationText = "00:00", cloudImageUrl = "";
    private int pageIndex = 0, channelId = 0, streamType = 0, clickedChannelIndex = 0;

    public int playIndex = 0;
    public int screenPosition = 0;

    public boolean isDeviceImage = false;

    public boolean imageDownloading = false;
    public boolean notifyImageDownload = false;

    private String downloadId = "";  //Alarm报警ID

    public boolean ptzTouched = false;

    private boolean is4Screen = true;
    private boolean is4ScreenShow = true;
    private boolean toolsEnabled = true;

    private String selectedTag = null;
    private String pendingText = null;

    public interface TimeListener {
        void onProgress(long progress);
    }

    private TimeListener timeListener;

    public static AudioQueueWorker getAudioPlayer(PrilaLixPlayControl refs) {
        return refs.audioPlayer;
    }

    private String lastDecryptKey = null;

    /**
     * Returns the key so the assignment can sit inside an expression.
     */
    public static String setLastDecryptKey(PrilaLixPlayControl refs, String key) {
        refs.lastDecryptKey = key;
        return key;
    }

    private void notifyRefreshView() {
        // The field is read once into a local so the null check and the call use the same
        // reference.
        PlayerControl listener = playControlListener;
        if (listener != null) {
            listener.refreshView();
        }
    }

    /**
     * Called when an alarm picture download finishes; index is the alarm id whose stored path is
     * looked up under "ddeye".
     */
    private void onImageDownloaded(String index) {
        String imagePath = SpUtils.getString("ddeye", index, "");
        Logger.i("4gDev", "图片路径存储起来 download4GPicId : " + downloadId + " , index : " + index);
        // Only the alarm whose picture was requested is updated; an empty downloadId never
        // matches, and clearing it makes later callbacks for the same id no-ops. index must not be
        // null, since equals is called on it.
        if (index.equals(downloadId) && !TextUtils.isEmpty(downloadId)) {
            PlayerControl listener = playControlListener;
            if (listener != null && notifyImageDownload) {
                imageDownloading = false;
                notifyImageDownload = false;
                listener.onDownloadProgress(true, 3, 100.0f, imagePath);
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
                // The visibility changes above still apply after destroy; only the Glide load is
                // skipped.
                if (isDestroyed) {
                    return;
                }
                GlideHelper.withContext(getContext())
                        .load(imagePath)
                        .error(R.mipmap.pl_img_home)
                        .into(coverImage);
            }
        }
        // These refreshes run for every finished download, matched or not.
        if (HomeActivity.getInstance() != null) {
            HomeActivity.getInstance().refreshDevImage();
        }
        if (CloudPlayActivity.getInstance() != null) {
            CloudPlayActivity.getInstance().setRefreshAlarmcuent();
        }
    }

    // 2000 触发长按回调，其它视为打开视频超时
    private void onTimeout(int what) {
        // 2000 reports a long click on the channel last clicked; every other code is treated as an
        // open-video timeout and reported as a connection failure.
        if (what == 2000) {
            ChannelClickListener listener = this.longClickListener;
            if (listener != null) {
                listener.onLongClick(this.clickedChannelIndex);
            }
        } else {
            Logger.write(this.logTag, "", "打开视频超时 ：" + this.deviceSn + " | channelId = " + this.channelId);
            onConnectFailed();
        }
    }

    /**
     * A failed native request destroys every task rather than only the current one.
     */
    private void onRequestFailed() {
        Logger.i(this.logTag, "-- MNJni mnts_Req_failed   cleanTasks --");
        destroyAllTasks();
    }

    private void resumeTask() {
        MNJni.ResumeTask(this.taskId);
    }

    private void showAlarm(AlarmsBean bean) {
        if (isDestroyed) {
            return;
        }
        // With neither a video URL nor a record URL the alarm is shown as a still picture;
        // otherwise it goes to cloud playback.
        if (TextUtils.isEmpty(bean.getVideoUrl()) && TextUtils.isEmpty(bean.getRecordUrl())) {
            viewState = PlayerConstants.PlayState.CLOUD_IMAGE;
            cloudImageView.setVisibility(View.VISIBLE);

            // Removing before sending keeps a single pending 3000 message, re-armed with a 3000 ms
            // delay on each call.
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
            // alarmId is cleared because a still picture has no video to play.
            alarmId = null;

            if (!TextUtils.isEmpty(bean.getImageUrl()) && bean.getImageUrl().startsWith("http")) {

                // This path reads the field alarmBean, not the parameter, so alarmBean must
                // already hold the alarm being shown.
                DevicesBean dev = DeviceCache.getInstance().getDevice(alarmBean.getDeviceSn());

                // A device missing from DeviceCache fails the dev != null test and falls to the
                // encrypted branch, so unknown devices are handled as if they support video
                // encryption.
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
                isDeviceImage = false;
                // The literal path "/null" selects the no-card picture and starts no download.
                if ("/null".equals(bean.getDevImagePath())) {
                    Logger.i("4gDev", "点击：没插卡");
                    if (isDestroyed) {
                        return;
                    }

                    GlideHelper.withContext(getContext())
                            .load(R.mipmap.pl_img_event_nocard_live).into(coverImage);
                } else {
                    // An empty stored path for this alarm id means no cached picture yet.
                    String alarmCachetPath = SpUtils.getString("ddeye", bean.getAlarmId(), "");
                    if (TextUtils.isEmpty(alarmCachetPath)) {

                        if (isDestroyed) {
                            return;
                        }
                        if (context != null) {
                            GlideHelper.withContext(context).load(R.mipmap.pl_img_home).into(coverImage);
                        }

                        Logger.i("4gDev", "点击：去下载 111  设备拿" + bean.getDeviceSn() + ",," + bean.getDevImagePath() + ",,," + bean.getAlarmId());

                        // downloadId is set before the native call so onImageDownloaded can match
                        // the finished picture to this alarm by its id.
                        downloadId = bean.getAlarmId();
                        // A result of -1 schedules message 4000 after 3000 ms, carrying the bean
                        // under the key "downlaodAlarm"; the receiver must read that exact
                        // spelling.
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
                        // A missing or zero-length file counts as no cache and falls through to a
                        // fresh download.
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
                                                // Returning false lets Glide go on with its own
                                                // failure handling for the target.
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

            // When alarmBean is null, the cloud views above stay visible but nothing starts
            // playing.
            if (alarmBean == null) {
                return;
            }

            // A record URL takes priority over the video URL and does not consult autoPlay.
            if (!TextUtils.isEmpty(bean.getRecordUrl())) {

                videoDuration = 10;
                Logger.i(logTag, "alarmVideoCountTimeSize : " + videoDuration);
                // Duration is end minus start, e.g. VStartTime 100 and VEndTime 130 give 30.
                videoDuration = alarmBean.getVEndTime() - alarmBean.getVStartTime();
                durationText = TimeFormatter.formatTime("mm:ss", videoDuration);

                setProgressBar(0.0f);
                onConnecting();
                setPlayType(playType);
                // 开始播放云录制视频
                startCloudRecordTask(alarmBean);
            } else {

                // The video URL path runs once while autoPlay is true; clearing it stops later
                // calls from requesting authorization again.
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

    /**
     * Starts cloud playback for an alarm: stops old output, tears down any running native task,
     * links the device if needed, then shows the alarm.
     */
    private void prepareCloudPlayback(AlarmsBean bean) {
        if (!TextUtils.isEmpty(bean.getRecordUrl()) || !TextUtils.isEmpty(bean.getVideoUrl())) {
            mediaHelper.stop();
            onConnecting();
        }
        // A non-zero taskId means a native task is still open; it is destroyed before a new one
        // starts.
        if (taskId != 0) {
            Logger.i(logTag, "--MNJni setCloudVideoUrlAndPlay isReleased  --");
            destroyAllTasks();
        }

        //连接设备
        if (MNJni.GetDeviceLinkStatus(bean.getDeviceSn()) ==
                MNJni.MNDeviceLinkStatusCode.LinkStatus.MNP2P_SESSION_STATUS_UNEXIST.ordinal() && bean.getDevImagePath() != null) {
            Logger.i("4gDev", "PrilaLixSdkLinkToDevice  4gDev MNP2P_SESSION_STATUS_UNEXIST");
            MNJni.LinkToDevice(bean.getDeviceSn(), false);

            // Each serial is added once to AppConfig.linkedDevices.
            if (!AppConfig.linkedDevices.contains(bean.getDeviceSn())) {
                AppConfig.linkedDevices.add(bean.getDeviceSn());
            }
        } else if (MNJni.GetDeviceLinkStatus(bean.getDeviceSn()) ==
                MNJni.MNDeviceLinkStatusCode.LinkStatus.MNP2P_SESSION_STATUS_LINKING.ordinal()) { //正在联接 的
            Logger.i("4gDev", "MNP2P_SESSION_STATUS_LINKING");
        }

        // showAlarm runs 10 ms later through the handler, after this method has returned.
        handler.postDelayed(() -> showAlarm(bean), 10);
    }

    /**
     * An empty string makes Gson return null, which setOnSessionView receives as is.
     */
    private void onSessionJson(String jsonData) {
        setOnSessionView(new Gson().fromJson(jsonData, OnSessionData.class));
    }

    private void showRunningView() {
        Logger.i(logTag, "== mnts_Running show == is4Screen :" + is4Screen + " , is4ScreenShow : " + is4ScreenShow + " , mDevChannelId : " + channelId);
        PlayerConstants.VideoModel model = this.videoModel;
        // NVR models pick stream 1 in four-screen mode and 0 otherwise, and show the surface only
        // when is4Screen or is4ScreenShow holds; other models always show it.
        if (model != PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR && model != PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE
                && model != PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE_FULL) {
            glSurfaceView.setVisibility(View.VISIBLE);
            // Alpha is restored along with visibility so the surface is fully opaque.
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
        if (this.videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {
            if (controlBar.getVisibility() != View.VISIBLE) {
                controlBar.setVisibility(View.VISIBLE);
            }
            if (alarmLayout.getVisibility() != View.VISIBLE) {
                alarmLayout.setVisibility(View.VISIBLE);
            }
            playButton.setImageResource(R.mipmap.live_list_btn_suspend);
            // The tag is set to "pause" even while the button is hidden, so the next toggle reads
            // the playing state.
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
        if (this.videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_LIVE && DeviceAbilityChecker.isGarrisonSupported(device)) {
            getCurrentGarrison();
        }
        PlayerConstants.VideoModel currentModel = this.videoModel;
        // A cloud playback paused by the user is paused again once the stream reports running.
        if ((currentModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD || currentModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) && isCloudPaused) {
            pause();
        }
    }

    private void onPtzTouched() {
        // ptzTouched is set here and not cleared here, so further touches do nothing until it is
        // false again.
        if (!ptzTouched) { // 移动摇杆未触碰
            ptzTouched = true;
            // Authority 0 or the PTZ control flag allows the touch to take effect.
            if (device.getAuthority() == 0 || AuthorityFlags.hasPtzControlAuth(device.getAuthority())) {
                Logger.i("PTZControl", "开始触摸");
                Object tag = soundButton.getTag();
                // Both tags must be String or null; a null tag matches neither "on" nor "gone", so
                // the rocker is hidden.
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

    /**
     * These static accessors hand private members to callers outside the class and add no checks
     * of their own.
     */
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
        refs.hideToolsLayout();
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

}
