/*
 * Drives a live-view panel of light and alert controls for one device. setDeviceInfo has to run
 * first: it stores the device, registers the view for tunnel replies, shows or hides rows by the
 * device's abilities and sends the first state queries. Taps go out as AlertConfigApi requests or
 * activity launches. Each reply callback updates icons, texts and the "on"/"off" view tags that
 * hold the white and red-blue light state. The alert state lives in alertOn, which a timer keeps
 * in step with the device, while older 4G devices are asked through one multicall tunnel message
 * answered in OnEtsTunnel.
 */
package com.prilalix.views;

import MNSDK.MNJni;

import observer.BaseObserver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.ability.DeviceAbilityChecker;
import app.ability.DeviceTypeChecker;
import app.camera.support.ClickTracker;
import app.devconfig.AlertConfigApi;
import app.dialog.FirmTaskTimer;
import app.event.EtsTunnelListeners;
import app.resources.CommandTemplates;

import com.dev.config.bean.AlartBean;
import com.dev.config.bean.AlertModeCfgBean;
import com.dev.config.bean.AlertModeStateBean;
import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.GraphicsModeBean;
import com.dev.config.bean.LightSwithBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.devconfig_old.Old_DevWhiteActivity;
import com.sellalio.camera.activity.devconfiguration.AlertModelBaseActivity;
import com.sellalio.camera.activity.devconfiguration.DevPirActivity;
import com.sellalio.camera.activity.devconfiguration.InfraredVideoModelActivity;
import com.sellalio.camera.base.DevicesBean;

import app.listener.EtsTunnelListener;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.AppConfig;
import app.util.AppUtil;
import app.util.Logger;
import app.util.ToastUtil;

/**
 * 灯光
 */
public class Tab_LightView extends RelativeLayout implements View.OnClickListener, EtsTunnelListener {
    private ImageView alertIcon; // 报警
    /**
     * Set true by showAlert or a successful toggle and false by hideAlert or a toggle; the next
     * requested alert state is always !alertOn.
     */
    public boolean alertOn; //报警开关状态
    private TextView tipText;
    private LinearLayout lightLayout, oneLayout, modeLayout;
    private TextView modeText, infraredModelText;
    private ImageView modeIcon, modeGoIcon;
    private TextView modeSecondText, lightText;
    private ImageView lightIcon, lightSwitchIcon;
    private DevicesBean device;
    private RippleView rippleView; //扩散
    private RelativeLayout container;//点击包裹layout
    /**
     * Built once by scheduleAlertRefresh and reused; each timer run calls refreshAlertModeState,
     * and setAlertModeRemote stops it while a set request is pending.
     */
    public FirmTaskTimer alertTimer;//获取警戒模式状态
    /**
     * Reloaded from the device reply in getSmartLightConfig and from the switch icon's tag on each
     * tap; the tag, not this field, decides which way a successful switch flips the icons.
     */
    public boolean smartLightOn;//智光开关
    private String logTag = getClass().getSimpleName();
    private LinearLayout imageModeLayout;
    private LinearLayout smartAlertLayout;
    private ImageView infraredModelIcon;
    private View pirLine;
    private LinearLayout redBlueLayout;
    private ImageView redBlueLightIcon;
    private ImageView redBlueSwitchIcon;
    /**
     * Comma-joined query templates placed into the params array of the multicall built in
     * setDeviceInfo; stays empty for devices that do not take that path.
     */
    private String multicallParams = ""; //所有指令
    /**
     * Allows only one alert-state query at a time: it is cleared before a query and set back only
     * inside that query's reply callback.
     */
    private boolean refreshAllowed = true; //请求是否允许
    /**
     * Both flags are filled only from tunnel replies in handleTunnelParam and stay false until
     * such a reply arrives.
     */
    public boolean alarmModeEnabled; //设备是否有警戒模式功能
    public boolean plateModeEnabled; //设备是否有车牌模式功能


    /**
     * Both constructors inflate the same layout, so the view works whether it is built in code or
     * from XML.
     */
    public Tab_LightView(Context context) {
        super(context);
        initViews(context);
    }

