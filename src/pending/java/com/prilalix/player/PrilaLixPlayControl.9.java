package com.prilalix.player;

import MNSDK.MNJni;

import android.app.Activity;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ability.DeviceAbilityChecker;
import app.audio.AudioDataListener;
import app.audio.AudioQueueWorker;
import app.audio.VolumeListener;
import app.common.AppStatusManager;
import app.dialog.TimerFinishedListener;
import app.alarm.download.AlarmDownloader;
import app.alarm.download.EncryptedDataListener;
import app.alarm.download.EncryptedPicCache;
import app.alarm.download.EncryptionPasswordManager;
import app.camera.support.FileLocator;
import app.video.frame.FrameCallback;
import app.resources.GlideHelper;
import app.player.PlayerConstants;
import app.player.PlayerControl;
import app.player.PlayerView2;
import app.player.VideoAuthCallback;
import app.popup.FullStreamCodePopup;
import app.event.LocalRecorder;
import app.render.FrameRenderer;
import stream.ImageSourceListener;
import stream.TransferCallback;
import stream.VideoProcessorCallback;
import task.TaskApi;

import com.google.gson.Gson;
import com.kongqw.rockerlibrary.view.RockerView;
import com.prilalix.decrypt.DecryptDialog;
import com.prilalix.decrypt.SecretLayout;
import com.prilalix.player.video.VideoBean;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.homepage.LivePlayActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.AlarmsBean;

import app.util.AppConfig;
import app.util.DateUtils;
import app.util.ImageLoader;
import app.util.Logger;
import app.util.MediaFileUtils;
import app.util.SpUtils;
import app.util.StorageDirs;
import app.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Player view that drives live, cloud, TF-card and alarm playback for one device channel and
 * receives the SDK, audio, frame and popup callbacks for it.
 */
