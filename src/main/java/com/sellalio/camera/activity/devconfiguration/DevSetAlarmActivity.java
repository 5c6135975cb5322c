/*
 * Shows and edits the alarm push settings of one device, which comes in as the "device" intent
 * extra. onCreate builds one helper or manager per feature and calls getViewData, which reads the
 * cloud-record config and the push config; initDefoultData then shows or hides rows by device
 * ability and starts the device-side reads. Most switches show on only when the feature's bit in
 * alarmOptions and the device-side enable flag read back for that feature are both set. A tap
 * flips the bit, sometimes also enables the feature on the device, and writes the push config
 * through setPushconfig. The flags initReqSDK and initReqHttp mark the device-side and HTTP
 * request families as done, and checkReqFinish closes the loading dialog once both are set;
 * EventBus ChannelState events from other screens re-sync switches.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.dev.config.bean.AlarmCloudRecordBean;
import com.dev.config.bean.AlarmCloudRecordNvrBean;
import com.dev.config.bean.AlarmCloudRecordNvrSetBean;
import com.dev.config.bean.BlineDetectBean;
import com.dev.config.bean.DetectRegion;
import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.DevSetMoreBaseBean;
import com.dev.config.bean.ExternAlarmBean;
import com.dev.config.bean.FaceBean;
import com.dev.config.bean.FaceDetectBean;
import com.dev.config.bean.FaceDetectNvrBean;
import com.dev.config.bean.FireAlarmAreaBean;
import com.dev.config.bean.HumenDetectBean;
import com.dev.config.bean.LocationMobileBean;
import com.dev.config.bean.MotionDetect;
import com.dev.config.bean.MotionDetectBean;
import com.dev.config.bean.MotionDetectNvrBean;
import com.dev.config.bean.PersonAreaAlarmBean;
import com.dev.config.bean.PersonCrossingLineBean;
import com.dev.config.bean.PositionShiftBean;
import com.dev.config.bean.RadarAlarmBean;
import com.google.gson.Gson;
import com.prilalix.views.CompoundSwitchView;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.devconfiguration.ai.AIControlModel;
import com.sellalio.camera.activity.devconfiguration.ai.AIPackageResponse;
import com.sellalio.camera.activity.devconfiguration.ai.Data;
import com.sellalio.camera.activity.devconfiguration.ai.SupportAlarmType;
import com.sellalio.camera.activity.devconfiguration.areas.DevSetAlarmAreaActivity;
import com.sellalio.camera.activity.devconfiguration.areas.FireAlarmAreaActivity;
import com.sellalio.camera.activity.devconfiguration.areas.PersonCrossingAlarmAreaActivity;
import com.sellalio.camera.activity.devconfiguration.areas.PersonCrossingLineActivity;
import com.sellalio.camera.activity.devconfiguration.msgtip.NotifyDirectionsActivity;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.DevpushConfigBean;
import com.sellalio.camera.dialog.NotificationReminderDialog;

import app.livedata.CustomizeBgsObserver;

import app.common.AlarmOptions;

import app.callback3.DevPushConfigCallback;

import app.model.ChannelState;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.camera.support.ClickTracker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.AppConfig;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtil;
import app.util.DateUtil;
import app.util.NotificationPermission;

import app.api3.DevPushConfigHelper;

import app.ability.DeviceTypeChecker;

import app.ability.DeviceAbilityChecker;

import app.dialog.RuleDialog;

import app.popup.LoadingDialog;

import app.ai.update.AiUpdatingStateProgressManager;

import observer.BaseObserver;

import app.devconfig.AlarmCloudRecordHelper;
import app.devconfig.BlindDetectManager;
import app.devconfig.DetectRegionController;
import app.devconfig.DeviceCallbacks;
import app.devconfig.FaceDetectManager;
import app.devconfig.HumenShapeDetectManager;
import app.devconfig.MotionDetectManager;
import app.devconfig.MotionTrackHelper;
import app.devconfig.PositionShiftManager;
import app.devconfig.AlertConfigApi;

/**
 * Acts as its own listener for push-config read and write results (DevPushConfigCallback),
 * occlusion-detect results (BlindDetectCallback) and motion-track results
 * (LocationMobileCallback); the other features report through the inner callback classes or
 * anonymous observers defined below.
 */
