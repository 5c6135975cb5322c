package com.sellalio.camera.activity.homepage;

import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;
import com.google.gson.Gson;
import com.kotlin.presenter.garrison.GarrisonPosViewModel;
import com.prilalix.player.PrilaLixPlayControl;
import com.prilalix.views.Tab_AiDetectionView;
import com.prilalix.views.Tab_GarrisonPosView;
import com.prilalix.views.Tab_LightView;
import com.prilalix.views.Tab_TimeVideoView;
import com.prilalix.views.Tab_TurationStorageView;
import com.prilalix.views.Tab_ZTPView;
import com.torvera.pelnorex.ReactMainSettingsActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.devconfiguration.BatteryPowerActivity;
import com.sellalio.camera.activity.devconfiguration.DevWifiInfoActivity;
import com.sellalio.camera.activity.h5.ShopH5Activity;
import com.sellalio.camera.activity.personal.ShareMeToFriendsActivity;
import com.sellalio.camera.activity.personal.ShareOtherToMeActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.GarrisonPosDataBean;
import com.sellalio.camera.bean.PtzBaseBean;
import com.sellalio.camera.fragment.live.LivePopDialogFragment;

import listener.CallOutCallback;
import listener.DeviceCallback;
import listener.EtsTunnelListener;
import listener.IdmLoginCallback;

import app.callback3.DevOnlineStateCallback;
import app.callback3.DoorWakeCallback;
import app.callback3.PrePositionDelCallback;
import app.callback3.PrePositionGetCallback;

import java.io.File;

import app.camera.support.AuthorityFlags;
import app.camera.support.ClickTracker;
import app.camera.support.TfCardMonitor;
import app.camera.support.WifiSignalCache;
import app.ability.DeviceAbilityChecker;
import app.devconfig.DeviceCallbacks;
import app.device.DeviceCache;
import event.LogoTypeChangedEvent;
import app.playback.StorageCardInfoManager;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.AppConfig;
import app.util.AppUtil;
import app.util.Logger;
import app.util.SpUtils;
import app.util.ThrottleUtils;
import app.util.ToastUtil;

import app.hotspot.ApHotspotNameView;

import app.api3.PointVideoHelper;
import app.api3.PrePositionListHelper;

import app.dialog.FirmTaskTimer;

import app.popup.LoadingDialog;
import app.popup.StreamCodePopup;

/**
 * This is the live view for one device. It wires playback, talk, recording, stream switching,
 * garrison and preset callbacks to the tab views and routes results from the screens it opens.
 */