    public Tab_LightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Inflates the panel into this view itself and binds each row; every click listener is this
     * class, so onClick dispatches by view id.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_light_control_gias, this);
        rippleView = findViewById(R.id.pippleView);
        container = findViewById(R.id.ll);
        tipText = findViewById(R.id.tvTip);
        alertIcon = findViewById(cn.jzvd.R.id.image);
        lightLayout = findViewById(R.id.ll_light);
        lightIcon = findViewById(R.id.iv_light);
        lightSwitchIcon = findViewById(R.id.iv_light_switch);
        modeGoIcon = findViewById(R.id.iv_mode_go);
        modeText = findViewById(R.id.tv_mode);
        modeIcon = findViewById(R.id.iv_mode);
        lightText = findViewById(R.id.tv_light);
        modeSecondText = findViewById(R.id.tv_mode1);
        imageModeLayout = findViewById(R.id.ll_image_mode_lay);
        smartAlertLayout = findViewById(R.id.ll_smart_alart_lay);
        infraredModelText = findViewById(R.id.tv_infrared_model);
        infraredModelIcon = findViewById(R.id.iv_infrared_model);
        pirLine = findViewById(R.id.line_pir);
        redBlueLayout = findViewById(R.id.ll_redblue_light);
        redBlueSwitchIcon = findViewById(R.id.iv_redblue_light_switch);
        redBlueLightIcon = findViewById(R.id.iv_redblue_light);

        container.setOnClickListener(this);
        lightSwitchIcon.setOnClickListener(this);
        oneLayout = findViewById(R.id.ll_one);
        oneLayout.setOnClickListener(this);
        modeLayout = findViewById(R.id.ll_mode);
        modeLayout.setOnClickListener(this);
        imageModeLayout.setOnClickListener(this);
        smartAlertLayout.setOnClickListener(this);
        redBlueLayout.setOnClickListener(this);
    }

    /**
     * 开始扩散动画
     */
    private void showAlert() {
        if (rippleView != null) {
            rippleView.start();
        }
        // The flag changes together with the icon and ripple, so later refreshes and toggles treat
        // the panel as alerting.
        alertOn = true;
        alertIcon.setImageResource(R.mipmap.live_light_icon_alert_pre);
        rippleView.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on the thread pool from refreshAlertModeAsync; the MNJni call returns the reply string
     * directly. It only decides whether to toggle: when the config shows none of siren, white
     * light or red-blue light enabled, it shows a toast and leaves the state alone; on an empty
     * reply, a false result, missing params or any exception it toggles anyway.
     */
    private void checkAlertModeState() {
        try {
            String resultObj = MNJni.RequestAlertModeConfig(device.getSn(), "{\"method\":\"getConfig\"}", 15); // 警戒模式
            Logger.i(logTag, device.getSn() + "  getAlertMode response : " + resultObj);
            if (!TextUtils.isEmpty(resultObj)) {
                AlertModeCfgBean alertModeCfgBean = new Gson().fromJson(resultObj, AlertModeCfgBean.class);
                Logger.i(logTag, device.getSn() + "  getAlertMode AlertModeCfgBean resultObj : " + new Gson().toJson(alertModeCfgBean));
                if (alertModeCfgBean.isResult() && alertModeCfgBean.getParams() != null) {
                    AlertModeCfgBean.ParamsBean params = alertModeCfgBean.getParams();
                    boolean isSirenEnable = params.isSirenEnable();
                    boolean isWhiteLightEnable = params.isWhiteLightEnable();
                    // The white-light flag counts only if the device passes isType16Or23Supported,
                    // and red-blue needs isLightingMode5Supported. Example: siren false, white
                    // true on a device failing isType16Or23Supported, red-blue false gives no
                    // enabled output, so only the toast shows.
                    if (!DeviceTypeChecker.isType16Or23Supported(device)) {
                        isWhiteLightEnable = false;
                    }
                    boolean isRedBlueLightEnable = params.isRedBlueLightEnable();
                    if (!DeviceAbilityChecker.isLightingMode5Supported(device)) {
                        isRedBlueLightEnable = false;
                    }
                    if (isSirenEnable || isWhiteLightEnable || isRedBlueLightEnable) {
                        // The requested state is the opposite of what the panel currently shows.
                        setAlertModeState(!alertOn);
                    } else {
                        ToastUtil.showToast(getContext().getString(R.string.tv_effect_smart_alert));
                    }
                } else {
                    // With no usable params the output check is skipped and the toggle request
                    // still goes out.
                    setAlertModeState(!alertOn);
                }
            } else {
                setAlertModeState(!alertOn);
            }
        } catch (Exception e) {
            setAlertModeState(!alertOn);
        }
    }

    /**
     * Fire-and-forget: no reply comes back here, it arrives later through OnEtsTunnel, matched by
     * the request id.
     */
    private void sendTunnelMessage(String reality_data) {
        MNJni.RequestWithMsgTunnel(device.getSn(), reality_data);
    }

    // 获取警戒模式 定时
    public void scheduleAlertRefresh() {
        // The timer is created on the first call only and restarted on every call, so one listener
        // is reused.
        if (alertTimer == null) {
            alertTimer = new FirmTaskTimer(new FirmTaskTimer.TimerListener() {
                @Override
                public void OnTimerRun() {
                    refreshAlertModeState();
                }

                @Override
                public void OnTimerFinished() {
                }
            });
        }
        alertTimer.start(1500, 0);
    }

    // 获取警戒模式 取消
    public void cancelAlertRefresh() {
        if (alertTimer != null) {
            alertTimer.stop();
        }
    }

    // 获取警戒模式
    public void refreshAlertModeState() {
        Logger.i(logTag, "updateAlertModeState :  devicesBean = " + device);
        if (getContext() == null) return;
        if (device == null) return;
        // A query is skipped while an earlier one has not answered; both reply callbacks restore
        // the flag even when the reply is empty or failed.
        if (!refreshAllowed) {
            Logger.i(logTag, "正在请求，等待返回结果");
            return;
        }
        refreshAllowed = false;
        // Devices passing isModel2And4Supported use the manual-alert API whose params carry state;
        // others use the legacy alarm API and read isManualAlert. Either way showAlert or
        // hideAlert runs only when the reported state differs from alertOn, so a steady state does
        // not restart the ripple.
        if (DeviceAbilityChecker.isModel2And4Supported(device)) {
            Logger.i(logTag, "updateAlertModeState : new");
            // The cast requires this view to sit inside an AppCompatActivity; any other host
            // context makes it throw ClassCastException.
            AlertConfigApi.getManualAlertState((AppCompatActivity) getContext(), device.getSn(), new BaseObserver<AlertModeStateBean>() {
                @Override
                public void onResult(boolean isResultOK, AlertModeStateBean bean) {
                    if (bean != null && bean.isResult() && bean.getParams() != null) {
                        if (bean.getParams().isState()) {
                            if (!alertOn) {
                                showAlert();
                            }
                        } else {
                            if (alertOn) {
                                hideAlert();
                            }
                        }
                    }
                    refreshAllowed = true;
                }
            });
        } else {
            Logger.i(logTag, "updateAlertModeState : old");
            AlertConfigApi.getLegacyAlarm((AppCompatActivity) getContext(), device.getSn(), new BaseObserver<AlartBean>() {
                @Override
                public void onResult(boolean isResultOK, AlartBean bean) {
                    if (bean != null && bean.isResult() && bean.getParams() != null) {
                        if (bean.getParams().isManualAlert()) {
                            if (!alertOn) {
                                showAlert();
                            }
                        } else {
                            if (alertOn) {
                                hideAlert();
                            }
                        }
                    }
                    refreshAllowed = true;
                }
            });
        }
    }

    /**
     * Sends the wanted alert state, then flips the panel. Polling stops first so a refresh cannot
     * change the panel while the set request is pending. It restarts after every reply, success or
     * not.
     */
    private void setAlertModeRemote(boolean on) {
        if (getContext() == null) return;
        if (device == null) return;
        cancelAlertRefresh();
        if (DeviceAbilityChecker.isModel2And4Supported(device)) {
            AlertConfigApi.setManualAlert((AppCompatActivity) getContext(), device.getSn(), on, new BaseObserver<DevSetBaseBean>() {
                @Override
                public void onResult(boolean isResultOK, DevSetBaseBean bean) {
                    if (bean != null && bean.isResult()) {
                        // 2.报警
                        if (alertOn || rippleView.isRunning()) {//报警中
                            alertOn = false;
                            rippleView.stop();
                            alertIcon.setImageResource(R.mipmap.live_light_icon_alert);
                            tipText.setText(getContext().getText(R.string.dev_alart_choose));
                            rippleView.setVisibility(View.GONE);
                        } else {//未报警
                            alertOn = true;
                            rippleView.start();
                            alertIcon.setImageResource(R.mipmap.live_light_icon_alert_pre);
                            rippleView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ToastUtil.showToastPosted(getContext().getString(R.string.net_err_and_try));
                    }
                    scheduleAlertRefresh();
                }
            });
        } else {
            // Same reply handling as above, for devices that fail isModel2And4Supported.
            AlertConfigApi.setLegacyManualAlert((AppCompatActivity) getContext(), device.getSn(), on, new BaseObserver<DevSetBaseBean>() {
                @Override
                public void onResult(boolean isResultOK, DevSetBaseBean bean) {
                    if (bean != null && bean.isResult()) {
                        // 2.报警
                        if (alertOn || rippleView.isRunning()) {//报警中
                            alertOn = false;
                            rippleView.stop();
                            alertIcon.setImageResource(R.mipmap.live_light_icon_alert);
                            tipText.setText(getContext().getText(R.string.dev_alart_choose));
                            rippleView.setVisibility(View.GONE);
                        } else {//未报警
                            alertOn = true;
                            rippleView.start();
                            alertIcon.setImageResource(R.mipmap.live_light_icon_alert_pre);
                            rippleView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ToastUtil.showToastPosted(getContext().getString(R.string.net_err_and_try));
                    }
                    scheduleAlertRefresh();
                }
            });
        }
    }

    /**
     * Posts to the main handler because checkAlertModeState calls this from a pool thread and the
     * reply handling touches views.
     */
    public void setAlertModeState(boolean on) {
        BaseApplication.mainHandler.post(() -> setAlertModeRemote(on));
    }


    // 隐藏动画
    private void hideAlert() {
        if (rippleView != null) {
            rippleView.stop();
        }
        alertOn = false;
        alertIcon.setImageResource(R.mipmap.live_light_icon_alert);
        // Restores the prompt text; showAlert leaves tipText unchanged.
        tipText.setText(getContext().getText(R.string.dev_alart_choose));
        rippleView.setVisibility(View.GONE);
    }

    /**
     * Request methods return early or use device, so this has to run before them. A null argument
     * is ignored and keeps any earlier device.
     */
    public void setDeviceInfo(DevicesBean devicesBean) {
        Logger.debug("DEV-SAMPLE-IOT", "Tab_LightView setDeviceInfo ========" + devicesBean);
        if (devicesBean == null) {
            return;
        }
        //添加监听
        EtsTunnelListeners.getInstance().addListener(this);
        device = devicesBean;
        // The light row shows for lighting mode 1 or 5, and its red-blue row stays only for mode
        // 5. Example: a device with mode 1 but not mode 5 shows the white-light row and hides
        // red-blue.
        if (DeviceAbilityChecker.isLightingMode1Supported(device) || DeviceAbilityChecker.isLightingMode5Supported(device)) {
            if (!DeviceAbilityChecker.isLightingMode5Supported(device)) {
                redBlueLayout.setVisibility(View.GONE);
            }
            getSmartLightConfig();
            lightLayout.setVisibility(View.VISIBLE);
            pirLine.setVisibility(View.VISIBLE);
        } else {
            lightLayout.setVisibility(View.GONE);
            redBlueLayout.setVisibility(View.GONE);
        }
        // Alert state is queried for every non-null device, whatever rows are shown.
        refreshAlertModeState();
        if (DeviceAbilityChecker.isModel2And4Supported(device)) {
            smartAlertLayout.setVisibility(View.VISIBLE);
            // Devices passing isModel1And4Supported get the image-mode row, filled by
            // getGraphicsModeConfig, in place of the mode row.
            if (DeviceAbilityChecker.isModel1And4Supported(device)) {
                getGraphicsModeConfig();
                imageModeLayout.setVisibility(View.VISIBLE);
                modeLayout.setVisibility(View.GONE);
            } else {
                if (DeviceAbilityChecker.isModel1Supported(device)) {
                    modeLayout.setVisibility(View.VISIBLE);
                } else {
                    modeLayout.setVisibility(View.GONE);
                }
            }
        } else {
            smartAlertLayout.setVisibility(View.GONE);
            imageModeLayout.setVisibility(View.GONE);
            // Only 4G devices without the new protocol are queried over the tunnel. The five
            // queries go out together in one system.multicall with id 20002, the id OnEtsTunnel
            // checks for in the reply.
            if (DeviceAbilityChecker.isFourgEnabled(device) && !DeviceAbilityChecker.isNewProtocolSupported(device)) {
                multicallParams = CommandTemplates.acoustoopticQuery + "," + CommandTemplates.dayNightColorQuery + "," + CommandTemplates.whiteLightQuery + "," + CommandTemplates.plateModeQuery + "," + CommandTemplates.alertModeQuery;
                String reality_data = "{\"id\":20002,\"method\":\"system.multicall\",\"params\":[ " + multicallParams + "]}";
                // Sent on its own thread, keeping the MNJni call off the caller's thread.
                new Thread(() -> sendTunnelMessage(reality_data)).start();
            }
        }
        // Runs last, so for devices failing isType16Or23Supported it overrides the VISIBLE set on
        // pirLine above.
        if (!DeviceTypeChecker.isType16Or23Supported(device)) {
            pirLine.setVisibility(View.GONE);
        }
    }

    /**
     * Maps mode code 0 to 5 onto one label shown in both mode texts; any other code leaves the
     * texts as they were. The 3333 branch of handleTunnelParam uses the same table, so a change to
     * one mapping should be made in both.
     */
    public void setReptRefresh(int color) {
        if (color == 0) {
            modeText.setText(getContext().getText(R.string.set_sw_0));
            modeSecondText.setText(getContext().getText(R.string.set_sw_0));
        } else if (color == 1) {
            modeText.setText(getContext().getText(R.string.set_sw_1));
            modeSecondText.setText(getContext().getText(R.string.set_sw_1));
        } else if (color == 2) {
            modeText.setText(getContext().getText(R.string.set_sw_2));
            modeSecondText.setText(getContext().getText(R.string.set_sw_2));
        } else if (color == 3) {
            modeText.setText(getContext().getText(R.string.dev_chepai));
            modeSecondText.setText(getContext().getText(R.string.dev_chepai));
        } else if (color == 4) {
            modeText.setText(getContext().getText(R.string.dev_alarm_mode));
            modeSecondText.setText(getContext().getText(R.string.dev_alarm_mode));
        } else if (color == 5) {
            modeText.setText(getContext().getText(R.string.dev_time_model));
            modeSecondText.setText(getContext().getText(R.string.dev_time_model));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll:
                // A tap on the alert area does not toggle at once; it first reads the alert config
                // on a pool thread through checkAlertModeState.
                refreshAlertModeAsync();
                break;
            case R.id.iv_light_switch: //白光切换开关
                // The current state comes from the tag set by getSmartLightConfig or by an earlier
                // successful switch. Before the first config reply the tag is null, so a tap asks
                // to turn the light on.
                smartLightOn = "on".equals((String) lightSwitchIcon.getTag());
                setSmartLightSwith(!smartLightOn);
                break;
            case R.id.ll_image_mode_lay:
                // While the white light is forced on, the image-mode row does nothing, which
                // matches the greyed text and icon set together with the on tag.
                if ("on".equals(lightSwitchIcon.getTag())) {
                    return;
                }
                if (AppUtil.isFastClick()) return;
                // Devices failing isType16Or23Supported open DevPirActivity, others open
                // InfraredVideoModelActivity, each with the device under the "device" extra.
                if (!DeviceTypeChecker.isType16Or23Supported(device)) {
                    ClickTracker.onOpenSettings();
                    Intent intent = new Intent(this.getContext(), DevPirActivity.class);
                    intent.putExtra("device", device);
                    this.getContext().startActivity(intent);
                } else {
                    ClickTracker.onOpenSettings();
                    Intent intent = new Intent(this.getContext(), InfraredVideoModelActivity.class);
                    intent.putExtra("device", device);
                    this.getContext().startActivity(intent);
                }
                break;
            case R.id.ll_smart_alart_lay:
                if (AppUtil.isFastClick()) return;
                Intent intent = new Intent(this.getContext(), AlertModelBaseActivity.class);
                intent.putExtra("device", device);
                getContext().startActivity(intent);
                break;
            case R.id.ll_mode:
                Logger.debug("DEV-SAMPLE-IOT", "Tab_LightView ========");
                // AppConfig.clickEnabled is a shared flag cleared here before launching, so later
                // taps do nothing until other code sets it back. With no device set the tap is
                // ignored and the flag stays set.
                if (AppConfig.clickEnabled) {
                    if (device != null) {
                        AppConfig.clickEnabled = false;
                        Intent lightModeIntent = new Intent(getContext(), Old_DevWhiteActivity.class);
                        lightModeIntent.putExtra("device_info", device);
                        lightModeIntent.putExtra("isWhitteState", -1);
                        getContext().startActivity(lightModeIntent);
                    }
                }
                break;
            case R.id.ll_redblue_light: // 红蓝灯光
                if (AppUtil.isFastClick()) return;
                toggleRedBlueLight();
                break;

        }

    }

    /**
     * 在后台线程查询警戒模式配置后切换报警状态
     */
    public void refreshAlertModeAsync() {
        if (device == null) {
            return;
        }
        BaseApplication.threadPool.execute(() -> checkAlertModeState());
    }

    /**
     * Sets both switch tags from the device's reported forced-light state; later taps and toggles
     * read and flip these tags. A null bean, false result or missing params leaves every icon and
     * tag unchanged, and the switch icon stays hidden if it started hidden.
     */
    public void getSmartLightConfig() {
        if (getContext() == null) return;
        if (device == null) return;
        AlertConfigApi.getSmartLightState((AppCompatActivity) getContext(), device.getSn(), new BaseObserver<LightSwithBean>() {
            @Override
            public void onResult(boolean isResultOK, LightSwithBean bean) {
                Logger.i(logTag, "获取白光灯开关状态 ：" + bean);
                if (bean != null && bean.isResult() && bean.getParams() != null) {
                    smartLightOn = bean.getParams().isForceLightEnable();
                    lightSwitchIcon.setVisibility(View.VISIBLE);
                    // Forced on also greys the image-mode text and icon, the same state onClick
                    // checks through this tag.
                    if (smartLightOn) {
                        lightSwitchIcon.setTag("on");
                        lightIcon.setImageResource(R.mipmap.live_light_icon_white_pre);
                        lightSwitchIcon.setImageResource(R.mipmap.live_light_switch_open);
                        infraredModelText.setTextColor(ContextCompat.getColor(getContext(), R.color.style_gray_1_text_color));
                        infraredModelIcon.setImageResource(R.mipmap.live_light_icon_pic_no);
                    } else {
                        lightSwitchIcon.setTag("off");
                        lightIcon.setImageResource(R.mipmap.live_light_icon_white);
                        lightSwitchIcon.setImageResource(R.mipmap.live_light_switch_auto);
                        infraredModelText.setTextColor(ContextCompat.getColor(getContext(), R.color.style_text_color_dark));
                        infraredModelIcon.setImageResource(R.mipmap.live_light_icon_pic);
                    }
                    // 设置红蓝灯的开关状态
                    if (!DeviceAbilityChecker.isLightingMode5Supported(device)) {
                        redBlueLayout.setVisibility(View.GONE);
                    } else {
                        if (bean.getParams().isForceRedBlueLightEnable()) {
                            redBlueLayout.setTag("on");
                            redBlueLightIcon.setImageResource(R.mipmap.live_light_icon_white_pre);
                            redBlueSwitchIcon.setImageResource(R.mipmap.live_light_switch_open);
                        } else {
                            redBlueLayout.setTag("off");
                            redBlueLightIcon.setImageResource(R.mipmap.live_light_icon_white);
                            redBlueSwitchIcon.setImageResource(R.mipmap.live_light_switch_auto);
                        }
                    }

                }
            }
        });
    }

    /**
     * Sends the requested state, then on success flips the icons by the current tag rather than by
     * open. A failed or empty reply changes no tag or icon and shows the network error toast.
     */
    public void setSmartLightSwith(boolean open) {
        if (getContext() == null) return;
        if (device == null) return;
        AlertConfigApi.setForceWhiteLight((AppCompatActivity) getContext(), device.getSn(), open, new BaseObserver<DevSetBaseBean>() {
            @Override
            public void onResult(boolean isResultOK, DevSetBaseBean bean) {
                Logger.i(logTag, "设置白光灯开关Result ：" + bean);
                if (bean != null && bean.isResult()) {
                    if ("on".equals(lightSwitchIcon.getTag())) {
                        lightSwitchIcon.setTag("off");
                        lightIcon.setImageResource(R.mipmap.live_light_icon_white);
                        lightSwitchIcon.setImageResource(R.mipmap.live_light_switch_auto);
                        infraredModelText.setTextColor(ContextCompat.getColor(getContext(), R.color.style_text_color_dark));
                        infraredModelIcon.setImageResource(R.mipmap.live_light_icon_pic);
                        ToastUtil.showToastPosted(getContext().getString(R.string.light_open));
                    } else {
                        lightSwitchIcon.setTag("on");
                        lightIcon.setImageResource(R.mipmap.live_light_icon_white_pre);
                        lightSwitchIcon.setImageResource(R.mipmap.live_light_switch_open);
                        infraredModelText.setTextColor(ContextCompat.getColor(getContext(), R.color.style_gray_1_text_color));
                        infraredModelIcon.setImageResource(R.mipmap.live_light_icon_pic_no);
                        ToastUtil.showToastPosted(getContext().getString(R.string.light_close));
                    }

                } else {
                    ToastUtil.showToastPosted(getContext().getString(R.string.net_err_and_try));
                }

            }
        });
    }

    /**
     * Only the type "Color" selects the set_sw_1 label; any other type string, null included,
     * shows set_sw_0. A failed reply leaves the text as it was.
     */
    public void getGraphicsModeConfig() {
        if (getContext() == null) return;
        if (device == null) return;
        AlertConfigApi.getGraphicsMode((AppCompatActivity) getContext(), device.getSn(), new BaseObserver<GraphicsModeBean>() {
            @Override
            public void onResult(boolean isResultOK, GraphicsModeBean bean) {
                if (bean != null && bean.isResult() && bean.getParams() != null) {
                    if ("Color".equals(bean.getParams().getType())) {
                        infraredModelText.setText(getContext().getString(R.string.set_sw_1));
                    } else {
                        infraredModelText.setText(getContext().getString(R.string.set_sw_0));
                    }
                }
            }
        });
    }

    /**
     * Leaves only the mode row visible. setDeviceInfo also sets these rows, so whichever runs last
     * decides what is shown.
     */
    public void showModeOnlyLayout() {
        lightLayout.setVisibility(View.GONE);
        modeLayout.setVisibility(View.VISIBLE);
        imageModeLayout.setVisibility(View.GONE);
    }

    /**
     * Requests the opposite of the redBlueLayout tag; a missing tag counts as off, so the first
     * tap asks for on. The tag and icons flip only after a successful reply.
     */
    public void toggleRedBlueLight() {
        AlertConfigApi.setForceRedBlueLight((AppCompatActivity) getContext(), device.getSn(), !"on".equals(redBlueLayout.getTag()), new BaseObserver<DevSetBaseBean>() {
            @Override
            public void onResult(boolean isResultOK, DevSetBaseBean bean) {
                if (bean != null && bean.isResult()) {
                    // 点击切换开关
                    if ("on".equals(redBlueLayout.getTag())) {
                        redBlueLayout.setTag("off");
                        redBlueLightIcon.setImageResource(R.mipmap.live_light_icon_white);
                        redBlueSwitchIcon.setImageResource(R.mipmap.live_light_switch_auto);
                        ToastUtil.showToastPosted(getContext().getString(R.string.tv_red_blue_lights_auto));
                    } else {
                        redBlueLayout.setTag("on");
                        redBlueLightIcon.setImageResource(R.mipmap.live_light_icon_white_pre);
                        redBlueSwitchIcon.setImageResource(R.mipmap.live_light_switch_open);
                        ToastUtil.showToastPosted(getContext().getString(R.string.tv_red_blue_lights_on));
                    }

                } else {
                    ToastUtil.showToast(getContext().getString(R.string.net_err_and_try));
                }
            }
        });
    }

    @Override
    public void OnEtsTunnel(String sn, String data, int datalen) {
        try {
            JSONObject json = new JSONObject(data);
            if (json.getInt("id") == 20002) {
                JSONArray clienNumJ = json.getJSONArray("params");
                for (int i = 0; i < clienNumJ.length(); i++) {
                    String item = clienNumJ.getString(i);
                    JSONObject itemJsonObj = new JSONObject(item);
                    int id = itemJsonObj.getInt("id");
                    handleTunnelParam(id, itemJsonObj);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each branch parses params from a JSON string and catches its own errors, so a malformed
     * answer logs a stack trace and leaves the view unchanged.
     */
    public void handleTunnelParam(int id, JSONObject itemJsonObj) {
        //获取手动报警模式
        if (id == 3333) {
            try {
                Logger.i("Tab_LightView", "声光设置获取3333" + itemJsonObj);
                // For 3333 the mode sits two levels down: params is a string whose table field is
                // another JSON string holding Mode, mapped as in setReptRefresh.
                String params = itemJsonObj.getString("params");
                JSONObject par = new JSONObject(params);
                String table = par.getString("table");
                JSONObject tables = new JSONObject(table);
                int color = tables.getInt("Mode");
                if (color == 0) {
                    modeText.setText(getContext().getText(R.string.set_sw_0));
                    modeSecondText.setText(getContext().getText(R.string.set_sw_0));
                } else if (color == 1) {
                    modeText.setText(getContext().getText(R.string.set_sw_1));
                    modeSecondText.setText(getContext().getText(R.string.set_sw_1));
                } else if (color == 2) {
                    modeText.setText(getContext().getText(R.string.set_sw_2));
                    modeSecondText.setText(getContext().getText(R.string.set_sw_2));
                } else if (color == 3) {
                    modeText.setText(getContext().getText(R.string.dev_chepai));
                    modeSecondText.setText(getContext().getText(R.string.dev_chepai));
                } else if (color == 4) {
                    modeText.setText(getContext().getText(R.string.dev_alarm_mode));
                    modeSecondText.setText(getContext().getText(R.string.dev_alarm_mode));
                } else if (color == 5) {
                    modeText.setText(getContext().getText(R.string.dev_time_model));
                    modeSecondText.setText(getContext().getText(R.string.dev_time_model));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == 612) { //是否有白光功能
            try {
                Logger.i("Tab_LightView", "612白光灯能力 " + itemJsonObj);
                String params = itemJsonObj.getString("params");
                JSONObject par = new JSONObject(params);
                // False hides both the mode row and oneLayout; true shows only the mode row and
                // leaves oneLayout as it was.
                Boolean camParams = par.getBoolean("definition");
                if (camParams) {
                    modeLayout.setVisibility(View.VISIBLE);
                } else {
                    modeLayout.setVisibility(View.GONE);
                    oneLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == 616) { //是否有车牌模式功能
            try {
                Logger.i("Tab_LightView", "車牌模式616：" + itemJsonObj);
                String params = itemJsonObj.getString("params");
                JSONObject par = new JSONObject(params);
                // The 616 and 617 branches only store flags; no view changes here.
                plateModeEnabled = par.getBoolean("definition");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == 617) { //是否具有警戒模式
            try {
                Logger.i("Tab_LightView", "是否具有警戒模式617：" + itemJsonObj);
                String params = itemJsonObj.getString("params");
                JSONObject par = new JSONObject(params);
                alarmModeEnabled = par.getBoolean("definition");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
