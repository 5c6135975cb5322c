package com.sellalio.camera.activity.homepage;

import MNSDK.MNJni;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.ability.DeviceAbilityChecker;
import app.api3.DoorWakeUpManager;
import app.api3.PointVideoHelper;
import butterknife.BindView;
import app.callback3.DevOnlineStateCallback;
import app.callback3.DoorWakeCallback;
import app.callback3.PrePositionDelCallback;
import app.callback3.PrePositionGetCallback;
import com.dev.config.bean.DeviceBatteryBean;
import com.prilalix.player.PrilaLixPlayControl;
import com.prilalix.views.Tab_AiDetectionView;
import com.prilalix.views.Tab_AlarmControlView;
import com.prilalix.views.Tab_DeviceVoice_View;
import com.prilalix.views.Tab_GarrisonPosView;
import com.prilalix.views.Tab_LightView;
import com.prilalix.views.Tab_TimeVideoView;
import com.prilalix.views.Tab_TurationStorageView;
import com.prilalix.views.Tab_ZTPView;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.devconfiguration.DevSetAlarmActivity;
import com.sellalio.camera.activity.devconfiguration.areas.PersonCrossingAlarmAreaActivity;
import com.sellalio.camera.activity.devconfiguration.areas.PersonCrossingLineActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.fragment.live.LivePopDialogFragment;
import app.resources.CommandTemplates;
import app.devconfig.DeviceCallbacks;
import app.dialog.RuleDialog;
import app.hotspot.ApHotspotNameView;
import listener.CallOutCallback;
import listener.DeviceCallback;
import listener.EtsTunnelListener;
import listener.IdmLoginCallback;
import app.model.ServerMessageHolder;
import observer.BaseObserver;
import popup.LocationModifyWindow;
import app.camera.support.AuthorityFlags;
import app.camera.support.BatteryCache;
import app.camera.support.TfCardMonitor;
import app.camera.support.WifiSignalCache;
import app.util.AppConfig;
import app.util.Logger;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播播放页面
 */
