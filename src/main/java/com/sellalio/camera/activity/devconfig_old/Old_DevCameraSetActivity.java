/*
 * Shows and edits the settings of one camera, passed in the launching Intent under "devicesBean".
 * onCreate shows or hides rows using device ability checks, joins several query commands into one
 * system.multicall request with id 20000, and sends it on a background thread through
 * MNJni.RequestWithMsgTunnel. Replies arrive in OnEtsTunnel, which splits multicall replies (ids
 * 20000, 30000, 40000, 50000) into their inner results and passes each one, by its own id, to
 * refreshUi, which updates the rows on the UI thread. Click handlers send set commands the same
 * way and first store the requested value in fields such as typeEye, breathLamp, isSetChepei,
 * idString or isDayLight, which refreshUi reads when the matching reply arrives. Some settings use
 * AlertConfigApi observers, HumenShapeBoxManager callbacks, EventBus events or child activities
 * instead.
 */
package com.sellalio.camera.activity.devconfig_old;

import MNSDK.MNJni;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.GraphicsModeBean;
import com.dev.config.bean.HumenShapeBoxBean;
import com.dev.config.bean.WorkModeBean;
import com.google.gson.Gson;
import com.prilalix.views.SettingItemSwitch;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.devconfiguration.AlertModelBaseActivity;
import com.sellalio.camera.activity.devconfiguration.DevSetVolumeActivity;
import com.sellalio.camera.activity.devconfiguration.DevSetZoneActivity;
import com.sellalio.camera.activity.devconfiguration.InfraredVideoModelActivity;
import com.sellalio.camera.activity.devconfiguration.LowPowerWork4GActivity;
import com.sellalio.camera.activity.h5.ShopH5Activity;
import com.sellalio.camera.activity.homepage.LivePlayActivity;
import com.sellalio.camera.activity.homepage.RulerAcrdActivity;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.DaylightBean;
import com.sellalio.camera.bean.ZoneTimeEvent;
import com.sellalio.camera.dialog.CameraDialog;
import com.sellalio.camera.dialog.DayLightDialog;
import com.sellalio.camera.dialog.EyeModelDialog;
import com.sellalio.camera.dialog.PhoneDialog;
import com.sellalio.camera.dialog.WorkModelDialog;

import app.listener.EtsTunnelListener;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.camera.support.ClickTracker;
import app.camera.support.StorageRequests;
import app.resources.CommandTemplates;
import app.api3.PointReportHelper;
import app.ability.DeviceAbilityChecker;
import app.ability.DeviceTypeChecker;
import app.dialog.RuleDialog;
import app.popup.LoadingDialog;
import app.devconfig.AlertConfigApi;
import app.devconfig.DeviceCallbacks;
import app.devconfig.HumenShapeBoxManager;
import app.event.EtsTunnelListeners;
import app.model.Counter;
import observer.BaseObserver;
import androidx.core.content.ContextCompat;

import app.util.AppConfig;
import app.util.AppUtil;
import app.util.Logger;
import app.util.SpUtils;
import app.util.ToastUtil;

/**
 * Registers as a tunnel listener and an EventBus subscriber in onCreate and removes both in
 * onDestroy. The static devCameraSetActivity field exposes the live instance through getInstance
 * until onDestroy sets it back to null.
 */
public class Old_DevCameraSetActivity extends BaseActivity implements EtsTunnelListener {

    /**
     * Log tag for the Logger calls in this class, set to the fully qualified class name.
     */
    public static final String TAG = Old_DevCameraSetActivity.class.getName();

    /**
     * Device whose settings are shown, read once from the "devicesBean" extra. Every click and
     * reply handler dereferences it. When it is null, onCreate returns early: the layout is shown,
     * but no rows are set up and no queries are sent.
     */
    public DevicesBean device;
    /***对讲按钮*/
    @BindView(R.id.set_phone)
    public SettingItemView setPhone;

    /**
     * Set on the worker thread just before the daylight saving enable or disable command is sent.
     * Case 102 in refreshUi reads it to pick the row label, so the label follows the requested
     * state, not a value parsed from the reply.
     */
    private boolean isDayLight; //是否开启时令
    private DayLightDialog dayLightDialog;
    private PhoneDialog phoneDialog;
    private WorkModelDialog workModelDialog;
    private LoadingDialog loadingDialog;

    /**
     * Comma-joined query commands that onCreate builds and wraps as the params array of the id
     * 20000 multicall. The set of queries depends on the device type and abilities.
     */
    public String sdkCmds = "";
    /**
     * 夜视设置
     */
    @BindView(R.id.dev_model_eye)
    public SettingItemView devModelEye;
    @BindView(R.id.breathing_lamp)
    public SettingItemSwitch breathingLamp;
    /**
     * Network light state. Case 164 in refreshUi sets it from the device's Enable value. The
     * breathing lamp click sets it to the requested value before sending, so case 165 can show and
     * store that value when the set reply arrives.
     */
    private boolean breathLamp = false;

    /**
     * Hidden by case 617 in refreshUi when the device reports no definition, or when that reply
     * cannot be read as a boolean.
     */
    @BindView(R.id.alert_action)
    public SettingItemView alertAction;
    /**
     * Records which flip variant was sent last: 40000 for the top choice, 50000 for the down
     * choice, matching the outer multicall ids. Case 158 in refreshUi reads it to set the row
     * text.
     */
    public int idString = 0;

    /**
     * 音量设置
     */
    @BindView(R.id.set_audio)
    public SettingItemView setAudio;

    /***图像翻转***/
    @BindView(R.id.setting_look)
    public SettingItemView settingLook;
    private CameraDialog cameraDialog;

    /***夜视调节对话框***/
    public int typeEye = -1;  //红外灯的类型
    /**
     * Created on the first night vision click and reused after that. Case 301 checks it for null
     * before selecting and dismissing it.
     */
    public EyeModelDialog eyeModelDialog;

    /**
     * Cached pool that runs the MNJni tunnel sends off the UI thread. Each click submits a new
     * task, so sends from quick successive choices can overlap.
     */
    public ExecutorService threadPool = Executors.newCachedThreadPool();

    public int typeWhite = -1; //白光灯的类型
    /***白光灯***/
    @BindView(R.id.white_light)
    public SettingItemView whiteLight;
    /**
     * Created only when the device passes one of the three ability checks in onCreate, and null
     * otherwise. The humen_set click therefore checks it before calling it.
     */
    private HumenShapeBoxManager humenManager;
    @BindView(R.id.humen_set)
    public SettingItemSwitch humenSet;
    /***白光灯报警***/
    @BindView(R.id.white_alart)
    public SettingItemView whiteAlart;
    /**
     * Set from the "definition" boolean in reply 617. It is false, and the alert action row is
     * hidden, when that value is false or missing.
     */
    public boolean definitionAlert;//白光灯报警条件
    /**
     * Set from the "definition" boolean in reply 612. Case 616 reads it: the plate light row is
     * shown only while this is false.
     */
    public boolean haveWhite;//白光灯功能条件
    /***车牌开关***/
    @BindView(R.id.light_chepai)
    public SettingItemSwitch lightChepai;
    /**
     * Stays 0 until the shape box switch is tapped. Turning the switch on sets 1 and turning it
     * off sets 2. Once it is nonzero, HumenShapeCallback uses it to choose the switch image
     * instead of the HumenShapeBox value returned by the device.
     */
    public int isClickHumen;
    /**
     * Set true by reply 616 when it reports a definition, and by reply 3333 when the white light
     * Mode is 3. Set false when 616 reports false or cannot be parsed.
     */
    public boolean chepaiFlg;//车牌条件
    /**
     * Holds the activity only through a WeakReference, so a manager callback that arrives after
     * the activity has been collected finds null and does nothing.
     */
    private HumenShapeCallback humenShapeCallback = new HumenShapeCallback(this);