public class PrilaLixPlayControl extends FrameLayout implements PlayerView2, View
    .OnClickListener,
                                                              AudioDataListener,
                                                              View.OnTouchListener,
                                                              FrameCallback,
                                                              VolumeListener, VideoAuthCallback,
                                                              VideoProcessorCallback,
                                                              TimerFinishedListener,
                                                              FullStreamCodePopup.StreamCodeChangedListener,
                                                              ImageSourceListener,
                                                              PopupWindow.OnDismissListener,
                                                              TransferCallback, SecretLayout.ClickListener,
                                                              EncryptedDataListener {

    private static final double ANGLE_22_5 = 22.5;
    
    private     PlayHandler      handler       = new PlayHandler(this);
    public      Timer            refreshTimer;
    private     AudioQueueWorker audioPlayer;
    private     Context        context;
    private     FrameLayout    rootLayout;
    private     LinearLayout   controlBar2;
    private     LinearLayout   bottomBar2;
    private     FrameLayout    videoContainer;
    /**
     * Video cover image layer
     */
    private     ImageView      coverImage;
    public      DecryptDialog  decryptDialog;
    private     FrameLayout    overlayLayout;
    private     TextView       statusText;
    private     ImageView      iconPtzHint;
    private     ImageView      btnPlay;
    private     ImageView      btnSeekForward;
    /**
     * Talkback button icon
     */
    private     ImageView      btnVoice;
    private     RelativeLayout layoutTop;
    private     GLSurfaceView  glSurfaceView;
    
    private     LinearLayout      controlLayout;
    private     ImageView         zoomButton;
    private     ImageView         btnSnapshot;
    private     ImageView         btnFullscreen;
    /**
     * Sound
     */
    private     ImageView         audioButton;
    private     ImageView         playButton, recordButton, soundButton;
    private     TextView          fourgTipText;
    private final String          logTag        = PrilaLixPlayControl.class.getSimpleName();
    public      int               playType      = 0;
    private     boolean           isLivePlaying = false;
    private     PlayerConstants.VideoModel videoModel = PlayerConstants.VideoModel.MN_VIDEO_MODEL_LIVE;
    private     PlayerControl     playControlListener;
    private     long              taskId        = 0L, downloadTaskId = 0L;
    private     FullStreamCodePopup         gestureHelper;
    private     AlarmsBean        alarmBean     = null;
    private     String            alarmType     = "";
    private     String            deviceSn      = "";
    private     int               channelId     = 0;
    private     long              cloudTaskId   = 0L;
    private     ExecutorService   executor      = Executors.newCachedThreadPool();
    private     FileLocator fileCache             = new FileLocator();
    private     FrameRenderer     renderer;
    public      boolean           isDownloadingAlarm   = false;
    private     boolean           isSwitch        = false;
    private     boolean           isLinkPending        = false;
    private     boolean           released             = false;
    private     boolean           isPtzMode            = false;
    private     boolean           isFullScreen;
    private     boolean           isDestroyed;
    private     float             aspectRatio   = 1.1065753f;
    /**
     * Talk mode, 81 by default; volume callbacks are ignored in mode 80
     */
    private     int               talkModel     = 81;
    private     boolean           originalAudio = false;
    public      boolean           downloadActive        = false;
    public      String            downloadAlarmId       = "";
    public      long              firstFrameTime = 0L;
    public      double            speedKb        = 0.0;
    public      double            fpsTotal       = 0.0;
    private     int               taskStatus     = 0;
    public      int               anchorState    = 0;
    public      int               connectState   = 0;
    private     String            lockState      = "0";
    private     String             defaultChannel = "0";
    private     SecretLayout       secretLayout;
    private     String             lastEncryptedUrl = null;
    public    List<AlarmDownloader.DownloadBean> pendingImages = new ArrayList<>();
    private     boolean           authorityLimited;
    private     DevicesBean       device;
    private     boolean           alarmAreaVisible;
    private     String            lastDecryptKey = null;
    /**
     * Ptz control
     */
    @Override
    public void onDirectionChanged(RockerView.Direction angle) {
        try {
            // Directions arriving after the executor is shut down are dropped; rocker handling
            // otherwise runs off the UI thread.
            if (executor.isShutdown()) {
                return;
            }
            executor.execute(()->handleRockerDirection(angle));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void startLinkTask(final String sn, final boolean needCheck) {
        Logger.i(logTag, "linkToStartTask : " + sn + " , " + needCheck);
        try {
            // Linking runs on the executor; a rejected submission is only logged.
            executor.execute(()->linkDeviceIfNeeded(sn, needCheck));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    
    public void updateTaskUrl(String mStrCloudImgUrl, String lockState) {
        this.lockState = lockState;
        TaskApi.updateImageUrl(taskId, 0, mStrCloudImgUrl);
    }
    
    /**
     * Update cloud image, encryption status
     *
     * @param localImgName Local image address
     * @param serverImgUrl Server-side images
     */
    public void refreshEncryptedPreview(String localImgName, String serverImgUrl) {
        Logger.i(logTag, "加密状态 ：localimagurl :" + localImgName + " ， serverImg ：" + serverImgUrl + " , Encryption : " + DeviceAbilityChecker.isVideoEncryptionSupported(device));
        // Set true only when localImgName names an existing file; the local file then wins over
        // serverImgUrl.
        boolean isLocalImgEmpty = false;
        
        if (!TextUtils.isEmpty(localImgName)) {
            if (new File(localImgName).exists()) {
                isLocalImgEmpty = true;
            } else {
                // A stored snapshot path whose file is gone is cleared for this device so later
                // lookups fall back.
                SpUtils.putString("cutoPic", deviceSn, "");
            }
        }
        if (DeviceAbilityChecker.isVideoEncryptionSupported(device)) {
            boolean needDecryptUpdate = EncryptionPasswordManager.getInstance().needsDecryptUpdate(device.getSn(), device.getEncryption());
            Logger.i(logTag, "加密状态 ：" + needDecryptUpdate);
            // While a password update is needed, the cover and video are hidden and only the
            // secret layout with its overlay is shown.
            if (needDecryptUpdate) {
                coverImage.setVisibility(GONE);
                videoContainer.setVisibility(GONE);
                secretLayout.setVisibility(VISIBLE);
                overlayLayout.setVisibility(VISIBLE);
            } else {
                secretLayout.setVisibility(GONE);
                videoContainer.setVisibility(VISIBLE);
                overlayLayout.setVisibility(GONE);
                if (isLocalImgEmpty) {
                    ImageLoader.getInstance().load(getContext(), coverImage, localImgName);
                } else {
                    ImageLoader.getInstance().load(getContext(), coverImage, serverImgUrl);
                }
            }
        } else {
            secretLayout.setVisibility(GONE);
            videoContainer.setVisibility(VISIBLE);
            overlayLayout.setVisibility(GONE);
            if (isLocalImgEmpty) {
                ImageLoader.getInstance().load(getContext(), coverImage, localImgName);
            } else {
                ImageLoader.getInstance().load(getContext(), coverImage, serverImgUrl);
            }
        }
    }
    
    public int getActionState() {
        return playType;
    }
    
    public int getChannelId() {
        return channelId;
    }
    
    /**
     * Get the currently operated DevicesBean object
     */
    public DevicesBean getCurrentDevice() {
        return device;
    }
    
    /**
     * Queries the current guard status of the task
     */
    public void getCurrentGarrison() {
        TaskApi.queryGuardStatus(taskId);
    }
    
    public double getNfps() {
        return fpsTotal;
    }
    
    public boolean getOriginalAudio() {
        return originalAudio;
    }
    
    /**
     * Get the tag of the talk button
     *
     * @return Microphone button state, on or off
     */
    public String getPhoneTagTip() {
        // Expects a tag to have been set on btnVoice before this is called.
        return btnVoice.getTag().toString();
    }
    
    /**
     * @return Recording button state, on or off
     */
    public String getRecordTagTip() {
        return recordButton.getTag().toString();
    }
    
    public int getTaskStatus() {
        return taskStatus;
    }
    
    public String getTipTagTip() {
        if (statusText.getVisibility() == VISIBLE) {
            return statusText.getText().toString();
        } else {
            return "";
        }
    }
    
    public double getTotalFlow() {
        return speedKb;
    }
    
    public long getVideoOpenTime() {
        return firstFrameTime;
    }
    
    public long getVideoTaskContext() {
        return taskId;
    }
    
    @Override
    public void stopAudio() {
        // The "off" tag marks audio as already stopped, so repeated calls do nothing.
        if ("off".equals(soundButton.getTag())) {
            return;
        }
        Logger.i(logTag, "stopAudio 关闭声音");
        
        if (audioPlayer != null) {
            audioPlayer.onStopped();
        }
        releaseAudioTrack();
        soundButton.setTag("off");
        soundButton.setImageResource(R.mipmap.full_live_list_btn_sound);
        audioButton.setImageResource(R.mipmap.news_list_btn_sound_n);
        cancelHideToolsSignal();
        if (playControlListener != null) {
            playControlListener.setTalkEnabled(false);
        }
    }
    
    public void stopRendering() {
        if (renderer != null) {
            renderer.release();
        }
    }
    
    /**
     * Connecting, continue to show the loading bar at this time
     */
    public void onConnecting() {
        Logger.i(logTag, "== mntsStateConnecting == mDevChannelId__" + channelId + "mn_TaskStatus : " + taskStatus);
        // The loading state is posted to the handler so it is applied on the handler's thread.
        handler.post(() -> showLoading());
    }
    
    /**
     * Shows the cached multi-screen cover image, falling back to the device picture
     */
    public void showDevicePreview(DevicesBean dataItem) {
        // The key joins serial and channels; an empty value or a missing file falls back to
        // showDevicePic.
        String str = SpUtils.getString("mutil_screem_local", "mutil_" + dataItem.getSn() + dataItem.getChannels(), "");
        if (TextUtils.isEmpty(str)) {
            showDevicePic(dataItem);
        } else {
            if (new File(str).exists()) {
                // A null context skips loading, leaving the cover as it was.
                if (context == null) {
                    return;
                }
                ImageLoader.getInstance().load(context, coverImage, str);
            } else {
                showDevicePic(dataItem);
            }
        }
    }
    
    /**
     * Forwards the device volume to the live play screen unless talk mode is 80
     */
    @Override
    public void onVolumeChanged(int volume) {
        // The cast requires context to be an Activity; the volume is applied on its UI thread and
        // only while a LivePlayActivity instance exists.
        if (talkModel == 80) {
            return;
        }
        ((Activity) context).runOnUiThread(() -> {
            LivePlayActivity livePlayActivity = LivePlayActivity.Instance;
            if (livePlayActivity != null) {
                livePlayActivity.setVoice(volume);
            }
        });
    }
    
    /**
     * Downloads the 24-hour cloud recording of the current alarm
     */
    public void downloadCloud24hRecord() {
        // Only an alarm in play type 1 can be downloaded. isDownloadingAlarm lets only one such
        // download run at a time and is reset on every early exit.
        if (alarmBean == null || playType != 1) {
            ToastUtil.showToastPosted(context.getString(R.string.no_valid_download_address));
            return;
        }
        if (isDownloadingAlarm) {
            ToastUtil.showToastPosted(context.getString(R.string.already_download_task));
            return;
        }
        isDownloadingAlarm = true;
        Logger.i(logTag, "下载24小时云录像 : " + new Gson().toJson(alarmBean));
        String currentTime = DateUtils.formatNow(DateUtils.FILE_NAME_FORMAT);
        // The file name is the current time text followed by the alarm id. For example, time text
        // T and alarm id 123 give the path <record dir>T123.mp4.
        String random = currentTime + alarmBean.getAlarmId();
        String path = StorageDirs.getRecordDir() + random + ".mp4";
        // A recording already saved for this alarm is reused. The listener gets 100 percent with
        // that path and no task is created.
        File mFile = fileCache.locate(StorageDirs.getRecordDir(), "mp4", alarmBean.getAlarmId());
        if (mFile == null) {
            mFile = new File(path);
        }
        if (mFile != null && mFile.exists()) {
            isDownloadingAlarm = false;
            if (playControlListener != null)
                playControlListener.setPtzControl(true, 30, 100.0F, mFile.getPath());
            return;
        }
        MNJni.MNTaskType taskType = new MNJni.MNTaskType(MNJni.MNTaskType.Type.MTT_CLOUD_ALARM.ordinal());
        MNJni.MNOutputDataType pt = new MNJni.MNOutputDataType(MNJni.MNOutputDataType.Type.MODT_FFMPEG_YUV420.ordinal());
        MNJni.MNCloudTaskType ct = new MNJni.MNCloudTaskType(MNJni.MNCloudTaskType.Type.MCTT_DOWNLOAD.ordinal());
        /**
         * Cloud task ID, get the value directly by calling the function.
         */
        downloadTaskId = MNJni.PrepareTask(taskType, 0);
        MNJni.MN24CloudRecordInfo[] _24CloudRecordInfo;
        _24CloudRecordInfo = new MNJni.MN24CloudRecordInfo[]{new MNJni.MN24CloudRecordInfo(alarmBean.getRecordUrl(), alarmBean.getvStartLocalTime(), alarmBean.getvEndLocalTime())};
        MNJni.Config24HCloudRecordAutoTaskNew(downloadTaskId, deviceSn, _24CloudRecordInfo,
                alarmBean.getvStartLocalTime(),
                alarmBean.getvEndLocalTime(),
                pt, ct);
        // The task is started only after local recording is registered for it; if registration
        // fails, the task is torn down instead.
        if (LocalRecorder.getInstance().startRecord(random, downloadTaskId)) {
            MNJni.StartTask(downloadTaskId);
            if (playControlListener != null)
                playControlListener.setPtzControl(true, 0, 0.0F, null);
        } else {
            isDownloadingAlarm = false;
            try {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Teardown runs on the executor, off the UI thread. Only a zero return
                        // from DestroyTask clears the stored id and notifies the view, and that
                        // notice is posted back to the UI handler.
                        LocalRecorder.getInstance().stopRecord(getLastPlayTime(PrilaLixPlayControl.this));
                        int ret = MNJni.DestroyTask(getLastPlayTime(PrilaLixPlayControl.this));
                        if (ret == 0) {
                            setLastPlayTime(PrilaLixPlayControl.this, 0L);
                            getUiHandler(PrilaLixPlayControl.this).post(new Runnable() {
                                @Override
                                public void run() {
                                    if (getViewCallback(PrilaLixPlayControl.this) != null)
                                        getViewCallback(PrilaLixPlayControl.this).setPtzControl(false, 2, 0.0F, null);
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
    
    /**
     * Split screen view preview
     */
    public void showMultiPreview(DevicesBean dataItem, File file) {
        Logger.i(logTag, "showMultiPerPic devName : " + dataItem.getDev_name() + " , channelId : " + dataItem.getChannels() + " , file : " + file);
        coverImage.setVisibility(VISIBLE);
        if (file != null) {
            Logger.i(logTag, "showMultiPerPic filePath : " + file.getPath());
            // Once destroyed, no image load is started, but device is still not updated in that
            // case.
            if (isDestroyed) {
                return;
            }
            GlideHelper.withContext(context)
                    .load(file)
                    .dontAnimate()
                    .fitCenter()
                    .error(R.mipmap.pl_img_home)
                    .placeholder(R.mipmap.pl_img_home)
                    .into(coverImage);
        } else {
            showDevicePreview(dataItem);
        }
        this.device = dataItem;
    }
    
    @Override
    public void onSecretClick(String onlyId, String mOnlyId, String dowanloadUrl, SecretLayout.SecretType type) {
        Logger.i(logTag, "视频解密 onDecryptClick（）：ssid :" + onlyId + " , onlyId : " + mOnlyId + " , mOnlyId : " + this.lastEncryptedUrl + " , dowanloadUrl : " + dowanloadUrl);
        lastEncryptedUrl = mOnlyId;
        // The dialog is built only once, so its listener keeps the type, onlyId, mOnlyId and
        // dowanloadUrl of the first call; later calls only change what is shown, not what
        // onConfirm acts on.
        if (decryptDialog == null) {
            decryptDialog = new DecryptDialog(getContext(), new DecryptDialog.PasswordListener() {
                @Override
                public void onConfirm(String serverPwd, String devPwd) {
                    getExecutorService(PrilaLixPlayControl.this).execute(() -> {
                        applyDecryptResult(type, onlyId, mOnlyId, dowanloadUrl, serverPwd, devPwd);
                    });
                }
                
                private void applyDecryptResult(SecretLayout.SecretType type, String onlyId, String mOnlyId, String dowanloadUrl, String serverPwd, String devPwd) {
                    if (SecretLayout.SecretType.Encrypted_CLOUD_IMAGE == type) {
                        // The list is cleared first so the confirmed image is the only priority
                        // task handed to the cache.
                        pendingImages.clear();
                        pendingImages.add(new AlarmDownloader.DownloadBean(onlyId, mOnlyId, dowanloadUrl));
                        EncryptedPicCache.getInstance().setPriorityTasks(pendingImages);
                    } else {
                        setCryptorPassword(serverPwd, devPwd);
                    }
                }
                
                @Override
                public void onCancel(String onlyId) {
                    setCloudImageUrl(PrilaLixPlayControl.this, null);
                }
                
                @Override
                public void onDismiss(String onlyId) {
                    setCloudImageUrl(PrilaLixPlayControl.this, null);
                }
            });
        }
        // power is true only in live mode on a device not shared from others.
        boolean power = videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_LIVE
                && !DeviceAbilityChecker.isSharedFromOthers(device);
        // In cloud-progress mode, asking again for the same onlyId and mOnlyId pair as the
        // previous request shows the error line; a different pair hides it.
        if (videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {
            String key = onlyId + mOnlyId;
            if (lastDecryptKey != null && lastDecryptKey.equals(key)) {
                decryptDialog.setErrorVisible(true);
            } else {
                decryptDialog.setErrorVisible(false);
            }
            lastDecryptKey = key;
        }
        // The second argument is false only when a device is set and power is false; with no
        // device it is always true.
        decryptDialog.setDeviceSn(onlyId, device != null && !power ? false : true);
        if (!decryptDialog.isShowing()) {
            decryptDialog.show();
        }
    }
    
    /**
     * Download 4G images.
     */
    public void download4GImage() {
        // Requires alarmBean to be non-null. A device path of "/null" counts as no address.
        if ("/null".equals(alarmBean.getDevImagePath())) {
            ToastUtil.showToastPosted(context.getString(R.string.no_valid_download_address));
            return;
        }
        File mFile = fileCache.locate(StorageDirs.getImagesDir(), "bmp", alarmBean.getAlarmId());
        // A cached bmp counts as present only when it is longer than 20 bytes.
        if (mFile != null && mFile.length() > 20) {
            Logger.i(logTag, "down4GImage() 本地图片存在 : " + mFile.getPath());
            if (playControlListener != null) {
                isDownloadingAlarm = false;
                playControlListener.setPtzControl(true, 30, 100.0F, mFile.getPath());
            }
            return;
        }
        // A stored path under "ddeye" for this alarm id is copied into the images directory under
        // a new time-stamped name, and the copy is reported.
        String ddeye = SpUtils.getString("ddeye", alarmBean.getAlarmId(), "");
        File file;
        boolean isExist = !TextUtils.isEmpty(ddeye)
                && (file = new File(ddeye)).exists() && file.length() > 0;
        if (isExist) {
            Logger.i(logTag, "down4GImage() 本地图片存在 : " + ddeye);
            String path = StorageDirs.getImagesDir() + DateUtils.formatNow(DateUtils.FILE_NAME_FORMAT) + alarmBean.getAlarmId() + ".bmp";
            File oldFile = new File(ddeye);
            if (oldFile.exists()) {
                MediaFileUtils.copyFileStream(ddeye, path);
                if (playControlListener != null) {
                    isDownloadingAlarm = false;
                    playControlListener.setPtzControl(true, 3, 100.0F, path);
                }
                return;
            }
        }
        Logger.i(logTag, "down4GImage() 本地图片不存在，去下载 : " + ddeye);
        // These fields are set before the native call so later callbacks can match the alarm. A
        // return of -1 clears them and reports failure to the listener.
        downloadActive = true;
        downloadAlarmId = alarmBean.getAlarmId();
        if (-1 == MNJni.DownloadAlarmPicData(alarmBean.getDeviceSn(), 0, alarmBean.getDevImagePath(), alarmBean.getAlarmId())) {
            Logger.i(logTag, "down4GImage() 下载图片失败 : ");
            downloadAlarmId = "";
            if (playControlListener != null) {
                isDownloadingAlarm = false;
                downloadActive = false;
                playControlListener.setPtzControl(false, 2, 0.0F, null);
            }
        }
    }
    
    /**
     * Device offline
     */
    public void onDeviceOffline2() {
        // The status is recorded before the mode check, so alarm-area mode also keeps the offline
        // code while skipping every UI change.
        taskStatus = MNJni.MNTaskStatusCode.Code.MNTS_DEVICE_OFFLINE.ordinal();
        Logger.i(logTag, "== mntsStateDeviceOffline == mDevChannelId__" + channelId + "mn_TaskStatus : " + taskStatus);
        if (videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_ALARM_AREA) {
            return;
        }
        // Cloud and cloud-progress playback leave the view untouched on device offline.
        if (videoModel != PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD && videoModel != PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD_PROGRESS) {
            isLivePlaying = false;
            secretLayout.setVisibility(GONE);
            videoContainer.setVisibility(VISIBLE);
            btnPlay.setVisibility(GONE);
            // When appType is not 1, a connect-failed text is shown with the play button for
            // retry; appType 1 shows only an offline text. Both are suppressed while
            // AppStatusManager.inTransition is set.
            if (AppConfig.appType != 1) {
                if (! AppStatusManager.inTransition) {
                    statusText.setVisibility(VISIBLE);
                    btnPlay.setVisibility(VISIBLE);
                    statusText.setText(getContext().getString(R.string.task_connect_failed));
                }
            } else {
                if (! AppStatusManager.inTransition) {
                    statusText.setVisibility(VISIBLE);
                    statusText.setText(getContext().getString(R.string.task_offline));
                }
            }
            // Recording, playback state and audio are stopped after the message is set, so the
            // status text shows even while those stop.
            stopRecord();
            resetPlaybackState();
            stopAudio();
            // In TF-card mode the play button is reset to the "finished" tag so the next press
            // starts again.
            if (videoModel == PlayerConstants.VideoModel.MN_VIDEO_MODEL_TF_CARD) {
                playButton.setImageResource(R.mipmap.live_list_btn_play);
                playButton.setTag("finished");
            }
            stopProgressTimer2();
        }
    }
    
    /**
     * Shows the device preview image
     */
    public void showDevicePic(DevicesBean item) {
        device = item;
        String logoUrl = item.getLogo();
        String path = "";
        // Type 4 devices store snapshots per serial plus channels; others store them per serial
        // only.
        if (item.getType() == 4) {
            Logger.i(logTag, "showPerPic item.getType() == 4 =====");
            path = SpUtils.getString("cutoPic", item.getSn() + item.getChannels(), "");
        } else {
            Logger.i(logTag, "showPerPic item.getType() != 4 =====");
            path = SpUtils.getString("cutoPic", item.getSn(), "");
        }
        String mPath = path;
        // With no stored path the logo URL is loaded as is, even when it is null.
        if (!"".equals(mPath)) {
            if (new File(mPath).exists()) {
                Logger.i(logTag, "showPerPic 文件存在 =====");
                if (context == null) {
                    return;
                }
                ImageLoader.getInstance().load(context, coverImage, mPath);
            } else if (logoUrl != null) {
                Logger.i(logTag, "showPerPic logoUrl存在 =====" + logoUrl);
                if (context == null) {
                    return;
                }
                ImageLoader.getInstance().load(context, coverImage, logoUrl);
            } else {
                Logger.i(logTag, "showPerPic 文件不存在 = logoUrl不存在 ====");
                if (context == null) {
                    return;
                }
                ImageLoader.getInstance().loadResource(context, coverImage, R.mipmap.pl_img_home);
            }
        } else {
            Logger.i(logTag, "showPerPic logoUr =====" + logoUrl);
            if (context == null) {
                return;
            }
            ImageLoader.getInstance().load(context, coverImage, logoUrl);
        }
        // A type 4 device in status 404 keeps its cover hidden.
        if (item.getType() == 4 && this.taskStatus == 404) {
            coverImage.setVisibility(INVISIBLE);
        } else {
            coverImage.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onFrame(VideoBean videoData) {
        // Buffers are sized from each frame before the planes are copied, so a change in
        // resolution is picked up on the next frame. Rendering is requested after the upload, and
        // the rest of the frame handling is posted to the handler.
        if (renderer != null && videoData != null) {
            try {
                renderer.allocateBuffers(videoData.getnWidth(), videoData.getnHeight());
                renderer.updateFrame(videoData.getY(), videoData.getU(), videoData.getV());
                glSurfaceView.requestRender();
                handler.post(() -> onRunableVideoData(videoData));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Download alarm
     */
    public void downloadAlarmMedia() {
        if (alarmBean == null) {
            ToastUtil.showToastPosted(context.getString(R.string.no_valid_download_address));
            return;
        }
        // Sources are tried in a fixed order: 24-hour record URL, then cloud video URL, then image
        // URL, then device image path. Only the first non-empty one is used.
        if (!TextUtils.isEmpty(alarmBean.getRecordUrl())) {// 24小时录像
            Logger.i(logTag, " ======  24小时云录像下载 ====== ");
            downloadCloud24hRecord();
        } else if (!TextUtils.isEmpty(alarmBean.getVideoUrl())) {// 普通云录像
            Logger.i(logTag, " ======  普通云录像下载 ====== ");
            downloadCloudAlarmVideo();
        } else if (alarmBean != null && !TextUtils.isEmpty(alarmBean.getImageUrl())) {
            downloadAlarmImage(alarmBean);
        } else if (alarmBean.getDevImagePath() != null) {// 4G图片
            Logger.i(logTag, " ======  4G本地图片下载 ====== ");
            download4GImage();
        } else {
            ToastUtil.showToastPosted(context.getString(R.string.no_valid_download_address));
        }
    }
    
    /**
     * Task completed
     */
    public void onTaskFinished2() {
        Logger.i(logTag, "== mntsStatefinished == , mDevChannelId = " + channelId + " , isSwitch = " + isSwitch);
        // Finishing work is posted to the handler rather than run on the calling thread.
        handler.post(() -> onTaskFinished());
    }
    
    /**
     * Turn off recording
     */
    @Override
    public String stopRecord() {
        // The tag doubles as the recording state, so a second call does nothing and returns null.
        // Otherwise the return is an empty string, and the saved path reaches the view later
        // through setDeviceName on the UI handler.
        if ("off".equals(recordButton.getTag())) {
            return null;
        }
        recordButton.setTag("off");
        recordButton.setImageResource(R.mipmap.full_live_list_btn_video);
        fourgTipText.setVisibility(INVISIBLE);
        try {
            // stopRecord on the recorder runs off the UI thread.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    String savePath = LocalRecorder.getInstance().stopRecord(getTaskId(PrilaLixPlayControl.this));
                    getUiHandler(PrilaLixPlayControl.this).post(new Runnable() {
                        @Override
                        public void run() {
                            if (getViewCallback(PrilaLixPlayControl.this) != null)
                                getViewCallback(PrilaLixPlayControl.this).setDeviceName(savePath);
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return "";
    }
}
