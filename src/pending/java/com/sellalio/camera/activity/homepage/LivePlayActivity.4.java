package com.sellalio.camera.activity.homepage;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.view.Gravity;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dev.config.bean.DeviceBatteryBean;
import com.google.gson.Gson;
import com.kotlin.presenter.garrison.GarrisonPosViewModel;
import com.prilalix.player.PrilaLixPlayControl;
import com.prilalix.views.BatteryView;
import com.prilalix.views.Tab_DeviceVoice_View;
import com.prilalix.views.Tab_GarrisonPosView;
import com.prilalix.views.Tab_TimeVideoView;
import com.prilalix.views.Tab_TurationStorageView;
import com.prilalix.views.Tab_ZTPView;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.homepage.livetab.LiveTabAdapter;
import com.sellalio.camera.activity.homepage.livetab.bean.LiveTabData;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.BaseKotlinBean;
import com.sellalio.camera.bean.GarrisonPosDataBean;
import com.sellalio.camera.bean.PtzBaseBean;
import com.sellalio.camera.bean.WifiSignBean;
import com.sellalio.camera.fragment.live.LivePopDialogFragment;

import app.livetab.LiveTabFilterPopup;
import app.livetab.LiveTabRepository;

import app.event.EtsTunnelListeners;

import app.livedata.CustomizeBgsObserver;

import listener.CallOutCallback;
import listener.DeviceCallback;
import listener.EtsTunnelListener;
import listener.IdmLoginCallback;

import app.common.AppStatusManager;
import common.NetworkStateHolder;

import app.callback3.DevOnlineStateCallback;
import app.callback3.DoorWakeCallback;
import app.callback3.PrePositionDelCallback;
import app.callback3.PrePositionGetCallback;

import java.io.File;
import java.util.List;

import l.j0_2;

import app.camera.support.TfCardMonitor;
import app.camera.support.WifiSignalCache;

import app.resources.CommandTemplates;

import app.util.AppConfig;
import app.util.Logger;
import app.util.StatusBarUtils;
import app.util.ToastUtil;

import app.hotspot.ApHotspotNameView;

import app.api3.DevOnlineHelper;
import app.api3.PointVideoHelper;

import app.ability.DeviceAbilityChecker;

import app.dialog.PermissionUtils;
import app.dialog.RuleDialog;

import app.popup.LoadingDialog;

import app.devconfig.DeviceCallbacks;

/**
 * Live view screen for one device. Handles playback, the tab bar, signal and battery display,
 * orientation and the garrison position state.
 */
