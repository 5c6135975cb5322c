/*
 * Shows a device's alarm push settings, with one row for each alarm kind the device reports it
 * supports, and lets the user switch each alarm on or off or open its time plan screen. onCreate
 * reads the device from the intent and calls setSupportDetectionView, which hides unsupported rows
 * and requests the current state of the supported ones through managers or AlertConfigApi. Every
 * reply sets its switch and closes the shared loading dialog. A toggle sends the opposite of the
 * switch's state, and only a successful reply flips the switch and posts a ChannelState on
 * EventBus. onDestroy releases the managers.
 */
package com.sellalio.camera.activity.devconfiguration;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dev.config.bean.BlineDetectBean;
import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.DevSetMoreBaseBean;
import com.dev.config.bean.FaceDetectBean;
import com.dev.config.bean.FaceDetectNvrBean;
import com.dev.config.bean.FireAlarmAreaBean;
import com.dev.config.bean.HumenDetectBean;
import com.dev.config.bean.LocationMobileBean;
import com.dev.config.bean.MotionDetectBean;
import com.dev.config.bean.MotionDetectNvrBean;
import com.dev.config.bean.PersonAreaAlarmBean;
import com.dev.config.bean.PersonCrossingLineBean;
import com.dev.config.bean.PositionShiftBean;
import com.dev.config.bean.RadarAlarmBean;
import com.google.gson.Gson;
import com.prilalix.views.SettingItemView;
import com.prilalix.views.SwitchButtonView;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.devconfiguration.alarmplan.DevSetAlarmPlanActivity;
import com.sellalio.camera.activity.devconfiguration.msgtip.NotifyDirectionsActivity;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.widget.rc.RCRelativeLayout;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

import app.ability.DeviceAbilityChecker;
import app.ability.DeviceTypeChecker;
import app.ai.update.AiUpdatingStateProgressManager;
import app.devconfig.AlertConfigApi;
import app.devconfig.BlindDetectManager;
import app.devconfig.DeviceCallbacks;
import app.devconfig.FaceDetectManager;
import app.devconfig.HumenShapeDetectManager;
import app.devconfig.MotionDetectManager;
import app.devconfig.MotionTrackHelper;
import app.devconfig.PositionShiftManager;
import app.dialog.RuleDialog;
import app.model.ChannelState;
import observer.BaseObserver;
import app.popup.LoadingDialog;
import app.util.AppConfig;
import app.util.Logger;
import app.util.ToastUtil;

/**
 * 高级设置-消息推送
 */
