package com.sellalio.camera.activity.homepage;

import MNSDK.MNJni;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import com.dev.config.bean.DeviceBatteryBean;
import com.dev.config.bean.GraphicsModeBean;
import com.google.gson.Gson;
import com.kotlin.presenter.garrison.GarrisonPosViewModel;
import com.prilalix.player.PrilaLixPlayControl;
import com.prilalix.views.BatteryView;
import com.prilalix.views.Tab_AiDetectionView;
import com.prilalix.views.Tab_AlarmControlView;
import com.prilalix.views.Tab_CuriseView;
import com.prilalix.views.Tab_DeviceVoice_View;
import com.prilalix.views.Tab_GarrisonPosView;
import com.prilalix.views.Tab_LightView;
import com.prilalix.views.Tab_TimeVideoView;
import com.prilalix.views.Tab_TurationStorageView;
import com.prilalix.views.Tab_ZTPView;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.adddev.mvp.bean.ApHostpotNameBean;
import com.sellalio.camera.activity.devconfiguration.TorraRexStrageSettingActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.DevBatteryPowerBean;
import com.sellalio.camera.bean.PrePositionBean;
import com.sellalio.camera.bean.PrePositionDelBean;
import com.sellalio.camera.bean.PrePositionGetBean;
import com.sellalio.camera.bean.SetVideoInOptBean;
import com.sellalio.camera.bean.WifiSignBean;
import com.sellalio.camera.fragment.live.LivePopDialogFragment;

import listener.EtsTunnelListener;
import listener.DeviceCallback;
import listener.CallOutCallback;
import listener.IdmLoginCallback;

import app.common.AppStatusManager;

import app.callback3.DevOnlineStateCallback;
import app.callback3.PrePositionDelCallback;
import app.callback3.PrePositionGetCallback;
import app.callback3.DoorWakeCallback;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import annotation.Nullable2;
import app.camera.support.BatteryCache;
import app.camera.support.TfCardMonitor;
import app.camera.support.WifiSignalCache;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import app.resources.CommandTemplates;
import app.util.AppConfig;
import app.util.Logger;
import app.util.ToastUtil;

import app.hotspot.ApHotspotNameView;

import app.api3.PrePositionDelHelper;
import app.api3.PrePositionListHelper;

import app.dialog.PermissionUtils;

import app.ability.DeviceAbilityChecker;

import app.popup.LoadingDialog;

import app.devconfig.DeviceCallbacks;
import app.devconfig.AlertConfigApi;

import compat.ColorCompat;

/**
 * 实时播放界面
 */
public class LivePlayActivity extends AppCompatActivity implements PrePositionDelCallback, PrePositionGetCallback, DeviceCallbacks.TfStateCallback, TfCardMonitor.TfCardCallback, EtsTunnelListener, DevOnlineStateCallback, DoorWakeCallback, DeviceCallback, LivePopDialogFragment.OnDialogMoreSetListener, Tab_TimeVideoView.TimeVideoListener, CallOutCallback, IdmLoginCallback, ApHotspotNameView, WifiSignalCache.WifiSignalListener, Tab_TurationStorageView.OnTurationClickListener, Tab_GarrisonPosView.OnGarrisonListener {

    String TAG = LivePlayActivity.class.getSimpleName();
    // 云台控制条
    @BindView(R.id.ztp_view)
    public Tab_ZTPView ztpControlView;
    @BindView(R.id.tab_ai_detection_view)
    public Tab_AiDetectionView tabAiDetectionView;
    //云台控制
    @BindView(R.id.tab_curiseView)
    public Tab_CuriseView tabCurseView;
    //灯控
    @BindView(R.id.tab_LightControlView)
    public Tab_LightView tabLightView;
    //摇控控制
    @BindView(R.id.tab_AlarmControlView)
    public Tab_AlarmControlView tabAlarmControlView;
    //定时录像
    @BindView(R.id.tab_time_video_View)
    public Tab_TimeVideoView tabTimeVideoView;
    @BindView(R.id.tab_turation_storage_view)
    public Tab_TurationStorageView tabTurationStorageView;
    // 声音设置
    @BindView(R.id.tab_device_voice_view)
    public Tab_DeviceVoice_View tab_deviceVoice_view;
    //播放控制
    @BindView(R.id.mn_play_control)
    public PrilaLixPlayControl mnPlayControl;
    //battery
    @BindView(R.id.batteryView)
    public BatteryView batteryView;
    @BindView(R.id.ll_electricity_lay)
    public LinearLayout llElectricityLay;
    @BindView(R.id.tv_electricity)
    public TextView tvElectricity;

