/*
 * Shows and edits the settings of one camera, which arrives in the launching Intent as
 * "devicesBean". onCreate builds one helper per settings area and gives each one of the handler
 * classes below as its callback. initSetView then shows or hides rows from the device's ability
 * flags, and getViewData asks an online device for its current values. Each handler writes its
 * answer into fields and row labels, and the six tracked loads report to getViewDataFinished,
 * which closes the loading dialog once all of them have answered. Row clicks either open a dialog
 * that sends a new value through the same helpers, or start a sub-screen whose result or EventBus
 * event updates the row text, with the global AppConfig.clickEnabled latch blocking repeat
 * launches until onStop reopens it.
 */
package com.sellalio.camera.activity.devconfiguration;

import MNSDK.MNJni;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import observer.BaseObserver;

import butterknife.BindView;
import butterknife.OnClick;

import com.dev.config.bean.AlarmAudioConfigBean;
import com.dev.config.bean.AlartBean;
import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.DevSetMoreBaseBean;
import com.dev.config.bean.GraphicsModeBean;
import com.dev.config.bean.HumenShapeBoxBean;
import com.dev.config.bean.LanguageBean;
import com.dev.config.bean.LightCompensationBean;
import com.dev.config.bean.LocalesConfigBean;
import com.dev.config.bean.MHWorkModeBean;
import com.dev.config.bean.NetLightCallBean;
import com.dev.config.bean.SetWorkModeBean;
import com.dev.config.bean.TimeZoneBean;
import com.dev.config.bean.VideoOptionsBean;
import com.dev.config.bean.VideoOptionsNvrBean;
import com.dev.config.bean.WorkModeBean;
import com.prilalix.views.SettingItemSwitch;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.devconfiguration.areas.DevSetPrivacyMaskAreaActivity;
import com.sellalio.camera.activity.h5.ShopH5Activity;
import com.sellalio.camera.activity.homepage.LivePlayActivity;
import com.sellalio.camera.activity.homepage.RulerAcrdActivity;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.BaseBean;
import com.sellalio.camera.bean.FirmVersionBean;
import com.sellalio.camera.bean.SetVideoInOptBean;
import com.sellalio.camera.bean.ZoneTimeEvent;
import com.sellalio.camera.dialog.BackLightDialog;
import com.sellalio.camera.dialog.CameraDialog;
import com.sellalio.camera.dialog.DayLightDialog;
import com.sellalio.camera.dialog.EyeModelDialog;
import com.sellalio.camera.dialog.PhoneDialog;
import com.sellalio.camera.dialog.WorkModelDialog;

import app.ability.DeviceAbilityChecker;
import app.ability.DeviceTypeChecker;
import app.api3.DevSetHelper;
import app.api3.PointReportHelper;
import app.callback3.DevSetNameCallback;
import app.callback3.FirmVersionHelper;
import app.camera.support.ClickTracker;
import app.devconfig.AlarmAudioManager;
import app.devconfig.AlarmLinkageManager;
import app.devconfig.AlertConfigApi;
import app.devconfig.DeviceCallbacks;
import app.devconfig.DeviceCommands;
import app.devconfig.HumenShapeBoxManager;
import app.devconfig.LanguageConfigHelper;
import app.devconfig.LightCompensationHelper;
import app.devconfig.LocalesConfigHelper;
import app.devconfig.NetLightManager;
import app.devconfig.TimeZoneConfigFetcher;
import app.devconfig.VideoInOptionsManager;
import app.dialog.RuleDialog;
import app.model.Counter;
import app.model.IndexHolder;
import app.model.ValueHolder2;
import app.popup.LoadingDialog;

import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.AppConfig;
import app.util.Logger;
import app.util.SpUtils;
import app.util.ToastUtil;
import app.util.AppUtil;

/**
 * 设备界面设置
 */

public class DevCameraSetActivity extends BaseActivity implements DevSetNameCallback {
    public static final String TAG = DevCameraSetActivity.class.getName();
    /**
     * Static handle to the live screen. onCreate sets it and onDestroy clears it, so getInstance
     * returns null before the first onCreate and after onDestroy.
     */
    public static DevCameraSetActivity devCameraSetActivity;


    /**
     * Video options as last read from the device, or null until that read succeeds. They are
     * handed to the advanced-settings and video-model screens, and the fps and video-mode EventBus
     * handlers patch them in place so later launches see the new values.
     */
    private SetVideoInOptBean mVideoModelOption;

    //鹰眼模式
    @BindView(R.id.dev_model_eye)
    public SettingItemView devModelEye;
    /**
     * Backlight compensation row. The light-compensation callback makes it visible. Its right
     * text, backlight_open or backlight_close, is also the state the backlight dialog preselects
     * when it opens.
     */
    @BindView(R.id.setting_lightC)
    public SettingItemView settingLightC;


    /**
     * The tag, "on" or "off", is the state the click handler toggles from, and only the net-light
     * callbacks set it. Before the device answers, initSetView may already show an image taken
     * from stored preferences while the tag is still unset.
     */
    @BindView(R.id.breathing_lamp)
    public SettingItemSwitch breathingLamp; //呼吸灯
    //自动切换为夏令时
    @BindView(R.id.setting_dayLight_new)
    public SettingItemView settingDayLightNew;
    // zone
    @BindView(R.id.set_zone)
    public SettingItemView setZone;
    // 音频
    @BindView(R.id.set_audio)
    public SettingItemView setAudio;
    // 镜像
    @BindView(R.id.setting_look)
    public SettingItemView settingLook;

    /**
     * Tag "on"/"off" follows the alarm-audio flag from the alarm linkage read or from the last
     * confirmed write. The click handler toggles from this tag, and the tone row is shown only
     * while it is "on".
     */
    @BindView(R.id.dev_alarm)
    public SettingItemSwitch devAlarm;//报警声音


    @BindView(R.id.set_phone)
    public SettingItemView setPhone;
    @BindView(R.id.setting_work_model)
    public SettingItemView settingWorkModel;

    @BindView(R.id.siv_reboot_device)
    public SettingItemView sivRebootDevice;
    @BindView(R.id.siv_relive_rl)
    public SettingItemView sivReliveRl;

    @BindView(R.id.alert_action)
    public SettingItemView alertAction;

    /**
     * Human shape box switch. Its tag, "on" or "off", is set only by HumenShapeBoxHandler and
     * decides which request the next click sends.
     */
    @BindView(R.id.humen_set)
    public SettingItemSwitch humenSet;
    @BindView(R.id.light_chepai)
    public SettingItemSwitch lightChepai;
    @BindView(R.id.siv_advanced_settings)
    public SettingItemView sivAdvancedSettings;
    @BindView(R.id.siv_alert_mode)
    public SettingItemView sivAlertMode;
    @BindView(R.id.siv_device_info_migration)
    public SettingItemView sivDeviceInfoMigration;
    @BindView(R.id.siv_infrared_image_model)
    public SettingItemView sivInfraredImageModel;
    @BindView(R.id.siv_privacy_mask_area_settings)
    public SettingItemView sivPrivacyMaskAreaSettings;
    @BindView(R.id.siv_video_model)
    public SettingItemView sivVideoModel;
    /**
     * Right text is set_sw_0, set_sw_1 or set_sw_2 for light type 0, 1 or 2. It comes from the
     * alarm linkage read or from any sub-screen that returns result code 10.
     */
    @BindView(R.id.white_alart)
    public SettingItemView whiteAlart;
    @BindView(R.id.white_light)
    public SettingItemView whiteLight;


    @BindView(R.id.set_video_encrypt)
    public SettingItemView setVideoEncrypt;//视频加密
    /**
     * Device being configured, read from the Intent in onCreate. Every request uses its serial,
     * and getOnline() == 0 turns most row clicks into an offline toast instead of an action.
     */
    public DevicesBean device;
    private PhoneDialog phoneDialog;
    private LoadingDialog loadingDialog;
    private DayLightDialog dayLightDialog;
    private CameraDialog cameraDialog;
    private BackLightDialog backLightDialog;
    private WorkModelDialog workModelDialog;
    /**
     * Built with this activity, which implements DevSetNameCallback; the rename and
     * firmware-version callbacks of that interface are further down.
     */
    public DevSetHelper setMainHelper;
    public String sdkCmds = "";
    public EyeModelDialog eyeModelDialog;

    /**
     * True means the inverted picture, labelled set_down; false is set_top. The same value is
     * written to both mirror and flip in each video-options write.
     */
    private boolean mirror;//镜像
    /**
     * Day/night colour value as read from the device. The labels here use 0 for close, 1 for auto
     * and 3 for open, and every video-options write sends this value back unchanged.
     */
    private int dayNight;//夜视模式
    private String _mLang = null;
    private String _mPal = null;
    private VideoInOptionsManager videoInfoManager;
    private LocalesConfigHelper localesTimeManager;
    private NetLightManager netLightManager;
    private TimeZoneConfigFetcher timeZoneManager;
    private LanguageConfigHelper languageManager;
    private AlarmLinkageManager alartModeManager;
    private LightCompensationHelper lightCompensationManager;

    private HumenShapeBoxManager humenManager;