public class LivePlayActivity extends AppCompatActivity implements PrePositionDelCallback, PrePositionGetCallback, DeviceCallbacks.TfStateCallback, TfCardMonitor.Listener, EtsTunnelListener, DevOnlineStateCallback, DoorWakeCallback,
        DeviceCallback, LivePopDialogFragment.OnDialogMoreSetListener, Tab_TimeVideoView.TimeVideoListener, CallOutCallback,
        IdmLoginCallback, ApHotspotNameView, WifiSignalCache.WifiSignalListener, Tab_TurationStorageView.OnTurationClickListener,
        Tab_GarrisonPosView.OnGarrisonListener {
    @BindView(R.id.btn_phone)
    public ImageView btnPhone;
    @BindView(R.id.btnVideoTape)
    public ImageView btnVideoTape;
    @BindView(R.id.btnVoice)
    public ImageView btnVoice;
    private long click_time;
    private boolean isFiveArrived;
    @BindView(R.id.iv_talk_audio_tip)
    public ImageView ivLiveTalkAudioTip;
    @BindView(R.id.live_title_rl)
    public RelativeLayout liveTitleRl;
    private LocationModifyWindow localModifyWindow;
    DevicesBean mDevice;
    public Timer m_timeSr;
    public TimerTask m_timeTasSk;
    public Timer m_timeWifi;
    public TimerTask m_timeWifiTask;
    @BindView(R.id.mn_play_control)
    public PrilaLixPlayControl mnPlayControl;
    @BindView(R.id.real_flow)
    public LinearLayout realFlow;
    @BindView(R.id.rl_bottom_lay)
    public RelativeLayout rlBottomLay;
    @BindView(R.id.rl_dev_nav_bar_lay)
    public RelativeLayout rlDevNavBarLay;
    @BindView(R.id.tab_ai_detection_view)
    public Tab_AiDetectionView tabAiDetectionView;
    @BindView(R.id.tab_AlarmControlView)
    public Tab_AlarmControlView tabAlarmControlView;
    @BindView(R.id.tab_LightControlView)
    public Tab_LightView tabLightView;
    @BindView(R.id.tab_device_voice_view)
    public Tab_DeviceVoice_View tab_deviceVoice_view;
    @BindView(R.id.ztp_view)
    public Tab_ZTPView ztpControlView;
    String TAG = LivePlayActivity.class.getSimpleName();
    /**
     * Unbounded cached pool: each burst of concurrent tasks can create new threads.
     */
    public ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
    private LivePlayHandler myHandler = new LivePlayHandler(this);
    /**
     * Stays -1 until message 1300 has queried the connection type. A pause report sent before that
     * carries -1.
     */
    private int link_way = -1;
    public String sdkCmds = "";
    public boolean isWState;

    @BindView(R.id.tab_time_video_View)
    public Tab_TimeVideoView tabTimeVideoView;
    @BindView(R.id.ll_istalk_tip_lay)
    public RelativeLayout talkTipLay;
    private DoorWakeUpManager doorWakeUpHeper;
    @BindView(R.id.tv_hold_and_talk)
    public ImageView tvHoldAndTalk;
    private int wifiSignal;
    private PointVideoHelper pointVideoHelper;
    private int signalQuality;

    public void setRept(final int rept) {
        tabLightView.setReptRefresh(rept);
    }
    public void setAlarmRefesh() {
        if (tabAlarmControlView!=null) {
            tabAlarmControlView.setRfresh();
        }
    }


    public void setDayNightColor(final String sn, final int table) {
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // table is spliced into the JSON as a bare number. The setting targets channel 0
                // only.
                String command = "{\"id\":301,\"method\":\"configManager.setConfig\",\"params\":{\"channel\":0,\"name\":\"VideoInOptions[0].DayNightColor\",\"table\":"+table+"}}";
                MNJni.RequestWithMsgTunnel(sn, command);
            }
        });
    }

    /**
     * Despite the parameter name, true shows the talk tip layout and false hides it. Visibility is
     * written only when it would change.
     */
    public void setVoiceVisibleOrGone(boolean isGone) {
        if (talkTipLay == null) {
            return;
        }
        if (isGone) {
            if (talkTipLay.getVisibility() != View.VISIBLE) {
                talkTipLay.setVisibility(View.VISIBLE);
            }
        } else {
            if (talkTipLay.getVisibility() == View.VISIBLE) {
                talkTipLay.setVisibility(View.GONE);
            }

        }
    }

    public void setLandscapeView() {
        Logger.log(TAG, "-- onConfigurationChanged 横屏 222 --");
        //设置全屏背景
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        liveTitleRl.setVisibility(View.GONE);
        rlBottomLay.setVisibility(View.GONE);
        // Location selection is cancelled before the popup is dismissed, so both leave landscape
        // in the same state.
        if (localModifyWindow != null) {
            ztpControlView.cancelLocationSelect();
            localModifyWindow.dismiss();
        }
        rlDevNavBarLay.setVisibility(View.GONE);
        mnPlayControl.setLandscapeLayout();
    }

    public void setPortraitView() {
        Logger.i(TAG, "-- onConfigurationChanged 竖屏 222 --" + isWState);
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // Clears fullscreen and no-limits layout so the title and bottom bars lay out below the
        // status bar again.
        attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        liveTitleRl.setVisibility(View.VISIBLE);
        rlBottomLay.setVisibility(View.VISIBLE);
        rlDevNavBarLay.setVisibility(View.VISIBLE);

        mnPlayControl.resetLayoutVertical();
        setTabBackGround(true);
    }

    public void setRecordOpen(boolean isRecord){
        // 3000 and 3001 identify the storage and audio requests in the permission result. A
        // request is made only when starting. When permission is missing and isRecord is false,
        // nothing is stopped.
        if (q0.d.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            isPermissionRequestComplete = false;
            if (isRecord)
            requestPremissions(3000,Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            isPermissionRequestComplete = true;
            if (isRecord)
            mnPlayControl.isRecording();
            else
            mnPlayControl.stopRecord();

        }
    }
    private boolean isPermissionRequestComplete;
    public void setRecordAudio(boolean isRecord){
        if (q0.d.checkSelfPermission(this,
                Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            isPermissionRequestComplete = false;
            if (isRecord)
            requestPremissions(3001,Manifest.permission.RECORD_AUDIO);
        } else {
            isPermissionRequestComplete = true;
            if (isRecord)
            mnPlayControl.startTalk();
            else
            mnPlayControl.stopTalk();

        }
    }

    public void setDoubletalk(boolean doubletalk){
        // In two-way talk the phone button replaces hold-to-talk; otherwise the reverse.
        if (doubletalk){
            tvHoldAndTalk.setVisibility(View.GONE);
            btnPhone.setVisibility(View.VISIBLE);
        }
        else{
            tvHoldAndTalk.setVisibility(View.VISIBLE);
            btnPhone.setVisibility(View.GONE);
        }
        mnPlayControl.setDoubletalk(doubletalk);
    }

    public void setTabAiDetectionDeviceInfo() {
        tabAiDetectionView.setDeviceInfo(mDevice, new Tab_AiDetectionView.OnTrackingBoxListener() {
            @Override
            public void onGotoCrossingAreaSetting() {
                gotoOtherActivity();
                Intent intent = new Intent(LivePlayActivity.this, PersonCrossingAlarmAreaActivity.class);
                intent.putExtra("deviceBean", mDevice);
                // All three settings screens share request code 4001. gotoOtherActivity runs
                // before each launch.
                startActivityForResult(intent, 4001);
            }

            @Override
            public void onGotoCrossingLineSetting() {
                gotoOtherActivity();
                Intent intent = new Intent(LivePlayActivity.this, PersonCrossingLineActivity.class);
                intent.putExtra("deviceBean", mDevice);
                startActivityForResult(intent, 4001);
            }

            @Override
            public void onGotoMsgDynamic() {
                gotoOtherActivity();
                Intent intent = new Intent(LivePlayActivity.this, DevSetAlarmActivity.class);
                // This screen reads the device under "device", while the crossing screens use
                // "deviceBean".
                intent.putExtra("device", mDevice);
                startActivityForResult(intent, 4001);
            }
        });
    }

    public void setTabBackGround(boolean isBackGround) {
        if (isBackGround) {
            realFlow.setAlpha(1f);
        } else {
            // Dims the tab strip to 35% while it is not in the background state.
            realFlow.setAlpha(0.35f);
        }
    }

    public void setVoice(int getAverageDecibels) {
        int d = getAverageDecibels;
        // 33 or less shows p1, 34 shows p3, and 35 or more shows p4.
        if (d <= 33) {
            ivLiveTalkAudioTip.setImageResource(R.mipmap.n2s_p1);
        } else if (d < 34) {
            ivLiveTalkAudioTip.setImageResource(R.mipmap.n2s_p2);
        } else if (d < 35) {
            ivLiveTalkAudioTip.setImageResource(R.mipmap.n2s_p3);
        } else if (d < 36) {
            ivLiveTalkAudioTip.setImageResource(R.mipmap.n2s_p4);
        } else {
            ivLiveTalkAudioTip.setImageResource(R.mipmap.n2s_p4);
        }

    }

    public void setVoiceOpen(boolean isOpen) {
        if (isOpen) {
            mnPlayControl.hideControls();
        } else {
            mnPlayControl.closeVoice();
        }
    }

    public void setVoiceReset() {
        if (tab_deviceVoice_view != null && mDevice != null) {
            tab_deviceVoice_view.refreshVoice(mDevice);
        }
    }

    public RuleDialog shareDueDlg;

    public void shareDue(String sn) {
        try {
            if (mDevice != null) {
                // Only reacts to the device currently being played.
                if (mDevice.getSn().equals(sn)) {
                    if ("on".equals(btnVideoTape.getTag())) {
                        mnPlayControl.stopRecord();
                    }
                    mnPlayControl.startRecording();
                    // Built once and reused. It cannot be cancelled or dismissed by touching
                    // outside, so the confirm button is the only way out. It is shown only if it
                    // is not already on screen.
                    if (shareDueDlg == null) {
                        shareDueDlg = new RuleDialog(this).create()
                                .setTitle(getString(R.string.notifyTitle))
                                .setMessage(getString(R.string.tv_share_expired_or_canneled))
                                .setMessageGravity(Gravity.CENTER)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setPositiveButton(getString(R.string.modify_confirm), view -> {
                                    onShareClick(view);
                                });
                    }
                    if (!shareDueDlg.isShowing()) {
                        shareDueDlg.show();
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

   public void shareDueFinish() {
        // exitAndStopPlay runs on a pool thread, not on the main thread.
        cachedThreadPool.execute(() -> {

            exitAndStopPlay();
        });
    }

    public void startWifiTimerTask() {
        try {
            // Cancels any running refresh before scheduling, so repeated calls do not stack
            // periodic tasks.
            cancelWifiTimerTask();
            if (m_timeWifi == null) {
                m_timeWifi = new Timer();
            }
            if (m_timeWifiTask == null) {
                m_timeWifiTask = new TimerTask() {
                    private void refreshSignalInfo() {
                        LivePlayActivity.this.getDevSignalInfo();
                    }

                    // TimerTask runs on the Timer thread, so the refresh is posted to the handler
                    // to reach the main thread.
                    @Override
                    public void run() {
                        // 回到主线程刷新信号信息
                        LivePlayActivity.this.myHandler.post(() -> refreshSignalInfo());
                    }
                };
            }
            // First signal refresh after 8 s, then every 20 s. schedule throws
            // IllegalStateException for a task or timer already scheduled or cancelled; the catch
            // below absorbs it.
            m_timeWifi.schedule(m_timeWifiTask, 8000L, 20000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startYTZTimerTask() {
        try {
            cancelYTZTimerTask();
            if (m_timeSr == null) {
                m_timeSr = new Timer();
            }
            if (m_timeTasSk == null) {
                m_timeTasSk = new TimerTask() {
                    private void reopenVoice() {
                        // Acts only while the voice button is tagged "on".
                        if ("on".equals((String) LivePlayActivity.this.btnVoice.getTag())) {
                            PrilaLixPlayControl mnPlayControl = LivePlayActivity.this.mnPlayControl;
                            if (mnPlayControl != null) {
                                mnPlayControl.hideControls();
                            }
                        }
                    }

                    @Override
                    public void run() {
                        LivePlayActivity.this.runOnUiThread(() -> reopenVoice());
                    }
                };
            }
            // One-shot, 600 ms after the call. The task is never repeated.
            m_timeSr.schedule(m_timeTasSk, 600L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void timeVideoEvent(ServerMessageHolder eventMessage) {
        tabTimeVideoView.getTimeMachineStatus();
        isTimeVidoCapture = true;
        if (eventMessage.getMessage() != null) {
            if (eventMessage.getMessage().getActionType() == 2) {
                Logger.i(TAG, "开始录制时光视频。。。");
                mnPlayControl.setPlayEnabled(false);
                mnPlayControl.toggleFullscreen(false);
            }

        }

    }

    @Override
    public void OnRingCall(String did, final int tag) {


    }

    @Override
    public void onError(String message) {
    }

    public boolean isTimeVidoCapture;


    /**
     * Holds the activity only through a WeakReference, so queued or delayed messages do not keep a
     * finished activity alive. Every branch first returns if the activity has been collected, and
     * any exception from a branch is caught and printed here.
     */
    public static class LivePlayHandler extends Handler {
        private final WeakReference<LivePlayActivity> activityRef;

        public LivePlayHandler(LivePlayActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            try {
                LivePlayActivity activity = activityRef.get();
                if (activity == null)
                    return;
                int tempwhat = msg.what;
                // 1300：刷新信号与电量，并查询连接方式
                if (tempwhat == 1300) {
                    if (activity != null) {
                        activity.getDevSignalInfo();
                        activity.getBatteryPowerState();
                    }
                    // The server-info query goes through the native SDK, so it runs on the pool
                    // thread and not the main thread. link_way keeps its previous value if the
                    // call throws.
                    activity.cachedThreadPool.execute(() -> {
                        try {
                            Logger.i(CommandTemplates.authKeyTag, " GetDeviceServerInfo link_way request request");
                            activity.link_way = MNJni.GetDeviceServerInfo(activity.mDevice.getSn(), new MNJni.MNServerInfo()).P2pType;
                            Logger.i(CommandTemplates.authKeyTag, " GetDeviceServerInfo link_way type :" + activity.link_way);
                            // The alert mode query is sent only for 4G devices when the authority
                            // is 0 or includes device config rights.
                            if (DeviceAbilityChecker.isFourgEnabled(activity.mDevice) && (activity.mDevice.getAuthority() == 0 || AuthorityFlags.hasDeviceConfigAuth(activity.mDevice.getAuthority()))) {
                                // Records the last command sent before it goes through the tunnel.
                                activity.sdkCmds = CommandTemplates.alertModeQuery;
                                MNJni.RequestWithMsgTunnel(activity.mDevice.getSn(), CommandTemplates.alertModeQuery);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    });
                } else if (tempwhat == 9000) {
                    // 9000：4G 设备暂停播放并上报播放数据
                    Logger.i(CommandTemplates.authKeyTag, "fourPouseMsgWhat ");
                    if (activity.mDevice != null) {
                        if (DeviceAbilityChecker.isFourgEnabled(activity.mDevice)) {
                            // The pause applies only to 4G-enabled devices whose signal model is
                            // not 2.
                            if (activity.mDevice.getSignalModel() != 2) {
                                Logger.i(CommandTemplates.authKeyTag, " fourPouseMsgWhat come");
                                // Whichever pause branch runs, it returns early when the tip
                                // already reads task_finished or task_offline. In that case no
                                // report is sent and the baseline is left unchanged.
                                if (activity.btnVideoTape != null && "on".equals(activity.btnVideoTape.getTag())) {
                                    if (activity.getString(R.string.task_finished).equals(activity.mnPlayControl.getTipTagTip())) return;
                                    if (activity.getString(R.string.task_offline).equals(activity.mnPlayControl.getTipTagTip())) return;
                                    activity.mnPlayControl.pauseFourgTraffic();
                                    activity.btnVideoTape.setTag("off");
                                } else if (activity.btnPhone != null && "on".equals(activity.btnPhone.getTag())) {
                                    if (activity.getString(R.string.task_finished).equals(activity.mnPlayControl.getTipTagTip())) return;
                                    if (activity.getString(R.string.task_offline).equals(activity.mnPlayControl.getTipTagTip())) return;
                                    activity.mnPlayControl.stopVoiceTalkAndPause();
                                    activity.mnPlayControl.takeScreenshot();
                                    activity.btnPhone.setTag("off");
                                } else {
                                    if (activity.getString(R.string.task_finished).equals(activity.mnPlayControl.getTipTagTip())) return;
                                    if (activity.getString(R.string.task_offline).equals(activity.mnPlayControl.getTipTagTip())) return;
                                    Logger.i(CommandTemplates.authKeyTag, " activity.mnPlayControl.mnts_FivePaused();");
                                    // Only the plain stream pause adds to this global counter; the
                                    // recording and talk branches do not.
                                    AppConfig.fivePauseCount++;
                                    activity.mnPlayControl.pauseStream();
                                }
                                if (activity.pointVideoHelper != null) {
                                    // Reports only the traffic since the last report: total minus
                                    // the static baseline. For example, a total of 5000 with a
                                    // baseline of 3000 reports 2000. If the total is below the
                                    // baseline (1000 against 3000), the whole total of 1000 is
                                    // reported instead.
                                    if (activity.mnPlayControl.getTotalFlow() - PointVideoHelper.streamRateA >= 0) {
                                        activity.pointVideoHelper.reportVideo(activity.mDevice.getSn(), activity.click_time, activity.mnPlayControl.getVideoOpenTime(), System.currentTimeMillis(), activity.mnPlayControl.getTotalFlow() - PointVideoHelper.streamRateA, activity.wifiSignal, activity.signalQuality, activity.link_way, 1, activity.getStream(), activity.mnPlayControl.getNfps());
                                    } else {
                                        activity.pointVideoHelper.reportVideo(activity.mDevice.getSn(), activity.click_time, activity.mnPlayControl.getVideoOpenTime(), System.currentTimeMillis(), activity.mnPlayControl.getTotalFlow(), activity.wifiSignal, activity.signalQuality, activity.link_way, 1, activity.getStream(), activity.mnPlayControl.getNfps());
                                    }
                                    // Moves the baseline to the current total so the next pause
                                    // reports only new traffic. The baseline is static, so it is
                                    // shared by every instance of this activity.
                                    PointVideoHelper.streamRateA = activity.mnPlayControl.getTotalFlow();
                                    activity.mnPlayControl.resetFirstFrameState();
                                    activity.isFiveArrived = true;
                                }
                            }
                        }
                    }
                } else if (tempwhat == 50) {
                    // 50/100/150：依次重复唤醒门铃设备
                    if (activity.doorWakeUpHeper != null) {
                        activity.doorWakeUpHeper.wakeUpDevice(activity.mDevice.getSn());
                        // Message 50 wakes the device and schedules 100 after 100 ms. Message 100
                        // wakes it again and schedules 150 after 150 ms. Message 150 wakes it a
                        // third time and ends the chain, about 250 ms after the first call.
                        sendEmptyMessageDelayed(100, 100L);
                    }

                } else if (tempwhat == 100) {
                    if (activity.doorWakeUpHeper != null) {
                        activity.doorWakeUpHeper.wakeUpDevice(activity.mDevice.getSn());
                        sendEmptyMessageDelayed(150, 150L);
                    }

                } else if (tempwhat == 150) {
                    if (activity.doorWakeUpHeper != null) {
                        activity.doorWakeUpHeper.wakeUpDevice(activity.mDevice.getSn());
                    }

                } else if (tempwhat == 1100) {
                    if (activity != null && activity.mnPlayControl != null) {
                        activity.mnPlayControl.stopPtzMove();
                        // Reposts itself, so the PTZ stop repeats every 10 s for as long as
                        // mnPlayControl is non-null.
                        sendEmptyMessageDelayed(1100, 10000L);
                    }
                } else if (tempwhat == 3002) {
                    if (activity != null) {
                        activity.getGarrisonInfo();
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public static class BatteryInfoCallback extends BaseObserver<DeviceBatteryBean> {
        private WeakReference<LivePlayActivity> activityRef;

        public BatteryInfoCallback(LivePlayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResult(boolean isSuccess, DeviceBatteryBean params) {
            // The activity may be gone by the time the result arrives; in that case the result is
            // dropped.
            if (activityRef == null || activityRef.get() == null) return;
            if (params != null && params.isResult() && params.getParams() != null && params.getParams().size() > 0) {
                // Only the first battery entry is used. Empty or failed results change nothing.
                DeviceBatteryBean.BatteryBean batteryBean = params.getParams().get(0);
                activityRef.get().setPowerSignal(batteryBean);
                //保存当前设备的电池信息缓存
                if (activityRef != null && activityRef.get() != null && activityRef.get().mDevice != null) {
                    // The cache is keyed by device id, so it is written only when mDevice is set.
                    BatteryCache.getInstance().putActiveBattery(activityRef.get().mDevice.getId(), batteryBean);
                }
            }
        }
    }

}
