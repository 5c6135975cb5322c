package com.sellalio.camera.activity.homepage;

import MNSDK.MNJni;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.dev.config.bean.DeviceBatteryBean;
import com.google.gson.Gson;
import com.kotlin.presenter.garrison.GarrisonPosViewModel;
import com.prilalix.player.PrilaLixPlayControl;
import com.prilalix.views.Tab_AlarmControlView;
import com.prilalix.views.Tab_GarrisonPosView;
import com.prilalix.views.Tab_LightView;
import com.prilalix.views.Tab_TimeVideoView;
import com.prilalix.views.Tab_TurationStorageView;
import com.prilalix.views.Tab_ZTPView;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.devconfiguration.DevSetTFActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.GarrisonPosDataBean;
import com.sellalio.camera.bean.GarrisonPostionBean;
import com.sellalio.camera.fragment.live.LivePopDialogFragment;

import app.event.DeviceListeners;

import callback.CallOutCallback;
import callback.DeviceCallback;
import callback.EtsTunnelListener;
import callback.IdmLoginCallback;

import app.callback3.DevOnlineStateCallback;
import app.callback3.DoorWakeCallback;
import app.callback3.PrePositionDelCallback;
import app.callback3.PrePositionGetCallback;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.player.PlayerConstants;
import app.camera.support.AuthorityFlags;
import app.camera.support.BatteryCache;
import app.camera.support.TfCardMonitor;
import app.camera.support.WifiSignalCache;

import app.resources.CommandTemplates;

import player.PlayerGroupManager;
import app.util.AppConfig;
import app.util.Logger;
import app.util.SpUtils;
import app.util.StatusBarUtil;
import app.util.ToastUtil;

import app.hotspot.ApHotspotNamePresenter;
import app.hotspot.ApHotspotNamePresenterImpl;
import app.hotspot.ApHotspotNameView;

import app.api3.DevOnlineHelper;
import app.api3.PrePositionDelHelper;
import app.api3.PrePositionListHelper;
import app.api3.AlarmModifyState;
import app.api3.DoorWakeUpManager;

import app.dialog.FirmTaskTimer;
import app.dialog.RuleDialog;
import app.popup.DeleteMenuPopup;
import app.popup.StreamCodePopup;

import app.devconfig.DeviceCallbacks;
import app.devconfig.TfStateFetcher;

import app.ability.DeviceAbilityChecker;

/**
 * @功 能: 直播界面
 */