public class LivePlayActivity extends AppCompatActivity implements DoorWakeCallback, PrePositionDelCallback,
        DeviceCallbacks.TfStateCallback, TfCardMonitor.TfCardCallback, DeviceCallback, DevOnlineStateCallback,
        PrePositionGetCallback, EtsTunnelListener, LivePopDialogFragment.OnDialogMoreSetListener,
        Tab_TimeVideoView.TimeVideoListener, CallOutCallback, IdmLoginCallback, ApHotspotNameView,
        WifiSignalCache.WifiSignalListener, Tab_TurationStorageView.OnTurationClickListener,
        Tab_GarrisonPosView.OnGarrisonListener {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.real_flow)
    public LinearLayout realFlow;
    @BindView(R.id.btnVoice)
    public ImageView btnVoice;
    @BindView(R.id.btnVideoTape)
    public ImageView btnVideoTape;
    @BindView(R.id.btn_phone)
    public ImageView btnPhone;
    @BindView(R.id.iv_share_other)
    public ImageView ivShareOther;
    @BindView(R.id.iv_switch_stream)
    public ImageView ivSwitchStream;


    @BindView(R.id.mn_play_control)
    public PrilaLixPlayControl mnPlayControl;
    @BindView(R.id.ztp_view)
    public Tab_ZTPView ztpControlView;
    @BindView(R.id.tab_LightControlView)
    public Tab_LightView tabLightView;
    @BindView(R.id.tab_time_video_View)
    public Tab_TimeVideoView tabTimeVideoView;
    @BindView(R.id.tab_turation_storage_view)
    public Tab_TurationStorageView tabTurationStorageView;
    @BindView(R.id.tab_ai_detection_view)
    public Tab_AiDetectionView tabAiDetectionView;

    DevicesBean mDevice;
    String TAG = LivePlayActivity.class.getSimpleName();
    public LoadingDialog zProgressHUD;
    private PrePositionListHelper shakingListHelper;
    private PointVideoHelper pointVideoHelper;
    private boolean isGotoRulerPlay = false;
    private boolean isCollection = false;
    private PtzBaseBean mCurPresetPoint;
    public FirmTaskTimer mTimer;
    private StreamCodePopup streamSwitchPopWindow;
    private GarrisonPosViewModel mGarrisonPosModel;
    private GarrisonPosDataBean currentGarrisonData;
    private boolean isFiveArrived;
    /**
     * This buffer is reused for getLocationInWindow on every stream-switch tap.
     */
    private int[] location = new int[2];
    private LivePlayHandler myHandler = new LivePlayHandler(LivePlayActivity.this);
    private int wifiSignal;
    private int signalQuality;
    /**
     * This starts at -1 and is passed unchanged to the playback screen and the video report until
     * it is assigned.
     */
    private int link_way = -1;
    private boolean isGetCurrentGarrisonPosFinished;

    public boolean isCurrentResume;


    public void gotoLive(DevicesBean dev, int type) {
        // The live task is posted to the UI thread so this can be called from callback threads.
        runOnUiThread(() -> {
            startLiveTask(dev, type);
        });
    }

    public void gotoOtherActivity() {

        // Before another screen opens, any recording is stopped first, then talk or voice is shut
        // down, then the timer is stopped.
        if ("on".equals(btnVideoTape.getTag())) {
            mnPlayControl.stopRecord();
        }

        // When the phone tag is "on" only takeScreenshot runs; voice is closed and voice talk
        // stopped only in the other case.
        if ("on".equals(btnPhone.getTag())) {
            mnPlayControl.takeScreenshot();
        } else {
            if ("on".equals(btnVoice.getTag())) {
                setVoiceOpen(false);
            }
            mnPlayControl.stopVoiceTalk2();
        }

        if (mTimer != null) {
            mTimer.stop();
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoTypeChanged(LogoTypeChangedEvent event) {
        Logger.i(TAG, "LogoTypeChangedEvent 1: " + new Gson().toJson(event) + " , deviceId :" + mDevice.getId());
        // The logo type is only applied when the event's device ID matches the device shown here;
        // empty IDs are ignored.
        if (event != null && !TextUtils.isEmpty(event.getDeviceId())) {
            if (mDevice != null) {
                Logger.i(TAG, "LogoTypeChangedEvent 2: ");
                if (mDevice.getId().equals(event.getDeviceId())) {
                    mDevice.setLogo_type(event.getLogoType());

                    Logger.i(TAG, "LogoTypeChangedEvent 3: event_logo_type: " + event.getLogoType() + " , dev_logo_type : " + mDevice.getLogo_type());
                }
            }
        }
    }

    @Override

    public void onActivityResult(int requestCode, int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2022 only refreshes the storage tab and skips every other branch.
        if (2022 == requestCode) {
            tabTurationStorageView.setDeviceInfo(mDevice);
        } else {
            // Request 1000 only counts when the result code is 200; it clears the collection flag
            // and reloads the preset list.
            if (requestCode == 1000 && resultCode == 200) {
                isCollection = false;

                shakingListHelper.getPrePositions(mDevice.getId());

            } else if (requestCode == 4002) {
                // Returning from the playback screen started with 4002 undoes what was done on
                // leaving: resume is flagged again, the report clock restarts and the overlay is
                // hidden.
                isCurrentResume = true;
                isFiveArrived = false;
                click_time = System.currentTimeMillis();

                mnPlayControl.hideOverlay();
                // The channel is restored from the stream switch tag, where "1" selects channel 1
                // and any other value selects 0.
                if ("1".equals(ivSwitchStream.getTag())) {
                    mnPlayControl.setCurrentChannel(1);
                } else {
                    mnPlayControl.setCurrentChannel(0);
                }
                if (mDevice != null && DeviceAbilityChecker.isTimingCaptureSupported(mDevice) && tabTimeVideoView != null) {
                    tabTimeVideoView.setDeviceInfo(mDevice);
                }


            } else if (888 == requestCode) {
                //直播设备名备注更新显示
                if (AppConfig.deviceRemarkNames != null && AppConfig.deviceRemarkNames.containsKey(mDevice.getSn())) {
                    tvTitle.setText(AppConfig.deviceRemarkNames.get(mDevice.getSn()));
                    mDevice.setDev_name(AppConfig.deviceRemarkNames.get(mDevice.getSn()));
                    // The remark name is consumed once and removed, so later returns do not
                    // reapply it.
                    AppConfig.deviceRemarkNames.remove(mDevice.getSn());
                }

                if (DeviceAbilityChecker.isAiSwitchEnabled(mDevice)) {
                    tabAiDetectionView.onSettingBack();
                }

                if (mDevice != null && DeviceAbilityChecker.isStationSupported(mDevice) && mGarrisonPosModel != null) {
                    Logger.i(TAG, "刷新重新获取驻守信息 - 888");
                    // The finished flag and cached preset are cleared before both garrison
                    // requests, so stale garrison data is not used until fresh results arrive.
                    isGetCurrentGarrisonPosFinished = false;
                    mCurPresetPoint = null;
                    mnPlayControl.getCurrentGarrison();
                    mGarrisonPosModel.getGarrisonPos(this, mDevice.getId());
                }
                // The double-talk choice is stored per device serial, defaulting to the device's
                // talk ability when unset.
                boolean isDoubletalk = SpUtils.getBoolean("isDoubletalk", mDevice.getSn(), DeviceAbilityChecker.isTalkDefaultModel(mDevice));
                setDoubletalk(isDoubletalk);

                if (ztpControlView != null) {
                    ztpControlView.setDeviceInfo(mDevice, this);
                }

            } else if (requestCode == 8081) {
                if (mDevice != null && DeviceAbilityChecker.isTimingCaptureSupported(mDevice)) {
                    if (tabTimeVideoView != null) {
                        tabTimeVideoView.setDeviceInfo(mDevice);
                    }
                }

            } else if (resultCode == 10) {
                int whitetip = data.getIntExtra("Whitetip", -1);
                tabLightView.setReptRefresh(whitetip);
            } else if (4001 == requestCode) {
                if (mDevice != null && DeviceAbilityChecker.isStationSupported(mDevice) && mGarrisonPosModel != null) {
                    Logger.i(TAG, "刷新重新获取驻守信息 - CROSSING_BACK_CODE");
                    isGetCurrentGarrisonPosFinished = false;
                    mCurPresetPoint = null;
                    mnPlayControl.getCurrentGarrison();
                    mGarrisonPosModel.getGarrisonPos(this, mDevice.getId());
                }
                if (mDevice != null && DeviceAbilityChecker.isTimingCaptureSupported(mDevice)) {
                    if (tabTimeVideoView != null) {
                        tabTimeVideoView.setDeviceInfo(mDevice);
                    }
                }
            }
        }

    }

    /**
     * This is the start time for the video report; it is refreshed when returning from playback.
     */
    private long click_time;


    @Override
    public void onBuyCloudStoragePackage(String goodsId, String goodsType) {

        if ("buy".equals(goodsId)) {
            ShopH5Activity.gotoBuyCloudStorage(this, mDevice.getId());
        } else {
            //跳转动态查询领取赠送套餐页面
            if (mDevice != null && mDevice.getSupport_ability() != null && mDevice.getSupport_ability().getH24recordAbility() == 1) {
                ShopH5Activity.gotoReceiveFreeCloudStorage(this, mDevice.getId(), true);
            } else {
                ShopH5Activity.gotoReceiveFreeCloudStorage(this, mDevice.getId(), false);
            }
        }
    }

    @Override
    public void onClickDelGarrisonPoint() {
        // Each of these actions is refused with a toast whenever the player does not report itself
        // muted.
        if (!mnPlayControl.isMuted()) {
            ToastUtil.showToastPosted(getString(R.string.task_prelive));
            return;
        }

        if (zProgressHUD != null) {
            zProgressHUD.showLoading();
        }
        mnPlayControl.startCloudPlay();
    }


    @OnClick({R.id.tv_tab_ptz, R.id.tv_tab_cruise, R.id.tv_tab_live_smart, R.id.tv_tab_light,
            R.id.tv_tab_turation, R.id.tv_tab_live_news,
            R.id.tv_tab_live_callback, R.id.tv_tab_time,
            R.id.tv_tab_location, R.id.btnVoice,
            R.id.btnVideoTape, R.id.btn_back_video, R.id.tv_back_video_live, R.id.live_set,
            R.id.iv_share_other, R.id.iv_single_type, R.id.btn_phone, R.id.tv_tab_ai,
            R.id.ll_electricity_lay, R.id.iv_switch_stream

    })
    public void onClick(View view) {

        // 150ms限制
        if (!ThrottleUtils.isIntervalElapsed(150L)) {
            // Taps within 150 ms of the previous accepted one are ignored for all bound views.
            return;
        }

        switch (view.getId()) {
            case R.id.btn_phone: {
                if (!mnPlayControl.isMuted()) {
                    ToastUtil.showToastPosted(getString(R.string.task_prelive));
                    return;
                }
                voiceSetDev();
                requestPhoneRecordAudio("off".equals(btnPhone.getTag()));
                ClickTracker.trackTalkClick(this);
                break;
            }
            case R.id.iv_share_other: {
                // Navigation only happens while the global clickEnabled flag is true; it is
                // cleared before starting the next screen so a second tap cannot open it twice.
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    gotoOtherActivity();
                    if ("share".equals(ivShareOther.getTag())) {
                        Intent intent = new Intent(this, ShareMeToFriendsActivity.class);
                        intent.putExtra("tipcome", 1);
                        intent.putExtra("deviceId", mDevice.getId());
                        intent.putExtra("device", mDevice);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, ShareOtherToMeActivity.class);
                        intent.putExtra("device_id", mDevice.getId());
                        intent.putExtra("device_sn", mDevice.getSn());
                        intent.putExtra("device_name", mDevice.getDev_name());
                        intent.putExtra("tipcome", 1);
                        startActivity(intent);
                    }
                }
                break;
            }
            case R.id.iv_single_type: {
                // Offline devices (online == 0) do not open this screen, and rapid repeat taps are
                // dropped.
                if (mDevice != null && mDevice.getOnline() != 0) {
                    if (AppUtil.isFastClick()) {
                        return;
                    }
                    gotoOtherActivity();
                    ClickTracker.trackWifiInfoClick();
                    Intent intent = new Intent(this, DevWifiInfoActivity.class);
                    intent.putExtra("devicesBean", mDevice);
                    startActivityForResult(intent, 666);
                }
                break;
            }
            case R.id.iv_switch_stream: {//直播切换码流
                if (!mnPlayControl.isMuted()) {
                    ToastUtil.showToastPosted(getString(R.string.task_prelive));
                    return;
                }
                if ("on".equals(btnVideoTape.getTag())) {
                    ToastUtil.showToastPosted(getString(R.string.tv_recording_please_stop_and_try));
                    return;
                }
                String tag = (String) ivSwitchStream.getTag();
                // The tag must be a numeric string here; a null or non-numeric tag makes
                // Integer.valueOf throw.
                streamSwitchPopWindow.highlightStream(Integer.valueOf(tag));
                //获取ivSwitchStream 的坐标
                ivSwitchStream.getLocationInWindow(location); // 返回相对于窗口的坐标
                // This centres the popup horizontally over the button and places it directly
                // above. For example, with x=300, button width 100 and popup width 240, fox = 300
                // + 50 - 120 = 230; with y=1500 and popup height 200, foy = 1300.
                int fox = location[0] + ivSwitchStream.getWidth() / 2 - streamSwitchPopWindow.getPopupWidth() / 2;
                int foy = location[1] - streamSwitchPopWindow.getPopupHeight();

                Logger.i(TAG, "showAtLocation() : " + new Gson().toJson(location) + ", fox : " + fox + " , foy : " + foy + ", " + ivSwitchStream.getX() + " , " + ivSwitchStream.getY());

                streamSwitchPopWindow.showAtLocation(realFlow, Gravity.NO_GRAVITY, fox, foy);

                ClickTracker.trackStreamSwitchClick(this);
                break;
            }
            case R.id.ll_electricity_lay: {
                if (mDevice != null && mDevice.getOnline() != 0) {
                    if (AppUtil.isFastClick()) {
                        return;
                    }
                    gotoOtherActivity();
                    Intent intent = new Intent(this, BatteryPowerActivity.class);
                    intent.putExtra("devicesBean", mDevice);
                    startActivityForResult(intent, 666);
                }
                break;
            }
            case R.id.tv_back_video_live:
            case R.id.btn_back_video: {
                goBack();
                break;
            }
            case R.id.btnVideoTape: {
                if ("on".equals(btnVideoTape.getTag())) {
                    setRecordOpen(false);
                } else {
                    if (!mnPlayControl.isMuted()) {
                        ToastUtil.showToastPosted(getString(R.string.task_prelive));
                        return;
                    }
                    // The record toggle only reaches this point when the tag is not "on", so it
                    // turns on only for the exact tag "off".
                    setRecordOpen("off".equals(btnVideoTape.getTag()) ? true : false);
                }
                ClickTracker.trackRecordClick(this);

                break;
            }
            case R.id.btnVoice: {
                if (!mnPlayControl.isMuted()) {
                    ToastUtil.showToastPosted(getString(R.string.task_prelive));
                    return;
                }
                setVoiceOpen("off".equals(btnVoice.getTag()) ? true : false);
                ClickTracker.trackVoiceClick(this);
                break;
            }
            case R.id.live_set: {
                if (mDevice == null) {
                    return;
                }
                if (AppConfig.clickEnabled) {
                    // An authority of 0 skips the permission check; any other value must include
                    // device-config rights.
                    if (mDevice.getAuthority() != 0 && !AuthorityFlags.hasDeviceConfigAuth(mDevice.getAuthority())) {
                        ToastUtil.showToastPosted(getString(R.string.Err_NoRight));
                        return;
                    }
                    LivePopDialogFragment.isOnlySupportSetting(mDevice);
                    Logger.i(TAG, "onlySetting : " + true);
                    AppConfig.clickEnabled = false;
                    gotoOtherActivity();
                    Intent intent = new Intent(this, ReactMainSettingsActivity.class);
                    intent.putExtra("device_Info", new Gson().toJson(mDevice));
                    startActivityForResult(intent, 888);


                }
                break;
            }
            case R.id.tv_tab_ptz:
                selectTab(1);

                break;
            case R.id.tv_tab_location:
                selectTab(2);
                ClickTracker.trackLocationTabClick(this);
                break;
            case R.id.tv_tab_cruise:
                selectTab(6);

                break;
            case R.id.tv_tab_live_smart:
                selectTab(5);

                break;
            case R.id.tv_tab_live_news:
                selectTab(3);
                ClickTracker.trackNewsTabClick(this);

                break;
            case R.id.tv_tab_live_callback:

                if ("on".equals(btnVideoTape.getTag())) {
                    ToastUtil.showToastPosted(getString(R.string.tv_recording_please_stop_and_try));
                    return;
                }
                if (!AppConfig.clickEnabled) {
                    return;
                }
                AppConfig.clickEnabled = false;
                // Storage-card recordings are preloaded only when storage is enabled and the
                // cached online state is not 2.
                if (DeviceAbilityChecker.isStorageEnabled(mDevice) && DeviceCache.getInstance().getOnlineState(mDevice.getSn()) != 2) {
                    //加载存储卡录像数据
                    StorageCardInfoManager.Companion.getInstance().preloadTfStoreVideoInfo(mDevice.getSn(), mDevice.getId(), 0,
                            DeviceAbilityChecker.isCloudEventStorageEnabled(mDevice));
                }
                gotoOtherActivity();
                isGotoRulerPlay = true;

                // Live play is stopped before the report so that total flow, frame rate and open
                // time are final values.
                mnPlayControl.stopLivePlay();

                if (pointVideoHelper != null) {
                    // Flow is reported as the delta from the PointVideoHelper.streamRateA baseline
                    // when that is non-negative, otherwise as the raw total. For example, a total
                    // of 5000 with a baseline of 1200 reports 3800, but a baseline of 6000 reports
                    // 5000.
                    if (mnPlayControl.getTotalFlow() - PointVideoHelper.streamRateA >= 0) {
                        pointVideoHelper.reportVideo(mDevice.getSn(), click_time, mnPlayControl.getVideoOpenTime(), System.currentTimeMillis(), (mnPlayControl.getTotalFlow() - PointVideoHelper.streamRateA), wifiSignal, signalQuality, link_way, 1, getStream(), mnPlayControl.getNfps());
                    } else {
                        pointVideoHelper.reportVideo(mDevice.getSn(), click_time, mnPlayControl.getVideoOpenTime(), System.currentTimeMillis(), mnPlayControl.getTotalFlow(), wifiSignal, signalQuality, link_way, 1, getStream(), mnPlayControl.getNfps());
                    }
                    mnPlayControl.resetFirstFrameState();
                    // The baseline and first-frame state are reset after reporting so the next
                    // live session is measured from zero.
                    PointVideoHelper.streamRateA = 0;
                }

                // Pending message 9000 is dropped so it cannot fire while the playback screen is
                // in front.
                myHandler.removeMessages(9000);
                isCurrentResume = false;
                Intent intent = new Intent(this, RulerAcrdActivity.class);
                intent.putExtra("device_info", mDevice);
                intent.putExtra("wifiSignal", wifiSignal);
                intent.putExtra("signalQuality", signalQuality);
                intent.putExtra("link_type", link_way);
                // Type 4 devices additionally get channelId 0.
                if (mDevice.getType() == 4) {
                    intent.putExtra("channelId", 0);
                }
                startActivityForResult(intent, 4002);
                ClickTracker.trackPlaybackClick(this);


                break;
            case R.id.tv_tab_time:
                selectTab(7);

                break;
            case R.id.tv_tab_light:
                selectTab(8);
                ClickTracker.trackLightTabClick(this);

                break;
            case R.id.tv_tab_turation: {
                selectTab(9);
            }
            break;
            case R.id.tv_tab_ai: {
                selectTab(10);
            }
            break;
            default:
                break;
        }
    }

    /**
     * 屏幕截图
     */
    public File mScreenCapture;


    @Override
    public void onClickSetGarrisonPoint() {
        if (!mnPlayControl.isMuted()) {
            ToastUtil.showToastPosted(getString(R.string.task_prelive));
            return;
        }
        // A null capture aborts with a failure toast; the loading dialog and startLive run only
        // when a capture file exists.
        mScreenCapture = mnPlayControl.captureScreen();

        if (mScreenCapture == null) {
            ToastUtil.showToastPosted(getString(R.string.cot_image_failed));
        } else {
            if (zProgressHUD != null) {
                zProgressHUD.showLoading();
            }
            Logger.i(TAG, "onClickSetGarrisonPoint()  ===> " + mScreenCapture);
            mnPlayControl.startLive();
        }

    }

    @Override
    public void onClickGotoGarrisonPoint() {
        if (!mnPlayControl.isMuted()) {
            ToastUtil.showToastPosted(getString(R.string.task_prelive));
            return;
        }
        // This moves to the coordinates of the last fetched garrison data; if none has arrived
        // yet, it shows a retry toast and fetches again.
        if (currentGarrisonData != null) {
            mnPlayControl.onRockerMoved(currentGarrisonData.getCoord_x(), currentGarrisonData.getCoord_y());
        } else {
            if (zProgressHUD != null) {
                zProgressHUD.showLoading();
            }
            ToastUtil.showToastPosted(getString(R.string.tv_try_again_later));
            isGetCurrentGarrisonPosFinished = false;
            mGarrisonPosModel.getGarrisonPos(LivePlayActivity.this, mDevice.getId());
        }
    }

    @Override
    public void onConfigurationChanged( Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Configuration configuration = getResources().getConfiguration();//获取设置的配置信息
        if (streamSwitchPopWindow != null && streamSwitchPopWindow.isShowing()) {
            // The popup position was computed from the previous layout's window coordinates, so it
            // is dismissed rather than left misplaced after rotation.
            streamSwitchPopWindow.dismiss();
        }

        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Logger.i(TAG, "windowManager ========onConfigurationChanged 横屏 ============");

            setLandscapeView();
            // Landscape resets the player scale with true and portrait with false, then the
            // transform is reset in both cases.
            mnPlayControl.resetScale(true);
        } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Logger.i(TAG, "windowManager ========onConfigurationChanged 竖屏 ============");
            setPortraitView();
            mnPlayControl.resetScale(false);
        }
        if (mnPlayControl != null) {
            mnPlayControl.resetTransform();
        }
    }


}
