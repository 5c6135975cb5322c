package com.sellalio.camera.activity.homepage;

import MNSDK.MNJni;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;
import butterknife.Unbinder;
import com.dev.config.bean.TFStateBean;
import com.dev.config.bean.TFStateConfigBean;
import com.google.gson.Gson;
import com.prilalix.player.PrilaLixPlayControl;
import com.prilalix.views.Tab_GarrisonPosView;
import com.prilalix.views.Tab_LightView;
import com.prilalix.views.Tab_TimeVideoView;
import com.prilalix.views.Tab_TurationStorageView;
import com.prilalix.views.Tab_ZTPView;
import com.torvera.pelnorex.ReactMainSettingsActivity;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.DevIsOnlineBean;
import com.sellalio.camera.fragment.live.LivePopDialogFragment;
import com.sellalio.camera.widget.media.PlayCloudAlarmDlg;

import app.event.CallOutListeners;
import app.event.DeviceListeners;
import app.event.EtsTunnelListeners;
import app.event.IdmLoginListeners;

import app.listener.CallOutCallback;
import app.listener.DeviceCallback;
import app.listener.EtsTunnelListener;
import app.listener.IdmLoginCallback;

import app.callback3.DevOnlineStateCallback;
import app.callback3.DoorWakeCallback;
import app.callback3.PrePositionDelCallback;
import app.callback3.PrePositionGetCallback;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import app.camera.support.ClickTracker;
import app.camera.support.DeviceStatusManager;
import app.camera.support.TfCardMonitor;
import app.camera.support.WifiSignalCache;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import app.resources.CommandTemplates;
import app.util.AppConfig;
import app.util.Logger;
import app.util.SpUtils;
import app.util.TfStatusParser;
import app.util.ToastUtil;

import app.hotspot.ApHotspotNameView;

import app.api3.DevOnlineHelper;
import app.api3.DoorWakeUpManager;
import app.api3.PointVideoHelper;
import app.api3.PrePositionDelHelper;
import app.api3.PrePositionListHelper;
import app.api3.AlarmModifyState;

import app.ability.DeviceAbilityChecker;

import app.alarm.download.EncryptionPasswordManager;

import app.dialog.FirmTaskTimer;
import app.dialog.PermissionUtils;
import app.dialog.RuleDialog;

import app.popup.LoadingDialog;

import app.devconfig.DeviceCallbacks;
import app.devconfig.TfStateFetcher;

/**
 * 直播页面
 */