    // 缓存预置点
    private List<String> userPostion = new ArrayList<>();

    @BindView(R.id.tv_tab_ptz)
    public TextView tvTabPtz; // 遥控
    @BindView(R.id.tv_tab_location)
    public TextView tvTabLocation; //定位
    @BindView(R.id.tv_tab_live_news)
    public TextView tvTabLiveNews; // 消息
    @BindView(R.id.tv_tab_live_callback)
    public TextView tvTabLiveCallback; // 回放
    @BindView(R.id.tv_tab_live_smart)
    public TextView tvTabLiveSmart; //云掌上
    @BindView(R.id.tv_tab_cruise)
    public TextView tvTabCruise; //巡航
    @BindView(R.id.tv_tab_time)
    public TextView tvTabTime; //时光录影
    @BindView(R.id.tv_tab_light)
    public TextView tvTabLight; //夜灯
    @BindView(R.id.tv_tab_turation)
    public TextView tvTabTuration; //套餐
    @BindView(R.id.tv_tab_ai)
    public TextView tvTabAi;

    private PrePositionGetBean perPosTion = null;

    DevicesBean mDevice;
    private int wifiSignal;
    private int linkMode;
    private int signalQuality;

    private PrePositionDelHelper shakingDelHelper;
    private PrePositionListHelper shakingListHelper;
    private GarrisonPosViewModel mGarrisonPosModel;
    private boolean isGetCurrentGarrisonPosFinished;
    /**
     * 获取最大的预置点id
     */
    private int maxPositionId = 0;

    // 设置预置点  和获取预置点都要显 示进度框，唯独自由限购不需要 标记
    private boolean isCollection = false; //预置点集合 当视频竖屏切换横屏时会调取预置点读取接口  差设置全局变量


    public Timer m_timeSr;
    public TimerTask m_timeTasSk;
    public Timer m_timeWifi;
    public TimerTask m_timeWifiTask;
    public LoadingDialog zProgressHUD; // 设置预置点的时候文字提示

    private LivePlayHandler myHandler = new LivePlayHandler(this);

    public boolean isCurrentResume;// 标志当前 activity状态

    public boolean isVideoEts;

    private int mTabTip;


    private BatteryInfoCallback batteryObserver;

