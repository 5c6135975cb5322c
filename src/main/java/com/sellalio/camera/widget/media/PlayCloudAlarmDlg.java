/*
 * Shows one alarm record in a dialog: it plays the alarm's cloud video through a native task, or
 * shows a cloud or device-stored picture, and lets the user save or share that media. showAlarm
 * chooses the path from which URL fields of the bean are set. For video, the native task delivers
 * YUV frames and PCM audio to onProcessedFrame and onFrameData, which feed a frame queue and an
 * audio queue; these call back onFrame for GL rendering and onAudioData for AudioTrack playback.
 * Task status reaches onFrameStats on the main thread, where it drives the replay button tag, the
 * progress bar and the separate download task. Encrypted media is unlocked through DecryptDialog,
 * with results returned by onTransfer for video and onEncryptedDataNotify for images. On dismiss
 * the native tasks are released on a worker thread and the singleton listeners registered in
 * showAlarm are removed.
 */
package com.sellalio.camera.widget.media;

import MNSDK.MNJni;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import app.alarm.download.AlarmDownloader;
import app.alarm.download.EncryptedDataListener;
import app.alarm.download.EncryptedPicCache;
import app.alarm.download.EncryptionPasswordManager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.prilalix.decrypt.DecryptDialog;
import com.prilalix.decrypt.SecretLayout;
import com.prilalix.player.video.VideoBean;
import com.prilalix.views.CircleProgress;
import com.prilalix.views.LineProgressbar;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.homepage.LivePlayActivity;
import com.sellalio.camera.activity.personal.QuickCallActivity;
import com.sellalio.camera.bean.AlarmsBean;
import com.sellalio.camera.bean.PresignedVedioBean;

import app.event.LocalRecorder;
import app.event.PicDownloadListeners;
import app.event.TransferListeners;
import app.event.VideoProcessorListeners;

import app.http.HttpRequestBuilder;
import app.http.callback.DownloadListener;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.camera.support.DeviceCache;
import app.camera.support.FileLocator;

import app.audio.AudioDataListener;
import app.audio.AudioQueueWorker;
import app.audio.VolumeListener;
import app.audio.AudioRecorder;

import app.resources.GlideHelper;

import app.util.AppConfig;
import app.util.DateUtils;
import app.util.FileShareHelper;
import app.util.Logger;
import app.util.MediaFileUtils;
import app.util.SpUtils;
import app.util.StorageDirs;
import app.util.ThrottleUtils;
import app.util.ToastUtil;

import app.ability.DeviceAbilityChecker;

import app.dialog.CountdownTimer;
import app.dialog.PermissionUtils;
import app.dialog.RuleDialog;

import app.video.frame.FrameCallback;
import app.video.frame.FrameQueue;

import app.render.FrameRenderer;

import app.media.video.PresignedUrlFetcher;
import app.media.video.VideoUrlCallback;

import app.listener.ImageSourceListener;
import app.listener.TransferCallback;
import app.listener.VideoProcessorCallback;

/**
 * One instance serves as the callback target for URL fetching, decoded frames and audio, the
 * watchdog timer, device picture downloads, decrypt results and clicks. The four singleton
 * registries (video processor, picture download, transfer, encrypted picture cache) are joined in
 * showAlarm and left in unregisterListeners; the other callbacks are wired to the helper objects
 * created in initViews.
 */
