/*
 * Plays back one device's scheduled cloud recordings, with the device and plan passed in as intent
 * extras. onCreate reads the extras, starts the player link and builds a time ruler, then asks a
 * view model for the plan's video list. The loaded list goes to DurationRecordManager, whose
 * listener draws slots on the ruler and starts or switches playback in PrilaLixPlayControl. Ruler
 * drags pause playback and post delayed PlayHandler messages: one re-seeks from the ruler's text,
 * and a later one lets player time callbacks move the ruler again through stopToGoTime. Button
 * state lives in "on"/"off" view tags, and a pending storage-permission request makes onPause and
 * onResume return early.
 */
package com.sellalio.camera.activity.homepage;

import MNSDK.MNJni;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.hdl.ruler.RulerView;
import com.hdl.ruler.bean.OnBarMoveListener;
import com.hdl.ruler.bean.TimeCardBean;
import com.hdl.ruler.bean.TimeSlot;
import com.kotlin.presenter.torrarex.TorraRexViewModel;
import com.prilalix.player.PrilaLixPlayControl;
import com.prilalix.views.DownTFVideoDialog;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.devconfiguration.TorraRexStrageSettingActivity;
import com.sellalio.camera.activity.personal.AlbumActivity;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.AlarmsBean;
import com.sellalio.camera.bean.PtzBaseBean;
import com.sellalio.camera.bean.Record24Bean;
import com.sellalio.camera.bean.torrarex.DurationPlansBean;
import com.sellalio.camera.bean.torrarex.DurationVideosBean;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ability.DeviceAbilityChecker;
import app.dialog.PermissionUtils;
import app.dialog.RuleDialog;
import app.player.PlaybackCallback;
import app.player.PlayerConstants;
import app.player.PlayerControl;
import app.player.PlayerViewDispatcher;
import app.popup.LoadingDialog;
import app.timeline.TimeUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

import app.util.AppConfig;
import app.util.DateUtils;
import app.util.DurationRecordManager;
import app.util.Logger;
import app.util.MediaFileUtils;
import app.util.SpUtils;
import app.util.StatusBarUtil;
import app.util.StorageDirs;
import app.util.ThrottleUtils;
import app.util.ToastUtil;

public class DurationPlayActivity extends BaseActivity implements BaseActivity.OnBackClickListener {

    /**
     * Built lazily by shareDue and then reused, so repeated share-expiry notices show a single
     * dialog rather than stacking new ones.
     */
    public RuleDialog shareDueDlg;

    /**
     * Static, so every instance of this activity shares it. onCreate and onResume set it false;
     * onStop, finishActivity and finishAllActivities set it true. While it is true, changedTheTime
     * ignores delayed seek messages and onPause leaves the player alone.
     */
    private static boolean isFinished;

    /**
     * Posted 500 ms after a ruler drag ends. PlayHandler answers it with changedTheTime, which
     * seeks to the time shown in resultTextCloud.
     */
    private static int CHANGE_VIDEO_PLAY_CODE = 1212;

    /**
     * Posted 200 ms after finishActivity hands releasePlayer to the pool. PlayHandler answers it
     * by calling finish(), so finishing is deferred behind the queued release.
     */
    private static int FINISH_ACTIVITY_CODE = 1313;

    /**
     * Posted 1000 ms after a drag ends, which is 500 ms after the seek message. PlayHandler
     * answers it by clearing stopToGoTime, so player time callbacks move the ruler again.
     */
    private static int RESET_STEP_TO_TIME = 1414;

    private String TAG = DurationPlayActivity.class.getSimpleName();

    /**
     * Both fields come from intent extras in initData and are dereferenced without null checks:
     * the SN, the authority and plan id and state. Both extras must therefore be present.
     */
    private DevicesBean device_info;
    private DurationPlansBean.DataBean.PlansBean plans_bean;

    /**
     * Replaced in onCreate by the layout's own params object. setPortraitView and setLandscapeView
     * then edit that same object and set it back on rlStateLayout.
     */
    private FrameLayout.LayoutParams rlStateParam = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
    @BindView(R.id.mn_play_frame)
    public FrameLayout mnPlayFrame;
    @BindView(R.id.mn_play_control)
    public PrilaLixPlayControl mnPlayControl;
    @BindView(R.id.rl_state_layout)
    public RelativeLayout rlStateLayout;
    @BindView(R.id.tl_err_tip_lay)
    public RelativeLayout tlErrTipLay;
    @BindView(R.id.ll_center_state_lay)
    public LinearLayout llCenterStateLay;
    @BindView(R.id.ll_main_bottom_lay)
    public LinearLayout llMainBottomLay;
    @BindView(R.id.ll_tool_lay)
    public LinearLayout llToolLay;
    @BindView(R.id.btnCot)
    public ImageView btnCot;
    @BindView(R.id.btnVideoTape)
    public ImageView btnVideoTape;
    @BindView(R.id.btnVoice)
    public ImageView btnVoice;
    @BindView(R.id.btnDownload)
    public ImageView btnDownload;
    @BindView(R.id.iv_err_image)
    public ImageView ivErrImage;
    @BindView(R.id.tv_err_msg)
    public TextView tvErrMsg;
    @BindView(R.id.ruler_view_cloud)
    public RulerView rulerViewCloud;
    @BindView(R.id.tv_line_hms_cloud)
    public TextView tvLineHmsCloud;
    @BindView(R.id.result_text_cloud)
    public TextView resultTextCloud;
    @BindView(R.id.iv_cloud_type)
    public ImageView ivCloudType;
    @BindView(R.id.tv_alarm_tip)
    public TextView tvAlarmTip;
    @BindView(R.id.tv_refresh)
    public TextView tvRefresh;
    public TorraRexViewModel torraRexModel;
    public DurationRecordManager durationRecordManager;

    /**
     * True while the user drags the ruler, and also from the start until refreshView or
     * RESET_STEP_TO_TIME clears it. While true, setRecordTimeRange leaves the ruler alone and
     * setVolume does not advance to the next video.
     */
    private boolean stopToGoTime = true;
    /**
     * When true, setVolume does not auto-advance, and onResume does not re-seek a task that is not
     * paused.
     */
    private boolean searchData = false;
    private boolean mCloudRecordTimeIsChanged = true;
    private boolean isFristCloadPlay = true;
    /**
     * False from the moment a storage-permission request starts until the result or dialog
     * handling sets it back. onPause and onResume return at once while it is false, so the
     * permission UI does not pause or re-seek playback.
     */
    private boolean isPermissionRequestComplete = true;
    /**
     * Set when showTitle opens the album. The next onResume skips its re-seek and clears the flag;
     * meanwhile onVideoStarted resumes a paused task instead of seeking.
     */
    private boolean isTimeSelectBack = false;
    /**
     * Runs blocking player and file calls off the main thread. Work that touches views is posted
     * back through myHandler.
     */
    public ExecutorService cachedThreadPool = Executors.newCachedThreadPool();