    private void voiceSetDev() {
        // Returns early if the voice panel is already shown, so repeated taps do not re-hide
        // panels or reset a tab icon twice. Otherwise it hides every other tab panel and puts the
        // last selected tab (mTabTip) back to its unselected grey look. mTabTip itself is not
        // changed here.
        if (tab_deviceVoice_view.getVisibility() == View.VISIBLE) {
            return;
        }
        tab_deviceVoice_view.setVisibility(View.VISIBLE);
        ztpControlView.setVisibility(View.GONE);
        tabCurseView.setVisibility(View.GONE);//云台控制
        tabAlarmControlView.setVisibility(View.GONE); //摇控控制

        tabTimeVideoView.setVisibility(View.GONE); // 定时录像

        tabTurationStorageView.setVisibility(View.GONE);

        tabAiDetectionView.setVisibility(View.GONE);

        // 夜灯 设置
        tabLightView.setVisibility(View.GONE);
        // Hiding the light panel alone does not stop its alert refresh, so it is cancelled here as
        // well.
        tabLightView.cancelAlertRefresh();
        // An mTabTip value outside 1..10 restores no tab icon.
        switch (mTabTip) {
            case 1: // PTZ 指
                // The PTZ tab shows the PTZ icon only for devices that can control direction.
                // Other devices get the live icon.
                if (DeviceAbilityChecker.canControlDirection(mDevice)) {
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ptz, 0, 0);
                } else {
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_live, 0, 0);
                }
                tvTabPtz.setTextColor(ColorCompat.getColor(this,R.color.style_gray_2_text_color));
                break;
            case 2: //  定位
                tvTabLocation.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_position, 0, 0);
                tvTabLocation.setTextColor(ColorCompat.getColor(this,R.color.style_gray_2_text_color));
                break;
            case 3: //  消息
                tvTabLiveNews.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_news, 0, 0);
                tvTabLiveNews.setTextColor(ColorCompat.getColor(this,R.color.style_gray_2_text_color));
                break;
            case 4: //  回放
                tvTabLiveCallback.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_playback, 0, 0);
                tvTabLiveCallback.setTextColor(ColorCompat.getColor(this,R.color.style_gray_2_text_color));
                break;
            case 5:// 云掌上
                tvTabLiveSmart.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_enjoy, 0, 0);
                tvTabLiveSmart.setTextColor(ColorCompat.getColor(this,R.color.style_gray_2_text_color));
                break;
            case 6:// 巡航
                tvTabCruise.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_cruise, 0, 0);
                tvTabCruise.setTextColor(ColorCompat.getColor(this,R.color.style_gray_2_text_color));
                break;
            case 7:// 时光录影
                tvTabTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_time, 0, 0);
                tvTabTime.setTextColor(ColorCompat.getColor(this,R.color.style_gray_2_text_color));
                break;
            case 8:// 夜灯
                tvTabLight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_light, 0, 0);
                tvTabLight.setTextColor(ColorCompat.getColor(this,R.color.style_gray_2_text_color));
                break;
            case 9: // 套餐
                tvTabTuration.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_duration, 0, 0);
                tvTabTuration.setTextColor(ColorCompat.getColor(this,R.color.style_gray_2_text_color));
                break;
            case 10: // AI
                tvTabAi.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ai, 0, 0);
                tvTabAi.setTextColor(ColorCompat.getColor(this,R.color.style_gray_2_text_color));
                break;

            default:

        }

    }


    /**
     * 跳转到应用信息界面进行权限设置
     */
    private void gotoAppInfoSettings(View view) {
        Logger.i(TAG, "\u53bb\u6b64\u5e94\u7528\u7684\u5e94\u7528\u4fe1\u606f\u754c\u9762");

        // The flag is set before the settings screen opens, so it is already true when the user
        // comes back.
        isPermissionRequestComplete = true;
        PermissionUtils.openAppSettings(LivePlayActivity.this);
    }

    private void markPermissionRequestComplete(View view) {

        isPermissionRequestComplete = true;
    }


    // 判断权限授权请求是否完成，在授权失败时可以跳转到系统信息界面进行权限设置，使用这个变量来标记权限请求是否完成。
    private boolean isPermissionRequestComplete;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GraphicsModeChanged(GraphicsModeBean bean) {
        // Delivered on the main thread. tabLightView is checked because an event can arrive before
        // the views are bound.
        if (bean != null) {
            if (tabLightView != null) {
                tabLightView.getGraphicsModeConfig();
            }
        }
    }

    @Override
    public void OnCallOut(String sn) {
        // The pending flag is cleared first, so it is cleared whether or not a relink follows.
        AppStatusManager.callOutPending = false;
        // 获取设备连接状态 是否是登录中 以及是登陆完成 不需要重连
        if (MNJni.GetDeviceLinkStatus(mDevice.getSn()) != MNJni.MNDeviceLinkStatusCode.LinkStatus.MNP2P_SESSION_STATUS_LINKED.ordinal()
                && MNJni.GetDeviceLinkStatus(mDevice.getSn()) != MNJni.MNDeviceLinkStatusCode.LinkStatus.MNP2P_SESSION_STATUS_LINKING.ordinal()) {

            Logger.write(CommandTemplates.lowModeTag, "", "OnCallOut\u6765\u5230\u76f4\u64ad----\u8fdb\u884c\u9500\u6bc1\u4efb\u52a1\uff0c\u9500\u6bc1\u94fe\u63a5\uff0c\u8fdb\u884c\u94fe\u63a5\uff0c\u548c\u5f00\u542f\u4efb\u52a1....");
            // Relinks only while this screen is resumed.
            if (mnPlayControl != null && isCurrentResume) {
                mnPlayControl.relinkDevice();
            }
        } else {
            Logger.write(CommandTemplates.lowModeTag, "", "OnCallOut\u6765\u5230\u76f4\u64ad----\u4f46\u662f\u72b6\u6001 \u662f MNP2P_SESSION_STATUS_LINKED  MNP2P_SESSION_STATUS_LINKING");
        }

    }

    @Override
    public void OnDevOnline(String sn, int i) {

        Logger.i("WakeTip", "sdk \u56de\u8c03\u5524\u9192" + sn);
        // Only the first call is acted on. The flag is set before the sn check, so later calls are
        // ignored even if this first one carried no "online".
        if (!isVideoEts) {
            isVideoEts = true;

            if (sn != null) {

                try {
                    if (sn.contains("online")) {
                        if (myHandler != null) {

                            // Message 1300 is handled by myHandler one second later, not straight
                            // away.
                            myHandler.sendEmptyMessageDelayed(1300, 1000);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void OnEtsTunnel(String string, String stringWState, int i) {

        try {
            Logger.i("stringWState", "\u76f4\u64ad\u95f4 ----\u300b" + stringWState + "uuid<<" + string + "<<Sn<<");
            if (mDevice != null) {
                // Reports for other devices are dropped. When mDevice is null, every report passes
                // through.
                if (!string.equals(mDevice.getSn())) {
                    return;
                }
            }

            // Any bad JSON or missing key ends up in the outer catch, and no UI change follows.
            final JSONObject json = new JSONObject(stringWState);

            int result = json.getInt("id");

            // Dispatches on "id". 20000 is a batch of property reports, 3333 the sound mode, 1001
            // the battery, 301 a settings ack and 617 a single report. Any other id is ignored.
            if (result == 20000) {
                JSONArray jsonArray = json.getJSONArray("params"); //获取到params里的所有

                for (int j = 0; j < jsonArray.length(); j++) {
                    String paramsJson = jsonArray.getString(j);

                    // Each array element is itself JSON text and is parsed again. Each is
                    // dispatched by its own inner "id".
                    JSONObject propertiesreportjs = new JSONObject(paramsJson);

                    // Unlike the 3333, 1001 and 301 branches, refreshUi runs here on the callback
                    // thread and is not posted to myHandler.
                    refreshUi(propertiesreportjs.getInt("id"), propertiesreportjs);

                }
            } else if (result == 3333) { // 设置声音模式

                // Posted so the view update runs on myHandler's thread rather than the tunnel
                // callback thread. json is final so the Runnable can read it.
                myHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Logger.i("stringWState", "3333 \u58f0\u5149\u6a21\u5f0f" + json.toString());

                            // "params" and its "table" are nested JSON strings, so each level is
                            // parsed separately.
                            String paString = json.getString("params");
                            JSONObject jsonObject = new JSONObject(paString);

                            String tabString = jsonObject.getString("table");
                            JSONObject tableObject = new JSONObject(tabString);

                            int soundOpen = tableObject.getInt("Mode");

                            // Modes 0, 1, 2 and 4 are passed on unchanged. Any other value maps to
                            // 3; for example Mode 7 calls setSoundOn(3, false).
                            if (soundOpen == 2) {
                                mnPlayControl.setSoundOn(2, false);

                            } else if (soundOpen == 1) {
                                mnPlayControl.setSoundOn(1, false);

                            } else if (soundOpen == 0) {
                                mnPlayControl.setSoundOn(0, false);

                            } else if (soundOpen == 4) {
                                mnPlayControl.setSoundOn(4, false);
                            } else {
                                mnPlayControl.setSoundOn(3, false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else if (result == 1001) {
                myHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Logger.i(TAG, "OnEtsTunnel :1001:" + string + "," + "," + stringWState);
                            // A report with result false changes nothing.
                            if (json.getBoolean("result")) {
                                Gson gson = new Gson();
                                DevBatteryPowerBean battery = gson.fromJson(stringWState, DevBatteryPowerBean.class);
                                // A missing view or an empty battery list leaves the display as it
                                // was. Only the first battery entry is used after this check.
                                if (batteryView == null || battery == null || battery.getParams() == null ||
                                        battery.getParams().getState() == null ||battery.getParams().getState().getBattery() == null
                                        || battery.getParams().getState().getBattery().size() == 0) {

                                    return;
                                }
                                Logger.i(TAG, "DevBatteryPowerBean ;;;" + battery.getParams().getState().getBattery().get(0).getPercent());

                                DevBatteryPowerBean.ParamsBean.StateBean.BatteryBean batteryBean = battery.getParams().getState().getBattery().get(0);

                                int power = batteryBean.getPercent();

                                batteryView.setPower(power,batteryBean.isCharging());
                                llElectricityLay.setVisibility(View.VISIBLE);
                                // For example, a percent of 85 shows as "85%" and makes the
                                // electricity row visible.
                                tvElectricity.setText(power+"%");

                                DeviceBatteryBean.BatteryBean flyBattery = new DeviceBatteryBean.BatteryBean();
                                flyBattery.setPercent(power);
                                flyBattery.setCharging(batteryBean.isCharging());

                                // The cache is keyed by device id, not by sn.
                                BatteryCache.getInstance().putActiveBattery(mDevice.getId(),flyBattery);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else if (result == 301) {
                myHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToastPosted(getString(R.string.settings_suc));
                    }
                });
            } else if (result == 617) {
                refreshUi(result, json);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnGlobalDevSignalInfo(String sn, WifiSignBean info) {
        if (info != null) {
            if (mDevice != null) {
                if (sn.equals(mDevice.getSn())) {
                    if (info != null && info.isResult()) {
                        if (info.getParams() == null) {
                            return;
                        }
                        // A successful signal report also marks the device online. signalQuality
                        // is stored but not passed to setDevSingle.
                        mDevice.setOnline(1);
                        wifiSignal = info.getParams().getWifiSignal();
                        linkMode = info.getParams().getLinkMode();
                        signalQuality = info.getParams().getSignalQuality();
                        setDevSingle(1, linkMode, wifiSignal);
                    }
                }
            }
        }
    }

    @Override
    public void OnIDMServerLoginStatus(final int i) {
        if (mDevice != null) {
            Logger.write(CommandTemplates.lowModeTag, "", "OnIDMServerLoginStatus... \u76f4\u64ad\u9875\u9762\u4e2d\uff0capp idm\u4e0a\u7ebf\u4e86");
            if (mnPlayControl != null && isCurrentResume) {
                // Restarts live play on device channel 0, only while this screen is resumed.
                gotoLive(mDevice, 0);
            }
        }
    }


    /**
     * Cancels both the timer and its task and nulls them, so later calls do nothing.
     */
    public void cancelWifiTimerTask() {

        try {
            if (m_timeWifi != null) {
                m_timeWifi.cancel();
                m_timeWifi = null;
            }
            if (m_timeWifiTask != null) {
                m_timeWifiTask.cancel();
                m_timeWifiTask = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 取消云台相关定时任务
     */
    public void cancelYTZTimerTask() {
        try {
            if (m_timeSr != null) {
                m_timeSr.cancel();
                m_timeSr = null;
            }
            if (m_timeTasSk != null) {
                m_timeTasSk.cancel();
                m_timeTasSk = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void delPrePositionFailed(Object o) {
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
        }
        // The dialog is dismissed on failure too, so it never stays on screen after a failed
        // delete.
        ToastUtil.showToastPosted(this.getString(R.string.net_noperfect));
    }

    @Override
    public void delPrePositionSuc(PrePositionDelBean response) {
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
        }
        if (shakingDelHelper != null) {
            shakingListHelper.getPrePositions(mDevice.getId());
        }
    }

    @Override
    public void getApHostpotNameInfo(ApHostpotNameBean response) {
        if (response != null) {
            // Only code 2000 with a config body is used. Only a positive value replaces
            // AppConfig.apHotspotNameConfig; zero or negative keeps the previous one.
            if (response.getCode() == 2000) {
                if (response.getGeneral_config() != null) {
                    Integer value = Integer.valueOf(response.getGeneral_config().getConf_value());

                    if (value > 0) {
                        AppConfig.apHotspotNameConfig = value;
                    }
                }
            }

        }
    }


    //刷新设备电量
    public void getBatteryPowerState() {
        // Only battery devices are queried.
        if (mDevice != null && DeviceAbilityChecker.isBatteryDevice(mDevice)) {
            AlertConfigApi.getBatteryState(this, mDevice.getSn(), batteryObserver);
        }
    }


    //刷新设备信号
    public void getDevSignalInfo() {
        if (mDevice != null) {
            WifiSignalCache.getInstance().getSignalInfo(mDevice.getSn(), true);
        }

    }

    public void getGarrisonInfo() {
        // Devices without station support return early and leave isGetCurrentGarrisonPosFinished
        // unchanged.
        if (!DeviceAbilityChecker.isStationSupported(mDevice)) {
            return;
        }
        // Stays false until the view model reports back.
        isGetCurrentGarrisonPosFinished = false;
        mGarrisonPosModel.getGarrisonPos(this, mDevice.getId());
    }

    @Override
    public void getPrePositionFailed(String mwsg) {
        try {
            // On failure the PTZ view's preset list is cleared.
            ztpControlView.setPrePositions(null);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getPrePositionSuc(PrePositionGetBean response) {
        // While switching to fullscreen (isCollection) the loading dialog is left alone.
        if (!isCollection) { // 不是进入全屏状态时候才去掉 加载框
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
        }

        perPosTion = response;
        ztpControlView.setPrePositions(response.getList());

        userPostion.clear();
        // Preset slots are ids 0..5. userPostion collects the free ones, and maxPositionId tracks
        // the highest used one. For example, presets "0" and "2" give userPostion 1,3,4,5 and
        // raise maxPositionId to 2. Ids are compared as strings, so "02" or ids above 5 count for
        // neither.
        for (int i = 0; i < 6; i++) {
            boolean isHave = false;
            for (PrePositionBean presetPositionBean : response.getList()) {
                if (presetPositionBean.getPostion_id().equals(String.valueOf(i))) {


                    // maxPositionId only grows here; deleting a preset does not lower it.
                    if (maxPositionId < i) {
                        maxPositionId = i;
                    }
                    isHave = true;

                }
            }
            if (!isHave) {

                userPostion.add(String.valueOf(i));

            }

        }

        if (isCollection) {
            Logger.i(TAG, " == getPrePositionSuc == + isCollection " + isCollection);
            // isCollection is cleared only when the fullscreen toggle reports false. After a
            // successful toggle it stays true.
            if (!mnPlayControl.toggleFullscreen(true)) {
                isCollection = false;
            }
        }


    }

    public SetVideoInOptBean getVideoInOptionsConfig(int dayNightColor, boolean isM, boolean isF) {

        SetVideoInOptBean setVideoInOpt = new SetVideoInOptBean();
        // Always channel 0.
        setVideoInOpt.setChannel(0);
        setVideoInOpt.setDayNightColor(dayNightColor);
        setVideoInOpt.setMirror(isM);
        setVideoInOpt.setFlip(isF);
        return setVideoInOpt;
    }


    @Override
    public void gotoBuyDurationStrag(@Nullable2 DevicesBean deivce) {
        Intent intent = new Intent(LivePlayActivity.this, TorraRexStrageSettingActivity.class);
        intent.putExtra("device", deivce);
        // Both entry points open the same screen with request code 2022, so onActivityResult
        // cannot tell them apart.
        startActivityForResult(intent, 2022);
    }

    @Override
    public void gotoDurationStrageSetting(@Nullable2 DevicesBean deivce) {
        Intent intent = new Intent(LivePlayActivity.this, TorraRexStrageSettingActivity.class);
        intent.putExtra("device", deivce);
        startActivityForResult(intent, 2022);
    }
}