public class LivePlayActivity extends AppCompatActivity
        implements PrePositionDelCallback, PrePositionGetCallback, DeviceCallbacks.TfStateCallback, TfCardMonitor.TfCardCallback, EtsTunnelListener, DevOnlineStateCallback, DoorWakeCallback, DeviceCallback, LivePopDialogFragment.OnDialogMoreSetListener, Tab_TimeVideoView.TimeVideoListener, CallOutCallback, IdmLoginCallback, ApHotspotNameView, WifiSignalCache.WifiSignalListener, Tab_TurationStorageView.OnTurationClickListener, Tab_GarrisonPosView.OnGarrisonListener {

    @BindView(R.id.live_title_rl)
    public RelativeLayout liveTitleRl; //标题栏
    @BindView(R.id.iv_switch_stream)
    public ImageView ivSwitchStream;//视频流类型IV
    @BindView(R.id.tv_electricity)
    public TextView tvElectricity;//电量
    @BindView(R.id.ll_electricity_lay)
    public LinearLayout llElectricityLay; //电量布局
    @BindView(R.id.ll_flow_layout)
    public LinearLayout llFlowLayout;   //流量布局
    @BindView(R.id.iv_share_other)
    public ImageView ivShareOther; //显示共享状态View
    @BindView(R.id.tv_all_flow)
    public TextView tvAllFlow;   //流量值
    @BindView(R.id.live_root)
    public FrameLayout liveRoot; //根布局
    @BindView(R.id.mn_play_control)
    public PrilaLixPlayControl mnPlayControl;//播放控件
    @BindView(R.id.tab_normal)
    public LinearLayout tabNormal; //正常按钮的布局
    @BindView(R.id.tab_rv)
    public RecyclerView tabRv;  //动态button布局
    @BindView(R.id.tab_device_voice_view)
    public Tab_DeviceVoice_View tab_deviceVoice_view;
    @BindView(R.id.ztp_view)
    public Tab_ZTPView ztpControlView;//Tab_ZTP布局

    @BindView(R.id.tv_tab_live_callback)
    public TextView tvTabLiveCallback;
    @BindView(R.id.tv_tab_ptz)
    public TextView tvTabPtz;
    @BindView(R.id.indicator_bg)
    public View indicatorBg;
    @BindView(R.id.indicator_slider)
    public View indicatorSlider;
    @BindView(R.id.batteryView)
    public BatteryView batteryView;
    public LoadingDialog zProgressHUD;
    public File mScreenCapture;
    DevicesBean mDevice; //当前设备类
    private GarrisonPosViewModel mGarrisonPosModel;
    private List<LiveTabData> liveTablist; //适配器集合
    private LiveTabAdapter adapter;
    private LiveTabFilterPopup liveTabPopWindow;

    private GarrisonPosDataBean currentGarrisonData;
    private boolean isGetCurrentGarrisonPosFinished = false; // 是否完成当前布防位请求
    private int signalQuality;// 信号质量
    private OrientationEventListener mOrientationListener; // 屏幕方向改变监听器
    private int wifiSignal;//wifi信号
    private int linkMode;//连接模式
    String TAG = LivePlayActivity.class.getSimpleName();
    private AudioManager audio;
    public int WakeTip;
    public boolean isVideoEts;
    private PointVideoHelper pointVideoHelper;
    private LivePlayHandler myHandler = new LivePlayHandler(LivePlayActivity.this);
    private DevOnlineHelper devIsOnlineHelper;
    private PtzBaseBean mCurPresetPoint; // 当前预置点位

    private void initLiveTabListTools() {
        int num = LiveTabRepository.getInstance().countTabs(mDevice);
        // Up to five tabs use the fixed tab layout. Above five, the fixed layout is hidden and a
        // horizontal list of tabs is built from the repository instead.
        if (num <= 5) {//正常模式 走原来的逻辑
            tabNormal.setVisibility(View.VISIBLE);
        } else {
            tabNormal.setVisibility(View.GONE);
            liveTablist = LiveTabRepository.getInstance().getTabData(mDevice);
            // The first entry picks the initial tab. Types 1 and 2 both map to selectTab(1), 3 to
            // 8, 4 to 9, 5 to 7 and 6 to 3.
            LiveTabData liveTabData = liveTablist.get(0);
            if (liveTabData.getType() == 1) {
                selectTab(1);
                adapter = new LiveTabAdapter(LivePlayActivity.this, liveTablist);
            } else if (liveTabData.getType() == 2) {
                selectTab(1);
                adapter = new LiveTabAdapter(LivePlayActivity.this, liveTablist);
            } else if (liveTabData.getType() == 3) {
                selectTab(8);
                adapter = new LiveTabAdapter(LivePlayActivity.this, liveTablist);
            } else if (liveTabData.getType() == 4) {
                selectTab(9);
                adapter = new LiveTabAdapter(LivePlayActivity.this, liveTablist);
            } else if (liveTabData.getType() == 5) {
                selectTab(7);
                adapter = new LiveTabAdapter(LivePlayActivity.this, liveTablist);
            } else if (liveTabData.getType() == 6) {
                selectTab(3);
                adapter = new LiveTabAdapter(LivePlayActivity.this, liveTablist);
            } else if (liveTabData.getType() == 7) {
                liveTablist.get(1).setSelected(true);
                if (liveTablist.get(1).getType() == 1) {
                    selectTab(1);
                } else if (liveTablist.get(1).getType() == 2) {
                    selectTab(1);
                } else if (liveTablist.get(1).getType() == 3) {
                    selectTab(8);
                } else if (liveTablist.get(1).getType() == 4) {
                    selectTab(9);
                } else if (liveTablist.get(1).getType() == 5) {
                    selectTab(7);
                } else if (liveTablist.get(1).getType() == 6) {
                    selectTab(3);
                }
                adapter = new LiveTabAdapter(LivePlayActivity.this, liveTablist);
                adapter.setChoosePos(1);
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            tabRv.setLayoutManager(layoutManager);
            tabRv.setAdapter(adapter);

            tabRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@j0_2 RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@j0_2 RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    final int extent = recyclerView.computeHorizontalScrollExtent();
                    final int range = recyclerView.computeHorizontalScrollRange();
                    final int offset = recyclerView.computeHorizontalScrollOffset();
                    Logger.info(TAG, "extent => " + extent + " , range => " + range + " , offset => " + offset);
                    // When all tabs fit (extent equals range) the indicator is hidden. The
                    // fraction below is only computed otherwise, so range - extent is never zero
                    // there.
                    if (extent == range) {
                        indicatorBg.setVisibility(View.GONE);
                    } else {
                        indicatorBg.setVisibility(View.VISIBLE);
                        // Scrollbar-style indicator: offset / (range - extent) gives a 0..1 scroll
                        // fraction, scaled to the track width minus the slider width. For example,
                        // range 1000, extent 400 and offset 300 give 0.5; with a 200 px track and
                        // a 50 px slider, the slider sits at x = 75.
                        final float factor = (float) offset / (float) (range - extent);
                        final float positionX = factor * ((float) indicatorBg.getWidth() - (float) indicatorSlider.getWidth());
                        indicatorSlider.setX(positionX);
                    }
                }
            });

            liveTabPopWindow = new LiveTabFilterPopup(LivePlayActivity.this);
            liveTabPopWindow.setOnDevFilterMoveListener(new LiveTabFilterPopup.OnFilterDismissListener() {
                @Override
                public void onFilterChanged(List<LiveTabData> data) {
                    // The type 8 entry is appended after every reorder, so the entry that opens
                    // this popup stays last.
                    data.add(new LiveTabData(8, false));
                    adapter.setList(data);
                    // Only the first selected entry becomes the chosen position. If none is
                    // selected, the previous choice stays.
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).isSelected()) {
                            LivePlayActivity.this.adapter.setChoosePos(i);
                            break;
                        }
                    }
                    // The list is refilled in place rather than replaced, so the same list object
                    // keeps feeding the popup on the next open.
                    LivePlayActivity.this.liveTablist.clear();
                    LivePlayActivity.this.liveTablist.addAll(data);
                    LiveTabRepository.getInstance().saveSortCache(mDevice, data);
                    LiveTabRepository.getInstance().isDefaultSort(mDevice);
                }

                @Override
                public void onDevFilterDismiss() {

                }
            });
            adapter.setOnItemClickListener((adapter, view, position) -> onTabItemClick(adapter, view, position));
        }

    }

    private void initNavBarLay() {
        // With no device, the flow and share views keep their current state, but the flow layout
        // is still shown.
        if (mDevice != null) {
            if (DeviceAbilityChecker.isFourgEnabled(mDevice)) {
                tvAllFlow.setVisibility(View.VISIBLE);
            } else {
                tvAllFlow.setVisibility(View.GONE);
            }
            if (DeviceAbilityChecker.isSharedFromOthers(mDevice)) {
                ivShareOther.setImageResource(R.mipmap.home_list_btn_from);
                ivShareOther.setTag("unshare");
            } else {
                ivShareOther.setImageResource(R.mipmap.home_list_btn_share);
                ivShareOther.setTag("share");
            }
        }
        llFlowLayout.setVisibility(View.VISIBLE);
    }

    private void initOtherBase() {
        int[] size = getScreenSize();


        //初始化视图，配置是否为横屏...
        if ((size[0]) > (size[1]) && getRequestedOrientation() == -1) {
            mnPlayControl.resetScale(true);
            setLandscapeView();
        } else {
            mnPlayControl.resetScale(false);
            setPortraitView();
        }


        try {
            audio = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
            // Audio runs in call mode through the speaker, with the voice-call stream at its
            // maximum volume. Any failure is only logged so the rest of the setup still runs.
            audio.setMode(AudioManager.MODE_IN_CALL);

            int tempStreamVolume = audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
            Logger.info(TAG, "AudioManager ==== AudioManager currVolume ====" + tempStreamVolume);
            audio.setSpeakerphoneOn(true);//此时播放时使用扬声器播放
            audio.setStreamVolume(AudioManager.STREAM_VOICE_CALL, audio.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.info(TAG, "AudioManager ==== AudioManager EEEEE状态 ====" + e.getMessage());
        }
        pointVideoHelper = new PointVideoHelper();
        // 设置状态栏
        StatusBarUtils.setFullScreen(this); // 全屏
        StatusBarUtils.setStatusBarDarkText(this, true); // 设置状态栏dark字体
        StatusBarUtils.setTitleBarPadding(this, liveTitleRl); // 针对标题栏设置
        EtsTunnelListeners.getInstance().addListener(this);
        // The static stream rate is reset so a new session does not show the previous value.
        PointVideoHelper.streamRateA = 0.0;

        // mDevice must be non-null here, since its serial is read outside the try.
        WifiSignBean wifiSignBean = WifiSignalCache.getInstance().getSignalInfo(mDevice.getSn(), true);
        try {
            // An offline device always shows an empty signal. An online device keeps its current
            // icon unless the cached result is valid and has parameters.
            if (mDevice.getOnline() == 0) {
                setDevSingle(0,0,0);
            } else {
                if (wifiSignBean != null && wifiSignBean.isResult() && wifiSignBean.getParams() != null) {
                    wifiSignal = wifiSignBean.getParams().getWifiSignal();
                    linkMode = wifiSignBean.getParams().getLinkMode();
                    signalQuality = wifiSignBean.getParams().getSignalQuality();
                    setDevSingle(mDevice.getOnline(), linkMode, wifiSignal);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            myHandler.sendEmptyMessageDelayed(1300, 1000);
            startWifiTimerTask();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppConfig.orientationSkipCount = 0;
        mOrientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (rotation == ORIENTATION_UNKNOWN) {
                    return;
                }
                // Only readings within 10 degrees of 90 or 270 act. They release any requested
                // orientation so the sensor decides. The bands near 0 and 180, and the angles
                // between bands, do nothing.
                if (rotation > 350 || rotation < 10) {
                    // 正向（正竖直方向）
                } else if (rotation > 80 && rotation < 100) {
                    // skipNextOrientation swallows exactly one qualifying reading and is then
                    // cleared.
                    if (AppConfig.skipNextOrientation) {
                        AppConfig.skipNextOrientation = false;
                        return;
                    }
                    // 逆向（正横向左方向）
                    if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                } else if (rotation > 170 && rotation < 190) {
                    // 反向（反竖直方向）
                } else if (rotation > 260 && rotation < 280) {
                    if (AppConfig.skipNextOrientation) {
                        AppConfig.skipNextOrientation = false;
                        return;
                    }
                    // 逆向（正横向右向）
                    if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                }
            }
        };
        // Without an orientation sensor the listener stays disabled.
        if (!mOrientationListener.canDetectOrientation()) {
            mOrientationListener.disable();
        }

        // 如果该设备能云台转动，则显示"摇一摇"
        if (DeviceAbilityChecker.canControlDirection(mDevice)) {
            tvTabPtz.setText(getString(R.string.shak_ptz));
        } else {
            tvTabPtz.setText(getString(R.string.text_btn_live_play));
        }
        tab_deviceVoice_view.setDeviceInfo(mDevice);
    }

    private void initWifiLow() {
        NetworkStateHolder.instance.getLiveData().observe(this, new CustomizeBgsObserver<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Logger.info(CommandTemplates.authKeyTag, "startLinkToDevice collect:::::onChanged onChanged:" + aBoolean);
                // Only the first network change after the app was stopped is handled, because the
                // flag is cleared at once. A low-power device without 4G marks a transition and
                // resets to channel 0.
                if (AppStatusManager.wasStopped) {
                    AppStatusManager.wasStopped = false;
                    boolean needWifi = DeviceAbilityChecker.isLowPowerSupported(mDevice) && !DeviceAbilityChecker.isFourgEnabled(mDevice);
                    if (needWifi) {
                        AppStatusManager.inTransition = true;
                        mnPlayControl.setCurrentChannel(0);
                    } else {
                        AppStatusManager.inTransition = false;
                    }
                }
            }
        });
    }

    /**
     * Clearing the capture and the finished flag before re-requesting makes setCurrentGarrisonUI
     * wait for the fresh result. The toast appears only for code 2000.
     */
    private void onGarrisonSetResult(BaseKotlinBean baseKotlinBean) {
        mScreenCapture = null;
        isGetCurrentGarrisonPosFinished = false;
        mGarrisonPosModel.getGarrisonPos(this, mDevice.getId());
        if (baseKotlinBean.getCode() == 2000) {
            ToastUtil.showToast(getString(R.string.tv_garrison_turned_on));
        }
    }

    /**
     * Same refresh as after a set, without the toast.
     */
    private void refreshGarrisonPos(BaseKotlinBean baseKotlinBean) {
        mScreenCapture = null;
        isGetCurrentGarrisonPosFinished = false;
        mGarrisonPosModel.getGarrisonPos(this, mDevice.getId());
    }

    /**
     * Only channels 0 and 1 change the stream; any other value is ignored. The tag stores the
     * channel as a string.
     */
    private void setStreamType(int play_channel) {
        if (play_channel == 0) {
            mnPlayControl.setStream(0);
            ivSwitchStream.setTag("0");
        } else if (play_channel == 1) {
            mnPlayControl.setStream(1);
            ivSwitchStream.setTag("1");
        }
    }

    private void onTabItemClick(BaseQuickAdapter adapter, View view, int position) {
        LiveTabData liveTabData = (LiveTabData) adapter.getItem(position);
        if (liveTabData.getType() == 1) {
            selectTab(1);
            this.adapter.setChoosePos(position);
            this.adapter.notifyDataSetChanged();
        } else if (liveTabData.getType() == 2) {
            selectTab(1);
            this.adapter.setChoosePos(position);
            this.adapter.notifyDataSetChanged();
        } else if (liveTabData.getType() == 3) {
            selectTab(8);
            this.adapter.setChoosePos(position);
            this.adapter.notifyDataSetChanged();
        } else if (liveTabData.getType() == 4) {
            selectTab(9);
            this.adapter.setChoosePos(position);
            this.adapter.notifyDataSetChanged();
        } else if (liveTabData.getType() == 5) {
            selectTab(7);
            this.adapter.setChoosePos(position);
            this.adapter.notifyDataSetChanged();
        } else if (liveTabData.getType() == 6) {
            selectTab(3);
            this.adapter.setChoosePos(position);
            this.adapter.notifyDataSetChanged();
        } else if (liveTabData.getType() == 7) {
            onClick(tvTabLiveCallback);
        } else if (liveTabData.getType() == 8) {
            liveTabPopWindow.setData(liveTablist);
            liveTabPopWindow.showAtLocation(liveRoot, Gravity.BOTTOM, 0, 0);
        }
    }


    /**
     * The dialog cannot be dismissed by tapping outside. Permissions are only requested after the
     * positive button; the negative button just closes it.
     */
    private void requestPremissions(int requestCode, String... permissions) {
        new RuleDialog(this).create().setCancelable(false)
                .setTitle(getString(R.string.tv_access_request))
                .setMessage(PermissionUtils.getPermissionTips(this, permissions))
                .setPositiveButton(getString(R.string.go_to_open), view -> {
                    requestPermissionsFor(permissions, requestCode, view);
                })
                .setNegativeButton(getString(R.string.next_time_say), null)
                .show();
    }

    /**
     * Only runs while isVideoEts is false. Each call counts one more wake attempt and re-checks
     * online state when the helper exists.
     */
    private void onDoorWakeSuccess() {
        if (!isVideoEts) {
            WakeTip++;
            Logger.info("WakeTip", "onDooorWakeSuc 5秒又到了" + isVideoEts);
            if (devIsOnlineHelper != null) {
                devIsOnlineHelper.getOnlineState(mDevice.getSn());
            }
        }

    }

    /**
     * 设置当前布防位
     */
    private void setCurrentGarrisonUI() {
        try {
            Logger.info(TAG, "setCurrentGarrisonUI() isGetCurrentGarrisonPosFinished = " + isGetCurrentGarrisonPosFinished + " , mCurPresetPoint " + new Gson().toJson(mCurPresetPoint));
            // Both the garrison request and the preset point must be known before the UI changes.
            if (isGetCurrentGarrisonPosFinished && mCurPresetPoint != null) {
                mScreenCapture = null;
                // 预置点状态为0时清空当前布防位
                if (mCurPresetPoint.getState() == 0) {
                    currentGarrisonData = null;
                }
                this.ztpControlView.setCurrentGarrisonPos(currentGarrisonData);
                if (zProgressHUD != null) {
                    zProgressHUD.dismiss();
                }
            }
        } catch (Exception e) {
            // Any failure here is rethrown unchecked rather than swallowed.
            throw new RuntimeException(e);
        }
    }

    private void setDestoryTaskLooper() {
        Logger.info("setDestoryTaskLooper", "setDestoryTaskLooper");
        // Removing first keeps at most one pending 9000 message, so each call restarts the 300000
        // ms (5 minute) countdown.
        myHandler.removeMessages(9000);
        myHandler.sendEmptyMessageDelayed(9000, 300000);// 5分钟后发送9000消息
    }

    private void setPowerSignal(DeviceBatteryBean.BatteryBean battery) {

        // The percent is shown as is, e.g. 85 becomes "85%", and the layout is made visible on
        // every update.
        int pos = battery.getPercent();
        boolean isCharge = battery.isCharging();
        Logger.info(TAG, "setPowerSignal(" + isCharge + " + " + pos + ")");
        this.batteryView.setPower(pos, isCharge);
        llElectricityLay.setVisibility(View.VISIBLE);
        this.tvElectricity.setText(pos + "%");
    }


    private void setDevSingle(int isLink, int linkMode, int wifiSignalValue) {
        // Posted to the UI thread so device callbacks on other threads can call it.
        runOnUiThread(() -> updateSignalIcon(isLink, linkMode, wifiSignalValue));
    }

    /**
     * Mirrors the success path: counted and re-checked only while isVideoEts is false.
     */
    private void onDoorWakeFailed() {
        if (!isVideoEts) {
            WakeTip++;
            Logger.info("WakeTip", "onDoorWakeFailed 5秒又到了" + isVideoEts);
            if (devIsOnlineHelper != null) {
                devIsOnlineHelper.getOnlineState(mDevice.getSn());
            }
        }

    }


}