public class AdvancedPushSettingsActivity extends BaseActivity implements DeviceCallbacks.BlindDetectCallback,
        DeviceCallbacks.LocationMobileCallback, BaseActivity.OnRightIvClickListener {
    /**
     * Log tag for every Logger.info call in this screen.
     */
    private String TAG = AdvancedPushSettingsActivity.class.getSimpleName();
    /**
     * Device from the "deviceBean" extra. Its serial number keys every config request, and the
     * object is handed on to the time plan screens.
     */
    private DevicesBean device;
    /**
     * The csv* switches show the state the device last confirmed. A click never flips them
     * directly: the request asks for the opposite of the current state, and the switch changes
     * only when the reply reports success.
     */
    @BindView(R.id.csv_motion_view)
    public SwitchButtonView csvMotionView;    // 运动检测
    @BindView(R.id.csv_face_view)
    public SwitchButtonView csvFaceView;      // 人脸检测
    @BindView(R.id.csv_occlusion_view)
    public SwitchButtonView csvOcclusionView; // 遮挡报警
    @BindView(R.id.csv_humanoid_view)
    public SwitchButtonView csvHumanoidView;  // 人形检测
    @BindView(R.id.csv_position_shift_view)
    public SwitchButtonView csvPositionShiftView;  // 位移侦测
    @BindView(R.id.csv_pir_view)
    public SwitchButtonView csvPirView;   //人体检测
    @BindView(R.id.csv_radar_alarm_view)
    public SwitchButtonView csvRadarAlarmView;   //雷达报警

    /**
     * The siv* rows open DevSetAlarmPlanActivity for their alarm kind. Each is made visible only
     * when the device supports alarm time plans and the matching alarm kind.
     */
    @BindView(R.id.siv_motion_view)
    public SettingItemView sivMotionView;     // 运动检测
    @BindView(R.id.siv_face_view)
    public SettingItemView sivFaceView;       // 人脸检测
    @BindView(R.id.siv_occlusion_view)
    public SettingItemView sivOcclusionView;  // 遮挡报警
    @BindView(R.id.siv_humanoid_view)
    public SettingItemView sivHumanoidView;   // 人形检测
    @BindView(R.id.siv_position_shift_view)
    public SettingItemView sivPositionShiftView;  // 位移侦测
    @BindView(R.id.siv_radar_alarm_view)
    public SettingItemView sivRadarAlarmView; // 雷达报警

    /**
     * The rcr* layouts are the containers of the alarm rows. setSupportDetectionView hides a whole
     * container when the device lacks that ability.
     */
    @BindView(R.id.rcr_motion_detection_lay)
    public RCRelativeLayout rcrMotionDetectionLay;    // 运动检测
    @BindView(R.id.rcr_face_lay)
    public RCRelativeLayout rcrFaceLay;               // 人脸检测
    @BindView(R.id.rcr_occlusion_alarm_lay)
    public RCRelativeLayout rcrOcclusionAlarmLay;     // 遮挡报警
    @BindView(R.id.rcr_humanoid_detection_lay)
    public RCRelativeLayout rcrHumanoidDetectionLay;  // 人形检测
    @BindView(R.id.rcr_human_body_detection_lay)
    public RCRelativeLayout rcrHumanBodyDetectionLay;  // 人体检测
    @BindView(R.id.rcr_fire_detection_lay)
    public RCRelativeLayout rcrFireDetectionLay;  // 火焰报警
    @BindView(R.id.rcr_position_move_lay)
    public RCRelativeLayout rcrPositionMoveLay;  //位移侦测

    /**
     * Fire alarm switch. Its state is read and written through AlertConfigApi, and it is shown
     * when alarmType is 18 or the device supports alarm type 18.
     */
    @BindView(R.id.fire_alarm_switch_btn)
    public SwitchButtonView fireAlarmSwitchBtn;
    /**
     * Starts hidden in onCreate and is shown by showPersonAlarmSwitches. The humanoid reply hides
     * it again whenever humanoid detection is off.
     */
    @BindView(R.id.person_area_switch_btn)
    public SwitchButtonView personAreaSwitchBtn;
    /**
     * Same visibility rules as personAreaSwitchBtn. Its state comes from
     * getPersonCrossingLineEnable.
     */
    @BindView(R.id.person_line_switch_btn)
    public SwitchButtonView personLineSwitch_btn;

    /**
     * Each manager stays null unless setSupportDetectionView found the matching ability, so its
     * switch can only be clicked when the manager exists.
     */
    private MotionDetectManager motionDetectManager;
    private FaceDetectManager faceDetectManager;
    private BlindDetectManager blineDetectManager;
    private HumenShapeDetectManager humenShapeDetectManager;
    /**
     * Both callbacks hold the activity only through a WeakReference. A manager keeping them
     * therefore does not keep this screen reachable, and each handler checks get() before use.
     */
    private MotionDetectCallBack mDetectCallBack = new MotionDetectCallBack(this);
    private FaceDetectCallBack faceCallBack = new FaceDetectCallBack(this);
    /**
     * One dialog is shared by every request. It is shown before a request and dismissed by
     * whichever reply comes back first.
     */
    private LoadingDialog loadingDialog;
    /**
     * Starts at 1 and is replaced by the sensitivity from each motion detect reply. It is sent
     * back unchanged with every motion toggle, so switching motion on or off keeps the device's
     * sensitivity.
     */
    private int sensitivity = 1;

    /**
     * Read from the intent only when the AI switch ability is on, or taken from the AI upgrade
     * progress map. The value 18 selects the fire branch and 11 the humanoid branch, while 0 means
     * none was given.
     */
    private int alarmType;
    /**
     * A value of 2 here, or 3 in sub_alarmType_area, makes both person line and person area
     * conditions true throughout this screen.
     */
    private int sub_alarmType_line;
    private int sub_alarmType_area;

    /**
     * Created only for a humanoid-capable device that also supports PTZ tracking. Its replies
     * arrive through the LocationMobileCallback methods and set isLocation.
     */
    private MotionTrackHelper locationMobileConfigManager;
    /**
     * True when the device reported motion tracking on. While true, enabling humanoid detection
     * first asks the user to turn tracking off.
     */
    public boolean isLocation;
    /**
     * Created only when the device supports alarm type 17. getPositionShift installs its listener
     * before loading.
     */
    private PositionShiftManager positionShiftManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the bound switch fields below are touched.
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_advanced_push_settings);
        setTvTitle(getString(R.string.tv_advanced_settings));
        setRightImg(R.mipmap.nav_btn_nvr_explain);
        setRightIvVisible();
        setRightIvClickListener(this);

        // Must be read before any ability check, because every DeviceAbilityChecker call below
        // takes this object.
        device = (DevicesBean) getIntent().getSerializableExtra("deviceBean");
        // Without the AI switch ability these extras are ignored and stay 0. alarmType may then
        // still come from the AI upgrade progress map in setSupportDetectionView.
        if (DeviceAbilityChecker.isAiSwitchEnabled(device)) {
            alarmType = getIntent().getIntExtra("alarm_type", 0);
            sub_alarmType_line = getIntent().getIntExtra("sub_alarmType_line", 0);
            sub_alarmType_area = getIntent().getIntExtra("sub_alarmType_area", 0);

        }
        DeviceAbilityChecker.applyDeviceVersionType(device, true);
        loadingDialog = new LoadingDialog(this);
        // Shown before setSupportDetectionView starts its requests, so the first reply to arrive
        // can dismiss it.
        loadingDialog.show();
        // The person line and area switches start hidden, then show for the alarms the device supports.
        personLineSwitch_btn.setVisibility(GONE);
        personAreaSwitchBtn.setVisibility(GONE);
        // Runs after the two hides above, so only the switches the device or intent supports end
        // up visible.
        showPersonAlarmSwitches();
        // Builds the rows and fires the initial state requests. It needs device and the alarm type
        // fields set above.
        setSupportDetectionView();
    }

    @Override
    public void onDestroy() {
        // A null manager means its feature was unsupported and never created, hence the null check
        // before each release.
        super.onDestroy();
        if (motionDetectManager != null) {
            motionDetectManager.release();
        }
        if (faceDetectManager != null) {
            faceDetectManager.release();
        }
        if (blineDetectManager != null) {
            blineDetectManager.release();
        }
        if (humenShapeDetectManager != null) {
            humenShapeDetectManager.release();
        }
        if (locationMobileConfigManager != null) {
            locationMobileConfigManager.release();
        }
        if (positionShiftManager != null) {
            positionShiftManager.release();
        }
    }

    @OnClick({R.id.csv_motion_view, R.id.csv_face_view, R.id.csv_occlusion_view,
            R.id.csv_humanoid_view, R.id.fire_alarm_switch_btn, R.id.siv_motion_view,
            R.id.siv_face_view, R.id.siv_occlusion_view, R.id.siv_humanoid_view, R.id.siv_position_shift_view,
            R.id.person_area_switch_btn, R.id.person_line_switch_btn, R.id.csv_position_shift_view,
            R.id.csv_pir_view, R.id.csv_radar_alarm_view, R.id.siv_radar_alarm_view})
    public void onViewClicked(View view) {
        // Switch clicks send requests and leave the switch untouched until the reply arrives. Row
        // clicks open the time plan screen.
        switch (view.getId()) {
            case R.id.csv_motion_view:// 开启/关闭运动检测
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                // A switch that is on asks the device to disable motion detection, and one that is
                // off asks to enable it. The stored sensitivity goes with either request.
                if (csvMotionView.getSwitchState()) {
                    motionDetectManager.setMotionDetect(device.getSn(), sensitivity, false);
                } else {
                    motionDetectManager.setMotionDetect(device.getSn(), sensitivity, true);
                }
                break;
            case R.id.csv_face_view:// 开启/关闭人脸检测
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                // The face switch is flipped later in FaceDetectCallBack.onSetFaceDetectBack, not
                // here.
                if (csvFaceView.getSwitchState()) {
                    faceDetectManager.submitSetFaceDetect(device.getSn(), false);
                } else {
                    faceDetectManager.submitSetFaceDetect(device.getSn(), true);
                }
                break;
            case R.id.csv_occlusion_view:// 开启遮挡报警
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                // The reply arrives in onSetBlindDetectData, which flips the occlusion switch.
                if (csvOcclusionView.getSwitchState()) {
                    blineDetectManager.setBlindDetect(device.getSn(), false);
                } else {
                    blineDetectManager.setBlindDetect(device.getSn(), true);
                }
                break;
            case R.id.csv_humanoid_view:// 开启人形检测
                // For type-10-group devices with PTZ tracking, turning humanoid on while tracking
                // is active needs confirmation. Turning it off is always sent directly.
                if (DeviceTypeChecker.isType10Group(device)) {
                    if (DeviceAbilityChecker.isPtzTrackSupported(device)) {
                        if (csvHumanoidView.getSwitchState()) {
                            if (loadingDialog != null)
                                loadingDialog.show();
                            humenShapeDetectManager.submitSetHumenDetect(device.getSn(), false);
                        } else {
                            // Confirming calls disableLocationTracking. Its reply,
                            // onLocationMobileSet, then enables humanoid detection. Cancel sends
                            // nothing, and no loading dialog is shown before the prompt.
                            if (isLocation) {
                                new RuleDialog(this).create().setTitle(getString(R.string.tip_tips))
                                        .setMessage(getString(R.string.tv_maitu_human))
                                        .setPositiveButton(getString(R.string.confirm), v1 -> disableLocationTracking(v1))
                                        .setNegativeButton(getString(R.string.cancel_text), null)
                                        .setNegativeTextColor(getResources().getColor(R.color.style_gray_1_text_color))
                                        .show();
                            } else {
                                if (loadingDialog != null)
                                    loadingDialog.show();
                                humenShapeDetectManager.submitSetHumenDetect(device.getSn(), true);
                            }
                        }
                    } else {
                        // A type-10-group device without PTZ tracking gets a plain toggle with no
                        // tracking check.
                        if (loadingDialog != null)
                            loadingDialog.show();
                        if (csvHumanoidView.getSwitchState()) {
                            humenShapeDetectManager.submitSetHumenDetect(device.getSn(), false);
                        } else {
                            humenShapeDetectManager.submitSetHumenDetect(device.getSn(), true);
                        }
                    }
                } else {
                    // Every other device type also gets a plain toggle. The reply is handled by
                    // the onError callback set in initHumanDetectManager.
                    if (loadingDialog != null)
                        loadingDialog.show();
                    if (csvHumanoidView.getSwitchState()) {
                        if (DeviceAbilityChecker.isPtzTrackSupported(device)) {
                        }
                        humenShapeDetectManager.submitSetHumenDetect(device.getSn(), false);
                    } else {
                        humenShapeDetectManager.submitSetHumenDetect(device.getSn(), true);
                    }
                }
                break;
            case R.id.fire_alarm_switch_btn:// 火焰报警
                // Fire, person area and person line toggles go through AlertConfigApi rather than
                // a manager.
                setFireAlarmAreaEnable();
                break;
            case R.id.person_area_switch_btn:// 人形检测区域告警
                setPersonAreaAlarmEnable();
                break;
            case R.id.person_line_switch_btn: // 人形检测穿越告警
                setPersonCrossingLineEnable();
                break;
            case R.id.siv_motion_view:
                // Each plan row passes the device, a per-row "MnKitAlarmType" code and the row's
                // own label as the screen title. Only the code differs between rows.
                Intent motionSetIntent = new Intent(this, DevSetAlarmPlanActivity.class);
                motionSetIntent.putExtra("deviceBean", device);
                motionSetIntent.putExtra("MnKitAlarmType", 2);
                motionSetIntent.putExtra("titleName", sivMotionView.getLeftText());
                startActivity(motionSetIntent);
                break;
            case R.id.siv_face_view:
                Intent faceSetIntent = new Intent(this, DevSetAlarmPlanActivity.class);
                faceSetIntent.putExtra("deviceBean", device);
                faceSetIntent.putExtra("MnKitAlarmType", 16);
                faceSetIntent.putExtra("titleName", sivFaceView.getLeftText());
                startActivity(faceSetIntent);
                break;
            case R.id.siv_occlusion_view:
                Intent occlusionSetIntent = new Intent(this, DevSetAlarmPlanActivity.class);
                occlusionSetIntent.putExtra("deviceBean", device);
                occlusionSetIntent.putExtra("MnKitAlarmType", 8);
                occlusionSetIntent.putExtra("titleName", sivOcclusionView.getLeftText());
                startActivity(occlusionSetIntent);
                break;
            case R.id.siv_humanoid_view:
                Intent humanoidSetIntent = new Intent(this, DevSetAlarmPlanActivity.class);
                humanoidSetIntent.putExtra("deviceBean", device);
                humanoidSetIntent.putExtra("MnKitAlarmType", 4);
                humanoidSetIntent.putExtra("titleName", sivHumanoidView.getLeftText());
                startActivity(humanoidSetIntent);
                break;
            case R.id.siv_radar_alarm_view:// 雷达报警
                Intent radarSetIntent = new Intent(this, DevSetAlarmPlanActivity.class);
                radarSetIntent.putExtra("deviceBean", device);
                radarSetIntent.putExtra("MnKitAlarmType", 4096);
                radarSetIntent.putExtra("titleName", sivRadarAlarmView.getLeftText());
                startActivity(radarSetIntent);
                break;
            case R.id.siv_position_shift_view:// 位移侦测
                Intent shiftesIntent = new Intent(this, DevSetAlarmPlanActivity.class);
                shiftesIntent.putExtra("deviceBean", device);
                shiftesIntent.putExtra("MnKitAlarmType", 8192);
                shiftesIntent.putExtra("titleName", sivPositionShiftView.getLeftText());
                startActivity(shiftesIntent);
                break;
            case R.id.csv_position_shift_view: //位移侦测开启/关闭
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                // The reply is delivered to the onError handler installed by getPositionShift.
                if (csvPositionShiftView.getSwitchState()) {
                    positionShiftManager.saveShiftConfig(device.getSn(), false);
                } else {
                    positionShiftManager.saveShiftConfig(device.getSn(), true);
                }
                break;
            case R.id.csv_radar_alarm_view:// 开启/关闭雷达报警
                // Both the radar and the PIR switch lead to setRadarAlarm. It picks which switch
                // to read from the device's abilities, not from which view was clicked.
                setRadarAlarm();
                break;
            case R.id.csv_pir_view: //开启/关闭人体检测
                setRadarAlarm();
                break;
            default:
                break;
        }
    }

    /**
     * 根据设备能力，显示设备支持的功能，隐藏设备不支持的功能
     */
    private void setSupportDetectionView() {
        // 设备是否支持运动检测
        if (DeviceAbilityChecker.isAlarmType8Supported(device)) {
            // The manager must exist before getMotionDetectConfig, which does nothing while it is
            // null.
            motionDetectManager = new MotionDetectManager(mDetectCallBack);
            getMotionDetectConfig();
            if (DeviceAbilityChecker.isAlarmTimePlanSupported(device)) {
                // The plan row appears only when both motion detection and alarm time plans are
                // supported.
                sivMotionView.setVisibility(VISIBLE);
            } else {
                sivMotionView.setVisibility(GONE);
            }
            rcrMotionDetectionLay.setVisibility(VISIBLE);
            csvMotionView.setVisibility(VISIBLE);
        } else {
            rcrMotionDetectionLay.setVisibility(GONE);
            csvMotionView.setVisibility(GONE);
            sivMotionView.setVisibility(GONE);
        }

        // 设备是否支持人脸检测
        if (DeviceAbilityChecker.isHumanDetectable(device)) {
            // Created with faceCallBack, which receives both the state reply and later set
            // replies.
            faceDetectManager = new FaceDetectManager(faceCallBack);
            faceDetectManager.submitFaceDetect(device.getSn());
            csvFaceView.setVisibility(VISIBLE);
            if (DeviceAbilityChecker.isAlarmTimePlanSupported(device)) {
                sivFaceView.setVisibility(VISIBLE);
            } else {
                sivFaceView.setVisibility(GONE);
            }
            rcrFaceLay.setVisibility(VISIBLE);
        } else {
            rcrFaceLay.setVisibility(GONE);
            csvFaceView.setVisibility(GONE);
            sivFaceView.setVisibility(GONE);
        }

        // 设备是否支持遮挡报警
        if (DeviceAbilityChecker.isAlarmType13Supported(device)) {
            // The activity itself is the BlindDetectCallback, so replies arrive in
            // onGetBlindDetectData and onSetBlindDetectData.
            blineDetectManager = new BlindDetectManager(this);
            blineDetectManager.loadBlindDetect(device.getSn());
            csvOcclusionView.setVisibility(VISIBLE);
            if (DeviceAbilityChecker.isAlarmTimePlanSupported(device)) {
                sivOcclusionView.setVisibility(VISIBLE);
            } else {
                sivOcclusionView.setVisibility(GONE);
            }
            rcrOcclusionAlarmLay.setVisibility(VISIBLE);
        } else {
            rcrOcclusionAlarmLay.setVisibility(GONE);
            csvOcclusionView.setVisibility(GONE);
            sivOcclusionView.setVisibility(GONE);
        }

        // 设备是否支持人形检测
        if (DeviceAbilityChecker.isAiSwitchEnabled(device) && (alarmType != 0)) {
            // 18 hides the humanoid container. 11 builds it if alarm type 11 is supported. Any
            // other non-zero value leaves these views as they are.
            if (18 == alarmType) {
                Logger.info(TAG, " \u706b\u7130\u7b97\u6cd5 ");
                rcrHumanoidDetectionLay.setVisibility(GONE);
            } else if (11 == alarmType) {
                if (DeviceAbilityChecker.isAlarmType11Supported(device)) {
                    // initHumanDetectManager must run first, because getHumanDetectManager does
                    // nothing without a manager.
                    initHumanDetectManager();
                    getHumanDetectManager();
                    csvHumanoidView.setVisibility(VISIBLE);
                    if (DeviceAbilityChecker.isPtzTrackSupported(device)) {
                        // The null check keeps at most one tracking helper and one tracking
                        // request for the screen's lifetime.
                        if (locationMobileConfigManager == null) {
                            locationMobileConfigManager = new MotionTrackHelper(this);
                            locationMobileConfigManager.getMotionTrackConfig(device.getSn());
                        }
                    }

                    if (DeviceAbilityChecker.isAlarmTimePlanSupported(device)) {
                        sivHumanoidView.setVisibility(VISIBLE);
                    } else {
                        sivHumanoidView.setVisibility(GONE);
                    }
                    rcrHumanoidDetectionLay.setVisibility(VISIBLE);
                } else {
                    rcrHumanoidDetectionLay.setVisibility(VISIBLE);
                    rcrHumanoidDetectionLay.setVisibility(GONE);
                    csvHumanoidView.setVisibility(GONE);
                    sivHumanoidView.setVisibility(GONE);
                }
            }
        } else {
            if (AiUpdatingStateProgressManager.Companion.getInstance().getProgressMap().containsKey(device.getSn())) {// 如果设备正在进行AI云升级，则用缓存能力
                ConcurrentHashMap<String, Integer> progressMap = AiUpdatingStateProgressManager.Companion.getInstance().getProgressMap();
                try {
                    // Unboxing a missing entry throws NullPointerException. The catch then leaves
                    // alarmType as it was, which is 0 unless the intent set it.
                    alarmType = progressMap.get(device.getSn());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Same 18/11 handling as the intent branch above, now driven by the cached value.
                if (18 == alarmType) {
                    Logger.info(TAG, " \u706b\u7130\u7b97\u6cd5 ");
                    rcrHumanoidDetectionLay.setVisibility(GONE);
                } else if (11 == alarmType) {
                    if (DeviceAbilityChecker.isAlarmType11Supported(device)) {
                        initHumanDetectManager();
                        getHumanDetectManager();
                        csvHumanoidView.setVisibility(VISIBLE);
                        if (DeviceAbilityChecker.isPtzTrackSupported(device)) {
                            if (locationMobileConfigManager == null) {
                                locationMobileConfigManager = new MotionTrackHelper(this);
                                locationMobileConfigManager.getMotionTrackConfig(device.getSn());
                            }
                        }
                        if (DeviceAbilityChecker.isAlarmTimePlanSupported(device)) {
                            sivHumanoidView.setVisibility(VISIBLE);
                        } else {
                            sivHumanoidView.setVisibility(GONE);
                        }
                        rcrHumanoidDetectionLay.setVisibility(VISIBLE);
                    } else {
                        rcrHumanoidDetectionLay.setVisibility(VISIBLE);
                        rcrHumanoidDetectionLay.setVisibility(GONE);
                        csvHumanoidView.setVisibility(GONE);
                        sivHumanoidView.setVisibility(GONE);
                    }
                }
            } else {  // 设备不在云升级时
                // Fire ability takes precedence over humanoid here. A device reporting both gets
                // no humanoid row from this block.
                if (DeviceAbilityChecker.isAiSwitchEnabled(device) && DeviceAbilityChecker.isAlarmType18Supported(device)) {
                    Logger.info(TAG, " \u706b\u7130\u7b97\u6cd5 ");
                    rcrHumanoidDetectionLay.setVisibility(GONE);
                } else if (DeviceAbilityChecker.isAlarmType11Supported(device)) {
                    initHumanDetectManager();
                    getHumanDetectManager();
                    csvHumanoidView.setVisibility(VISIBLE);
                    if (DeviceAbilityChecker.isPtzTrackSupported(device)) {
                        // 获取是否开启移动跟踪
                        if (locationMobileConfigManager == null) {
                            locationMobileConfigManager = new MotionTrackHelper(this);
                            locationMobileConfigManager.getMotionTrackConfig(device.getSn());
                        }
                    }
                    if (DeviceAbilityChecker.isAlarmTimePlanSupported(device)) {
                        sivHumanoidView.setVisibility(VISIBLE);
                    } else {
                        sivHumanoidView.setVisibility(GONE);
                    }
                    rcrHumanoidDetectionLay.setVisibility(VISIBLE);
                } else {
                    // Without a humanoid switch, the container stays visible when any line or area
                    // ability or intent sub-type exists. Only the humanoid switch and plan row are
                    // hidden.
                    if (DeviceAbilityChecker.isAlarmType11Sub2Supported(device)  || DeviceAbilityChecker.isAlarmType11Sub3Supported(device) || (sub_alarmType_area == 3) || (sub_alarmType_line == 2)) {
                        rcrHumanoidDetectionLay.setVisibility(VISIBLE);

                    } else {
                        rcrHumanoidDetectionLay.setVisibility(GONE);
                    }
                    csvHumanoidView.setVisibility(GONE);
                    sivHumanoidView.setVisibility(GONE);
                }
            }
        }

        //位移侦测
        if (DeviceAbilityChecker.isAlarmType17Supported(device)) {
            // Built without a listener. getPositionShift sets one before issuing the load.
            positionShiftManager = new PositionShiftManager();
            getPositionShift();
            csvPositionShiftView.setVisibility(VISIBLE);
            if (DeviceAbilityChecker.isAlarmTimePlanSupported(device)) {
                sivPositionShiftView.setVisibility(VISIBLE);
            } else {
                sivPositionShiftView.setVisibility(GONE);
            }
            rcrPositionMoveLay.setVisibility(View.VISIBLE);
        } else {
            rcrPositionMoveLay.setVisibility(GONE);
            csvPositionShiftView.setVisibility(GONE);
            sivPositionShiftView.setVisibility(GONE);
        }

        //人体检测
        if (DeviceAbilityChecker.isAlarmType14Sub2Supported(device) || DeviceAbilityChecker.isAlarmType14Supported(device)) {
            getRadarAlarm();
            if (DeviceAbilityChecker.isAlarmTimePlanSupported(device)) {
                sivRadarAlarmView.setVisibility(VISIBLE);
            } else {
                sivRadarAlarmView.setVisibility(GONE);
            }
            rcrHumanBodyDetectionLay.setVisibility(View.VISIBLE);
        } else {
            rcrHumanBodyDetectionLay.setVisibility(GONE);
            // Both switches are hidden so neither can send a request on an unsupported device.
            csvPirView.setVisibility(GONE);
            csvRadarAlarmView.setVisibility(GONE);
            sivRadarAlarmView.setVisibility(GONE);
        }

        //火焰检测
        if (18 == alarmType) {
            fireAlarmSwitchBtn.setVisibility(VISIBLE);
            getFireAlarmAreaEnable();
            rcrFireDetectionLay.setVisibility(VISIBLE);
        } else if (11 == alarmType) {
            rcrFireDetectionLay.setVisibility(GONE);
            fireAlarmSwitchBtn.setVisibility(GONE);
            // Example: alarmType 11, only Sub2 supported, both sub-types 0. This branch shows the
            // container and fetches the line state. In the area check, Sub3 fails and Sub2 passes,
            // so the container stays visible and no area state is fetched.
            if (DeviceAbilityChecker.isAlarmType11Sub2Supported(device)  || (sub_alarmType_area == 3) || (sub_alarmType_line == 2)) {  //人形穿越告警
                rcrHumanoidDetectionLay.setVisibility(VISIBLE);
                getPersonCrossingLineEnable();
            } else if (DeviceAbilityChecker.isAlarmType11Supported(device)  || DeviceAbilityChecker.isAlarmType11Sub3Supported(device) || (sub_alarmType_area == 3) || (sub_alarmType_line == 2)) {
                rcrHumanoidDetectionLay.setVisibility(VISIBLE);
            } else {
                rcrHumanoidDetectionLay.setVisibility(GONE);
            }

            // The area state is fetched only here. The else-if merely keeps the container visible
            // when another humanoid ability is present.
            if (DeviceAbilityChecker.isAlarmType11Sub3Supported(device) || (sub_alarmType_area == 3) || (sub_alarmType_line == 2)) {  //人形区域告警
                rcrHumanoidDetectionLay.setVisibility(VISIBLE);
                getPersonAreaAlarmEnable();
            } else if (DeviceAbilityChecker.isAlarmType11Sub2Supported(device) || DeviceAbilityChecker.isAlarmType11Supported(device) || (sub_alarmType_area == 3) || (sub_alarmType_line == 2)){
                rcrHumanoidDetectionLay.setVisibility(VISIBLE);
            } else {
                rcrHumanoidDetectionLay.setVisibility(GONE);
            }

        } else {
            // When alarmType is neither 18 nor 11, for example 0, the device's own type 18 ability
            // decides whether the fire row appears.
            if (DeviceAbilityChecker.isAlarmType18Supported(device)) {
                fireAlarmSwitchBtn.setVisibility(VISIBLE);
                getFireAlarmAreaEnable();
                rcrFireDetectionLay.setVisibility(VISIBLE);
            } else {
                rcrFireDetectionLay.setVisibility(GONE);
                fireAlarmSwitchBtn.setVisibility(GONE);
                if (DeviceAbilityChecker.isAlarmType11Sub2Supported(device)  || (sub_alarmType_area == 3) || (sub_alarmType_line == 2)) {  //人形穿越告警
                    rcrHumanoidDetectionLay.setVisibility(VISIBLE);
                    getPersonCrossingLineEnable();
                } else if (DeviceAbilityChecker.isAlarmType11Supported(device)  || DeviceAbilityChecker.isAlarmType11Sub3Supported(device) || (sub_alarmType_area == 3) || (sub_alarmType_line == 2)) {
                    rcrHumanoidDetectionLay.setVisibility(VISIBLE);
                } else {
                    rcrHumanoidDetectionLay.setVisibility(GONE);
                }

                // In this branch only the Sub3 ability triggers the area fetch. Sub-types alone
                // keep the container visible but fetch nothing.
                if (DeviceAbilityChecker.isAlarmType11Sub3Supported(device)) {  //人形区域告警
                    rcrHumanoidDetectionLay.setVisibility(VISIBLE);
                    getPersonAreaAlarmEnable();
                } else if (DeviceAbilityChecker.isAlarmType11Sub2Supported(device) || DeviceAbilityChecker.isAlarmType11Supported(device) || (sub_alarmType_area == 3) || (sub_alarmType_line == 2)){
                    rcrHumanoidDetectionLay.setVisibility(VISIBLE);
                } else {
                    rcrHumanoidDetectionLay.setVisibility(GONE);
                }
            }
        }
    }

    /**
     * Only ever makes switches visible, never hides them. Callers hide both first when humanoid
     * detection is off. Example: sub_alarmType_area of 3 shows both switches even when neither sub
     * ability is reported.
     */
    private void showPersonAlarmSwitches() {
        if (DeviceAbilityChecker.isAlarmType11Sub2Supported(device) || (sub_alarmType_area == 3) || (sub_alarmType_line == 2)) {
            personLineSwitch_btn.setVisibility(VISIBLE);
        }
        if (DeviceAbilityChecker.isAlarmType11Sub3Supported(device) || (sub_alarmType_area == 3) || (sub_alarmType_line == 2)) {
            personAreaSwitchBtn.setVisibility(VISIBLE);
        }
    }

    private void getHumanDetectManager() {
        // Does nothing until initHumanDetectManager has created the manager. Motion, radar and
        // fire replies can therefore call it on devices without humanoid support.
        if (humenShapeDetectManager != null && device != null) {
            humenShapeDetectManager.requestHumenDetectConfig(device.getSn());
        }
    }

    /**
     * 人形检测
     */
    private void initHumanDetectManager() {
        // Creates the manager once. onSuccess handles the state query reply. onError receives the
        // reply to submitSetHumenDetect, and a result of true there counts as the change having
        // taken effect.
        if (humenShapeDetectManager == null) {
            humenShapeDetectManager = new HumenShapeDetectManager();
            humenShapeDetectManager.setCallback(new DeviceCallbacks.KeyedCallback<HumenDetectBean, DevSetBaseBean>() {
                @Override
                public void onSuccess(HumenDetectBean result) {
                    Logger.info(TAG, "-=-=-=-=-= OnGetDataCallBack -=-=-=-=-=-=-" + new Gson().toJson(result));
                    boolean humenShapeDetect;
                    // A missing or failed reply hides the humanoid switch and sets it off, rather
                    // than showing a possibly wrong state.
                    if (result != null && result.isResult() && result.getParams() != null) {
                        csvHumanoidView.setVisibility(VISIBLE);
                        humenShapeDetect = result.getParams().isHumenShapeDetect();
                        csvHumanoidView.setSwitch(humenShapeDetect);
                        // Posts ChannelState with 11, 1 and the confirmed value for other screens
                        // listening on EventBus.
                        EventBus.getDefault().post(new ChannelState(11, 1, humenShapeDetect));
                        // The person line and area switches are shown only while humanoid
                        // detection is on.
                        if (!humenShapeDetect) {
                            personLineSwitch_btn.setVisibility(GONE);
                            personAreaSwitchBtn.setVisibility(GONE);
                        } else {
                            showPersonAlarmSwitches();
                        }
                    } else {
                        csvHumanoidView.setVisibility(GONE);
                        csvHumanoidView.setSwitch(false);
                        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
                    }
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }

                @Override
                public void onError(DevSetBaseBean result) {
                    if (result != null && result.isResult()) {
                        // The request asked for the opposite of the switch, so a successful reply
                        // means the new state is the inverse of the current one.
                        boolean humenShapeDetect = !csvHumanoidView.getSwitchState();
                        csvHumanoidView.setSwitch(humenShapeDetect);
                        Logger.info(TAG, "\u9ad8\u7ea7\u914d\u7f6e\u4eba\u5f62\uff1a " + humenShapeDetect);
                        EventBus.getDefault().post(new ChannelState(11, 1, humenShapeDetect));
                        if (!humenShapeDetect) {
                            personAreaSwitchBtn.setVisibility(GONE);
                            personLineSwitch_btn.setVisibility(GONE);
                        } else {
                            showPersonAlarmSwitches();
                        }

                        // After a humanoid change the motion and radar configs are re-read. The
                        // loading dialog is left open in this branch; onMotionDetectBack closes it
                        // when the motion reply arrives, or it is closed here without motion support.
                        getMotionDetectConfig();
                        getRadarAlarm();
                        // Without motion support no motion reply will come to close the dialog, so
                        // it is closed here.
                        if (motionDetectManager == null && loadingDialog != null) {
                            loadingDialog.dismiss();
                        }

                    } else {
                        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                }
            });
        }
    }

    /**
     * Static so it holds no implicit reference to the activity. Every handler reaches the screen
     * only through activityRef and does nothing once it is gone.
     */
    public static class FaceDetectCallBack implements DeviceCallbacks.FaceDetectCallback {
        public WeakReference<AdvancedPushSettingsActivity> activityRef;

        public FaceDetectCallBack(AdvancedPushSettingsActivity context) {
            activityRef = new WeakReference<AdvancedPushSettingsActivity>(context);
        }

        @Override
        public void onGetFaceDetectBack(FaceDetectBean result) {
            if (activityRef != null && activityRef.get() != null) {
                if (activityRef.get().loadingDialog != null) {
                    activityRef.get().loadingDialog.dismiss();
                }
                // Defaults to off when the reply failed or carried no params.
                boolean isFace = false;
                if (result.isResult()) {
                    if (result.getParams() != null) {
                        isFace = result.getParams().isFaceDetection();
                    }
                }
                activityRef.get().csvFaceView.setSwitch(isFace);
            }
        }

        @Override
        public void onGetFaceDetectErr() {
            if (activityRef != null && activityRef.get() != null) {
                if (activityRef.get().loadingDialog != null) {
                    activityRef.get().loadingDialog.dismiss();
                }
                ToastUtil.showToastPosted(activityRef.get().getString(R.string.net_err_and_try));
            }
        }

        @Override
        public void onSetFaceDetectBack(DevSetBaseBean result) {
            if (activityRef != null && activityRef.get() != null) {
                if (activityRef.get().loadingDialog != null) {
                    activityRef.get().loadingDialog.dismiss();
                }
                if (result.isResult()) {
                    // The switch still shows the pre-request state, so it is inverted and the new
                    // value is posted with 3 and 0.
                    if (activityRef.get().csvFaceView.getSwitchState()) {
                        activityRef.get().csvFaceView.setSwitch(false);
                        EventBus.getDefault().post(new ChannelState(3, 0, false));
                    } else {
                        activityRef.get().csvFaceView.setSwitch(true);
                        EventBus.getDefault().post(new ChannelState(3, 0, true));
                    }
                } else {
                    ToastUtil.showToastPosted(activityRef.get().getString(R.string.net_err_and_try));
                }
            }
        }

        @Override
        public void onSetFaceDetectErr() {
            if (activityRef != null && activityRef.get() != null) {
                if (activityRef.get().loadingDialog != null) {
                    activityRef.get().loadingDialog.dismiss();
                }
                ToastUtil.showToastPosted(activityRef.get().getString(R.string.net_err_and_try));
            }
        }

        /**
         * NVR get and set replies are not used by this screen and are ignored. Only
         * onSetNvrFaceDetectErr closes the dialog and shows the error.
         */
        @Override
        public void onGetNvrFaceDetectBack(FaceDetectNvrBean result) {
        }

        @Override
        public void onGetNvrFaceDetectErr() {
        }

        @Override
        public void onSetNvrFaceDetectBack(DevSetMoreBaseBean result) {
        }

        @Override
        public void onSetNvrFaceDetectErr() {
            if (activityRef != null && activityRef.get() != null) {
                if (activityRef.get().loadingDialog != null) {
                    activityRef.get().loadingDialog.dismiss();
                }
                ToastUtil.showToastPosted(activityRef.get().getString(R.string.net_err_and_try));
            }
        }
    }

    private void getMotionDetectConfig() {
        // Does nothing without motion support. The reply goes to
        // mDetectCallBack.onMotionDetectBack.
        if (motionDetectManager != null) {
            motionDetectManager.requestMotionDetect(device.getSn());
        }
    }

    public void getFireAlarmAreaEnable() {
        // Skipped when there is no device or its serial number is empty, which leaves the fire
        // switch in its default state.
        if (device != null && !TextUtils.isEmpty(device.getSn())) {
            AlertConfigApi.getFireAlarmArea(this, device.getSn(), new BaseObserver<FireAlarmAreaBean>() {
                @Override
                public void onResult(boolean isSuccess, FireAlarmAreaBean response) {
                    boolean enable;
                    // Any failed or missing reply sets the fire switch off and posts false with 18
                    // and 1.
                    if (response != null && response.isResult()) {
                        enable = response.getParams().isEnable();
                        fireAlarmSwitchBtn.setSwitch(enable);
                        EventBus.getDefault().post(new ChannelState(18, 1, enable));
                    } else {
                        fireAlarmSwitchBtn.setSwitch(false);
                        EventBus.getDefault().post(new ChannelState(18, 1, false));
                    }
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            });
        }
    }

    public void setFireAlarmAreaEnable() {
        if (device != null && !TextUtils.isEmpty(device.getSn()) && fireAlarmSwitchBtn != null) {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            // Sends the opposite of the fire switch. The switch itself flips only in the reply
            // below.
            AlertConfigApi.setFireAlarmArea(this, device.getSn(), !fireAlarmSwitchBtn.getSwitchState(), new BaseObserver<DevSetBaseBean>() {
                @Override
                public void onResult(boolean isSuccess, DevSetBaseBean response) {
                    if (response != null && response.isResult()) {
                        if (fireAlarmSwitchBtn.getSwitchState()) {
                            fireAlarmSwitchBtn.setSwitch(false);
                            EventBus.getDefault().post(new ChannelState(18, 1, false));
                        } else {
                            fireAlarmSwitchBtn.setSwitch(true);
                            EventBus.getDefault().post(new ChannelState(18, 1, true));
                        }
                        // After a successful fire change the motion state is re-read. The reply to
                        // that read closes the dialog again.
                        getMotionDetectConfig();

                    } else {
                        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
                    }
                    // The dialog closes whether the request succeeded or not.
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            });
        }
    }

    //区域-人形检测告警开关状态
    public void getPersonAreaAlarmEnable() {
        // Called only when line or area conditions hold in setSupportDetectionView. A failed reply
        // shows the switch as off.
        if (device != null && !TextUtils.isEmpty(device.getSn())) {
            AlertConfigApi.getPersonAreaAlarm(this, device.getSn(), new BaseObserver<PersonAreaAlarmBean>() {
                @Override
                public void onResult(boolean isSuccess, PersonAreaAlarmBean response) {
                    boolean enable;
                    if (response != null && response.isResult()) {
                        enable = response.getParams().isEnable();
                        personAreaSwitchBtn.setSwitch(enable);
                    } else {
                        personAreaSwitchBtn.setSwitch(false);
                    }
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            });
        }
    }

    //区域-人形检测告警开关状态-设置
    public void setPersonAreaAlarmEnable() {
        if (device != null && !TextUtils.isEmpty(device.getSn()) && personAreaSwitchBtn != null) {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            // Sends the opposite of the area switch. On success the switch flips and ChannelState
            // is posted with 11, 3 and the new value.
            AlertConfigApi.setPersonAreaAlarmEnable(this, device.getSn(), (!personAreaSwitchBtn.getSwitchState()), new BaseObserver<DevSetBaseBean>() {
                @Override
                public void onResult(boolean isSuccess, DevSetBaseBean response) {
                    if (response != null && response.isResult()) {
                        if (personAreaSwitchBtn.getSwitchState()) {
                            personAreaSwitchBtn.setSwitch(false);
                            EventBus.getDefault().post(new ChannelState(11, 3, false));
                        } else {
                            personAreaSwitchBtn.setSwitch(true);
                            EventBus.getDefault().post(new ChannelState(11, 3, true));
                        }
                    } else {
                        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
                    }
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            });
        }
    }

    //线-人形穿越告警开关状态
    public void getPersonCrossingLineEnable() {
        if (device != null && !TextUtils.isEmpty(device.getSn())) {
            AlertConfigApi.getPersonCrossingLine(this, device.getSn(), new BaseObserver<PersonCrossingLineBean>() {
                @Override
                public void onResult(boolean isSuccess, PersonCrossingLineBean response) {
                    boolean enable;
                    // Unlike the area read, this also checks params for null before reading
                    // enable.
                    if (response != null && response.isResult() && response.getParams() != null) {
                        enable = response.getParams().isEnable();
                        personLineSwitch_btn.setSwitch(enable);
                    } else {
                        personLineSwitch_btn.setSwitch(false);
                    }
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            });
        }
    }

    //线-人形穿越告警开关状态-设置
    public void setPersonCrossingLineEnable() {
        if (device != null && !TextUtils.isEmpty(device.getSn()) && personLineSwitch_btn != null) {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            // Sends the opposite of the line switch. On success the switch flips and ChannelState
            // is posted with 11, 2 and the new value.
            AlertConfigApi.setPersonLineEnable(this, device.getSn(), (!personLineSwitch_btn.getSwitchState()), new BaseObserver<DevSetBaseBean>() {
                @Override
                public void onResult(boolean isSuccess, DevSetBaseBean response) {
                    if (response != null && response.isResult()) {
                        if (personLineSwitch_btn.getSwitchState()) {
                            personLineSwitch_btn.setSwitch(false);
                            EventBus.getDefault().post(new ChannelState(11, 2, false));
                        } else {
                            personLineSwitch_btn.setSwitch(true);
                            EventBus.getDefault().post(new ChannelState(11, 2, true));
                        }
                    } else {
                        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
                    }
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Requires positionShiftManager to exist, so it is only called right after its creation. The
     * listener is set before loadShiftConfig so the first reply is delivered.
     */
    public void getPositionShift() {
        positionShiftManager.setBasicListener(new DeviceCallbacks.KeyedCallback<PositionShiftBean, DevSetBaseBean>() {

            @Override
            public void onSuccess(PositionShiftBean result) {
                boolean enable;
                // A failed read hides the position shift switch and sets it off.
                if (result != null && result.isResult() && result.getParams() != null) {
                    csvPositionShiftView.setVisibility(VISIBLE);
                    enable = result.getParams().isEnable();
                    csvPositionShiftView.setSwitch(enable);
                } else {
                    csvPositionShiftView.setVisibility(GONE);
                    csvPositionShiftView.setSwitch(false);
                    ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
                }
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

            }

            @Override
            public void onError(DevSetBaseBean error) {
                // The reply to saveShiftConfig arrives here. Success flips the switch and posts
                // the new value with 17 and 1.
                if (error != null && error.isResult()) {
                    if (csvPositionShiftView.getSwitchState()) {
                        csvPositionShiftView.setSwitch(false);
                        EventBus.getDefault().post(new ChannelState(17, 1, false));
                    } else {
                        csvPositionShiftView.setSwitch(true);
                        EventBus.getDefault().post(new ChannelState(17, 1, true));
                    }
                } else {
                    ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
                }
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
        positionShiftManager.loadShiftConfig(device.getSn());
    }

    /**
     * Static callback for motion detect replies. Like FaceDetectCallBack, it works only while
     * activityRef still holds the activity.
     */
    public static class MotionDetectCallBack implements DeviceCallbacks.MotionDetectCallback {
        public WeakReference<AdvancedPushSettingsActivity> activityRef;

        public MotionDetectCallBack(AdvancedPushSettingsActivity context) {
            activityRef = new WeakReference<AdvancedPushSettingsActivity>(context);
        }

        @Override
        public void onMotionDetectBack(MotionDetectBean result) {
            if (activityRef != null && activityRef.get() != null) {
                if (activityRef.get().loadingDialog != null) {
                    activityRef.get().loadingDialog.dismiss();
                }
                boolean motionDetect = false;
                // Defaults to off when the reply failed or had no params. ChannelState is posted
                // only when params exist.
                if (result.isResult()) {
                    if (result.getParams() != null) {
                        // Stored so the next toggle resends the device's current sensitivity
                        // instead of the initial 1.
                        activityRef.get().sensitivity = result.getParams().getSensitivity();
                        motionDetect = result.getParams().isMotionDetect();
                        EventBus.getDefault().post(new ChannelState(8, 0, motionDetect));
                    }
                }
                activityRef.get().csvMotionView.setSwitch(motionDetect);
            }
        }

        @Override
        public void onMotionDetectBackErr() {
            if (activityRef != null && activityRef.get() != null) {
                if (activityRef.get().loadingDialog != null) {
                    activityRef.get().loadingDialog.dismiss();
                }
                ToastUtil.showToastPosted(activityRef.get().getString(R.string.net_err_and_try));
            }
        }

        @Override
        public void onSetMotionDetectBack(DevSetBaseBean result) {
            if (activityRef != null && activityRef.get() != null) {
                if (activityRef.get().loadingDialog != null) {
                    activityRef.get().loadingDialog.dismiss();
                }
                if (result.isResult()) {
                    if (activityRef.get().csvMotionView.getSwitchState()) {
                        activityRef.get().csvMotionView.setSwitch(false);
                        EventBus.getDefault().post(new ChannelState(8, 0, false));
                    } else {
                        activityRef.get().csvMotionView.setSwitch(true);
                        EventBus.getDefault().post(new ChannelState(8, 0, true));
                    }

                    // After a motion change the humanoid state is re-read, and so is the fire
                    // state when fire applies. Their replies refresh those switches.
                    activityRef.get().getHumanDetectManager();
                    if ((18 == activityRef.get().alarmType) || DeviceAbilityChecker.isAlarmType18Supported(activityRef.get().device)) {
                        activityRef.get().getFireAlarmAreaEnable();
                    }

                } else {
                    ToastUtil.showToastPosted(activityRef.get().getString(R.string.net_err_and_try));
                }

            }

        }

        @Override
        public void onSetMotionDetectBackErr() {
            if (activityRef != null && activityRef.get() != null) {
                if (activityRef.get().loadingDialog != null) {
                    activityRef.get().loadingDialog.dismiss();
                }
                ToastUtil.showToastPosted(activityRef.get().getString(R.string.net_err_and_try));
            }

        }

        /**
         * NVR motion replies are not used by this screen, so these handlers do nothing.
         */
        @Override
        public void onNvrMotionDetectBack(MotionDetectNvrBean result) {
        }

        @Override
        public void onNvrMotionDetectBackErr() {
        }

        @Override
        public void onSetNvrMotionDetectBack(DevSetMoreBaseBean result) {
        }

        @Override
        public void onSetNvrMotionDetectBackErr() {
        }
    }

    /**
     * 遮挡信息
     */
    @Override
    public void onGetBlindDetectData(BlineDetectBean bean) {
        // A failed or empty reply shows occlusion as off.
        if (bean != null && bean.isResult() && bean.getParams() != null) {
            boolean isBlindDetect = bean.getParams().isBlineDetect();
            csvOcclusionView.setSwitch(isBlindDetect);
        } else {
            csvOcclusionView.setSwitch(false);
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onSetBlindDetectData(DevSetBaseBean bean) {
        // Success flips the occlusion switch and posts ChannelState with 13, 1 and the new value.
        // Failure leaves it and shows the error toast.
        if (bean != null && bean.isResult()) {
            if (csvOcclusionView.getSwitchState()) {
                csvOcclusionView.setSwitch(false);
                EventBus.getDefault().post(new ChannelState(13, 1, false));

            } else {
                csvOcclusionView.setSwitch(true);
                EventBus.getDefault().post(new ChannelState(13, 1, true));
            }
        } else {
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void disableLocationTracking(View v) {
        // Reached only from the confirm prompt in onViewClicked, when tracking is on and the user
        // enables humanoid detection.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // The reply arrives in onLocationMobileSet, which then turns humanoid detection on.
        locationMobileConfigManager.setMotionTrack(device.getSn(), false); //将位置关闭
    }

    @Override
    public void onLocationMobileBack(LocationMobileBean bean) {
        // Tracking counts as on only when the reply has params reporting it. A null reply or
        // missing params gives false.
        if (bean != null && bean.getParams() != null && bean.getParams().isMotionTrack()) {
            isLocation = true;
        } else {
            isLocation = false;
        }
    }

    @Override
    public void onLocationMobileErr() {
        // Treating an error as off means a later humanoid enable is sent without the tracking
        // prompt.
        isLocation = false;
    }

    @Override
    public void onLocationMobileSet() {
        // Tracking is now off, so humanoid detection is enabled. The dialog shown in
        // disableLocationTracking stays open until the humanoid reply closes it.
        isLocation = false;
        if (humenShapeDetectManager != null) {
            humenShapeDetectManager.submitSetHumenDetect(device.getSn(), true); //人形侦测开启
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Re-enables the help icon after this screen stops, for example on return from
        // NotifyDirectionsActivity.
        AppConfig.clickEnabled = true;
    }

    @Override
    public void onRightIvItemClock() {
        // The flag blocks a second open from a quick double tap until onStop resets it.
        if (AppConfig.clickEnabled) {
            AppConfig.clickEnabled = false;
            Intent intent = new Intent(this, NotifyDirectionsActivity.class);
            intent.putExtra("isAdvancedSettings", true);
            startActivity(intent);
        }
    }

    private void getRadarAlarm() {
        // Both branches read isPIRAlarm from the same reply. The device's abilities decide which
        // switch shows it, and a failed reply shows the chosen switch as off.
        AlertConfigApi.getRadarAlarm(this, device.getSn(), new BaseObserver<RadarAlarmBean>() {
            @Override
            public void onResult(boolean isSuccess, RadarAlarmBean response) {
                Logger.info(TAG, isSuccess + " getRadarAlarm response : " + new Gson().toJson(response));
                // A Sub2 device shows the radar switch and hides the PIR switch.
                if (DeviceAbilityChecker.isAlarmType14Sub2Supported(device)) {
                    if (response != null && response.isResult() && response.getParams() != null) {
                        boolean enable = response.getParams().isPIRAlarm();
                        csvRadarAlarmView.setSwitch(enable);
                    } else {
                        csvRadarAlarmView.setSwitch(false);
                    }

                    csvPirView.setVisibility(GONE);
                    csvRadarAlarmView.setVisibility(VISIBLE);
                } else if (DeviceAbilityChecker.isAlarmType14Sub2Supported(device) || DeviceAbilityChecker.isAlarmType14Supported(device)) {
                    csvPirView.setVisibility(VISIBLE);
                    csvRadarAlarmView.setVisibility(GONE);
                    if (response != null && response.isResult() && response.getParams() != null) {
                        boolean enable = response.getParams().isPIRAlarm();
                        csvPirView.setSwitch(enable);
                    } else {
                        csvPirView.setSwitch(false);
                    }
                }
            }
        });
    }

    public void setRadarAlarm() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // total becomes the second ChannelState value. Example: a Sub2 device whose radar switch
        // is off gives total 2 and enable true, and a successful reply posts ChannelState with 14,
        // 2 and true.
        int total = 1;
        boolean enable;
        if (DeviceAbilityChecker.isAlarmType14Sub2Supported(device)) {
            total = 2;
            enable = !csvRadarAlarmView.getSwitchState();
        } else {
            // Without Sub2 the PIR switch is the visible one, so its opposite is sent.
            enable = !csvPirView.getSwitchState();
        }
        final int finalTotal = total;
        AlertConfigApi.setRadarAlarm(this, device.getSn(), enable, new BaseObserver<DevSetBaseBean>() {
            @Override
            public void onResult(boolean isSuccess, DevSetBaseBean response) {
                Logger.info(TAG,isSuccess + " , response : " + new Gson().toJson(response));
                if (response != null && response.isResult()) {
                    if (DeviceAbilityChecker.isAlarmType14Sub2Supported(device)) {
                        // Recomputed from the switch rather than reusing enable. The switch has
                        // not changed since the request, so both values are the same.
                        boolean isEnable = !csvRadarAlarmView.getSwitchState();
                        csvRadarAlarmView.setSwitch(isEnable);
                        EventBus.getDefault().post(new ChannelState(14, finalTotal, isEnable));
                    } else {
                        boolean isEnable = !csvPirView.getSwitchState();
                        csvPirView.setSwitch(isEnable);
                        EventBus.getDefault().post(new ChannelState(14, finalTotal, isEnable));
                    }
                } else {
                    ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
                }
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // The humanoid state is re-read after every radar reply, successful or not. It
                // does nothing when humanoid is unsupported.
                getHumanDetectManager();
            }
        });
    }

}