    /*区域选择*/
    public String[] zoneCitys;
    @BindView(R.id.set_zone)
    public SettingItemView setZone;
    /**
     * Last TimeZone index reported in reply 155.
     */
    private int myZone;

    @BindView(R.id.set_video_encrypt)
    public SettingItemView setVideoEncrypt;

    @BindView(R.id.setting_lightC)
    public SettingItemView settingLightC;

    /**
     * 低功耗工作模式
     */
    @BindView(R.id.setting_work_model)
    public SettingItemView settingWorkModel;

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
    @BindView(R.id.siv_reboot_device)
    public SettingItemView sivRebootDevice;
    @BindView(R.id.siv_relive_rl)
    public SettingItemView sivReliveRl;
    @BindView(R.id.siv_video_model)
    public SettingItemView sivVideoModel;

    /**
     * Built by case 101 in refreshUi from the device's reported start and end years. The daylight
     * dialog's enable choice joins both into the id 30000 multicall, so a 101 reply must arrive
     * before that choice builds its command.
     */
    public String setMNSummerTime, setMNSummerTimeEnd;//保存夏令时设置的前后命令
    /**
     * White light mode from 0 to 5, as reported by reply 3333 or returned by Old_DevWhiteActivity.
     * It is -1 until either sets it, and it is passed to that activity as the "isWhitteState"
     * extra.
     */
    public int isWhitteState = -1;//记录白光状态
    /**
     * Case 616 compares this with 1 before it shows the plate light row.
     */
    private int isRedLight = -1;
    /**
     * Plate light request in flight: 3 when turning the light on from an "off" tag, 2 when turning
     * it off from an "on" tag. Reply 3334 reads it to flip the switch image and tag.
     */
    private int isSetChepei;//车牌灯状态
    /**
     * Static handle to the current instance. onCreate sets it and onDestroy clears it, and
     * getInstance returns it.
     */
    public static Old_DevCameraSetActivity devCameraSetActivity;

    public static Old_DevCameraSetActivity getInstance() {
        return devCameraSetActivity;
    }

    /*夏令时开关按钮*/
    @BindView(R.id.setting_dayLight_new)
    public SettingItemView settingDayLightNew;

    @BindView(R.id.iv_right)
    public ImageView ivRight;