    private RuleDialog mBootDialog;
    private RuleDialog restoreDialog;
    /**
     * Requested or last read lamp state. The click handler sets it before setNetLightConfig sends
     * it, and onSetNetLightBack reads it again to choose the tag and image once the device
     * confirms.
     */
    private boolean breathLamp = false;
    /**
     * Written before setDSTEnable sends it, and read again by onSetLocalesBack to label the row
     * after the device accepts the change.
     */
    private boolean mDSTEnable;//是否自动切换为夏令时
    public String current_version;
    public Date currentVersionD;
    public Date currentVersionLast;


    /**
     * Light type from the alarm linkage read. Toggling the alarm sound resends it unchanged, so it
     * is 0 until that read has succeeded.
     */
    public int lightType;//灯的类型
    public int idString = 0;
    private int mLowPowerWorkMode = 0;
    /**
     * Time-zone index reported by the device. It selects the row label from zoneCitys and is
     * passed to the zone screen as "zoneIndex"; it stays 0 until the read succeeds.
     */
    private int myZone = 0;
    /**
     * Loaded from R.array.timezones_array in onCreate. Each entry is split on '|' and only its
     * first part is shown.
     */
    public String[] zoneCitys;
    /**
     * Each callback object is created together with the activity and handed to its manager in
     * onCreate. The two built with this keep the activity only through a WeakReference; the others
     * are inner classes.
     */
    private VideoOptionsHandler videoInfoCallBack = new VideoOptionsHandler();
    private NetLightHandler lightCallBack = new NetLightHandler();
    private LocalesHandler localesCallBack = new LocalesHandler();
    private TimeZoneHandler timeZoneCallBack = new TimeZoneHandler();
    private LanguageHandler languageCallBack = new LanguageHandler();
    private AlartConfigHandler alartModeCallBack = new AlartConfigHandler();
    private LightCompensationHandler lightCompenCallBack = new LightCompensationHandler(this);
    private HumenShapeBoxHandler humenShapeCallback = new HumenShapeBoxHandler(this);
    private AlarmAudioManager alarmAudioManager;
    private AlarmAudioHandler audioConfigCbk = new AlarmAudioHandler();
    private int isTip = 0; //默认为0   1:开启背光补偿成功 2:关闭背光补偿成功
    /**
     * Request code for the infrared image screen. Any return from that screen starts a fresh
     * graphics-mode read, whatever the result code.
     */
    private final int INFRARED_IMAGE_MODEL_CODE = 1001;


    /**
     * Returns the static instance, or null when no screen is alive.
     */
    public static DevCameraSetActivity getInstance() {
        return devCameraSetActivity;
    }

    /**
     * Order matters here. The device must be read before any checker or helper uses it, and every
     * manager must exist before initSetView and getViewData run, because both start requests
     * through them; initSetView uses alartModeManager, for example. EventBus registration comes
     * last and is matched by the unregister in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_devcamera_set);
        setTvTitle(getString(R.string.set_camera));
        devCameraSetActivity = this;

        device = (DevicesBean) getIntent().getSerializableExtra("devicesBean");
        DeviceAbilityChecker.applyDeviceVersionType(device, true);
        loadingDialog = new LoadingDialog(this);
        setMainHelper = new DevSetHelper(this);
        videoInfoManager = new VideoInOptionsManager(videoInfoCallBack);
        netLightManager = new NetLightManager(lightCallBack);
        localesTimeManager = new LocalesConfigHelper(localesCallBack);
        timeZoneManager = new TimeZoneConfigFetcher(timeZoneCallBack);
        languageManager = new LanguageConfigHelper(languageCallBack);
        alartModeManager = new AlarmLinkageManager(alartModeCallBack);
        lightCompensationManager = new LightCompensationHelper(lightCompenCallBack);
        alarmAudioManager = new AlarmAudioManager(audioConfigCbk);
        // Loaded before any request starts, so it is ready when the time-zone reply arrives.
        zoneCitys = this.getResources().getStringArray(R.array.timezones_array);


        // The daylight-saving row is hidden only when the stored login country equals this region
        // value. Any other country, including the default, keeps the row.
        if ("cn.cloud-region.example".equals(SpUtils.getString(AppConfig.PREF_NAME, "logincounty", AppConfig.DEFAULT_COUNTRY))) {
            settingDayLightNew.setVisibility(View.GONE);
        }


        // initSetView sets row visibility from the abilities and starts the ability-specific
        // reads. getViewData then starts the reads that every online device gets.
        initSetView();
        getViewData();


        EventBus.getDefault().register(this);
    }

    /**
     * Positive action of the restore dialog. It sends the restore command for this serial and then
     * reports the factory-reset time.
     */
    private void onRestoreConfirm(View v) {
        DeviceCommands.restoreWLan(device.getSn());
        PointReportHelper.reportFactoryResetTime(device.getSn());
    }

    //初始化对机器的一些检测
    private void initSetView() {
        //判断是否是设备分享
        if (DeviceAbilityChecker.isSharedFromOthers(device)) {
            // The device-info migration row is shown only to the owner; a device shared by others
            // hides it.
            sivDeviceInfoMigration.setVisibility(View.GONE);
        } else {
            sivDeviceInfoMigration.setVisibility(View.VISIBLE);
        }
        // Video encryption is offered only when the device supports it and is not shared from
        // others. Either condition failing hides the row.
        if (DeviceAbilityChecker.isVideoEncryptionSupported(device)) {
            if (!DeviceAbilityChecker.isSharedFromOthers(device)) {
                setVideoEncrypt.setVisibility(View.VISIBLE);
            } else {
                setVideoEncrypt.setVisibility(View.GONE);
            }
        } else {
            setVideoEncrypt.setVisibility(View.GONE);
        }

        // The shape-box manager is created only here. For devices without any of these three
        // abilities it stays null, so the humen_set click checks it before every use.
        if (DeviceAbilityChecker.isAiSwitchEnabled(device) || DeviceAbilityChecker.isHumanShapeBoxSupported(device) || DeviceAbilityChecker.isAlarmType18Supported(device)) {
            humenManager = new HumenShapeBoxManager(humenShapeCallback);
            humenManager.requestShapeBoxConfig(device.getSn());
        }

        // The breathing lamp row follows the same check that getViewData uses to decide whether
        // the lamp state is read at all.
        if (DeviceTypeChecker.hasLightingMode4OrType(device)) {
            breathingLamp.setVisibility(View.VISIBLE);
        } else {
            breathingLamp.setVisibility(View.GONE);
        }

        if (DeviceTypeChecker.isNotType4Or11Strict(device)) {
            settingLook.setVisibility(View.VISIBLE);
        } else {
            settingLook.setVisibility(View.GONE);
        }
        if (DeviceTypeChecker.isNotType4Or11(device)) {
            setPhone.setVisibility(View.VISIBLE);
            setAudio.setVisibility(View.VISIBLE);
        } else {
            setPhone.setVisibility(View.GONE);
            setAudio.setVisibility(View.GONE);
        }

        if (DeviceAbilityChecker.isFpsFrameRateSupported(device)) {
            sivAdvancedSettings.setVisibility(View.VISIBLE);
        } else {
            sivAdvancedSettings.setVisibility(View.GONE);
        }
        // When image mode is supported, the video-model row replaces the eye-model row. Its text
        // is set later by onVideoModelChanged.
        if (DeviceAbilityChecker.isImageModeSupported(device)){
            devModelEye.setVisibility(View.GONE);
            sivVideoModel.setVisibility(View.VISIBLE);
        }else {
            sivVideoModel.setVisibility(View.GONE);
        }
        if (DeviceAbilityChecker.isPrivacyAreaSupported(device)) {//隐私区域设置
            sivPrivacyMaskAreaSettings.setVisibility(View.VISIBLE);
        } else {
            sivPrivacyMaskAreaSettings.setVisibility(View.GONE);
        }

        // Low-power and battery devices start both work-mode queries. The row stays hidden until
        // one of them succeeds, and whichever succeeds last decides both the label and
        // IS_MUHE_LOW_POWER_WORK_MODE.
        if (DeviceAbilityChecker.isLowPowerSupported(device) || DeviceAbilityChecker.isBatteryDevice(device)) {//低功耗机器
            settingWorkModel.setVisibility(View.GONE);//查询到工作模式后再显示
            getLowPowerWorkModel();
            getPowerCustomWorkMode();
        } else {
            settingWorkModel.setVisibility(View.GONE);
        }

        if (DeviceAbilityChecker.isModel2And4Supported(device)) {
            sivAlertMode.setVisibility(View.VISIBLE);

        } else {
            sivAlertMode.setVisibility(View.GONE);
        }
        // Several checks in this method hide devModelEye and none of them shows it again, so once
        // any one hides it the row stays hidden.
        if (DeviceTypeChecker.isType16Or23Supported(device)) {
            devModelEye.setVisibility(View.GONE);
        }

        // With models 1 and 4 both supported, the infrared row takes over and the white-light
        // alarm row is hidden. With model 1 alone, the alarm linkage is fetched, and
        // AlartConfigHandler shows the white-light row when the reply arrives.
        if (DeviceAbilityChecker.isModel1And4Supported(device)) {//不显示白光报警 获取画面模式设置状态
            getGraphicsModeConfig();
            devModelEye.setVisibility(View.GONE);
            sivInfraredImageModel.setVisibility(View.VISIBLE);
            whiteAlart.setVisibility(View.GONE);
        } else {
            sivInfraredImageModel.setVisibility(View.GONE);
            if (DeviceAbilityChecker.isModel1Supported(device)) {
                devModelEye.setVisibility(View.GONE);
                alartModeManager.requestAlarmLinkageConfig(device.getSn());
            }
        }

        //判断是否支持背光补偿
        if (DeviceAbilityChecker.isBlcSupported(device)) {
            // Only logs the ability. The backlight row's visibility is set by the
            // light-compensation callback.
            Logger.i(TAG, "--- 能力集 支持背光补偿 ---");
        } else {
            Logger.i(TAG, "--- 能力集 不支持背光补偿 ---");
        }

        // The restore row is offered only for devices with 4G enabled.
        if (DeviceAbilityChecker.isFourgEnabled(device)) {
            sivReliveRl.setVisibility(View.VISIBLE);
        } else {
            sivReliveRl.setVisibility(View.GONE);
        }

        // An offline device gets a single toast when the screen opens. For an online device of a
        // type other than 4 and 11, the lamp image comes from the "isLamp" preference for its
        // serial, defaulting to "on", until the device read replaces it.
        if (device.getOnline() == 0) {
            ToastUtil.showToastPosted(getString(R.string.dev_unline));
        } else {
            if (device.getType() != 11 && device.getType() != 4) {
                //获取呼吸灯是否开启
                String lamp = SpUtils.getString("isLamp", device.getSn(), "on");
                if ("on".equals(lamp)) {
                    breathingLamp.setRightImg(R.mipmap.st_switch_on);
                } else {
                    breathingLamp.setRightImg(R.mipmap.st_switch_off);
                }
            }
        }

        // The talk-mode label comes from the local "isDoubletalk" preference for this serial, not
        // from the device. Its default depends on the device's talk-model ability.
        boolean isDouble = SpUtils.getBoolean("isDoubletalk", device.getSn(), DeviceAbilityChecker.isTalkDefaultModel(device));
        if (isDouble) {
            setPhone.setRightText(getString(R.string.set_phone));
        } else {
            setPhone.setRightText(getString(R.string.set_talk));
        }
    }