public class DevSetAlarmActivity extends BaseActivity implements DevPushConfigCallback,
        DeviceCallbacks.BlindDetectCallback, DeviceCallbacks.LocationMobileCallback {

    public static final String TAG = DevSetAlarmActivity.class.getSimpleName();
    @BindView(R.id.tv_push_set_title)
    public TextView tvPushSetTitle;
    @BindView(R.id.tv_push_set_description)
    public TextView tvPushSetDescription;
    @BindView(R.id.csv_external_alarm_switch)
    public CompoundSwitchView csvExternalAlarmSwitch;
    @BindView(R.id.csv_box_alarm_switch)
    public CompoundSwitchView csvBoxAlarmSwitch;
    @BindView(R.id.csv_cry_detection_switch)
    public CompoundSwitchView csvCryDetectionSwitch;
    @BindView(R.id.csv_fire_alarm_area_switch)
    public CompoundSwitchView csvFireAlarmAreaSwitch;
    @BindView(R.id.csv_attendance_news_switch)
    public CompoundSwitchView csvAttendanceNewsSwitch;
    @BindView(R.id.csv_humanoid_detection_switch)
    public CompoundSwitchView csvHumanoidDetectionSwitch;
    @BindView(R.id.csv_person_crossing_line_switch)
    public CompoundSwitchView csvPersonCrossingLineSwitch;
    @BindView(R.id.csv_person_area_alarm_switch)
    public CompoundSwitchView csvPersonAreaAlarmSwitch;
    @BindView(R.id.csv_occlusion_alarm_switch)
    public CompoundSwitchView csvOcclusionAlarmSwitch;
    @BindView(R.id.csv_human_pir_switch)
    public CompoundSwitchView csvHumanPirSwitch;
    @BindView(R.id.csv_position_shift_switch)
    public CompoundSwitchView csvPositionShiftSwitch;
    @BindView(R.id.csv_human_radar_switch)
    public CompoundSwitchView csvHumanRadarSwitch;
    /**
     * The ll...Lay containers are shown or hidden as a whole per feature and ability, while the
     * matching siv rows open the area or line editor screens; the fire row's siv entry is hidden
     * separately even when its container is visible.
     */
    @BindView(R.id.ll_fire_alarm_lay)
    public LinearLayout llFireAlarmLay;
    @BindView(R.id.siv_fire_alarm_area_detection)
    public SettingItemView sivFireAlarmAreaDetection;
    @BindView(R.id.ll_person_crossing_line_lay)
    public LinearLayout llPersonCrossingLineLay;
    @BindView(R.id.siv_person_crossing_line_detection)
    public SettingItemView sivPersonCrossingLineDetection;
    @BindView(R.id.ll_person_area_alarm_lay)
    public LinearLayout llPersonAreaAlarmLay;
    @BindView(R.id.siv_person_area_alarm_detection)
    public SettingItemView sivPersonAreaAlarmDetection;
    @BindView(R.id.set_advanced_settings)
    public SettingItemView setAdvancedSettings;
    @BindView(R.id.csv_face_recognition_switch)
    public CompoundSwitchView csvFaceRecognitionSwitch;
    @BindView(R.id.csv_motion_detection_switch)
    public CompoundSwitchView csvMotionDetectionSwitch;
    @BindView(R.id.ll_notify_dir_lay)
    public LinearLayout llNotifyDirLay;

    /**
     * Tapping rlSetpushtimeLay opens the push-time editor with request code 6000, and tvPushtime
     * shows the summary built by setPushTimeView or the all-day text.
     */
    @BindView(R.id.rl_setpushtimeLay)
    public RelativeLayout rlSetpushtimeLay;
    @BindView(R.id.tv_pushtime)
    public TextView tvPushtime;
    /**
     * sisSensitivity shows the push level mSensitivity (1, 2 or 3), while
     * sivMotionDetectionSensitivity shows the device motion sensitivity field sensitivity (1, 50
     * or 100); the two use different scales.
     */
    @BindView(R.id.sis_sensitivity)
    public SettingItemView sisSensitivity;
    @BindView(R.id.siv_motion_detection_sensitivity)
    public SettingItemView sivMotionDetectionSensitivity;
    /**
     * rlSetAlarmAreaLay is visible only while ivAlarmSwitch carries the "on" tag, so the area
     * editor can be reached only with region detection enabled.
     */
    @BindView(R.id.rl_set_alarmArea_lay)
    public RelativeLayout rlSetAlarmAreaLay;
    @BindView(R.id.ll_alarmArea_lay)
    public LinearLayout llAlarmAreaLay;
    @BindView(R.id.rl_check_move_lay)
    public LinearLayout rlCheckMoveLay;
    @BindView(R.id.ll_alarmArea_switch_lay)
    public RelativeLayout llAlarmAreaSwitchLay;

    /**
     * The string tag "on" or "off" on cloudIg, not the image, is what clickCloud reads to decide
     * the next state of the cloud-record toggle.
     */
    @BindView(R.id.cloud_v)
    public RelativeLayout cloudV;
    @BindView(R.id.cloud_ig)
    public ImageView cloudIg;

    /**
     * Like cloudIg, ivAlarmSwitch keeps its state as the "on"/"off" tag; the region click path and
     * RegionCallback both read and flip that tag.
     */
    @BindView(R.id.iv_alarm_switch)
    public ImageView ivAlarmSwitch;
    @BindView(R.id.iv_more)
    public ImageView ivMore;

    /**
     * Passed as the "DevPushConfig" extra to DevSetPushtimeActivity.
     */
    public DevpushConfigBean mPushConfigBean;
    private DevicesBean mDevice;
    /**
     * Shown before requests start; dismissed either by checkReqFinish when both request families
     * are done, or directly by set-result callbacks.
     */
    private LoadingDialog progressHUD;
    /**
     * initReqSDK means the pending device-side request has answered and initReqHttp means the
     * push-config request has answered; a path that issues no request of one kind sets that flag
     * to true up front so checkReqFinish does not wait for it.
     */
    private boolean initReqSDK = false;
    private boolean initReqHttp = false;
    /**
     * Device-side enable flags read from the device for face, occlusion, external alarm, humanoid
     * and radar or PIR; each one combines with its alarmOptions bit to decide a switch, and all
     * start false until the device answers.
     */
    private boolean smartCheckFaceSwitchTg = false;
    private boolean smartCheckShelterSwitchTg = false;
    private boolean externAlarmEnableSwitchTg = false;
    private boolean humenShapeDetectTg = false;
    private boolean humanRadarTg = false;

    /**
     * Device-side enable flags for position shift, person line crossing, person area and fire
     * area, combined with bits 0x2000, 0x4000, 0x8000 and 0x10000 respectively.
     */
    private boolean positionShiftEnable = false;
    private boolean personCrossingLineEnable = false;
    private boolean personCrossingAreaEnable = false;
    private boolean fireAreaEnable = false;
    /**
     * Push alert level from the push config, shown by setSensitivity; 1 is the default and also
     * what setSensitivity falls back to for unknown values.
     */
    private int mSensitivity = 1;
    /**
     * Bitmask of enabled push alarm types, loaded in onGetDevCfgV3Suc and masked by the device's
     * supported options. Per the click handlers: 2 motion, 4 humanoid, 8 occlusion, 0x10 and 0x20
     * face, 0x40 attendance, 0x100 cry, 0x200 box, 0x400 PIR, 0x800 external, 0x1000 radar, 0x2000
     * position shift, 0x4000 line crossing, 0x8000 area, 0x10000 fire.
     */
    private int alarmOptions = 0;
    /**
     * Callback objects are created at field initialisation so that onCreate can hand them to the
     * managers' constructors.
     */
    private AcRecordCallback acRecordCallBack = new AcRecordCallback();
    public DevPushConfigHelper devPushCfgHelper;
    private AlarmCloudRecordHelper recordConfigManager;
    private MotionDetectManager motionDetectManager;
    private MotionCallback mDetectCallBack = new MotionCallback();
    private FaceDetectManager faceDetectManager;
    private FaceCallback faceCallBack = new FaceCallback();
    private DetectRegionController detectRegionManager;
    private RegionCallback detectRegionCbk = new RegionCallback();
    /**
     * Region list from the last getDetectRegion answer, handed back unchanged when the region
     * switch is toggled; being static, it is shared with any code that reads
     * DevSetAlarmActivity.areaPointList and outlives this activity.
     */
    public static ArrayList<ArrayList<DetectRegion.ParamsBean.RegionBean>> areaPointList = new ArrayList<>();
    /**
     * Channel sent with the push config and used to pick the matching entry in NVR motion and face
     * results; it starts at 0 and is not changed in this class.
     */
    private int mChannelId = 0;
    /**
     * Cleared by applyFaceSupportState for codes 401, 402 and 421; while false, turning motion off
     * does not re-enable the face switch.
     */
    private boolean faceIsSupport = true;
    private boolean enableUpload = false;
    /**
     * Cloud record length sent with cloud-record writes; the single-device read path keeps it at
     * no less than 10.
     */
    private int mRecordTime = 10;
    private boolean enableMotionDetect = false;
    /**
     * Device motion sensitivity, shown as 100 high, 50 center or low otherwise, and reset to 0
     * when no motion config is available.
     */
    private int sensitivity = 0;
    private BlindDetectManager blineDetectManager;

    /**
     * True while PTZ motion tracking is on; a type-10-group device then asks to turn tracking off
     * before humanoid detection is enabled.
     */
    public boolean isLocation;
    private HumenShapeDetectManager humenShapeDetectManager;
    private MotionTrackHelper locationMobileConfigManager;
    /**
     * Static change marker, reset in onCreate and logged in onDestroy.
     */
    public static boolean hasChange = false;
    /**
     * Sub alarm types from the device's AI package; containing 2 allows the line-crossing row and
     * containing 3 allows the area row even without the device ability.
     */
    private List<Integer> sub_alarmType = new ArrayList<>();
    /**
     * Main alarm type from the AI package: 18 selects the fire layout, 11 the humanoid layout; it
     * is also passed to the advanced settings screen.
     */
    private int alarm_type;
    private AIControlModel aiControlModel;
    /**
     * Push sleep flag and ranges from the push config, sent back unchanged by setPushconfig; 0
     * means push all day.
     */
    private int mSleepenable = 0;
    private ArrayList<DevpushConfigBean.PushconfigBean.SleepTimeRangeBean> mSleepTimeRange = new ArrayList<>();
    private PositionShiftManager positionShiftManager;
    /**
     * Set once the push config has loaded. Device-side read callbacks that arrive earlier turn
     * their switch off because alarmOptions is still 0; onGetDevCfgV3Suc then re-applies every
     * switch from the flags those callbacks stored.
     */
    private boolean isGetDevConfigFinished = false;

    /**
     * Attendance has no device-side setting here, so only bit 0x40 is flipped and the push config
     * written; initReqSDK is set true because no device request is issued.
     */
    private void clickAttendanceSwitch() {
        progressHUD.show();
        initReqSDK = true;
        initReqHttp = false;
        if (csvAttendanceNewsSwitch.getSwitchState()) {
            csvAttendanceNewsSwitch.setSwitch(false);
            // Clearing keeps every other bit, e.g. 0x46 & ~0x40 = 0x06.
            alarmOptions = alarmOptions & (~0x40);
        } else {
            csvAttendanceNewsSwitch.setSwitch(true);
            alarmOptions = (alarmOptions | 0x40);
        }
        setPushconfig();
    }

    /**
     * Turning off only clears bit 4, leaving the device's humanoid detection as it is. Turning on
     * sets bit 4 and enables humanoid detection on the device, except that a type-10-group device
     * with motion tracking on first shows a dialog whose confirm button turns tracking off through
     * disableLocationMobile. The push config is written with the new bit straight away, whatever
     * the dialog outcome.
     */
    private void clickHanmanPushSwitch() {
        if (csvHumanoidDetectionSwitch.getSwitchState()) {
            alarmOptions = alarmOptions & (~4);
            Logger.info(TAG, "clickHanmanPushSwitch() 人形检测 ---> 关");
            csvHumanoidDetectionSwitch.setSwitch(false);
        } else {
            alarmOptions = (alarmOptions | 4);
            if (null != progressHUD) progressHUD.show();
            if (DeviceTypeChecker.isType10Group(mDevice)) {
                if (isLocation) {
                    new RuleDialog(this).create().setTitle(getString(R.string.tip_tips))
                            .setMessage(getString(R.string.tv_maitu_human))
                            .setPositiveButton(getString(R.string.confirm), v -> disableLocationMobile(v))
                            .setNegativeButton(getString(R.string.cancel_text), null)
                            .setNegativeTextColor(getResources().getColor(R.color.style_gray_1_text_color)).show();
                } else {
                    if (humenShapeDetectManager != null) {
                        humenShapeDetectManager.submitSetHumenDetect(mDevice.getSn(), true);
                    }
                }
            } else {
                // Non-type-10-group devices skip the tracking check and enable humanoid detection
                // directly; the result arrives in the onError handler installed by
                // initHumanDetectManager.
                humenShapeDetectManager.submitSetHumenDetect(mDevice.getSn(), true);
            }
        }
        setPushconfig();
    }

    /**
     * The View argument exists only to match the dialog's click listener; the tracking-off result
     * arrives in onLocationMobileSet or onLocationMobileErr, and the first of these then enables
     * humanoid detection.
     */
    private void disableLocationMobile(View v) {
        if (null != progressHUD) progressHUD.show();
        locationMobileConfigManager.setMotionTrack(mDevice.getSn(), false);
    }

    /**
     * Flips bit 2 and the switch; when turning on, it also enables motion detection on the device
     * with the current sensitivity. Turning off writes only the push config, not the device.
     */
    private void clickN2MotionDetection() {
        initReqHttp = false;
        if (null != progressHUD) progressHUD.show();
        if (!csvMotionDetectionSwitch.getSwitchState()) {
            enableMotionDetect = true;
            alarmOptions = (alarmOptions | 2);
            csvMotionDetectionSwitch.setSwitch(true);
            Logger.info("68ttt", "开启中：" + enableMotionDetect);
        } else {
            enableMotionDetect = false;
            alarmOptions = alarmOptions & (~2);
            csvMotionDetectionSwitch.setSwitch(false);
        }
        if (enableMotionDetect) {
            // Type 4 devices take a per-channel list: one MotionDetect entry for mChannelId is
            // sent and initReqSDK stays false until onSetNvrMotionDetectBack or its error callback
            // answers. Other types use the single-device call.
            if (mDevice.getType() == 4) {
                initReqSDK = false;
                ArrayList<MotionDetect> list = new ArrayList<>();
                MotionDetect detect = new MotionDetect();
                detect.setChannel(mChannelId);
                detect.setMotionDetect(enableMotionDetect);
                detect.setSensitivity(sensitivity);
                list.add(detect);
                motionDetectManager.setNvrMotionDetect(mDevice.getSn(), list);
            } else {
                initReqSDK = true;
                motionDetectManager.setMotionDetect(mDevice.getSn(), sensitivity, true);
            }
        }
        setPushconfig();
    }

    /**
     * Cry detection has no device-side setting here; only bit 0x100 is flipped and pushed, with
     * initReqSDK set true since nothing device-side is pending.
     */
    private void clickSoundPushSwitch() {
        if (!csvCryDetectionSwitch.getSwitchState()) {
            alarmOptions = alarmOptions | 0x100;
            csvCryDetectionSwitch.setSwitch(true);
        } else {
            alarmOptions = alarmOptions & (~0x100);
            csvCryDetectionSwitch.setSwitch(false);
        }
        initReqSDK = true;
        initReqHttp = false;
        if (null != progressHUD) progressHUD.show();
        setPushconfig();
    }

    /**
     * Box alarm is push-only: bit 0x200 is flipped and the push config written, with no loading
     * dialog or request flags touched here.
     */
    private void clickstrongBoxDetection() {
        if (csvBoxAlarmSwitch.getSwitchState()) {
            csvBoxAlarmSwitch.setSwitch(false);
            alarmOptions = alarmOptions & (~0x200);
        } else {
            csvBoxAlarmSwitch.setSwitch(true);
            alarmOptions = alarmOptions | 0x200;
        }
        setPushconfig();
    }

    /**
     * Enables or greys out the motion, face and push-time rows together, then forces the motion
     * and face switches off and clears the face flag in both cases.
     */
    private void exitChannelDev(boolean enabled) {
        if (enabled) {
            rlCheckMoveLay.setEnabled(true);
            csvFaceRecognitionSwitch.setEnabled(true);
            rlSetpushtimeLay.setEnabled(true);
            csvMotionDetectionSwitch.setTitleColor(ContextCompat.getColor(this, R.color.style_dark_text_color));
            csvFaceRecognitionSwitch.setTitleColor(ContextCompat.getColor(this, R.color.style_dark_text_color));
            tvPushSetTitle.setTextColor(ContextCompat.getColor(this, R.color.style_dark_text_color));
        } else {
            rlCheckMoveLay.setEnabled(false);
            csvFaceRecognitionSwitch.setEnabled(false);
            rlSetpushtimeLay.setEnabled(false);
            csvMotionDetectionSwitch.setTitleColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
            csvFaceRecognitionSwitch.setTitleColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
            tvPushSetTitle.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
        }
        csvMotionDetectionSwitch.setSwitch(false);
        csvFaceRecognitionSwitch.setSwitch(false);
        smartCheckFaceSwitchTg = false;
    }

    /**
     * Re-reads motion detect; the answer reaches MotionCallback.onMotionDetectBack, which redraws
     * the motion switch and sensitivity text.
     */
    private void getMotionDetectConfig() {
        if (motionDetectManager != null) {
            motionDetectManager.requestMotionDetect(mDevice.getSn());
        }
    }

    /**
     * Does nothing until initHumanDetectManager has created the manager; the answer reaches that
     * method's onSuccess.
     */
    private void getHumanDetectManager() {
        if (humenShapeDetectManager != null && mDevice != null) {
            humenShapeDetectManager.requestHumenDetectConfig(mDevice.getSn());
        }
    }

    /**
     * Creates a fresh manager each call, so calling it again replaces the earlier manager and
     * callback. onSuccess receives the read result; the set result from submitSetHumenDetect is
     * delivered to onError, which handles both success and failure.
     */
    private void initHumanDetectManager() {
        humenShapeDetectManager = new HumenShapeDetectManager();
        humenShapeDetectManager.setCallback(new DeviceCallbacks.KeyedCallback<HumenDetectBean, DevSetBaseBean>() {
            @Override
            public void onSuccess(HumenDetectBean bean) {
                if (bean!=null&&bean.isResult()&&bean.getParams()!=null) {
                    humenShapeDetectTg = bean.getParams().isHumenShapeDetect();
                    // Before the push config is known the switch is forced off and both sub-rows
                    // hidden; onGetDevCfgV3Suc later redraws them from humenShapeDetectTg.
                    if (isGetDevConfigFinished) {
                        if ((alarmOptions & 4) == 4
                                && humenShapeDetectTg) {
                            Logger.info(TAG, "onGetDataCallback() 人形检测 ---> 开");
                            csvHumanoidDetectionSwitch.setSwitch(true);
                        } else {
                            Logger.info(TAG, "onGetDataCallback() 人形检测 ---> 关");
                            csvHumanoidDetectionSwitch.setSwitch(false);
                        }

                        // The line-crossing row shows when either the device ability or the AI
                        // package's sub types (containing 2) allow it; the area row below uses
                        // ability sub 3 or sub type 3 the same way.
                        if (!DeviceAbilityChecker.isAlarmType11Sub2Supported(mDevice)
                                && !sub_alarmType.contains(2)) {
                            llPersonCrossingLineLay.setVisibility(View.GONE);
                        } else {
                            llPersonCrossingLineLay.setVisibility(View.VISIBLE);
                        }

                        if (!DeviceAbilityChecker.isAlarmType11Sub3Supported(mDevice)
                                && !sub_alarmType.contains(3)) {
                            llPersonAreaAlarmLay.setVisibility(View.GONE);
                        } else {
                            llPersonAreaAlarmLay.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Logger.info(TAG, "onGetDataCallback() 人形检测 2 ---> 关 ");
                        csvHumanoidDetectionSwitch.setSwitch(false);
                        llPersonCrossingLineLay.setVisibility(View.GONE);
                        llPersonAreaAlarmLay.setVisibility(View.GONE);
                    }
                }
            }

            // This path dismisses the dialog. If the set succeeded, it turns the humanoid switch on
            // and recomputes the crossing-line and area rows. It then re-reads motion and radar config so their
            // switches reflect the device after the humanoid change. Any exception is caught so a
            // half-built screen does not crash.
            @Override
            public void onError(DevSetBaseBean error) {
                try {
                    if (progressHUD!=null) {
                        progressHUD.dismiss();
                    }
                    if (error == null || !error.isResult()) {
                        ToastUtil.showToastPosted(getString(R.string.settings_failed));
                        return;
                    }
                    Logger.info(TAG,"onSetDataCallback() 人形检测 ---> 开");
                    csvHumanoidDetectionSwitch.setSwitch(true);
                    if (!DeviceAbilityChecker.isAlarmType11Sub2Supported(mDevice)
                            && !sub_alarmType.contains(2)) {
                        llPersonCrossingLineLay.setVisibility(View.GONE);
                    } else {
                        llPersonCrossingLineLay.setVisibility(View.VISIBLE);
                    }

                    if (!DeviceAbilityChecker.isAlarmType11Sub3Supported(mDevice)
                            && !sub_alarmType.contains(3)) {
                        llPersonAreaAlarmLay.setVisibility(View.GONE);
                    } else {
                        llPersonAreaAlarmLay.setVisibility(View.VISIBLE);
                    }
                    getMotionDetectConfig();
                    getRadarAlarm();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Turning on sets bit 0x2000 and also enables position shift on the device if the manager
     * exists; turning off only clears the bit.
     */
    private void clickPositionShiftSwitch() {
        if (csvPositionShiftSwitch.getSwitchState()) {
            csvPositionShiftSwitch.setSwitch(false);
            alarmOptions = alarmOptions & (~0x2000);
        } else {
            csvPositionShiftSwitch.setSwitch(true);
            alarmOptions = alarmOptions | 0x2000;

            if(positionShiftManager!= null) {
                positionShiftManager.saveShiftConfig(mDevice.getSn(), true);
            }
        }
        setPushconfig();
    }

    /**
     * Face detect results for single devices and NVRs. Each callback ends by marking the
     * device-side request done and calling checkReqFinish, so a face answer can close the loading
     * dialog once the push config is in.
     */
    public class FaceCallback implements DeviceCallbacks.FaceDetectCallback {

        private FaceCallback() {
        }

        @Override
        public void onGetFaceDetectBack(FaceDetectBean bean) {
            initReqSDK = true;
            if (bean != null && bean.getParams() != null) {
                smartCheckFaceSwitchTg = bean.getParams().isFaceDetection();
            }
            if (isGetDevConfigFinished && (alarmOptions & 0x10) == 0x10
                    && smartCheckFaceSwitchTg) {
                csvFaceRecognitionSwitch.setSwitch(true);
            } else {
                csvFaceRecognitionSwitch.setSwitch(false);
            }
            checkReqFinish();
        }

        @Override
        public void onGetFaceDetectErr() {
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
            initReqSDK = true;
            checkReqFinish();
        }

        /**
         * clickSmartFaceSwitch already set smartCheckFaceSwitchTg and the switch; on success the
         * switch is re-set from that flag, and on failure only a toast is shown, leaving the
         * switch as tapped.
         */
        @Override
        public void onSetFaceDetectBack(DevSetBaseBean bean) {
            if (bean.isResult()) {
                if (smartCheckFaceSwitchTg) {
                    smartCheckFaceSwitchTg = true;
                    csvFaceRecognitionSwitch.setSwitch(true);
                } else {
                    smartCheckFaceSwitchTg = false;
                    csvFaceRecognitionSwitch.setSwitch(false);
                }
            } else {
                ToastUtil.showToastPosted(getString(R.string.settings_failed));
            }
            initReqSDK = true;
            checkReqFinish();
        }

        @Override
        public void onSetFaceDetectErr() {
            ToastUtil.showToastPosted(getString(R.string.settings_failed));
            initReqSDK = true;
            checkReqFinish();
        }

        @Override
        public void onGetNvrFaceDetectErr() {
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
            initReqSDK = true;
            checkReqFinish();
        }

        /**
         * Walks the per-channel entries and stops at the first that has a result and params,
         * taking its flag and marking face as supported; entries before it pass their error code
         * to applyFaceSupportState. With face on, the motion switch is forced off, greyed and its
         * sensitivity row hidden, since the device cannot run both (code 409 below).
         */
        @Override
        public void onGetNvrFaceDetectBack(FaceDetectNvrBean bean) {
            if (bean.isResult() && bean.getParams() != null && bean.getParams().size() > 0) {
                for (FaceDetectBean detectBean : bean.getParams()) {
                    if (detectBean.isResult() && detectBean.getParams() != null) {
                        smartCheckFaceSwitchTg = detectBean.getParams().isFaceDetection();
                        applyFaceSupportState(0);
                        break;
                    } else {
                        applyFaceSupportState(detectBean.getCode());
                    }
                }
                if (smartCheckFaceSwitchTg) {
                    csvFaceRecognitionSwitch.setSwitch(true);
                    csvMotionDetectionSwitch.setSwitch(false);
                    csvMotionDetectionSwitch.setTitleColor(ContextCompat.getColor(DevSetAlarmActivity.this, R.color.style_gray_2_text_color));
                    sivMotionDetectionSensitivity.setVisibility(View.GONE);
                    rlCheckMoveLay.setEnabled(false);
                } else {
                    csvFaceRecognitionSwitch.setSwitch(false);
                    rlCheckMoveLay.setEnabled(true);
                    csvMotionDetectionSwitch.setTitleColor(ContextCompat.getColor(DevSetAlarmActivity.this, R.color.style_dark_text_color));
                }
            }
            initReqSDK = true;
            checkReqFinish();
        }

        @Override
        public void onSetNvrFaceDetectErr() {
            initReqSDK = true;
            checkReqFinish();
        }

        /**
         * Only the first channel result is read. Success mirrors the read path: face on forces
         * motion off and greys it. Codes 402, 409 and 421 each show their own toast and reset face
         * to off; other failing codes change nothing on screen.
         */
        @Override
        public void onSetNvrFaceDetectBack(DevSetMoreBaseBean bean) {
            if (bean.isResult() && bean.getParams() != null && bean.getParams().size() != 0) {
                DevSetBaseBean devSetBaseBean = bean.getParams().get(0);
                if (devSetBaseBean.isResult()) {
                    if (smartCheckFaceSwitchTg) {
                        smartCheckFaceSwitchTg = true;
                        csvFaceRecognitionSwitch.setSwitch(true);
                        csvMotionDetectionSwitch.setSwitch(false);
                        sivMotionDetectionSensitivity.setVisibility(View.GONE);
                        csvMotionDetectionSwitch.setTitleColor(ContextCompat.getColor(DevSetAlarmActivity.this, R.color.style_gray_2_text_color));
                        rlCheckMoveLay.setEnabled(false);
                    } else {
                        csvFaceRecognitionSwitch.setSwitch(false);
                        smartCheckFaceSwitchTg = false;
                        rlCheckMoveLay.setEnabled(true);
                        csvMotionDetectionSwitch.setTitleColor(ContextCompat.getColor(DevSetAlarmActivity.this, R.color.style_dark_text_color));
                    }
                } else if (devSetBaseBean.getCode() == 402) {
                    ToastUtil.showToastPosted(getString(R.string.set_channel_no_dev));
                    csvFaceRecognitionSwitch.setSwitch(false);
                    smartCheckFaceSwitchTg = false;
                } else if (devSetBaseBean.getCode() == 409) {
                    ToastUtil.showToastPosted(getString(R.string.unsupported_Motion_And_Smart_Both_Enable));
                    csvFaceRecognitionSwitch.setSwitch(false);
                    smartCheckFaceSwitchTg = false;
                } else if (devSetBaseBean.getCode() == 421) {
                    ToastUtil.showToastPosted(getString(R.string.unsupport_Facedetection));
                    csvFaceRecognitionSwitch.setSwitch(false);
                    smartCheckFaceSwitchTg = false;
                }
            } else {
                ToastUtil.showToastPosted(getString(R.string.settings_failed));
            }
            initReqSDK = true;
            checkReqFinish();
        }

        /**
         * Code 0 enables the face switch and marks face supported; 401, 402 and 421 keep it
         * visible but disabled and greyed with faceIsSupport false; any other code leaves the
         * switch and flag as they were.
         */
        public void applyFaceSupportState(int code) {
            if (code == 0) {
                csvFaceRecognitionSwitch.setVisibility(View.VISIBLE);
                csvFaceRecognitionSwitch.setEnabled(true);
                csvFaceRecognitionSwitch.setTitleColor(ContextCompat.getColor(DevSetAlarmActivity.this, R.color.style_dark_text_color));
                faceIsSupport = true;
            } else if (code == 401 || code == 402) {
                csvFaceRecognitionSwitch.setVisibility(View.VISIBLE);
                csvFaceRecognitionSwitch.setEnabled(false);
                csvFaceRecognitionSwitch.setTitleColor(ContextCompat.getColor(DevSetAlarmActivity.this, R.color.style_gray_2_text_color));
                faceIsSupport = false;
            } else if (code == 421) {
                // 设备整体不支持人脸检测
                csvFaceRecognitionSwitch.setVisibility(View.VISIBLE);
                csvFaceRecognitionSwitch.setEnabled(false);
                csvFaceRecognitionSwitch.setTitleColor(ContextCompat.getColor(DevSetAlarmActivity.this, R.color.style_gray_2_text_color));
                faceIsSupport = false;
            }
        }
    }

    /**
     * Motion detect results for single devices and NVRs; as in FaceCallback, each path marks the
     * device-side request done and calls checkReqFinish, except the successful single-device set
     * path.
     */
    public class MotionCallback implements DeviceCallbacks.MotionDetectCallback {

        private MotionCallback() {
        }

        @Override
        public void onMotionDetectBackErr() {
            initReqSDK = true;
            checkReqFinish();
        }

        @Override
        public void onMotionDetectBack(MotionDetectBean bean) {
            setMotionDetectView(bean);
            initReqSDK = true;
            checkReqFinish();
        }

        @Override
        public void onNvrMotionDetectBackErr() {
            // A failed NVR read is drawn as motion off with sensitivity 0 through the null branch
            // of setMotionDetectView.
            setMotionDetectView(null);
            initReqSDK = true;
            checkReqFinish();
        }

        /**
         * Picks the entry whose channel equals mChannelId; with no match, motion is treated as off
         * with sensitivity 0. Motion on disables and clears the face switch; motion off re-enables
         * it only when faceIsSupport is still true.
         */
        @Override
        public void onNvrMotionDetectBack(MotionDetectNvrBean bean) {
            MotionDetectBean detectBean = null;
            if (bean != null && bean.getParams() != null) {
                for (MotionDetectBean mDetectBean : bean.getParams()) {
                    if (mChannelId == mDetectBean.getChannel()) {
                        detectBean = mDetectBean;
                        break;
                    }
                }
            }
            setMotionDetectView(detectBean);
            if (detectBean != null && detectBean.getParams() != null) {
                enableMotionDetect = detectBean.getParams().isMotionDetect();
                sensitivity = detectBean.getParams().getSensitivity();
            } else {
                enableMotionDetect = false;
                sensitivity = 0;
            }
            if (enableMotionDetect) {
                csvFaceRecognitionSwitch.setEnabled(false);
                csvFaceRecognitionSwitch.setTitleColor(ContextCompat.getColor(DevSetAlarmActivity.this, R.color.style_gray_2_text_color));
                csvFaceRecognitionSwitch.setSwitch(false);
            } else {
                if (faceIsSupport) {
                    csvFaceRecognitionSwitch.setEnabled(true);
                    csvFaceRecognitionSwitch.setTitleColor(ContextCompat.getColor(DevSetAlarmActivity.this, R.color.style_dark_text_color));
                }
            }
            initReqSDK = true;
            checkReqFinish();
        }

        /**
         * Only the first channel result is read. On success the motion switch follows
         * enableMotionDetect set by the click, with face greyed when motion is on. Code 402 and
         * 409 show their toasts, hide the sensitivity row and turn motion off; 402 also clears the
         * face flag.
         */
        @Override
        public void onSetNvrMotionDetectBack(DevSetMoreBaseBean bean) {
            if (bean.isResult() && bean.getParams() != null && bean.getParams().size() != 0) {
                DevSetBaseBean devSetBaseBean = bean.getParams().get(0);
                if (devSetBaseBean.isResult()) {
                    if (enableMotionDetect) {
                        Logger.info(TAG, "设置=true");
                        csvMotionDetectionSwitch.setSwitch(true);
                        csvFaceRecognitionSwitch.setEnabled(false);
                        csvFaceRecognitionSwitch.setTitleColor(ContextCompat.getColor(DevSetAlarmActivity.this, R.color.style_gray_2_text_color));
                        csvFaceRecognitionSwitch.setSwitch(false);
                    } else {
                        Logger.info(TAG, "设置false");
                        csvMotionDetectionSwitch.setSwitch(false);
                        if (faceIsSupport) {
                            csvFaceRecognitionSwitch.setEnabled(true);
                            csvFaceRecognitionSwitch.setTitleColor(ContextCompat.getColor(DevSetAlarmActivity.this, R.color.style_dark_text_color));
                        }
                    }
                } else if (devSetBaseBean.getCode() == 402) {
                    ToastUtil.showToastPosted(getString(R.string.set_channel_no_dev));
                    sivMotionDetectionSensitivity.setVisibility(View.GONE);
                    csvMotionDetectionSwitch.setSwitch(false);
                    smartCheckFaceSwitchTg = false;
                } else if (devSetBaseBean.getCode() == 409) {
                    ToastUtil.showToastPosted(getString(R.string.unsupported_Motion_And_Smart_Both_Enable));
                    sivMotionDetectionSensitivity.setVisibility(View.GONE);
                    csvMotionDetectionSwitch.setSwitch(false);
                }
            } else {
                ToastUtil.showToastPosted(getString(R.string.settings_failed));
            }
            initReqSDK = true;
            checkReqFinish();
        }

        /**
         * Flips enableMotionDetect back, so after a failed turn-on (true) the field reads false
         * again; the switch itself is not changed here.
         */
        @Override
        public void onSetNvrMotionDetectBackErr() {
            initReqSDK = true;
            enableMotionDetect = !enableMotionDetect;
            ToastUtil.showToastPosted(getString(R.string.settings_failed));
            checkReqFinish();
        }

        /**
         * On success the switch follows enableMotionDetect, then humanoid, fire and, where the
         * ability allows, line-crossing and area states are re-read so those switches show the
         * device's state after the motion change.
         */
        @Override
        public void onSetMotionDetectBack(DevSetBaseBean bean) {
            if (bean.isResult()) {
                if (enableMotionDetect) {
                    csvMotionDetectionSwitch.setSwitch(true);
                    Logger.info(TAG, "设置=true");
                } else {
                    csvMotionDetectionSwitch.setSwitch(false);
                    Logger.info(TAG, "设置false");
                }
                getHumanDetectManager();
                getFireAlarmAreaEnable();
                if(DeviceAbilityChecker.isAlarmType11Sub2Supported(mDevice)){
                    getPersonCrossingLineInfo();
                }
                if(DeviceAbilityChecker.isAlarmType11Sub3Supported(mDevice)){
                    getPersonAreaAlarmInfo();
                }
            } else {
                ToastUtil.showToastPosted(getString(R.string.settings_failed));
                checkReqFinish();
            }
            initReqSDK = true;
        }

        @Override
        public void onSetMotionDetectBackErr() {
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
            initReqSDK = true;
            checkReqFinish();
        }
    }

    /**
     * Cloud record upload results. Reads and writes both set initReqSDK and call checkReqFinish,
     * so this is the device-side request that getViewData waits for.
     */
    public class AcRecordCallback implements DeviceCallbacks.AlarmCloudRecordCallback {

        private AcRecordCallback() {
        }

        @Override
        public void onGetAlarmCloudRecordErr() {
            initReqSDK = true;
            checkReqFinish();
        }

        @Override
        public void onSetAlarmCloudRecordErr() {
            initReqSDK = true;
            checkReqFinish();
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }

        @Override
        public void onGetNvrAlarmCloudRecordErr() {
            initReqSDK = true;
            checkReqFinish();
        }

        /**
         * A missing bean or params still finishes the request so the dialog can close. Record time
         * is floored at 10: a device value of 5 becomes 10, 30 stays 30. The tag "on"/"off" is set
         * along with the image because clickCloud reads the tag.
         */
        @Override
        public void onGetAlarmCloudRecordBack(AlarmCloudRecordBean bean) {
            if (bean == null || bean.getParams() == null) {
                initReqSDK = true;
                checkReqFinish();
                return;
            }
            enableUpload = bean.getParams().isMNAlarmCloudRecord();
            mRecordTime = (bean.getParams().getRecordTime() >= 10 ? bean.getParams().getRecordTime() : 10);
            if (enableUpload) {
                cloudIg.setTag("on");
                cloudIg.setImageResource(R.mipmap.st_switch_on);
            } else {
                cloudIg.setTag("off");
                cloudIg.setImageResource(R.mipmap.st_switch_off);
            }
            initReqSDK = true;
            checkReqFinish();
        }

        @Override
        public void onSetNvrAlarmCloudRecordErr() {
            initReqSDK = true;
            checkReqFinish();
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }

        @Override
        public void onSetNvrAlarmCloudRecordBack(DevSetMoreBaseBean bean) {
            initReqSDK = true;
            checkReqFinish();
        }

        @Override
        public void onSetAlarmCloudRecordBack(DevSetBaseBean bean) {
            initReqSDK = true;
            checkReqFinish();
        }

        /**
         * Finishes the request first, then takes the first channel entry with a result and params
         * and applies its upload flag and record time to the toggle.
         */
        @Override
        public void onGetNvrAlarmCloudRecordBack(AlarmCloudRecordNvrBean bean) {
            initReqSDK = true;
            checkReqFinish();
            if (!bean.isResult() || bean.getParams() == null || bean.getParams().size() == 0) {
                return;
            }
            for (AlarmCloudRecordBean bean1 : bean.getParams()) {
                if (bean1.isResult() && bean1.getParams() != null) {
                    enableUpload = bean1.getParams().isMNAlarmCloudRecord();
                    mRecordTime = bean1.getParams().getRecordTime();
                    if (enableUpload) {
                        cloudIg.setTag("on");
                        cloudIg.setImageResource(R.mipmap.st_switch_on);
                    } else {
                        cloudIg.setTag("off");
                        cloudIg.setImageResource(R.mipmap.st_switch_off);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Detection region results. The region list is kept in the static areaPointList so the switch
     * click can send the same regions back.
     */
    public class RegionCallback implements DeviceCallbacks.DetectRegionCallback {

        private RegionCallback() {
        }

        /**
         * The list is cleared and refilled only for a valid response; otherwise it keeps the
         * earlier regions while the switch is drawn off and the area editor row hidden.
         */
        @Override
        public void onGetDetectRegionBack(DetectRegion bean) {
            boolean enable = false;
            if (bean != null && bean.isResult() && bean.getParams() != null) {
                areaPointList.clear();
                if (bean.getParams().getRegion() != null && bean.getParams().getRegion().size() != 0) {
                    areaPointList.addAll(bean.getParams().getRegion());
                }
                enable = bean.getParams().isEnable();
            }
            if (enable) {
                ivAlarmSwitch.setTag("on");
                ivAlarmSwitch.setImageResource(R.mipmap.st_switch_on);
                rlSetAlarmAreaLay.setVisibility(View.VISIBLE);
            } else {
                ivAlarmSwitch.setTag("off");
                ivAlarmSwitch.setImageResource(R.mipmap.st_switch_off);
                rlSetAlarmAreaLay.setVisibility(View.GONE);
            }
        }

        /**
         * The click path asked for the opposite of the current tag, so a successful set flips the
         * tag, image and editor row; on failure they stay and a toast is shown.
         */
        @Override
        public void onSetDetectRegionBack(DevSetBaseBean bean) {
            if (progressHUD != null) {
                progressHUD.dismiss();
            }
            if (bean != null && bean.isResult()) {
                if ("off".equals(ivAlarmSwitch.getTag())) {
                    ivAlarmSwitch.setTag("on");
                    ivAlarmSwitch.setImageResource(R.mipmap.st_switch_on);
                    rlSetAlarmAreaLay.setVisibility(View.VISIBLE);
                } else {
                    ivAlarmSwitch.setTag("off");
                    ivAlarmSwitch.setImageResource(R.mipmap.st_switch_off);
                    rlSetAlarmAreaLay.setVisibility(View.GONE);
                }
            } else {
                ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
            }
        }
    }

    /**
     * Closes the dialog and resets both flags only when both request families are done. Example:
     * the cloud read sets initReqSDK true first, nothing happens; the push config then sets
     * initReqHttp true and the dialog closes with both flags back to false.
     */
    public void checkReqFinish() {
        if (initReqSDK && initReqHttp) {
            if (null != progressHUD) progressHUD.dismiss();
            initReqSDK = false;
            initReqHttp = false;
        }
    }

    /**
     * Clears both flags before starting the cloud-record read (device side) and the push-config
     * read (HTTP). Other device-side callbacks also set initReqSDK, so whichever device answer
     * arrives first satisfies that half.
     */
    public void getViewData() {
        initReqSDK = false;
        if (null != progressHUD) progressHUD.show();
        initReqHttp = false;
        recordConfigManager.getAlarmCloudRecord(mDevice.getSn());
        devPushCfgHelper.getDevPushConfig(mDevice.getSn(), mChannelId);
    }

    /**
     * Shows or hides each feature row by device ability and starts the matching device read; each
     * read's result is drawn by its callback. The occlusion and position-shift managers are
     * created here only for devices that support them, so their click paths null-check them.
     */
    public void initDefoultData() {
        cloudV.setVisibility(View.GONE);

        if (DeviceAbilityChecker.isAlarmType8Supported(mDevice)) {
            motionDetectManager.requestMotionDetect(mDevice.getSn());
            rlCheckMoveLay.setVisibility(View.VISIBLE);
            sivMotionDetectionSensitivity.setVisibility(View.VISIBLE);
        } else {
            rlCheckMoveLay.setVisibility(View.GONE);
        }
        if (DeviceAbilityChecker.isHumanDetectable(mDevice)) {
            csvFaceRecognitionSwitch.setVisibility(View.VISIBLE);
            faceDetectManager.submitFaceDetect(mDevice.getSn());
        } else {
            csvFaceRecognitionSwitch.setVisibility(View.GONE);
        }
        if (DeviceAbilityChecker.isAlarmType3Sub5Supported(mDevice)) {
            csvAttendanceNewsSwitch.setVisibility(View.VISIBLE);
        } else {
            csvAttendanceNewsSwitch.setVisibility(View.GONE);
        }

        if (DeviceAbilityChecker.isAlarmAreaSetSupported(mDevice)) {
            detectRegionManager.getDetectRegion(mDevice.getSn(), 0);
            llAlarmAreaLay.setVisibility(View.VISIBLE);
        } else {
            llAlarmAreaLay.setVisibility(View.GONE);
        }

        if (DeviceAbilityChecker.isAlarmType12Supported(mDevice)) {
            csvCryDetectionSwitch.setVisibility(View.VISIBLE);
        } else {
            csvCryDetectionSwitch.setVisibility(View.GONE);
        }

        if (DeviceAbilityChecker.isAlarmType256Supported(mDevice)) {
            csvBoxAlarmSwitch.setVisibility(View.VISIBLE);
        } else {
            csvBoxAlarmSwitch.setVisibility(View.GONE);
        }

        // PIR (type 14) and human radar (type 14 sub 2) share getRadarAlarm; a device with both
        // abilities issues the read twice, and getRadarAlarm decides which switch the answer
        // drives.
        if(DeviceAbilityChecker.isAlarmType14Supported(mDevice)){
            getRadarAlarm();
            csvHumanPirSwitch.setVisibility(View.VISIBLE);
        }else{
            csvHumanPirSwitch.setVisibility(View.GONE);
        }

        if (DeviceAbilityChecker.isAlarmType14Sub2Supported(mDevice)){
            getRadarAlarm();
            csvHumanRadarSwitch.setVisibility(View.VISIBLE);
        }else{
            csvHumanRadarSwitch.setVisibility(View.GONE);
        }

        if (DeviceAbilityChecker.isAlarmType13Supported(mDevice)) {
            csvOcclusionAlarmSwitch.setVisibility(View.VISIBLE);
            blineDetectManager = new BlindDetectManager(this);
            blineDetectManager.loadBlindDetect(mDevice.getSn());
        } else {
            csvOcclusionAlarmSwitch.setVisibility(View.GONE);
        }

        if (DeviceAbilityChecker.isAlarmType1Supported(mDevice)) {
            csvExternalAlarmSwitch.setVisibility(View.VISIBLE);
            getExternAlarmConfig();
        } else {
            csvExternalAlarmSwitch.setVisibility(View.GONE);
        }

        if (DeviceAbilityChecker.isAlarmType17Supported(mDevice)){
            positionShiftManager = new PositionShiftManager();
            getPositionShift();
        }else {
            csvPositionShiftSwitch.setVisibility(View.GONE);
        }

        // For AI-switch devices the humanoid, line and area rows start hidden. An alarm type
        // cached for this device's sn in AiUpdatingStateProgressManager lays out the screen
        // provisionally, and the AI package response below lays it out again once it arrives.
        if (DeviceAbilityChecker.isAiSwitchEnabled(mDevice)) {
            csvHumanoidDetectionSwitch.setVisibility(View.GONE);
            llPersonCrossingLineLay.setVisibility(View.GONE);
            llPersonAreaAlarmLay.setVisibility(View.GONE);
            if (AiUpdatingStateProgressManager.Companion.getInstance().getProgressMap().containsKey(mDevice.getSn())) {
                try {
                    // The map value is unboxed to int; if that fails, the catch leaves the rows
                    // hidden until the AI package response arrives.
                    int alarmType = AiUpdatingStateProgressManager.Companion.getInstance().getProgressMap().get(mDevice.getSn());
                    if (18 == alarmType) {
                        llFireAlarmLay.setVisibility(View.VISIBLE);
                        sivFireAlarmAreaDetection.setVisibility(View.GONE);
                        getFireAlarmAreaEnable();
                        llPersonCrossingLineLay.setVisibility(View.GONE);
                        llPersonAreaAlarmLay.setVisibility(View.GONE);
                        csvHumanoidDetectionSwitch.setVisibility(View.GONE);
                    } else if (alarmType == 11) {
                        llFireAlarmLay.setVisibility(View.GONE);

                        // Under the cached type 11 both sub-rows stay hidden and only their switch
                        // states are read; the humanoid read callback shows them later through the
                        // ability or sub-type checks.
                        llPersonCrossingLineLay.setVisibility(View.GONE);
                        getPersonCrossingLineInfo();
                        llPersonAreaAlarmLay.setVisibility(View.GONE);
                        getPersonAreaAlarmInfo();
                        if (DeviceAbilityChecker.isAlarmType11Supported(mDevice)) {
                            initHumanDetectManager();
                            getHumanDetectManager();
                            csvHumanoidDetectionSwitch.setVisibility(View.VISIBLE);
                        } else {
                            csvHumanoidDetectionSwitch.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The view model is scoped to this activity, and the observer is tied to its
            // lifecycle. Only the first Data entry and its first SupportAlarmType are used;
            // sub_alarmType is replaced by that list, and the advanced settings click and humanoid
            // callbacks read it later.
            aiControlModel = new ViewModelProvider(this).get(AIControlModel.class);
            aiControlModel.getAiPackageListLiveData().observe(this, new CustomizeBgsObserver<AIPackageResponse>() {
                @Override
                public void onChanged(AIPackageResponse aiPackageResponse) {
                    if (aiPackageResponse != null) {
                        try {
                            ArrayList<Data> data = aiPackageResponse.getData();
                            if (data != null && data.size() > 0) {
                                List<SupportAlarmType> support_alarmTypes = data.get(0).getSupport_alarmTypes();
                                if (support_alarmTypes != null && support_alarmTypes.size() > 0) {
                                    SupportAlarmType supportAlarmType = support_alarmTypes.get(0);
                                    alarm_type = supportAlarmType.getAlarm_type();
                                    sub_alarmType = supportAlarmType.getSub_alarmType();
                                    if (alarm_type == 18) {
                                        llFireAlarmLay.setVisibility(View.VISIBLE);
                                        sivFireAlarmAreaDetection.setVisibility(View.GONE);
                                        getFireAlarmAreaEnable();
                                        llPersonCrossingLineLay.setVisibility(View.GONE);
                                        llPersonAreaAlarmLay.setVisibility(View.GONE);
                                        csvHumanoidDetectionSwitch.setVisibility(View.GONE);
                                    } else if (alarm_type == 11) {
                                        llFireAlarmLay.setVisibility(View.GONE);
                                        // Sub type 2 fetches the line-crossing state and sub type
                                        // 3 the area state; missing sub types hide their row.
                                        if(sub_alarmType.contains(2)){
                                            getPersonCrossingLineInfo();
                                        }else {
                                           llPersonCrossingLineLay.setVisibility(View.GONE);
                                        }
                                        if(sub_alarmType.contains(3)){
                                            getPersonAreaAlarmInfo();
                                        }else {
                                            llPersonAreaAlarmLay.setVisibility(View.GONE);
                                        }

                                        if (DeviceAbilityChecker.isAlarmType11Supported(mDevice)) {
                                            initHumanDetectManager();
                                            getHumanDetectManager();
                                            csvHumanoidDetectionSwitch.setVisibility(View.VISIBLE);
                                        } else {
                                            csvHumanoidDetectionSwitch.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            // Starts the AI package request whose answer reaches the observer above.
            aiControlModel.getDeviceAiPackage(mDevice.getSn());
        } else {
            // Non-AI devices decide fire, line-crossing, area and humanoid rows from device
            // abilities alone; the line and area rows start hidden and are shown later by the
            // humanoid read callback or the push-config callback.
            if (DeviceAbilityChecker.isAlarmType18Supported(mDevice)) {
                llFireAlarmLay.setVisibility(View.VISIBLE);
                sivFireAlarmAreaDetection.setVisibility(View.GONE);
                getFireAlarmAreaEnable();
            } else {
                llFireAlarmLay.setVisibility(View.GONE);
            }
            llPersonCrossingLineLay.setVisibility(View.GONE);
            if (DeviceAbilityChecker.isAlarmType11Sub2Supported(mDevice)) {
                getPersonCrossingLineInfo();
            }

            llPersonAreaAlarmLay.setVisibility(View.GONE);
            if (DeviceAbilityChecker.isAlarmType11Sub3Supported(mDevice)) {
                getPersonAreaAlarmInfo();
            }

            if (DeviceAbilityChecker.isAlarmType11Supported(mDevice)) {
                initHumanDetectManager();
                getHumanDetectManager();
                csvHumanoidDetectionSwitch.setVisibility(View.VISIBLE);
            } else {
                csvHumanoidDetectionSwitch.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Request 5000 returns the push level from SensitivityActivity (1 if the extra is missing).
     * Request 6000 returns from the push-time editor and re-reads the push config, with initReqSDK
     * set true because no device request is made. Request 1 with result 20 returns the motion
     * level from DevSetSmartActivity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5000) {
            if (data != null) {
                mSensitivity = data.getIntExtra("sensitivity", 1);
                setSensitivity();
            }
        } else if (requestCode == 6000) {
            if (null != progressHUD) progressHUD.show();
            initReqSDK = true;
            initReqHttp = false;
            devPushCfgHelper.getDevPushConfig(mDevice.getSn(), mChannelId);
        }else if (requestCode == 1 && resultCode == 20) {
            if (data != null) {
                // This local shadows the field mSensitivity, so the push level shown by
                // sisSensitivity is untouched; only the field sensitivity and its row text change.
                // A level other than 1, 50 or 100 leaves the text unchanged.
                int mSensitivity = data.getIntExtra("level", -1);
                sensitivity = mSensitivity;
                if (mSensitivity != -1) {
                    if(mSensitivity == 100) {
                        sivMotionDetectionSensitivity.setRightText(getString(R.string.sis_sensitivity_height));
                    }else if(mSensitivity == 50) {
                        sivMotionDetectionSensitivity.setRightText(getString(R.string.sis_sensitivity_center));
                    }else if(mSensitivity == 1) {
                        sivMotionDetectionSensitivity.setRightText(getString(R.string.sis_sensitivity_low));
                    }
                }
            }
        }
    }

    @OnClick({R.id.cloud_ig, R.id.csv_face_recognition_switch,
            R.id.csv_box_alarm_switch,
            R.id.csv_cry_detection_switch,
            R.id.csv_attendance_news_switch,
            R.id.ll_alarmArea_switch_lay,
            R.id.csv_humanoid_detection_switch,
            R.id.ll_notify_dir_lay,
            R.id.rl_check_move_lay,
            R.id.rl_setpushtimeLay,
            R.id.set_advanced_settings,
            R.id.sis_sensitivity,
            R.id.siv_motion_detection_sensitivity,
            R.id.rl_set_alarmArea_lay,
            R.id.csv_external_alarm_switch,
            R.id.csv_occlusion_alarm_switch,
            R.id.csv_position_shift_switch,
            R.id.csv_human_pir_switch,
            R.id.csv_human_radar_switch,
            R.id.csv_person_area_alarm_switch,
            R.id.csv_person_crossing_line_switch,
            R.id.csv_fire_alarm_area_switch,
            R.id.siv_fire_alarm_area_detection,
            R.id.siv_person_crossing_line_detection,
            R.id.siv_person_area_alarm_detection
    })
    public void onClick(View v) {
        // Routes every id bound in @OnClick. The intent variable declared in the push-time case is
        // in scope for, and reused by, the later cases.
        switch (v.getId()) {
            case R.id.cloud_ig:
                clickCloud();
                break;
            case R.id.csv_face_recognition_switch:
                clickSmartFaceSwitch();
                break;
            // N2运动检测
            case R.id.rl_check_move_lay:
                ClickTracker.trackMotionClick();
                clickN2MotionDetection();
                break;
            case R.id.ll_notify_dir_lay:
                // AppConfig.clickEnabled blocks a second tap from opening another screen; onPause
                // sets it back to true once the new screen covers this one.
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    Intent intent = new Intent(this, NotifyDirectionsActivity.class);
                    intent.putExtra("isAdvancedSettings", false);
                    startActivity(intent);
                }
                break;
            // 设置推送时间
            case R.id.rl_setpushtimeLay:
                Intent intent = new Intent(this, DevSetPushtimeActivity.class);
                intent.putExtra("DevPushConfig", mPushConfigBean);
                intent.putExtra("deviceBean", mDevice);
                intent.putExtra("channelId", mChannelId);
                startActivityForResult(intent, 6000);
                break;
            case R.id.sis_sensitivity:
                intent = new Intent(this, SensitivityActivity.class);
                intent.putExtra("deviceBean", mDevice);
                intent.putExtra("alarmOptions", alarmOptions);
                intent.putExtra("sensitivity", mSensitivity);
                intent.putExtra("sleepenable", mSleepenable);
                intent.putExtra("sleepTimeRange", mSleepTimeRange);
                startActivityForResult(intent, 5000);
                break;
            // 移动侦测-侦测灵敏度
            case R.id.siv_motion_detection_sensitivity:
                // This row is guarded by AppConfig.smartSettingsOpened instead of clickEnabled,
                // and the screen it opens answers through request code 1.
                if(!AppConfig.smartSettingsOpened) {
                    AppConfig.smartSettingsOpened = true;
                    intent = new Intent(this, DevSetSmartActivity.class);
                    intent.putExtra("mDevice", mDevice);
                    intent.putExtra("sensitivity", sensitivity);
                    intent.putExtra("enableMotionDetect", enableMotionDetect);
                    intent.putExtra("channelId", mChannelId);
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.rl_set_alarmArea_lay:
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    intent = new Intent(this, DevSetAlarmAreaActivity.class);
                    intent.putExtra("deviceBean", mDevice);
                    startActivity(intent);
                }
                break;
            // Requests the opposite of the current tag with the stored regions;
            // RegionCallback.onSetDetectRegionBack flips the tag on success and dismisses the
            // dialog.
            case R.id.ll_alarmArea_switch_lay:
                if (null != progressHUD) progressHUD.show();
                if ("off".equals(ivAlarmSwitch.getTag())) {
                    detectRegionManager.setDetectRegion(mDevice.getSn(), true, 0, areaPointList);
                } else {
                    detectRegionManager.setDetectRegion(mDevice.getSn(), false, 0, areaPointList);
                }
                break;
            // 高级设置
            case R.id.set_advanced_settings:
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    ClickTracker.trackAdvancedSettingsClick();
                    intent = new Intent(this, AdvancedPushSettingsActivity.class);
                    intent.putExtra("deviceBean", mDevice);
                    // AI-switch devices also pass the AI alarm type and, where the AI sub types
                    // contain them, the line (2) and area (3) markers.
                    if (DeviceAbilityChecker.isAiSwitchEnabled(mDevice)) {
                        intent.putExtra("alarm_type", alarm_type);
                        if (sub_alarmType.contains(2)) {
                            intent.putExtra("sub_alarmType_line", 2);
                        }
                        if (sub_alarmType.contains(3)) {
                            intent.putExtra("sub_alarmType_area", 3);
                        }
                    }
                    startActivity(intent);
                }
                break;
            // 人形检测
            case R.id.csv_humanoid_detection_switch:
                ClickTracker.trackHumanoidClick();
                clickHanmanPushSwitch();
                break;
            case R.id.siv_fire_alarm_area_detection:
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    intent = new Intent(this, FireAlarmAreaActivity.class);
                    intent.putExtra("deviceBean", mDevice);
                    startActivity(intent);
                }
                break;
            case R.id.siv_person_crossing_line_detection:
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    intent = new Intent(this, PersonCrossingLineActivity.class);
                    intent.putExtra("deviceBean", mDevice);
                    startActivity(intent);
                }
                break;
            case R.id.siv_person_area_alarm_detection:
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    intent = new Intent(this, PersonCrossingAlarmAreaActivity.class);
                    intent.putExtra("deviceBean", mDevice);
                    startActivity(intent);
                }
                break;
            case R.id.csv_external_alarm_switch:
                // External alarm on sets bit 0x800 and enables it on the device; off only clears
                // the bit. The push config is written in both cases.
                if (csvExternalAlarmSwitch.getSwitchState()) {
                    alarmOptions = alarmOptions & (~0x800);
                    csvExternalAlarmSwitch.setSwitch(false);
                } else {
                    alarmOptions = alarmOptions | 0x800;
                    csvExternalAlarmSwitch.setSwitch(true);
                    setExternAlarmEnable();
                }
                setPushconfig();
                break;
            case R.id.csv_occlusion_alarm_switch:
                // Occlusion on sets bit 8 and, when the manager exists (type 13 devices), enables
                // blind detection on the device; off only clears the bit.
                if (csvOcclusionAlarmSwitch.getSwitchState()) {
                    alarmOptions = alarmOptions & (~8);
                    csvOcclusionAlarmSwitch.setSwitch(false);
                } else {
                    alarmOptions = alarmOptions | 8;
                    csvOcclusionAlarmSwitch.setSwitch(true);
                    if (blineDetectManager != null) {
                        blineDetectManager.setBlindDetect(mDevice.getSn(), true);
                    }
                }
                setPushconfig();
                break;
            case R.id.csv_position_shift_switch:
                clickPositionShiftSwitch();
                break;
            // 红外检测(人体PIR)
            case R.id.csv_human_pir_switch:
                ClickTracker.trackPirClick();
                // PIR on sets bit 0x400 and enables the device's radar alarm, the same device call
                // the human radar switch uses with bit 0x1000.
                if (!csvHumanPirSwitch.getSwitchState()) {
                    alarmOptions = alarmOptions | 0x400;
                    csvHumanPirSwitch.setSwitch(true);
                    setRadarAlarm();
                } else {
                    alarmOptions = alarmOptions & (~0x400);
                    csvHumanPirSwitch.setSwitch(false);
                }
                setPushconfig();
                break;
            case R.id.csv_human_radar_switch:
                if (!csvHumanRadarSwitch.getSwitchState()) {
                    alarmOptions = alarmOptions | 0x1000;
                    csvHumanRadarSwitch.setSwitch(true);
                    setRadarAlarm();
                } else {
                    alarmOptions = alarmOptions & (~0x1000);
                    csvHumanRadarSwitch.setSwitch(false);
                }
                setPushconfig();
                break;
            case R.id.csv_person_crossing_line_switch:
                personCrossingLineSwitch();
                break;
            case R.id.csv_person_area_alarm_switch:
                personAreaAlarmSwitch();
                break;
            case R.id.csv_fire_alarm_area_switch:
                fireAlarmAreaSwitch();
                break;
            case R.id.csv_box_alarm_switch:
                clickstrongBoxDetection();
                break;
            case R.id.csv_cry_detection_switch:
                clickSoundPushSwitch();
                break;
            case R.id.csv_attendance_news_switch:
                clickAttendanceSwitch();
                break;
            default:
                break;
        }
    }

    /**
     * Fire on sets bit 0x10000 and enables fire area detection on the device; off only clears the
     * bit.
     */
    private void fireAlarmAreaSwitch() {
        if (csvFireAlarmAreaSwitch.getSwitchState()) {
            csvFireAlarmAreaSwitch.setSwitch(false);
            alarmOptions = alarmOptions & (~0x10000);
        } else {
            csvFireAlarmAreaSwitch.setSwitch(true);
            alarmOptions = (alarmOptions | 0x10000);
            setFireAlarmAreaEnable();
        }
        setPushconfig();
    }

    /**
     * Unlike fire, area alarm writes the device in both directions, and personCrossingAreaEnable
     * follows only when the device confirms.
     */
    private void personAreaAlarmSwitch() {
        if (csvPersonAreaAlarmSwitch.getSwitchState()) {
            csvPersonAreaAlarmSwitch.setSwitch(false);
            alarmOptions = alarmOptions & (~0x8000);
            setPersonAreaAlarmEnable(false);
        } else {
            csvPersonAreaAlarmSwitch.setSwitch(true);
            alarmOptions = (alarmOptions | 0x8000);
            setPersonAreaAlarmEnable(true);
        }
        setPushconfig();
    }

    /**
     * Line crossing writes the device in both directions; personCrossingLineEnable follows only
     * when the device confirms.
     */
    private void personCrossingLineSwitch() {
        if (csvPersonCrossingLineSwitch.getSwitchState()) {
            csvPersonCrossingLineSwitch.setSwitch(false);
            alarmOptions = alarmOptions & (~0x4000);
            setPersonCrossingLineEnable(false);
        } else {
            csvPersonCrossingLineSwitch.setSwitch(true);
            alarmOptions = (alarmOptions | 0x4000);
            setPersonCrossingLineEnable(true);
        }
        setPushconfig();
    }

    /**
     * Face uses two bits that always move together: turning on from 0x02 gives 0x32, turning off
     * clears both. The device is written only when turning on; type 4 devices get a one-entry
     * per-channel list and initReqSDK waits for the NVR set callback.
     */
    public void clickSmartFaceSwitch() {
        if (csvFaceRecognitionSwitch.getSwitchState()) {
            smartCheckFaceSwitchTg = false;
            alarmOptions = alarmOptions & (~0x10);
            alarmOptions = alarmOptions & (~0x20);
            csvFaceRecognitionSwitch.setSwitch(false);
        } else {
            smartCheckFaceSwitchTg = true;
            alarmOptions = alarmOptions | 0x10;
            alarmOptions = alarmOptions | 0x20;
            csvFaceRecognitionSwitch.setSwitch(true);
        }
        initReqHttp = false;
        if (null != progressHUD) progressHUD.show();
        if (smartCheckFaceSwitchTg) {
            if (mDevice.getType() == 4) {
                initReqSDK = false;
                ArrayList<FaceBean> list = new ArrayList<FaceBean>();
                FaceBean bean = new FaceBean();
                bean.setChannel(mChannelId);
                bean.setFaceDetection(smartCheckFaceSwitchTg);
                list.add(bean);
                faceDetectManager.submitSetMoreFaceDetect(mDevice.getSn(), list);
            } else {
                initReqSDK = true;
                faceDetectManager.submitSetFaceDetect(mDevice.getSn(), true);
            }
        }
        setPushconfig();
    }

    /**
     * Stores the device flag from a valid answer and turns the switch on only if the push config
     * has loaded and bit 0x4000 is set; invalid answers leave the switch untouched.
     */
    public void getPersonCrossingLineInfo() {
        AlertConfigApi.getPersonCrossingLine(this, mDevice.getSn(), new BaseObserver<PersonCrossingLineBean>() {
            @Override
            public void onResult(boolean isSuccess, PersonCrossingLineBean bean) {
                if (bean != null && bean.isResult() && bean.getParams() != null) {
                    personCrossingLineEnable = bean.getParams().isEnable();
                    if (isGetDevConfigFinished && (alarmOptions & 0x4000) == 0x4000
                            && personCrossingLineEnable) {
                        Logger.info(TAG, "getPersonCrossingLineInfo() result 人员越线报警 on , enable = " + personCrossingLineEnable);
                        csvPersonCrossingLineSwitch.setSwitch(true);
                    } else {
                        Logger.info(TAG, "getPersonCrossingLineInfo() result 人员越线报警 off , enable = " + personCrossingLineEnable);
                        csvPersonCrossingLineSwitch.setSwitch(false);
                    }
                }

            }
        });
    }

    /**
     * Same pattern as the line-crossing read, using bit 0x8000 and personCrossingAreaEnable.
     */
    public void getPersonAreaAlarmInfo() {
        AlertConfigApi.getPersonAreaAlarm(this, mDevice.getSn(),  new BaseObserver<PersonAreaAlarmBean>() {
            @Override
            public void onResult(boolean isSuccess, PersonAreaAlarmBean bean) {
                if (bean!=null && bean.isResult() && bean.getParams()!=null) {
                    personCrossingAreaEnable = bean.getParams().isEnable();
                    if (isGetDevConfigFinished && (alarmOptions & 0x8000) == 0x8000
                            && personCrossingAreaEnable) {
                        Logger.info(TAG, "getPersonAreaAlarmEnable() result 人员区域 on , enable = " + personCrossingAreaEnable);
                        csvPersonAreaAlarmSwitch.setSwitch(true);
                    } else {
                        Logger.info(TAG, "getPersonAreaAlarmEnable() result 人员区域 off , enable = " + personCrossingAreaEnable);
                        csvPersonAreaAlarmSwitch.setSwitch(false);
                    }
                }
            }
        });
    }

    /**
     * The flag is updated only on a confirmed result; failures change nothing and show no message.
     */
    public void setPersonAreaAlarmEnable(boolean enable) {
        AlertConfigApi.setPersonAreaAlarmEnable(this, mDevice.getSn(), enable, new BaseObserver<DevSetBaseBean>() {
            @Override
            public void onResult(boolean isSuccess, DevSetBaseBean response) {
                if (response != null && response.isResult()) {
                    personCrossingAreaEnable = enable;
                }
            }
        });
    }

    /**
     * Always requests enable; on success the motion config is re-read so the motion switch shows
     * the device state after fire detection changes.
     */
    public void setFireAlarmAreaEnable() {
        AlertConfigApi.setFireAlarmArea(this, mDevice.getSn(), true, new BaseObserver<DevSetBaseBean>() {
            @Override
            public void onResult(boolean isSuccess, DevSetBaseBean response) {
                if (response != null && response.isResult()) {
                    fireAreaEnable = true;
                    motionDetectManager.requestMotionDetect(mDevice.getSn());
                }
            }
        });
    }

    /**
     * Stores the device flag from a valid answer and turns the switch on only if the push config
     * has loaded and bit 0x10000 is set.
     */
    public void getFireAlarmAreaEnable() {
        AlertConfigApi.getFireAlarmArea(this, mDevice.getSn(), new BaseObserver<FireAlarmAreaBean>() {
            @Override
            public void onResult(boolean isSuccess, FireAlarmAreaBean bean) {
                if(bean == null || !bean.isResult() || bean.getParams() == null) {
                    return;
                }
                fireAreaEnable = bean.getParams().isEnable();
                if (isGetDevConfigFinished && (alarmOptions & 0x10000) == 0x10000
                        && fireAreaEnable) {
                    Logger.info(TAG, "getPersonAreaAlarmEnable() result 人员区域 on , enable = " + fireAreaEnable);
                    csvFireAlarmAreaSwitch.setSwitch(true);
                } else {
                    Logger.info(TAG, "getPersonAreaAlarmEnable() result 人员区域 off , enable = " + fireAreaEnable);
                    csvFireAlarmAreaSwitch.setSwitch(false);
                }
            }
        });
    }

    /**
     * The device must be read from the intent and the managers built before getViewData and
     * initDefoultData, because both call into them at once; the callbacks passed in were created
     * as fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_veriface_set);
        setTvTitle(getString(R.string.set_message));
        mDevice = (DevicesBean) getIntent().getSerializableExtra("device");
        EventBus.getDefault().register(this);
        DeviceAbilityChecker.applyDeviceVersionType(mDevice, true);
        devPushCfgHelper = new DevPushConfigHelper(this);
        recordConfigManager = new AlarmCloudRecordHelper(acRecordCallBack);
        motionDetectManager = new MotionDetectManager(mDetectCallBack);
        faceDetectManager = new FaceDetectManager(faceCallBack);
        detectRegionManager = new DetectRegionController(detectRegionCbk);
        progressHUD = new LoadingDialog(this);
        // Resets the shared static marker for this screen's lifetime.
        hasChange = false;

        // Starts the push-config and cloud reads first, then the ability-driven device reads,
        // which all share the one loading dialog.
        getViewData();
        initDefoultData();
        // Shows the reminder only while notifications are off and the static flag is unset, then
        // sets the flag so later opens skip it while it holds.
        if (!NotificationPermission.isEnabled(this) && !AppConfig.notificationReminderShown) {
            AppConfig.notificationReminderShown = true;
            new NotificationReminderDialog(this).show();
        }
        // Motion tracking state is read only for PTZ-track devices; its answer sets isLocation,
        // which the humanoid click checks.
        if (DeviceAbilityChecker.isPtzTrackSupported(mDevice) && locationMobileConfigManager == null) {
            locationMobileConfigManager = new MotionTrackHelper(this);
            locationMobileConfigManager.getMotionTrackConfig(mDevice.getSn());
        }
    }

    /**
     * Unregisters from EventBus before releasing helpers so no ChannelState event reaches a
     * destroyed screen; the cloud and motion managers are nulled after release.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (this.devPushCfgHelper != null) {
            this.devPushCfgHelper.clear2();
        }

        if (recordConfigManager != null) {
            recordConfigManager.release();
            recordConfigManager = null;
        }
        if (motionDetectManager != null) {
            motionDetectManager.release();
            motionDetectManager = null;
        }
        Logger.info(TAG, "onDestroy: hasChange = " + hasChange);
        finish();

        super.onDestroy();
    }


    /**
     * One radar response drives the human radar switch (bit 0x1000) on type-14-sub-2 devices and
     * the PIR switch (bit 0x400) otherwise. An invalid response turns that switch off;
     * humanRadarTg keeps its old value.
     */
    public void getRadarAlarm() {
        AlertConfigApi.getRadarAlarm(this, mDevice.getSn(), new BaseObserver<RadarAlarmBean>() {
            @Override
            public void onResult(boolean isSuccess, RadarAlarmBean response) {
                Logger.info(TAG, isSuccess + " , getRadarAlarm response : " + new Gson().toJson(response));
                if (response != null && response.isResult() && response.getParams() != null) {
                    humanRadarTg = response.getParams().isPIRAlarm();
                    if (DeviceAbilityChecker.isAlarmType14Sub2Supported(mDevice)) {
                        if (humanRadarTg && (alarmOptions & 0x1000) == 0x1000) {
                            Logger.info(TAG, " 人体雷达监测 on");
                            csvHumanRadarSwitch.setSwitch(true);
                        } else {
                            Logger.info(TAG, " 人体雷达监测 off");
                            csvHumanRadarSwitch.setSwitch(false);
                        }
                    } else {
                        if (humanRadarTg && (alarmOptions & 0x400) == 0x400) {
                            csvHumanPirSwitch.setSwitch(true);
                        } else {
                            csvHumanPirSwitch.setSwitch(false);
                        }
                    }
                } else {
                    if (DeviceAbilityChecker.isAlarmType14Sub2Supported(mDevice)) {
                        csvHumanRadarSwitch.setSwitch(false);
                    } else {
                        csvHumanPirSwitch.setSwitch(false);
                    }
                }
            }
        });
    }

    /**
     * Always requests enable; whatever the result, humanoid config is re-read afterwards so its
     * switch reflects the device after the radar change.
     */
    public void setRadarAlarm() {
        AlertConfigApi.setRadarAlarm(this, mDevice.getSn(), true, new BaseObserver<DevSetBaseBean>() {
            @Override
            public void onResult(boolean isSuccess, DevSetBaseBean response) {
                Logger.info(TAG, isSuccess + " , response : " + new Gson().toJson(response));
                if (response != null && response.isResult()) {
                    humanRadarTg = true;
                }
                getHumanDetectManager();
            }
        });
    }

    /**
     * The listener must be installed before loadShiftConfig so the answer reaches it. A valid
     * answer shows the switch and sets it from bit 0x2000 plus the device flag; an invalid one
     * hides it, clears the flag and shows a toast.
     */
    public void getPositionShift() {
        positionShiftManager.setBasicListener(new DeviceCallbacks.KeyedCallback<PositionShiftBean, DevSetBaseBean>() {
            @Override
            public void onSuccess(PositionShiftBean mShiftBean) {
                if (mShiftBean != null && mShiftBean.isResult() && mShiftBean.getParams() != null) {
                    csvPositionShiftSwitch.setVisibility(View.VISIBLE);
                    positionShiftEnable = mShiftBean.getParams().isEnable();
                    if ((alarmOptions & 0x2000) == 0x2000
                            && positionShiftEnable) {
                        csvPositionShiftSwitch.setSwitch(true);
                    } else {
                        csvPositionShiftSwitch.setSwitch(false);
                    }
                } else {
                    csvPositionShiftSwitch.setVisibility(View.GONE);
                    positionShiftEnable = false;
                    if ((alarmOptions & 0x2000) == 0x2000
                            && positionShiftEnable) {
                        csvPositionShiftSwitch.setSwitch(true);
                    } else {
                        csvPositionShiftSwitch.setSwitch(false);
                    }
                    ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
                }
            }

            @Override
            public void onError(DevSetBaseBean devSetBaseBean) {
                // Reached with the set result of saveShiftConfig; only a failure is reported, with
                // a toast.
                if(devSetBaseBean==null||!devSetBaseBean.isResult()){
                    ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
                }
            }
        });

        positionShiftManager.loadShiftConfig(mDevice.getSn());
    }

    /**
     * A missing or failed answer counts as external alarm off; the switch turns on only with bit
     * 0x800 and the device flag both set.
     */
    public void getExternAlarmConfig() {
        AlertConfigApi.getExternAlarm(this, mDevice.getSn(), new BaseObserver<ExternAlarmBean>() {
            @Override
            public void onResult(boolean isSuccess, ExternAlarmBean response) {
                if (response != null && response.isResult() && response.getParams() != null) {
                    externAlarmEnableSwitchTg = response.getParams().isExternAlarm();
                } else {
                    externAlarmEnableSwitchTg = false;
                }
                if ((alarmOptions & 0x800) == 0x800
                        && externAlarmEnableSwitchTg) {
                    csvExternalAlarmSwitch.setSwitch(true);
                } else {
                    csvExternalAlarmSwitch.setSwitch(false);
                }
            }
        });
    }

    /**
     * Always requests enable; the flag is set only on a confirmed result.
     */
    public void setExternAlarmEnable() {
        AlertConfigApi.setExternAlarm(this, mDevice.getSn(), true, new BaseObserver<DevSetBaseBean>() {
            @Override
            public void onResult(boolean isSuccess, DevSetBaseBean response) {
                if (response != null && response.isResult()) {
                    externAlarmEnableSwitchTg = true;
                }
            }
        });
    }

    /**
     * Flips the toggle by its tag and writes the cloud-record setting. initReqHttp is set true
     * because no push-config request is made, so the set callback alone can close the dialog. Type
     * 4 devices send four channel entries; others send one for channel 0.
     */
    public void clickCloud() {
        if ("on".equals((String) cloudIg.getTag())) {
            cloudIg.setTag("off");
            cloudIg.setImageResource(R.mipmap.st_switch_off);
            enableUpload = false;
        } else {
            cloudIg.setTag("on");
            cloudIg.setImageResource(R.mipmap.st_switch_on);
            enableUpload = true;
        }
        initReqHttp = true;
        if (null != progressHUD) progressHUD.show();
        if (mDevice.getType() == 4) {
            recordConfigManager.setNvrAlarmCloudRecordList(mDevice.getSn(), getAlarmCloudRecordNvrSetBeans());
        } else {
            recordConfigManager.setNvrAlarmCloudRecord(mDevice.getSn(), getAlarmCloudRecordNvrSetBean());
        }
    }

    /**
     * Sends the whole current state, not just the changed bit: alarmOptions, push level and sleep
     * settings for mChannelId. The result arrives in onSetDevCfgSuc or onSetDevCfgFailed.
     */
    public void setPushconfig() {
        if (null != progressHUD) progressHUD.show();
        devPushCfgHelper.setDevPushConfig(mDevice.getSn(), mChannelId, alarmOptions, mSensitivity,
                mSleepenable, mSleepTimeRange);
    }

    private AlarmCloudRecordNvrSetBean getAlarmCloudRecordNvrSetBean() {
        AlarmCloudRecordNvrSetBean bean = new AlarmCloudRecordNvrSetBean();
        bean.setChannel(0);
        bean.setRecordTime(mRecordTime);
        bean.setMNAlarmCloudRecord(enableUpload);
        return bean;
    }

    /**
     * Builds entries for channels 0 to 3 with the same record time and upload flag.
     */
    private ArrayList<AlarmCloudRecordNvrSetBean> getAlarmCloudRecordNvrSetBeans() {
        ArrayList<AlarmCloudRecordNvrSetBean> list = new ArrayList<AlarmCloudRecordNvrSetBean>();
        for (int i = 0; i < 4; i++) {
            AlarmCloudRecordNvrSetBean bean = new AlarmCloudRecordNvrSetBean();
            bean.setChannel(i);
            bean.setRecordTime(mRecordTime);
            bean.setMNAlarmCloudRecord(enableUpload);
            list.add(bean);
        }
        return list;
    }

    /**
     * Used by both the single-device and NVR read paths. Sensitivity 100 shows high, 50 center,
     * and anything else low, so 0 from a missing config reads as low. The switch is on only with
     * bit 2 and the device flag.
     */
    private void setMotionDetectView(MotionDetectBean detectBean) {
        if (detectBean != null && detectBean.getParams() != null) {
            enableMotionDetect = detectBean.getParams().isMotionDetect();
            sensitivity = detectBean.getParams().getSensitivity();
        } else {
            enableMotionDetect = false;
            sensitivity = 0;
        }
        if (sensitivity == 100) {
            sivMotionDetectionSensitivity.setRightText(getString(R.string.sis_sensitivity_height));
        } else if (sensitivity == 50) {
            sivMotionDetectionSensitivity.setRightText(getString(R.string.sis_sensitivity_center));
        } else {
            sivMotionDetectionSensitivity.setRightText(getString(R.string.sis_sensitivity_low));
        }

        if ((alarmOptions & 2) == 2
                && enableMotionDetect) {
            csvMotionDetectionSwitch.setSwitch(true);
        } else {
            csvMotionDetectionSwitch.setSwitch(false);
        }
    }

    /**
     * The arguments are the end of the first sleep range and the start of the second, i.e. the
     * push window's start and end. Two fixed pairs map to the daytime and night texts; any other
     * pair is shown as a time span, e.g. "09:30:00" and "18:00:00" give "09:30 - 18:00".
     */
    private void setPushTimeView(String sleep1Etime, String sleep2Btime) {

        if ("08:00:00".equals(sleep1Etime) && "19:59:59".equals(sleep2Btime)) {   //只在白天监测
            Logger.info(TAG, "sleep1Etime : " + sleep1Etime);
            Logger.info(TAG, "sleep2Btime : " + sleep2Btime);
            tvPushtime.setText(getString(R.string.daytime_detection_only));
        } else if ("20:00:00".equals(sleep1Etime) && "07:59:59".equals(sleep2Btime)) {   //夜间监测
            tvPushtime.setText(getString(R.string.push_at_night));
        } else { //其他时间段
            String[] strArr = sleep1Etime.split(":");
            int hour1 = 0;
            int minute1 = 0;
            // A string that does not split into three parts leaves that end at 00:00.
            if (strArr.length == 3) {
                hour1 = Integer.valueOf(strArr[0]);
                minute1 = Integer.valueOf(strArr[1]);
            }
            strArr = sleep2Btime.split(":");
            int hour2 = 0;
            int minute2 = 0;
            if (strArr.length == 3) {
                hour2 = Integer.valueOf(strArr[0]);
                minute2 = Integer.valueOf(strArr[1]);
            }
            // A fixed locale keeps the two-digit formatting independent of the device locale.
            String pushTime = String.format(Locale.CHINA, "%02d:%02d - %02d:%02d", hour1, minute1, hour2, minute2);
            tvPushtime.setText(pushTime);
        }

    }

    /**
     * Delivered on the main thread by EventBus when another screen changes a device alarm state.
     * getIndex matches the alarm type, and for types 11 and 18 getTotal picks the sub type. Each
     * branch stores the new device flag where one exists and redraws the switch from it and the
     * alarmOptions bit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AdvancedPushSettingsChanged(ChannelState channelState) {
        Logger.info(TAG, "AdvancedPushSettingsChanged => " + new Gson().toJson(channelState));
        // With bit 2 set, motion turning on switches humanoid, line crossing and area off and
        // hides their rows, the same exclusion the device applies; motion off just turns its
        // switch off.
        if (channelState.getIndex() == 8) {
            if ((alarmOptions & 2) == 2
                    && channelState.isSelected()) {
                csvMotionDetectionSwitch.setSwitch(true);
                csvHumanoidDetectionSwitch.setSwitch(false);
                personCrossingLineEnable = false;
                csvPersonCrossingLineSwitch.setSwitch(false);
                llPersonCrossingLineLay.setVisibility(View.GONE);
                personCrossingAreaEnable = false;
                csvPersonAreaAlarmSwitch.setSwitch(false);
                llPersonAreaAlarmLay.setVisibility(View.GONE);
                Logger.info(TAG, "AdvancedPushSettingsChanged() (event.getType() == 8) 人形检测 ---> 关");
            } else {
                csvMotionDetectionSwitch.setSwitch(false);
            }
        } else if (channelState.getIndex() == 3) {// 3人脸识别
            if ((alarmOptions & 0x10) == 0x10
                    && channelState.isSelected()) {
                csvFaceRecognitionSwitch.setSwitch(true);
            } else {
                csvFaceRecognitionSwitch.setSwitch(false);
            }
        } else if (channelState.getIndex() == 11 && channelState.getTotal() == 1) {// 11人形检测
            humenShapeDetectTg = channelState.isSelected();
            if ((alarmOptions & 4) == 4
                    && humenShapeDetectTg) {
                Logger.info(TAG, "AdvancedPushSettingsChanged() 人形检测 ---> 开");
                csvHumanoidDetectionSwitch.setSwitch(true);
            } else {
                Logger.info(TAG, "AdvancedPushSettingsChanged() 人形检测 ---> 关");
                csvHumanoidDetectionSwitch.setSwitch(false);
            }
        } else if (channelState.getIndex() == 11 && channelState.getTotal() == 2) {// 人形越线
            personCrossingLineEnable = channelState.isSelected();
            Logger.info(TAG, "消息人形越线： "+ personCrossingLineEnable);
            if ((alarmOptions & 0x4000) == 0x4000
                    && personCrossingLineEnable) {
                csvPersonCrossingLineSwitch.setSwitch(true);
            } else {
                csvPersonCrossingLineSwitch.setSwitch(false);
            }
        } else if (channelState.getIndex() == 11 && channelState.getTotal() == 3) {// 人形区域
            personCrossingAreaEnable = channelState.isSelected();
            Logger.info(TAG, "消息人形区域： "+ personCrossingAreaEnable);
            if ((alarmOptions & 0x8000) == 0x8000
                    && personCrossingAreaEnable) {
                csvPersonAreaAlarmSwitch.setSwitch(true);
            } else {
                csvPersonAreaAlarmSwitch.setSwitch(false);
            }
        } else if (channelState.getIndex() == 13) {// 13遮挡报警
            if ((alarmOptions & 8) == 8
                    && channelState.isSelected()) {
                csvOcclusionAlarmSwitch.setSwitch(true);
            } else {
                csvOcclusionAlarmSwitch.setSwitch(false);
            }
        } else if (channelState.getIndex() == 14) {// 红外监测(雷达检测)
            // Type 14 drives the human radar switch on type-14-sub-2 devices and the PIR switch
            // otherwise, matching getRadarAlarm.
            if(DeviceAbilityChecker.isAlarmType14Sub2Supported(mDevice)) {//人体雷达监测
                if ((alarmOptions & 0x1000) == 0x1000
                        && channelState.isSelected()) {
                    humanRadarTg = true;
                    csvHumanRadarSwitch.setSwitch(true);
                } else {
                    humanRadarTg = false;
                    csvHumanRadarSwitch.setSwitch(false);
                }
            }else{
                if ((alarmOptions & 0x400) == 0x400
                        && channelState.isSelected()) {
                    humanRadarTg = true;
                    csvHumanPirSwitch.setSwitch(true);
                } else {
                    humanRadarTg = false;
                    csvHumanPirSwitch.setSwitch(false);
                }
            }
        } else if (channelState.getIndex() == 17) {// 位置移动
            positionShiftEnable = channelState.isSelected();
            if ((alarmOptions & 0x2000) == 0x2000
                    && positionShiftEnable) {
                csvPositionShiftSwitch.setSwitch(true);
            } else {
                csvPositionShiftSwitch.setSwitch(false);
            }
        } else if (channelState.getIndex() == 18 && channelState.getTotal() ==1) {// 火焰报警
            fireAreaEnable = channelState.isSelected();
            Logger.info(TAG, "消息火焰报警： "+ fireAreaEnable);
            if ((alarmOptions & 0x10000) == 0x10000
                    && fireAreaEnable) {
                csvFireAlarmAreaSwitch.setSwitch(true);
            } else {
                csvFireAlarmAreaSwitch.setSwitch(false);
            }
        }
    }

    /**
     * Only dismisses the dialog and shows a toast; the switches and alarmOptions keep the tapped
     * values.
     */
    @Override
    public void onSetDevCfgFailed(String msg) {
        Logger.info(TAG, "onSetDevCfgFailed ==> " + msg);
        if (null != progressHUD) progressHUD.dismiss();
        ToastUtil.showToastPosted(getString(R.string.net_noperfect));
    }

    /**
     * Marks the HTTP half done even on failure so the dialog can close once the device side
     * answers.
     */
    @Override
    public void onGetDevCfgFailed(String msg) {
        initReqHttp = true;
        checkReqFinish();
        ToastUtil.showToastPosted(getString(R.string.net_noperfect));
        Logger.info(TAG, "onGetDevCfgFailed ==> " + msg);
    }

    @Override
    public void onSetDevCfgSuc() {
        if (null != progressHUD) progressHUD.dismiss();
    }

    /**
     * Keeps only the alarm bits the device supports: options 0x1416 masked by supported 0x0406
     * give 0x0406. It then loads level and sleep settings, marks the config as loaded and redraws
     * every switch from bit plus device flag; device answers arriving later recheck using
     * isGetDevConfigFinished.
     */
    @Override
    public void onGetDevCfgV3Suc(DevpushConfigBean.PushconfigBean bean) {
        alarmOptions = bean.getAlarmTypeOptions();
        int deviceOp = AlarmOptions.getDeviceOptions(mDevice);
        alarmOptions = alarmOptions & deviceOp;

        Logger.info(TAG, "onGetDevCfgV3Suc()  alarmOptions = " + alarmOptions + " , supportOptions = " + deviceOp);

        mSensitivity = bean.getLevel();
        mSleepenable = bean.getSleepenable();
        mSleepTimeRange.clear();
        mSleepTimeRange.addAll(bean.getSleep_time_range());
        isGetDevConfigFinished = true;

        setSensitivity();
        // Sleep off means all-day push; one range is shown as its end-to-begin window; two ranges
        // are treated as a window split across midnight.
        if (mSleepenable == 0) {
            tvPushtime.setText(getString(R.string.all_day_detection));
        } else if (mSleepTimeRange.size() == 1) {
            DevpushConfigBean.PushconfigBean.SleepTimeRangeBean tr = mSleepTimeRange.get(0);
            setPushTimeView(DateUtil.reformatLocal(tr.getEsleeptime(), DateUtils.timeFormat),
                    DateUtil.reformatLocal(tr.getBsleeptime(), DateUtils.timeFormat));
        } else if (mSleepTimeRange.size() == 2) {
            DevpushConfigBean.PushconfigBean.SleepTimeRangeBean tr1 = mSleepTimeRange.get(0);
            DevpushConfigBean.PushconfigBean.SleepTimeRangeBean tr2 = mSleepTimeRange.get(1);
            String esleeptime;
            String bsleeptime;
            // When the first range starts at 00:00:00 and the second ends at 23:59:59, the window
            // runs from the first range's end to the second's begin; otherwise the ranges are read
            // in the opposite order. The chosen pair goes through DateUtil.reformatLocal before
            // display.
            if ("00:00:00".equals(tr1.getBsleeptime()) && "23:59:59".equals(tr2.getEsleeptime())) {
                esleeptime = tr1.getEsleeptime();
                bsleeptime = tr2.getBsleeptime();
            } else {
                esleeptime = tr2.getEsleeptime();
                bsleeptime = tr1.getBsleeptime();
            }
            setPushTimeView(DateUtil.reformatLocal(esleeptime, DateUtils.timeFormat),
                    DateUtil.reformatLocal(bsleeptime, DateUtils.timeFormat));
        }

        // Type 4 devices stop here after marking the HTTP half done; their switches are drawn by
        // the NVR callbacks instead.
        if (mDevice.getType() == 4) {
            initReqHttp = true;
            checkReqFinish();
            return;
        }
        // Device flags still at their false defaults leave switches off for now; each device read
        // callback redraws its switch when it answers.
        if ((alarmOptions & 0x10) == 0x10
                && smartCheckFaceSwitchTg) {
            csvFaceRecognitionSwitch.setSwitch(true);
        } else {
            csvFaceRecognitionSwitch.setSwitch(false);
        }

        if ((alarmOptions & 0x40) == 0x40) {
            csvAttendanceNewsSwitch.setSwitch(true);
        } else {
            csvAttendanceNewsSwitch.setSwitch(false);
        }

        if ((alarmOptions & 2) == 2
                && enableMotionDetect) {
            csvMotionDetectionSwitch.setSwitch(true);
        } else {
            csvMotionDetectionSwitch.setSwitch(false);
        }

        // With humanoid on, the line and area rows show when the device ability or the AI sub
        // types allow them; with humanoid off the rows keep their current visibility.
        if ((alarmOptions & 4) == 4
                && humenShapeDetectTg) {
            Logger.info(TAG, "onGetDevCfgV3Suc() 人形检测 ---> 开");
            csvHumanoidDetectionSwitch.setSwitch(true);
            if (!DeviceAbilityChecker.isAlarmType11Sub2Supported(mDevice)
                    && !sub_alarmType.contains(2)) {
                llPersonCrossingLineLay.setVisibility(View.GONE);
            } else {
                llPersonCrossingLineLay.setVisibility(View.VISIBLE);
            }

            if (!DeviceAbilityChecker.isAlarmType11Sub3Supported(mDevice)
                    && !sub_alarmType.contains(3)) {
                llPersonAreaAlarmLay.setVisibility(View.GONE);
            } else {
                llPersonAreaAlarmLay.setVisibility(View.VISIBLE);
            }
        } else {
            Logger.info(TAG, "onGetDevCfgV3Suc() 人形检测 ---> 关");
            csvHumanoidDetectionSwitch.setSwitch(false);

        }

        // Cry detection and box alarm depend on their bit alone, as they have no device-side flag
        // here.
        if ((alarmOptions & 0x100) == 0x100) {
            csvCryDetectionSwitch.setSwitch(true);
        } else {
            csvCryDetectionSwitch.setSwitch(false);
        }

        if ((alarmOptions & 0x400) == 0x400
                && humanRadarTg) {
            Logger.info(TAG, " 红外监测 on");
            csvHumanPirSwitch.setSwitch(true);
        } else {
            Logger.info(TAG, " 红外监测 off");
            csvHumanPirSwitch.setSwitch(false);
        }

        if ((alarmOptions & 0x1000) == 0x1000
                && humanRadarTg) {
            Logger.info(TAG, " 人体雷达监测 on");
            csvHumanRadarSwitch.setSwitch(true);
        } else {
            Logger.info(TAG, " 人体雷达监测 off");
            csvHumanRadarSwitch.setSwitch(false);
        }

        if ((alarmOptions & 0x200) == 0x200) {
            csvBoxAlarmSwitch.setSwitch(true);
        } else {
            csvBoxAlarmSwitch.setSwitch(false);
        }

        if ((alarmOptions & 0x800) == 0x800
                && externAlarmEnableSwitchTg) {
            csvExternalAlarmSwitch.setSwitch(true);
        } else {
            csvExternalAlarmSwitch.setSwitch(false);
        }

        if ((alarmOptions & 8) == 8
                && smartCheckShelterSwitchTg) {
            csvOcclusionAlarmSwitch.setSwitch(true);
        } else {
            csvOcclusionAlarmSwitch.setSwitch(false);
        }

        if ((alarmOptions & 0x2000) == 0x2000
                && positionShiftEnable) {
            csvPositionShiftSwitch.setSwitch(true);
            Logger.info(TAG,"位置移动 on");
        } else {
            Logger.info(TAG,"位置移动 off");
            csvPositionShiftSwitch.setSwitch(false);
        }

        if ((alarmOptions & 0x4000) == 0x4000
                && personCrossingLineEnable) {
            Logger.info(TAG,"人员越线报警 on");
            csvPersonCrossingLineSwitch.setSwitch(true);
        } else {
            Logger.info(TAG,"人员越线报警 off , enable = " + personCrossingLineEnable);
            csvPersonCrossingLineSwitch.setSwitch(false);
        }

        if ((alarmOptions & 0x8000) == 0x8000
                && personCrossingAreaEnable) {
            Logger.info(TAG, "人员区域报警 on");
            csvPersonAreaAlarmSwitch.setSwitch(true);
        } else {
            Logger.info(TAG,"人员区域报警 off , enable = " + personCrossingAreaEnable);
            csvPersonAreaAlarmSwitch.setSwitch(false);
        }

        if ((alarmOptions & 0x10000) == 0x10000
                && fireAreaEnable) {
            Logger.info(TAG,"人员火焰报警 on");
            csvFireAlarmAreaSwitch.setSwitch(true);
        } else {
            Logger.info(TAG,"人员火焰报警 off , enable = " + fireAreaEnable);
            csvFireAlarmAreaSwitch.setSwitch(false);
        }

        // The HTTP half is done; the dialog closes if the device side has answered too.
        initReqHttp = true;
        checkReqFinish();
    }

    /**
     * Push level 1 shows high, 2 center, 3 low; any other value shows high, matching the default
     * of 1.
     */
    public void setSensitivity() {
        if (mSensitivity == 1) {
            sisSensitivity.setRightText(getString(R.string.sis_sensitivity_height));
        } else if (mSensitivity == 2) {
            sisSensitivity.setRightText(getString(R.string.sis_sensitivity_center));
        } else if (mSensitivity == 3) {
            sisSensitivity.setRightText(getString(R.string.sis_sensitivity_low));
        } else {
            sisSensitivity.setRightText(getString(R.string.sis_sensitivity_height));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Re-arms the click guard used by the screen-opening rows once this screen is covered.
        AppConfig.clickEnabled = true;
    }

    @Override
    public void onSetBlindDetectData(DevSetBaseBean response) {
    }

    /**
     * Stores the occlusion flag (false on a missing or failed answer) and turns the switch on only
     * after the push config has loaded with bit 8 set.
     */
    @Override
    public void onGetBlindDetectData(BlineDetectBean response) {
        if (response != null && response.isResult() && response.getParams() != null) {
            smartCheckShelterSwitchTg = response.getParams().isBlineDetect();
        } else {
            smartCheckShelterSwitchTg = false;
        }
        if (isGetDevConfigFinished && (alarmOptions & 8) == 8
                && smartCheckShelterSwitchTg) {
            csvOcclusionAlarmSwitch.setSwitch(true);
        } else {
            csvOcclusionAlarmSwitch.setSwitch(false);
        }
    }

    /**
     * Does nothing if the device or the switch view is missing; the flag follows only a confirmed
     * result.
     */
    public void setPersonCrossingLineEnable(boolean enable) {
        if (null != mDevice && null != csvPersonCrossingLineSwitch) {
            AlertConfigApi.setPersonLineEnable(this, mDevice.getSn(), enable, new BaseObserver<DevSetBaseBean>() {
                @Override
                public void onResult(boolean isSuccess, DevSetBaseBean response) {
                    if (response != null && response.isResult()) {
                        personCrossingLineEnable = enable;
                    }
                }
            });
        }
    }

    @Override
    public void onLocationMobileSet() {
        isLocation = false;
        if (humenShapeDetectManager != null) {
            humenShapeDetectManager.submitSetHumenDetect(mDevice.getSn(), true);
        }
    }

    @Override
    public void onLocationMobileErr() {
        // Tracking change failed; the dialog is closed and humanoid detection is not enabled.
        isLocation = false;
        if (null != progressHUD) progressHUD.dismiss();
    }

    @Override
    public void onLocationMobileBack(LocationMobileBean bean) {
        if (bean != null && bean.getParams() != null) {
            if (bean.getParams().isMotionTrack()) {
                isLocation = true;
            } else {
                isLocation = false;
            }
        } else {
            isLocation = false;
        }
    }
}