    /**
     * Timeout in milliseconds passed to loadingDialog.setTimeout.
     */
    private int TIME_OUT = 50000;
    /**
     * The first onResume after onCreate only flips this flag and returns, because onCreate has
     * already asked for the video list.
     */
    private boolean isFristIntoActivity = true;

    private int[] location = new int[2];

    /**
     * Created during construction on the main thread, so its messages are handled there. It holds
     * the activity only weakly.
     */
    private PlayHandler myHandler = new PlayHandler(DurationPlayActivity.this);
    private LoadingDialog loadingDialog;
    /**
     * Set in initPlayerLinstener. onKeyDown uses it for the volume keys and checks it for null.
     */
    private AudioManager audio;
    private DownTFVideoDialog downTFVideoDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_duration_play);
        setTvTitle(getString(R.string.cloud_playback));
        isFinished = false;
        // Takes the view's real params so that later height and width edits apply to the params
        // the view already uses.
        rlStateParam = (FrameLayout.LayoutParams) rlStateLayout.getLayoutParams();
        // Kept hidden until the video-list result decides whether a "no videos" or error message
        // should show.
        rlStateLayout.setVisibility(View.INVISIBLE);
        loadingDialog = new LoadingDialog(DurationPlayActivity.this);
        loadingDialog.setColorRes(R.color.style_blue_2_color);
        loadingDialog.setTimeout(TIME_OUT);
        // The order matters. initData must run before initCloudRuler, because
        // DurationRecordManager is built from device_info. initCloudRuler must run before
        // initObsver, because the observer and its onVideosLoaded call use durationRecordManager.
        initView();
        initData();
        initCloudRuler();
        initObsver();
        initDownloadTfDialog();

        // Runs after the setup above; the deletions themselves happen on the pool and are not
        // waited for.
        clearCache();

    }

    /**
     * 进入界面的时候清除缓存
     */
    private void clearCache() {
        // The three directory deletions run on the pool so that file I/O does not block onCreate.
        cachedThreadPool.execute(() -> {
            MediaFileUtils.deletePathIfExists(StorageDirs.getQuickGlanceTempDir());
            MediaFileUtils.deletePathIfExists(StorageDirs.getQuickGlanceOutputDir());
            MediaFileUtils.deletePathIfExists(StorageDirs.getQuickGlanceResultDir());
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // A CHANGE_VIDEO_PLAY_CODE message that arrives after this point does nothing, because
        // changedTheTime checks isFinished.
        isFinished = true;
        // Releases the global click gate, which showTitle or finishActivity set to false, so
        // navigation works again after this screen stops.
        AppConfig.clickEnabled = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Returns null when jsonText is null, lacks "found", cannot be parsed or maps to null; callers
     * must handle null.
     */
    public TimeCardBean stringToTimeCardBean(String jsonText) {
        try {
            // The cheap substring test screens out replies without "found" before fastjson parsing
            // is attempted.
            if (jsonText == null || !jsonText.contains("found")) {
                Logger.i(TAG, BaseApplication.getAppContext().getString(R.string.task_novideo));
                return null;
            }
            // If the parsed value is not a JSON object or array, the cast throws; the catch below
            // then logs the problem and returns null.
            JSON json = (JSON) JSON.parse(jsonText);
            TimeCardBean data = JSON.toJavaObject(json, TimeCardBean.class);
            if (data != null) {
                return data;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.i(TAG, "stringToTimeCardBean 返回数据格式不对导致app解析报错抛异常");
            return null;
        }
        return null;
    }

    private void initCloudRuler() {

        // The ruler and both labels start at the present moment; OnDurationStartPlay later moves
        // them to the first video's start time.
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        tvLineHmsCloud.setText(DateUtils.formatMillis(currentTimeMillis, DateUtils.PATTERN_TIME));
        resultTextCloud.setText(TimeUtils.formatDateTime(currentTimeMillis));
        rulerViewCloud.setCurrentTimeMillis(currentTimeMillis);

        rulerViewCloud.setOnBarMoveListener(new OnBarMoveListener() {
            private long moveTime;

            @Override
            public void onBarMoving(boolean fromUser, long time) {
                // Any bar movement blocks the player's time callbacks from overwriting the labels;
                // the RESET_STEP_TO_TIME message lifts the block again.
                stopToGoTime = true;
                moveTime = time;
                // These labels also act as the seek source: changedTheTime, onVideoStarted and
                // onResume parse resultTextCloud's text to get the time to play.
                resultTextCloud.setText(TimeUtils.formatDateTime(time));
                tvLineHmsCloud.setText(DateUtils.formatMillis(time, DateUtils.PATTERN_TIME));
            }

            /**
             * @param moveTime 当前的时间的毫秒
             */
            @Override
            public void onBarMoveFinish(long moveTime) {
                Logger.i(TAG, "==== rulerViewCloud onBarMoveFinish 移动结束 ====");
                // Playback pauses at once, and the seek waits for the debounced message below.
                mnPlayControl.pausePlay();
                this.moveTime = moveTime;
                myHandler.removeMessages(RESET_STEP_TO_TIME);
                // Removing pending messages before each delayed send means rapid drags keep only
                // the last one. The seek fires at 500 ms and the unblock at 1000 ms. Between those
                // two times stopToGoTime stays true, so time callbacks from the new task do not
                // yet move the ruler.
                myHandler.sendEmptyMessageDelayed(RESET_STEP_TO_TIME, 1000);
                myHandler.removeMessages(CHANGE_VIDEO_PLAY_CODE);
                myHandler.sendEmptyMessageDelayed(CHANGE_VIDEO_PLAY_CODE, 500);
            }

            @Override
            public void onMoveExceedEndTime() {
                Logger.i(TAG, "==== MNJni rulerViewCloud onMoveExceedEndTime 滑动到后一天 ====");
            }

            @Override
            public void onMoveExceedStartTime() {
                Logger.i(TAG, "====MNJni rulerViewCloud onMoveExceedStartTime 滑动到前一天 ====");
            }

            @Override
            public void isMaxTime(final long time) {
                Logger.i(TAG, "==== rulerViewCloud isMaxTime ====");
                Logger.i(TAG, "isMaxTime : " + time);
                // When the ruler reports its maximum time, switching is turned off and the task is
                // paused and finished on the pool thread.
                cachedThreadPool.execute(() -> {
                    mnPlayControl.setISSwitch(false);
                    mnPlayControl.pausePlay();
                    mnPlayControl.onTaskFinished2();
                });

            }
        });

        // Built with device_info, so initData must already have run. Its callbacks below drive the
        // ruler, the overlay and the player.
        durationRecordManager = new DurationRecordManager(device_info, new DurationRecordManager.DurationRecordListener() {
            @Override
            public void onDurationRecordSuc(ArrayList<TimeSlot> videoList) {
                Logger.i(TAG, "绘制到卡条");
                // A null or empty list shows the overlay. Plan state 3 selects
                // tv_duration_no_videos, and any other state selects tv_duration_no_videos_yet.
                if (videoList == null || videoList.size() == 0) {
                    Logger.i(TAG, "现在还没有云录像，请稍后再看");

                    if (plans_bean.getState() == 3) {
                        tvAlarmTip.setText(getString(R.string.tv_duration_no_videos));
                    } else {
                        tvAlarmTip.setText(getString(R.string.tv_duration_no_videos_yet));
                    }
                    rlStateLayout.setVisibility(View.VISIBLE);
                    llCenterStateLay.setVisibility(View.VISIBLE);
                } else {
                    rlStateLayout.setVisibility(View.INVISIBLE);
                    llCenterStateLay.setVisibility(View.GONE);
                }
                // The list goes to the ruler unchanged, null included. The loading dialog from
                // getDurationVideos is dismissed here or in onDurationRecordFailed.
                rulerViewCloud.setVedioTimeSlot(videoList);
                loadingDialogDismiss();
            }

            @Override
            public void OnDurationIsNullVideos() {
                ToastUtil.showToastPosted("没有视频");
            }

            @Override
            public void OnDurationStartPlay(@NonNull AlarmsBean alarmsBean, @NonNull ArrayList<Record24Bean>
                    record24List, @NonNull String endTime) {
                Logger.i(TAG, "===== 播放第一个视频 ====");
                Logger.log(TAG, "endTime => ", endTime);
                Logger.log(TAG, "AlarmsBean => ", new Gson().toJson(alarmsBean));
                Logger.log(TAG, "record24List => ", new Gson().toJson(record24List));

                // This repeats the empty-list overlay logic of onDurationRecordSuc, but for the
                // records handed over for the first playback.
                if (record24List.size() == 0) {

                    if (plans_bean.getState() == 3) {
                        tvAlarmTip.setText(getString(R.string.tv_duration_no_videos));
                    } else {
                        tvAlarmTip.setText(getString(R.string.tv_duration_no_videos_yet));
                    }
                    Logger.i(TAG, "现在还没有云录像，请稍后再看");
                    rlStateLayout.setVisibility(View.VISIBLE);
                    llCenterStateLay.setVisibility(View.VISIBLE);
                } else {
                    llCenterStateLay.setVisibility(View.GONE);
                    rlStateLayout.setVisibility(View.INVISIBLE);
                }

                // The video's start time is formatted once as a full date-time and, below, once as
                // time only.
                String allText = DateUtils.formatMillis(alarmsBean.getVStartTime(), DateUtils.PATTERN_DATE_TIME);
                // The same 19-character check as setRecordTimeRange. If it fails, nothing is shown
                // and setCloudRecordTasks is not called, so playback does not start.
                if (allText.length() != 19) return;

                String hourText = DateUtils.formatMillis(alarmsBean.getVStartTime(), DateUtils.PATTERN_TIME);
                tvLineHmsCloud.setText(hourText);
                resultTextCloud.setText(allText);
                // Moving the ruler and resultTextCloud to the start time makes later parses of
                // that label, such as in onVideoStarted, return this video's start.
                rulerViewCloud.setCurrentTimeMillis(alarmsBean.getVStartTime());

                // Playback uses the video's local start time and the endTime passed in by the
                // manager.
                mnPlayControl.setCloudRecordTasks(alarmsBean, record24List, alarmsBean.getvStartLocalTime(), endTime);
            }

            @Override
            public void OnDurationChangePlay(@NonNull AlarmsBean alarmsBean, @NonNull ArrayList<Record24Bean>
                    record24List, @NonNull String startTime, @NonNull String endTime) {

                Logger.i(TAG, "===== 播放 另外一个  ====");
                Logger.log(TAG, "endTime => ", endTime);
                Logger.log(TAG, "AlarmsBean => ", new Gson().toJson(alarmsBean));
                Logger.log(TAG, "record24List => ", new Gson().toJson(record24List));

                // This test is true for any tag other than "off", including the null tag before
                // any recording callback. In that case setRecordOpen(false) stops recording, or
                // does nothing if storage permission is missing.
                if (!"off".equals(btnVideoTape.getTag())) {
                    setRecordOpen(false);
                }

                // Before the player switches to the new video, the type icon is updated to match
                // that video's alarm type.
                int resourceId = getPlayCloudIcon(alarmsBean);
                ivCloudType.setImageResource(resourceId);
                mnPlayControl.switchCloudRecordTime(alarmsBean, startTime, endTime);
            }

            @Override
            public void onDurationRecordFailed() {
                // The network-error text is shown in the overlay and as a toast, and the loading
                // dialog is closed.
                tvAlarmTip.setText(getString(R.string.net_err_and_try));
                rlStateLayout.setVisibility(View.VISIBLE);
                llCenterStateLay.setVisibility(View.VISIBLE);
                loadingDialogDismiss();
                ToastUtil.showToastPosted(getString(R.string.net_err_and_try));

            }
        });

    }

    /**
     * Chooses the playback type icon from the alarm type, and for some types also the subtype.
     * Type 3 with subtype 1, or type 14 with subtype 3, matches no branch and falls to the default
     * video icon. Type 14 with subtype 2 returns the radar icon.
     */
    private int getPlayCloudIcon(AlarmsBean alarmsBean) {
        Logger.i(TAG, "alarmType = " + alarmsBean.getAlarmType() + " , subAlarmType = " + alarmsBean.getSubAlarmType());
        if (alarmsBean.getAlarmType() == 1) {
            return R.mipmap.playback_type_icon_external;
        } else if (alarmsBean.getAlarmType() == 3) {
            if (alarmsBean.getSubAlarmType() == 4) {
                return R.mipmap.playback_type_icon_status;
            } else if (alarmsBean.getSubAlarmType() == 3) {
                return R.mipmap.playback_type_icon_fam;
            }

        } else if (alarmsBean.getAlarmType() == 8) {
            return R.mipmap.playback_type_icon_move;
        } else if (alarmsBean.getAlarmType() == 10) {
            return R.mipmap.playback_type_icon_reject;
        } else if (alarmsBean.getAlarmType() == 11) {
            return R.mipmap.playback_type_icon_figure;
        } else if (alarmsBean.getAlarmType() == 12 && alarmsBean.getSubAlarmType() == 1) {
            return R.mipmap.playback_type_icon_cry;
        } else if (alarmsBean.getAlarmType() == 14 && alarmsBean.getSubAlarmType() == 1) {
            return R.mipmap.playback_type_icon_ir;
        } else if (alarmsBean.getAlarmType() == 14 && alarmsBean.getSubAlarmType() == 2) {
            return R.mipmap.playback_type_icon_radar;
        } else if (alarmsBean.getAlarmType() == 256) {
            return R.mipmap.playback_type_icon_open;
        }
        return R.mipmap.playback_type_icon_vido;
    }


    /**
     * 获取屏幕实际的宽高
     */
    private int[] getScreenSize() {
        // Returns width and height in pixels, with the status bar height added to the longer side.
        // For example, 1080 x 2200 metrics in portrait with an 80 px bar give {1080, 2280}.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(DurationPlayActivity.this);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        int[] size = {screenWidth, screenHeight};

        if (screenWidth > screenHeight) {//横屏
            size[0] = size[0] + statusBarHeight;
        } else {
            size[1] = size[1] + statusBarHeight;
        }
        return size;
    }

    private void initView() {

        // Picks the layout from the screen's current shape rather than from the configuration's
        // orientation.
        int[] screenIntSize = getScreenSize();
        if (screenIntSize[0] > screenIntSize[1]) {
            setLandscapeView();
        } else {
            setPortraitView();
        }
    }

    private void initData() {
        device_info = (DevicesBean) getIntent().getSerializableExtra("device_info");
        plans_bean = (DurationPlansBean.DataBean.PlansBean) getIntent().getSerializableExtra("plans_bean");
        // Applies the device's version type before initPlayerLinstener starts the player link with
        // device_info.
        DeviceAbilityChecker.applyDeviceVersionType(device_info, true);

        initPlayerLinstener();
    }

    private void initObsver() {
        // The view model is scoped to this activity. Its LiveData sends results to onVideosLoaded
        // on the main thread while the activity is at least started.
        torraRexModel = new ViewModelProvider(DurationPlayActivity.this).get(TorraRexViewModel.class);

        // Videos 监听
        torraRexModel.resultDurationVideos.observe(DurationPlayActivity.this, this::onVideosLoaded);

        getDurationVideos();

    }

    private void releasePlayerOnDestroy() {
        Logger.i(TAG, "==== MNJni onDestroy ====");
        // The same release pair as releasePlayer. Here it runs on the pool thread after onDestroy
        // has returned.
        mnPlayControl.releaseTask();
        mnPlayControl.finishControl();
    }

    @Override
    public void onDestroy() {

        try {
            // The loading dialog is dismissed while the activity's window still exists.
            loadingDialogDismiss();
            cachedThreadPool.execute(() -> releasePlayerOnDestroy());

        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    private void initPlayerLinstener() {
        // Audio is set to communication mode with the speakerphone on before the player link
        // starts.
        audio = (AudioManager) DurationPlayActivity.this.getSystemService(Context.AUDIO_SERVICE);
        if (audio != null) {
            audio.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audio.setSpeakerphoneOn(true);
        }

        // The overlay consumes every touch, so gestures on the "no videos" or error state do not
        // reach the player underneath.
        rlStateLayout.setOnTouchListener((v, event) -> true);

        // Authority 0 passes false, and any other value passes true.
        mnPlayControl.startLinkTask(device_info.getSn(),
                device_info.getAuthority() == 0 ? false : true);

        mnPlayControl.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD);

        mnPlayControl.bindDevice(device_info, 0);//云录像播放的时候传 0
        // In this screen several callbacks do different jobs than their names suggest.
        // setPtzControl reports TF download progress, setDeviceName marks the end of a recording,
        // and setVolume marks the end of a playback.
        mnPlayControl.setPlayControlLinstener(new PlayerControl() {

            @Override
            public void setPtzControl(boolean mode, int type, float progress, String path) {
                // Download stages by type: 0 resets and shows the dialog, 1 updates the progress,
                // 2 is failure, 3 is success, and 0x1e, which its comment describes as an existing
                // file, also ends the download. Each end stage dismisses the dialog after 1500 ms,
                // and that dismissal runs onDownloadDialogDismissed.
                if (mode)//成功
                {
                    if (type == 0)//初始化
                    {
                        downTFVideoDialog.setProgress(0f);
                        downTFVideoDialog.setMessage(getString(R.string.has_tf_video_downloading));
                        if (!downTFVideoDialog.isShowing()) {
                            downTFVideoDialog.show();
                        }
                    } else if (type == 1) //下载视频中
                    {
                        downTFVideoDialog.setProgress(progress);
                        downTFVideoDialog.setMessage(getString(R.string.has_tf_video_downloading));
                    } else if (type == 2) //下载视频失败
                    {
                        ToastUtil.showToastPosted(getString(R.string.download_task_failed));
                        downTFVideoDialog.setMessage(getString(R.string.download_task_failed));
                        new Handler().postDelayed(() -> {
                            if (downTFVideoDialog.isShowing()) {
                                downTFVideoDialog.dismiss();
                                // Only the type-2 failure path clears the global downloading flag,
                                // and only when the dialog was still showing.
                                AppConfig.tfVideoDownloading = false;
                            }
                        }, 1500);
                    } else if (type == 3) //下载视频成功
                    {
                        ToastUtil.showToastPosted(getString(R.string.download_task_suc));
                        downTFVideoDialog.setProgress(1f);
                        downTFVideoDialog.setMessage(getString(R.string.download_task_suc));
                        new Handler().postDelayed(() -> {
                            if (downTFVideoDialog.isShowing()) {
                                downTFVideoDialog.dismiss();
                            }
                        }, 1500);

                    } else if (type == 0x1e) //下载视频已存在
                    {
                        ToastUtil.showToastPosted(getString(R.string.file_already_exists));
                        downTFVideoDialog.setMessage(getString(R.string.file_already_exists));
                        new Handler().postDelayed(() -> {
                            if (downTFVideoDialog.isShowing()) {
                                downTFVideoDialog.dismiss();
                            }
                        }, 1500);
                    }
                } else {
                    ToastUtil.showToastPosted(getString(R.string.download_task_failed));
                    downTFVideoDialog.setMessage(getString(R.string.download_task_failed));
                    new Handler().postDelayed(() -> {
                        if (downTFVideoDialog.isShowing()) {
                            downTFVideoDialog.dismiss();
                        }
                    }, 1500);

                }
            }

            @Override
            public void onScreenshotSaved(File pictureFile) {
                // A null file counts as a failed screenshot; otherwise the saved path is logged.
                if (pictureFile == null) {
                    ToastUtil.showToastPosted(getString(R.string.cot_image_failed));
                } else {
                    Logger.i(TAG, "截图路径：" + pictureFile.getPath());
                    ToastUtil.showToastPosted(getString(R.string.screenshot_success));
                }
            }

            @Override
            public void setDeviceName(String deviceName) {
                // A non-null name means the recording was saved. In either case the button goes
                // back to "off", which unlocks download and leaving the screen.
                if (deviceName != null) {
                    ToastUtil.showToastPosted(getString(R.string.task_videosucc));
                } else {
                    ToastUtil.showToastPosted(getString(R.string.task_videofailed));
                }
                btnVideoTape.setImageResource(R.mipmap.live_list_btn_video);
                btnVideoTape.setTag("off");
            }

            @Override
            public void setPtzPreset(String sn, int presetId, boolean style, PtzBaseBean.PositionBean
                    positionBean) {
                PlayerViewDispatcher.setPtzPreset(this, sn, presetId, style, positionBean);
            }

            @Override
            public void setRecording(boolean recording) {
            }

            @Override
            public void refreshView() {
                // Clearing the flag lets setRecordTimeRange move the ruler again without waiting
                // for RESET_STEP_TO_TIME.
                stopToGoTime = false;
            }

            @Override
            public void setMuted(boolean muted) {

            }

            @Override
            public void setTalkEnabled(boolean talking) {
                // The voice button's tag follows this callback, and onClick reads that tag to
                // decide whether to switch audio on or off.
                if (talking) {
                    btnVoice.setImageResource(R.mipmap.live_list_btn_sound_pre);
                    btnVoice.setTag("on");
                } else {
                    btnVoice.setImageResource(R.mipmap.live_list_btn_sound);
                    btnVoice.setTag("off");
                }
            }

            @Override
            public void onDeviceChange(String sn, String type, int appChannelId) {
                // Channel 0 is the channel bound for cloud playback above. A change there aborts a
                // showing download dialog and stops recording.
                if (appChannelId == 0) {
                    if (downTFVideoDialog != null && downTFVideoDialog.isShowing()) {
                        ToastUtil.showToastPosted(getString(R.string.download_task_is_terminated));
                        downTFVideoDialog.dismiss();
                    }

                    if (!"off".equals(btnVideoTape.getTag())) {
                        setRecordOpen(false);
                    }
                }
            }

            @Override
            public void setRecordTimeRange(int year, int month, int day, int hour, int minute, int second,
                                          long startMillis, long endMillis) {
                // Updates are ignored while the user is dragging, and also for callbacks that come
                // from a task other than the current one.
                if (!stopToGoTime) {
                    PrilaLixPlayControl playControl = mnPlayControl;
                    int playTaskId = playControl.playTaskId;
                    if (playTaskId != 0) {
                        int currentTaskId = playControl.currentTaskId;
                        // 只在当前任务的时间回调时更新时间轴
                        if (currentTaskId != 0 && playTaskId == currentTaskId) {
                            // %02d pads 7 to 07. Each field that fits its slot gives a
                            // 19-character text; a wider value, such as a three-digit minute,
                            // makes the text longer, and then the update is dropped.
                            String dateText = String.format("%02d-%02d-%02d", year, month, day);
                            String timeText = String.format("%02d:%02d:%02d", hour, minute, second);
                            String allText = dateText + " " + timeText;
                            if (allText.length() != 19) {
                                return;
                            }
                            long timeMillis = DateUtils.toMillis(dateText, timeText);
                            tvLineHmsCloud.setText(timeText);
                            resultTextCloud.setText(allText);
                            rulerViewCloud.setCurrentTimeMillis(timeMillis);
                        }
                    }
                }
            }

            @Override
            public void setDeviceUrl(String sn, String url) {
            }

            @Override
            public void setFullscreen(boolean mFullscreen) {
            }

            @Override
            public void onChannelChanged(final String sn, int playChannel, boolean isPlay) {
                PlayerViewDispatcher.onChannelChanged(this, sn, playChannel, isPlay);
            }

            @Override
            public void showTitle(String path) {
                // The album only opens when no recording is running. The global click gate is
                // closed first, so repeated callbacks cannot open it twice before onStop reopens
                // the gate.
                if ("off".equals(btnVideoTape.getTag())) {
                    if (AppConfig.clickEnabled) {
                        AppConfig.clickEnabled = false;
                        gotoOtherActivity();
                        isTimeSelectBack = true;
                        //直接进入后台打开相册界面
                        try {
                            // The Intent is built on the main thread by going from the pool to
                            // myHandler. Request code 2000 identifies this launch.
                            cachedThreadPool.execute(() -> myHandler.post(() -> {
                                Intent it = new Intent(DurationPlayActivity.this, AlbumActivity.class);
                                it.putExtra("screenshot", path);
                                startActivityForResult(it, 2000);
                            }));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    ToastUtil.showToastPosted(getString(R.string.tv_recording_please_stop_and_try));
                }
            }

            @Override
            public void resetPlayer() {
                ToastUtil.showToastPosted(getString(R.string.task_videoing));
                // The record tag is set to "on" here; setDeviceName is where it goes back to
                // "off".
                btnVideoTape.setImageResource(R.mipmap.live_list_btn_video_pre);
                btnVideoTape.setTag("on");
            }

            @Override
            public void setProgress(int progress) {

            }

            @Override
            public void updatePtzPosition(String sn, PtzBaseBean ptzBean) {
                PlayerViewDispatcher.updatePtzPosition(this, sn, ptzBean);
            }

            @Override
            public void updateStreamState(String sn, int appChannelId, boolean selectVer) {
                PlayerViewDispatcher.updateStreamState(this, sn, appChannelId, selectVer);
            }

            @Override
            public void showLoading() {
                // Showing loading forces portrait and hiding loading forces landscape.
                // onConfigurationChanged then switches the layout to match.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
            }

            @Override
            public void hideLoading() {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

            @Override
            public void clearPlayer() {

            }

            @Override
            public void setVolume(int taskType) {
                Logger.logDevice(TAG, device_info.getSn(), "====== playFinished ====== taskType " + taskType);
                // Any unfinished recording is stopped when a playback ends.
                if (!"off".equals(btnVideoTape.getTag())) {
                    setRecordOpen(false);
                }

                // Auto-advance happens only when the user is not dragging and no search is
                // running. The next video is chosen from the time currently shown in
                // resultTextCloud.
                if (searchData || stopToGoTime) {
                    Logger.logDevice(TAG, device_info.getSn(), "====== playFinished (searchData:" +
                            searchData + " || stopToGoTime:" + stopToGoTime + ")  ========");
                } else {
                    if (durationRecordManager != null) {
                        long cloudTime = DateUtils.parseMillis(resultTextCloud.getText().toString(),
                                DateUtils.PATTERN_DATE_TIME);
                        durationRecordManager.playNextVideo(cloudTime);
                    }
                }

            }

            @Override
            public void onVideoStarted() {

                // Acts only after the manager holds videos. If the user returns from the album to
                // a paused task, playback resumes in place; otherwise it seeks to the label's
                // time.
                if (durationRecordManager.isHadDurationVideos()) {
                    if (isTimeSelectBack && mnPlayControl.getTaskStatus() ==
                            MNJni.MNTaskStatusCode.TaskStatus.MNTS_PAUSED.ordinal()) {

                        mnPlayControl.resetFirstFrameState();
                        mnPlayControl.resumePlay();
                    } else {

                        String cloudTimeText = resultTextCloud.getText().toString().trim();
                        Logger.i(TAG, "======= play Cloud ======" + cloudTimeText);
                        long cloudTime = DateUtils.parseMillis(cloudTimeText, DateUtils.PATTERN_DATE_TIME);
                        durationRecordManager.setChangedTheTime(cloudTime);
                    }
                }
            }

            @Override
            public void onVideoStopped() {

            }

            @Override
            public void onPlayerStarted(String sn, int appChannelId, String resolution, boolean selectVer) {

            }

            @Override
            public void setPtzPresetFull(String sn, int index, String key, boolean enabled, String streamPresetId, PtzBaseBean.PositionBean position) {
            }

            @Override
            public void onChannelSwitched(String sn, int appChannelId, String streamPresetId, boolean selectVer) {

            }
        });

        mnPlayControl.setMnPremissionLinstener(new PlaybackCallback() {
            @Override
            public void onPlayStart() {
                // When isMuted() returns false, this callback, like the buttons, only shows the
                // task_prelive toast and does nothing else.
                if (!mnPlayControl.isMuted()) {
                    ToastUtil.showToastPosted(getString(R.string.task_prelive));
                    return;
                }
                setVoiceOpen("off".equals(btnVoice.getTag()));
            }

            @Override
            public void onPlayPause() {
                if (!mnPlayControl.isMuted()) {
                    ToastUtil.showToastPosted(getString(R.string.task_prelive));
                    return;
                }
                // In this listener the pause callback starts the screenshot flow, including its
                // storage-permission check.
                requestScreenshotPremission();
            }

            @Override
            public void onPlayStop() {

            }

            @Override
            public void onPlayError() {
                // Works like the record button. An "on" tag stops recording; otherwise the gate
                // applies and recording starts only when the tag is exactly "off".
                if ("on".equals(btnVideoTape.getTag())) {
                    setRecordOpen(false);
                } else {
                    if (!mnPlayControl.isMuted()) {
                        ToastUtil.showToastPosted(getString(R.string.task_prelive));
                        return;
                    }
                    setRecordOpen("off".equals(btnVideoTape.getTag()));
                }
            }

            @Override
            public void setPlaybackEnabled(boolean enable) {

            }
        });
    }

    private void initDownloadTfDialog() {
        // The dialog's own cancel action resets and dismisses it. Every dismissal then cancels
        // downloads and re-seeks through onDownloadDialogDismissed.
        downTFVideoDialog = new DownTFVideoDialog(DurationPlayActivity.this, () ->
                hideDownloadDialog());
        downTFVideoDialog.setOnDismissListener(dialog -> onDownloadDialogDismissed(dialog));
    }

    private void loadingDialogDismiss() {

        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
    }

    private void loadingDialogShow() {
        runOnUiThread(() -> {
            Logger.i(TAG, "loadingDialogShow");
            if (loadingDialog != null) {
                loadingDialog.showLoading();
            }
        });
    }

    /**
     * Also used by the refresh button. The loading dialog shown here is closed by the manager's
     * success or failure callback.
     */
    private void getDurationVideos() {
        if (loadingDialog != null)
            loadingDialog.showLoading();
        torraRexModel.getDurationVideolist(this, plans_bean.getId(), 0, 1000);
    }

    private void goToAppSettings(View v) {
        Logger.i(TAG, "去此应用的应用信息界面");
        // Marks the permission flow as finished, so onResume after returning from system settings
        // goes through its normal path.
        isPermissionRequestComplete = true;
        PermissionUtils.openAppSettings(DurationPlayActivity.this);
    }

    private void dismissPermissionDialog(View view) {
        isPermissionRequestComplete = true;
    }

    /**
     * Closes the storage-setting screen and the live-play screen if either is open, then this
     * screen through finishActivity.
     */
    private void finishAllActivities() {
        isFinished = true;
        if (TorraRexStrageSettingActivity.Companion.getInstance() != null) {
            TorraRexStrageSettingActivity.Companion.getInstance().finish();
        }
        if (LivePlayActivity.Instance != null) {
            LivePlayActivity.Instance.shareDueFinish();
        }
        finishActivity();
    }

    private void finishAllActivitiesInBackground(View v) {
        try {
            cachedThreadPool.execute(() -> finishAllActivities());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // The pause is skipped while a permission dialog is up and after the screen is marked
        // finished. Only a running task is paused.
        if (!isPermissionRequestComplete) {
            return;
        }

        if (!isFinished) {
            if (mnPlayControl.getTaskStatus() == MNJni.MNTaskStatusCode.TaskStatus.MNTS_RUNNING.ordinal()) {
                mnPlayControl.pausePlay();
            }
        }
    }

    public void setRecordOpen(boolean open) {
        // Without storage permission, open requests it and close does nothing except mark the
        // permission flow as pending. With permission, open calls isRecording() and close calls
        // stopRecord(). The button tag is not set here: only resetPlayer and setDeviceName change
        // it.
        if (ContextCompat.checkSelfPermission(DurationPlayActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            isPermissionRequestComplete = false;
            if (open) {
                requestPremissions(1000, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } else {
            isPermissionRequestComplete = true;
            if (open) {
                mnPlayControl.isRecording();
            } else {
                mnPlayControl.stopRecord();
            }
        }
    }

    private void requestPremissions(int requestCode, String... permissions) {
        String message = PermissionUtils.getPermissionTips(DurationPlayActivity.this, permissions);
        // The explanation dialog cannot be cancelled. Its positive button starts the system
        // request; its negative button leaves isPermissionRequestComplete false until a later
        // check or result sets it.
        RuleDialog builder = new RuleDialog(DurationPlayActivity.this).create()
                .setCancelable(false)
                .setTitle(getString(R.string.tv_access_request))
                .setMessage(message)
                .setPositiveButton(getString(R.string.go_to_open), v -> {
                    requestPermissionsAgain(permissions, requestCode, v);
                }).setNegativeButton(getString(R.string.next_time_say), null);
        builder.show();
    }

    public void requestScreenshotPremission() {
        // With permission granted, setPlayEnabled(true) and toggleFullscreen(false) are called;
        // the second carries the comment that it takes the screenshot.
        if (ContextCompat.checkSelfPermission(DurationPlayActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            isPermissionRequestComplete = false;
            requestPremissions(1000, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            isPermissionRequestComplete = true;
            mnPlayControl.setPlayEnabled(true);
            mnPlayControl.toggleFullscreen(false);//截图
        }
    }

    private void requestPermissionsAgain(String[] permissions, int requestCode, View view) {

        ActivityCompat.requestPermissions(DurationPlayActivity.this, permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // Only the first result is checked; every request made from this class asks for a
            // single permission. A denial offers the settings screen, and both of its buttons mark
            // the flow complete. A grant or an empty result marks it complete directly.
            if (grantResults.length != 0) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    RuleDialog builder = new RuleDialog(DurationPlayActivity.this).create()
                            .setCancelable(false)
                            .setTitle(getString(R.string.tv_access_request))
                            .setMessage(PermissionUtils.getPermissionTips(DurationPlayActivity.this,
                                    permissions))
                            .setMessageGravity(Gravity.LEFT)
                            .setPositiveButton(getString(R.string.go_to_settings), v -> {
                                goToAppSettings(v);
                            })
                            .setNegativeButton(getString(R.string.tv_neglect), view -> {
                                dismissPermissionDialog(view);
                            });
                    builder.show();
                } else {
                    isPermissionRequestComplete = true;
                }

            } else {
                isPermissionRequestComplete = true;
            }
            Logger.i(TAG, " isPermissionRequestComplete :" + isPermissionRequestComplete);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        try {
            super.onRestoreInstanceState(savedInstanceState);
            // Only when saved state exists, meaning the system recreated the screen, is the SDK
            // set up again. Logout and then Login run on a new thread using the stored user id,
            // token, country and code.
            if (savedInstanceState != null) {
                // 界面被系统回收后恢复时重新初始化并登录 SDK
                MNJni.Init();
                new Thread(() -> {
                    MNJni.Logout();
                    MNJni.Login(SpUtils.getString("Info_Login", "USER_ID", ""),
                            SpUtils.getString("Info_Login", "idm_token", ""),
                            SpUtils.getString(AppConfig.loginPrefsName, "logincounty",
                                    AppConfig.defaultLoginCounty),
                            SpUtils.getString(AppConfig.loginPrefsName, "logincode",
                                    AppConfig.defaultLoginCode));
                }).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.i(TAG, " =======  onResume ======");
        isFinished = false;
        // The resume logic runs only once a permission flow has finished, and not on the first
        // resume or while the download dialog is showing.
        if (!isPermissionRequestComplete) {
            return;
        }

        if (isFristIntoActivity) {
            isFristIntoActivity = !isFristIntoActivity;
            return;
        }
        if (downTFVideoDialog.isShowing()) {
            return;
        }
        // On return from the album, the pause or seek handling is skipped here, because
        // onVideoStarted resumes a paused task instead.
        if (!isTimeSelectBack) {
            if (durationRecordManager.isHadDurationVideos()) {
                Logger.i(TAG, "=======  onResume play ======");
                if (mnPlayControl.getTaskStatus() == MNJni.MNTaskStatusCode.TaskStatus.MNTS_RUNNING.ordinal()) {
                    return;
                }
                if (mnPlayControl.getTaskStatus() == MNJni.MNTaskStatusCode.TaskStatus.MNTS_PAUSED.ordinal()) {
                    Logger.i(TAG, " =======  mnts_Resume ======");
                    mnPlayControl.resetFirstFrameState();
                    mnPlayControl.resumePlay();
                } else {
                    if (searchData) return;
                    if (durationRecordManager != null) {
                        Logger.i(TAG, " =======  cloudRecordManager.setChangedTheTime(cloudTime) ======");
                        // The seek starts 5 seconds before the shown time. A label at 12:00:10
                        // seeks to 12:00:05.
                        long cloudTime = DateUtils.parseMillis(resultTextCloud.getText().toString(),
                                DateUtils.PATTERN_DATE_TIME) - 5 * 1000;
                        durationRecordManager.setChangedTheTime(cloudTime);
                    }
                }
            }
        }
        // Cleared on every full pass, so only the first qualifying resume after the album is
        // treated as coming back from it.
        isTimeSelectBack = false;
    }

    public void downloadVideo() {
        if (ContextCompat.checkSelfPermission(DurationPlayActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            isPermissionRequestComplete = false;
            requestPremissions(1000, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            isPermissionRequestComplete = true;
            // Downloading needs a running task. The task is paused first, and progress then
            // arrives through the setPtzControl callback.
            if (mnPlayControl.getTaskStatus() != MNJni.MNTaskStatusCode.TaskStatus.MNTS_RUNNING.ordinal()) {
                ToastUtil.showToastPosted(getString(R.string.task_prelive));
                return;
            }
            mnPlayControl.pausePlay();
            mnPlayControl.downloadAlarmMedia();
        }
    }

    private void hideDownloadDialog() {
        // Resetting the progress before dismissing means the dismiss listener runs with a zeroed
        // dialog and then cancels downloads.
        downTFVideoDialog.setProgress(0f);
        downTFVideoDialog.dismiss();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
        // Reads the orientation from the resources' current configuration. An undefined
        // orientation leaves the layout as it is, but the transform is reset in every case.
        int mNowOrientation = getResources().getConfiguration().orientation;
        if (mNowOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            setLandscapeView();
        } else if (mNowOrientation == Configuration.ORIENTATION_PORTRAIT) {
            setPortraitView();
        }
        if (mnPlayControl != null) {
            mnPlayControl.resetTransform();
        }

    }

    @OnClick({R.id.tv_refresh, R.id.btnVoice, R.id.btnVideoTape, R.id.btnDownload})
    public void onClick(View view) {

        // Clicks less than 100 ms after the last accepted one are dropped by ThrottleUtils.
        if (!ThrottleUtils.isIntervalElapsed(100)) {
            return;
        }

        switch (view.getId()) {

            case R.id.tv_refresh:
                getDurationVideos();
                break;
            case R.id.btnVoice:
                Logger.i(TAG, "音量开关 ： mnPlayControl.getTaskStatus() ： " +
                        mnPlayControl.getTaskStatus() + " , MNTS_RUNNING.ordinal() : " +
                        MNJni.MNTaskStatusCode.TaskStatus.MNTS_RUNNING.ordinal());
                // While isMuted() returns false, the audio toggle shows task_prelive instead.
                if (!mnPlayControl.isMuted()) {
                    ToastUtil.showToastPosted(getString(R.string.task_prelive));
                    return;
                }
                setVoiceOpen("off".equals(btnVoice.getTag()));
                break;
            case R.id.btnVideoTape:
                if ("on".equals(btnVideoTape.getTag())) {
                    setRecordOpen(false);
                } else {
                    if (!mnPlayControl.isMuted()) {
                        ToastUtil.showToastPosted(getString(R.string.task_prelive));
                        return;
                    }
                    setRecordOpen("off".equals(btnVideoTape.getTag()));
                }
                break;
            case R.id.btnDownload:
                if (!mnPlayControl.isMuted()) {
                    ToastUtil.showToastPosted(getString(R.string.task_prelive));
                    return;
                }
                // Downloading is refused unless the record tag is exactly "off". A null tag,
                // before any recording callback, also blocks it.
                if (!"off".equals(btnVideoTape.getTag())) {
                    ToastUtil.showToastPosted(getString(R.string.task_revideoing));
                    return;
                }
                downloadVideo();
                break;
        }

    }

    @Override
    public void onBackClick() {
        // Back from the title bar goes through the same guarded finish path as the hardware back
        // key.
        finishActivity();
    }

    public void setVoiceOpen(boolean open) {

        // In this control, switching audio on is done with hideControls() and switching it off
        // with stopAudio(). The button's tag then follows through setTalkEnabled.
        if (open) {
            mnPlayControl.hideControls();
        } else {
            mnPlayControl.stopAudio();
        }
    }

    /**
     * 屏幕旋转 竖屏
     */
    public void setPortraitView() {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // Clearing the fullscreen flag brings back the status bar; the title and bottom bar are
        // shown again below.
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attrs);
        setTitleVisibility(View.VISIBLE);
        llMainBottomLay.setVisibility(View.VISIBLE);
        int[] screenIntSize = getScreenSize();
        // The overlay height comes from the first value, the screen width. If the screen is still
        // wider than tall, the height is a third of the width; otherwise it is width × 9 / 16 with
        // integer division, so a width of 1080 gives 607.
        if (screenIntSize[0] > screenIntSize[1]) {
            rlStateParam.height = screenIntSize[0] / 3;
            rlStateParam.width = FrameLayout.LayoutParams.MATCH_PARENT;
            rlStateLayout.setLayoutParams(rlStateParam);
        } else {
            rlStateParam.height = screenIntSize[0] * 9 / 16;
            rlStateParam.width = FrameLayout.LayoutParams.MATCH_PARENT;
            rlStateLayout.setLayoutParams(rlStateParam);
        }
        mnPlayControl.resetLayoutVertical();
        Logger.i(TAG, "==== 设置竖屏UI ====");
    }

    /**
     * 屏幕旋转 横屏
     */
    public void setLandscapeView() {
        // Landscape hides the status bar, title and bottom bar, and the overlay fills the frame.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setTitleVisibility(View.GONE);
        llMainBottomLay.setVisibility(View.GONE);
        rlStateParam.height = FrameLayout.LayoutParams.MATCH_PARENT;
        rlStateParam.width = FrameLayout.LayoutParams.MATCH_PARENT;
        rlStateLayout.setLayoutParams(rlStateParam);
        mnPlayControl.setLandscapeLayout();
        Logger.i(TAG, "==== 设置横屏UI ====");

    }

    private void onVideosLoaded(DurationVideosBean videos) {
        Logger.log(TAG, new Gson().toJson(videos), "定时录像 => ");
        // The manager built in initCloudRuler must already exist; the observer only becomes active
        // after it has been created.
        durationRecordManager.setDurationVideos(videos);
    }

    @OnTouch({R.id.btnCot})
    public boolean onTouchView(View view, MotionEvent event) {
        switch (view.getId()) {
            case R.id.btnCot:
                // Returning false on the down event means the listener is not sent the matching up
                // event, so no screenshot is taken after the gate's toast. Otherwise the
                // screenshot starts on release, after the pressed image is restored.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!mnPlayControl.isMuted()) {
                        ToastUtil.showToastPosted(getString(R.string.task_prelive));
                        return false;
                    }
                    btnCot.setImageResource(R.mipmap.live_list_btn_screenshot_pre);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    btnCot.setImageResource(R.mipmap.live_list_btn_screenshot);
                    requestScreenshotPremission();
                }
                return true;
        }
        return true;
    }

    public void changedTheTime() {
        // Delayed seek messages that arrive after the screen is marked finished are ignored.
        if (isFinished) return;

        if (durationRecordManager != null) {
            String cloudTimeText = resultTextCloud.getText().toString().trim();
            long cloudTime = DateUtils.parseMillis(cloudTimeText, DateUtils.PATTERN_DATE_TIME);
            durationRecordManager.setChangedTheTime(cloudTime);
        }
    }

    public void gotoOtherActivity() {
        // Recording and audio are stopped, and voice talk is ended, before another screen is
        // opened.
        if ("on".equals(btnVideoTape.getTag())) mnPlayControl.stopRecord();
        if ("on".equals(btnVoice.getTag())) setVoiceOpen(false);
        mnPlayControl.stopVoiceTalk2();
    }

    public void shareDue(String sn) {

        // The share-expiry notice applies only to the device shown here. Recording is stopped and
        // the task is released before the dialog appears.
        if (device_info != null && device_info.getSn().equals(sn)) {
            if ("on".equals(btnVideoTape.getTag())) mnPlayControl.stopRecord();
            Logger.i(TAG, "==== MNJni shareDue ====");
            mnPlayControl.releaseTask();

            if (shareDueDlg == null) {

                // The dialog cannot be cancelled by back or by touching outside it, so its confirm
                // button is the only way out, and that button closes the related screens.
                shareDueDlg = new RuleDialog(DurationPlayActivity.this)
                        .create().setTitle(getString(R.string.notifyTitle))
                        .setMessage(getString(R.string.tv_share_expired_or_canneled))
                        .setMessageGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setPositiveButton(getString(R.string.modify_confirm), (v) -> {
                            finishAllActivitiesInBackground(v);
                        });
            }

            if (!shareDueDlg.isShowing()) {
                shareDueDlg.show();
            }
        }
    }

    /**
     * 释放播放器
     */
    private void releasePlayer() {
        Logger.i(TAG, "==== MNJni finishActivity ====");
        mnPlayControl.releaseTask();
        mnPlayControl.finishControl();
    }

    private void finishActivity() {

        // Leaving is refused while recording. The global click gate stops a second call from
        // queueing another release. If the gate is already closed, for example after showTitle,
        // back does nothing until onStop reopens it.
        if ("on".equals(btnVideoTape.getTag())) {
            ToastUtil.showToastPosted(getString(R.string.task_revideoing));
        } else {
            if (AppConfig.clickEnabled) {

                AppConfig.clickEnabled = false;
                isFinished = true;
                try {
                    cachedThreadPool.execute(() -> releasePlayer());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                myHandler.sendEmptyMessageDelayed(FINISH_ACTIVITY_CODE, 200);
            }

        }
    }

    private void onDownloadDialogDismissed(DialogInterface dialog) {

        try {
            downTFVideoDialog.setProgress(0f);
            // Downloads are cancelled on the pool. The seek to the label's time is then posted
            // back to the main thread, because it reads a TextView.
            cachedThreadPool.execute(() -> {
                mnPlayControl.cancelDownloadTasks();
                myHandler.post(DurationPlayActivity.this::seekToCurrentTime);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重新跳转到当前的时间
     */
    private void seekToCurrentTime() {
        // Seeks to the time shown in resultTextCloud; it is used once a download dialog closes.
        if (durationRecordManager != null) {
            String cloudTimeText = resultTextCloud.getText().toString().trim();
            long cloudTime = DateUtils.parseMillis(cloudTimeText, DateUtils.PATTERN_DATE_TIME);
            durationRecordManager.setChangedTheTime(cloudTime);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (audio != null) {
                    // The volume keys adjust the music stream with on-screen UI and a sound, and
                    // the key is consumed even when audio is null.
                    audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,
                            AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                }
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (audio != null) {
                    audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
                            AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                }
                return true;
            case KeyEvent.KEYCODE_BACK:
                // In landscape, back first rotates to portrait; only a back press in portrait
                // leaves through finishActivity.
                if (getResources().getConfiguration().orientation == Configuration
                        .ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
                    return true;
                }

                finishActivity();
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * Static and holding a weak reference, so messages still in the queue do not keep a finished
     * activity alive. Each message is dropped once the activity has been collected.
     */
    public static class PlayHandler extends Handler {

        private final WeakReference<DurationPlayActivity> weak;

        public PlayHandler(DurationPlayActivity play) {
            weak = new WeakReference<>(play);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                if (msg.what == CHANGE_VIDEO_PLAY_CODE) {
                    if (weak != null && weak.get() != null) {
                        weak.get().changedTheTime();
                    }
                }

                if (msg.what == RESET_STEP_TO_TIME) {
                    if (weak != null && weak.get() != null) {
                        // As a nested class it can write the private flag directly; this
                        // re-enables ruler updates from the player's time callbacks.
                        weak.get().stopToGoTime = false;
                    }
                }
                if (msg.what == FINISH_ACTIVITY_CODE) {
                    if (weak != null && weak.get() != null) {
                        weak.get().finish();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