    /**
     * Closes the ruler and live-play screens if they exist, refreshes the home list and finishes
     * this screen before sending the reboot command, so none of these screens stays open on a
     * device that is restarting. The restart time is reported after the command is sent.
     */
    private void onRebootConfirmed(View view) {
        if (null != RulerAcrdActivity.getInstace()) {
            RulerAcrdActivity.getInstace().finish();
        }
        if (null != LivePlayActivity.Instance) {
            LivePlayActivity.Instance.finish();
        }
        if (null != HomeActivity.getInstance()) {
            HomeActivity.getInstance().refresh(0);
        }
        finish();

        ToastUtil.showToastPosted(getString(R.string.cam_is_restart));
        DeviceCommands.reboot(device.getSn());
        PointReportHelper.reportRestartTime(device.getSn());
    }

    /**
     * The confirmation dialog is built once and reused on later clicks. Cancel has no action;
     * confirm runs onRebootConfirmed.
     */
    private void reboot() {
        if (mBootDialog == null) {
            mBootDialog = (new RuleDialog(this))
                    .create()
                    .setTitle(getString(R.string.sure_restart_cam))
                    .setPositiveButton(getString(R.string.ok_text), view -> onRebootConfirmed(view))
                    .setNegativeTextColor(getResources()
                            .getColor(R.color.style_gray_1_text_color))
                    .setNegativeButton(getString(R.string.cancel_text), null);
        }
        mBootDialog.show();

    }


    /**
     * 设置夜视模式 DayNightColor
     */
    public static void setDayNightColor(String mSn, int mod) {
        // mod is concatenated raw into the JSON text as the table value, so the caller must pass a
        // value the device accepts. The request goes through MNJni's message tunnel, and no reply
        // is handled here.
        String cmd = "{\"id\":301,\"method\":\"configManager.setConfig\",\"params\":{\"channel\":0,\"name\":\"VideoInOptions[0].DayNightColor\",\"table\":" + mod + "}}";
        MNJni.RequestWithMsgTunnel(mSn, cmd);
    }

    /**
     * Type 4 devices get the four-channel list and all other types a single channel-0 bean. Both
     * carry the current mirror and dayNight fields, so those must be set before this call, as the
     * mirror dialog does. The reply arrives in VideoOptionsHandler.
     */
    private void setVideoInOptionsConfig() {
        if (device.getType() == 4) {
            videoInfoManager.submitSetMoreVideoOptions(device.getSn(), getVideoInOptionsConfigs());
        } else {
            videoInfoManager.submitSetVideoOptions(device.getSn(), getVideoInOptionsConfig());
        }
    }


    @Override
    public void onReqSetNameSuccess(BaseBean baseBean) {

    }

    @Override
    public void onReqSetMameError(BaseBean objElem) {
        // Code 5004 shows the unsupported-special-characters message. A null result or any other
        // code shows the generic network error.
        if (objElem != null && objElem.getCode() == 5004) {
            ToastUtil.showToastPosted(getString(R.string.tv_special_symbols_not_currently_supported));
        } else {
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }
    }