public class LivePlayActivity extends AppCompatActivity
        implements PrePositionDelCallback, PrePositionGetCallback, DeviceCallbacks.TfStateCallback, TfCardMonitor.TfCardCallback, EtsTunnelListener, DevOnlineStateCallback,
        DoorWakeCallback, DeviceCallback, LivePopDialogFragment.OnDialogMoreSetListener,
        Tab_TimeVideoView.TimeVideoListener, CallOutCallback, IdmLoginCallback, ApHotspotNameView, WifiSignalCache.WifiSignalListener, Tab_TurationStorageView.OnTurationClickListener, Tab_GarrisonPosView.OnGarrisonListener {
    String TAG = LivePlayActivity.class.getSimpleName();

    @BindView(R.id.mn_play_control)
    public PrilaLixPlayControl mnPlayControl;                             // live 播放控件
    @BindView(R.id.ll_touch_layout)
    public RelativeLayout llTouchLayout;


    @BindView(R.id.tab_time_video_View)
    public Tab_TimeVideoView tabTimeVideoView;                         // tab 定时录像;
    @BindView(R.id.tab_LightControlView)
    public Tab_LightView tabLightView;                                 // tab 灯光;
    @BindView(R.id.ztp_view)
    public Tab_ZTPView ztpControlView;                                 // ztp

    @BindView(R.id.tv_tab_light)
    public TextView tvTabLight;                                 // 灯光

    @BindView(R.id.btnCot)
    public ImageView btnCot;  //截图

    public LoadingDialog zProgressHUD;                        // 加载等待框
    private AudioManager audio;
    private DoorWakeUpManager doorWakeUpHeper;
    private DevOnlineHelper devIsOnlineHelper;
    DevicesBean mDevice;
    PlayCloudAlarmDlg cloudAlarmDlg;
    AlarmModifyState modifyStateHelper;
    private TfStateFetcher storageManager;
    public FirmTaskTimer mTimer;

    public Unbinder unbinder;

    /**
     * 是否跳转到添加定时录像详情 或者 跳转到播放回看页面
     */
    private boolean isGotoRulerPlay = false;
    /**
     * 是否 是第一次进入播放
     */
    private boolean isFristPlay = true;

    private OrientationEventListener mOrientationListener;

    private boolean isCollection = false;
    private LivePlayHandler myHandler = new LivePlayHandler(this);

    /**
     * Static, so it is shared by every instance of this page.
     */
    public static boolean isDestory = false;

    private PointVideoHelper pointVideoHelper;

    private long click_time;
    private boolean isFiveArrived;
    private int wifiSignal;
    /**
     * -1 until a link way is known. It is passed as-is in the video reports.
     */
    private int link_way = -1;
    private int signalQuality;
    private PrePositionDelHelper shakingDelHelper;
    private PrePositionListHelper shakingListHelper;

    public boolean isVideoEts;
    public boolean isTimeVidoCapture;

    public static LivePlayActivity Instance;

    @Override
    public void onCreate(@Nullable2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playtask);
        // These listeners are removed again in onDestroy. Without that, the singletons would keep
        // this activity alive.
        IdmLoginListeners.getInstance().addListener(this);
        CallOutListeners.getInstance().addListener(this);
        WifiSignalCache.getInstance().subscribe(this);

        // Views must be bound before the init calls below use them.
        unbinder = ButterKnife.bind(this);
        BaseApplication.getInstance().dataComponent.addActivity(this);
        EventBus.getDefault().register(this);

        zProgressHUD = new LoadingDialog(this);                                      // 初始化加载狂
        initData();                                     // 初始化数据
        initOtherBase();                                // 初始化其他控件
        initNavBarLay();                                // 初始化导航栏二次布局
        onViewClicked();                                // 界面点击事件
        initLiveTabListTools();                         // 初始化tab 内容
        initWifiLow();
    }

    private boolean isPermissionRequestComplete;

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // After the process is restored, the JNI layer is set up again and login runs off the main
        // thread. Any exception is only printed.
        try {
            super.onRestoreInstanceState(savedInstanceState);
            if (null != savedInstanceState) {
                // 重新登录
                MNJni.Init();
                new Thread(this::reloginMnSdk).start();

            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @Override
    public void onDialogMoreSet(DialogFragment dialogFragment) {
        // dismissAllowingStateLoss avoids a crash if state is already saved. Settings get the
        // device as JSON under "device_Info", with request code 888.
        if (null != dialogFragment)
            dialogFragment.dismissAllowingStateLoss();

        gotoOtherActivity();
        Intent intent = new Intent(LivePlayActivity.this, ReactMainSettingsActivity.class);
        intent.putExtra("device_Info", new Gson().toJson(mDevice));
        startActivityForResult(intent, 888);
    }

    public int WakeTip;

    /**
     * 唤醒设备成功后回调
     */
    @Override
    public void onDooorWakeSuc() {
        // WakeTip 10 suppresses the delayed follow-up. Otherwise the success handler runs 5000 ms
        // later.
        if (null != myHandler) {
            if (WakeTip == 10) return;
            myHandler.postDelayed(this::onDoorWakeSuccess,
                    5 * 1000);
        }
    }

    /**
     * 唤醒设备失败后回调
     */
    @Override
    public void onDoorWakeFailed(String errorMsg) {
        if (null != myHandler) {
            // Same as the success path: nothing when WakeTip is 10, otherwise the failure handler
            // runs after 5000 ms.
            if (WakeTip == 10) return;
            myHandler.postDelayed(this::onDoorWakeFailed2,
                    5 * 1000);
        }
    }

    @Override
    public void onGetOnLineStateFailed(String errorMsg) {
        // If the online state cannot be read, fall back to waking the device, unless the stream is
        // already set up.
        if (isVideoEts) return;
        if (null != doorWakeUpHeper) {
            doorWakeUpHeper.wakeUpDevice(mDevice.getSn());
        }
    }

    @Override
    public void onGetOnLineStateSucc(DevIsOnlineBean devIsOnlineBean) {
        if (devIsOnlineBean != null) {
            int state = devIsOnlineBean.getState();
            if (mDevice == null) {
                return;
            }
            Logger.i("WakeTip", "设备sn:“" + mDevice.getSn() + ";;;;onGetOnLineStateSucc state："
                    + "：：" + state);
            // State 1 marks the device online and starts setup once. isVideoEts blocks repeats,
            // WakeTip is reset, and message 1300 follows after 1000 ms. Any state other than 0, 1
            // or 2 is ignored.
            if (state == 1) {
                mDevice.setOnline(1);
                if (!isVideoEts) {
                    isVideoEts = true;
                    WakeTip = 0;
                    if (myHandler != null) {
                        myHandler.sendEmptyMessageDelayed(1300, 1000);
                    }
                }
            } else if (state == 0 || state == 2) {
                // States 0 and 2 idle the player and wake the device, but only before the stream
                // is set up.
                if (isVideoEts) return;
                if (null != doorWakeUpHeper) {
                    mnPlayControl.onPlaybackIdle();
                    doorWakeUpHeper.wakeUpDevice(mDevice.getSn());
                }
            }
        }
    }

    @Override
    public void onGetTFStateCallBack(TFStateBean bean) {
        String tf_status = TfStatusParser.reportTfState(bean, mDevice.getSn(), 2);
        onTfCardInfoBack(tf_status);
    }

    @Override
    public void onGetTFStateConfigCallBack(TFStateConfigBean bean) {
        String tf_status = TfStatusParser.reportTfStateConfig(bean, mDevice.getSn(), 2);
        onTfCardInfoBack(tf_status);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // 横屏时返回键先切回竖屏
                if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    goBack();
                }
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (audio != null) {
                    // Volume keys drive the voice-call stream, and they are consumed even when
                    // audio is null.
                    audio.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_RAISE,
                            AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND
                    );
                }
                return true;

            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (audio != null) {
                    audio.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_LOWER,
                            AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND
                    );
                }
                return true;
            default:
                break;
        }

        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.i(TAG, "onPause isGotoRulerPlay : " + isGotoRulerPlay + " , isClickTalk : "
                + isPermissionRequestComplete + " ,isDestory : " + isDestory);
        // Pause only on a real leave of the page. Skip it when going to the rule or playback
        // pages, while a permission request is pending, during destroy, or when isFiveArrived is
        // set.
        if (!isGotoRulerPlay && isPermissionRequestComplete && !isDestory && !isFiveArrived) {
            Logger.i(TAG, "==== onPause ===");
            // A snapshot is saved only for devices with type other than 4 and logo_type 0, and
            // only while the task is running.
            if (mDevice.getType() != 4
                    && mDevice.getLogo_type() == 0) {
                if (mnPlayControl.getTaskStatus() ==
                        MNJni.MNTaskStatusCode.Status.MNTS_RUNNING.ordinal()) {
                    mnPlayControl.saveDevicePicture();
                }
            }
            // 暂停任务
            mnPlayControl.pauseTask();

            if (null != mDevice && pointVideoHelper != null) {
                // The static streamRateA holds the total flow at the last report, so the
                // difference is the flow since then. For example, a total of 5000 against a
                // baseline of 3000 reports 2000. A negative difference (total 800 against 3000)
                // means the counter started over, so the raw total is reported instead.
                if (mnPlayControl.getTotalFlow() - PointVideoHelper.streamRateA >= 0) {
                    pointVideoHelper.reportVideo(mDevice.getSn(), click_time, mnPlayControl.
                                    getVideoOpenTime(), System.currentTimeMillis(),
                            mnPlayControl.getTotalFlow() - PointVideoHelper.streamRateA, wifiSignal,
                            signalQuality, link_way, 1, getStream(), mnPlayControl.getNfps());
                } else {
                    pointVideoHelper.reportVideo(mDevice.getSn(), click_time, mnPlayControl.
                                    getVideoOpenTime(), System.currentTimeMillis(),
                            mnPlayControl.getTotalFlow(), wifiSignal
                            , signalQuality, link_way, 1, getStream(), mnPlayControl.getNfps());
                }
                Logger.i(TAG,
                        "PointVideoHelper HJZ => " + mnPlayControl.getTotalFlow() + ",,,,," +
                                PointVideoHelper.streamRateA);
                // Move the baseline up to the current total so the next report only counts new
                // flow.
                PointVideoHelper.streamRateA = mnPlayControl.getTotalFlow();
                mnPlayControl.resetFirstFrameState();
            }
            AppConfig.swipeVerifyCount = 0;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull2 String[] permissions,
                                           @NonNull2 int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {

            // Only the first result is checked. An empty result array counts as complete, the same
            // as a grant.
            if (grantResults.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                new RuleDialog(this).create()
                        .setCancelable(false)
                        .setTitle(getString(R.string.tv_access_request))
                        .setMessage(PermissionUtils.getPermissionTips(this, permissions))
                        .setMessageGravity(Gravity.CENTER)
                        .setPositiveButton(getString(R.string.go_to_settings),
                                view -> gotoAppInfoSettings(view))
                        .setNegativeButton(getString(R.string.tv_neglect),
                                view -> markPermissionRequestComplete(view))
                        .show();
            } else {
                // Marking the request complete lets onPause and onResume pause and resume the task
                // again.
                isPermissionRequestComplete = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != myHandler) {
            // Remove any pending 1100 first so only one is ever queued. onStop removes it again.
            myHandler.removeMessages(1100);
            myHandler.sendEmptyMessage(1100);
        }

        if (mnPlayControl.swipeVerifyDialog != null) {
            mnPlayControl.swipeVerifyDialog.dismiss();
            AppConfig.swipeVerifyCount = 0;
        }

        // The very first onResume is skipped because isFristPlay is cleared only at the end of
        // this method. Resume is also skipped while the cloud alarm dialog is showing.
        if (!isFristPlay && !isGotoRulerPlay && isPermissionRequestComplete) {
            if (cloudAlarmDlg == null || !cloudAlarmDlg.isShowing()) {
                Logger.i(TAG, "==== onResume ===");
                click_time = System.currentTimeMillis();
                String key = EncryptionPasswordManager.getInstance().getPassword(mDevice.getSn());
                // For an encrypted device with no stored password, the fixed value "_1" is passed
                // to the task.
                if (mDevice.getEncryption() == 1 && TextUtils.isEmpty(key)) {
                    //用户加密视频密码
                    MNJni.SetTaskCryptorPassword(
                            mnPlayControl.getVideoTaskContext(), mDevice.getSn(), "_1");
                }

                mnPlayControl.resetFirstFrameState();

                // Low-power devices without 4G consume the background-to-foreground flag once. On
                // that pass the task is not resumed, and the flag is cleared for the next resume.
                if (DeviceAbilityChecker.isLowPowerSupported(mDevice) && !DeviceAbilityChecker.isFourgEnabled(mDevice)) {
                    if (AppConfig.isLowBackToForGroundComing) {
                        Logger.i(TAG, "==== onResume isLowBackToForGroundComing ===");
                        AppConfig.isLowBackToForGroundComing = false;
                    } else {
                        Logger.i(TAG, " ==== onResume mnts_Resume() ==== ");
                        mnPlayControl.resumeTask();
                    }
                } else {
                    Logger.i(TAG, " ==== onResume mnts_Resume() ==== ");
                    mnPlayControl.resumeTask();
                }
            }

        }
        mnPlayControl.resetTransform();
        isFristPlay = false;
        isGotoRulerPlay = false;
        isFiveArrived = false;

        // 4G devices whose signalModel is not 2 start the destroy-task looper on every resume.
        if (DeviceAbilityChecker.isFourgEnabled(mDevice)) {
            int signalModel = mDevice.getSignalModel();
            if (signalModel != 2) {
                setDestoryTaskLooper();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Clear all pending handler work first so no delayed wake or 1300 message runs on a
        // destroyed page.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        if (mOrientationListener != null)
            mOrientationListener.disable();
        if (tabLightView != null) tabLightView.cancelAlertRefresh();
        CommandTemplates.responseCache.remove("keySn");
        DeviceStatusManager.getInstance().start();
        CallOutListeners.getInstance().removeListener(this);
        IdmLoginListeners.getInstance().removeListener(this);

        WifiSignalCache.getInstance().unsubscribe(this);

        EventBus.getDefault().unregister(this);

        EtsTunnelListeners.getInstance().removeListener(this);
        if (DeviceAbilityChecker.isLowPowerSupported(mDevice)) {
            DeviceListeners.getInstance().removeListener(this);
        }
        if (mTimer != null) {
            mTimer.stop();
        }
        if (myHandler != null) {
            myHandler.removeMessages(1300);
        }
        if (tabTimeVideoView != null) {
            tabTimeVideoView.release();
        }
        if (pointVideoHelper != null) {
            // The final report and cleanup run only when isFiveArrived is false.
            if (!isFiveArrived) {
                if (mnPlayControl.getTotalFlow() - PointVideoHelper.streamRateA >= 0) {
                    pointVideoHelper.reportVideo(mDevice.getSn(), click_time,
                            mnPlayControl.getVideoOpenTime(), System.currentTimeMillis(),
                            mnPlayControl.getTotalFlow() - PointVideoHelper.streamRateA,
                            wifiSignal, signalQuality, link_way, 1, getStream(),
                            mnPlayControl.getNfps());
                } else {
                    pointVideoHelper.reportVideo(mDevice.getSn(), click_time, mnPlayControl.getVideoOpenTime(), System.currentTimeMillis(),
                            mnPlayControl.getTotalFlow(), wifiSignal, signalQuality, link_way, 1,
                            getStream(), mnPlayControl.getNfps());
                }
                mnPlayControl.resetFirstFrameState();
                // Reset the static baseline to 0 so the next live page starts counting from zero,
                // not from this page's total.
                PointVideoHelper.streamRateA = 0;
                pointVideoHelper.clear2();
                pointVideoHelper = null;
            }
        }

        if (storageManager != null) {
            storageManager.release();
            storageManager = null;
        }

        if (modifyStateHelper != null) modifyStateHelper = null;

        if (shakingDelHelper != null) {
            shakingDelHelper = null;
        }
        if (shakingListHelper != null) {
            shakingListHelper = null;
        }
        if (null != zProgressHUD) {
            zProgressHUD.dismissDialog();
            zProgressHUD = null;
        }
        if (null != devIsOnlineHelper) {
            devIsOnlineHelper.clear2();
            devIsOnlineHelper = null;
        }

        if (null != doorWakeUpHeper) {
            doorWakeUpHeper.clear2();
            doorWakeUpHeper = null;
        }
        if (ztpControlView != null) {
            ztpControlView.onDestroy();
        }

        Logger.record(TAG, "", "ANDROID 离开直播页面");

        cancelWifiTimerTask();

        if (myHandler != null) {
            myHandler.removeMessages(9000);
        }
        BaseApplication.getInstance().dataComponent.removeActivity(this);
        // The static Instance is cleared so it does not outlive the activity.
        Instance = null;
    }

    @Override
    public void onStop() {
        if (myHandler != null) {
            myHandler.removeMessages(1100);
        }
        if (mnPlayControl != null) {
            mnPlayControl.stopPtzMove();
        }
        // Leaving the page re-enables clicks and marks the live page as hidden.
        AppConfig.clickEnabled = true;
        super.onStop();
        AppConfig.isLivePageShowing = false;
        Logger.i(TAG, "--- onStop ---");
    }

    /**
     * SD卡 信息返回
     */
    @Override
    public void onTfCardInfoBack(String info) {
        // Only "NeedFormat" stores YES and starts formatting. Every other value, including unknown
        // ones, stores NO.
        if ("NULL".equals(info) || "Reinsert".equals(info)) {
            SpUtils.putDevString("tf_card_waiting_for_formatting", mDevice.getSn(), "NO");
        } else if ("Normal".equals(info) || "AutoFormat".equals(info)) {
            SpUtils.putDevString("tf_card_waiting_for_formatting", mDevice.getSn(), "NO");
        } else if ("NeedFormat".equals(info)) {
            SpUtils.putDevString("tf_card_waiting_for_formatting", mDevice.getSn(), "YES");
            formatTfCard();
        } else {
            SpUtils.putDevString("tf_card_waiting_for_formatting", mDevice.getSn(), "NO");
        }

    }


    /**
     * 定时录像立即开始录制
     */
    @Override
    public void onTimeVideoStartRecord() {
        Logger.i(TAG, "立即开始录制时光视频。。。。");
        // Recording starts only when isMuted() returns true. It then disables play and leaves
        // fullscreen.
        if (!mnPlayControl.isMuted()) {
            return;
        }

        isTimeVidoCapture = true;
        mnPlayControl.setPlayEnabled(false);
        mnPlayControl.toggleFullscreen(false);
    }

    /**
     * 界面touch 事件
     */
    @OnTouch({R.id.tv_hold_and_talk, R.id.btnCot})
    public boolean onTouchView(View view, MotionEvent event) {
        if (view.getId() == R.id.tv_hold_and_talk) {
            // Returning false leaves the touch unconsumed, so no talk starts.
            if (!mnPlayControl.isMuted()) {
                return false;
            }

            // Talking lasts from finger down to finger up. A cancel event does not call
            // setRecordAudio(false).
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Logger.i(TAG, "== ACTION_DOWN ==");
                voiceSetDev();
                setRecordAudio(true);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                Logger.i(TAG, "== ACTION_UP ==");
                setRecordAudio(false);
                ClickTracker.trackTalkClick(this);
            }

        } else if (view.getId() == R.id.btnCot) {
            if (!mnPlayControl.isMuted()) {
                ToastUtil.showToastPosted(getString(R.string.task_prelive));
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                btnCot.setImageResource(R.mipmap.live_list_btn_screenshot_pre);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // The screenshot is requested on finger up. The pressed image is shown only
                // between down and up.
                requestScreenshotPremission();
                btnCot.setImageResource(R.mipmap.live_list_btn_screenshot);
                ClickTracker.trackScreenshotClick(this);
            }

        }
        return true;
    }


    @SuppressLint("ClickableViewAccessibility")
    public void onViewClicked() {
        llTouchLayout.setOnTouchListener(this::onLiveTouchResetTimer);
    }

    public void refreshUi(int cmd, JSONObject response) {
        // The UI is updated on the main thread, because this may be called from another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    switch (cmd) {
                        // 0x269 is 617, the number shown in the log.
                        case 0x269: {

                            Logger.i(TAG, "警戒模式617：" + String.valueOf(response));
                            String params = response.getString("params");
                            JSONObject object = new JSONObject(params);

                            // A missing or false "definition" leaves the light tab hidden. The
                            // light view gets the device only for devices without the new
                            // protocol.
                            try {
                                //控制灯光栏目是否显示
                                if (object.getBoolean("definition")) {
                                    tvTabLight.setVisibility(View.VISIBLE);
                                    if (!DeviceAbilityChecker.isNewProtocolSupported(mDevice)) {
                                        tabLightView.setDeviceInfo(mDevice);
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }

            }
        });
    }

    public void requestPhoneRecordAudio(boolean irecord) {

        // If permission is missing, the request state is marked incomplete. A request is made only
        // for recording, so a screenshot call without permission does nothing else.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            isPermissionRequestComplete = false;
            if (irecord) {
                requestPremissions(
                        3001, Manifest.permission.RECORD_AUDIO);
            }
        } else {
            isPermissionRequestComplete = true;
            if (irecord) {
                mnPlayControl.startPlayback();
            } else {
                mnPlayControl.takeScreenshot();
            }
        }
    }

    public void requestScreenshotPremission() {
        // The request stays incomplete until the result arrives, so onPause will not pause the
        // task meanwhile.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            isPermissionRequestComplete = false;
            requestPremissions(3000, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            isPermissionRequestComplete = true;
            isCollection = false;
            mnPlayControl.setPlayEnabled(true);
            mnPlayControl.toggleFullscreen(false);
        }
    }
}