public class PlayCloudAlarmDlg extends Dialog implements View.OnClickListener, VideoUrlCallback, VolumeListener,
        AudioDataListener, FrameCallback, VideoProcessorCallback, CountdownTimer.TimerFinishedListener, DialogInterface.OnDismissListener, ImageSourceListener, TransferCallback, SecretLayout.ClickListener, EncryptedDataListener {

    public TextView titleText;
    public GLSurfaceView glSurfaceView;
    public TextView taskTipText;
    public ImageView replayButton;
    public ImageView previewImage;
    public FrameLayout frameLayout;
    public SecretLayout secretLayout;
    public FrameLayout mainFrameLayout;
    public LinearLayout downloadLayout;
    public CircleProgress circleProgress;
    public TextView oneTouchCallButton;
    public TextView shareButton;
    public TextView downloadButton;
    private LineProgressbar progressBar;
    public DecryptDialog decryptDialog;
    private AlarmsBean alarmBean;
    private PresignedUrlFetcher videoPlayer;
    private FrameRenderer glRenderer;
    private AudioTrack audioTrack;
    private AudioQueueWorker audioDecoder;
    private FrameQueue videoDecoder;
    private String tag = this.getClass().getSimpleName();
    private AudioRecorder volumeController = null;
    /**
     * Id of the native playback task, where 0 means none. It is set under the lock by the two
     * start methods and reset only when DestroyTask returns 0. Native callbacks compare incoming
     * ids against it, so frames from any other task are dropped.
     */
    private long taskId = 0;
    private long pendingTaskId = 0;
    /**
     * Id of the native download task, kept apart from taskId so that saving can run while playback
     * continues. onFrameStats uses the two ids to decide whether a status update drives the player
     * or the download ring.
     */
    private long downloadTaskId = 0;
    /**
     * Serialises creation of taskId in the start methods against its destruction in releaseTask;
     * these run on different threads.
     */
    private Lock lock = new ReentrantLock();
    /**
     * Native and worker callbacks post every view change through this main-looper handler.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Set to false by the first tap on one-touch call, so the quick-call screen is opened at most
     * once per dialog instance.
     */
    private boolean callEnabled = true;
    private FileLocator fileLocator = new FileLocator();
    private String defaultPassword = "123456";
    /**
     * A 10-second watchdog restarted whenever playback is requested. It is nulled when the first
     * frame arrives or when a password is rejected, and OnMTimerFinished posts the error only
     * while this field is still set.
     */
    private CountdownTimer timer;
    private CloudPlayDismissListener dismissListener;
    /**
     * Presigned URL taken from onSuccess. It starts as "" and is set to null by
     * startRecordTask24H. downloadVideo refuses to start while it is "" or fileSize is 0.
     */
    private String downloadUrl = "";
    public int fileSize = 0;
    /**
     * Kept so that replaying a finished video can call onSuccess again with the same bean instead
     * of requesting a new URL.
     */
    private PresignedVedioBean presignedBean = null;
    private int frameCount = 0;
    /**
     * Last status ordinal that onFrameStats received for taskId. The watchdog and the frame tap
     * compare it with RUNNING and PAUSED.
     */
    private int taskStatus = 0;
    /**
     * Raw device picture bytes from the most recent OnPicDownloadData. When set, saveAlarmMedia
     * writes them straight to the target bmp file.
     */
    public byte[] picBytes;
    /**
     * True when saving was started by Share. Finish paths then open the share sheet and dismiss,
     * instead of showing a toast. The download-status handler and finishWithImage reset it.
     */
    private boolean shareMode = false;
    private boolean extraFlag = false;
    private OnDecryptListener decryptListener;
    /**
     * Arguments of the last onSecretClick. The password listener reads them when the user
     * confirms.
     */
    private SecretLayout.SecretType secretType;
    private String secretDeviceSn;
    private String secretAlarmId;
    private String secretImgUrl;
    public boolean isSavingBmp = false;
    /**
     * True when a video alarm also carries a device picture path. OnPicDownloadData then leaves
     * the preview alone, because the video surface is what is visible.
     */
    public boolean useDevImage = false;
    /**
     * Local path of the decrypted image currently shown in the preview.
     */
    private String showUrl = null;
    /**
     * Reused list that onSecretClick fills with the single image being unlocked and passes to
     * EncryptedPicCache as its priority work.
     */
    public List<AlarmDownloader.DownloadBean> priorityTasks = new ArrayList<>();

    private Display display;

    /**
     * Uses the rule-dialog style, inflates the cloud alarm layout and sets the window width to 95%
     * of the screen width; on a 1080 px wide screen, for example, the dialog is 1026 px wide.
     */
    public PlayCloudAlarmDlg(@NonNull Context context) {
        super(context, R.style.RuleAlertDialogStyle);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        View view = LayoutInflater.from(context).inflate(R.layout.dlg_cloud_alarm, null);
        setContentView(view);
        initViews(view);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.95); // 宽度
        dialogWindow.setAttributes(lp);
    }

    /**
     * Binds views and creates the helpers that call back into this dialog: the frame queue, the
     * audio queue, the volume recorder, the URL fetcher and the countdown timer. This must run
     * before showAlarm, which depends on all of them.
     */
    private void initViews(View view) {
        progressBar = (LineProgressbar) view.findViewById(R.id.progress_bar);
        glSurfaceView = (GLSurfaceView) view.findViewById(R.id.glsf_view);
        glRenderer = new FrameRenderer();
        // The ES 2.0 context version has to be set before setRenderer. With RENDERMODE_WHEN_DIRTY,
        // the surface draws only when onFrame calls requestRender.
        glSurfaceView.setEGLContextClientVersion(2);
        glSurfaceView.setRenderer(glRenderer);
        glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        audioDecoder = new AudioQueueWorker(this);
        videoDecoder = new FrameQueue(this);
        volumeController = new AudioRecorder();
        volumeController.setOnVolumeListener(this);
        videoPlayer = new PresignedUrlFetcher(this);
        previewImage = (ImageView) view.findViewById(R.id.preview_img);
        frameLayout = (FrameLayout) view.findViewById(R.id.frame_lay);
        replayButton = (ImageView) view.findViewById(R.id.iv_RePlay);
        downloadLayout = (LinearLayout) view.findViewById(R.id.ll_downLoad_lay);
        circleProgress = (CircleProgress) view.findViewById(R.id.circleProgress);
        taskTipText = (TextView) view.findViewById(R.id.tv_task_tip);
        shareButton = (TextView) view.findViewById(R.id.tv_share_it);
        downloadButton = (TextView) view.findViewById(R.id.tv_download_it);
        oneTouchCallButton = (TextView) view.findViewById(R.id.tv_one_touch_call);
        mainFrameLayout = (FrameLayout) view.findViewById(R.id.main_frame_lay);
        secretLayout = (SecretLayout) view.findViewById(R.id.rl_SecretLayout);
        secretLayout.setClickListener(this);
        frameLayout.setOnClickListener(this);
        replayButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        oneTouchCallButton.setOnClickListener(this);
        // The timer is created here so that showAlarm's first stop/start pair works. Later code
        // recreates it lazily after it has been nulled.
        timer = new CountdownTimer(this);
        setOnDismissListener(this);
        oneTouchCallButton.setVisibility(View.GONE);
    }

    /**
     * Saves or shares the alarm media. The source is chosen in priority order: record URL, then
     * video URL, then image URL, then device picture path. Each video or image branch has its own
     * method. The device picture branch is handled inline: it reuses a stored bmp or writes one,
     * copies it to the gallery and then calls onImageSaved.
     */
    private void saveAlarmMedia() {
        isSavingBmp = false;
        if (alarmBean == null) {
            ToastUtil.showToastPosted(getContext().getString(R.string.no_valid_download_address));
            return;
        }
        if (!TextUtils.isEmpty(alarmBean.getRecordUrl())) {
            downloadRecordVideo();
        } else if (!TextUtils.isEmpty(alarmBean.getVideoUrl())) {
            downloadVideo();
        } else if (!TextUtils.isEmpty(alarmBean.getImageUrl())) {
            downloadImage();
        } else if (alarmBean.getDevImagePath() != null) {
            // A device path of "/null" is treated as having no picture and is reported as no valid
            // download address.
            if ("/null".equals(alarmBean.getDevImagePath())) {
                ToastUtil.showToastPosted(getContext().getString(R.string.no_valid_download_address));
            } else {
                isSavingBmp = true;
                String picName = DateUtils.getCurrentTime(DateUtils.FILE_NAME_FORMAT) + alarmBean.getAlarmId() + ".bmp";
                String filePath = StorageDirs.getImagesDir() + picName;
                Logger.i(tag, "file" + filePath);
                // An earlier saved bmp for this alarm id in the images directory is reused. A new
                // time-stamped name is used only when no such file exists.
                File bmp = fileLocator.findFile(StorageDirs.getImagesDir(), "bmp", alarmBean.getAlarmId());
                if (bmp == null) {
                    bmp = new File(filePath);
                }
                Logger.i("PrilaLixPlayControl", "file=============hjz=>" + bmp);
                // Because a file already exists, nothing is written. Share mode shares that file;
                // otherwise the user is told that it already exists.
                if (bmp != null && bmp.exists()) {
                    Logger.i("PrilaLixPlayControl", "file=============hjz shareImage(Uri.fromFile(file));=>" + bmp);
                    if (downloadLayout.getVisibility() != View.GONE) {
                        downloadLayout.setVisibility(View.GONE);
                    }
                    if (shareMode) {
                        finishWithImage(bmp);
                    } else {
                        ToastUtil.showToastPosted(BaseApplication.getAppContext().getString(R.string.file_already_exists));
                    }
                } else {
                    // A null picBytes means the picture did not arrive in this session. In that
                    // case the path cached in the "ddeye" preferences under the alarm id is
                    // copied, provided the file is still there.
                    if (picBytes == null) {
                        String url = SpUtils.getString("ddeye", alarmBean.getAlarmId(), "");
                        if (!TextUtils.isEmpty(url)) {
                            File tmpFile = new File(url);
                            if (tmpFile.exists()) {
                                MediaFileUtils.copyFileStream(url, filePath);
                            }
                        }
                    } else {
                        Logger.i("HJZ", "ttyytytyyt");
                        MediaFileUtils.writeBytesToFile(picBytes, bmp);
                    }
                    // If neither source produced the file, the user gets the no-address toast and
                    // nothing is added to the gallery.
                    if (!bmp.exists()) {
                        ToastUtil.showToastPosted(getContext().getString(R.string.no_valid_download_address));
                        return;
                    }
                    File outFile = new File(filePath);
                    MediaFileUtils.saveImageToGallery(getContext(), bmp);
                    // Posted to the main thread because onImageSaved changes views.
                    mainHandler.post(() -> onImageSaved(outFile));
                }
            }
        }
    }

    /**
     * Handles a video decrypt result on the main thread. Results for another task or another
     * device are ignored. Status 0 brings the password prompt back with an error. Status 2 does
     * nothing. Any other status caches the password for this device, reveals the video, closes the
     * dialog and notifies decryptListener.
     */
    private void handleDecryptStatus(long nTaskId, String strDeviceSn, int nStatus, String passwd) {
        if (taskId == nTaskId && strDeviceSn.equals(alarmBean.getDeviceSn())) {
            secretLayout.setDevSn(strDeviceSn);
            if (nStatus == 0) { //密码不正确
                // Nulling the timer prevents OnMTimerFinished from writing the open-video error
                // behind the password prompt.
                if (null != timer) {
                    timer.stop();
                    timer = null;
                }
                secretLayout.setVisibility(View.VISIBLE);
                mainFrameLayout.setVisibility(View.GONE);
                if (null != decryptDialog && decryptDialog.isShowing()) {
                    decryptDialog.onDecryptFailed(false);
                    decryptDialog.setErrorText(getContext().getString(R.string.tv_password_not_crect)).setErrorVisible(true);
                    ToastUtil.showToastPosted(getContext().getString(R.string.tv_decrypt_password_failed));
                }
            } else if (nStatus != 2) {
                // Storing the accepted password per device serial lets EncryptionPasswordManager
                // supply it to later tasks for the same device.
                EncryptionPasswordManager.getInstance().addPassword(strDeviceSn, passwd);
                secretLayout.setVisibility(View.GONE);
                mainFrameLayout.setVisibility(View.VISIBLE);
                if (null != decryptDialog) {
                    decryptDialog.onDecryptFailed(false);
                    decryptDialog.dismiss();
                }
                if (null != decryptListener) {
                    decryptListener.onDecrypted();
                }
                ToastUtil.showToastPosted(getContext().getString(R.string.tv_decrypt_password_suc));
            }
        }
    }

    /**
     * Called when the 10-second countdown ends. It shows the open-video error only if the task has
     * not reached RUNNING and the timer has not already been cleared by a frame or a failed
     * password.
     */
    @Override
    public void OnMTimerFinished(int i) {
        if (taskStatus != MNJni.MNTaskStatusCode.Value.MNTS_RUNNING.ordinal()) {
            if (timer != null)
                mainHandler.post(() -> showOpenVideoError());
        }
    }

    private void showOpenVideoError() {
        taskTipText.setText(R.string.openVideo_error);
    }

    /**
     * Hides the progress overlay, then either shares the saved file (which dismisses the dialog)
     * or shows a success toast.
     */
    private void onImageSaved(File file) {
        if (downloadLayout.getVisibility() != View.GONE) {
            downloadLayout.setVisibility(View.GONE);
        }
        if (shareMode) {
            finishWithImage(file);
        } else {
            ToastUtil.showToastPosted(BaseApplication.getAppContext().getString(R.string.dy_succ));
        }
    }

    /**
     * Resumes a task paused by pausePlayback. startPlayback runs it through the executor so the
     * native call stays off the main thread.
     */
    private void resumeTask() {
        MNJni.ResumeTask(taskId);
    }

    /**
     * Runs on a background thread started by onSuccess. It first releases any previous task, then
     * waits up to 100 ms for the lock. A task is built only if taskId is still 0, in this order:
     * prepare, configure with the presigned URL and size, start, then start the frame queue and
     * the audio output. If the lock is not obtained, showEmptyState is posted instead.
     */
    private void startCloudAlarmTask() {
        releaseTask();
        try {
            boolean isLock = lock.tryLock(100, TimeUnit.MILLISECONDS);
            if (isLock) {
                if (0 == taskId) {
                    // Cloud-alarm task type, YUV420 output and PLAY mode. downloadVideo uses the
                    // same types with DOWNLOAD mode.
                    MNJni.MNTaskType taskType = new MNJni.MNTaskType(MNJni.MNTaskType.Value.MTT_CLOUD_ALARM.ordinal());
                    MNJni.MNOutputDataType outputType = new MNJni.MNOutputDataType(MNJni.MNOutputDataType.Value.MODT_FFMPEG_YUV420.ordinal());
                    MNJni.MNCloudTaskType cloudTaskType = new MNJni.MNCloudTaskType(MNJni.MNCloudTaskType.Value.MCTT_PLAY.ordinal());
                    taskId = MNJni.PrepareTask(taskType, 0);
                    MNJni.ConfigCloudAlarmTaskNew(taskId, alarmBean.getDeviceSn(),
                            downloadUrl, 0, fileSize, outputType, cloudTaskType);
                    MNJni.StartTask(taskId);
                    // The frame queue and AudioTrack are started after StartTask. Frames that
                    // arrive before then are still filtered by the taskId assigned above.
                    videoDecoder.start();
                    startAudio();
                    audioDecoder.onStarted();
                }
                lock.unlock();
            } else {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showEmptyState();
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void showEmptyState() {

    }

    /**
     * Dismiss-time teardown, run on the executor. It ends any local recording of the download,
     * destroys the download task (clearing its id only when the destroy succeeds), and then
     * releases playback through releaseTask.
     */
    private void stopRecordAndRelease() {
        if (LocalRecorder.getInstance().isRecording()) {
            LocalRecorder.getInstance().stopRecord(downloadTaskId);
        }
        if (downloadTaskId != 0 && MNJni.DestroyTask(downloadTaskId) == 0) {
            downloadTaskId = 0;
        }
        releaseTask();
    }

    /**
     * Handles an image decrypt result on the main thread, for the current alarm only. A non-empty
     * URL together with a status above 0 or equal to -1 counts as success, and the decrypted file
     * is loaded. A status below -1 keeps the image locked. For example, (-1, path) shows the
     * image, (-2, any) shows the lock, and (0, path) matches neither branch and changes nothing.
     */
    private void handleEncryptedData(String alarmId, int status, String decryptedUrl) {
        if (alarmBean != null && alarmId != null && alarmId.equals(alarmBean.getAlarmId())) {
            Logger.i(tag, "=== onEncryptedDataNotify === : " + alarmBean + " , " + status + " , " + alarmId + " , " + decryptedUrl);
            if (!TextUtils.isEmpty(decryptedUrl) && (status > 0 || status == -1)) {
                showUrl = decryptedUrl;
                secretLayout.setVisibility(View.GONE);
                previewImage.setVisibility(View.VISIBLE);
                if (null != decryptDialog) {
                    decryptDialog.onDecryptFailed(false);
                    decryptDialog.setErrorVisible(false);
                    decryptDialog.dismiss();
                }
                if (null != decryptListener) {
                    decryptListener.onDecrypted();
                }
                if (isActivityAlive()) {
                    GlideHelper.withContext(getContext()).load(showUrl).dontAnimate().placeholder(R.mipmap.pl_img_home).into(previewImage);
                }
            } else if (status < -1) {
                secretLayout.setVisibility(View.VISIBLE);
                if (null != decryptDialog) {
                    if (decryptDialog.isShowing()) {
                        decryptDialog.onDecryptFailed(false);
                        decryptDialog.setErrorText(getContext().getString(R.string.tv_password_not_crect)).setErrorVisible(true);
                    } else {
                        decryptDialog.onDecryptFailed(false);
                        decryptDialog.setErrorVisible(false);
                    }
                }
            }
        }
    }

    /**
     * Native teardown goes to the executor so it does not run on the main thread. Listeners are
     * unregistered so the singleton registries stop calling back into a dismissed dialog.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        executor.execute(() -> stopRecordAndRelease());
        if (null != dismissListener) {
            dismissListener.onDismissed();
        }
        unregisterListeners();
    }

    /**
     * Request code 3000 is delivered to the owner activity's permission result. This relies on
     * getOwnerActivity being set.
     */
    private void requestStoragePermission(View view) {  // 请求存储权限
        ActivityCompat.requestPermissions(getOwnerActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3000);
    }

    /**
     * Device-picture fetch for video alarms. When the "ddeye" preferences hold no path for the
     * alarm, or the cached file is missing or empty, it asks the device for the picture, and the
     * bytes arrive later in OnPicDownloadData. A valid cached file is left as it is, because the
     * preview is hidden in this mode. It then shows the dialog.
     */
    private void fetchDevicePic(AlarmsBean item) {
        String path = SpUtils.getString("ddeye", item.getAlarmId(), "");
        if ("".equals(path)) {
            Logger.i("HJZ", "点击首页item：设备拿");
            MNJni.DownloadAlarmPicData(item.getDeviceSn(), 0, item.getDevImagePath(), item.getAlarmId());
        } else {
            Logger.i("HJZ", "点击首页item：缓存拿");
            File file = new File(path);
            if (file.exists() && file.length() > 0) {
                Logger.i("4gDev", "点击：缓存拿 : " + file.length());
            } else {
                MNJni.DownloadAlarmPicData(item.getDeviceSn(), 0, item.getDevImagePath(), item.getAlarmId());
            }
        }
        show();
    }

    /**
     * Runs on the executor. It opens a device session only when none exists, adds the serial to
     * AppConfig.linkedDeviceSns without duplicates, and posts the picture fetch back to the main
     * thread.
     */
    private void linkDeviceAndFetch(AlarmsBean item) {
        if (MNJni.GetDeviceLinkStatus(item.getDeviceSn()) == MNJni.MNDeviceLinkStatusCode.Value.MNP2P_SESSION_STATUS_UNEXIST.ordinal()) {
            Logger.i("HJZ", "MNP2P_SESSION_STATUS_UNEXIST");
            //连接
            MNJni.LinkToDevice(item.getDeviceSn(), false);
            if (!AppConfig.linkedDeviceSns.contains(item.getDeviceSn())) {
                AppConfig.linkedDeviceSns.add(item.getDeviceSn());
            }
        } else {
            Logger.i("HJZ", "MNP2P_SESSION_STATUS_other");
        }
        mainHandler.post(() -> fetchDevicePic(item));
    }

    /**
     * Picture-only variant of fetchDevicePic. A valid cached file is loaded into the preview with
     * Glide. If that load fails, the file is deleted and its preference entry cleared, so the next
     * open downloads it again from the device.
     */
    private void loadPicForBean(AlarmsBean b) {
        String path = SpUtils.getString("ddeye", b.getAlarmId(), "");
        if ("".equals(path)) {
            Logger.i("HJZ", "点击首页item：设备拿");
            MNJni.DownloadAlarmPicData(b.getDeviceSn(), 0, b.getDevImagePath(), b.getAlarmId());
        } else {
            Logger.i("HJZ", "点击首页item：缓存拿");
            File file = new File(path);
            if (file.exists() && file.length() > 0) {
                Logger.i("4gDev", "点击：缓存拿 : " + file.length());
                if (isActivityAlive()) {
                    Logger.i(tag, "4G DEV : " + file.getPath());
                    GlideHelper.withContext(getContext()).load(path).placeholder(R.mipmap.pl_img_home).addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean isFirstResource) {
                            Logger.i(tag, "load Filed.......");
                            file.delete();
                            SpUtils.putString("ddeye", b.getAlarmId(), "");
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            Logger.i(tag, "load resource ready.......");
                            return false;
                        }
                    }).into(previewImage);
                }
            } else {
                MNJni.DownloadAlarmPicData(b.getDeviceSn(), 0, b.getDevImagePath(), b.getAlarmId());
            }
        }
        show();
    }

    /**
     * Same session check as linkDeviceAndFetch, but it finishes with loadPicForBean so the preview
     * is filled. The dialog is shown only once that posted step runs.
     */
    private void linkAndLoadPic(AlarmsBean item) {
        if (MNJni.GetDeviceLinkStatus(item.getDeviceSn()) == MNJni.MNDeviceLinkStatusCode.Value.MNP2P_SESSION_STATUS_UNEXIST.ordinal()) {
            Logger.i("HJZ", "MNP2P_SESSION_STATUS_UNEXIST");
            //连接
            MNJni.LinkToDevice(item.getDeviceSn(), false);
            if (!AppConfig.linkedDeviceSns.contains(item.getDeviceSn())) {
                AppConfig.linkedDeviceSns.add(item.getDeviceSn());
            }
        } else {
            Logger.i("HJZ", "MNP2P_SESSION_STATUS_other");
        }
        mainHandler.post(() -> loadPicForBean(item));
    }

    /**
     * Counterpart of startCloudAlarmTask for 24-hour cloud records, run on the executor from
     * startRecordTask24H. It follows the same release, tryLock and build order, but configures the
     * task from the record URL and the alarm's local start and end times instead of a presigned
     * URL.
     */
    private void startCloudRecordTask(AlarmsBean item) {
        releaseTask();
        try {
            boolean isLock = lock.tryLock(100, TimeUnit.MILLISECONDS);
            if (isLock) {
                if (0 == taskId) {
                    MNJni.MNTaskType taskType = new MNJni.MNTaskType(MNJni.MNTaskType.Value.MTT_CLOUD_ALARM.ordinal());
                    MNJni.MNOutputDataType outputType = new MNJni.MNOutputDataType(MNJni.MNOutputDataType.Value.MODT_FFMPEG_YUV420.ordinal());
                    MNJni.MNCloudTaskType cloudTaskType = new MNJni.MNCloudTaskType(MNJni.MNCloudTaskType.Value.MCTT_PLAY.ordinal());
                    taskId = MNJni.PrepareTask(taskType, 0);
                    // The configuration call takes an array of segments. Here the array holds
                    // exactly one segment, covering the alarm's own time window.
                    MNJni.MN24CloudRecordInfo[] cloudRecordInfo = new MNJni.MN24CloudRecordInfo[1];
                    cloudRecordInfo[0] = new MNJni.MN24CloudRecordInfo(item.getRecordUrl(), item.getvStartLocalTime(), item.getvEndLocalTime());
                    MNJni.Config24HCloudRecordAutoTaskNew(taskId, alarmBean.getDeviceSn(),
                            cloudRecordInfo, item.getvStartLocalTime(), item.getvEndLocalTime(), outputType, cloudTaskType);
                    MNJni.StartTask(taskId);
                    videoDecoder.start();
                    startAudio();
                    audioDecoder.onStarted();
                }
                lock.unlock();
            } else {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showEmptyState();
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void beginRequest() {

    }

    private void cancelRequest() {

    }

    @Override
    public void onError(String result) {

    }

    /**
     * Receives the presigned URL result, and is also called directly to replay a finished video.
     * Only the first URL entry is used. It needs a non-empty URL and a non-zero file size, and
     * then starts the native task on a new thread; any other result goes to showEmptyState.
     */
    @Override
    public void onSuccess(PresignedVedioBean bean) {
        cancelRequest();
        presignedBean = bean;
        if (bean.getUrls() != null && bean.getUrls().size() != 0) {
            PresignedVedioBean.UrlsBean item = bean.getUrls().get(0);
            if (item.getPresignedurl() != null && !"".equals(item.getPresignedurl()) && item.getFile_size() != 0) {
                downloadUrl = item.getPresignedurl();
                fileSize = item.getFile_size();
                beginRequest();
                new Thread(() -> startCloudAlarmTask()).start();
            } else {
                showEmptyState();
            }
        } else {
            showEmptyState();
        }
    }

    //解密结果回调
    @Override
    public void onTransfer(long nTaskId, String strDeviceSn, int nUrlVersion, long verifyToken, String strPasswd, int nStatus) {
        // Arrives on a native thread; the result is handed to handleDecryptStatus on the main
        // thread.
        Logger.i(tag, "视频解密成功 ：deviceSn :" + strDeviceSn + " , status :" + nStatus);
        mainHandler.post(() -> handleDecryptStatus(nTaskId, strDeviceSn, nStatus, strPasswd));
    }

    /**
     * Shows an explanation dialog that cannot be cancelled. Its positive button triggers the
     * system storage-permission request, and its negative button simply closes it.
     */
    private void requestPermissions(String... permission) {
        new RuleDialog(getOwnerActivity()).create().setCancelable(false).setTitle(getOwnerActivity().getString(R.string.tv_access_request)).setMessage(PermissionUtils.getPermissionTips(getOwnerActivity(), permission)).setPositiveButton(getOwnerActivity().getString(R.string.go_to_open), view -> requestStoragePermission(view)).setNegativeButton(getOwnerActivity().getString(R.string.next_time_say), null).show();
    }

    /**
     * Entry point that callers use to show an alarm. The listeners are registered before the null
     * check. Video or record alarms show the GL surface and start the 10-second watchdog. Image
     * alarms show the preview, decrypting first when the device supports encryption.
     * Device-picture alarms fetch the picture over a device session. An alarm with none of these
     * only gets a toast and the dialog is not shown.
     */
    public void showAlarm(AlarmsBean item) {
        Logger.i(tag, "== register ==" + new Gson().toJson(item));
        VideoProcessorListeners.getInstance().addListener(this);
        PicDownloadListeners.getInstance().addListener(this);
        TransferListeners.getInstance().addListener(this);
        EncryptedPicCache.getInstance().addListener(this);
        alarmBean = item;
        downloadLayout.setVisibility(View.GONE);
        if (alarmBean == null) {
            ToastUtil.showToastPosted(BaseApplication.getInstance().getString(R.string.no_alarm_picture));
            return;
        }
        if (!TextUtils.isEmpty(alarmBean.getVideoUrl()) || !TextUtils.isEmpty(alarmBean.getRecordUrl())) {
            secretLayout.setSecretData(alarmBean.getDeviceSn(), alarmBean.getAlarmId(), alarmBean.getImageUrl(), SecretLayout.SecretType.Encrypted_CLOUD_VIDEO);
            // A video alarm that also has a device picture fetches it in the background.
            // useDevImage keeps that picture out of the preview.
            if (alarmBean.getDevImagePath() != null && !"/null".equals(alarmBean.getDevImagePath())) {
                useDevImage = true;
                executor.execute(() -> linkDeviceAndFetch(item));
            }
            // A record URL takes precedence over a video URL. A record plays as a 24-hour segment;
            // a video URL first needs a presigned URL, which arrives in onSuccess.
            if (!TextUtils.isEmpty(alarmBean.getRecordUrl())) {
                glSurfaceView.setVisibility(View.VISIBLE);
                taskTipText.setVisibility(View.VISIBLE);
                replayButton.setVisibility(View.VISIBLE);
                previewImage.setVisibility(View.GONE);
                if (null == timer)
                    timer = new CountdownTimer(this);
                timer.stop();
                timer.start(10000);
                startRecordTask24H(alarmBean);
            } else {
                glSurfaceView.setVisibility(View.VISIBLE);
                taskTipText.setVisibility(View.VISIBLE);
                replayButton.setVisibility(View.VISIBLE);
                previewImage.setVisibility(View.GONE);
                if (null == timer)
                    timer = new CountdownTimer(this);
                timer.stop();
                timer.start(10000);
                videoPlayer.requestPresignedUrl(alarmBean.getVideoUrl());
            }
            show();
        } else if (!TextUtils.isEmpty(alarmBean.getImageUrl())) {
            glSurfaceView.setVisibility(View.GONE);
            previewImage.setVisibility(View.VISIBLE);
            mainFrameLayout.setVisibility(View.VISIBLE);
            replayButton.setVisibility(View.GONE);
            taskTipText.setVisibility(View.GONE);
            secretLayout.setVisibility(View.GONE);
            // An image URL of "/null" shows the no-cloud placeholder instead of loading anything.
            if ("/null".equals(item.getImageUrl())) {
                GlideHelper.withContext(getContext()).load(R.mipmap.pl_img_no_cloud).error(R.mipmap.pl_img_home).into(previewImage);
            } else {
                // Devices that support encryption go through EncryptedPicCache. An already
                // decrypted path is shown directly. Otherwise the cached status decides between
                // showing the lock (below -1) and queueing a download-and-decrypt job, whose
                // result arrives in onEncryptedDataNotify.
                if (DeviceAbilityChecker.isVideoEncryptionSupported(DeviceCache.getInstance().getDevice(alarmBean.getDeviceSn()))) {
                    secretLayout.setSecretData(alarmBean.getDeviceSn(), alarmBean.getAlarmId(), alarmBean.getImageUrl(), SecretLayout.SecretType.Encrypted_CLOUD_IMAGE);
                    showUrl = EncryptedPicCache.getInstance().getDecryptedPath(alarmBean.getAlarmId());
                    Logger.i(tag, "mShowUrl ： " + showUrl);
                    if (!TextUtils.isEmpty(showUrl)) {
                        if (isActivityAlive()) {
                            GlideHelper.withContext(getContext()).load(showUrl).placeholder(R.mipmap.pl_img_home).into(previewImage);
                        }
                    } else {
                        int status = EncryptedPicCache.getInstance().getEncryptionStatus(alarmBean.getAlarmId());
                        Logger.i(tag, " == 图片解密状态 == status ：" + status);
                        if (status < -1) {
                            secretLayout.setVisibility(View.VISIBLE);
                        } else {
                            if (isActivityAlive()) {
                                GlideHelper.withContext(getContext()).load(R.mipmap.pl_img_home).into(previewImage);
                            }
                            EncryptedPicCache.getInstance().enqueueTask(new AlarmDownloader.DownloadBean(alarmBean.getDeviceSn(), alarmBean.getAlarmId(), alarmBean.getImageUrl()));
                            secretLayout.setSecretData(alarmBean.getDeviceSn(), alarmBean.getAlarmId(), alarmBean.getImageUrl(), SecretLayout.SecretType.Encrypted_CLOUD_IMAGE);
                        }
                    }
                } else {
                    if (isActivityAlive()) {
                        GlideHelper.withContext(getContext()).load(alarmBean.getImageUrl()).error(R.mipmap.pl_img_home).into(previewImage);
                    }
                }
            }
            show();
        } else if (!TextUtils.isEmpty(alarmBean.getDevImagePath())) {
            if ("/null".equals(alarmBean.getDevImagePath())) {
                previewImage.setVisibility(View.VISIBLE);
                previewImage.setImageResource(R.mipmap.pl_img_event_nocard_live);
                glSurfaceView.setVisibility(View.GONE);
                taskTipText.setVisibility(View.GONE);
                replayButton.setVisibility(View.GONE);
                show();
            } else {
                // useDevImage is false here, so OnPicDownloadData loads the downloaded picture
                // into the preview. show() is called later, by loadPicForBean on the main thread.
                useDevImage = false;
                previewImage.setVisibility(View.VISIBLE);
                glSurfaceView.setVisibility(View.GONE);
                taskTipText.setVisibility(View.GONE);
                replayButton.setVisibility(View.GONE);
                executor.execute(() -> linkAndLoadPic(item));
            }
        } else {
            ToastUtil.showToastPosted(BaseApplication.getInstance().getString(R.string.no_alarm_picture));
        }
    }

    /**
     * Starts or restarts 24-hour record playback. The presigned state is cleared so that a later
     * replay takes the record branch. Both local times must be non-empty; otherwise showEmptyState
     * runs and no task is created.
     */
    public void startRecordTask24H(AlarmsBean item) {
        cancelRequest();
        presignedBean = null;
        downloadUrl = null;
        Logger.i(tag, "start24HCloudRecordTask : " + item.getvStartLocalTime() + " -- " + item.getvEndLocalTime());
        if (!TextUtils.isEmpty(item.getvStartLocalTime()) && !TextUtils.isEmpty(item.getvEndLocalTime())) {
            beginRequest();
            executor.execute(() -> startCloudRecordTask(item));
        } else {
            showEmptyState();
        }
    }

    /**
     * Called from the SDK with the picture bytes. It keeps them for saveAlarmMedia, writes them
     * out through MediaFileUtils, and then on the main thread refreshes the preview from the path
     * stored under the alarm id (unless a video alarm is shown), notifies decryptListener and
     * refreshes the live-play screen if one exists. Null bytes are ignored.
     */
    @Override
    public void OnPicDownloadData(String dev, int status, byte[] pic, int picSize, String alarmId) {
        Logger.i("HJZ", "OnPicDownloadData SDK CALL-->" + pic);
        if (pic != null) {
            picBytes = pic;
            MediaFileUtils.saveBmpImage(pic, alarmId);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getContext() == null) {
                        return;
                    }
                    if (!useDevImage) {
                        if (isActivityAlive()) {
                            String url = SpUtils.getString("ddeye", alarmId, "");
                            GlideHelper.withContext(getContext()).load(url).into(previewImage);
                        }
                    }
                    if (null != decryptListener) {
                        decryptListener.onPictureReady();
                    }
                    if (LivePlayActivity.Instance != null) {
                        LivePlayActivity.Instance.setAlarmRefesh();
                    }
                }
            });
        }
    }

    /**
     * Must balance the four registrations made in showAlarm; onDismiss calls it.
     */
    public void unregisterListeners() {
        Logger.i(tag, "== unregister ==");
        VideoProcessorListeners.getInstance().removeListener(this);
        PicDownloadListeners.getInstance().removeListener(this);
        TransferListeners.getInstance().removeListener(this);
        EncryptedPicCache.getInstance().removeListener(this);
    }

    /**
     * Called by the audio queue with PCM data. Data is written only to an AudioTrack that exists
     * and is playing, so samples that arrive after releaseTask or before startAudio are dropped.
     * An empty array has 0 remaining bytes and is skipped.
     */
    @Override
    public void onAudioData(long id, int type, long timeStamp,
                            byte[] rawData, int size, int iSampleRate) {
        ByteBuffer bb = ByteBuffer.wrap(rawData);
        int remaining = bb.remaining();
        if (remaining > 0) {
            if (null != audioTrack && (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING)) {
                audioTrack.write(rawData, 0, rawData.length);
            }
        }
    }

    @Override
    public void onVolumeChanged(int value) {

    }

    @Override
    public void onFrameInfo(long nTaskId, int nStatus, int nProgressPercent, String strDeviceSn, int strAlarmId) {

    }

    /**
     * Stored listener that onDismiss notifies after it schedules the teardown.
     */
    public void setCloudPlayDlgDismissListener(CloudPlayDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setOnDecryptListener(OnDecryptListener listener) {
        decryptListener = listener;
    }

    /**
     * Saves the cloud alarm video as an mp4. Only one download runs at a time, because
     * LocalRecorder is a shared singleton. An existing mp4 for the alarm is reused. Otherwise a
     * DOWNLOAD-mode task is configured like playback, and recording must start successfully before
     * StartTask so no output is lost. Completion is handled in onFrameStats under downloadTaskId.
     */
    public void downloadVideo() {
        if (LocalRecorder.getInstance().isRecording()) {
            ToastUtil.showToastPosted(BaseApplication.getInstance().getString(R.string.already_download_task));
            return;
        }
        if ("".equals(downloadUrl) || fileSize == 0) {
            ToastUtil.showToastPosted(BaseApplication.getInstance().getString(R.string.no_valid_download_address));
            return;
        }
        String picName = DateUtils.getCurrentTime(DateUtils.FILE_NAME_FORMAT) + alarmBean.getAlarmId();
        String filePath = StorageDirs.getRecordDir() + picName + ".mp4";
        File file = fileLocator.findFile(StorageDirs.getRecordDir(), "mp4", alarmBean.getAlarmId());
        if (file == null) {
            file = new File(filePath);
        }
        if (file != null && file.exists()) {
            if (downloadLayout.getVisibility() != View.GONE) {
                downloadLayout.setVisibility(View.GONE);
            }
            if (shareMode) {
                finishWithVideo(file.getPath());
            } else {
                ToastUtil.showToastPosted(BaseApplication.getAppContext().getString(R.string.file_already_exists));
            }
        } else {
            MNJni.MNTaskType taskType = new MNJni.MNTaskType(MNJni.MNTaskType.Value.MTT_CLOUD_ALARM.ordinal());
            MNJni.MNOutputDataType outputType = new MNJni.MNOutputDataType(MNJni.MNOutputDataType.Value.MODT_FFMPEG_YUV420.ordinal());
            MNJni.MNCloudTaskType cloudTaskType = new MNJni.MNCloudTaskType(MNJni.MNCloudTaskType.Value.MCTT_DOWNLOAD.ordinal());
            downloadTaskId = MNJni.PrepareTask(taskType, 0);
            MNJni.ConfigCloudAlarmTaskNew(downloadTaskId, alarmBean.getDeviceSn(),
                    downloadUrl, 0, fileSize, outputType, cloudTaskType);
            if (LocalRecorder.getInstance().startRecord(picName, downloadTaskId)) {
                downloadLayout.setVisibility(View.VISIBLE);
                circleProgress.setProgress(0);
                MNJni.StartTask(downloadTaskId);
            } else {
                // When recording could not start, the prepared task is destroyed straight away;
                // its id is cleared only if the destroy succeeds.
                LocalRecorder.getInstance().stopRecord(downloadTaskId);
                if (MNJni.DestroyTask(downloadTaskId) == 0) {
                    downloadTaskId = 0;
                }
                if (shareMode) {
                    ToastUtil.showToastPosted(BaseApplication.getAppContext().getString(R.string.share_failed_and_try));
                } else {
                    ToastUtil.showToastPosted(BaseApplication.getAppContext().getString(R.string.download_task_failed));
                }
            }
        }
    }

    /**
     * Opens the password dialog for the locked item. The arguments are stored in fields, and the
     * dialog is created only once. Its listener copies those fields to locals at confirm time, so
     * a later tap cannot change the values a queued job uses.
     */
    @Override
    public void onSecretClick(String deviceSn, String alarmId, String imgUrl, SecretLayout.SecretType type) {
        secretType = type;
        secretDeviceSn = deviceSn;
        secretAlarmId = alarmId;
        secretImgUrl = imgUrl;
        if (null == decryptDialog) {
            decryptDialog = new DecryptDialog(getContext(), new DecryptDialog.PasswordListener() {
                private void handleSecret(SecretLayout.SecretType type, String deviceSn, String alarmId, String imgUrl, String muserId, String token) {
                    // For images, the unlock job becomes the cache's only priority task, and its
                    // result comes back through onEncryptedDataNotify. For video, the watchdog is
                    // restarted and the credentials are applied to the running task, with the
                    // result coming back through onTransfer.
                    if (SecretLayout.SecretType.Encrypted_CLOUD_IMAGE == type) {
                        priorityTasks.clear();
                        priorityTasks.add(new AlarmDownloader.DownloadBean(deviceSn, alarmId, imgUrl));
                        EncryptedPicCache.getInstance().setPriorityTasks(priorityTasks);
                    } else {
                        if (null == timer)
                            timer = new CountdownTimer(PlayCloudAlarmDlg.this);
                        timer.stop();
                        timer.start(10000);
                        MNJni.SetTaskCryptorPassword(taskId, muserId, token);
                    }
                }

                @Override
                public void onConfirm(String muserId, String token) {
                    SecretLayout.SecretType curType = secretType;
                    String curSn = secretDeviceSn;
                    String curAlarmId = secretAlarmId;
                    String curImgUrl = secretImgUrl;
                    executor.execute(() -> handleSecret(curType, curSn, curAlarmId, curImgUrl, muserId, token));
                }

                @Override
                public void onCancel(String token) {
                    // Cancelling clears any error shown from an earlier failed attempt.
                    decryptDialog.setErrorText("").setErrorVisible(false);
                }

                @Override
                public void onDismiss(String token) {

                }
            });
        }
        decryptDialog.setDeviceSn(deviceSn, true).show();
    }

    /**
     * Native audio frames are kept only for the current play task and handed to the audio queue,
     * which later calls onAudioData.
     */
    @Override
    public void onFrameData(long id, int type, long timeStamp,
                             byte[] rawData, int size, int iSampleRate) {
        if (id == taskId) {
            if (audioDecoder != null)
                audioDecoder.enqueue(id, type, timeStamp, rawData, size, iSampleRate);
        }
    }

    /**
     * Called by the frame queue for each decoded frame. Buffers are sized to this frame's width
     * and height before the Y, U and V planes are uploaded, and then one render is requested. The
     * posted block then switches the UI to the playing state unless playback is paused or already
     * finished.
     */
    @Override
    public void onFrame(VideoBean bean) {
        if (null != glRenderer && null != bean) {
            try {
                glRenderer.allocateBuffers(bean.getnWidth(), bean.getnHeight());
                glRenderer.updateFrame(bean.getY(),
                        bean.getU(),
                        bean.getV());
                glSurfaceView.requestRender();
                frameCount++;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (getContext() == null) {
                            Logger.i(tag, " == getContext is null ==");
                        }
                        if (getContext() == null) {
                            return;
                        }
                        // Skipped while the tag is "closed" (paused by the user) or the finished
                        // text is showing, so a late frame cannot hide those tips. Dropping the
                        // timer here is what stops the open-video error once video is flowing.
                        if (taskTipText.getVisibility() != View.GONE && !"closed".equals(replayButton.getTag()) && !taskTipText.getText().toString().equals(BaseApplication.getInstance().getString(R.string.task_finished))) {
                            taskTipText.setVisibility(View.GONE);
                            replayButton.setImageResource(R.mipmap.live_list_btn_suspend);
                            replayButton.setTag("running");
                            if (null != timer) {
                                timer.stop();
                                timer = null;
                            }
                        }
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * All status handling is posted to the main thread, so the id comparisons and view updates run
     * there. For the play task, the status is recorded and mapped to logs, the progress bar and
     * the finished state. For the download task, progress is shown and STOPPED or CONNECT_FAILED
     * finish the save.
     */
    @Override
    public void onFrameStats(long id, long nType, int nStatus, float nProgr) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (id == taskId) {
                    taskStatus = nStatus;
                    if (nStatus == MNJni.MNTaskStatusCode.Value.MNTS_READY.ordinal()) {
                        Logger.i(tag, "准备就绪...");
                    } else if (nStatus == MNJni.MNTaskStatusCode.Value.MNTS_CONNECTING.ordinal()) {
                        Logger.i(tag, "正在获取视频...");
                    } else if (nStatus == MNJni.MNTaskStatusCode.Value.MNTS_RUNNING.ordinal()) {
                        Logger.i(tag, "正在播放...");
                        // Progress arrives as a fraction; for example 0.375 becomes 37 after the
                        // cast truncates 37.5.
                        int i = (int) (nProgr * 100);
                        if (progressBar.getVisibility() != View.VISIBLE) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                        progressBar.setProgress(i);
                    } else if (nStatus == MNJni.MNTaskStatusCode.Value.MNTS_STOPPED.ordinal()) {
                        Logger.i(tag, "视频播放结束啦");
                        replayButton.setImageResource(R.mipmap.live_list_btn_play);
                        // The "finished" tag makes the next replay tap rebuild the task instead of
                        // resuming it.
                        replayButton.setTag("finished");
                        taskTipText.setVisibility(View.VISIBLE);
                        taskTipText.setText(R.string.task_finished);
                    } else if (nStatus == MNJni.MNTaskStatusCode.Value.MNTS_DESTROYED.ordinal()) {
                        Logger.i(tag, "任务已销毁...");
                    } else if (nStatus == MNJni.MNTaskStatusCode.Value.MNTS_DEVICE_OFFLINE.ordinal()) {
                        Logger.i(tag, "设备不在线...");
                    } else if (nStatus == MNJni.MNTaskStatusCode.Value.MNTS_CONNECT_FAILED.ordinal()) {
                        Logger.i(tag, "连接失败，请重试...");
                        showEmptyState();
                    } else if (nStatus == MNJni.MNTaskStatusCode.Value.MNTS_PAUSED.ordinal()) {
                        Logger.i(tag, "暂停");
                    } else {
                        Logger.i(tag, "其他任务类型" + nStatus);
                    }
                } else if (id == downloadTaskId) {
                    float progress = nProgr * 100;
                    if (nStatus == MNJni.MNTaskStatusCode.Value.MNTS_READY.ordinal()
                            || nStatus == MNJni.MNTaskStatusCode.Value.MNTS_CONNECTING.ordinal()
                            || nStatus == MNJni.MNTaskStatusCode.Value.MNTS_RUNNING.ordinal()
                            || nStatus == MNJni.MNTaskStatusCode.Value.MNTS_STOPPED.ordinal()) {
                        Logger.i(tag, "云端报警视频下载 nTaskStatus : " + nStatus);
                        // The int conversion truncates, so 0.999 becomes 99 and the ring shows 100
                        // only for a full 1.0.
                        circleProgress.setProgress(Float.valueOf(progress).intValue());
                    }
                    if (nStatus == MNJni.MNTaskStatusCode.Value.MNTS_STOPPED.ordinal()) {
                        // STOPPED means the download is complete. A non-null recording path counts
                        // as success; the task is destroyed and the file is shared or a toast is
                        // shown. A null path is reported as a failure.
                        String filePath = LocalRecorder.getInstance().stopRecord(downloadTaskId);
                        if (downloadLayout.getVisibility() != View.GONE) {
                            downloadLayout.setVisibility(View.GONE);
                        }
                        if (filePath != null) {
                            if (MNJni.DestroyTask(downloadTaskId) == 0) {
                                downloadTaskId = 0;
                            }
                            Logger.i(tag, "fileName = " + filePath);
                            if (shareMode) {
                                finishWithVideo(filePath);
                            } else {
                                ToastUtil.showToastPosted(BaseApplication.getInstance().getString(R.string.download_task_suc));
                            }
                        } else {
                            if (shareMode) {
                                ToastUtil.showToastPosted(BaseApplication.getInstance().getString(R.string.share_failed_and_try));
                            } else {
                                ToastUtil.showToastPosted(BaseApplication.getInstance().getString(R.string.download_task_failed));
                            }
                        }
                        // Share mode is reset after every finished or failed download, so the next
                        // save defaults to saving.
                        shareMode = false;
                    } else if (nStatus == MNJni.MNTaskStatusCode.Value.MNTS_CONNECT_FAILED.ordinal()) {
                        if (MNJni.DestroyTask(downloadTaskId) == 0) {
                            downloadTaskId = 0;
                        }
                        if (downloadLayout.getVisibility() != View.GONE) {
                            downloadLayout.setVisibility(View.GONE);
                        }
                        if (shareMode) {
                            ToastUtil.showToastPosted(BaseApplication.getInstance().getString(R.string.share_failed_and_try));
                        } else {
                            ToastUtil.showToastPosted(BaseApplication.getInstance().getString(R.string.download_task_failed));
                        }
                        shareMode = false;
                    }
                }
            }
        });
    }

    /**
     * Only acts when a task exists. The "closed" tag and the tip text stay until a replay tap or a
     * frame tap resumes the task.
     */
    public void pausePlayback() {
        if (taskId != 0) {
            taskTipText.setVisibility(View.VISIBLE);
            taskTipText.setText(R.string.click_btn_and_play);
            replayButton.setImageResource(R.mipmap.live_list_btn_play);
            replayButton.setTag("closed");
            MNJni.PauseTask(taskId);
        }
    }

    public void startPlayback() {
        executor.execute(() -> resumeTask());
    }

    /**
     * Stops the frame queue and audio output before destroying the task so nothing more is queued.
     * tryLock does not wait: if a start method holds the lock, the destroy is skipped and taskId
     * is kept. Ids are cleared only on a 0 return. AudioTrack is released and nulled so that
     * startAudio builds a new one next time, and exceptions from stop or release are ignored.
     */
    public void releaseTask() {
        Logger.i(tag, "-------------------------- releaseTask :start -------------------1-----1");
        videoDecoder.stop();
        audioDecoder.onStopped();
        if (taskId != 0 && lock.tryLock()) {
            try {
                if (MNJni.DestroyTask(taskId) == 0) {
                    taskId = 0;
                }
            } finally {
                lock.unlock();
            }
        }
        if (pendingTaskId != 0) {
            if (MNJni.DestroyTask(pendingTaskId) == 0) {
                pendingTaskId = 0;
            }
        }
        if (null != audioTrack) {
            try {
                audioTrack.stop();
                audioTrack.release();
                audioTrack = null;
            } catch (Exception ex) {
            }
        }
        Logger.i(tag, "---------------------------- releaseTask :end -------------------1-----1");
    }

    /**
     * Saves the cloud image. An existing bmp for the alarm is reused. Otherwise, when the image
     * was decrypted, the decrypted file is copied; in the remaining case the image URL is
     * downloaded over HTTP to the new path, and onFile adds it to the gallery and then shares it
     * or shows a toast.
     */
    public void downloadImage() {
        String picName = DateUtils.getCurrentTime(DateUtils.FILE_NAME_FORMAT);
        String filePath = StorageDirs.getImagesDir() + "/" + picName + alarmBean.getAlarmId() + ".bmp";
        Logger.i(tag, "file" + filePath);
        File file = fileLocator.findFile(StorageDirs.getImagesDir(), "bmp", alarmBean.getAlarmId());
        if (file == null) {
            file = new File(filePath);
        }
        if (file != null && file.exists()) {
            if (downloadLayout.getVisibility() != View.GONE) {
                downloadLayout.setVisibility(View.GONE);
            }
            if (shareMode) {
                finishWithImage(file);
            } else {
                ToastUtil.showToastPosted(BaseApplication.getAppContext().getString(R.string.file_already_exists));
            }
            return;
        }
        String decryptedPath = EncryptedPicCache.getInstance().getDecryptedPath(alarmBean.getAlarmId());
        if (!TextUtils.isEmpty(decryptedPath)) {
            circleProgress.setProgress(0);
            downloadLayout.setVisibility(View.VISIBLE);
            MediaFileUtils.copyFileStream(decryptedPath, filePath);
            if (downloadLayout.getVisibility() != View.GONE) {
                downloadLayout.setVisibility(View.GONE);
            }
            File outFile = new File(filePath);
            MediaFileUtils.saveImageToGallery(getContext(), file);
            if (shareMode) {
                finishWithImage(outFile);
            } else {
                ToastUtil.showToastPosted(BaseApplication.getAppContext().getString(R.string.dy_succ));
            }
        } else {
            HttpRequestBuilder.getInstance().download(alarmBean.getImageUrl(), new File(filePath), new DownloadListener() {
                @Override
                public void onFailed(String message) {
                    // On a failed download the user sees an error and the overlay is hidden; no
                    // file is added to the gallery.
                    ToastUtil.showToastPosted(BaseApplication.getAppContext().getString(R.string.dy_down_error));
                    if (downloadLayout.getVisibility() != View.GONE) {
                        downloadLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFile(File downloaded) {
                    MediaFileUtils.saveImageToGallery(getContext(), downloaded);
                    if (shareMode) {
                        finishWithImage(downloaded);
                    } else {
                        ToastUtil.showToastPosted(BaseApplication.getAppContext().getString(R.string.dy_succ));
                    }
                    if (downloadLayout.getVisibility() != View.GONE) {
                        downloadLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onProgress(int progress) {
                }
            });
        }
    }

    /**
     * Record-based twin of downloadVideo. It needs no presigned URL, because the task is
     * configured from the record URL and the alarm's start and end times. The same single-download
     * guard, reuse check and record-before-start order apply.
     */
    public void downloadRecordVideo() {
        if (LocalRecorder.getInstance().isRecording()) {
            ToastUtil.showToastPosted(BaseApplication.getInstance().getString(R.string.already_download_task));
            return;
        }
        String picName = DateUtils.getCurrentTime(DateUtils.FILE_NAME_FORMAT) + alarmBean.getAlarmId();
        String filePath = StorageDirs.getRecordDir() + picName + ".mp4";
        File file = fileLocator.findFile(StorageDirs.getRecordDir(), "mp4", alarmBean.getAlarmId());
        if (file == null) {
            file = new File(filePath);
        }
        if (file != null && file.exists()) {
            if (downloadLayout.getVisibility() != View.GONE) {
                downloadLayout.setVisibility(View.GONE);
            }
            if (shareMode) {
                finishWithVideo(file.getPath());
            } else {
                ToastUtil.showToastPosted(BaseApplication.getAppContext().getString(R.string.file_already_exists));
            }
            return;
        }
        MNJni.MNTaskType taskType = new MNJni.MNTaskType(MNJni.MNTaskType.Value.MTT_CLOUD_ALARM.ordinal());
        MNJni.MNOutputDataType outputType = new MNJni.MNOutputDataType(MNJni.MNOutputDataType.Value.MODT_FFMPEG_YUV420.ordinal());
        MNJni.MNCloudTaskType cloudTaskType = new MNJni.MNCloudTaskType(MNJni.MNCloudTaskType.Value.MCTT_DOWNLOAD.ordinal());
        downloadTaskId = MNJni.PrepareTask(taskType, 0);
        MNJni.MN24CloudRecordInfo[] cloudRecordInfo = new MNJni.MN24CloudRecordInfo[1];
        cloudRecordInfo[0] = new MNJni.MN24CloudRecordInfo(alarmBean.getRecordUrl(), alarmBean.getvStartLocalTime(), alarmBean.getvEndLocalTime());
        MNJni.Config24HCloudRecordAutoTaskNew(downloadTaskId, alarmBean.getDeviceSn(), cloudRecordInfo,
                alarmBean.getvStartLocalTime(), alarmBean.getvEndLocalTime(), outputType, cloudTaskType);
        if (LocalRecorder.getInstance().startRecord(picName, downloadTaskId)) {
            downloadLayout.setVisibility(View.VISIBLE);
            circleProgress.setProgress(0);
            MNJni.StartTask(downloadTaskId);
        } else {
            LocalRecorder.getInstance().stopRecord(downloadTaskId);
            if (MNJni.DestroyTask(downloadTaskId) == 0) {
                downloadTaskId = 0;
            }
            if (shareMode) {
                ToastUtil.showToastPosted(BaseApplication.getAppContext().getString(R.string.share_failed_and_try));
            } else {
                ToastUtil.showToastPosted(BaseApplication.getAppContext().getString(R.string.download_task_failed));
            }
        }
    }

    /**
     * Clears shareMode before sharing. The dismiss that follows runs onDismiss, which tears down
     * both tasks.
     */
    public void finishWithImage(File f) {
        shareMode = false;
        FileShareHelper.shareImage(getContext(), f, BaseApplication.getInstance().getString(R.string.app_mn_name));
        dismiss();
    }

    /**
     * Shares only a file that exists on disk; a missing file is reported as a failed share and the
     * dialog stays open.
     */
    public void finishWithVideo(String filePath) {
        File f = new File(filePath);
        if (!f.exists()) {
            ToastUtil.showToastPosted(BaseApplication.getInstance().getString(R.string.share_failed_and_try));
        } else {
            FileShareHelper.shareVideo(getContext(), f, BaseApplication.getInstance().getString(R.string.app_mn_name));
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are throttled with ThrottleUtils.isIntervalElapsed(100) so a double tap does not run an
        // action twice.
        if (!ThrottleUtils.isIntervalElapsed(100)) {
            return;
        }
        switch (v.getId()) {
            case R.id.frame_lay:
                // A tap on the video area resumes playback only while the task is paused.
                if (taskStatus == MNJni.MNTaskStatusCode.Value.MNTS_PAUSED.ordinal()) {
                    startPlayback();
                }
                break;
            case R.id.iv_RePlay:
                // The replay button uses its tag as a small state machine: "closed" resumes,
                // "running" pauses, and "finished" rebuilds playback from the record times or from
                // the stored presigned bean, restarting the watchdog first. The tag is also set by
                // onFrame, pausePlayback and onFrameStats.
                Logger.i(tag, "== tag ==" + replayButton.getTag().toString());
                if ("closed".equals(replayButton.getTag())) {
                    startPlayback();
                    replayButton.setTag("running");
                } else if ("running".equals(replayButton.getTag())) {
                    pausePlayback();
                    replayButton.setTag("closed");
                } else if ("finished".equals(replayButton.getTag())) {
                    if (alarmBean != null) {
                        if (!TextUtils.isEmpty(alarmBean.getRecordUrl())) {
                            if (null == timer)
                                timer = new CountdownTimer(this);
                            timer.stop();
                            timer.start(10000);
                            taskTipText.setVisibility(View.VISIBLE);
                            taskTipText.setText(R.string.task_getdata);
                            startRecordTask24H(alarmBean);
                            replayButton.setTag("running");
                        } else if (presignedBean != null) {
                            if (null == timer)
                                timer = new CountdownTimer(this);
                            timer.stop();
                            timer.start(10000);
                            taskTipText.setVisibility(View.VISIBLE);
                            taskTipText.setText(R.string.task_getdata);
                            onSuccess(presignedBean);
                            replayButton.setTag("running");
                        }
                    }
                }
                break;
            case R.id.tv_one_touch_call:
                // Releases playback and dismisses the dialog before starting the quick-call
                // screen.
                if (callEnabled) {
                    callEnabled = false;
                    releaseTask();
                    dismiss();
                    openQuickCall();
                }
                break;
            case R.id.tv_download_it:
                // While the lock overlay is visible nothing is saved; the toast says whether a
                // locked image or a locked video is the reason.
                if (secretLayout.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(alarmBean.getVideoUrl()) && TextUtils.isEmpty(alarmBean.getRecordUrl())) {
                        ToastUtil.showToastPosted(getContext().getString(R.string.tv_image_encrypted));
                    } else {
                        ToastUtil.showToastPosted(getContext().getString(R.string.tv_video_encrypted));
                    }
                    return;
                }
                Logger.i(tag, "getOwnerActivity() ： " + getOwnerActivity());
                // Without storage permission, the explanation dialog is shown and the save stops
                // here. The user has to tap Download again after granting it.
                if (androidx.core.content.ContextCompat.checkSelfPermission(getOwnerActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    return;
                }
                int es = EncryptedPicCache.getInstance().getEncryptionStatus(alarmBean.getAlarmId());
                // A cache status below -1 means the media is still locked, which matches how
                // handleEncryptedData and showAlarm treat it.
                if (es < -1) {
                    ToastUtil.showToastPosted(getContext().getString(R.string.tv_video_encrypted));
                    return;
                }
                shareMode = false;
                saveAlarmMedia();
                break;
            case R.id.tv_share_it:
                if (secretLayout.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(alarmBean.getVideoUrl()) && TextUtils.isEmpty(alarmBean.getRecordUrl())) {
                        ToastUtil.showToastPosted(getContext().getString(R.string.tv_image_encrypted));
                    } else {
                        ToastUtil.showToastPosted(getContext().getString(R.string.tv_video_encrypted));
                    }
                    return;
                }
                if (androidx.core.content.ContextCompat.checkSelfPermission(getOwnerActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    return;
                }
                es = EncryptedPicCache.getInstance().getEncryptionStatus(alarmBean.getAlarmId());
                if (es < -1) {
                    ToastUtil.showToastPosted(getContext().getString(R.string.tv_video_encrypted));
                    return;
                }
                // Same checks as Download, but with share mode on, so the finish paths open the
                // share sheet.
                shareMode = true;
                saveAlarmMedia();
                break;
        }
    }

    @Override
    public void onEncryptedDataNotify(String alarmId, String decryptedUrl, int status) {
        // Moves the cache notification to the main thread before any view is touched.
        mainHandler.post(() -> handleEncryptedData(alarmId, status, decryptedUrl));
    }

    public void openQuickCall() {
        getContext().startActivity(new Intent(getContext(), QuickCallActivity.class));
    }

    /**
     * Creates a streaming AudioTrack for 8000 Hz mono 16-bit PCM, which is 16000 bytes per second,
     * using the minimum buffer size. It does nothing if a track already exists. onAudioData writes
     * data without checking iSampleRate, so incoming audio is played as this format.
     */
    public void startAudio() {
        if (audioTrack == null) {
            Logger.i(tag, "OnAudioData playAudio onCreate : -------------------1-----1");

            int mSampleRateInHz = 8000;
            int mAudioEncoding = AudioFormat.ENCODING_PCM_16BIT;
            int size = AudioTrack.getMinBufferSize(mSampleRateInHz, AudioFormat.CHANNEL_OUT_MONO, mAudioEncoding);
            audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,
                    mSampleRateInHz,
                    AudioFormat.CHANNEL_OUT_MONO,
                    mAudioEncoding,
                    size,
                    AudioTrack.MODE_STREAM);
            audioTrack.play();
        }
    }

    /**
     * False when there is no owner activity or it is finishing or destroyed. Glide loads tied to
     * the dialog's context are guarded by this check.
     */
    public boolean isActivityAlive() {
        return null != getOwnerActivity() && !getOwnerActivity().isFinishing() && !getOwnerActivity().isDestroyed();
    }

    @Override
    public void onProcessedFrame(long id, int status, long pts, int yuv_width, byte[] yData, int yLen,
                                 byte[] uData, byte[] vData, byte[] uvData, int uLen,
                                 int vLen, int uvLen, int yuv_height, int yLineSize, int uLineSize, int vLineSize,
                                 int uvLineSize, int y_crop_top, int y_crop_right, int y_crop_bottom, int y_crop_left,
                                 int uv_crop_top, long frame_type, long outputType) {
        // Decoded frames are kept only for the current play task. The chroma arrays are wrapped in
        // ByteBuffers without copying and handed to the frame queue, which later calls onFrame.
        if (id == taskId) {
            if (videoDecoder != null) {
                videoDecoder.enqueue(id, status, pts, yuv_width, yData, yLen, ByteBuffer.wrap(uData),
                        ByteBuffer.wrap(vData), ByteBuffer.wrap(uvData), uLen, vLen, uvLen, yuv_height, yLineSize, uLineSize,
                        vLineSize, uvLineSize, y_crop_top, y_crop_right, y_crop_bottom, y_crop_left, uv_crop_top,
                        frame_type, outputType);
            }
        }
    }

    /**
     * Lets the owner react after the dialog closes; onDismiss calls it after scheduling the native
     * teardown.
     */
    public static interface CloudPlayDismissListener {
        public void onDismissed();
    }

    /**
     * onPictureReady fires after a device picture has been received. onDecrypted fires after a
     * video password is accepted or an encrypted image is decrypted.
     */
    public static interface OnDecryptListener {
        void onPictureReady();

        void onDecrypted();
    }
}