public class LivePlayActivity extends AppCompatActivity implements PrePositionDelCallback,
        PrePositionGetCallback,
        DeviceCallbacks.TfStateCallback, TfCardMonitor.TfCardCallback,
        EtsTunnelListener,
        DevOnlineStateCallback,
        DoorWakeCallback,
        DeviceCallback,
        LivePopDialogFragment.OnDialogMoreSetListener,
        Tab_TimeVideoView.TimeVideoListener,
        CallOutCallback, IdmLoginCallback, ApHotspotNameView,
        WifiSignalCache.WifiSignalListener, Tab_TurationStorageView.OnTurationClickListener,
        Tab_GarrisonPosView.OnGarrisonListener {
    public static LivePlayActivity Instance;
    public static boolean isDestory;
    String TAG = LivePlayActivity.class.getSimpleName();
    @BindView(R.id.live_set)
    public ImageView liveSet;
    @BindView(R.id.tv_tab_time)
    public TextView tvTabTime;
    //低功耗休眠门铃唤醒模块
    //低功耗设备在线状态
    private DevOnlineHelper devIsOnlineHelper;
    private DoorWakeUpManager doorWakeUpHeper;
    DevicesBean mDevice;
    AlarmModifyState modifyStateHelper;
    //联动模块
    @BindView(R.id.tab_AlarmControlView)
    public Tab_AlarmControlView tabAlarmControlView;
    @BindView(R.id.mn_play_control)
    public PrilaLixPlayControl mnPlayControl;
    @BindView(R.id.ztp_view)
    public Tab_ZTPView ztpControlView;
    //预置点
    private PrePositionListHelper shakingListHelper;
    private PrePositionDelHelper shakingDelHelper;
    @BindView(R.id.iv_switch_stream)
    public ImageView ivSwitchStream;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.btnVideoTape)
    public ImageView btnVideoTape;
    @BindView(R.id.tv_tab_ai)
    public TextView tvTabAi;
    @BindView(R.id.tv_tab_turation)
    public TextView tvTabTuration;
    @BindView(R.id.tab_LightControlView)
    public Tab_LightView tabLightView;
    @BindView(R.id.tab_time_video_View)
    public Tab_TimeVideoView tabTimeVideoView;
    @BindView(R.id.tv_tab_light)
    public TextView tvTabLight;
    @BindView(R.id.tv_tab_location)
    public TextView tvTabLocation;
    public ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
    public FirmTaskTimer mTimer;
    @BindView(R.id.tab_turation_storage_view)
    public Tab_TurationStorageView tabTurationStorageView;
    private LivePlayHandler myHandler = new LivePlayHandler(this);
    private DeleteMenuPopup localModifyWindow;
    private StreamCodePopup streamSwitchPopWindow;
    // 设备存储状态管理器
    private TfStateFetcher storageManager;
    private ApHotspotNamePresenter apHostpotPresenter;
    private GarrisonPosViewModel mGarrisonPosModel;
    private GarrisonPosDataBean currentGarrisonData;
    private long click_time;
    private boolean isGetCurrentGarrisonPosFinished;

    /**
     * Runs on cachedThreadPool when called from goBack, so this teardown is off the main thread.
     * The snapshot is taken before any release call, while the task can still supply a frame.
     */
    private void destroyPlayback() {
        Logger.i(TAG, "device Logo_type :" + mDevice.getLogo_type());
        // The snapshot is saved only while the play task reports MNTS_RUNNING, so a stopped or
        // failed stream never overwrites the stored picture.
        if (mDevice.getType() != 4 && mDevice.getLogo_type() == 0 && mnPlayControl.getTaskStatus() == MNJni.MNTaskStatusCode.TaskStatus.MNTS_RUNNING.ordinal()) {
            mnPlayControl.saveDevicePicture();
        }
        // The flag is static and set before the player is released.
        isDestory = true;
        if (mnPlayControl != null) {
            //停止方向移动
            mnPlayControl.stopPtzMove();
        }
        PlayerGroupManager.getInstance().releaseAllOnMainThread();
        finish();
        Logger.logDevice(TAG, mDevice.getSn(), "准备销毁播放任务");
        mnPlayControl.onDeviceOffline();
        mnPlayControl.startRecording();
        mnPlayControl.releaseTask();
        mnPlayControl.stopRendering();
        Logger.logDevice(TAG, mDevice.getSn(), "销毁播放任务结束");
    }

    /**
     * 检查设备是否在线
     */
    private void checkDeviceOnline(DevicesBean dev) {
        // The helper exists only for low-power devices (created in startLiveTask), so for other
        // devices this does nothing.
        if (devIsOnlineHelper != null) {
            devIsOnlineHelper.getOnlineState(dev.getSn());
        }
    }

    /**
     * 启动直播任务
     */
    private void startLiveTask(DevicesBean dev, int visit_stat) {
        Logger.logDevice(TAG, dev.getSn(), dev.getDev_name() + " - 准备开启直播任务...");
        // The last argument is 1 for devices with 4G enabled and 0 otherwise.
        if (DeviceAbilityChecker.isFourgEnabled(dev)) {
            mnPlayControl.startDevicePlay(dev, visit_stat, 1);
        } else {
            mnPlayControl.startDevicePlay(dev, visit_stat, 0);

        }
        // Wake-up and online-state helpers are created only for low-power devices. The wake-up
        // listener re-checks the online state of the same device.
        if (DeviceAbilityChecker.isLowPowerSupported(dev)) {
            // 低功耗设备处理
            mnPlayControl.onConnecting();
            //添加监听
            DeviceListeners.getInstance().addListener(this);
            //初始化唤醒
            doorWakeUpHeper = new DoorWakeUpManager(this);
            //初始化查询是否再线帮助类
            devIsOnlineHelper = new DevOnlineHelper(this);
            //初始化休眠禁用上电唤醒监听
            mnPlayControl.setMNWakeUpControlLinstener(() -> checkDeviceOnline(dev));
            myHandler.sendEmptyMessageDelayed(50, 50L);
        }
    }

    /**
     * 进入设备存储管理界面
     */
    private void formatTfCard() {
        try {
            RuleDialog ruleDialog = new RuleDialog(this);
            ruleDialog.create().setTitle(getString(R.string.notifyTitle))
                    .setMessage(getString(R.string.goto_tf_card_format_information))
                    .setMessageGravity(Gravity.CENTER)
                    .setPositiveButton(getString(R.string.go_now), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A "on" tag means local recording is running. Leaving for TF card
                            // management is refused until it is stopped.
                            if ("on".equals(btnVideoTape.getTag())) {
                                ToastUtil.showToastPosted(getString(R.string.tv_recording_please_stop_and_try));
                            } else {
                                gotoOtherActivity();
                                //跳转SD卡管理界面
                                Intent intent = new Intent(LivePlayActivity.this, DevSetTFActivity.class);
                                intent.putExtra("device", mDevice);
                                startActivity(intent);
                            }
                        }
                    }).setNegativeButton(getString(R.string.temporarily_not_formatted), null)
                    .setNegativeTextColor(getResources().getColor(R.color.style_gray_1_text_color)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询存储卡状态
     */
    private void queryStorage() {
        if (storageManager != null) {
            storageManager.requestTfState(mDevice.getSn());
        }
    }

    /**
     * 获取屏幕尺寸，较长的一边加上状态栏高度
     */
    private int[] getScreenSize() {
        DisplayMetrics dm = new DisplayMetrics();//获取手机窗口信息
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int statusheight = StatusBarUtil.getStatusBarHeight(this);
        int[] wh = new int[]{dm.widthPixels, dm.heightPixels};
        // The status bar height is added to the longer side. For example, 1080x2160 with a 72 px
        // bar gives {1080, 2232}, and 2160x1080 gives {2232, 1080}. When both sides are equal, the
        // height gets it.
        if (wh[0] > wh[1]) {
            wh[0] = wh[0] + statusheight;
        } else {
            wh[1] = wh[1] + statusheight;
        }
        return wh;
    }

    private int getStream() {
        // Only the tag "0" selects stream 0. Any other tag, including null, gives 1.
        if ("0".equals(ivSwitchStream.getTag())) {
            return 0;
        } else {
            return 1;
        }
    }

    private void goBack() {
        // Leaving is blocked while recording. Otherwise the player teardown is handed to the
        // thread pool.
        if ("on".equals(btnVideoTape.getTag())) {
            ToastUtil.showToastPosted(getString(R.string.tv_recording_please_stop_and_try));
        } else {
            cachedThreadPool.execute(() -> destroyPlayback());
        }
    }

    /**
     * 处理获取设备驻守点结果
     */
    private void handleGarrisonPos(GarrisonPostionBean result) {
        Logger.i(TAG, "获取驻守点 => " + new Gson().toJson(result));
        // Only code 2000 with data and a non-null id counts as a set position. Every other result
        // clears it.
        if (result.getCode() == 2000 && result.getData() != null && result.getData().getId() != null) {
            this.currentGarrisonData = result.getData();
        } else {
            this.currentGarrisonData = null;
        }
        // Marked finished even when the request failed, so the UI treats it as "no position"
        // rather than still loading.
        isGetCurrentGarrisonPosFinished = true;
        setCurrentGarrisonUI();
    }

    private void initData() {
        click_time = System.currentTimeMillis();
        // Views must be bound before anything below touches them.
        ButterKnife.bind(this);
        Instance = this;
        isDestory = false;
        Logger.logDevice(TAG, "", "ANDROID 进入直播页面");
        // mDevice must be read before initGarrisonProvider and initHelper, because both pass it to
        // DeviceAbilityChecker.
        mDevice = (DevicesBean) getIntent().getSerializableExtra("device_info");
        initGarrisonProvider();
        initHelper();
        initLinstener();
        //获取任务复用句柄
        long lVideoTaskContext = getIntent().getLongExtra("taskContext", 0);
        CommandTemplates.responseCache.put("keySn", mDevice.getSn());
        if (mDevice != null) {
            mnPlayControl.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_LIVE);
            mnPlayControl.bindDevice(mDevice, 0);
            mnPlayControl.setISSwitch(true);
            mnPlayControl.refreshEncryptedPreview(mDevice.getLocalLogo(), mDevice.getLogo());

            Logger.i(TAG, "startPlayer ==== ADM 状态 ====" + AppConfig.idmStatus);
            if (lVideoTaskContext != 0) {
                Logger.i(TAG, "startPlayer ==== 有直播任务复用句柄 ====" + lVideoTaskContext);
                mnPlayControl.setlVideoTaskContext(lVideoTaskContext);
            } else {
                Logger.i(TAG, "startPlayer ==== 没有 直播任务复用句柄 ====IDM_STATUS ：" + AppConfig.idmStatus);
                // idmStatus 1 means the login is already up, so live starts at once. Otherwise the
                // timer below keeps checking the status until it becomes 1 or the timer runs out.
                if (AppConfig.idmStatus == 1) {
                    Logger.logDevice(TAG, mDevice.getSn(), "==== ADM 本来就在线 ====");
                    gotoLive(mDevice, 0);
                } else {
                    mnPlayControl.onConnecting();
                    //启动超时倒计时
                    mTimer = new FirmTaskTimer(new FirmTaskTimer.TimerListener() {
                        public int runCount = 0;
                        // Set once the timer has started live, so OnTimerFinished does not call
                        // gotoLive a second time.
                        public boolean handled = false;

                        @Override
                        public void OnTimerRun() {
                            Logger.i(TAG, "----- ADM OnTimerRun " + runCount++ + "------");
                            if (AppConfig.idmStatus == 1) {
                                Logger.logDevice(TAG, mDevice.getSn(), "==== IDM 本来在线啦 ====");
                                gotoLive(mDevice, 0);
                                handled = true;
                                mTimer.stop();
                            }
                        }

                        @Override
                        public void OnTimerFinished() {
                            //超时啦
                            if (!handled) {
                                Logger.logDevice(TAG, mDevice.getSn(), "==== IDM 等待超时啦，都不在线 ====");
                                gotoLive(mDevice, 0);
                            }
                        }
                    });
                    mTimer.start(100L, 20L);
                }
            }

            // The per-device saved choice wins. The device's ability is only the default when
            // nothing has been saved for this SN.
            setDoubletalk(SpUtils.getBoolean("isDoubletalk", mDevice.getSn(), DeviceAbilityChecker.isDoubleTalkSupported(mDevice)));
            //初始化联动控制项
            ztpControlView.setDeviceInfo(mDevice, this);
            tabAlarmControlView.setDeviceInfo(mDevice);

            //初始化预置点
            if (DeviceAbilityChecker.canControlDirection(mDevice)) {
                shakingListHelper = new PrePositionListHelper(this);
                shakingListHelper.getPrePositions(mDevice.getId());
            } else {
                tvTabLocation.setVisibility(View.GONE);
            }

            //初始化定时录像
            if (DeviceAbilityChecker.isTimingCaptureSupported(mDevice)) {
                tabTimeVideoView.setDeviceInfo(mDevice);
                tabTimeVideoView.setTimeVideoListener(this);
                tvTabTime.setVisibility(View.VISIBLE);
            } else {
                tvTabTime.setVisibility(View.GONE);
            }

            //初始化时光云存储
            if (DeviceAbilityChecker.isCloudTimeStorageSupported(mDevice)) {
                tvTabTuration.setVisibility(View.VISIBLE);
            } else {
                tvTabTuration.setVisibility(View.GONE);
            }

            //AI开关
            if (DeviceAbilityChecker.isAiSwitchEnabled(mDevice)) {
                tvTabAi.setVisibility(View.VISIBLE);
            } else {
                tvTabAi.setVisibility(View.GONE);
            }
            // Tab 1 is selected after every optional tab's visibility has been set.
            selectTab(1);
            tvTitle.setText(mDevice.getDev_name());
            // Authority 0, or any authority carrying the config flag, gets the full settings icon.
            // Only these users trigger the storage query, delayed 1000 ms.
            if (mDevice.getAuthority() == 0 || AuthorityFlags.hasDeviceConfigAuth(mDevice.getAuthority())) {
                // 管理员权限
                liveSet.setImageResource(R.mipmap.home_list_btn_set);
                //查询存储
                myHandler.postDelayed(() -> queryStorage(), 1000);
            } else {
                //非管理员权限
                liveSet.setImageResource(R.mipmap.home_list_btn_set_n);
            }
            //低功耗电池功耗
            if (DeviceAbilityChecker.isBatteryDevice(mDevice)) {
                Logger.debug(TAG, "AbilityTools.isBatteryDev() ==>");
                // Cached battery data may not exist yet. In that case the power indicator is left
                // as it is.
                DeviceBatteryBean.BatteryBean bat = BatteryCache.getInstance().getBattery(mDevice.getId());
                if (bat != null) {
                    setPowerSignal(bat);
                }
            }

            Logger.i("devdev", "isFourGManualAlarmEnable==>" + new Gson().toJson(mDevice));

            // The light tab is shown and filled only when lighting mode 3 is supported.
            if (DeviceAbilityChecker.isLightingMode3Supported(mDevice)) {
                tvTabLight.setVisibility(View.VISIBLE);
                //初始化手电筒
                tabLightView.setDeviceInfo(mDevice);
            }
        }
    }

    /**
     * 初始化获取驻守点Provider
     */
    private void initGarrisonProvider() {
        // 驻守点获取、设置、取消
        mGarrisonPosModel = new ViewModelProvider(this).get(GarrisonPosViewModel.class);
        // The observers are tied to this activity's lifecycle and stop receiving results once it
        // is destroyed.
        mGarrisonPosModel.mGetGarrisonResult.observe(this, result -> handleGarrisonPos(result));
        mGarrisonPosModel.mSetGarrisonResult.observe(this, result -> onGarrisonSetResult(result));
        mGarrisonPosModel.mCancelGarrisonResult.observe(this, result -> refreshGarrisonPos(result));

        // The position query message is posted only for devices that support the station feature.
        if (DeviceAbilityChecker.isStationSupported(mDevice)) {
            myHandler.sendEmptyMessage(1100);
        }
    }


    /**
     * 初始化一些帮助类
     */
    private void initHelper() {
        modifyStateHelper = new AlarmModifyState(null);
        shakingDelHelper = new PrePositionDelHelper(this);
        localModifyWindow = new DeleteMenuPopup(this);
        streamSwitchPopWindow = new StreamCodePopup(this);
        //设置码流默认选中标签
        streamSwitchPopWindow.highlightStream(0);
        storageManager = new TfStateFetcher(this);
        apHostpotPresenter = new ApHotspotNamePresenterImpl(this);
        apHostpotPresenter.requestApHotspotName(AppConfig.apHotspotHost, 0);

        // The click listener is attached only when the device supports cloud time storage.
        // tvTabTuration is hidden otherwise.
        if (DeviceAbilityChecker.isCloudTimeStorageSupported(mDevice)) {
            tabTurationStorageView.setOnTurationClickListener(this);
        }

    }
}