    /**
     * Only dismisses the loading dialog; it does not look at the load flags that
     * getViewDataFinished checks.
     */
    public void checkReqFinish() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    /**
     * 获取设备 画面模式设置
     */
    public void getGraphicsModeConfig() {
        // Type "Color" shows set_sw_1 and any other type shows set_sw_0. The loading dialog is
        // dismissed even when the read fails, which lets the infrared-screen result path show it
        // before calling this.
        AlertConfigApi.getGraphicsMode(this,device.getSn(), new BaseObserver<GraphicsModeBean>() {
            @Override
            public void onResult(boolean success, GraphicsModeBean bean) {
                if (null != bean && bean.isResult() && bean.getParams() != null) {
                    if ("Color".equals(bean.getParams().getType())) {
                        sivInfraredImageModel.setRightText(getString(R.string.set_sw_1));
                    } else {
                        sivInfraredImageModel.setRightText(getString(R.string.set_sw_0));
                    }
                }
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }


    /**
     * 获取低功耗模式
     */
    public void getLowPowerWorkModel(){
        // A successful read clears IS_MUHE_LOW_POWER_WORK_MODE, so for first-generation devices
        // the work-mode click then opens LowPowerWork4GActivity. Modes 0, 1 and 3 get labels; any
        // other value makes the row visible but keeps its previous text.
        AlertConfigApi.getLowPowerWorkMode(this,device.getSn(), new BaseObserver<WorkModeBean>() {
            @Override
            public void onResult(boolean success, WorkModeBean bean) {
                if (null != bean && bean.isResult() && bean.getParams() != null) {
                    IS_MUHE_LOW_POWER_WORK_MODE=false;
                    settingWorkModel.setVisibility(View.VISIBLE);
                    mLowPowerWorkMode = bean.getParams().getWorkMode();
                    if (mLowPowerWorkMode == 0) {
                        settingWorkModel.setRightText(getString(R.string.tv_low_power_mode_t));
                    } else if (mLowPowerWorkMode == 1) {
                        settingWorkModel.setRightText(getString(R.string.tv_normal_mode));
                    } else if (mLowPowerWorkMode == 3) {
                        settingWorkModel.setRightText(getString(R.string.tv_micropower_mode));
                    }
                }
            }
        });
    }

    /**
     * 获取自定义模式
     */
    public void getPowerCustomWorkMode(){
        // A successful read sets IS_MUHE_LOW_POWER_WORK_MODE. Model type 0 is normal, 1 is power
        // saving, and every other value is labelled custom.
        AlertConfigApi.getMhWorkMode(this,device.getSn(), new BaseObserver<MHWorkModeBean>() {
            @Override
            public void onResult(boolean success, MHWorkModeBean bean) {
                if (null != bean && bean.isResult() && bean.getParams() != null) {
                    IS_MUHE_LOW_POWER_WORK_MODE=true;
                    settingWorkModel.setVisibility(View.VISIBLE);
                    int iModelType=bean.getParams().getiModelType();
                    if (iModelType == 0) {
                        settingWorkModel.setRightText(getString(R.string.tv_normal_mode));
                    } else if (iModelType == 1) {//低功耗模式
                        settingWorkModel.setRightText(getString(R.string.tv_power_saving_mode));
                    } else {
                        settingWorkModel.setRightText(getString(R.string.tv_custom_mode));
                    }
                }
            }
        });
    }

    /**
     * Records which work-mode query succeeded last, and so chooses the screen opened for
     * first-generation low-power devices.
     */
    private boolean IS_MUHE_LOW_POWER_WORK_MODE = false;

    // 获取画面质量，亮度，对比度，镜像，夜视模式
    public void getViewData() {
        // Offline devices only get their row texts greyed; no request starts and the loading
        // dialog never appears. For online devices the dialog opens and six tracked reads start,
        // plus light compensation and, if supported, alarm audio; those last two are not part of
        // the completion check.
        if (device.getOnline() == 0) {
            settingDayLightNew.setTextColor(ContextCompat.getColor(DevCameraSetActivity.this, R.color.style_gray_1_text_color));
            setZone.setTextColor(ContextCompat.getColor(DevCameraSetActivity.this, R.color.style_gray_1_text_color));
            setAudio.setTextColor(ContextCompat.getColor(DevCameraSetActivity.this, R.color.style_gray_1_text_color));
            settingLook.setTextColor(ContextCompat.getColor(DevCameraSetActivity.this, R.color.style_gray_1_text_color));
            devModelEye.setTextColor(ContextCompat.getColor(DevCameraSetActivity.this, R.color.style_gray_1_text_color));
            sivReliveRl.setTextColor(ContextCompat.getColor(DevCameraSetActivity.this, R.color.style_gray_1_text_color));
            sivRebootDevice.setTextColor(ContextCompat.getColor(DevCameraSetActivity.this, R.color.style_gray_1_text_color));
            settingWorkModel.setTextColor(ContextCompat.getColor(DevCameraSetActivity.this, R.color.style_gray_1_text_color));
            devAlarm.setLeftTextColor(ContextCompat.getColor(DevCameraSetActivity.this, R.color.style_gray_1_text_color));
            setVideoEncrypt.setTextColor(ContextCompat.getColor(DevCameraSetActivity.this, R.color.style_gray_1_text_color));
            sivPrivacyMaskAreaSettings.setTextColor(ContextCompat.getColor(DevCameraSetActivity.this, R.color.style_gray_1_text_color));
            sivVideoModel.setTextColor(ContextCompat.getColor(DevCameraSetActivity.this, R.color.style_gray_1_text_color));
            sivAdvancedSettings.setTextColor(ContextCompat.getColor(DevCameraSetActivity.this, R.color.style_gray_1_text_color));
            sivAlertMode.setTextColor(ContextCompat.getColor(DevCameraSetActivity.this, R.color.style_gray_1_text_color));
            sivInfraredImageModel.setTextColor(ContextCompat.getColor(DevCameraSetActivity.this, R.color.style_gray_1_text_color));
        } else {
            loadingDialog.show();
            videoInfoManager.submitVideoOptions(device.getSn());
            // Devices without the lamp mark that load done at once, so getViewDataFinished does
            // not wait for a reply that is never requested.
            if (DeviceTypeChecker.hasLightingMode4OrType(device)) {
                getNetLightConfigFinished = false;
                netLightManager.loadNetLight(device.getSn());
            } else {
                getNetLightConfigFinished = true;
            }
            localesTimeManager.getLocalesConfig(device.getSn());
            languageManager.getLanguageConfig(device.getSn());
            languageManager.getVideoStandard(device.getSn());
            timeZoneManager.requestTimeZone(device.getSn());
            lightCompensationManager.getLightCompensationConfig(device.getSn());

            if (DeviceAbilityChecker.isAlarmAudioSetSupported(device)) {
                alarmAudioManager.requestAlarmAudioConfig(device.getSn());
            }
        }
    }

    /**
     * One flag per tracked read; the handlers set it on success and on some errors. Nothing resets
     * them, so the completion check can close the dialog only once per screen.
     */
    private boolean getVideoInOptionsFinished = false;
    private boolean getNetLightConfigFinished = false;
    private boolean getLocalesConfigFinished = false;
    private boolean getLanguageConfigFinished = false;
    private boolean getVideoStandardFinished = false;
    private boolean getTimeZoneConfigFinished = false;

    /**
     * Dismisses the loading dialog only when all six flags are true. Each handler calls this after
     * setting its own flag, so the last reply to arrive closes the dialog. For example, with five
     * flags true and the time zone still pending, the dialog stays up until
     * onTimeZoneConfigCallBack or its error callback runs.
     */
    private void getViewDataFinished() {
        if (getVideoInOptionsFinished &&
                getNetLightConfigFinished &&
                getLocalesConfigFinished &&
                getLanguageConfigFinished &&
                getVideoStandardFinished &&
                getTimeZoneConfigFinished) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Alarm audio flag from the last initial alarm linkage read.
     */
    public boolean audioEnable;

    /**
     * Single-channel payload for channel 0; mirror fills both the mirror and flip fields.
     */
    public SetVideoInOptBean getVideoInOptionsConfig() {
        SetVideoInOptBean bean = new SetVideoInOptBean();
        bean.setChannel(0);
        bean.setMirror(mirror);
        bean.setFlip(mirror);
        bean.setDayNightColor(dayNight);
        return bean;
    }

    /**
     * Four entries for channels 0 to 3, each carrying the same mirror and dayNight values.
     */
    public ArrayList<SetVideoInOptBean> getVideoInOptionsConfigs() {
        ArrayList<SetVideoInOptBean> bean = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            SetVideoInOptBean mVideoInOptBean = new SetVideoInOptBean();
            mVideoInOptBean.setChannel(i);
            mVideoInOptBean.setMirror(mirror);
            mVideoInOptBean.setFlip(mirror);
            mVideoInOptBean.setDayNightColor(dayNight);
            bean.add(mVideoInOptBean);
        }
        return bean;
    }

    @OnClick({
            R.id.rl_set_alarm_tone_lay,
            R.id.set_audio,
            R.id.set_phone,
            R.id.dev_model_eye,
            R.id.setting_work_model,
            R.id.breathing_lamp,
            R.id.dev_alarm,
            R.id.setting_look,
            R.id.siv_relive_rl,
            R.id.siv_reboot_device,
            R.id.setting_lightC,
            R.id.setting_dayLight_new,
            R.id.set_zone,
            R.id.set_video_encrypt,
            R.id.white_alart,
            R.id.humen_set,
            R.id.siv_advanced_settings,//高级设置
            R.id.siv_device_info_migration, //设备信息迁移
            R.id.siv_infrared_image_model, //红外画面模式
            R.id.siv_alert_mode,//报警模式设置
            R.id.siv_privacy_mask_area_settings,//隐私区域设置
            R.id.siv_video_model //视频模式
    })
    public void onClick(View v) {
        // A click that arrives too soon after the previous one is dropped before any branch runs.
        if (AppUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            // Passes the device and the cached video options, which are still null if the
            // video-options read has not returned.
            case R.id.siv_advanced_settings:
                if (device.getOnline() == 0) {
                    ToastUtil.showToastPosted(getString(R.string.dev_unline));
                } else {
                    Intent intent = new Intent(this, AdvancedDevSettingsActivity.class);
                    intent.putExtra("device_info", device);
                    intent.putExtra("video_model", mVideoModelOption);
                    startActivity(intent);
                }
                break;
            case R.id.siv_alert_mode: //报警模式
                if (device.getOnline() == 0) {
                    ToastUtil.showToastPosted(getString(R.string.dev_unline));
                } else {
                    Intent intent = new Intent(this, AlertModelBaseActivity.class);
                    intent.putExtra("device", device);
                    startActivity(intent);
                }
                break;
            // Started for a result so that onActivityResult re-reads the graphics mode when the
            // user comes back.
            case R.id.siv_infrared_image_model://红外画面模式
                if (device.getOnline() == 0) {
                    ToastUtil.showToastPosted(getString(R.string.dev_unline));
                } else {
                    Intent intent = new Intent(this, InfraredVideoModelActivity.class);
                    intent.putExtra("device", device);
                    startActivityForResult(intent, INFRARED_IMAGE_MODEL_CODE);
                }
                break;
            case R.id.siv_privacy_mask_area_settings://隐私区域设置
                if (device.getOnline() == 0) {
                    ToastUtil.showToastPosted(getString(R.string.dev_unline));
                } else {
                    Intent intent = new Intent(this, DevSetPrivacyMaskAreaActivity.class);
                    intent.putExtra("device_info", device);
                    startActivity(intent);
                }
                break;
            case R.id.siv_video_model://视频模式
                if (device.getOnline() == 0) {
                    ToastUtil.showToastPosted(getString(R.string.dev_unline));
                } else {
                    Intent intent = new Intent(this, DevVideoModelActivity.class);
                    intent.putExtra("device_info", device);
                    intent.putExtra("video_model", mVideoModelOption);
                    startActivity(intent);
                }
                break;
            case R.id.siv_device_info_migration:
                // Opens the migration page by device id and serial with no online check.
                ShopH5Activity.gotoDevInfoMigration(this, device.getId(), device.getSn());
                break;
            case R.id.humen_set:
                if (device.getOnline() == 0) {
                    ToastUtil.showToastPosted(getString(R.string.dev_unline));
                    return;
                }
                // The tag is the displayed state. "on" sends turn-off and sets isClickHumen to 2,
                // and "off" sends turn-on with 1. A null tag, before the first read, does nothing.
                String humenTag = (String) humenSet.getTag();
                if ("on".equals(humenTag)) {
                    isClickHumen = 2;
                    if (humenManager != null) {
                        humenManager.setShapeBoxConfig(device.getSn(), false);
                    }
                } else if ("off".equals(humenTag)) {
                    isClickHumen = 1;
                    if (humenManager != null) {
                        humenManager.setShapeBoxConfig(device.getSn(), true);
                    }
                }
                break;
            case R.id.white_alart:
                if (device.getOnline() == 0) {
                    ToastUtil.showToastPosted(getString(R.string.dev_unline));
                } else {
                    // The clickEnabled latch lets only one sub-screen launch through until onStop
                    // resets it. The screen's answer is matched by result code 10 in
                    // onActivityResult, not by this request code.
                    if (AppConfig.clickEnabled) {
                        AppConfig.clickEnabled = false;
                        Intent alartItent = new Intent(DevCameraSetActivity.this, DevAlartModeActivity.class);
                        alartItent.putExtra("device_info", device);
                        startActivityForResult(alartItent, 1000);
                    }
                }

                break;
            case R.id.set_video_encrypt://视频加密
                if (device.getOnline() == 0) {
                    ToastUtil.showToastPosted(getString(R.string.dev_unline));
                } else {
                    if (AppConfig.clickEnabled) {
                        AppConfig.clickEnabled = false;
                        Intent intent = new Intent(DevCameraSetActivity.this, VideoEncryptActivity.class);
                        intent.putExtra("deviceBean", device);
                        // Request code 80 is also used by the alarm tone screen. onActivityResult
                        // acts on code 80 only when the result code is 200 and data is present.
                        startActivityForResult(intent, 80);
                    }
                }
                break;
            case R.id.setting_dayLight_new:
                if (device.getOnline() == 0) {
                    ToastUtil.showToastPosted(getString(R.string.dev_unline));
                } else {
                    // The dialog is built once. Each time it opens it preselects from the row
                    // text: dev_daylight_dialog_on selects the top option and any other text the
                    // bottom one.
                    if (dayLightDialog == null) {
                        dayLightDialog = new DayLightDialog(this, new DayLightDialog.DayLightListener() {
                            @Override
                            public void onTopClick() {
                                // mDSTEnable is set before sending so that onSetLocalesBack can
                                // label the row from it.
                                mDSTEnable = true;
                                setDSTEnable();
                            }

                            @Override
                            public void onDownClick() {
                                mDSTEnable = false;
                                setDSTEnable();
                            }
                        });
                    }
                    dayLightDialog.show();
                    if (getString(R.string.dev_daylight_dialog_on).equals(settingDayLightNew.getRightText())) {
                        dayLightDialog.selectTop();
                    } else {
                        dayLightDialog.selectDown();
                    }
                }
                break;
            case R.id.setting_lightC://镜头背光补偿
                if (device.getOnline() == 0) {
                    ToastUtil.showToastPosted(getString(R.string.dev_unline));
                } else {
                    // isTip records which choice was sent, so the next light-compensation callback
                    // labels the row from it. lightSensitive is sent back unchanged, and it is 50
                    // until a read replaces it.
                    if (backLightDialog == null) {
                        backLightDialog = new BackLightDialog(this, new BackLightDialog.BackLightListener() {
                            @Override
                            public void onTopClick() {
                                if (loadingDialog != null) {
                                    loadingDialog.show();
                                }
                                isTip = 1;
                                lightCompensationManager.setLightCompensationConfig(device.getSn(), true, lightSensitive);
                            }

                            @Override
                            public void onDownClick() {
                                if (loadingDialog != null) {
                                    loadingDialog.show();
                                }
                                isTip = 2;
                                lightCompensationManager.setLightCompensationConfig(device.getSn(), false, lightSensitive);
                            }
                        });
                    }
                    backLightDialog.show();
                    // Any text other than the two known labels, such as an unset row, preselects
                    // off.
                    if (settingLightC.getRightText().equals(getString(R.string.backlight_close))) {
                        backLightDialog.selectDown();
                    } else if (settingLightC.getRightText().equals(getString(R.string.backlight_open))) {
                        backLightDialog.selectTop();
                    } else {
                        backLightDialog.selectDown();
                    }
                }
                break;
            case R.id.setting_look://镜像
                ClickTracker.trackMirrorClick();
                if (device.getOnline() == 0) {
                    ToastUtil.showToastPosted(getString(R.string.dev_unline));
                } else {
                    // Top means mirror false and bottom means mirror true. The label changes at
                    // once, before the device replies, and the loading dialog closes when a set
                    // reply arrives.
                    if (cameraDialog == null) {
                        cameraDialog = new CameraDialog(this, new CameraDialog.CameraListener() {
                            @Override
                            public void onTopClick() {
                                if (loadingDialog != null) {
                                    loadingDialog.show();
                                }
                                ClickTracker.trackMirrorTopSelected();
                                mirror = false;
                                settingLook.setRightText(getString(R.string.set_top));
                                setVideoInOptionsConfig();
                            }

                            @Override
                            public void onDownClick() {
                                if (loadingDialog != null) {
                                    loadingDialog.show();
                                }
                                ClickTracker.trackMirrorDownSelected();
                                mirror = true;
                                settingLook.setRightText(getString(R.string.set_down));
                                setVideoInOptionsConfig();
                            }
                        });
                    }
                    cameraDialog.show();
                    if (settingLook.getRightText().equals(getString(R.string.set_top))) {
                        cameraDialog.selectTop();
                    } else if (settingLook.getRightText().equals(getString(R.string.set_down))) {
                        cameraDialog.selectDown();
                    } else {
                        cameraDialog.selectTop();
                    }
                }
                break;
            case R.id.dev_model_eye:
                if (device.getOnline() == 0) {
                    ToastUtil.showToastPosted(getString(R.string.dev_unline));
                } else {
                    ClickTracker.trackEyeModelClick();
                    // Uses request code 500; the dayNight value the screen returns relabels the
                    // row in onActivityResult.
                    Intent intent = new Intent(this, DevPirActivity.class);
                    intent.putExtra("device", device);
                    startActivityForResult(intent, 500);
                }
                break;
            case R.id.setting_work_model://工作模式
                if (device.getOnline() == 0) {
                    ToastUtil.showToastPosted(getString(R.string.dev_unline));
                    return;
                }
                ClickTracker.trackWorkModeClick();
                // Second-generation devices always open the 4G work-mode screen. First-generation
                // devices choose by IS_MUHE_LOW_POWER_WORK_MODE.
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    Intent intent = null;
                    if (DeviceAbilityChecker.isPowerModel2Supported(device)) {//二代低功耗机器
                        intent = new Intent(this, LowPowerWork4GActivity.class);
                    } else {//一代低功耗机器
                        if (IS_MUHE_LOW_POWER_WORK_MODE) {
                            intent = new Intent(this, LowPowerWorkMuHeActivity.class);
                        } else {
                            intent = new Intent(this, LowPowerWork4GActivity.class);
                        }
                    }
                    intent.putExtra("device", device);
                    startActivity(intent);
                }
                break;
            case R.id.breathing_lamp:
                if (device.getOnline() == 0) {
                    ToastUtil.showToastPosted(getString(R.string.dev_unline));
                    return;
                }
                ClickTracker.trackBreathingLampClick();
                // Any tag other than "on", including no tag yet, asks for the lamp to be turned
                // on.
                String tag = (String) breathingLamp.getTag();
                if ("on".equals(tag)) {
                    breathLamp = false;
                    setNetLightConfig();
                } else {
                    breathLamp = true;
                    setNetLightConfig();
                }
                break;
            case R.id.dev_alarm:
                if (device.getOnline() == 0) {
                    ToastUtil.showToastPosted(getString(R.string.dev_unline));
                    return;
                }
                // isSetAlarmTip tells AlartConfigHandler that its next reply answers this write,
                // and setAlarmTag holds the requested state. lightType is resent as read, the two
                // other flags are false, and the last argument is -1.
                isSetAlarmTip = true;
                String alartMode = (String) devAlarm.getTag();
                if ("on".equals(alartMode)) {
                    setAlarmTag = false;
                    alartModeManager.setAlarmLinkageConfig(device.getSn(), lightType, false, false, false, -1);
                } else {
                    setAlarmTag = true;
                    alartModeManager.setAlarmLinkageConfig(device.getSn(), lightType, true, false, false, -1);
                }
                break;
            case R.id.rl_set_alarm_tone_lay://设置报警声音
                if (device.getOnline() == 0) {
                    ToastUtil.showToastPosted(getString(R.string.dev_unline));
                    return;
                }
                // Passes the current tone index and config bean so the picker starts on the
                // current tone. A return with code 80 and result 200 updates the label.
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    Intent setAlarmToneInent = new Intent(this, SetAlarmToneVoiceActivity.class);
                    setAlarmToneInent.putExtra("deviceBean", device);
                    setAlarmToneInent.putExtra("position", mVoicePosition);
                    setAlarmToneInent.putExtra("alarmAudioConfigBean", mAlarmAudioConfigBean);
                    startActivityForResult(setAlarmToneInent, 80);
                }
                break;
            case R.id.siv_reboot_device:
                if (device.getOnline() == 0) {
                    ToastUtil.showToastPosted(getString(R.string.dev_unline));
                } else {
                    reboot();
                }
                break;
            case R.id.siv_relive_rl:
                if (device.getOnline() == 0) {
                    ToastUtil.showToastPosted(getString(R.string.dev_unline));
                    return;
                }

                // The dialog is built once and set not cancelable. The isShowing check keeps a
                // fast second click from showing it twice.
                if (restoreDialog == null) {
                    restoreDialog = (new RuleDialog(this)).create().setCancelable(false).setTitle(getString(R.string.dev_re_rl))
                            .setMessage(getString(R.string.dev_re_content)).setPositiveButton(getString(R.string.label_ok), view -> onRestoreConfirm(view))
                            .setNegativeButton(getString(R.string.label_cancel), null);
                }

                if (!restoreDialog.isShowing()) {
                    restoreDialog.show();
                }
                break;
            case R.id.set_phone://门铃模式
                // Works offline as well, because the choice is stored only in local preferences
                // keyed by serial.
                if (phoneDialog == null) {
                    phoneDialog = new PhoneDialog(this, new PhoneDialog.PhoneSelectListener() {
                        @Override
                        public void onTopSelected() {
                            ClickTracker.trackDoubleTalkOff(DevCameraSetActivity.this);
                            SpUtils.putBoolean("isDoubletalk", device.getSn(), false);
                            setPhone.setRightText(getString(R.string.set_talk));
                        }

                        @Override
                        public void onDownSelected() {
                            ClickTracker.trackDoubleTalkOn(DevCameraSetActivity.this);
                            SpUtils.putBoolean("isDoubletalk", device.getSn(), true);
                            setPhone.setRightText(getString(R.string.set_phone));
                        }
                    });
                }
                phoneDialog.show();
                boolean isDouble = SpUtils.getBoolean("isDoubletalk", device.getSn(), DeviceAbilityChecker.isTalkDefaultModel(device));
                if (isDouble) {
                    phoneDialog.selectTop();
                    setPhone.setRightText(getString(R.string.set_phone));
                } else {
                    phoneDialog.selectDown();
                    setPhone.setRightText(getString(R.string.set_talk));
                }

                break;

            case R.id.set_zone:
                if (device.getOnline() == 0) {
                    ToastUtil.showToastPosted(getString(R.string.dev_unline));
                } else {
                    if (AppConfig.clickEnabled) {
                        AppConfig.clickEnabled = false;
                        ClickTracker.trackZoneClick();
                        Intent zoneIntent = new Intent(DevCameraSetActivity.this, DevSetZoneActivity.class);
                        zoneIntent.putExtra("devSn", device.getSn());
                        // The zone screen's choice comes back through ZoneTimeEvent, not as an
                        // activity result.
                        zoneIntent.putExtra("zoneIndex", myZone);

                        startActivity(zoneIntent);
                    }
                }
                break;
            case R.id.set_audio:
                if (device.getOnline() == 0) {
                    ToastUtil.showToastPosted(getString(R.string.dev_unline));
                } else {
                    if (AppConfig.clickEnabled) {
                        AppConfig.clickEnabled = false;
                        Intent audioIntent = new Intent(this, DevSetVolumeActivity.class);
                        audioIntent.putExtra("device", device);
                        startActivity(audioIntent);
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * setAlarmTag holds the requested alarm sound state. isSetAlarmTip marks a pending write, so
     * the next alarm linkage reply or error is treated as its answer.
     */
    public boolean setAlarmTag, isSetAlarmTip;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 10) {
            if (data != null) {
                int position = data.getIntExtra("alartTip", -1);
                if (position == 0) {
                    whiteAlart.setRightText(getString(R.string.set_sw_0));
                } else if (position == 1) {
                    whiteAlart.setRightText(getString(R.string.set_sw_1));
                } else if (position == 2) {
                    whiteAlart.setRightText(getString(R.string.set_sw_2));
                }
            }

        } else if (requestCode == 50) {
            if (data != null) {
                int pom = data.getIntExtra("openTip", -1);
                if (pom == 0) {
                    settingLightC.setRightText(getString(R.string.backlight_close));
                } else if (pom == 1) {
                    settingLightC.setRightText(getString(R.string.backlight_open));
                }
            }
        } else if (requestCode == 80) {//报警声音选择
            if (resultCode == 200 && data != null) {
                String voiceName = data.getStringExtra("voiceName");
                // position defaults to 0 when absent, and the label's tag keeps the same index as
                // mVoicePosition.
                mVoicePosition = data.getIntExtra("position", 0);
                if (voiceName != null) {
                    tvAlarmToneVoice.setText(voiceName);
                    tvAlarmToneVoice.setTag(mVoicePosition);
                }
            }
        } else if (INFRARED_IMAGE_MODEL_CODE == requestCode) {
            if (null != loadingDialog) {
                loadingDialog.show();
            }
            getGraphicsModeConfig();
        } else if (requestCode == 500) {
            if (data != null) {
                // This local value only relabels the row. The dayNight field that video-option
                // writes send is left as it was read.
                int dayNight = data.getIntExtra("dayNight", -1);
                if (dayNight == 1) {
                    devModelEye.setRightText(getString(R.string.set_auto));
                } else if (dayNight == 3) {
                    devModelEye.setRightText(getString(R.string.set_open));
                } else if (dayNight == 0) {
                    devModelEye.setRightText(getString(R.string.set_close));
                }
            }
        }
    }

    /********************************************处理所有的请求返回数据开始****************************************************/
    public static class HumenShapeBoxHandler implements DeviceCallbacks.HumenShapeBoxCallback {
        /**
         * Held weakly so a pending reply does not keep a finished activity alive. Each callback
         * returns early once the activity is gone.
         */
        public WeakReference<DevCameraSetActivity> activityRef;

        public HumenShapeBoxHandler(DevCameraSetActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Once the user has tapped (isClickHumen 1 or 2), the switch shows that choice without
         * looking at params. Otherwise it shows params.isHumenShapeBox() and makes the row
         * visible; null params leave the row as it was.
         */
        @Override
        public void onGetHumenShapeBoxBack(HumenShapeBoxBean bean) {
            if (activityRef == null || activityRef.get() == null || bean == null) {
                return;
            }
            HumenShapeBoxBean.ParamsBean params = bean.getParams();

            if (activityRef.get().isClickHumen == 1) {
                activityRef.get().humenSet.setRightImg(R.mipmap.st_switch_on);
                activityRef.get().humenSet.setTag("on");
            } else if (activityRef.get().isClickHumen == 2) {
                activityRef.get().humenSet.setRightImg(R.mipmap.st_switch_off);
                activityRef.get().humenSet.setTag("off");
            } else {
                if (params != null) {
                    if (params.isHumenShapeBox()) {
                        activityRef.get().humenSet.setVisibility(View.VISIBLE);
                        activityRef.get().humenSet.setRightImg(R.mipmap.st_switch_on);
                        activityRef.get().humenSet.setTag("on");
                    } else {
                        activityRef.get().humenSet.setVisibility(View.VISIBLE);
                        activityRef.get().humenSet.setRightImg(R.mipmap.st_switch_off);
                        activityRef.get().humenSet.setTag("off");
                    }
                }
            }
        }

        /**
         * Only null checks. The switch display changes only through onGetHumenShapeBoxBack.
         */
        @Override
        public void onSetHumenShapeBoxBack() {
            if (activityRef == null) {
                return;
            }
            if (activityRef.get() == null) {
                return;
            }
        }

    }

    /**
     * 0 until the user taps the shape-box switch, then 1 for a turn-on request and 2 for turn-off.
     */
    public int isClickHumen;

    /**
     * 背光补偿回调
     */
    public static class LightCompensationHandler implements
            DeviceCallbacks.LightCompensationCallback {

        /**
         * Weak link to the screen, as in HumenShapeBoxHandler.
         */
        public WeakReference<DevCameraSetActivity> activityRef;

        public LightCompensationHandler(DevCameraSetActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSetLightCompensationBack() {

        }

        /**
         * While isTip is non-zero, a reply only closes the loading dialog and labels the row with
         * the chosen state, without reading params. With isTip 0, the initial read, it stores
         * enable and sensitivity in the activity, makes the row visible and labels it.
         */
        @Override
        public void onGetLightCompensationBack(LightCompensationBean bean) {
            if (bean == null) {
                return;
            }

            if ((activityRef == null || activityRef.get() == null) || activityRef.get().isTip != 0) {
                if (activityRef.get() != null && activityRef.get().isTip == 1) {//开启按钮点击
                    if (activityRef.get().loadingDialog != null) {
                        activityRef.get().loadingDialog.dismiss();
                    }
                    activityRef.get().settingLightC.setRightText(activityRef.get().getString(R.string.backlight_open));
                } else if (activityRef.get() != null && activityRef.get().isTip == 2) {
                    if (activityRef.get().loadingDialog != null) {
                        activityRef.get().loadingDialog.dismiss();
                    }
                    activityRef.get().settingLightC.setRightText(activityRef.get().getString(R.string.backlight_close));
                }
                return;
            }

            LightCompensationBean.ParamsBean params = bean.getParams();
            boolean lightEnable = params.isLightEnable();// 是否开启
            int lightSensitive = params.getLightSensitive();

            if (activityRef == null) {
                return;
            }
            if (activityRef.get() == null) {
                return;
            }
            activityRef.get().lightEnable = lightEnable;
            activityRef.get().lightSensitive = lightSensitive;
            activityRef.get().settingLightC.setVisibility(View.VISIBLE);
            if (lightEnable) {
                activityRef.get().settingLightC.setRightText(activityRef.get().getString(R.string.backlight_open));
            } else {
                activityRef.get().settingLightC.setRightText(activityRef.get().getString(R.string.backlight_close));

            }
        }

    }

    /**
     * Sensitivity sent back with each backlight write; it is 50 until a read replaces it.
     */
    public int lightSensitive = 50;
    public boolean lightEnable;

    /**
     * 报警模式回调
     */
    public class AlartConfigHandler implements
            DeviceCallbacks.AlartConfigCallback {

        private AlartConfigHandler() {
        }

        /**
         * During a write this shows a failure toast and clears the pending flag. Otherwise the
         * initial read has failed, and the white-light row is hidden.
         */
        @Override
        public void onAlartConfigBackErr() {
            if (isSetAlarmTip) {
                ToastUtil.showToastPosted(getString(R.string.settings_failed));
                isSetAlarmTip = false;
            } else {
                whiteAlart.setVisibility(View.GONE);
            }
        }

        @Override
        public void onAlartConfigCallBack(AlartBean bean) {
            if (bean == null) {
                return;
            }
            try {
                // For a write reply, the switch state comes from setAlarmTag, not from the bean.
                // The tone row is shown only if a tone name has already been loaded.
                if (isSetAlarmTip) {
                    if (setAlarmTag) {
                        devAlarm.setTag("on");
                        devAlarm.setRightImg(R.mipmap.st_switch_on);

                        if (TextUtils.isEmpty(tvAlarmToneVoice.getText().toString())) {
                            rlSetAlarmToneLay.setVisibility(View.GONE);
                        } else {
                            rlSetAlarmToneLay.setVisibility(View.VISIBLE);
                        }


                    } else {
                        devAlarm.setTag("off");
                        devAlarm.setRightImg(R.mipmap.st_switch_off);
                        rlSetAlarmToneLay.setVisibility(View.GONE);
                    }
                    isSetAlarmTip = false;
                } else {
                    // For the initial read, this stores the light type and audio flag and replaces
                    // the eye row with the white-light row. The alarm switch is shown only when
                    // the device reports alarmAudioSet 1.
                    lightType = bean.getParams().getLightType();

                    audioEnable = bean.getParams().isAudioEnable();
                    devModelEye.setVisibility(View.GONE);
                    whiteAlart.setVisibility(View.VISIBLE);
                    if (lightType == 0) {
                        whiteAlart.setRightText(getString(R.string.set_sw_0));
                    } else if (lightType == 1) {
                        whiteAlart.setRightText(getString(R.string.set_sw_1));

                    } else if (lightType == 2) {
                        whiteAlart.setRightText(getString(R.string.set_sw_2));
                    }
                    if (device != null && device.getSupport_ability() != null && device.getSupport_ability().getOtherAbility() != null) {
                        if (device.getSupport_ability().getOtherAbility().getAlarmAudioSet() == 1) {
                            devAlarm.setVisibility(View.VISIBLE);
                        }
                    }
                    if (audioEnable) {
                        devAlarm.setRightImg(R.mipmap.st_switch_on);
                        devAlarm.setTag("on");
                        if (!TextUtils.isEmpty(tvAlarmToneVoice.getText().toString())) {
                            rlSetAlarmToneLay.setVisibility(View.VISIBLE);
                        }
                    } else {
                        devAlarm.setRightImg(R.mipmap.st_switch_off);
                        devAlarm.setTag("off");
                        rlSetAlarmToneLay.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                // Any exception here, for example from a bean without params, is logged and the
                // rows keep their current state.
                e.printStackTrace();
                Logger.i("AlartModeManager", e.getMessage());
            }
        }
    }

    /**
     * Stores the device language and video standard in the activity, in the AppConfig globals, and
     * in preferences under "LANG"+serial and "PAL"+serial. The success and error paths of both
     * reads mark their load done.
     */
    public class LanguageHandler implements DeviceCallbacks.LanguageCallback {
        private LanguageHandler() {
        }

        @Override
        public void onGetLanguageBack(LanguageBean bean) {
            if (bean.isResult() && bean.getParams() != null) {
                _mLang = bean.getParams().getLanguage();
                AppConfig.language = bean.getParams().getLanguage();
                SpUtils.putString("LANG", "LANG" + device.getSn(), bean.getParams().getLanguage());
            }
            getLanguageConfigFinished = true;
            getViewDataFinished();
        }

        @Override
        public void onSetLanguageBack(DevSetBaseBean bean) {

        }

        @Override
        public void onGetStandardBack(DevStandardBean bean) {
            if (bean.isResult() && bean.getParams() != null) {
                _mPal = bean.getParams().getVideoStandard();
                AppConfig.videoStandard = bean.getParams().getVideoStandard();
                SpUtils.putString("PAL", "PAL" + device.getSn(), _mPal);
            }
            getVideoStandardFinished = true;
            getViewDataFinished();
        }

        @Override
        public void onSetLanguageErr() {

        }

        @Override
        public void onGetLanguageErr() {
            getLanguageConfigFinished = true;
            getViewDataFinished();
        }

        @Override
        public void onGetStandardErr() {
            getVideoStandardFinished = true;
            getViewDataFinished();
        }
    }

    public class TimeZoneHandler implements DeviceCallbacks.TimeZoneCallback {
        private TimeZoneHandler() {
        }

        @Override
        public void onSetTimeZoneConfigBackErr() {

        }

        @Override
        public void onSetTimeZoneConfigCallBack(DevSetBaseBean bean) {

        }

        @Override
        public void onTimeZoneConfigCallBack(TimeZoneBean bean) {
            // An index inside the array shows that entry, and an index equal to the array length
            // falls back to the entry before it. For example, with a 10-entry array, 3 shows entry
            // 3 and 10 shows entry 9. Only the text before the first '|' is displayed.
            if (bean.isResult() && bean.getParams() != null) {
                myZone = bean.getParams().getTimeZone();
                //地区显示
                if (zoneCitys.length > 0) {
                    if (myZone < zoneCitys.length) {

                        String zone = zoneCitys[myZone];
                        setZone.setRightText(zone.split("\\|")[0]);
                    } else {
                        if (myZone > 0) {
                            String zone = zoneCitys[myZone - 1];
                            setZone.setRightText(zone.split("\\|")[0]);
                        }
                    }
                }
            }
            getTimeZoneConfigFinished = true;
            getViewDataFinished();
        }

        @Override
        public void onTimeZoneConfigBackErr() {
            getTimeZoneConfigFinished = true;
            getViewDataFinished();
        }
    }

    public class LocalesHandler implements DeviceCallbacks.LocalesCallback {
        private LocalesHandler() {
        }

        @Override
        public void onSetLocalesErr() {
            getLocalesConfigFinished = true;
            getViewDataFinished();
        }

        /**
         * On this error the dialog is dismissed directly with a toast, instead of through
         * getViewDataFinished.
         */
        @Override
        public void onGetLocalesErr() {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }

        @Override
        public void onGetLocalesBack(LocalesConfigBean bean) {
            // The row label follows isDSTEnable; a failed result keeps the current label but still
            // marks the load done.
            if (bean.isResult() && bean.getParams() != null) {
                mDSTEnable = bean.getParams().isDSTEnable();
                if (mDSTEnable) {
                    settingDayLightNew.setRightText(getString(R.string.dev_daylight_dialog_on));
                } else {
                    settingDayLightNew.setRightText(getString(R.string.dev_daylight_dialog_off));
                }
            }
            getLocalesConfigFinished = true;
            getViewDataFinished();
        }

        @Override
        public void onSetLocalesBack(DevSetBaseBean bean) {
            // On success the label comes from mDSTEnable, which setDSTEnable's caller set. On
            // failure a toast appears. The dialog is dismissed either way.
            if (bean.isResult()) {
                if (mDSTEnable) {
                    settingDayLightNew.setRightText(getString(R.string.dev_daylight_dialog_on));
                } else {
                    settingDayLightNew.setRightText(getString(R.string.dev_daylight_dialog_off));
                }
            } else {
                ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
            }
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    public class NetLightHandler implements DeviceCallbacks.NetLightCallback {
        private NetLightHandler() {
        }

        @Override
        public void onSetNetLightErr() {
            getNetLightConfigFinished = true;
            getViewDataFinished();
        }

        @Override
        public void onSetNetLightBack(DevSetBaseBean bean) {
            // On success the tag and image follow breathLamp as requested. On failure they stay
            // unchanged and a toast appears.
            if (bean.isResult()) {
                if (breathLamp) {
                    breathingLamp.setTag("on");
                    breathingLamp.setRightImg(R.mipmap.st_switch_on);
                } else {
                    breathingLamp.setTag("off");
                    breathingLamp.setRightImg(R.mipmap.st_switch_off);
                }
            } else {
                ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
            }
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }

        @Override
        public void onGetNetLightErr() {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }

        @Override
        public void onGetNetLightBack(NetLightCallBean bean) {
            // Sets breathLamp from the device so that the next click toggles from the real state,
            // then marks the lamp load done.
            if (bean.isResult() && bean.getParams() != null) {
                breathLamp = bean.getParams().isNetLight();
                if (breathLamp) {
                    breathingLamp.setTag("on");
                    breathingLamp.setRightImg(R.mipmap.st_switch_on);
                } else {
                    breathingLamp.setTag("off");
                    breathingLamp.setRightImg(R.mipmap.st_switch_off);
                }
            }
            getNetLightConfigFinished = true;
            getViewDataFinished();
        }


    }

    public class VideoOptionsHandler implements DeviceCallbacks.VideoOptionsCallback {
        private VideoOptionsHandler() {
        }

        /**
         * Stores the whole params as mVideoModelOption, and the dayNight and mirror fields that
         * later writes send back. dayNight values other than 0, 1 and 3 leave the eye row as it
         * was.
         */
        @Override
        public void onGetVideoOptionsBack(VideoOptionsBean bean) {
            mVideoModelOption = bean.getParams();
            dayNight = bean.getParams().getDayNightColor();
            mirror = bean.getParams().isMirror();
            if (dayNight == 0) {
                devModelEye.setTag("off");
                devModelEye.setRightText(getString(R.string.set_close));
            } else if (dayNight == 1) {
                devModelEye.setTag("auto");
                devModelEye.setRightText(getString(R.string.set_auto));
            } else if (dayNight == 3) {
                devModelEye.setTag("on");
                devModelEye.setRightText(getString(R.string.set_open));
            }
            if (!mirror) {
                settingLook.setRightText(getResources().getString(R.string.set_top));
            } else if (mirror) {
                settingLook.setRightText(getResources().getString(R.string.set_down));
            }
            getVideoInOptionsFinished = true;
            getViewDataFinished();
        }

        @Override
        public void onGetVideoOptionsErr() {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }

        /**
         * Reply to a mirror write; the row text was already changed when the user chose it, so
         * only the dialog and toast remain.
         */
        @Override
        public void onSetVideoOptionsBack(DevSetBaseBean bean) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            ToastUtil.showToastPosted(getString(R.string.settings_suc));
        }

        @Override
        public void onSetVideoOptionsErr() {
            getVideoInOptionsFinished = true;
            getViewDataFinished();
        }

        /**
         * The NVR get and set replies only close the dialog and show a success toast; their beans
         * are not read.
         */
        @Override
        public void onGetNvrVideoOptionsBack(VideoOptionsNvrBean bean) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            ToastUtil.showToastPosted(getString(R.string.settings_suc));
        }

        @Override
        public void onSetNvrVideoOptionsBack(DevSetMoreBaseBean bean) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            ToastUtil.showToastPosted(getString(R.string.settings_suc));
        }

        @Override
        public void onGetNvrVideoOptionsErr() {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }

        @Override
        public void onSetNvrVideoOptionsErr() {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }

    }

    /**
     * Unregisters from EventBus, dismisses the dialog, and releases the video, locale, net-light,
     * time-zone and language managers. It then clears the static instance so getInstance returns
     * null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (videoInfoManager != null) {
            videoInfoManager.release();
            videoInfoManager = null;
        }
        if (localesTimeManager != null) {
            localesTimeManager.release();
            localesTimeManager = null;
        }
        if (netLightManager != null) {
            netLightManager.release();
            netLightManager = null;
        }
        if (timeZoneManager != null) {
            timeZoneManager.release();
            timeZoneManager = null;
        }
        if (languageManager != null) {
            languageManager.release();
            languageManager = null;
        }
        devCameraSetActivity = null;
    }

    /**
     * The caller must set mDSTEnable first. The reply is handled in
     * LocalesHandler.onSetLocalesBack, which closes the dialog.
     */
    public void setDSTEnable() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        localesTimeManager.setDstEnabled(device.getSn(), mDSTEnable);
    }

    /**
     * The caller must set breathLamp first. NetLightHandler.onSetNetLightBack updates the switch
     * and closes the dialog.
     */
    public void setNetLightConfig() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        netLightManager.saveNetLight(device.getSn(), breathLamp);
    }

    public class AlarmAudioHandler implements DeviceCallbacks.AlarmAudioCallback {

        private AlarmAudioHandler() {
        }

        @Override
        public void onSetAlarmAudioBack(DevSetBaseBean bean) {

        }

        /**
         * Null beans and empty name lists are ignored. An index at or beyond the list size falls
         * back to 0: with three names and index 5, the first name is shown. The tone row is shown
         * only while the alarm switch tag is "on".
         */
        @Override
        public void onGetAlarmAudioBack(AlarmAudioConfigBean bean) {
            if (bean != null && bean.isResult() && null != bean.getParams() && bean.getParams().getAudioName().size() > 0) {
                mAlarmAudioConfigBean = bean;

                List<String> voices = bean.getParams().getAudioName();
                mVoicePosition = bean.getParams().getIndex();

                if (mVoicePosition >= voices.size()) {
                    mVoicePosition = 0;
                }
                String voiceName = voices.get(mVoicePosition);
                tvAlarmToneVoice.setText(voiceName);

                if ("on".equals(devAlarm.getTag())) {
                    rlSetAlarmToneLay.setVisibility(View.VISIBLE);
                } else {
                    rlSetAlarmToneLay.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * 声音值
     */
    private int mVoicePosition = 0;
    /**
     * Last alarm audio config, handed to the tone screen; it stays null until the read succeeds.
     */
    public AlarmAudioConfigBean mAlarmAudioConfigBean;
    @BindView(R.id.tv_alarm_tone_voice)
    public TextView tvAlarmToneVoice;

    @BindView(R.id.rl_set_alarm_tone_lay)
    public RelativeLayout rlSetAlarmToneLay;

    /**
     * Work mode from an EventBus event, coded 0, 1 and 3 as in getLowPowerWorkModel. It also makes
     * the row visible in case it was still hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLowPowerWorkModeChanged(Counter counter) {
        settingWorkModel.setVisibility(View.VISIBLE);
        int workmode = counter.getCount();
        if (workmode == 0) {//低功耗
            settingWorkModel.setRightText(getString(R.string.tv_low_power_mode));
        } else if (workmode == 1) {//正常模式
            settingWorkModel.setRightText(getString(R.string.tv_normal_mode));
        } else if (workmode == 3) {//微功耗模式
            settingWorkModel.setRightText(getString(R.string.tv_micropower_mode));
        }
    }

    /**
     * Event form coded like getPowerCustomWorkMode: 0 is normal, 1 power saving, 2 custom and 3
     * micropower. Any other value shows the row and keeps its text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLowPowerWorkModeChanged(SetWorkModeBean modeBean) {
        settingWorkModel.setVisibility(View.VISIBLE);
        int workmode = modeBean.getiModelType();
        if (workmode == 0) {
            settingWorkModel.setRightText(getString(R.string.tv_normal_mode));
        } else if (workmode == 1) {
            settingWorkModel.setRightText(getString(R.string.tv_power_saving_mode));
        } else if (workmode == 2) {
            settingWorkModel.setRightText(getString(R.string.tv_custom_mode));
        } else if (workmode == 3) {
            settingWorkModel.setRightText(getString(R.string.tv_micropower_mode));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZoneTimeChangedEvent(ZoneTimeEvent zoneTimeEvent) {
        // The zone label is replaced with the event's text as is, without looking it up in
        // zoneCitys.
        setZone.setRightText(zoneTimeEvent.getZoneTime());
    }

    // 设备视频帧率改变
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoFpsChanged(ValueHolder2 valueHolder2) {
        // Keeps the cached video options in step so that the next screen opened gets the new fps.
        // The event is ignored before the first read.
        if (null != mVideoModelOption) {
            mVideoModelOption.setFps(valueHolder2.getValue());
        }
    }

    // 设备视频模式改变
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoModelChanged(IndexHolder indexHolder) {
        // The event index is 1-based: index 1 shows the first entry of video_model_array, and 0 or
        // less is ignored. The cached options store the 1-based value unchanged.
        int index = indexHolder.getIndex() - 1;
        if (index < 0) return;
        String[] videoModes = getResources().getStringArray(R.array.video_model_array);
        if (null != videoModes && videoModes.length != 0) {
            sivVideoModel.setVisibility(View.VISIBLE);
            if (null != mVideoModelOption) {
                mVideoModelOption.setVideoMode(indexHolder.getIndex());
            }
            String videoMode = videoModes[index];
            sivVideoModel.setRightText(videoMode);
        }
    }

    @Override
    public void onErrorFirmVersion(String message) {
        // Firmware-version results are handed to FirmVersionHelper along with this screen.
        FirmVersionHelper.onFirmVersionError(DevCameraSetActivity.this, message);
    }

    @Override
    public void onSuccFirmVersion(FirmVersionBean bean) {
        FirmVersionHelper.onFirmVersionSuccess(DevCameraSetActivity.this, bean);
    }

    /**
     * Reopens the clickEnabled latch once this screen is hidden, for example behind a launched
     * sub-screen, so clicks work again when the user returns.
     */
    @Override
    public void onStop() {
        super.onStop();
        AppConfig.clickEnabled = true;
    }

}