    /**
     * Confirmation dialog for the device state reset. It is built on first use, cannot be
     * cancelled by back or outside taps, and is reused.
     */
    private RuleDialog ruleAlertDialog;
    @BindView(R.id.dev_alarm)
    public SettingItemSwitch devAlarm;
    /**
     * Low power work mode from getLowPowerWorkModel or setLowPowerWorkModel: 0 low power, 1
     * normal, 3 micropower. It starts at 1.
     */
    private int workModel = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_devcamera_set);
        setTvTitle(getString(R.string.set_camera));
        // Listener and EventBus registration happens before the null check on device, so the
        // unregister calls in onDestroy are balanced even when onCreate returns early.
        EtsTunnelListeners.getInstance().addListener(this);
        EventBus.getDefault().register(this);
        devCameraSetActivity = this;

        device = (DevicesBean) getIntent().getSerializableExtra("devicesBean");
        if (device == null) {
            return;
        }
        String modelAlias = device.getModel_alias();
        String mSn = device.getSn();
        // Created only after device is known to be non-null. onDestroy and several handlers check
        // loadingDialog for null because it stays null on the early return.
        loadingDialog = new LoadingDialog(this);

        zoneCitys = getResources().getStringArray(R.array.timezones_array);

        // Hides the daylight saving row when the stored login region, which defaults to
        // AppConfig.defaultLoginCounty, equals the literal compared here.
        if ("cn.cloud.example".equals(SpUtils.getString(AppConfig.loginSpName, "logincounty", AppConfig.defaultLoginCounty))) {
            //国内不显示夏令时
            settingDayLightNew.setVisibility(View.GONE);
        }
        // The info migration row is offered only for devices owned by this account, not for
        // devices shared from others.
        if (DeviceAbilityChecker.isSharedFromOthers(device)) {
            sivDeviceInfoMigration.setVisibility(View.GONE);
        } else {
            sivDeviceInfoMigration.setVisibility(View.VISIBLE);
        }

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

        if (DeviceAbilityChecker.isVideoEncryptionSupported(device)) {
            setVideoEncrypt.setVisibility(View.VISIBLE);
        } else {
            setVideoEncrypt.setVisibility(View.GONE);
        }

        // Requests the shape box config now. The row keeps its layout visibility until the
        // callback shows it after a successful reply. Devices that fail all three checks have the
        // row hidden and get no manager.
        if (DeviceAbilityChecker.isAiSwitchEnabled(device) || DeviceAbilityChecker.isHumanShapeBoxSupported(device) || DeviceAbilityChecker.isAlarmType18Supported(device)) {
            humenManager = new HumenShapeBoxManager(humenShapeCallback);
            humenManager.requestShapeBoxConfig(device.getSn());
        } else {
            humenSet.setVisibility(View.GONE);
        }

        // These three rows are always hidden on this screen, whatever the device abilities.
        sivAdvancedSettings.setVisibility(View.GONE);
        sivVideoModel.setVisibility(View.GONE);
        sivPrivacyMaskAreaSettings.setVisibility(View.GONE);

        // Devices passing isModel1And4Supported fetch their graphics mode through AlertConfigApi
        // and show the infrared image row instead of the night vision and white alarm rows. Cases
        // 300 and 612 in refreshUi also keep devModelEye hidden for these devices.
        if (DeviceAbilityChecker.isModel1And4Supported(device)) {
            getGraphicsModeConfig();// 图像模式
            devModelEye.setVisibility(View.GONE);
            whiteAlart.setVisibility(View.GONE);
            sivInfraredImageModel.setVisibility(View.VISIBLE);
        } else {
            sivInfraredImageModel.setVisibility(View.GONE);
        }
        // Type 7 and 4G devices query video standard, language, flip, locales, NTP, day/night
        // color, alert mode, white light and plate mode. The acoustooptic query is added only when
        // isModel1And4Supported fails. All other devices query the net light, video standard,
        // language, flip, day/night color, locales and NTP.
        if (device.getType() == 7 || DeviceAbilityChecker.isFourgEnabled(device)) {
            sdkCmds = CommandTemplates.videoStandardQuery + "," + CommandTemplates.languageQuery + ","
                    + CommandTemplates.videoFlipQuery + "," + CommandTemplates.localesQuery + ","
                    + CommandTemplates.ntpQuery + "," + CommandTemplates.dayNightColorQuery + ","
                    + CommandTemplates.alertModeQuery + "," + CommandTemplates.whiteLightQuery + ","
                    + CommandTemplates.plateModeQuery;
            if (!DeviceAbilityChecker.isModel1And4Supported(device)) {
                sdkCmds += "," + CommandTemplates.acoustoopticQuery;
            }
        } else {
            sdkCmds = CommandTemplates.netLightQuery + "," + CommandTemplates.videoStandardQuery + "," + CommandTemplates.languageQuery + ","
                    + CommandTemplates.videoFlipQuery + "," + CommandTemplates.dayNightColorQuery + "," + CommandTemplates.localesQuery + ","
                    + CommandTemplates.ntpQuery;
        }
        // Type 17 devices also query the work mode, on top of either list above.
        if (device.getType() == 17) {
            sdkCmds += "," + CommandTemplates.workModeQuery;
        }
        // The reset row, whose confirmation sends configRestore, is shown only to 4G-enabled
        // devices.
        if (DeviceAbilityChecker.isFourgEnabled(device)) {
            sivReliveRl.setVisibility(View.VISIBLE);
        } else {
            sivReliveRl.setVisibility(View.GONE);
        }
        // The outer id 20000 tells OnEtsTunnel to split the reply's params array. Each inner
        // result carries its own id, which refreshUi switches on. For example, with sdkCmds set to
        // "A,B" the request ends with "params":[ A,B]}.
        final String multicallCmd = "{\"id\":20000,\"method\":\"system.multicall\",\"params\":[ " + sdkCmds + "]}";
        // Low power and battery devices fetch the work mode over AlertConfigApi. The observer
        // shows the row only after a successful reply, and other devices hide it here.
        if (DeviceAbilityChecker.isLowPowerSupported(device) || DeviceAbilityChecker.isBatteryDevice(device)) {
            getLowPowerWorkModel();
        } else {
            settingWorkModel.setVisibility(View.GONE);
        }

        if (DeviceAbilityChecker.isModel2And4Supported(device)) {
            sivAlertMode.setVisibility(View.VISIBLE);//是否有报警模式
        } else {
            sivAlertMode.setVisibility(View.GONE);
        }
        // Offline devices get a toast and grayed row text, and no query is sent. Online devices
        // show loading and send the multicall. The loading stays until the first reply reaches
        // checkReqFinish.
        if (device.getOnline() == 0) {
            ToastUtil.showToast(getString(R.string.dev_unline));
            settingDayLightNew.setTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
            setZone.setTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
            setAudio.setTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
            settingLook.setTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
            devModelEye.setTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));

            breathingLamp.setLeftTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
            settingWorkModel.setTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
            sivRebootDevice.setTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
            sivReliveRl.setTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
            sivAlertMode.setTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
            sivInfraredImageModel.setTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
        } else {
            loadingDialog.showLoading();
            threadPool.execute(new Runnable() {
                @Override
                public void run() {
                    MNJni.RequestWithMsgTunnel(device.getSn(), multicallCmd);
                }
            });
            // Shows the breathing lamp state stored per serial in the "isLamp" prefs (default
            // "on") before the device answers. Case 164 later replaces it with the device's own
            // value.
            String isLamp = SpUtils.getString("isLamp", device.getSn(), "on");
            if ("on".equals(isLamp)) {
                breathingLamp.setRightImg(R.mipmap.st_switch_on);
            } else {
                breathingLamp.setRightImg(R.mipmap.st_switch_off);
            }
        }
        // Talk mode is kept only in the "isDoubletalk" prefs per serial, with the default taken
        // from isTalkDefaultModel. true shows set_phone and false shows set_talk. It is shown
        // whether or not the device is online.
        boolean isDoubletalk = SpUtils.getBoolean("isDoubletalk", device.getSn(), DeviceAbilityChecker.isTalkDefaultModel(device));
        if (isDoubletalk) {
            setPhone.setRightText(getString(R.string.set_phone));
        } else {
            setPhone.setRightText(getString(R.string.set_talk));
        }
    }

    /**
     * Reboot confirmation dialog, built on the first reboot click and reused. Its confirm button
     * calls restartDevice.
     */
    public RuleDialog mBootDialog;

    /**
     * Shows the reboot confirmation. Nothing is sent to the device until the user confirms.
     */
    private void reboot() {
        if (mBootDialog == null) {
            mBootDialog = new RuleDialog(this).create()
                    .setTitle(getString(R.string.sure_restart_cam))
                    .setPositiveButton(getString(R.string.ok_text), view -> restartDevice(view))
                    .setNegativeTextColor(getResources().getColor(R.color.style_gray_1_text_color))
                    .setNegativeButton(getString(R.string.cancel_text), null);
        }
        mBootDialog.show();
    }

    /**
     * Finishes other screens that currently hold a live instance, asks HomeActivity to refresh
     * with 0, and closes this screen. Only then does it issue the reboot through StorageRequests
     * and report the restart time. No reply is awaited, because this activity is already
     * finishing.
     */
    private void restartDevice(View view) {
        if (RulerAcrdActivity.getInstace() != null) {
            RulerAcrdActivity.getInstace().finish();
        }
        if (LivePlayActivity.Instance != null) {
            LivePlayActivity.Instance.finish();
        }
        if (HomeActivity.getInstance() != null) {
            HomeActivity.getInstance().refresh(0);
        }
        finish();
        ToastUtil.showToast(getString(R.string.cam_is_restart));
        StorageRequests.rebootDevice(device.getSn());
        PointReportHelper.reportRestartTime(device.getSn());
    }

    /**
     * Confirm handler of the reset dialog. It moves the tunnel send to threadPool so the MNJni
     * call does not run on the UI thread.
     */
    private void refreshDeviceStateAsync(View view) {
        threadPool.execute(() -> {
            refreshDeviceState();
        });
    }

    /**
     * Sends the configRestore command to this device and reports the reset time. The reply to this
     * command has no case of its own here, apart from the generic path in OnEtsTunnel.
     */
    private void refreshDeviceState() {
        MNJni.RequestWithMsgTunnel(device.getSn(), CommandTemplates.configRestore);
        PointReportHelper.reportFactoryResetTime(device.getSn());
    }

    /**
     * Undoes the registrations made in onCreate, closes any loading still showing, and clears the
     * static instance so getInstance returns null afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EtsTunnelListeners.getInstance().removeListener(this);
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
            loadingDialog = null;
        }
        devCameraSetActivity = null;
    }

    /**
     * Delivered on the main thread. Replaces the zone row text with the event's zone string
     * without asking the device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZoneTimeChangedEvent(ZoneTimeEvent event) {
        setZone.setRightText(event.getZoneTime());
    }

    /**
     * Delivered on the main thread. Shows the row and sets its text for count 0, 1 or 3. Any other
     * count leaves the previous text unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLowPowerWorkModeChanged(Counter counter) {
        Logger.i(TAG, "onLowPowerWorkModeChanged() ==> " + counter.getCount());
        settingWorkModel.setVisibility(View.VISIBLE);
        int workMode = counter.getCount();
        if (workMode == 0) {
            settingWorkModel.setRightText(getString(R.string.tv_low_power_mode));
        } else if (workMode == 1) {
            settingWorkModel.setRightText(getString(R.string.tv_normal_mode));
        } else if (workMode == 3) {
            settingWorkModel.setRightText(getString(R.string.tv_micropower_mode));
        }
    }

    /**
     * Resets the shared AppConfig.clickEnabled gate. The navigation clicks set it false before
     * startActivity, so without this reset they could not open their screens again after returning
     * here.
     */
    @Override
    public void onStop() {
        super.onStop();
        AppConfig.clickEnabled = true; //重置防重复点击标志
    }

    /***
     * 红外灯设置
     */
    public static void setDayNightColor(String sn, int type) {
        String message = "{\"id\":301,\"method\":\"configManager.setConfig\",\"params\":{\"channel\":0,\"name\":\"VideoInOptions[0].DayNightColor\",\"table\":" + type + "}}";
        MNJni.RequestWithMsgTunnel(sn, message);
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.dev_model_eye, R.id.breathing_lamp,
            R.id.siv_device_info_migration, R.id.light_chepai, R.id.humen_set, R.id.alert_action, R.id.siv_reboot_device,
            R.id.setting_look, R.id.setting_work_model, R.id.set_video_encrypt, R.id.setting_dayLight_new,
            R.id.set_zone, R.id.siv_relive_rl, R.id.set_phone, R.id.siv_alert_mode, R.id.set_audio, R.id.white_light,
            R.id.siv_infrared_image_model})
    public void onClick(View view) {
        if (AppUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.setting_dayLight_new: //夏令时开关
                if (device.getOnline() == 0) {
                    ToastUtil.showToast(getString(R.string.dev_unline));
                    return;
                }
                // The dialog and its listener are created once and reused. The listener reads
                // setMNSummerTime and setMNSummerTimeEnd at click time, so it always uses the
                // latest values from reply 101.
                if (dayLightDialog == null) {
                    dayLightDialog = new DayLightDialog(this, new DayLightDialog.DayLightListener() {
                        @Override
                        public void onDownClick() {//关闭夏令时
                            loadingDialog.showLoading();
                            threadPool.execute(new Runnable() {
                                @Override
                                public void run() {
                                    // Set before the send so that case 102, when the device
                                    // replies, shows the state that was just requested.
                                    isDayLight = false;
                                    MNJni.RequestWithMsgTunnel(device.getSn(), CommandTemplates.dstDisableSet);
                                }
                            });
                        }

                        @Override
                        public void onTopClick() {//开启夏令时
                            // Joins the start, end and enable commands into one multicall with
                            // outer id 30000. OnEtsTunnel splits its params and passes each inner
                            // result to refreshUi.
                            final String multicallCmd = setMNSummerTime + "," + setMNSummerTimeEnd + "," + CommandTemplates.dstEnableSet;
                            final String getCmd = "{\"id\":30000,\"method\":\"system.multicall\",\"params\":[ " + multicallCmd + "]}";
                            loadingDialog.showLoading();
                            threadPool.execute(new Runnable() {
                                @Override
                                public void run() {
                                    isDayLight = true;
                                    MNJni.RequestWithMsgTunnel(device.getSn(), getCmd);
                                }
                            });
                        }
                    });
                }
                dayLightDialog.show();
                // Preselects the dialog option from the current row text. Any text other than the
                // on label, including an empty row, selects the off option.
                String daylight = settingDayLightNew.getRightText();
                if (getString(R.string.dev_daylight_dialog_on).equals(daylight)) {
                    dayLightDialog.selectTop();
                } else {
                    dayLightDialog.selectDown();
                }
                break;
            case R.id.breathing_lamp: //呼吸灯灯光
                if (device.getOnline() == 0) {
                    ToastUtil.showToast(getString(R.string.dev_unline));
                    return;
                }
                // The tag is set by cases 164 and 165. While it is anything other than "on",
                // including null before the first reply, the click sends Enable true.
                String tag = (String) breathingLamp.getTag();
                if ("on".equals(tag)) {
                    breathLamp = false;
                    loadingDialog.showLoading();
                    threadPool.execute(new Runnable() {
                        @Override
                        public void run() {
                            // The request id 165 matches the refreshUi case that shows and stores
                            // breathLamp after the device replies.
                            String s = "{\"id\":165,\"method\":\"configManager.setConfig\",\"params\":{\"name\":\"NetLight\",\"table\":{\"Enable\":false}}}";
                            MNJni.RequestWithMsgTunnel(device.getSn(), s);
                        }
                    });
                } else {
                    breathLamp = true;
                    loadingDialog.showLoading();
                    threadPool.execute(new Runnable() {
                        @Override
                        public void run() {
                            String s = "{\"id\":165,\"method\":\"configManager.setConfig\",\"params\":{\"name\":\"NetLight\",\"table\":{\"Enable\":true}}}";
                            MNJni.RequestWithMsgTunnel(device.getSn(), s);
                        }
                    });
                }
                break;
            case R.id.alert_action: //报警动作
                if (device.getOnline() == 0) {
                    ToastUtil.showToast(getString(R.string.dev_unline));
                    return;
                }
                // Opens the alert action screen only while the shared gate is open, and closes the
                // gate until onStop opens it again.
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    Intent it = new Intent(this, Old_DevAlertActionActivity.class);
                    it.putExtra("devSn", device.getSn());
                    startActivity(it);
                }
                break;
            case R.id.dev_model_eye: //夜视模式
                if (device.getOnline() == 0) {
                    ToastUtil.showToast(getString(R.string.dev_unline));
                    return;
                }
                // Built once and reused. Each option stores its value in typeEye before the send,
                // and case 301 then uses that value to update the dialog and the row.
                if (eyeModelDialog == null) {
                    eyeModelDialog = new EyeModelDialog(this, 0, new EyeModelDialog.EyeModelListener() {

                        @Override
                        public void onOffSelected() {
                            loadingDialog.showLoading();
                            typeEye = 0;
                            threadPool.execute(new Runnable() {
                                @Override
                                public void run() {
                                    setDayNightColor(device.getSn(), 0);
                                }
                            });
                        }

                        @Override
                        public void onAutoSelected() {
                            loadingDialog.showLoading();
                            typeEye = 1;
                            threadPool.execute(new Runnable() {
                                @Override
                                public void run() {
                                    setDayNightColor(device.getSn(), 1);
                                }
                            });
                        }

                        @Override
                        public void onOpenSelected() {
                            loadingDialog.showLoading();
                            typeEye = 3;
                            threadPool.execute(new Runnable() {
                                @Override
                                public void run() {
                                    setDayNightColor(device.getSn(), 3);
                                }
                            });
                        }
                    });
                }
                eyeModelDialog.show();
                // Preselects from the row text set by case 300 or 301. If the text matches none of
                // the three labels, no option is preselected.
                String nightType = devModelEye.getRightText();
                if (getString(R.string.set_close).equals(nightType)) {
                    eyeModelDialog.selectNightOff();
                } else if (getString(R.string.set_open).equals(nightType)) {
                    eyeModelDialog.selectNightOn();
                } else if (getString(R.string.set_auto).equals(nightType)) {
                    eyeModelDialog.selectAuto();
                }
                break;
            case R.id.siv_device_info_migration:
                // Opens the H5 info migration page with the device id and serial. There is no
                // online check or click gate here.
                ShopH5Activity.gotoDevInfoMigration(this, device.getId(), device.getSn());
                break;
            case R.id.siv_reboot_device: //重启设备 - 弹窗提示 【是/否】
                if (device.getOnline() == 0) {
                    ToastUtil.showToast(getString(R.string.dev_unline));
                    return;
                }
                reboot();
                break;
            case R.id.setting_work_model: // 低功耗工作模式
                if (device.getOnline() == 0) {
                    ToastUtil.showToast(getString(R.string.dev_unline));
                    return;
                }
                // The click is tracked even when the shared gate blocks opening the screen.
                ClickTracker.trackWorkModeClick();
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    Intent it = new Intent(this, LowPowerWork4GActivity.class);
                    it.putExtra("device", device);
                    startActivity(it);
                }
                break;
            case R.id.set_audio: //音量设置
                if (device.getOnline() == 0) {
                    ToastUtil.showToast(getString(R.string.dev_unline));
                    return;
                }
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    Intent intent = new Intent(this, DevSetVolumeActivity.class);
                    // Passes the serial both on its own and inside the device object.
                    intent.putExtra("sn", device.getSn());
                    intent.putExtra("device", device);
                    startActivity(intent);
                }
                break;
            case R.id.set_zone: //区域设置
                if (device.getOnline() == 0) {
                    ToastUtil.showToast(getString(R.string.dev_unline));
                    return;
                }
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    Intent it = new Intent(this, DevSetZoneActivity.class);
                    it.putExtra("devSn", device.getSn());
                    startActivity(it);
                }
                break;
            case R.id.set_phone: //对讲模式
                // The options only change the local prefs and the row text; nothing is sent to the
                // device. The top option writes false and shows set_talk, and the down option
                // writes true and shows set_phone.
                if (phoneDialog == null) {
                    phoneDialog = new PhoneDialog(this, new PhoneDialog.PhoneSelectListener() {
                        @Override
                        public void onTopSelected() {//对讲
                            ClickTracker.trackTalkModeClick(Old_DevCameraSetActivity.this);
                            SpUtils.putBoolean("isDoubletalk", device.getSn(), false);
                            setPhone.setRightText(getString(R.string.set_talk));
                        }

                        @Override
                        public void onDownSelected() {//电话
                            ClickTracker.trackPhoneModeClick(Old_DevCameraSetActivity.this);
                            SpUtils.putBoolean("isDoubletalk", device.getSn(), true);
                            setPhone.setRightText(getString(R.string.set_phone));
                        }
                    });
                }
                phoneDialog.show();
                // Reads the pref again on every open, to preselect the dialog and to bring the row
                // text back in line with the stored value.
                boolean isDoubletalk = SpUtils.getBoolean("isDoubletalk", device.getSn(), DeviceAbilityChecker.isTalkDefaultModel(device));
                if (isDoubletalk) {
                    phoneDialog.selectTop();
                    setPhone.setRightText(getString(R.string.set_phone));
                } else {
                    phoneDialog.selectDown();
                    setPhone.setRightText(getString(R.string.set_talk));
                }
                break;
            case R.id.setting_look: //图像翻转
                if (device.getOnline() == 0) {
                    ToastUtil.showToast(getString(R.string.dev_unline));
                    return;
                }
                // The down option sends the Table variants of flip and mirror with outer id 50000.
                // The top option sends the other variants with id 40000. idString is set before
                // the send so that case 158 can label the row.
                if (cameraDialog == null) {
                    cameraDialog = new CameraDialog(this, new CameraDialog.CameraListener() {
                        @Override
                        public void onDownClick() {
                            if (loadingDialog != null) {
                                loadingDialog.showLoading();
                            }
                            idString = 50000;
                            final String multicallCmd = CommandTemplates.videoFlipSetTable + "," + CommandTemplates.videoMirrorSetTable;
                            final String getCmd = "{\"id\":50000,\"method\":\"system.multicall\",\"params\":[ " + multicallCmd + "]}";
                            threadPool.execute(new Runnable() {
                                @Override
                                public void run() {
                                    MNJni.RequestWithMsgTunnel(device.getSn(), getCmd);
                                }
                            });
                        }

                        @Override
                        public void onTopClick() {
                            if (loadingDialog != null) {
                                loadingDialog.showLoading();
                            }
                            idString = 40000;
                            final String multicallCmd = CommandTemplates.videoFlipSet + "," + CommandTemplates.videoMirrorSet;
                            final String getCmd = "{\"id\":40000,\"method\":\"system.multicall\",\"params\":[ " + multicallCmd + "]}";
                            threadPool.execute(new Runnable() {
                                @Override
                                public void run() {
                                    MNJni.RequestWithMsgTunnel(device.getSn(), getCmd);
                                }
                            });
                        }
                    });
                }
                cameraDialog.show();
                // Preselects from the row text set by case 410 or 158. Any text that is neither
                // label preselects top.
                String trunVideo = settingLook.getRightText();
                if (trunVideo.equals(getString(R.string.set_top))) {
                    cameraDialog.selectTop();
                } else if (trunVideo.equals(getString(R.string.set_down))) {
                    cameraDialog.selectDown();
                } else {
                    cameraDialog.selectTop();
                }
                break;
            case R.id.white_light: //白光灯设置
                if (device.getOnline() == 0) {
                    ToastUtil.showToast(getString(R.string.dev_unline));
                    return;
                }
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    // Request code 1000 sends the result to onActivityResult, which sets
                    // isWhitteState and the row text from the "Whitetip" extra.
                    Intent intentwhite = new Intent(this, Old_DevWhiteActivity.class);
                    intentwhite.putExtra("device_info", device);
                    intentwhite.putExtra("isWhitteState", isWhitteState);
                    startActivityForResult(intentwhite, 1000);
                }
                break;
            case R.id.humen_set: //人形智能框选
                if (device.getOnline() == 0) {
                    ToastUtil.showToast(getString(R.string.dev_unline));
                    return;
                }
                // The tag is set by HumenShapeCallback. When it is neither "on" nor "off", the tap
                // does nothing.
                String isHumen = (String) humenSet.getTag();
                if ("on".equals(isHumen)) {
                    // isClickHumen is set before the manager call, so the get callback shows the
                    // requested state instead of the device's reported value.
                    isClickHumen = 2;
                    if (humenManager != null) {
                        humenManager.setShapeBoxConfig(device.getSn(), false);
                    }
                } else if ("off".equals(isHumen)) {
                    isClickHumen = 1;
                    if (humenManager != null) {
                        humenManager.setShapeBoxConfig(device.getSn(), true);
                    }
                }
                break;
            case R.id.siv_relive_rl:
                if (device.getOnline() == 0) {
                    ToastUtil.showToast(getString(R.string.dev_unline));
                    return;
                }
                // The dialog is built once. Its confirm button runs refreshDeviceStateAsync, which
                // sends configRestore off the UI thread.
                if (ruleAlertDialog == null) {
                    ruleAlertDialog = new RuleDialog(this).create()
                            .setCancelable(false)
                            .setTitle(getString(R.string.dev_re_rl))
                            .setMessage(getString(R.string.dev_re_content))
                            .setPositiveButton(getString(R.string.label_ok), view1 -> refreshDeviceStateAsync(view1))
                            .setNegativeButton(getString(R.string.label_cancel), null);
                }
                ruleAlertDialog.show();
                break;
            case R.id.siv_alert_mode:
                if (device.getOnline() == 0) {
                    ToastUtil.showToast(getString(R.string.dev_unline));
                    return;
                }
                Intent ia = new Intent(this, AlertModelBaseActivity.class);
                ia.putExtra("device", device);
                startActivity(ia);
                break;
            case R.id.siv_infrared_image_model://红外镜像模式
                if (device.getOnline() == 0) {
                    ToastUtil.showToast(getString(R.string.dev_unline));
                    return;
                }
                Intent intent = new Intent(this, InfraredVideoModelActivity.class);
                intent.putExtra("device", device);
                // When this screen returns, onActivityResult shows loading and fetches the
                // graphics mode again, which updates the infrared image row.
                startActivityForResult(intent, INFRARED_IMAGE_MODEL_CODE);
                break;
            case R.id.light_chepai: //车牌灯
                if (device.getOnline() == 0) {
                    ToastUtil.showToast(getString(R.string.dev_unline));
                    return;
                }
                // An "off" tag sends acoustooptic set 3 and records 3; an "on" tag sends set 2 and
                // records 2. Reply 3334 then flips the switch from the recorded value.
                loadingDialog.showLoading();
                String chepai = (String) lightChepai.getTag();
                if ("off".equals(chepai)) {
                    isSetChepei = 3;
                    threadPool.execute(new Runnable() {
                        @Override
                        public void run() {
                            MNJni.RequestWithMsgTunnel(device.getSn(), CommandTemplates.acoustoopticSet3);
                        }
                    });
                } else if ("on".equals(chepai)) {
                    isSetChepei = 2;
                    threadPool.execute(new Runnable() {
                        @Override
                        public void run() {
                            MNJni.RequestWithMsgTunnel(device.getSn(), CommandTemplates.acoustoopticSet2);
                        }
                    });
                }
                break;
            default:
                break;

        }
    }

    /**
     * 设备逻辑回调
     */
    public void refreshUi(final int dwAlarmType, final JSONObject result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Logger.logInt(TAG, dwAlarmType);
                    switch (dwAlarmType) {
                        case 101: //夏令时状态设置
                            try {
                                // Reads DST enable and the start and end years through Gson. The
                                // start command is built for day 1 of month 1 at 00:00 of the
                                // start year. The end command is built for day 31 of month 12 at
                                // 23:59 of the end year. A parse failure is only logged, which
                                // leaves both commands unchanged.
                                Gson gson = new Gson();
                                DaylightBean daylight_bean = gson.fromJson(result.toString(), DaylightBean.class);
                                DaylightBean.ParamsBean.TableBean table = daylight_bean.getParams().getTable();
                                boolean bEnable = table.isDSTEnable();
                                int yearStart = table.getDSTStart().getYear();
                                int yearEnd = table.getDSTEnd().getYear();
                                Logger.i("TimeZone", "101" + yearStart + ",," + yearEnd + ",," + bEnable);
                                setMNSummerTime = "{\"id\":103,\"method\":\"configManager.setConfig\",\"params\":" +
                                        "{\"name\":\"Locales.DSTStart\",\"table\":{\"Day\":1,\"Minute\":0," +
                                        "\"Year\":" + yearStart + ",\"Hour\":0,\"Week\":0,\"Month\":1}}}";
                                setMNSummerTimeEnd = "{\"id\":104,\"method\":\"configManager.setConfig\",\"params\":{\"name\":" +
                                        "\"Locales.DSTEnd\",\"table\":{\"Day\":31,\"Minute\":59,\"Year\":" + yearEnd + "," +
                                        "\"Hour\":23,\"Week\":0,\"Month\":12}}}";
                                if (bEnable == true) {
                                    Logger.i("101", "101" + bEnable);
                                    settingDayLightNew.setRightText(getString(R.string.dev_daylight_dialog_on));
                                } else {
                                    Logger.i("101", "101" + bEnable);
                                    settingDayLightNew.setRightText(getString(R.string.dev_daylight_dialog_off));
                                }
                            } catch (Exception e) {
                                Logger.i("101", "101设备返回错误数据");
                            }
                            break;
                        case 102: //夏令时设置
                            // Reply to the daylight set. The label comes from isDayLight, not from
                            // the reply content.
                            if (isDayLight) {
                                settingDayLightNew.setRightText(getString(R.string.dev_daylight_dialog_on));
                            } else {
                                settingDayLightNew.setRightText(getString(R.string.dev_daylight_dialog_off));
                            }
                            break;
                        case 155: //时区设置
                            // params is a JSON string that holds table. For example, with 3 zone
                            // entries, TimeZone 1 shows entry 1's text before "|", and TimeZone 3
                            // shows entry 2. An empty array leaves the row unchanged.
                            String params159 = result.getString("params");
                            JSONObject jsonobj3 = new JSONObject(params159);
                            JSONObject localitable = new JSONObject(jsonobj3.getString("table"));
                            myZone = localitable.getInt("TimeZone");
                            if (zoneCitys.length > 0) {
                                if (myZone < zoneCitys.length) {
                                    String city = zoneCitys[myZone];
                                    String city2 = city.split("\\|")[0];
                                    setZone.setRightText(city2);
                                } else {
                                    if (myZone > 0) {
                                        String city = zoneCitys[myZone - 1];
                                        String city2 = city.split("\\|")[0];
                                        setZone.setRightText(city2);
                                    }
                                }
                            }
                            break;
                        case 153: //language 语言
                            Logger.i(TAG, "语言 result : " + result.toString());
                            // Stores the device language per serial in the "LANG" prefs under
                            // "LANG" plus the serial, and in AppConfig.devLanguage for other
                            // screens.
                            String params = result.getString("params");
                            JSONObject jsonobj = new JSONObject(params);
                            String table = jsonobj.getString("table");
                            SpUtils.putString("LANG", "LANG" + device.getSn(), table);
                            AppConfig.devLanguage = table;
                            break;
                        case 230: //制式
                            Logger.i(TAG, "制式 result : " + result.toString());
                            // Stores the video standard per serial in the "PAL" prefs under "PAL"
                            // plus the serial, and in AppConfig.videoStandard.
                            String params15 = result.getString("params");
                            JSONObject jsonobj2 = new JSONObject(params15);
                            String table2 = jsonobj2.getString("table");
                            SpUtils.putString("PAL", "PAL" + device.getSn(), table2);
                            AppConfig.videoStandard = table2;
                            break;
                        case 164:  //网络指示灯
                            String params164 = result.getString("params");
                            JSONObject json164 = new JSONObject(params164);
                            JSONObject netLightTable = new JSONObject(json164.getString("table"));
                            // Enable may arrive as a boolean or as an integer. If getBoolean
                            // throws, the integer 1 counts as on and any other integer as off.
                            try {
                                breathLamp = netLightTable.getBoolean("Enable");
                            } catch (JSONException e) {
                                breathLamp = netLightTable.getInt("Enable") == 1;
                            }
                            if (breathLamp) {
                                breathingLamp.setTag("on");
                                breathingLamp.setRightImg(R.mipmap.st_switch_on);
                            } else {
                                breathingLamp.setTag("off");
                                breathingLamp.setRightImg(R.mipmap.st_switch_off);
                            }
                            break;
                        case 165:  //呼吸灯
                            Logger.i("Old_DevCameraSetActivity", "呼吸灯 设置165");
                            // The set reply closes the loading and applies the value requested in
                            // breathLamp. The reply's result field is not checked. The state is
                            // stored in "isLamp" so onCreate can show it on the next open.
                            checkReqFinish();
                            if (breathLamp) {
                                breathingLamp.setTag("on");
                                breathingLamp.setRightImg(R.mipmap.st_switch_on);
                                SpUtils.putString("isLamp", device.getSn(), "on");
                            } else {
                                breathingLamp.setTag("off");
                                breathingLamp.setRightImg(R.mipmap.st_switch_off);
                                SpUtils.putString("isLamp", device.getSn(), "off");
                            }
                            break;
                        case 300: //红外 0关 3开 1自动
                            // The night vision row becomes visible only when the query succeeded.
                            // A table value of 0 shows close, 1 auto and 3 open; other values
                            // leave the text and tag unchanged.
                            if (result.getBoolean("result")) {
                                devModelEye.setVisibility(View.VISIBLE);
                            }
                            String params3 = result.getString("params");
                            Logger.i(TAG, "300 红外" + params3);
                            JSONObject json3 = new JSONObject(params3);
                            int type = json3.getInt("table");
                            if (type == 0) {
                                devModelEye.setTag("off");
                                devModelEye.setRightText(getString(R.string.set_close));
                            } else if (type == 1) {
                                devModelEye.setTag("auto");
                                devModelEye.setRightText(getString(R.string.set_auto));
                            } else if (type == 3) {
                                devModelEye.setTag("on");
                                devModelEye.setRightText(getString(R.string.set_open));
                            }
                            // Devices using the infrared image row keep the night vision row
                            // hidden, even after a successful query.
                            if (DeviceAbilityChecker.isModel1And4Supported(device)) {
                                devModelEye.setVisibility(View.GONE);
                            }
                            break;
                        case 301: //红外设置
                            // Reply to setDayNightColor. When the dialog exists, it syncs the
                            // dialog and row to typeEye and dismisses it. The success toast is
                            // shown whatever the reply's result field says.
                            if (eyeModelDialog != null) {
                                if (typeEye == 0) {
                                    eyeModelDialog.selectNightOff();
                                    devModelEye.setRightText(getString(R.string.set_close));
                                    eyeModelDialog.dismiss();
                                } else if (typeEye == 1) {
                                    eyeModelDialog.selectAuto();
                                    devModelEye.setRightText(getString(R.string.set_auto));
                                    eyeModelDialog.dismiss();
                                } else if (typeEye == 3) {
                                    eyeModelDialog.selectNightOn();
                                    devModelEye.setRightText(getString(R.string.set_open));
                                    eyeModelDialog.dismiss();
                                }
                            }
                            ToastUtil.showToast(getString(R.string.set_camera_succ));
                            break;
                        case 612: //白光灯模式
                            Logger.i("DevCameraSetActivity", "612白光灯" + result.toString());
                            String params5 = result.getString("params");
                            JSONObject json5 = new JSONObject(params5);
                            try {
                                // A true definition marks the white light as present and hides the
                                // night vision row. False hides the white light row and shows
                                // night vision only for devices not on the infrared image path. A
                                // missing or non-boolean definition also hides the white light
                                // row.
                                Boolean definition = json5.getBoolean("definition");
                                if (definition) {
                                    devModelEye.setVisibility(View.GONE);
                                    haveWhite = true;
                                } else {
                                    whiteLight.setVisibility(View.GONE);
                                    if (!DeviceAbilityChecker.isModel1And4Supported(device)) {
                                        devModelEye.setVisibility(View.VISIBLE);
                                    }
                                    haveWhite = false;
                                }
                            } catch (JSONException e) {
                                whiteLight.setVisibility(View.GONE);
                                haveWhite = false;
                            }
                            break;
                        case 616:  //车牌模式
                            Logger.i("DevCameraSetActivity", "車牌模式616：" + result.toString());
                            String params616 = result.getString("params");
                            JSONObject definiteObj616 = new JSONObject(params616);
                            try {
                                // Because results are posted to the UI thread in array order,
                                // haveWhite here reflects reply 612 only if that result came
                                // earlier in this reply or in an earlier one.
                                boolean definite616 = definiteObj616.getBoolean("definition");
                                if (definite616) {
                                    chepaiFlg = true;
                                    if (isRedLight == 1 && !haveWhite) {
                                        lightChepai.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    chepaiFlg = false;
                                }
                            } catch (Exception e) {
                                chepaiFlg = false;
                            }
                            break;
                        case 617: //警戒模式
                            Logger.i("DevCameraSetActivity", "警戒模式617：" + result.toString());
                            String params617 = result.getString("params");
                            JSONObject definiteObj614 = new JSONObject(params617);
                            try {
                                // False, missing or non-boolean definition hides the alert action
                                // row. A true value leaves the row's visibility as it is.
                                definitionAlert = definiteObj614.getBoolean("definition");
                                if (definitionAlert) {
                                    definitionAlert = true;
                                } else {
                                    alertAction.setVisibility(View.GONE);
                                    definitionAlert = false;
                                }
                            } catch (Exception e) {
                                alertAction.setVisibility(View.GONE);
                                definitionAlert = false;
                            }
                            break;
                        case 410: //图像翻转状态
                            String params9 = result.getString("params");
                            JSONObject json9 = new JSONObject(params9);
                            boolean bEnable9;
                            try {
                                // table may be a boolean or an integer. If getBoolean throws, the
                                // integer 1 counts as true. false shows the top label and true
                                // shows the down label.
                                bEnable9 = json9.getBoolean("table");
                            } catch (JSONException e) {
                                bEnable9 = json9.getInt("table") == 1;
                            }
                            if (bEnable9 == false) {
                                settingLook.setRightText(getResources().getString(R.string.set_top));
                            } else if (bEnable9 == true) {
                                settingLook.setRightText(getResources().getString(R.string.set_down));
                            }
                            break;
                        case 411: //设置结果
                            // A false result shows the failure toast. A true result changes
                            // nothing.
                            if (result.getBoolean("result") == false) {
                                ToastUtil.showToast(getString(R.string.set_camera_fied));
                            }
                            break;
                        case 412: //设置结果
                            if (result.getBoolean("result") == false) {
                                ToastUtil.showToast(getString(R.string.set_camera_fied));
                            }
                            break;
                        case 3333:  //白光灯
                            Logger.i("DevCameraSetActivity", "声光设置获取333" + result.toString());
                            // A false result, an empty table or the text "null" hides the white
                            // light row. Otherwise Mode 0 to 5 sets isWhitteState and the row
                            // label. Mode 2 also shows the plate switch as off, and Mode 3 shows
                            // it as on and sets chepaiFlg. Other Mode values show the row without
                            // changing its text.
                            boolean isIsoptic = result.getBoolean("result");
                            if (!isIsoptic) {
                                whiteLight.setVisibility(View.GONE); //白光灯
                            } else {
                                String vstandard = result.getString("params");
                                String table3 = new JSONObject(vstandard).getString("table");
                                if (!TextUtils.isEmpty(table3) && !"null".equals(table3)) {
                                    whiteLight.setVisibility(View.VISIBLE);//白光灯
                                    int mode = new JSONObject(table3).getInt("Mode");
                                    if (mode == 0) {
                                        isWhitteState = 0;
                                        whiteLight.setRightText(getString(R.string.set_sw_0));
                                    } else if (mode == 1) {
                                        isWhitteState = 1;
                                        whiteLight.setRightText(getString(R.string.set_sw_1));
                                    } else if (mode == 2) {
                                        isWhitteState = 2;
                                        whiteLight.setRightText(getString(R.string.set_sw_2));
                                        lightChepai.setRightImg(R.mipmap.st_switch_off);
                                    } else if (mode == 3) {//Mode == 3：车牌；
                                        isWhitteState = 3;
                                        whiteLight.setRightText(getString(R.string.dev_chepai));
                                        chepaiFlg = true;
                                        lightChepai.setRightImg(R.mipmap.st_switch_on);
                                    } else if (mode == 4) {//报警模式
                                        isWhitteState = 4;
                                        whiteLight.setRightText(getString(R.string.dev_alarm_mode));
                                    } else if (mode == 5) {//时间模式
                                        isWhitteState = 5;
                                        whiteLight.setRightText(getString(R.string.dev_time_model));
                                    }
                                } else {
                                    whiteLight.setVisibility(View.GONE); //白光灯
                                }
                            }
                            break;
//车牌灯
                        case 3334:
                            // The reply content is not read. The switch flips from isSetChepei: 2,
                            // sent from an "on" tag, becomes "off", and 3 becomes "on". The
                            // loading is closed by OnEtsTunnel before this runs.
                            if (isSetChepei == 2) {
                                lightChepai.setTag("off");
                                lightChepai.setRightImg(R.mipmap.st_switch_off);
                            } else if (isSetChepei == 3) {
                                lightChepai.setTag("on");
                                lightChepai.setRightImg(R.mipmap.st_switch_on);
                            }
                            break;
                        case 158: //图像翻转设置结果
                            // On success, idString chooses the label: 40000 selects top and 50000
                            // selects down. The toast and dismiss follow whatever idString holds,
                            // and a false result shows only the failure toast.
                            if (result.getBoolean("result")) {
                                if (idString == 40000) {
                                    if (cameraDialog != null) {
                                        cameraDialog.selectTop();
                                    }
                                    settingLook.setRightText(getResources().getString(R.string.set_top));
                                } else if (idString == 50000) {
                                    if (cameraDialog != null) {
                                        cameraDialog.selectDown();
                                    }
                                    settingLook.setRightText(getResources().getString(R.string.set_down));
                                }
                                ToastUtil.showToast(getString(R.string.set_camera_succ));
                                if (cameraDialog != null) {
                                    cameraDialog.dismiss();
                                }
                            } else {
                                ToastUtil.showToast(getString(R.string.set_camera_fied));
                            }
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void OnEtsTunnel(String peerID, String message, int i) {
        // Replies from other devices are ignored, but they still close the loading, because every
        // listener gets every tunnel message.
        if (!peerID.equals(device.getSn())) {
            Logger.i(TAG, "不是当前设备返回的数据");
            checkReqFinish();
            return;
        }
        try {
            JSONObject json = new JSONObject(message);
            Logger.i(TAG, "命令返回" + json);
            int idresult = json.getInt("id");
            // Each of the multicall ids used here (20000, 30000, 40000, 50000) has a params array
            // of JSON strings. Each string is parsed and sent to refreshUi by its own inner id.
            // Loading is closed before the results are applied.
            if (idresult == 20000) {
                Logger.i(TAG, "20000,," + message);
                checkReqFinish();
                JSONArray params = json.getJSONArray("params");
                for (int i1 = 0; i1 < params.length(); i1++) {
                    String jsonobj_string = params.getString(i1);
                    JSONObject result = new JSONObject(jsonobj_string);
                    int dwAlarmType = result.getInt("id");
                    refreshUi(dwAlarmType, result);
                }
            } else if (idresult == 22000) {
                Logger.i(TAG, "22000,," + message);
                checkReqFinish();

            } else if (idresult == 30000) {
                Logger.i(TAG, "30000,," + message);
                checkReqFinish();
                JSONArray params = json.getJSONArray("params");
                for (int i1 = 0; i1 < params.length(); i1++) {
                    String jsonobj_string = params.getString(i1);
                    JSONObject result = new JSONObject(jsonobj_string);
                    int dwAlarmType = result.getInt("id");
                    refreshUi(dwAlarmType, result);
                }

            } else if (idresult == 40000) {
                Logger.i(TAG, "40000,," + message);
                checkReqFinish();
                JSONArray params = json.getJSONArray("params");
                for (int i1 = 0; i1 < params.length(); i1++) {
                    String jsonobj_string = params.getString(i1);
                    JSONObject result = new JSONObject(jsonobj_string);
                    int dwAlarmType = result.getInt("id");
                    refreshUi(dwAlarmType, result);
                }

            } else if (idresult == 50000) {
                Logger.i(TAG, "50000," + message);
                checkReqFinish();
                JSONArray params = json.getJSONArray("params");
                for (int i1 = 0; i1 < params.length(); i1++) {
                    String jsonobj_string = params.getString(i1);
                    JSONObject result = new JSONObject(jsonobj_string);
                    int dwAlarmType = result.getInt("id");
                    refreshUi(dwAlarmType, result);
                }

            } else {
                // A single-command reply, such as 165, 301 or 3334, is passed whole to refreshUi
                // under its top-level id.
                checkReqFinish();
                refreshUi(idresult, json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Closes the loading dialog if it exists. It is called on every tunnel reply, so the first
     * reply closes loading for every request still in flight.
     */
    public void checkReqFinish() {
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
    }

    /**
     * Shape box callback handed to HumenShapeBoxManager. It reaches the activity through a
     * WeakReference and touches nothing once the activity has been collected.
     */
    public static class HumenShapeCallback implements DeviceCallbacks.HumenShapeBoxCallback {
        public WeakReference<Old_DevCameraSetActivity> activityRef;

        public HumenShapeCallback(Old_DevCameraSetActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onGetHumenShapeBoxBack(HumenShapeBoxBean bean) {
            if (activityRef != null && activityRef.get() != null) {
                // Works only on a non-null, successful bean, and shows the row in that case. If
                // the user has tapped, isClickHumen 1 or 2 sets the switch. Otherwise the device's
                // HumenShapeBox flag sets the switch, and a null params leaves it unchanged.
                if (bean != null && bean.isResult()) {
                    activityRef.get().humenSet.setVisibility(View.VISIBLE);
                    HumenShapeBoxBean.ParamsBean params = bean.getParams();
                    if (activityRef.get().isClickHumen == 1) {
                        activityRef.get().humenSet.setRightImg(R.mipmap.st_switch_on);
                        activityRef.get().humenSet.setTag("on");
                    } else if (activityRef.get().isClickHumen == 2) {
                        activityRef.get().humenSet.setRightImg(R.mipmap.st_switch_off);
                        activityRef.get().humenSet.setTag("off");
                    } else if (params != null) {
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
        }

        @Override
        public void onSetHumenShapeBoxBack() {
            if (activityRef != null && activityRef.get() != null) {
                ToastUtil.showToastPosted(activityRef.get().getString(R.string.net_err_and_try));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            if (data == null) return;
            int whiteTipState = data.getIntExtra("Whitetip", -1);
            if (whiteTipState == 0) {
                isWhitteState = 0;
                whiteLight.setRightText(getString(R.string.set_sw_0));
            } else if (whiteTipState == 1) {
                isWhitteState = 1;
                whiteLight.setRightText(getString(R.string.set_sw_1));
            } else if (whiteTipState == 2) {
                isWhitteState = 2;
                whiteLight.setRightText(getString(R.string.set_sw_2));
            } else if (whiteTipState == 3) {
                isWhitteState = 3;
                whiteLight.setRightText(getString(R.string.dev_chepai));
            } else if (whiteTipState == 4) {
                isWhitteState = 4;
                whiteLight.setRightText(getString(R.string.dev_alarm_mode));
            } else if (whiteTipState == 5) {
                isWhitteState = 5;
                whiteLight.setRightText(getString(R.string.dev_time_model));
            }
        } else if (INFRARED_IMAGE_MODEL_CODE == requestCode) {
            if (loadingDialog != null) {
                loadingDialog.showLoading();
            }
            getGraphicsModeConfig();
        }
    }

    /**
     * Request code for the infrared image screen, checked in onActivityResult.
     */
    private final int INFRARED_IMAGE_MODEL_CODE = 1001;

    public void getLowPowerWorkModel() {
        // Shows the row only on a successful reply with params. Mode 0 shows tv_low_power_mode_t,
        // 1 normal and 3 micropower. Other modes show the row but leave its text as it was.
        AlertConfigApi.getLowPowerWorkMode(this, device.getSn(), new BaseObserver<WorkModeBean>() {
            @Override
            public void onResult(boolean result, WorkModeBean workBean) {
                if (workBean != null && workBean.isResult() && workBean.getParams() != null) {
                    settingWorkModel.setVisibility(View.VISIBLE);
                    workModel = workBean.getParams().getWorkMode();
                    if (workModel == 0) {// 工作模式:0=低功耗模式；1=正常模式；3=微功耗模式
                        settingWorkModel.setRightText(getString(R.string.tv_low_power_mode_t));
                    } else if (workModel == 1) {
                        settingWorkModel.setRightText(getString(R.string.tv_normal_mode));
                    } else if (workModel == 3) {
                        settingWorkModel.setRightText(getString(R.string.tv_micropower_mode));
                    }
                }
            }
        });
    }

    public void setLowPowerWorkModel(int mode) {
        // Stores mode only after the device confirms. For example, mode 3 would be stored and
        // labeled with the normal text, because every nonzero mode takes that branch. A failed or
        // null reply shows the retry toast.
        AlertConfigApi.setLowPowerWorkMode(this, device.getSn(), mode, new BaseObserver<DevSetBaseBean>() {
            @Override
            public void onResult(boolean result, DevSetBaseBean bean) {
                if (bean != null && bean.isResult()) {
                    workModel = mode;
                    if (workModel == 0) {
                        settingWorkModel.setRightText(getString(R.string.tv_low_power_mode_t));
                    } else {
                        settingWorkModel.setRightText(getString(R.string.tv_normal_mode));
                    }
                } else {
                    ToastUtil.showToast(getString(R.string.net_err_and_try));
                }
            }
        });
    }

    public void getGraphicsModeConfig() {
        // A "Color" type shows set_sw_1 and any other type shows set_sw_0. A null or failed reply
        // leaves the text unchanged. Loading is closed in every case, which also ends the loading
        // shown by onActivityResult.
        AlertConfigApi.getGraphicsMode(this, device.getSn(), new BaseObserver<GraphicsModeBean>() {
            @Override
            public void onResult(boolean result, GraphicsModeBean bean) {
                if (bean != null && bean.isResult() && bean.getParams() != null) {
                    if ("Color".equals(bean.getParams().getType())) {
                        sivInfraredImageModel.setRightText(getString(R.string.set_sw_1));
                    } else {
                        sivInfraredImageModel.setRightText(getString(R.string.set_sw_0));
                    }
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissLoading();
                }
            }
        });
    }
}
