package com.sellalio.camera.activity.homepage;

import MNSDK.MNJni;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;
import com.dev.config.bean.DeviceBatteryBean;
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
import com.sellalio.camera.activity.homepage.livetab.LiveTabAdapter;
import com.sellalio.camera.activity.homepage.livetab.bean.LiveTabData;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.GarrisonPosDataBean;
import com.sellalio.camera.bean.PrePositionGetBean;
import com.sellalio.camera.bean.PtzBaseBean;
import com.sellalio.camera.fragment.live.LivePopDialogFragment;
import com.sellalio.camera.widget.media.PlayCloudAlarmDlg;

import app.listener.EtsTunnelListener;
import app.listener.DeviceCallback;
import app.listener.CallOutCallback;
import app.listener.IdmLoginCallback;

import app.callback3.DevOnlineStateCallback;
import app.callback3.PrePositionDelCallback;
import app.callback3.PrePositionGetCallback;
import app.callback3.DoorWakeCallback;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import app.camera.support.BatteryCache;
import app.camera.support.TfCardMonitor;
import app.camera.support.WifiSignalCache;
import app.util.AppConfig;
import app.util.DeviceUtils;
import app.util.SpUtils;

import app.hotspot.ApHotspotNamePresenter;
import app.hotspot.ApHotspotNameView;

import app.api3.DevOnlineHelper;
import app.api3.PrePositionDelHelper;
import app.api3.PrePositionListHelper;
import app.api3.AlarmModifyState;
import app.api3.DoorWakeUpManager;
import app.api3.PointVideoHelper;

import app.dialog.FirmTaskTimer;
import app.dialog.RuleDialog;

import app.popup.LoadingDialog;
import app.popup.DeleteMenuPopup;
import app.popup.StreamCodePopup;

import app.devconfig.DeviceCallbacks;
import app.devconfig.TfStateFetcher;
import app.ability.DeviceAbilityChecker;

import app.livetab.LiveTabFilterPopup;

import observer.BaseObserver;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Gravity;
import androidx.lifecycle.ViewModelProvider;
import butterknife.ButterKnife;
import com.google.gson.Gson;
import com.sellalio.camera.activity.devconfiguration.DevSetTFActivity;
import com.sellalio.camera.bean.GarrisonPostionBean;
import app.event.DeviceListeners;
import app.player.PlayerConstants;
import app.camera.support.AuthorityFlags;
import app.resources.CommandTemplates;
import player.PlayerGroupManager;
import app.util.Logger;
import app.util.StatusBarUtil;
import app.util.ToastUtil;
import app.hotspot.ApHotspotNamePresenterImpl;
import android.content.pm.ActivityInfo;
import com.kongqw.rockerlibrary.view.RockerView;
import com.prilalix.views.Tab_LocationView;
import com.prilalix.views.Tab_ZTPControlView;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.activity.personal.AlbumActivity;
import com.sellalio.camera.bean.PrePositionBean;
import java.util.Locale;
import app.player.PlayerControl;
import app.player.PlaybackCallback;
import app.util.VibrateUtils;
import android.content.Context;
import android.hardware.SensorManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellalio.camera.bean.BaseKotlinBean;
import com.sellalio.camera.bean.WifiSignBean;
import app.livetab.LiveTabRepository;
import app.event.EtsTunnelListeners;
import app.livedata.CustomizeBgsObserver;
import app.common.AppStatusManager;
import common.NetworkStateHolder;
import app.util.StatusBarUtils;
import app.dialog.PermissionUtils;
import com.dev.config.bean.GraphicsModeBean;
import com.sellalio.camera.activity.adddev.mvp.bean.ApHostpotNameBean;
import com.sellalio.camera.activity.devconfiguration.TorraRexStrageSettingActivity;
import com.sellalio.camera.bean.DevBatteryPowerBean;
import com.sellalio.camera.bean.PrePositionDelBean;
import com.sellalio.camera.bean.SetVideoInOptBean;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;
import app.devconfig.AlertConfigApi;
import androidx.core.content.ContextCompat;
import android.content.res.Configuration;
import android.text.TextUtils;
import butterknife.OnClick;
import com.torvera.pelnorex.ReactMainSettingsActivity;
import com.sellalio.camera.activity.devconfiguration.BatteryPowerActivity;
import com.sellalio.camera.activity.devconfiguration.DevWifiInfoActivity;
import com.sellalio.camera.activity.h5.ShopH5Activity;
import com.sellalio.camera.activity.personal.ShareMeToFriendsActivity;
import com.sellalio.camera.activity.personal.ShareOtherToMeActivity;
import app.camera.support.ClickTracker;
import app.device.DeviceCache;
import event.LogoTypeChangedEvent;
import app.playback.StorageCardInfoManager;
import app.util.AppUtil;
import app.util.ThrottleUtils;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import androidx.fragment.app.DialogFragment;
import butterknife.OnTouch;
import com.dev.config.bean.TFStateBean;
import com.dev.config.bean.TFStateConfigBean;
import com.sellalio.camera.bean.DevIsOnlineBean;
import app.event.CallOutListeners;
import app.event.IdmLoginListeners;
import androidx.annotation.Nullable;
import app.camera.support.DeviceStatusManager;
import org.greenrobot.eventbus.EventBus;
import app.util.TfStatusParser;
import app.alarm.download.EncryptionPasswordManager;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;
import androidx.annotation.NonNull;
import com.sellalio.camera.activity.devconfiguration.DevSetAlarmActivity;
import com.sellalio.camera.activity.devconfiguration.areas.PersonCrossingAlarmAreaActivity;
import com.sellalio.camera.activity.devconfiguration.areas.PersonCrossingLineActivity;
import app.model.ServerMessageHolder;

/**
 * The activity registers itself with several registries in onCreate and startLiveTask:
 * IdmLoginListeners, CallOutListeners, WifiSignalCache, EventBus, EtsTunnelListeners and, for
 * low-power devices only, DeviceListeners. onDestroy removes each of these, so a new registration
 * added in one place needs a matching removal there.
 */
public class LivePlayActivity extends AppCompatActivity implements PrePositionDelCallback,
        PrePositionGetCallback, DeviceCallbacks.TfStateCallback, TfCardMonitor.TfCardCallback, EtsTunnelListener, DevOnlineStateCallback, DoorWakeCallback, DeviceCallback, LivePopDialogFragment.OnDialogMoreSetListener
        , Tab_TimeVideoView.TimeVideoListener, CallOutCallback, IdmLoginCallback, ApHotspotNameView, WifiSignalCache.WifiSignalListener, Tab_TurationStorageView.OnTurationClickListener , Tab_GarrisonPosView.OnGarrisonListener
{

	String TAG = LivePlayActivity.class.getSimpleName();

	/**
	 * Handler message code for the PTZ stop loop. onResume removes and re-sends it, the handler
	 * calls stopPtzMove and re-posts it every 10000 ms, and onStop removes it, so the loop runs
	 * from onResume until onStop.
	 */
	private static final int CMD_PTZ_DELAY_TIME_CODE = 1100;
	/**
	 * Handler message code that refreshes signal and battery. It then, on cachedThreadPool, stores
	 * the device's P2pType in link_way and, for 4G devices with config authority, sends the
	 * alert-mode query. It is posted 1000 ms after initOtherBase, and again when a low-power
	 * device is first seen online.
	 */
	private static final int GET_SIGNAL_CODE = 1300;
	/**
	 * Handler message code that calls getGarrisonInfo. initGarrisonProvider sends it once for
	 * station-capable devices. updatePtzPosition re-sends it 200 ms later after removing any
	 * pending copy, so a burst of position reports leads to a single request.
	 */
	private static final int GET_GARRISON_INFO_SIGIN_CODE = 3002;
	/**
	 * Request code shared by the three AI-detection setting screens opened from
	 * setTabAiDetectionDeviceInfo. On return, onActivityResult re-fetches garrison data and
	 * reloads the timed-recording view.
	 */
	private static final int CROSSING_BACK_CODE = 4001;
	/**
	 * Request code of the playback screen opened by the playback tab. Its result restores
	 * isCurrentResume, isFiveArrived and click_time, and re-selects the channel from the stream
	 * tag.
	 */
	private static final int RULER_CARD_ACVITIVY_BACK_CODE = 4002;
	/**
	 * Static, so every instance of this activity shares it. initData sets it false.
	 * exitAndStopPlay and destroyPlayback set it true before finish(), which makes onPause skip
	 * its pause and report.
	 */
	public static boolean isDestory = false;
	/**
	 * Counts the delayed online checks made while isVideoEts is still false. onDoorWakeSuccess and
	 * onDoorWakeFailed2 increment it. The two wake callbacks stop posting once it equals 10, and
	 * onGetOnLineStateSucc resets it to 0 when the device reports state 1.
	 */
	public int WakeTip;

	/**
	 * Built on the first matching shareDue call and reused afterwards; shareDue calls show() only
	 * when the dialog is not already showing.
	 */
	public RuleDialog shareDueDlg;
	/**
	 * Polls the login status, and only exists when initData got no reused task context and
	 * AppConfig.idmStatus was not 1. gotoOtherActivity and onDestroy stop it.
	 */
	public FirmTaskTimer mTimer;
	/**
	 * Taken from the "device_info" extra in initData; most methods dereference it without a null
	 * check.
	 */
	DevicesBean mDevice; //当前设备类

	@BindView(R.id.activity_fun_real_player)
	public RelativeLayout activityFunRealPlayer;


	/**
	 * onResume resumes playback only while this dialog is null or not showing.
	 */
	PlayCloudAlarmDlg cloudAlarmDlg;

	/**
	 * 屏幕截图
	 */
	public File mScreenCapture =null;
	/**
	 * Static handle to the current instance, set in initData and cleared at the end of onDestroy.
	 */
	public static LivePlayActivity Instance;
	// 缓存预置点
	private List<String> userPostion = new ArrayList<>();
	/**
	 * Last preset list from getPrePositionSuc, null until the first list arrives.
	 * onCollectionRelease treats null as a signal to fetch the list before capturing. When it is
	 * non-null and userPostion has no free slot, saving a new preset is refused.
	 */
	private PrePositionGetBean perPosTion = null;
	/**
	 * Passed as-is to SetPerPositionNameActivity as "maxPositionId".
	 * 获取最大的预置点id
	 */
	private int maxPositionId = 0;
	/**
	 * 是否跳转到添加定时录像详情 或者 跳转到播放回看页面
	 */
	private boolean isGotoRulerPlay = false;
	/**
	 * 是否 是第一次进入播放
	 */
	private boolean isFristPlay = true;
	// 设置预置点  和获取预置点都要显 示进度框，唯独自由限购不需要 标记
	private boolean isCollection = false; //预置点集合 当视频竖屏切换横屏时会调取预置点读取接口  差设置全局变量
	/**
	 * Reused output buffer for getLocationInWindow when the stream popup is positioned: index 0
	 * holds x and index 1 holds y in window coordinates.
	 */
	private int[] location = new int[2];
	/**
	 * Runs the blocking calls off the main thread: destroyPlayback, exitAndStopPlay, the command
	 * of setDayNightColor and the link-type query of message 1300. A cached pool starts a new
	 * thread whenever no idle one is available.
	 */
	public ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
	/**
	 * Created during field initialisation, so messages can be posted from initData onwards.
	 * onDestroy calls removeCallbacksAndMessages(null) first, so no queued message runs during
	 * teardown.
	 */
	private LivePlayHandler myHandler = new LivePlayHandler(this);
	/**
	 * Created only by initLiveTabListTools when the device has more than five tabs; onTabItemClick
	 * shows it for a type-8 item.
	 */
	private LiveTabFilterPopup liveTabPopWindow;
	/**
	 * Hidden by setLandscapeView and shown again by setPortraitView.
	 */
	@BindView(R.id.rl_bottom_lay)
	public RelativeLayout rlBottomLay;
	/**
	 * 云台控制
	 * Shown by mode 1 as the PTZ pad when the device supports direction control, and by mode 2 as
	 * the location view.
	 */
	// 云台控制条
	@BindView(R.id.ztp_view)
	public Tab_ZTPView ztpControlView;//Tab_ZTP布局
	/**
	 * Shown only by mode 7.
	 */
	//定时录像
	@BindView(R.id.tab_time_video_View)
	public Tab_TimeVideoView tabTimeVideoView;                         // tab 定时录像;
	/**
	 * Alarm panel, shown only by mode 3.
	 */
	//联动模块
	//摇控控制
	@BindView(R.id.tab_AlarmControlView)
	public Tab_AlarmControlView tabAlarmControlView;
	/**
	 * Light panel, shown only by mode 8, which is also the only mode that schedules its alert
	 * refresh.
	 */
	//灯控
	@BindView(R.id.tab_LightControlView)
	public Tab_LightView tabLightView;                                 // tab 灯光;
	/**
	 * Hidden by every mode in selectTab and shown by none of them.
	 */
	// 声音设置
	@BindView(R.id.tab_device_voice_view)
	public Tab_DeviceVoice_View tab_deviceVoice_view;
	@BindView(R.id.tab_turation_storage_view)
	public Tab_TurationStorageView tabTurationStorageView;
	@BindView(R.id.tab_ai_detection_view)
	public Tab_AiDetectionView tabAiDetectionView;
	/**
	 * Cruise panel, shown only by mode 6.
	 */
	//云台控制
	@BindView(R.id.tab_curiseView)
	public Tab_CuriseView tabCurseView;
	/**
	 * Screenshot button, handled in onTouchView rather than onClick. ACTION_DOWN swaps in the
	 * pressed image, and ACTION_UP starts the capture through requestScreenshotPremission.
	 */
	@BindView(R.id.btnCot)
	public ImageView btnCot;  //截图
	//battery
	@BindView(R.id.batteryView)
	public BatteryView batteryView;
	/**
	 * Made visible unconditionally at the end of initNavBarLay.
	 */
	@BindView(R.id.ll_flow_layout)
	public LinearLayout llFlowLayout;   //流量布局
	/**
	 * Shows the device name. A settings return (request 888) replaces it with the remark name
	 * stored in AppConfig.deviceRemarkNames.
	 */
	@BindView(R.id.tv_title)
	public TextView tvTitle;
	/**
	 * Hidden in landscape. initOtherBase gives it status-bar padding because the window is
	 * switched to full screen.
	 */
	@BindView(R.id.live_title_rl)
	public RelativeLayout liveTitleRl; //标题栏
	public LivePopDialogFragment livePopDialogFragment;
	/**
	 * Its icon depends on the user's authority, set in initData. Clicking it opens the settings
	 * screen with request code 888, or shows Err_NoRight to users without config authority.
	 */
	@BindView(R.id.live_set)
	public ImageView liveSet;
	/**
	 * Its tag holds the current stream as "0" or "1". setProgress and setStreamType write it;
	 * getStream, the playback return and the stream popup read it.
	 */
	@BindView(R.id.iv_switch_stream)
	public ImageView ivSwitchStream;//切换码流
	/**
	 * The tag ("on"/"off") is written by the setTalkEnabled callback. It is read by btnVoice
	 * clicks, by gotoOtherActivity, and by the rocker callbacks that pause audio while the PTZ
	 * moves.
	 */
	@BindView(R.id.btnVoice)
	public ImageView btnVoice;
	/**
	 * Tag is "on" while recording: resetPlayer sets it and setDeviceName clears it. Leaving the
	 * page, switching stream and several other actions refuse while it is "on".
	 */
	@BindView(R.id.btnVideoTape)
	public ImageView btnVideoTape;
	/**
	 * Two-way talk button, visible only in doubletalk mode. The setRecording callback writes its
	 * tag, and gotoOtherActivity, onPlayStop and handler message 9000 read it.
	 */
	@BindView(R.id.btn_phone)
	public ImageView btnPhone;
	/**
	 * Shares its handler with tv_back_video_live: both call goBack.
	 */
	@BindView(R.id.btn_back_video)
	public ImageView btnBackVideo;
	/**
	 * Network icon chosen by updateSignalIcon. Clicking it while the device is online opens the
	 * Wi-Fi info screen with request code 666.
	 */
	@BindView(R.id.iv_single_type)
	public ImageView ivSingleType;
	/**
	 * 全部流量
	 */
	@BindView(R.id.tv_all_flow)
	public TextView tvAllFlow;   //流量值
	/**
	 * 当前网速
	 */
	@BindView(R.id.tv_flow)
	public TextView tvFlow;
	/**
	 * Visible only when cloud time storage is supported; selects mode 9.
	 */
	@BindView(R.id.tv_tab_turation)
	public TextView tvTabTuration; //套餐
	/**
	 * Visible only when timing capture is supported; selects mode 7.
	 */
	@BindView(R.id.tv_tab_time)
	public TextView tvTabTime; //时光录影
	/**
	 * Selects mode 5, which highlights this tab without showing any panel.
	 */
	@BindView(R.id.tv_tab_live_smart)
	public TextView tvTabLiveSmart; //云掌上
	/**
	 * Selects mode 3, the alarm panel.
	 */
	@BindView(R.id.tv_tab_live_news)
	public TextView tvTabLiveNews; // 消息
	/**
	 * Unlike the other tabs, it opens the playback screen instead of switching panels. Type-7
	 * items of the scrolling tab list are forwarded to this same click.
	 */
	@BindView(R.id.tv_tab_live_callback)
	public TextView tvTabLiveCallback; // 回放
	/**
	 * Shown at start when lighting mode 3 is supported, or later when a 617 reply in refreshUi
	 * carries definition true.
	 */
	@BindView(R.id.tv_tab_light)
	public TextView tvTabLight; //夜灯
	/**
	 * Hidden in initData for devices without direction control; selects mode 2.
	 */
	@BindView(R.id.tv_tab_location)
	public TextView tvTabLocation; //定位
	/**
	 * Its text and icon depend on canControlDirection; selects mode 1.
	 */
	@BindView(R.id.tv_tab_ptz)
	public TextView tvTabPtz; // 遥控
	/**
	 * Selects mode 6, the cruise panel.
	 */
	@BindView(R.id.tv_tab_cruise)
	public TextView tvTabCruise; //巡航
	/**
	 * Second back button; calls goBack like btn_back_video.
	 */
	@BindView(R.id.tv_back_video_live)
	public TextView tvBackVideoLive;
	/**
	 * Visible only when the AI switch is enabled; selects mode 10.
	 */
	@BindView(R.id.tv_tab_ai)
	public TextView tvTabAi;
	/**
	 * Hold-to-talk control, visible only when doubletalk is off. onTouchView handles it and the
	 * setMuted callback chooses its image.
	 */
	@BindView(R.id.tv_hold_and_talk)
	public ImageView tvHoldAndTalk;
	/**
	 * Shows the battery percentage as "N%", written by setPowerSignal and by the 1001 tunnel
	 * message.
	 */
	@BindView(R.id.tv_electricity)
	public TextView tvElectricity;//电量
	@BindView(R.id.iv_live_bg)
	public ImageView ivLiveBg;
	/**
	 * Scrolling tab list used instead of tabNormal when the device has more than five tabs.
	 */
	@BindView(R.id.tab_rv)
	public RecyclerView tabRv;  //动态button布局
	/**
	 * Level image chosen by setVoice from an average decibel value.
	 */
	@BindView(R.id.iv_talk_audio_tip)
	public ImageView ivLiveTalkAudioTip;
	/**
	 * 直播UI
	 */
	@BindView(R.id.ll_bottom_lay)
	public LinearLayout llBottomLay;
	/**
	 * Hidden in landscape and shown in portrait.
	 */
	@BindView(R.id.rl_dev_nav_bar_lay)
	public RelativeLayout rlDevNavBarLay;
	/**
	 * Tag "share" opens the share-to-friends screen and "unshare" opens the shared-from-others
	 * screen; initNavBarLay sets the tag.
	 */
	@BindView(R.id.iv_share_other)
	public ImageView ivShareOther; //显示共享状态View
	/**
	 * Shown or hidden by setVoiceVisibleOrGone.
	 */
	@BindView(R.id.ll_istalk_tip_lay)
	public RelativeLayout talkTipLay;
	/**
	 * selectTab hides this view first on every call; only mode 1 on a device without direction
	 * control shows it again.
	 */
	@BindView(R.id.tab_live_view)
	public View tabLiveView;
	/**
	 * Fixed tab row, visible when the device has five tabs or fewer.
	 */
	@BindView(R.id.tab_normal)
	public LinearLayout tabNormal; //正常按钮的布局
	/**
	 * Anchor of the tab filter popup, which is shown at the bottom.
	 */
	@BindView(R.id.live_root)
	public FrameLayout liveRoot; //根布局
	/**
	 * Moved by the tab list's scroll listener in proportion to the scroll offset.
	 */
	@BindView(R.id.indicator_slider)
	public View indicatorSlider;
	/**
	 * Hidden when the tab list fits without scrolling.
	 */
	@BindView(R.id.indicator_bg)
	public View indicatorBg;
	/**
	 * 视频
	 */
	//播放控制
	@BindView(R.id.mn_play_control)
	public PrilaLixPlayControl mnPlayControl;//播放控件
	/**
	 * Anchor view of the stream popup; setTabBackGround sets its alpha.
	 */
	@BindView(R.id.real_flow)
	public LinearLayout realFlow;
	/**
	 * Made visible the first time a battery value is shown. Clicking it while the device is online
	 * opens the battery screen with request code 666.
	 */
	@BindView(R.id.ll_electricity_lay)
	public LinearLayout llElectricityLay; //电量布局
	/**
	 * Its touch listener, onLiveTouchResetTimer, restarts the 4G pause timer.
	 */
	@BindView(R.id.ll_touch_layout)
	public RelativeLayout llTouchLayout;
	/**
	 * Adapter of tabRv, assigned only in the more-than-five-tabs path of initLiveTabListTools.
	 */
	private LiveTabAdapter adapter;
	/**
	 * Binding handle returned by ButterKnife.bind in onCreate.
	 */
	public Unbinder unbinder;
	/**
	 * Progress dialog created in onCreate before initData runs. onDestroy dismisses and nulls it,
	 * which is why callbacks check it for null.
	 */
	public LoadingDialog zProgressHUD; // 设置预置点的时候文字提示
	/**
	 * Popup with the delete action for selected presets. It is shown from the location view and
	 * dismissed when the screen switches to landscape.
	 */
	private DeleteMenuPopup localModifyWindow;

	/**
	 * Obtained in initOtherBase, which switches to in-call mode with the speakerphone on and the
	 * voice-call volume at its maximum. The volume keys then adjust STREAM_VOICE_CALL.
	 */
	private AudioManager audio;
	/**
	 * Tab data from LiveTabRepository for the scrolling list; the filter popup replaces its
	 * contents in place.
	 */
	private List<LiveTabData> liveTablist; //适配器集合
	/**
	 * False while the playback screen is open. OnCallOut and OnIDMServerLoginStatus restart the
	 * live task only when it is true, and the playback result sets it back to true.
	 */
	public boolean isCurrentResume = true;
	/**
	 * Handler code of the 4G pause; other places use the literal 9000 for the same message.
	 */
	private final int fourPouseMsgWhat = 9000;
	/**
	 * Request codes 3000 and 3001 are passed as literals to requestPremissions;
	 * onRequestPermissionsResult does not tell them apart.
	 */
	private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 3000;
	private final int RECORD_AUDIO_REQUEST_CODE = 3001;//录音权限
	/**
	 * The storage settings screen is started with the literal 2022; its result refreshes
	 * tabTurationStorageView.
	 */
	private final int TURATION_STORAGE_REQUEST_CODE = 2022;
	/**
	 * Created only by startLiveTask for low-power devices, so it stays null for other devices and
	 * every wake path checks it; onDestroy clears it.
	 */
	private DoorWakeUpManager doorWakeUpHeper;
	/**
	 * This starts at -1 and is passed unchanged to the playback screen and the video report until
	 * it is assigned.
	 * Stays -1 until message 1300 has queried the connection type. A pause report sent before that
	 * carries -1.
	 */
	private int link_way = -1;
	/**
	 * Last command string sent through the message tunnel by handler message 1300.
	 */
	public String sdkCmds = "";
	/**
	 * Start time of the video report. It is reset in initData, onVideoStarted, onResume and on
	 * return from playback.
	 */
	private long click_time;
	// 判断权限授权请求是否完成，在授权失败时可以跳转到系统信息界面进行权限设置，使用这个变量来标记权限请求是否完成。
	private boolean isPermissionRequestComplete = true;
	// 设备存储状态管理器
	private TfStateFetcher storageManager;
	//预置点
	private PrePositionListHelper shakingListHelper;
	/**
	 * Sends preset deletions; delPrePositionSuc then reloads the list through shakingListHelper.
	 */
	private PrePositionDelHelper shakingDelHelper;
	//低功耗休眠门铃唤醒模块
	//低功耗设备在线状态
	private DevOnlineHelper devIsOnlineHelper;
	/**
	 * Created in initOtherBase. onDestroy clears it after the final report, and every report path
	 * checks it for null.
	 */
	private PointVideoHelper pointVideoHelper;
	/**
	 * Sensor listener that unlocks the orientation when the phone is turned sideways; disabled in
	 * onDestroy.
	 */
	private OrientationEventListener mOrientationListener; // 屏幕方向改变监听器
	/**
	 * Requests the hotspot name setting once in initHelper; the reply is handled in
	 * getApHostpotNameInfo.
	 */
	private ApHotspotNamePresenter apHostpotPresenter;
	/**
	 * Holds three LiveData results (get, set and cancel), observed in initGarrisonProvider.
	 */
	private GarrisonPosViewModel mGarrisonPosModel;
	/**
	 * Last known garrison position state: 1 after a set, 0 after a cancel, or the bean reported by
	 * updatePtzPosition. setCurrentGarrisonUI waits until it is non-null and clears
	 * currentGarrisonData when its state is 0.
	 */
	private PtzBaseBean mCurPresetPoint = null;
	/**
	 * Garrison data from the last successful get (code 2000 with an id), otherwise null;
	 * onClickGotoGarrisonPoint moves the camera to its coordinates.
	 */
	private GarrisonPosDataBean currentGarrisonData;
	/**
	 * Signal-refresh timer and task. The first run comes 8 s after startWifiTimerTask and then
	 * every 20 s; cancelWifiTimerTask stops both.
	 */
	public Timer m_timeWifi;
	public TimerTask m_timeWifiTask;
	/**
	 * One-shot 600 ms timer and task that call hideControls again after the rocker returns to
	 * centre; see startYTZTimerTask.
	 */
	public Timer m_timeSr;
	public TimerTask m_timeTasSk;


	/**
	 * Latest signal values from the cache or from OnGlobalDevSignalInfo; they are passed to the
	 * video report and to the playback screen.
	 */
	private int wifiSignal;//wifi信号
	private int signalQuality;// 信号质量
	private int linkMode;//连接模式
	/**
	 * Mode last chosen by selectTab; voiceSetDev uses it to return that tab to its normal look.
	 */
	private int mTabTip = 1;
	/**
	 * Only logged, by setPortraitView.
	 */
	public boolean isWState = false;
	/**
	 * Popup for choosing the stream; its choice goes to setStreamType.
	 */
	private StreamCodePopup streamSwitchPopWindow;
	/**
	 * True after handler message 9000 has paused a 4G stream and reported. While it is true,
	 * touches no longer re-arm the timer and onPause and onDestroy skip their reports. onResume,
	 * onVideoStarted and the playback return clear it.
	 */
	private boolean isFiveArrived;

	/**
	 * Receives the battery replies requested by getBatteryPowerState. It holds the activity only
	 * through a WeakReference, so a reply that arrives after the activity is gone is dropped.
	 * Replies with result false or without params are ignored.
	 */
	public static class BatteryInfoCallback extends BaseObserver<DeviceBatteryBean> {
		private WeakReference<LivePlayActivity> activityRef;

		public BatteryInfoCallback(LivePlayActivity activity) {
			this.activityRef = new WeakReference<>(activity);
		}

		@Override
		public void onResult(boolean isResult, DeviceBatteryBean response) {
			if (activityRef == null || activityRef.get() == null || response == null) {
				return;
			}
			// Only the first battery entry is used: it is shown, and cached under the device id in
			// BatteryCache.
			if (response.isResult() && response.getParams() != null && response.getParams().size() > 0) {
				DeviceBatteryBean.BatteryBean batteryBean = response.getParams().get(0);
				activityRef.get().setPowerSignal(batteryBean);
				if (activityRef != null && activityRef.get() != null && activityRef.get().mDevice != null) {
					BatteryCache.getInstance().putActiveBattery(activityRef.get().mDevice.getId(), batteryBean);
				}
				return;
			}

		}
	}

	/**
	 * A single observer, reused for every battery request of this activity.
	 */
	private BatteryInfoCallback batteryObserver = new BatteryInfoCallback(this);
	/**
	 * Set true the first time the device is reported online, by OnDevOnline or by state 1 in
	 * onGetOnLineStateSucc. Once true, wake retries and delayed online checks stop.
	 */
	public boolean isVideoEts = false;
	/**
	 * When true, the next saved screenshot goes to tabTimeVideoView instead of the preset or toast
	 * paths; onScreenshotSaved clears it after a successful save.
	 */
	public boolean isTimeVidoCapture = false;
	private boolean isGetCurrentGarrisonPosFinished = false; // 是否完成当前布防位请求

	private final int deLayTime = 300;

	/**
	 * Touch listener of llTouchLayout. For 4G devices whose signal model is not 2, each touch made
	 * before the pause has happened pushes message 9000 another 300000 ms (five minutes) into the
	 * future. Returning false leaves the event unconsumed.
	 */
	private boolean onLiveTouchResetTimer(final View v, MotionEvent event) {
		if (mDevice != null && DeviceAbilityChecker.isFourgEnabled(mDevice) && mDevice.getSignalModel() != 2) {
			if (!isFiveArrived) {
				myHandler.removeMessages(fourPouseMsgWhat);
				myHandler.sendEmptyMessageDelayed(fourPouseMsgWhat, 300000);
			}
		}

		return false;
	}

	AlarmModifyState modifyStateHelper;
	/**
	 * Logs out of the SDK, then logs back in with the user id, token and region stored in SpUtils,
	 * using the AppConfig defaults for a missing region. onRestoreInstanceState calls it on a new
	 * thread after MNJni.Init().
	 */
	private void reloginMnSdk() {
		DeviceUtils.initDefaults(this);
		MNJni.Logout();
		MNJni.Login(SpUtils.getString("Info_Login", "USER_ID", ""), SpUtils.getString("Info_Login", "idm_token", ""), SpUtils.getString(AppConfig.LOGIN_AREA_SP, "logincounty", AppConfig.DEFAULT_LOGIN_COUNTY), SpUtils.getString(AppConfig.LOGIN_AREA_SP, "logincode", AppConfig.DEFAULT_LOGIN_CODE));
	}

	/**
	 * The view argument is not used; the answer arrives in onRequestPermissionsResult.
	 */
	private void requestPermissionsFor(String[] permissions, int requestCode, View view) {
		ActivityCompat.requestPermissions(this, permissions, requestCode);
	}

	/**
	 * Chooses the network icon. Offline (signalStata 0) shows a dropped icon. Online 4G-capable
	 * devices use bands 0-23, 24-32, 33-41 and 42 or more; other devices use bands below 67,
	 * 67-75, 76-79 and 80 or more. Example: a type 10 device in mode 1 with wifiSignal 70 falls in
	 * 67-75 and shows the Wi-Fi general icon.
	 */
	private void updateSignalIcon(int signalStata, int mode, int wifiSignal) {
		ivSingleType.setVisibility(View.VISIBLE);
		//网络状态为0表示无网络
		if (signalStata == 0) {
			// 4G&5G机型
			if (DeviceAbilityChecker.isFourgEnabled(mDevice)) {
				// An offline 4G-capable device in mode 2 shows the wired dropped icon; any other
				// mode picks the 5G or 4G dropped icon through isSpecialCommunication.
				if (mode == 2) {
					ivSingleType.setImageResource(R.mipmap.home_list_wired_dropped);
				} else {
					//无网络
					if (DeviceAbilityChecker.isSpecialCommunication(mDevice)) {
						ivSingleType.setImageResource(R.mipmap.home_list_5g_dropped);
					} else {
						ivSingleType.setImageResource(R.mipmap.home_list_4g_dropped);
					}
				}
			} else {
				if (mode == 2) {
					ivSingleType.setImageResource(R.mipmap.home_list_wired_dropped);
				} else {
					ivSingleType.setImageResource(R.mipmap.home_list_wifi_dropped);
				}
			}
		} else {
			// 4G&5G机型
			if (DeviceAbilityChecker.isFourgEnabled(mDevice)) {
				// An online 4G-capable device in mode 2 always gets the strong 4G or 5G icon,
				// whatever the signal. In other modes a signal of 0 in the lowest band shows
				// medium rather than poor. A negative value matches no band and falls to the final
				// else, the strong icon. Example: 30 in mode 1 gives the general icon.
				if (0 <= wifiSignal && wifiSignal < 24)//差
				{
					if (mode == 2)//有线
					{
						if (DeviceAbilityChecker.isSpecialCommunication(mDevice)) {
							ivSingleType.setImageResource(R.mipmap.home_list_5g_strong);
						} else {
							ivSingleType.setImageResource(R.mipmap.home_list_4g_strong);
						}
					} else {
						if (wifiSignal == 0) {
							if (DeviceAbilityChecker.isSpecialCommunication(mDevice)) {
								ivSingleType.setImageResource(R.mipmap.home_list_5g_medium); // 中
							} else {
								ivSingleType.setImageResource(R.mipmap.home_list_4g_medium);
							}
						} else {
							if (DeviceAbilityChecker.isSpecialCommunication(mDevice)) {
								ivSingleType.setImageResource(R.mipmap.home_list_5g_poor);//差
							} else {
								ivSingleType.setImageResource(R.mipmap.home_list_4g_poor);//差
							}
						}

					}
				} else if (24 <= wifiSignal && wifiSignal < 33) {
					if (mode == 2) {
						if (DeviceAbilityChecker.isSpecialCommunication(mDevice)) {
							ivSingleType.setImageResource(R.mipmap.home_list_5g_strong);
						} else {
							ivSingleType.setImageResource(R.mipmap.home_list_4g_strong);
						}
					} else {
						if (DeviceAbilityChecker.isSpecialCommunication(mDevice)) {
							ivSingleType.setImageResource(R.mipmap.home_list_5g_general);//良
						} else {
							ivSingleType.setImageResource(R.mipmap.home_list_4g_general);//良
						}
					}
				} else if (33 <= wifiSignal && wifiSignal < 42) {
					if (mode == 2) {
						if (DeviceAbilityChecker.isSpecialCommunication(mDevice)) {
							ivSingleType.setImageResource(R.mipmap.home_list_5g_strong);
						} else {
							ivSingleType.setImageResource(R.mipmap.home_list_4g_strong);
						}
					} else {
						if (DeviceAbilityChecker.isSpecialCommunication(mDevice)) {
							ivSingleType.setImageResource(R.mipmap.home_list_5g_medium);//中
						} else {
							ivSingleType.setImageResource(R.mipmap.home_list_4g_medium);//中
						}
					}
				} else// 优
				{
					if (mode == 2) {
						if (DeviceAbilityChecker.isSpecialCommunication(mDevice)) {
							ivSingleType.setImageResource(R.mipmap.home_list_5g_strong);
						} else {
							ivSingleType.setImageResource(R.mipmap.home_list_4g_strong);
						}
					} else {
						if (DeviceAbilityChecker.isSpecialCommunication(mDevice)) {
							ivSingleType.setImageResource(R.mipmap.home_list_5g_strong);//优
						} else {
							ivSingleType.setImageResource(R.mipmap.home_list_4g_strong);//优
						}
					}
				}
			} else {
				// Types 4 and 14 use the wired bands regardless of mode, and 0 shows medium. A
				// negative value matches no branch and leaves the previous icon unchanged.
				if (mDevice.getType() == 4 || mDevice.getType() == 14) {
					if (wifiSignal == 0) {
						ivSingleType.setImageResource(R.mipmap.home_list_wired_medium);  //中
					} else if (0 < wifiSignal && wifiSignal < 67) {
						ivSingleType.setImageResource(R.mipmap.home_list_wired_poor);  //差
					} else if (67 <= wifiSignal && wifiSignal <= 75) {
						ivSingleType.setImageResource(R.mipmap.home_list_wired_general);//良
					} else if (75 < wifiSignal && wifiSignal < 80) {
						ivSingleType.setImageResource(R.mipmap.home_list_wired_medium);    //中
					} else if (wifiSignal >= 80) {
						ivSingleType.setImageResource(R.mipmap.home_list_wired_strong);//优
					}
				} else if (mDevice.getType() == 10) {  //wifi&有线图标
					// Type 10 switches between wired and Wi-Fi icons by mode. On the Wi-Fi side, 0
					// falls into the poor band instead of showing medium.
					if (mode == 2) {
						if (wifiSignal == 0) {
							ivSingleType.setImageResource(R.mipmap.home_list_wired_medium);  //中
						} else if (0 < wifiSignal && wifiSignal < 67) {
							ivSingleType.setImageResource(R.mipmap.home_list_wired_poor);  //差
						} else if (67 <= wifiSignal && wifiSignal <= 75) {
							ivSingleType.setImageResource(R.mipmap.home_list_wired_general);//良
						} else if (75 < wifiSignal && wifiSignal < 80) {
							ivSingleType.setImageResource(R.mipmap.home_list_wired_medium);    //中
						} else if (wifiSignal >= 80) {
							ivSingleType.setImageResource(R.mipmap.home_list_wired_strong);//优
						}
					} else {
						if (0 <= wifiSignal && wifiSignal < 67) {
							ivSingleType.setImageResource(R.mipmap.home_list_wifi_poor);//差
						} else if (67 <= wifiSignal && wifiSignal <= 75) {
							ivSingleType.setImageResource(R.mipmap.home_list_wifi_general);//良
						} else if (75 < wifiSignal && wifiSignal < 80) {
							ivSingleType.setImageResource(R.mipmap.home_list_wifi_medium);//中
						} else if (wifiSignal >= 80) {
							ivSingleType.setImageResource(R.mipmap.home_list_wifi_strong);//优
						}
					}
				} else {
					// Other types: mode 2 uses the wired bands, modes 3 and 4 use the cellular
					// bands, and every other mode uses the Wi-Fi bands.
					if (mode == 2) {
						if (wifiSignal == 0) {
							ivSingleType.setImageResource(R.mipmap.home_list_wired_medium);  //中
						} else if (0 < wifiSignal && wifiSignal < 67) {
							ivSingleType.setImageResource(R.mipmap.home_list_wired_poor);  //差
						} else if (67 <= wifiSignal && wifiSignal <= 75) {
							ivSingleType.setImageResource(R.mipmap.home_list_wired_general);//良
						} else if (75 < wifiSignal && wifiSignal < 80) {
							ivSingleType.setImageResource(R.mipmap.home_list_wired_medium);    //中
						} else if (wifiSignal >= 80) {
							ivSingleType.setImageResource(R.mipmap.home_list_wired_strong);//优
						}
					} else if (mode == 3 || mode == 4) {
						// Modes 3 and 4 show a cellular icon even for devices that are not
						// 4G-enabled. They follow the same rule that 0 means medium, and they also
						// make tvAllFlow visible.
						mnPlayControl.showTipText();
						if (DeviceAbilityChecker.isSpecialCommunication(mDevice)) {
							if (0 <= wifiSignal && wifiSignal < 24)//5g差
							{
								if (wifiSignal == 0) {
									ivSingleType.setImageResource(R.mipmap.home_list_5g_medium);  //中
								} else {
									ivSingleType.setImageResource(R.mipmap.home_list_5g_poor);  //差
								}

							} else if (24 <= wifiSignal && wifiSignal < 33) {
								ivSingleType.setImageResource(R.mipmap.home_list_5g_general);   //良
							} else if (33 <= wifiSignal && wifiSignal < 42) {
								ivSingleType.setImageResource(R.mipmap.home_list_5g_medium);    //中
							} else {
								ivSingleType.setImageResource(R.mipmap.home_list_5g_strong);    //优
							}
						} else {
							if (0 <= wifiSignal && wifiSignal < 24)//4g差
							{
								if (wifiSignal == 0) {
									ivSingleType.setImageResource(R.mipmap.home_list_4g_medium);  //中
								} else {
									ivSingleType.setImageResource(R.mipmap.home_list_4g_poor);  //差
								}
							} else if (24 <= wifiSignal && wifiSignal < 33) {
								ivSingleType.setImageResource(R.mipmap.home_list_4g_general);   //良
							} else if (33 <= wifiSignal && wifiSignal < 42) {
								ivSingleType.setImageResource(R.mipmap.home_list_4g_medium);    //中
							} else {
								ivSingleType.setImageResource(R.mipmap.home_list_4g_strong);    //优
							}
						}
						tvAllFlow.setVisibility(View.VISIBLE);

					} else if (0 <= wifiSignal && wifiSignal < 67) {//WIFI差
						ivSingleType.setImageResource(R.mipmap.home_list_wifi_poor);
					} else if (67 <= wifiSignal && wifiSignal <= 75) {//WIFI良
						ivSingleType.setImageResource(R.mipmap.home_list_wifi_general);
					} else if (75 < wifiSignal && wifiSignal < 80) {//WIFI中
						ivSingleType.setImageResource(R.mipmap.home_list_wifi_medium);
					} else if (wifiSignal >= 80) {//WIFI优
						ivSingleType.setImageResource(R.mipmap.home_list_wifi_strong);
					}
				}
			}
		}
	}

	/**
	 * Positive button of the share-expired dialog; it ends playback and closes the screen.
	 */
	private void onShareClick(View v) {
		shareDueFinish();
	}

	/**
	 * Runs on cachedThreadPool via shareDueFinish. isDestory is set before finish() so the onPause
	 * that follows neither pauses nor reports; the task is released after finish() has been
	 * requested.
	 */
	private void exitAndStopPlay() {
		isDestory = true;
		finish();
		mnPlayControl.releaseTask();
	}

    /**
     * Full teardown used by goBack, on a cachedThreadPool thread. It first saves a device picture
     * when the task is running, the type is not 4 and logo_type is 0. It then sets isDestory
     * before finish() so onPause skips its own pause, and releases the player group on the main
     * thread. Finally it shuts the control down in the order finishControl, pausePlay,
     * releaseTask, stopRendering.
     */
    private void destroyPlayback() {
        Logger.i(TAG, "device Logo_type :" + mDevice.getLogo_type());
        if (mDevice.getType() != 4 && mDevice.getLogo_type() == 0 && mnPlayControl.getTaskStatus() == MNJni.MNTaskStatusCode.TaskStatus.MNTS_RUNNING.ordinal()) {
            mnPlayControl.saveDevicePicture();
        }
        isDestory = true;
        if (mnPlayControl != null) {
            //停止方向移动
            mnPlayControl.stopPtzMove();
        }
        PlayerGroupManager.getInstance().releaseAllOnMainThread();
        finish();
        Logger.logDevice(TAG, mDevice.getSn(), "准备销毁播放任务");
        mnPlayControl.finishControl();
        mnPlayControl.pausePlay();
        mnPlayControl.releaseTask();
        mnPlayControl.stopRendering();
        Logger.logDevice(TAG, mDevice.getSn(), "销毁播放任务结束");
    }

    /**
     * 检查设备是否在线
     */
    private void checkDeviceOnline(DevicesBean dev) {
        // devIsOnlineHelper exists only after startLiveTask has run for a low-power device; the
        // answer comes back in onGetOnLineStateSucc or onGetOnLineStateFailed.
        if (devIsOnlineHelper != null) {
            devIsOnlineHelper.getOnlineState(dev.getSn());
        }
    }

    /**
     * 启动直播任务
     */
    private void startLiveTask(DevicesBean dev, int visit_stat) {
        // The last argument of startDevicePlay is 1 for 4G-enabled devices and 0 for all others.
        Logger.logDevice(TAG, dev.getSn(), dev.getDev_name() + " - 准备开启直播任务...");
        if (DeviceAbilityChecker.isFourgEnabled(dev)) {
            mnPlayControl.startDevicePlay(dev, visit_stat, 1);
        } else {
            mnPlayControl.startDevicePlay(dev, visit_stat, 0);

        }
        // For low-power devices the screen first shows connecting and registers for device
        // callbacks. It then creates fresh wake and online helpers and installs a wake-up listener
        // that checks the online state. Last, it starts the wake chain: message 50 runs after 50
        // ms and posts 100, which in turn posts 150, and each sends one wake request.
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
        // Shown when the storage status is "NeedFormat". The positive button refuses while
        // recording; otherwise it stops live activity through gotoOtherActivity and opens
        // DevSetTFActivity with the device. An exception while building the dialog is only
        // printed.
        try {
            RuleDialog ruleDialog = new RuleDialog(this);
            ruleDialog.create().setTitle(getString(R.string.notifyTitle))
                    .setMessage(getString(R.string.goto_tf_card_format_information))
                    .setMessageGravity(Gravity.CENTER)
                    .setPositiveButton(getString(R.string.go_now), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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
        // Replies arrive in onGetTFStateCallBack or onGetTFStateConfigCallBack and end in
        // onTfCardInfoBack. initData posts this call 1000 ms after start, and only for users with
        // config authority.
        if (storageManager != null) {
            storageManager.requestTfState(mDevice.getSn());
        }
    }

    /**
     * 获取屏幕尺寸，较长的一边加上状态栏高度
     */
    private int[] getScreenSize() {
        // Only the longer side gets the status bar height added. Example: 1080x2160 pixels with an
        // 80-pixel status bar gives {1080, 2240}, and 2160x1080 gives {2240, 1080}. initOtherBase
        // compares the two values to choose the first layout.
        DisplayMetrics dm = new DisplayMetrics();//获取手机窗口信息
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int statusheight = StatusBarUtil.getStatusBarHeight(this);
        int[] wh = new int[]{dm.widthPixels, dm.heightPixels};
        if (wh[0] > wh[1]) {
            wh[0] = wh[0] + statusheight;
        } else {
            wh[1] = wh[1] + statusheight;
        }
        return wh;
    }

    private int getStream() {
        // Any tag other than "0", including an unset tag, counts as stream 1; the value is passed
        // to the video reports.
        if ("0".equals(ivSwitchStream.getTag())) {
            return 0;
        } else {
            return 1;
        }
    }

    private void goBack() {
        // Refuses while recording; otherwise it runs destroyPlayback on cachedThreadPool. Both
        // back buttons use it, and so does the back key in portrait.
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
        // Handles the result of a garrison get. Only code 2000 with data carrying an id keeps the
        // data; any other result clears it. The finished flag is set before setCurrentGarrisonUI,
        // which also needs mCurPresetPoint before it updates the view.
        Logger.i(TAG, "获取驻守点 => " + new Gson().toJson(result));
        if (result.getCode() == 2000 && result.getData() != null && result.getData().getId() != null) {
            this.currentGarrisonData = result.getData();
        } else {
            this.currentGarrisonData = null;
        }
        isGetCurrentGarrisonPosFinished = true;
        setCurrentGarrisonUI();
    }

    private void initData() {
        // The order here matters. Views are bound and Instance and isDestory set before the device
        // is read. The garrison observers, helpers and player listeners all exist before any live
        // task is started below.
        click_time = System.currentTimeMillis();
        ButterKnife.bind(this);
        Instance = this;
        isDestory = false;
        Logger.logDevice(TAG, "", "ANDROID 进入直播页面");
        mDevice = (DevicesBean) getIntent().getSerializableExtra("device_info");
        initGarrisonProvider();
        initHelper();
        initLinstener();
        //获取任务复用句柄
        long lVideoTaskContext = getIntent().getLongExtra("taskContext", 0);
        // Stores the serial under "keySn" in the shared response cache; onDestroy removes it.
        CommandTemplates.responseCache.put("keySn", mDevice.getSn());
        if (mDevice != null) {
            // Sets the control to live mode, binds it to the device with channel argument 0, and
            // hands it the local and remote logo through refreshEncryptedPreview.
            mnPlayControl.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_LIVE);
            mnPlayControl.bindDevice(mDevice, 0);
            mnPlayControl.setISSwitch(true);
            mnPlayControl.refreshEncryptedPreview(mDevice.getLocalLogo(), mDevice.getLogo());

            Logger.i(TAG, "startPlayer ==== ADM 状态 ====" + AppConfig.idmStatus);
            // A non-zero "taskContext" extra is an existing task handle to reuse; in that case no
            // start call is made here.
            if (lVideoTaskContext != 0) {
                Logger.i(TAG, "startPlayer ==== 有直播任务复用句柄 ====" + lVideoTaskContext);
                mnPlayControl.setlVideoTaskContext(lVideoTaskContext);
            } else {
                Logger.i(TAG, "startPlayer ==== 没有 直播任务复用句柄 ====IDM_STATUS ：" + AppConfig.idmStatus);
                // When the login status is already 1, live play starts at once. Otherwise the
                // screen shows connecting and FirmTaskTimer polls the status.
                if (AppConfig.idmStatus == 1) {
                    Logger.logDevice(TAG, mDevice.getSn(), "==== ADM 本来就在线 ====");
                    gotoLive(mDevice, 0);
                } else {
                    mnPlayControl.onConnecting();
                    //启动超时倒计时
                    mTimer = new FirmTaskTimer(new FirmTaskTimer.TimerListener() {
                        // Listener-local state: runCount is only logged, and handled records that
                        // a run has already started live play, so OnTimerFinished does not start
                        // it a second time.
                        public int runCount = 0;
                        public boolean handled = false;

                        @Override
                        public void OnTimerRun() {
                            Logger.i(TAG, "----- ADM OnTimerRun " + runCount++ + "------");
                            // The first run that sees status 1 starts live play and stops the
                            // timer.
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
                                // If no run saw status 1, live play is started anyway when the
                                // timer finishes.
                                Logger.logDevice(TAG, mDevice.getSn(), "==== IDM 等待超时啦，都不在线 ====");
                                gotoLive(mDevice, 0);
                            }
                        }
                    });
                    mTimer.start(100L, 20L);
                }
            }

            // Talk mode is stored per serial under "isDoubletalk", defaulting to
            // isTalkDefaultModel. setDoubletalk then shows either the hold-to-talk button or the
            // call button.
            setDoubletalk(SpUtils.getBoolean("isDoubletalk", mDevice.getSn(), DeviceAbilityChecker.isTalkDefaultModel(mDevice)));
            //初始化联动控制项
            ztpControlView.setDeviceInfo(mDevice, this);
            tabAlarmControlView.setDeviceInfo(mDevice);

            //初始化预置点
            if (DeviceAbilityChecker.canControlDirection(mDevice)) {
                // The preset list is fetched only for devices with direction control. For the
                // others shakingListHelper stays null and the location tab is hidden.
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
            // Mode 1 is the default panel; initLiveTabListTools may choose a different mode later
            // in onCreate.
            selectTab(1);
            tvTitle.setText(mDevice.getDev_name());
            // Authority 0 or device-config authority counts as admin here. live_set clicks and
            // message 1300 apply the same test.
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
                // A cached battery value is shown at once, before the first battery reply arrives.
                DeviceBatteryBean.BatteryBean bat = BatteryCache.getInstance().getBattery(mDevice.getId());
                if (bat != null) {
                    setPowerSignal(bat);
                }
            }

            Logger.i("devdev", "isFourGManualAlarmEnable==>" + new Gson().toJson(mDevice));

            // Here the light tab and panel are enabled only for lighting mode 3; a 617 reply can
            // enable the tab later.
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
        // Each LiveData is observed with this activity as lifecycle owner. Get results go to
        // handleGarrisonPos, set results to onGarrisonSetResult and cancel results to
        // refreshGarrisonPos; the last two re-request the position.
        mGarrisonPosModel.mGetGarrisonResult.observe(this, result -> handleGarrisonPos(result));
        mGarrisonPosModel.mSetGarrisonResult.observe(this, result -> onGarrisonSetResult(result));
        mGarrisonPosModel.mCancelGarrisonResult.observe(this, result -> refreshGarrisonPos(result));

        // The first fetch goes through handler message 3002 rather than a direct call.
        if (DeviceAbilityChecker.isStationSupported(mDevice)) {
            myHandler.sendEmptyMessage(GET_GARRISON_INFO_SIGIN_CODE);
        }
    }

    /**
     * 初始化一些帮助类
     */
    private void initHelper() {
        modifyStateHelper = new AlarmModifyState(null);
        shakingDelHelper = new PrePositionDelHelper(this);
        localModifyWindow = new DeleteMenuPopup(this);
        // Stream 0 stays highlighted until the popup is opened, when the highlight is taken from
        // the ivSwitchStream tag.
        streamSwitchPopWindow = new StreamCodePopup(this);
        //设置码流默认选中标签
        streamSwitchPopWindow.highlightStream(0);
        // TfStateFetcher reports back through this activity's TfStateCallback methods; onDestroy
        // releases it.
        storageManager = new TfStateFetcher(this);
        apHostpotPresenter = new ApHotspotNamePresenterImpl(this);
        // Requests the hotspot name setting for the configured host with argument 0; a positive
        // reply value updates AppConfig.apHotspotNameConfig.
        apHostpotPresenter.requestApHotspotName(AppConfig.apHotspotHost, 0);

        // The duration storage panel reports its clicks to this activity only for devices with
        // cloud time storage.
        if (DeviceAbilityChecker.isCloudTimeStorageSupported(mDevice)) {
            tabTurationStorageView.setOnTurationClickListener(this);
        }

    }

    /**
     * Wires up the callbacks of mnPlayControl, the PTZ and location views, the preset delete
     * popup, the stream popup and the alarm panel. Each PlayerControl method below is described by
     * what its body does.
     */
    private void initLinstener() {
        mnPlayControl.setPlayControlLinstener(new PlayerControl() {
            @Override
            public void updateStreamState(String value, int result, boolean code) {
                // Only while this activity is the current one: the local position state becomes 0
                // with no position, and cancelGarrisonPos is sent for the current garrison id.
                // Without current garrison data, a toast says no position is set.
                Logger.info(TAG, "删除驻守点 ==> ${value} - ${result}");

                if (BaseApplication.getInstance().dataComponent.isCurrentActivity(LivePlayActivity.this.getClass())) {
                    if (currentGarrisonData != null) {
                        if (mCurPresetPoint == null) mCurPresetPoint = new PtzBaseBean();
                        mCurPresetPoint.setPosition(null);
                        mCurPresetPoint.setState(0);
                        mGarrisonPosModel.cancelGarrisonPos(LivePlayActivity.this,currentGarrisonData.getId());
                    } else {
                        ToastUtil.showToast(getString(R.string.tv_not_set_parking_position));
                    }
                }
            }

            @Override
            public void onChannelChanged(String value, int result, boolean code) {
                Logger.info(TAG, "前往驻守点 ==> ${value} - ${result}");
            }

            @Override
            public void onChannelSwitched(String value, int result, String top, boolean code) {

            }

            @Override
            public void onDeviceChange(String value, String result, int code) {

                // Code 1 refreshes the alarm panel. Code 0 calls setRecordOpen(false),
                // setVoiceOpen(false) and takeScreenshot. Other codes do nothing.
                if (code == 1) {
                    setAlarmRefesh();
                }
                if (code == 0) {
                    setRecordOpen(false);
                    setVoiceOpen(false);
                    mnPlayControl.takeScreenshot();
                }
            }

            @Override
            public void setRecordTimeRange(int sy, int sm, int sd, int ey, int em, int ed, long rate, long total) {
                // rate is shown in KB/s with one decimal and total in MB with two; the total is
                // shown only for 4G devices. Example: rate 51200 and total 3145728 give "50.0KB/s"
                // and "3.00MB".
                tvFlow.setText(String.format(Locale.CHINA, "%.1fKB/s", rate / 1024f));
                if (mDevice != null && DeviceAbilityChecker.isFourgEnabled(mDevice)) {
                    tvAllFlow.setText(String.format(Locale.CHINA, "%.2fMB", total / 1024f / 1024f));
                }
            }

            @Override
            public void setMuted(boolean value) {
                // A true value gives the hold-to-talk button its pressed image.
                if (value) {
                    tvHoldAndTalk.setImageResource(R.mipmap.live_list_btn_voice_pre);
                } else {
                    tvHoldAndTalk.setImageResource(R.mipmap.live_list_btn_voice);
                }
            }

            @Override
            public void setTalkEnabled(boolean value) {
                // Keeps the btnVoice tag in step with its image, so later clicks toggle correctly.
                if (value) {
                    btnVoice.setImageResource(R.mipmap.live_list_btn_sound_pre);
                    btnVoice.setTag("on");
                } else {
                    btnVoice.setImageResource(R.mipmap.live_list_btn_sound);
                    btnVoice.setTag("off");
                }
            }

            @Override
            public void refreshView() {

            }

            @Override
            public void clearPlayer() {

            }

            @Override
            public void onVideoStarted() {
                // Each video start resets the bookkeeping: click_time, isFiveArrived, and message
                // 9000 re-armed for five minutes. The 9000 handler itself ignores devices that are
                // not 4G.
                click_time = System.currentTimeMillis();
                isFiveArrived = false;

                myHandler.removeMessages(9000);
                myHandler.sendEmptyMessageDelayed(9000, 5 * 60 * 1000);
            }

            @Override
            public void onVideoStopped() {
                // Vibrates for 200 ms.
                VibrateUtils.vibrate(LivePlayActivity.this, 200);
            }

            @Override
            public void showTitle(String value) {
                // Opens the album with the given value as the "screenshot" extra, unless recording
                // is on.
                if ("on".equals(btnVideoTape.getTag())) {
                    ToastUtil.showToastPosted(getString(R.string.tv_recording_please_stop_and_try));
                    return;
                }
                gotoOtherActivity();
                Intent intent = new Intent(LivePlayActivity.this, AlbumActivity.class);
                intent.putExtra("screenshot", value);
                startActivity(intent);
            }

            @Override
            public void onScreenshotSaved(File file) {
                // A null file means the capture failed. During a preset collection, the collection
                // is abandoned and the progress dialog closed; otherwise a failure toast is shown.
                if (file == null) {
                    if (isCollection) {
                        isCollection = false;
                        ToastUtil.showToastPosted(getString(R.string.failed_set_presets));
                        if (zProgressHUD != null) {
                            zProgressHUD.dismiss();
                        }
                    } else {
                        ToastUtil.showToastPosted(getString(R.string.cot_image_failed));
                    }
                } else {
                    Logger.info(TAG, isCollection + " , " + isTimeVidoCapture + " , 截图路径：" + file.getPath());
                    // A saved file goes first to the timed-recording view, then to a pending
                    // preset collection, which passes the first free slot id from userPostion and
                    // the file path to setTaskInfo. Otherwise it is treated as a plain screenshot.
                    if (isTimeVidoCapture) {
                        if (tabTimeVideoView != null) {
                            tabTimeVideoView.setCurrentScreenCapture(file.getPath());
                        }
                    } else if (isCollection) {
                        mnPlayControl.setTaskInfo(userPostion.get(0), file.getPath());
                    } else {
                        ToastUtil.showToastPosted(getString(R.string.screenshot_success));
                    }
                    // Cleared only after a successful save; a failed capture leaves the flag as it
                    // was.
                    isTimeVidoCapture = false;
                }
            }

            @Override
            public void setDeviceName(String value) {
                // A non-null value shows the success toast and null the failure toast; in both
                // cases the record button returns to off.
                if (value != null) {
                    ToastUtil.showToastPosted(getString(R.string.task_videosucc));
                } else {
                    ToastUtil.showToastPosted(getString(R.string.task_videofailed));
                }
                btnVideoTape.setImageResource(R.mipmap.live_list_btn_video);
                btnVideoTape.setTag("off");
            }

            @Override
            public void resetPlayer() {
                // Marks recording as started: toast, pressed image and tag "on".
                ToastUtil.showToastPosted(getString(R.string.task_videoing));
                btnVideoTape.setImageResource(R.mipmap.live_list_btn_video_pre);
                btnVideoTape.setTag("on");
            }

            @Override
            public void showLoading() {
                // 竖屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                // showLoading forces portrait and hideLoading forces landscape, and both set
                // AppConfig.orientationChanged. The orientation listener from initOtherBase
                // switches back to UNSPECIFIED when the phone is turned sideways.
                AppConfig.orientationChanged = true;
            }

            @Override
            public void hideLoading() {
                // 横屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                AppConfig.orientationChanged = true;
            }

            @Override
            public void setFullscreen(boolean value) {

            }

            @Override
            public void setVolume(int value) {

            }

            @Override
            public void setDeviceUrl(String deviceId, String value) {
                Logger.info(TAG, "= onSdCardVideos = " + value);
            }

            @Override
            public void onPlayerStarted(String value, int code, String top, boolean isSucc) {

            }

            @Override
            public void updatePtzPosition(String deviceId, PtzBaseBean bean) {

                Logger.info(TAG, "获取当前驻守点信息 ==>" + new Gson().toJson(bean));
                // Keeps the reported position and schedules message 3002 200 ms later, removing
                // any pending one first, so repeated reports lead to one garrison fetch. Reports
                // that arrive while another activity is on top are only logged.
                if (BaseApplication.getInstance().dataComponent.isCurrentActivity(LivePlayActivity.this.getClass())) {
                    mCurPresetPoint = bean;
                    myHandler.removeMessages(GET_GARRISON_INFO_SIGIN_CODE);
                    myHandler.sendEmptyMessageDelayed(GET_GARRISON_INFO_SIGIN_CODE, 200);
                } else {
                    Logger.info(TAG, "不再最顶级");
                }
            }

            @Override
            public void setProgress(int value) {
                Logger.info(TAG, "== 码流切换 == " + value);
                // 0 sets tag "0" with the live_list_btn_hd image; any other value sets tag "1"
                // with live_list_btn_flu. getStream reads this tag.
                if (value == 0) {
                    ivSwitchStream.setTag("0");
                    ivSwitchStream.setImageResource(R.mipmap.live_list_btn_hd);
                } else {
                    ivSwitchStream.setTag("1");
                    ivSwitchStream.setImageResource(R.mipmap.live_list_btn_flu);
                }
            }

            @Override
            public void setPtzControl(boolean ptzConnected, int mode, float audioGain, String top) {

            }

            @Override
            public void setPtzPresetFull(String deviceId, int value, String positionId, boolean success, String fileName,
                                         PtzBaseBean.PositionBean positionBean) {
                // Ignored unless a collection started in onCollectionRelease is pending; it ends
                // that collection. Failure shows has_been_collected, and an empty file name shows
                // net_noperfect. Recording refuses, and otherwise the naming screen opens with
                // request code 1000, whose result 200 reloads the list.
                if (!isCollection) {
                    return;
                }
                isCollection = false;
                if (zProgressHUD != null) {
                    zProgressHUD.dismiss();
                }
                if (!success) {
                    ToastUtil.showToastPosted(getString(R.string.has_been_collected));
                } else {
                    if (fileName == null || "".equals(fileName)) {
                        ToastUtil.showToastPosted(getString(R.string.net_noperfect));
                    } else {
                        if ("on".equals(btnVideoTape.getTag())) {
                            ToastUtil.showToastPosted(getString(R.string.tv_recording_please_stop_and_try));
                            return;
                        }
                        gotoOtherActivity();
                        Logger.d("dbg2021", "onSetSessionCtrl positionBean===> " + new Gson().toJson(positionBean));
                        Intent intent = new Intent(LivePlayActivity.this, SetPerPositionNameActivity.class);
                        intent.putExtra("fileName", fileName);
                        intent.putExtra("positionId", positionId);
                        intent.putExtra("maxPositionId", maxPositionId);
                        intent.putExtra("devId", mDevice.getId());
                        intent.putExtra("ptzPositionBean", positionBean);

                        intent.putExtra("device", mDevice);//Serializable
                        startActivityForResult(intent, 1000);
                    }
                }
            }

            @Override
            public void setPtzPreset(String name, int position, boolean value, final PtzBaseBean.PositionBean positionBean) {

                // Only while this activity is current. The file from onClickSetGarrisonPoint must
                // be present: the coordinates are truncated to int, the local state becomes 1 with
                // the new position, and the result arrives in onGarrisonSetResult. Without the
                // file, a capture-failed toast is shown.
                if (BaseApplication.getInstance().dataComponent.isCurrentActivity(LivePlayActivity.this.getClass())) {
                    Logger.info(TAG, "设置驻守点 onSetGarrisonPointBack() ==> {" + position + "} - {" + value + "} - {" + new Gson().toJson(positionBean) + "} , mGarrisonPosModel = " + mGarrisonPosModel + " , mScreenCapture => " + mScreenCapture);
                    if (mGarrisonPosModel != null && mScreenCapture != null) {
                        if (zProgressHUD != null) zProgressHUD.show();
                        if (mCurPresetPoint == null) mCurPresetPoint = new PtzBaseBean();
                        mCurPresetPoint.setPosition(positionBean);
                        mCurPresetPoint.setState(1);
                        mGarrisonPosModel.setGarrisonPos(LivePlayActivity.this, mDevice.getId(), (int) positionBean.getX(), (int) positionBean.getY(), mScreenCapture);
                    } else {
                        ToastUtil.showToast(getString(R.string.cot_image_failed));
                    }
                }
            }

            @Override
            public void setRecording(boolean value) {
                // Keeps the btnPhone tag in step with its image; gotoOtherActivity, onPlayStop and
                // message 9000 read the tag.
                if (value) {
                    btnPhone.setTag("on");
                    btnPhone.setImageResource(R.mipmap.live_list_btn_call_pre);
                } else {
                    btnPhone.setTag("off");
                    btnPhone.setImageResource(R.mipmap.live_list_btn_call);
                }
            }
        });
        // 截屏、录像、收放音等权限拦截
        mnPlayControl.setMnPremissionLinstener(new PlaybackCallback() {
            @Override
            public void onPlayError() {
                // Record toggle from the player overlay. Stopping skips the isMuted check, while
                // starting needs isMuted() to return true, the same guard the other callbacks of
                // this listener use.
                if ("on".equals(btnVideoTape.getTag())) {
                    setRecordOpen(false);
                } else {
                    if (!mnPlayControl.isMuted()) {
                        ToastUtil.showToastPosted(getString(R.string.task_prelive));
                        return;
                    }
                    setRecordOpen("off".equals(btnVideoTape.getTag()));
                }
            }

            @Override
            public void onPlayStop() {
                if (!mnPlayControl.isMuted()) {
                    ToastUtil.showToastPosted(getString(R.string.task_prelive));
                    return;
                }
                // Passes whether btnPhone is off to requestPhoneRecordAudio, which calls
                // startPlayback for true and takeScreenshot for false.
                boolean isTaskOff = "off".equals(btnPhone.getTag());
                requestPhoneRecordAudio(isTaskOff);
            }

            @Override
            public void onPlayPause() {
                if (!mnPlayControl.isMuted()) {
                    ToastUtil.showToastPosted(getString(R.string.task_prelive));
                    return;
                }
                // Same capture path as the screenshot button.
                requestScreenshotPremission();
            }

            @Override
            public void onPlayStart() {
                if (!mnPlayControl.isMuted()) {
                    ToastUtil.showToastPosted(getString(R.string.task_prelive));
                    return;
                }
                // Toggles the voice: when the tag is "off" it calls setVoiceOpen(true), otherwise
                // setVoiceOpen(false).
                setVoiceOpen("off".equals(btnVoice.getTag()));
            }

            @Override
            public void setPlaybackEnabled(boolean value) {
                // Unlike the other callbacks, this one returns without a toast when isMuted() is
                // false.
                if (!mnPlayControl.isMuted()) return;
                setRecordAudio(value);
            }
        });
        // 云台控制View
        ztpControlView.setOnZTPControlLinstener(new Tab_ZTPControlView.OnZTPControlListener() {
            @Override
            public void onRockerStart() {
                // While the voice is on, moving the rocker cancels any pending reopen and stops
                // the PTZ audio. Returning to centre restarts the 600 ms timer that calls
                // hideControls again.
                if ("on".equals(btnVoice.getTag())) {
                    cancelYTZTimerTask();
                    mnPlayControl.stopPtzAudio();
                }
            }

            @Override
            public void onRockerDirection(RockerView.Direction direction) {
                if (direction == RockerView.Direction.DIRECTION_CENTER) {
                    if ("on".equals(btnVoice.getTag())) {
                        startYTZTimerTask();
                    }
                }
                // Every direction, including centre, is forwarded to the control.
                mnPlayControl.setRockerListener(direction);
            }

            @Override
            public void onCollectionPress() {
                // Pressing the collect button switches to the location panel (mode 2).
                selectTab(2);
            }

            @Override
            public void onCollectionRelease() {
                // Saves the current view as a preset. It refuses while a collection is pending,
                // when the task is not running or isMuted() is false, outside play mode 0, and
                // when the known list has no free slot. Otherwise it sets isCollection and either
                // fetches the list first (getPrePositionSuc then continues) or starts the capture
                // at once. A false return from toggleFullscreen cancels the collection.
                Logger.info(TAG, "-- 开始 isCollection --" + isCollection);
                if (isCollection) {
                    return;
                }
                if (mnPlayControl.getTaskStatus() != MNJni.MNTaskStatusCode.TaskStatus.MNTS_RUNNING.ordinal() || !mnPlayControl.isMuted()) {
                    ToastUtil.showToastPosted(getString(R.string.task_prelive));
                    return;
                }
                if (mnPlayControl.playMode != 0) {
                    ToastUtil.showToastPosted(getString(R.string.local_video));
                    return;
                }
                if (perPosTion != null) {
                    if (userPostion.size() == 0) {
                        ToastUtil.showToastPosted(getString(R.string.preset_point_full));
                        return;
                    }
                }
                if (zProgressHUD != null && !isFinishing()) {
                    zProgressHUD.show();
                }
                //设置已经在选点(收藏);
                isCollection = true;

                if (perPosTion == null) {
                    Logger.info(TAG, "-- perPosTion == null  getShakingPrePositionList()--");
                    shakingListHelper.getPrePositions(mDevice.getId());

                } else {
                    Logger.info(TAG, "-- perPosTion != null  mnPlayControl.screenCapture(true)--");
                    boolean b = mnPlayControl.toggleFullscreen(true);
                    if (b == false) {
                        isCollection = false;
                    }
                }

            }

            @Override
            public void onResetAngle() {
                // Same guards as a collection, then a head_reset toast and stopLive.
                if (mnPlayControl.getTaskStatus() != MNJni.MNTaskStatusCode.TaskStatus.MNTS_RUNNING.ordinal() || !mnPlayControl.isMuted()) {
                    ToastUtil.showToastPosted(getString(R.string.task_prelive));
                    return;
                }
                if (mnPlayControl.playMode != 0) {
                    ToastUtil.showToastPosted(getString(R.string.local_video));
                    return;
                }
                ToastUtil.showToastPosted(getString(R.string.head_reset));
                mnPlayControl.stopLive();
            }

            @Override
            public void onZoomSet(float step) {
                if (mnPlayControl != null) {
                    // Passes the zoom step straight to setScale.
                    mnPlayControl.setScale(step);
                }

            }
        });
        ztpControlView.setOnLocationListener(new Tab_LocationView.OnLocationListener() {
            @Override
            public void onRetryRequested() {
                // Clears any pending collection before reloading, so the reloaded list does not
                // start a capture in getPrePositionSuc.
                isCollection = false;
                shakingListHelper.getPrePositions(mDevice.getId());
            }

            @Override
            public void onSelectStateChanged(boolean selectable) {
            }

            @Override
            public void onModifyCancelled() {
                selectTab(1);
            }


            @Override
            public void onPositionPicked(PrePositionBean pre) {
                // Going to a saved preset needs a running task, isMuted() true and
                // AppConfig.playMode 0. After a 200 ms vibration, the preset id and its x, y and z
                // coordinates are sent with sendPtzControl.
                if (mnPlayControl.getTaskStatus() != MNJni.MNTaskStatusCode.TaskStatus.MNTS_RUNNING.ordinal() || !mnPlayControl.isMuted()) {
                    ToastUtil.showToastPosted(getString(R.string.task_prelive));
                    return;
                }
                if (AppConfig.playMode != 0) {
                    ToastUtil.showToastPosted(getString(R.string.local_video));
                    return;
                }
                VibrateUtils.vibrate(LivePlayActivity.this, 200);
                ToastUtil.showToastPosted(getString(R.string.goto_preset_point));

                mnPlayControl.sendPtzControl(pre.getPostion_id(), pre.getCoord_x(), pre.getCoord_y(), pre.getCoord_z());

            }

            @Override
            public void onDeleteStarted() {
                // Shows the delete popup at the bottom, anchored on llBottomLay.
                localModifyWindow.showAtLocation(llBottomLay, Gravity.BOTTOM, 0, 0);
            }

            @Override
            public void onStateReset() {
                localModifyWindow.dismiss();
            }
        });
        // Raw list of server ids for the current delete. Every delete click shares it, and it is
        // cleared before each confirmation dialog.
        ArrayList deleteIds = new ArrayList<>();
        localModifyWindow.setListener(new DeleteMenuPopup.DeleteMenuListener() {
            @Override
            public void onDeleteClick() {
                // Nothing happens when no preset is selected. After confirmation, the popup closes
                // and each selected preset is cleared on the device with updateTaskUrl(id, "0")
                // and its server id collected. One delete request is then sent, and its result
                // goes to delPrePositionSuc or delPrePositionFailed.
                ArrayList<PrePositionBean> cps = ztpControlView.getSelectPoint();
                if (cps.size() == 0) {
                    return;
                }
                // 每次点击删除之前先初始化 deleteIds
                deleteIds.clear();

                new RuleDialog(LivePlayActivity.this).create().setCancelable(false)
                        .setTitle(getString(R.string.delete_collection))
                        .setPositiveButton(getString(R.string.label_ok), view -> {

                            localModifyWindow.dismiss();
                            if (zProgressHUD != null) zProgressHUD.show();
                            for (PrePositionBean cp : cps) {
                                mnPlayControl.updateTaskUrl(cp.getPostion_id(), "0");
                                deleteIds.add(cp.getId());
                            }

                            shakingDelHelper.delPrePositions(deleteIds);

                        })
                        .setNegativeButton(getString(R.string.label_cancel), null)
                        .show();
            }

            @Override
            public void onDismissed() {
                // Closing the popup also cancels the selection in the location view.
                ztpControlView.cancelSeletState();
            }
        });
        // The stream popup reports its code to setStreamType.
        streamSwitchPopWindow.setOnStreamCodeChangedListener(code -> setStreamType(code));
        // Alarm item clicks are handled by AlarmItemClickListener, which receives this activity.
        tabAlarmControlView.setOnClickAlarmItemListener(new AlarmItemClickListener(this));
    }

    /**
     * With five tabs or fewer, the fixed row is used and nothing else is set up. With more, the
     * scrolling list is built and the first item's type chooses the first panel: types 1 and 2
     * give mode 1, 3 gives 8, 4 gives 9, 5 gives 7 and 6 gives 3. When the first item is type 7,
     * which opens playback rather than a panel, the second item is marked selected and mapped the
     * same way.
     */
    private void initLiveTabListTools() {
        int num = LiveTabRepository.getInstance().countTabs(mDevice);
        if (num <= 5) {//正常模式 走原来的逻辑
            tabNormal.setVisibility(View.VISIBLE);
        } else {
            tabNormal.setVisibility(View.GONE);
            liveTablist = LiveTabRepository.getInstance().getTabData(mDevice);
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
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Moves the indicator in proportion to the scroll. Example: range 1000, extent
                    // 600 and offset 200 give a factor of 0.5. With a 100 px indicator bar and a
                    // 40 px slider, the slider sits at x 30.
                    final int extent = recyclerView.computeHorizontalScrollExtent();
                    final int range = recyclerView.computeHorizontalScrollRange();
                    final int offset = recyclerView.computeHorizontalScrollOffset();
                    Logger.info(TAG, "extent => " + extent + " , range => " + range + " , offset => " + offset);
                    // When everything fits, extent equals range and the indicator is hidden, so
                    // the division below never sees a zero denominator.
                    if (extent == range) {
                        indicatorBg.setVisibility(View.GONE);
                    } else {
                        indicatorBg.setVisibility(View.VISIBLE);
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
                    // A type-8 item, the one that opens this popup in onTabItemClick, is appended
                    // at the end of the returned list. The first selected item becomes the chosen
                    // position, the shared list is replaced in place, and the order is saved per
                    // device.
                    data.add(new LiveTabData(8, false));
                    adapter.setList(data);
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).isSelected()) {
                            LivePlayActivity.this.adapter.setChoosePos(i);
                            break;
                        }
                    }
                    LivePlayActivity.this.liveTablist.clear();
                    LivePlayActivity.this.liveTablist.addAll(data);
                    LiveTabRepository.getInstance().saveSortCache(mDevice, data);
                    LiveTabRepository.getInstance().isDefaultSort(mDevice);
                }

                @Override
                public void onDevFilterDismiss() {

                }
            });
            // Item clicks are routed to onTabItemClick.
            adapter.setOnItemClickListener((adapter, view, position) -> onTabItemClick(adapter, view, position));
        }

    }

    /**
     * The flow total is visible only for 4G devices. The share icon and its tag depend on whether
     * the device was shared from others.
     */
    private void initNavBarLay() {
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
            // The landscape layout is chosen only when the screen is wider than tall and no
            // orientation has been requested (-1, SCREEN_ORIENTATION_UNSPECIFIED); otherwise
            // portrait is used.
            mnPlayControl.updateOrientation();
            setLandscapeView();
        } else {
            mnPlayControl.updateOrientation();
            setPortraitView();
        }


        try {
            // Sets audio up for talking: in-call mode, speakerphone on, and voice-call volume
            // raised to its maximum. Failures are only logged.
            audio = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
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
        // Resets the static flow baseline, so the first report counts all flow of this visit.
        PointVideoHelper.streamRateA = 0.0;

        // Sets the first icon from the signal cache. An offline device shows the dropped icon; an
        // online one uses the cached values only when the cached reply succeeded and has params.
        WifiSignBean wifiSignBean = WifiSignalCache.getInstance().getSignalInfo(mDevice.getSn(), true);
        try {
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
            // The first signal and battery refresh comes after 1 s; the timer then repeats the
            // signal refresh every 20 s.
            myHandler.sendEmptyMessageDelayed(GET_SIGNAL_CODE, 1000);
            startWifiTimerTask();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppConfig.orientationSkipCount = 0;
        // A reading within 10 degrees of 90 or 270 unlocks the requested orientation so the sensor
        // can turn the screen. AppConfig.skipNextOrientation swallows one such reading. Readings
        // near 0 and 180 do nothing, so a forced portrait stays until the phone is turned
        // sideways.
        mOrientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (rotation == ORIENTATION_UNKNOWN) {
                    return;
                }
                if (rotation > 350 || rotation < 10) {
                    // 正向（正竖直方向）
                } else if (rotation > 80 && rotation < 100) {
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
        // On devices that cannot detect orientation, the listener stays disabled.
        if (mOrientationListener.canDetectOrientation()) {
            mOrientationListener.enable();
        } else {
            mOrientationListener.disable();
        }

        // 如果该设备能云台转动，则显示"摇一摇"
        if (DeviceAbilityChecker.canControlDirection(mDevice)) {
            tvTabPtz.setText(getString(R.string.shak_ptz));
        } else {
            tvTabPtz.setText(getString(R.string.text_btn_live_play));
        }
        // The voice settings view gets the device now even though no tab shows it; voiceSetDev
        // displays it later.
        tab_deviceVoice_view.setDeviceInfo(mDevice);
    }

    private void initWifiLow() {
        // Acts only on the first network change after the app was stopped, and clears that flag.
        // Low-power devices without 4G enter transition and reselect channel 0; all other devices
        // leave transition.
        NetworkStateHolder.instance.getLiveData().observe(this, new CustomizeBgsObserver<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Logger.info(CommandTemplates.authKeyTag, "startLinkToDevice collect:::::onChanged onChanged:" + aBoolean);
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
     * Set result: the capture file is released and the position fetched again; code 2000 also
     * shows the turned-on toast.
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
     * Cancel result: the capture file is released and the position fetched again, with no toast.
     */
    private void refreshGarrisonPos(BaseKotlinBean baseKotlinBean) {
        mScreenCapture = null;
        isGetCurrentGarrisonPosFinished = false;
        mGarrisonPosModel.getGarrisonPos(this, mDevice.getId());
    }

    /**
     * Only 0 and 1 are applied; any other code leaves both the stream and the tag unchanged.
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

    /**
     * Maps the tapped item the same way as initLiveTabListTools and marks it chosen. Type 7 goes
     * through onClick for the playback tab, including its throttle and recording checks, and type
     * 8 opens the order popup.
     */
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
     * Shows an explanation dialog before the system prompt; only its positive button requests the
     * permissions.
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
     * Runs 5 s after a wake callback. While no video is established, it counts the attempt and
     * asks whether the device is online. A reply of state 0 or 2, or a failure, sends another
     * wake, so the cycle repeats until the device is online or the callbacks see WakeTip equal to
     * 10.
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
        // Updates the garrison view only once the garrison fetch has finished and mCurPresetPoint
        // is known, so whichever of the two arrives second applies it. State 0 means the position
        // was cancelled, and the data is cleared. Any exception is rethrown as a RuntimeException.
        try {
            Logger.info(TAG, "setCurrentGarrisonUI() isGetCurrentGarrisonPosFinished = " + isGetCurrentGarrisonPosFinished + " , mCurPresetPoint " + new Gson().toJson(mCurPresetPoint));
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
            throw new RuntimeException(e);
        }
    }

    /**
     * Re-arms message 9000 five minutes ahead, removing any pending copy first.
     */
    private void setDestoryTaskLooper() {
        Logger.info("setDestoryTaskLooper", "setDestoryTaskLooper");
        myHandler.removeMessages(9000);
        myHandler.sendEmptyMessageDelayed(9000, 300000);// 5分钟后发送9000消息
    }

    /**
     * Shows the percentage on the battery view and as text, and makes the battery area visible.
     */
    private void setPowerSignal(DeviceBatteryBean.BatteryBean battery) {

        int pos = battery.getPercent();
        boolean isCharge = battery.isCharging();
        Logger.info(TAG, "setPowerSignal(" + isCharge + " + " + pos + ")");
        this.batteryView.setPower(pos, isCharge);
        llElectricityLay.setVisibility(View.VISIBLE);
        this.tvElectricity.setText(pos + "%");
    }

    /**
     * Posts to the UI thread, so SDK callbacks can call it from any thread.
     */
    private void setDevSingle(int isLink, int linkMode, int wifiSignalValue) {
        runOnUiThread(() -> updateSignalIcon(isLink, linkMode, wifiSignalValue));
    }

    /**
     * Same steps as onDoorWakeSuccess, for the wake-failure callback.
     */
    private void onDoorWakeFailed2() {
        if (!isVideoEts) {
            WakeTip++;
            Logger.info("WakeTip", "onDoorWakeFailed 5秒又到了" + isVideoEts);
            if (devIsOnlineHelper != null) {
                devIsOnlineHelper.getOnlineState(mDevice.getSn());
            }
        }

    }

    /**
     * Shows the voice settings view in place of the current panel; the talk controls call it. It
     * hides every other panel and returns the tab named by mTabTip to its normal look, but leaves
     * mTabTip unchanged. It does nothing when the view is already visible.
     */
    private void voiceSetDev() {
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
        tabLightView.cancelAlertRefresh();
        // Only the tab recorded in mTabTip is reset; a value outside 1 to 10 resets none.
        switch (mTabTip) {
            case 1: // PTZ 指
                if (DeviceAbilityChecker.canControlDirection(mDevice)) {
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ptz, 0, 0);
                } else {
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_live, 0, 0);
                }
                tvTabPtz.setTextColor(ContextCompat.getColor(this,R.color.style_gray_2_text_color));
                break;
            case 2: //  定位
                tvTabLocation.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_position, 0, 0);
                tvTabLocation.setTextColor(ContextCompat.getColor(this,R.color.style_gray_2_text_color));
                break;
            case 3: //  消息
                tvTabLiveNews.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_news, 0, 0);
                tvTabLiveNews.setTextColor(ContextCompat.getColor(this,R.color.style_gray_2_text_color));
                break;
            case 4: //  回放
                tvTabLiveCallback.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_playback, 0, 0);
                tvTabLiveCallback.setTextColor(ContextCompat.getColor(this,R.color.style_gray_2_text_color));
                break;
            case 5:// 云掌上
                tvTabLiveSmart.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_enjoy, 0, 0);
                tvTabLiveSmart.setTextColor(ContextCompat.getColor(this,R.color.style_gray_2_text_color));
                break;
            case 6:// 巡航
                tvTabCruise.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_cruise, 0, 0);
                tvTabCruise.setTextColor(ContextCompat.getColor(this,R.color.style_gray_2_text_color));
                break;
            case 7:// 时光录影
                tvTabTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_time, 0, 0);
                tvTabTime.setTextColor(ContextCompat.getColor(this,R.color.style_gray_2_text_color));
                break;
            case 8:// 夜灯
                tvTabLight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_light, 0, 0);
                tvTabLight.setTextColor(ContextCompat.getColor(this,R.color.style_gray_2_text_color));
                break;
            case 9: // 套餐
                tvTabTuration.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_duration, 0, 0);
                tvTabTuration.setTextColor(ContextCompat.getColor(this,R.color.style_gray_2_text_color));
                break;
            case 10: // AI
                tvTabAi.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ai, 0, 0);
                tvTabAi.setTextColor(ContextCompat.getColor(this,R.color.style_gray_2_text_color));
                break;

            default:

        }

    }

    /**
     * 跳转到应用信息界面进行权限设置
     */
    private void gotoAppInfoSettings(View view) {
        Logger.i(TAG, "\u53bb\u6b64\u5e94\u7528\u7684\u5e94\u7528\u4fe1\u606f\u754c\u9762");

        // Marked complete before leaving, so onPause and onResume behave normally when the user
        // returns.
        isPermissionRequestComplete = true;
        PermissionUtils.openAppSettings(LivePlayActivity.this);
    }

    private void markPermissionRequestComplete(View view) {

        // Ignore button: the request counts as complete, so onPause and onResume work normally
        // again.
        isPermissionRequestComplete = true;
    }

    /**
     * EventBus handler on the main thread: any non-null graphics mode change reloads the light
     * view's configuration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GraphicsModeChanged(GraphicsModeBean bean) {
        if (bean != null) {
            if (tabLightView != null) {
                tabLightView.getGraphicsModeConfig();
            }
        }
    }

    @Override
    public void OnCallOut(String sn) {
        // The live task is refreshed only when the device link is neither linked nor linking and
        // isCurrentResume is true; an existing or pending link is left alone.
        AppStatusManager.callOutPending = false;
        // 获取设备连接状态 是否是登录中 以及是登陆完成 不需要重连
        if (MNJni.GetDeviceLinkStatus(mDevice.getSn()) != MNJni.MNDeviceLinkStatusCode.LinkStatus.MNP2P_SESSION_STATUS_LINKED.ordinal()
                && MNJni.GetDeviceLinkStatus(mDevice.getSn()) != MNJni.MNDeviceLinkStatusCode.LinkStatus.MNP2P_SESSION_STATUS_LINKING.ordinal()) {

            Logger.write(CommandTemplates.lowModeTag, "", "OnCallOut\u6765\u5230\u76f4\u64ad----\u8fdb\u884c\u9500\u6bc1\u4efb\u52a1\uff0c\u9500\u6bc1\u94fe\u63a5\uff0c\u8fdb\u884c\u94fe\u63a5\uff0c\u548c\u5f00\u542f\u4efb\u52a1....");
            if (mnPlayControl != null && isCurrentResume) {
                mnPlayControl.refreshLive();
            }
        } else {
            Logger.write(CommandTemplates.lowModeTag, "", "OnCallOut\u6765\u5230\u76f4\u64ad----\u4f46\u662f\u72b6\u6001 \u662f MNP2P_SESSION_STATUS_LINKED  MNP2P_SESSION_STATUS_LINKING");
        }

    }

    @Override
    public void OnDevOnline(String sn, int i) {

        // Acts only the first time, because isVideoEts then stays true. If the first argument
        // contains "online", the signal refresh (1300) runs 1 s later.
        Logger.i("WakeTip", "sdk \u56de\u8c03\u5524\u9192" + sn);
        if (!isVideoEts) {
            isVideoEts = true;

            if (sn != null) {

                try {
                    if (sn.contains("online")) {
                        if (myHandler != null) {

                            myHandler.sendEmptyMessageDelayed(GET_SIGNAL_CODE, 1000);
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
                // Messages for other serials are dropped; with no device set, every message is
                // processed.
                if (!string.equals(mDevice.getSn())) {
                    return;
                }
            }

            // Dispatches on the top-level id. 20000 carries a params array, and each entry goes to
            // refreshUi with its own id. 3333 sets the sound mode, 1001 carries battery data, 301
            // confirms a setting and 617 goes straight to refreshUi. Other ids are ignored.
            final JSONObject json = new JSONObject(stringWState);

            int result = json.getInt("id");

            if (result == 20000) {
                JSONArray jsonArray = json.getJSONArray("params"); //获取到params里的所有

                for (int j = 0; j < jsonArray.length(); j++) {
                    String paramsJson = jsonArray.getString(j);

                    JSONObject propertiesreportjs = new JSONObject(paramsJson);

                    refreshUi(propertiesreportjs.getInt("id"), propertiesreportjs);

                }
            } else if (result == 3333) { // 设置声音模式

                // The sound mode is applied on the handler's looper. Modes 0, 1, 2 and 4 pass
                // through and any other value becomes 3, so Mode 7 gives setSoundOn(3, false).
                myHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Logger.i("stringWState", "3333 \u58f0\u5149\u6a21\u5f0f" + json.toString());

                            String paString = json.getString("params");
                            JSONObject jsonObject = new JSONObject(paString);

                            String tabString = jsonObject.getString("table");
                            JSONObject tableObject = new JSONObject(tabString);

                            int soundOpen = tableObject.getInt("Mode");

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
                            // Only replies with result true are used, and a reply missing any
                            // level of the state is ignored. The first battery entry updates the
                            // view and the text, and is copied into a DeviceBatteryBean for the
                            // cache.
                            if (json.getBoolean("result")) {
                                Gson gson = new Gson();
                                DevBatteryPowerBean battery = gson.fromJson(stringWState, DevBatteryPowerBean.class);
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
                                tvElectricity.setText(power+"%");

                                DeviceBatteryBean.BatteryBean flyBattery = new DeviceBatteryBean.BatteryBean();
                                flyBattery.setPercent(power);
                                flyBattery.setCharging(batteryBean.isCharging());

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
                // 617 reaches refreshUi with the whole message, whose params hold the definition
                // flag.
                refreshUi(result, json);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnGlobalDevSignalInfo(String sn, WifiSignBean info) {
        // Acts only on successful replies for this device's serial that carry params; such a reply
        // also marks the device online.
        if (info != null) {
            if (mDevice != null) {
                if (sn.equals(mDevice.getSn())) {
                    if (info != null && info.isResult()) {
                        if (info.getParams() == null) {
                            return;
                        }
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
        // Any login status value restarts live play while isCurrentResume is true; the status
        // argument is not examined.
        if (mDevice != null) {
            Logger.write(CommandTemplates.lowModeTag, "", "OnIDMServerLoginStatus... \u76f4\u64ad\u9875\u9762\u4e2d\uff0capp idm\u4e0a\u7ebf\u4e86");
            if (mnPlayControl != null && isCurrentResume) {
                gotoLive(mDevice, 0);
            }
        }
    }

    /**
     * Cancels both the timer and the task and nulls them, so startWifiTimerTask builds new ones.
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
        // Same pattern for the one-shot audio timer.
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
        // Delete failed: the progress dialog closes and a network toast is shown.
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
        }
        ToastUtil.showToastPosted(this.getString(R.string.net_noperfect));
    }

    @Override
    public void delPrePositionSuc(PrePositionDelBean response) {
        // Delete succeeded: the preset list is reloaded, which refreshes the location view and the
        // free slots.
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
        }
        if (shakingDelHelper != null) {
            shakingListHelper.getPrePositions(mDevice.getId());
        }
    }

    @Override
    public void getApHostpotNameInfo(ApHostpotNameBean response) {
        // Only a code 2000 reply with a general config is used. conf_value is parsed with
        // Integer.valueOf, so it has to be a decimal integer string, and only a positive value
        // replaces AppConfig.apHotspotNameConfig.
        if (response != null) {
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
        // Battery is requested only for battery devices; the reply goes to batteryObserver.
        if (mDevice != null && DeviceAbilityChecker.isBatteryDevice(mDevice)) {
            AlertConfigApi.getBatteryState(this, mDevice.getSn(), batteryObserver);
        }
    }

    //刷新设备信号
    public void getDevSignalInfo() {
        // The returned bean is discarded here. The icon changes only through OnGlobalDevSignalInfo
        // or initOtherBase.
        if (mDevice != null) {
            WifiSignalCache.getInstance().getSignalInfo(mDevice.getSn(), true);
        }

    }

    public void getGarrisonInfo() {
        // Skipped for devices without station support. Otherwise the finished flag stays false
        // until handleGarrisonPos runs.
        if (!DeviceAbilityChecker.isStationSupported(mDevice)) {
            return;
        }
        isGetCurrentGarrisonPosFinished = false;
        mGarrisonPosModel.getGarrisonPos(this, mDevice.getId());
    }

    @Override
    public void getPrePositionFailed(String mwsg) {
        try {
            // A failed fetch clears the location view's list; perPosTion and userPostion keep
            // their earlier values.
            ztpControlView.setPrePositions(null);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getPrePositionSuc(PrePositionGetBean response) {
        // During a collection the progress dialog stays up, because the capture continues below.
        if (!isCollection) { // 不是进入全屏状态时候才去掉 加载框
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
        }

        perPosTion = response;
        ztpControlView.setPrePositions(response.getList());

        userPostion.clear();
        // Slots 0 to 5 are checked. Ids missing from the list become free slots in userPostion,
        // and the highest id present raises maxPositionId, which never decreases. Example: ids
        // "0", "2" and "3" give free slots ["1", "4", "5"] and maxPositionId 3.
        for (int i = 0; i < 6; i++) {
            boolean isHave = false;
            for (PrePositionBean presetPositionBean : response.getList()) {
                if (presetPositionBean.getPostion_id().equals(String.valueOf(i))) {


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

        // A collection waiting for this list now starts the capture; a false return ends the
        // collection.
        if (isCollection) {
            Logger.i(TAG, " == getPrePositionSuc == + isCollection " + isCollection);
            if (!mnPlayControl.toggleFullscreen(true)) {
                isCollection = false;
            }
        }


    }

    /**
     * Builds the video-in options for channel 0 from the given day/night value and the mirror and
     * flip flags.
     */
    public SetVideoInOptBean getVideoInOptionsConfig(int dayNightColor, boolean isM, boolean isF) {

        SetVideoInOptBean setVideoInOpt = new SetVideoInOptBean();
        setVideoInOpt.setChannel(0);
        setVideoInOpt.setDayNightColor(dayNightColor);
        setVideoInOpt.setMirror(isM);
        setVideoInOpt.setFlip(isF);
        return setVideoInOpt;
    }

    /**
     * Both storage callbacks open the same settings screen with request code 2022.
     */
    @Override
    public void gotoBuyDurationStrag(@Nullable DevicesBean deivce) {
        Intent intent = new Intent(LivePlayActivity.this, TorraRexStrageSettingActivity.class);
        intent.putExtra("device", deivce);
        startActivityForResult(intent, 2022);
    }

    @Override
    public void gotoDurationStrageSetting(@Nullable DevicesBean deivce) {
        Intent intent = new Intent(LivePlayActivity.this, TorraRexStrageSettingActivity.class);
        intent.putExtra("device", deivce);
        startActivityForResult(intent, 2022);
    }

    /**
     * Posts to the UI thread, so the login timer and the login callbacks can call it from other
     * threads.
     */
    public void gotoLive(DevicesBean dev, int type) {
        runOnUiThread(() -> {
            startLiveTask(dev, type);
        });
    }

    /**
     * Stops what must not continue on another screen. Recording is stopped first. If btnPhone is
     * on, takeScreenshot is called; otherwise the voice is turned off if on and stopVoiceTalk2 is
     * called. Last, the login polling timer is stopped.
     */
    public void gotoOtherActivity() {

        if ("on".equals(btnVideoTape.getTag())) {
            mnPlayControl.stopRecord();
        }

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
        if (event != null && !TextUtils.isEmpty(event.getDeviceId())) {
            if (mDevice != null) {
                Logger.i(TAG, "LogoTypeChangedEvent 2: ");
                // Only the matching device's logo_type is updated; destroyPlayback and onPause
                // read it to decide whether to save a picture.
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
        // Results are matched in this order: 2022, then 1000 with result 200, 4002, 888, 8081, any
        // result code 10, and finally 4001. A 4001 request that returns result code 10 therefore
        // takes the light branch.
        if (2022 == requestCode) {
            tabTurationStorageView.setDeviceInfo(mDevice);
        } else {
            if (requestCode == 1000 && resultCode == 200) {
                // Preset naming finished: the collection is cleared and the list reloaded.
                isCollection = false;

                shakingListHelper.getPrePositions(mDevice.getId());

            } else if (requestCode == RULER_CARD_ACVITIVY_BACK_CODE) {
                // Back from playback: the live flags and click_time are restored, setFourg(false)
                // is called, and the channel matching the stream tag is selected again.
                isCurrentResume = true;
                isFiveArrived = false;
                click_time = System.currentTimeMillis();

                mnPlayControl.setFourg(false);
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
                    // A new remark name replaces both the title and the device name, and the entry
                    // is removed so it is applied only once.
                    tvTitle.setText(AppConfig.deviceRemarkNames.get(mDevice.getSn()));
                    mDevice.setDev_name(AppConfig.deviceRemarkNames.get(mDevice.getSn()));
                    AppConfig.deviceRemarkNames.remove(mDevice.getSn());
                }

                if (DeviceAbilityChecker.isAiSwitchEnabled(mDevice)) {
                    tabAiDetectionView.onSettingBack();
                }

                // Garrison data is read again from the device (getCurrentGarrison) and the server.
                // Clearing mCurPresetPoint makes setCurrentGarrisonUI wait for both answers.
                if (mDevice != null && DeviceAbilityChecker.isStationSupported(mDevice) && mGarrisonPosModel != null) {
                    Logger.i(TAG, "刷新重新获取驻守信息 - 888");
                    isGetCurrentGarrisonPosFinished = false;
                    mCurPresetPoint = null;
                    mnPlayControl.getCurrentGarrison();
                    mGarrisonPosModel.getGarrisonPos(this, mDevice.getId());
                }
                // The talk mode is read again, since settings may have changed it.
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
                // Light screen result: the "Whitetip" extra, -1 when absent, refreshes the light
                // view; data must be non-null here.
                int whitetip = data.getIntExtra("Whitetip", -1);
                tabLightView.setReptRefresh(whitetip);
            } else if (CROSSING_BACK_CODE == requestCode) {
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

    @Override
    public void onBuyCloudStoragePackage(String goodsId, String goodsType) {

        // goodsId "buy" opens the purchase page. Any other value opens the free package page, with
        // the flag true when the device's h24 record ability is 1.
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
        // Requires isMuted() true; then shows loading and calls startCloudPlay.
        if (!mnPlayControl.isMuted()) {
            ToastUtil.showToastPosted(getString(R.string.task_prelive));
            return;
        }

        if (zProgressHUD != null) {
            zProgressHUD.showLoading();
        }
        mnPlayControl.startCloudPlay();
    }

    /**
     * Shared click handler for the toolbar buttons and the fixed tab row; onTabItemClick also
     * calls it for the playback tab.
     */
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
            return;
        }

        switch (view.getId()) {
            // Talk button: shows the voice settings view, then passes whether btnPhone is off to
            // requestPhoneRecordAudio.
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
                // AppConfig.clickEnabled lets only one navigation start, until onStop sets it true
                // again.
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
                // Only for online devices, and guarded against fast repeated clicks.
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
                // Highlights the current stream before the popup shows; the tag must be "0" or "1"
                // here.
                streamSwitchPopWindow.highlightStream(Integer.valueOf(tag));
                //获取ivSwitchStream 的坐标
                ivSwitchStream.getLocationInWindow(location); // 返回相对于窗口的坐标
                // Centres the popup horizontally over the button and places it just above.
                // Example: a button at x 500 that is 100 px wide, with a 300 px popup, gives fox
                // 400.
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
                // Stopping is always allowed; starting needs isMuted() true.
                if ("on".equals(btnVideoTape.getTag())) {
                    setRecordOpen(false);
                } else {
                    if (!mnPlayControl.isMuted()) {
                        ToastUtil.showToastPosted(getString(R.string.task_prelive));
                        return;
                    }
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
                    // Users who are neither authority 0 nor holders of config authority get
                    // Err_NoRight.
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

                // Leaving for playback: refused while recording, and allowed once through
                // clickEnabled. Storage-card videos are preloaded when storage is enabled and the
                // cached online state is not 2. Live activity stops, and isGotoRulerPlay makes
                // onPause and onResume leave the task alone.
                if ("on".equals(btnVideoTape.getTag())) {
                    ToastUtil.showToastPosted(getString(R.string.tv_recording_please_stop_and_try));
                    return;
                }
                if (!AppConfig.clickEnabled) {
                    return;
                }
                AppConfig.clickEnabled = false;
                if (DeviceAbilityChecker.isStorageEnabled(mDevice) && DeviceCache.getInstance().getOnlineState(mDevice.getSn()) != 2) {
                    //加载存储卡录像数据
                    StorageCardInfoManager.Companion.get().preloadTfStoreVideoInfo(mDevice.getSn(), mDevice.getId(), 0,
                            DeviceAbilityChecker.isCloudEventStorageEnabled(mDevice));
                }
                gotoOtherActivity();
                isGotoRulerPlay = true;

                mnPlayControl.releaseTask();

                if (pointVideoHelper != null) {
                    // Reports the flow since the baseline; if the total has dropped below the
                    // baseline, the whole total is reported. Example: baseline 5.0 and total 8.0
                    // report 3.0, while a total of 2.0 reports 2.0. The baseline then returns to
                    // 0.
                    if (mnPlayControl.getTotalFlow() - PointVideoHelper.streamRateA >= 0) {
                        pointVideoHelper.reportVideo(mDevice.getSn(), click_time, mnPlayControl.getVideoOpenTime(), System.currentTimeMillis(), (mnPlayControl.getTotalFlow() - PointVideoHelper.streamRateA), wifiSignal, signalQuality, link_way, 1, getStream(), mnPlayControl.getNfps());
                    } else {
                        pointVideoHelper.reportVideo(mDevice.getSn(), click_time, mnPlayControl.getVideoOpenTime(), System.currentTimeMillis(), mnPlayControl.getTotalFlow(), wifiSignal, signalQuality, link_way, 1, getStream(), mnPlayControl.getNfps());
                    }
                    mnPlayControl.resetFirstFrameState();
                    PointVideoHelper.streamRateA = 0;
                }

                // No 4G pause happens while on the playback screen, and the live callbacks stay
                // inactive until the screen returns with 4002.
                myHandler.removeMessages(9000);
                isCurrentResume = false;
                Intent intent = new Intent(this, RulerAcrdActivity.class);
                intent.putExtra("device_info", mDevice);
                intent.putExtra("wifiSignal", wifiSignal);
                intent.putExtra("signalQuality", signalQuality);
                intent.putExtra("link_type", link_way);
                // Type 4 devices also get channel 0.
                if (mDevice.getType() == 4) {
                    intent.putExtra("channelId", 0);
                }
                startActivityForResult(intent, RULER_CARD_ACVITIVY_BACK_CODE);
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

    @Override
    public void onClickSetGarrisonPoint() {
        if (!mnPlayControl.isMuted()) {
            ToastUtil.showToastPosted(getString(R.string.task_prelive));
            return;
        }
        // A screenshot is taken first; setPtzPreset refuses to submit unless this file is set.
        mScreenCapture = mnPlayControl.getScreenshotFile();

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
        // With known garrison data the camera moves to its coordinates. Otherwise a try-again
        // toast is shown and the data is fetched again.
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
        // An open stream popup is dismissed before the layout changes.
        if (streamSwitchPopWindow != null && streamSwitchPopWindow.isShowing()) {
            streamSwitchPopWindow.dismiss();
        }

        // The layout follows the current resource configuration, and resetTransform runs for both
        // orientations.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Logger.i(TAG, "windowManager ========onConfigurationChanged 横屏 ============");

            setLandscapeView();
            mnPlayControl.updateOrientation();
        } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Logger.i(TAG, "windowManager ========onConfigurationChanged 竖屏 ============");
            setPortraitView();
            mnPlayControl.updateOrientation();
        }
        if (mnPlayControl != null) {
            mnPlayControl.resetTransform();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playtask);
        // Each registration here has a matching removal in onDestroy.
        IdmLoginListeners.getInstance().addListener(this);
        CallOutListeners.getInstance().addListener(this);
        WifiSignalCache.getInstance().subscribe(this);

        unbinder = ButterKnife.bind(this);
        BaseApplication.getInstance().dataComponent.addActivity(this);
        EventBus.getDefault().register(this);

        // The progress dialog exists before initData runs. The init calls then follow a fixed
        // order: data and live start, base views and audio, nav bar, touch listener, tab list,
        // network observer.
        zProgressHUD = new LoadingDialog(this);                                      // 初始化加载狂
        initData();                                     // 初始化数据
        initOtherBase();                                // 初始化其他控件
        initNavBarLay();                                // 初始化导航栏二次布局
        onViewClicked();                                // 界面点击事件
        initLiveTabListTools();                         // 初始化tab 内容
        initWifiLow();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        try {
            super.onRestoreInstanceState(savedInstanceState);
            // Only when the activity is recreated with saved state: the SDK is initialised again
            // and the login is redone on a new thread.
            if (null != savedInstanceState) {
                // 重新登录
                MNJni.Init();
                new Thread(this::reloginMnSdk).start();

            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @Override
    public void onDialogMoreSet(DialogFragment dialogFragment) {
        // Closes the dialog, stops live activity and opens settings with request code 888, the
        // same code the settings button uses.
        if (null != dialogFragment)
            dialogFragment.dismissAllowingStateLoss();

        gotoOtherActivity();
        Intent intent = new Intent(LivePlayActivity.this, ReactMainSettingsActivity.class);
        intent.putExtra("device_Info", new Gson().toJson(mDevice));
        startActivityForResult(intent, 888);
    }

    /**
     * 唤醒设备成功后回调
     */
    @Override
    public void onDooorWakeSuc() {
        // Schedules the next online check 5 s later, unless WakeTip already equals 10.
        if (null != myHandler) {
            if (WakeTip == 10) return;
            myHandler.postDelayed(this::onDoorWakeSuccess,
                    5 * 1000);
        }
    }

    /**
     * 唤醒设备失败后回调
     */
    @Override
    public void onDoorWakeFailed(String errorMsg) {
        // Same scheduling as the success callback, for a failed wake.
        if (null != myHandler) {
            if (WakeTip == 10) return;
            myHandler.postDelayed(this::onDoorWakeFailed2,
                    5 * 1000);
        }
    }

    @Override
    public void onGetOnLineStateFailed(String errorMsg) {
        // A failed online query sends another wake, unless video is already established.
        if (isVideoEts) return;
        if (null != doorWakeUpHeper) {
            doorWakeUpHeper.wakeUpDevice(mDevice.getSn());
        }
    }

    @Override
    public void onGetOnLineStateSucc(DevIsOnlineBean devIsOnlineBean) {
        if (devIsOnlineBean != null) {
            int state = devIsOnlineBean.getState();
            if (mDevice == null) {
                return;
            }
            Logger.i("WakeTip", "设备sn:“" + mDevice.getSn() + ";;;;onGetOnLineStateSucc state："
                    + "：：" + state);
            // State 1 means online; the first time, the wake counter resets and the signal refresh
            // runs 1 s later. States 0 and 2 set the player idle and wake the device again, unless
            // video is established. Other states are ignored.
            if (state == 1) {
                mDevice.setOnline(1);
                if (!isVideoEts) {
                    isVideoEts = true;
                    WakeTip = 0;
                    if (myHandler != null) {
                        myHandler.sendEmptyMessageDelayed(GET_SIGNAL_CODE, 1000);
                    }
                }
            } else if (state == 0 || state == 2) {
                if (isVideoEts) return;
                if (null != doorWakeUpHeper) {
                    mnPlayControl.onPlaybackIdle();
                    doorWakeUpHeper.wakeUpDevice(mDevice.getSn());
                }
            }
        }
    }

    @Override
    public void onGetTFStateCallBack(TFStateBean bean) {
        // Both storage replies are reduced to a status string; the last argument, 2, is passed as
        // is.
        String tf_status = TfStatusParser.reportTfState(bean, mDevice.getSn(), 2);
        onTfCardInfoBack(tf_status);
    }

    @Override
    public void onGetTFStateConfigCallBack(TFStateConfigBean bean) {
        String tf_status = TfStatusParser.reportTfStateConfig(bean, mDevice.getSn(), 2);
        onTfCardInfoBack(tf_status);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back in landscape only forces portrait; in portrait it leaves through goBack. The volume
        // keys adjust the voice-call stream with UI and sound, and are consumed even when audio is
        // null. Other keys return false without calling super.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // 横屏时返回键先切回竖屏
                if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    goBack();
                }
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (audio != null) {
                    audio.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_RAISE,
                            AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND
                    );
                }
                return true;

            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (audio != null) {
                    audio.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_LOWER,
                            AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND
                    );
                }
                return true;
            default:
                break;
        }

        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.i(TAG, "onPause isGotoRulerPlay : " + isGotoRulerPlay + " , isClickTalk : "
                + isPermissionRequestComplete + " ,isDestory : " + isDestory);
        // Skipped when leaving for playback, while a permission request is pending, during
        // teardown, or after a 4G pause has already reported. Otherwise it saves a picture under
        // the same rules as destroyPlayback, pauses the task and reports.
        if (!isGotoRulerPlay && isPermissionRequestComplete && !isDestory && !isFiveArrived) {
            Logger.i(TAG, "==== onPause ===");
            if (mDevice.getType() != 4
                    && mDevice.getLogo_type() == 0) {
                if (mnPlayControl.getTaskStatus() ==
                        MNJni.MNTaskStatusCode.TaskStatus.MNTS_RUNNING.ordinal()) {
                    mnPlayControl.saveDevicePicture();
                }
            }
            // 暂停任务
            mnPlayControl.pausePlay();

            if (null != mDevice && pointVideoHelper != null) {
                if (mnPlayControl.getTotalFlow() - PointVideoHelper.streamRateA >= 0) {
                    pointVideoHelper.reportVideo(mDevice.getSn(), click_time, mnPlayControl.
                                    getVideoOpenTime(), System.currentTimeMillis(),
                            mnPlayControl.getTotalFlow() - PointVideoHelper.streamRateA, wifiSignal,
                            signalQuality, link_way, 1, getStream(), mnPlayControl.getNfps());
                } else {
                    pointVideoHelper.reportVideo(mDevice.getSn(), click_time, mnPlayControl.
                                    getVideoOpenTime(), System.currentTimeMillis(),
                            mnPlayControl.getTotalFlow(), wifiSignal
                            , signalQuality, link_way, 1, getStream(), mnPlayControl.getNfps());
                }
                Logger.i(TAG,
                        "PointVideoHelper HJZ => " + mnPlayControl.getTotalFlow() + ",,,,," +
                                PointVideoHelper.streamRateA);
                // Unlike the playback path, the baseline becomes the current total, so the next
                // report counts only the flow after this pause.
                PointVideoHelper.streamRateA = mnPlayControl.getTotalFlow();
                mnPlayControl.resetFirstFrameState();
            }
            AppConfig.swipeVerifyCount = 0;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {

            // Only the first result is checked. A denial shows a dialog offering the app settings
            // or ignoring; a grant or an empty result marks the request complete without repeating
            // the action.
            if (grantResults.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                new RuleDialog(this).create()
                        .setCancelable(false)
                        .setTitle(getString(R.string.tv_access_request))
                        .setMessage(PermissionUtils.getPermissionTips(this, permissions))
                        .setMessageGravity(Gravity.CENTER)
                        .setPositiveButton(getString(R.string.go_to_settings),
                                view -> gotoAppInfoSettings(view))
                        .setNegativeButton(getString(R.string.tv_neglect),
                                view -> markPermissionRequestComplete(view))
                        .show();
            } else {
                isPermissionRequestComplete = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != myHandler) {
            // Restarts the 10 s PTZ stop loop.
            myHandler.removeMessages(CMD_PTZ_DELAY_TIME_CODE);
            myHandler.sendEmptyMessage(CMD_PTZ_DELAY_TIME_CODE);
        }

        // An open swipe verification dialog is closed and its counter reset.
        if (mnPlayControl.swipeVerifyDialog != null) {
            mnPlayControl.swipeVerifyDialog.dismiss();
            AppConfig.swipeVerifyCount = 0;
        }

        // Playback resumes only after the first visit, not on return from playback, with no
        // permission request pending and no cloud alarm dialog showing.
        if (!isFristPlay && !isGotoRulerPlay && isPermissionRequestComplete) {
            if (cloudAlarmDlg == null || !cloudAlarmDlg.isShowing()) {
                Logger.i(TAG, "==== onResume ===");
                click_time = System.currentTimeMillis();
                String key = EncryptionPasswordManager.getInstance().getCurrentPassword(mDevice.getSn());
                // An encrypted device without a stored password gets the fixed password string
                // shown here set on the current task.
                if (mDevice.getEncryption() == 1 && TextUtils.isEmpty(key)) {
                    //用户加密视频密码
                    MNJni.SetTaskCryptorPassword(
                            mnPlayControl.getVideoTaskContext(), mDevice.getSn(), "_1");
                }

                mnPlayControl.resetFirstFrameState();

                // Low-power devices without 4G skip one resume when
                // AppConfig.isLowBackToForGroundComing is set, and the flag is cleared.
                if (DeviceAbilityChecker.isLowPowerSupported(mDevice) && !DeviceAbilityChecker.isFourgEnabled(mDevice)) {
                    if (AppConfig.isLowBackToForGroundComing) {
                        Logger.i(TAG, "==== onResume isLowBackToForGroundComing ===");
                        AppConfig.isLowBackToForGroundComing = false;
                    } else {
                        Logger.i(TAG, " ==== onResume mnts_Resume() ==== ");
                        mnPlayControl.resumePlay();
                    }
                } else {
                    Logger.i(TAG, " ==== onResume mnts_Resume() ==== ");
                    mnPlayControl.resumePlay();
                }
            }

        }
        // These flags are cleared on every resume, including the first.
        mnPlayControl.resetTransform();
        isFristPlay = false;
        isGotoRulerPlay = false;
        isFiveArrived = false;

        // 4G devices whose signal model is not 2 get a fresh five-minute pause timer.
        if (DeviceAbilityChecker.isFourgEnabled(mDevice)) {
            int signalModel = mDevice.getSignalModel();
            if (signalModel != 2) {
                setDestoryTaskLooper();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Pending messages and runnables are removed first, so nothing posted runs during
        // teardown.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        if (mOrientationListener != null)
            mOrientationListener.disable();
        if (tabLightView != null) tabLightView.cancelAlertRefresh();
        CommandTemplates.responseCache.remove("keySn");
        DeviceStatusManager.getInstance().start();
        CallOutListeners.getInstance().removeListener(this);
        IdmLoginListeners.getInstance().removeListener(this);

        WifiSignalCache.getInstance().unsubscribe(this);

        EventBus.getDefault().unregister(this);

        EtsTunnelListeners.getInstance().removeListener(this);
        if (DeviceAbilityChecker.isLowPowerSupported(mDevice)) {
            DeviceListeners.getInstance().removeListener(this);
        }
        if (mTimer != null) {
            mTimer.stop();
        }
        if (myHandler != null) {
            myHandler.removeMessages(GET_SIGNAL_CODE);
        }
        if (tabTimeVideoView != null) {
            tabTimeVideoView.release();
        }
        if (pointVideoHelper != null) {
            // The final report is skipped when the 4G pause has already reported; pointVideoHelper
            // is then left as it is.
            if (!isFiveArrived) {
                if (mnPlayControl.getTotalFlow() - PointVideoHelper.streamRateA >= 0) {
                    pointVideoHelper.reportVideo(mDevice.getSn(), click_time,
                            mnPlayControl.getVideoOpenTime(), System.currentTimeMillis(),
                            mnPlayControl.getTotalFlow() - PointVideoHelper.streamRateA,
                            wifiSignal, signalQuality, link_way, 1, getStream(),
                            mnPlayControl.getNfps());
                } else {
                    pointVideoHelper.reportVideo(mDevice.getSn(), click_time, mnPlayControl.getVideoOpenTime(), System.currentTimeMillis(),
                            mnPlayControl.getTotalFlow(), wifiSignal, signalQuality, link_way, 1,
                            getStream(), mnPlayControl.getNfps());
                }
                mnPlayControl.resetFirstFrameState();
                PointVideoHelper.streamRateA = 0;
                pointVideoHelper.clear2();
                pointVideoHelper = null;
            }
        }

        if (storageManager != null) {
            storageManager.release();
            storageManager = null;
        }

        if (modifyStateHelper != null) modifyStateHelper = null;

        if (shakingDelHelper != null) {
            shakingDelHelper = null;
        }
        if (shakingListHelper != null) {
            shakingListHelper = null;
        }
        if (null != zProgressHUD) {
            zProgressHUD.dismissDialog();
            zProgressHUD = null;
        }
        if (null != devIsOnlineHelper) {
            devIsOnlineHelper.clear2();
            devIsOnlineHelper = null;
        }

        if (null != doorWakeUpHeper) {
            doorWakeUpHeper.clear2();
            doorWakeUpHeper = null;
        }
        if (ztpControlView != null) {
            ztpControlView.onDestroy();
        }

        Logger.record(TAG, "", "ANDROID 离开直播页面");

        cancelWifiTimerTask();

        if (myHandler != null) {
            myHandler.removeMessages(9000);
        }
        BaseApplication.getInstance().dataComponent.removeActivity(this);
        Instance = null;
    }

    @Override
    public void onStop() {
        if (myHandler != null) {
            myHandler.removeMessages(CMD_PTZ_DELAY_TIME_CODE);
        }
        if (mnPlayControl != null) {
            mnPlayControl.stopPtzMove();
        }
        // Re-enables the single-shot navigation buttons guarded by AppConfig.clickEnabled.
        AppConfig.clickEnabled = true;
        super.onStop();
        AppConfig.isLivePageShowing = false;
        Logger.i(TAG, "--- onStop ---");
    }

    /**
     * SD卡 信息返回
     */
    @Override
    public void onTfCardInfoBack(String info) {
        // Only "NeedFormat" stores "YES" and shows the format dialog; every other status,
        // including unknown ones, stores "NO".
        if ("NULL".equals(info) || "Reinsert".equals(info)) {
            SpUtils.putDevString("tf_card_waiting_for_formatting", mDevice.getSn(), "NO");
        } else if ("Normal".equals(info) || "AutoFormat".equals(info)) {
            SpUtils.putDevString("tf_card_waiting_for_formatting", mDevice.getSn(), "NO");
        } else if ("NeedFormat".equals(info)) {
            SpUtils.putDevString("tf_card_waiting_for_formatting", mDevice.getSn(), "YES");
            formatTfCard();
        } else {
            SpUtils.putDevString("tf_card_waiting_for_formatting", mDevice.getSn(), "NO");
        }

    }

    /**
     * 定时录像立即开始录制
     */
    @Override
    public void onTimeVideoStartRecord() {
        Logger.i(TAG, "立即开始录制时光视频。。。。");
        // Does nothing when isMuted() is false. Otherwise the next screenshot is flagged for the
        // timed-recording view and the capture starts with play disabled.
        if (!mnPlayControl.isMuted()) {
            return;
        }

        isTimeVidoCapture = true;
        mnPlayControl.setPlayEnabled(false);
        mnPlayControl.toggleFullscreen(false);
    }

    /**
     * 界面touch 事件
     */
    @OnTouch({R.id.tv_hold_and_talk, R.id.btnCot})
    public boolean onTouchView(View view, MotionEvent event) {
        // Touch down opens the voice settings view and calls setRecordAudio(true); touch up calls
        // setRecordAudio(false). Returning true consumes the touch, and when isMuted() is false it
        // returns false without a toast.
        if (view.getId() == R.id.tv_hold_and_talk) {
            if (!mnPlayControl.isMuted()) {
                return false;
            }

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Logger.i(TAG, "== ACTION_DOWN ==");
                voiceSetDev();
                setRecordAudio(true);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                Logger.i(TAG, "== ACTION_UP ==");
                setRecordAudio(false);
                ClickTracker.trackTalkClick(this);
            }

        } else if (view.getId() == R.id.btnCot) {
            // Pressed image on touch down; capture and normal image on touch up.
            if (!mnPlayControl.isMuted()) {
                ToastUtil.showToastPosted(getString(R.string.task_prelive));
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                btnCot.setImageResource(R.mipmap.live_list_btn_screenshot_pre);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                requestScreenshotPremission();
                btnCot.setImageResource(R.mipmap.live_list_btn_screenshot);
                ClickTracker.trackScreenshotClick(this);
            }

        }
        return true;
    }

    /**
     * Installs the touch listener that re-arms the 4G pause timer.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void onViewClicked() {
        llTouchLayout.setOnTouchListener(this::onLiveTouchResetTimer);
    }

    /**
     * Posts to the UI thread. Only id 0x269 (617) is handled: definition true shows the light tab,
     * and devices without the new protocol also reload the light view. A missing or false flag
     * changes nothing, and parse errors are swallowed.
     */
    public void refreshUi(int cmd, JSONObject response) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    switch (cmd) {
                        case 0x269: {

                            Logger.i(TAG, "警戒模式617：" + String.valueOf(response));
                            String params = response.getString("params");
                            JSONObject object = new JSONObject(params);

                            try {
                                //控制灯光栏目是否显示
                                if (object.getBoolean("definition")) {
                                    tvTabLight.setVisibility(View.VISIBLE);
                                    if (!DeviceAbilityChecker.isNewProtocolSupported(mDevice)) {
                                        tabLightView.setDeviceInfo(mDevice);
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }

            }
        });
    }

    /**
     * Without RECORD_AUDIO the request is marked incomplete, and the prompt appears only when
     * irecord is true. With the permission, true calls startPlayback and false calls
     * takeScreenshot.
     */
    public void requestPhoneRecordAudio(boolean irecord) {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            isPermissionRequestComplete = false;
            if (irecord) {
                requestPremissions(
                        3001, Manifest.permission.RECORD_AUDIO);
            }
        } else {
            isPermissionRequestComplete = true;
            if (irecord) {
                mnPlayControl.startPlayback();
            } else {
                mnPlayControl.takeScreenshot();
            }
        }
    }

    /**
     * Without storage permission the prompt appears and the request is marked incomplete. With it,
     * any pending collection is cleared and a capture starts with play enabled; the file arrives
     * in onScreenshotSaved.
     */
    public void requestScreenshotPremission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            isPermissionRequestComplete = false;
            requestPremissions(3000, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            isPermissionRequestComplete = true;
            isCollection = false;
            mnPlayControl.setPlayEnabled(true);
            mnPlayControl.toggleFullscreen(false);
        }
    }

    /**
     * Switches the bottom panel and the tab highlight, and each mode from 1 to 10 records itself
     * in mTabTip. Modes 1 to 8 and 10 hide the other panels and reset the other tabs. Modes 4 and
     * 5 only highlight their tab, mode 3 loads cloud alarms once, and mode 9 may leave the screen.
     * A value outside 1 to 10 only hides tabLiveView.
     */
    public void selectTab(int mode) {
        tabLiveView.setVisibility(View.GONE);
        switch (mode) {
            case 1:
                mTabTip = 1;
                if (DeviceAbilityChecker.canControlDirection(mDevice)) {//如果设备支持就显示设备
                    ztpControlView.setVisibility(View.VISIBLE);
                    tabLiveView.setVisibility(View.GONE);
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ptz_pre, 0, 0);
                } else {
                    tabLiveView.setVisibility(View.VISIBLE);
                    ztpControlView.setVisibility(View.GONE);
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_live_pre, 0, 0);
                }

                tabAlarmControlView.setVisibility(View.GONE);
                tabCurseView.setVisibility(View.GONE);
                tabTimeVideoView.setVisibility(View.GONE);
                tabTurationStorageView.setVisibility(View.GONE);
                tab_deviceVoice_view.setVisibility(View.GONE);
                tabAiDetectionView.setVisibility(View.GONE);

                tvTabPtz.setTextColor(ContextCompat.getColor(this, R.color.style_blue_2_color));

                tvTabLocation.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_position, 0, 0);
                tvTabLocation.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveNews.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_news, 0, 0);
                tvTabLiveNews.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));

                tvTabTuration.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_duration, 0, 0);
                tvTabTuration.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));

                tvTabLiveCallback.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_playback, 0, 0);
                tvTabLiveCallback.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveSmart.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_enjoy, 0, 0);
                tvTabLiveSmart.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabCruise.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_cruise, 0, 0);
                tvTabCruise.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_time, 0, 0);
                tvTabTime.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));

                tvTabLight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_light, 0, 0);
                tvTabLight.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));

                tvTabAi.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ai, 0, 0);
                tvTabAi.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));

                tabLightView.setVisibility(View.GONE);
                tabLightView.cancelAlertRefresh();
                break;
            case 2:
                mTabTip = 2;
                ztpControlView.setVisibility(View.VISIBLE);
                ztpControlView.hidePtzControl();
                ztpControlView.showLocationView();
                tabAlarmControlView.setVisibility(View.GONE);
                tabCurseView.setVisibility(View.GONE);
                tabTimeVideoView.setVisibility(View.GONE);
                tabTurationStorageView.setVisibility(View.GONE);
                tab_deviceVoice_view.setVisibility(View.GONE);
                tabAiDetectionView.setVisibility(View.GONE);
                tvTabPtz.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));

                tvTabLocation.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_position_pre, 0, 0);
                tvTabLocation.setTextColor(ContextCompat.getColor(this, R.color.style_blue_2_color));
                tvTabLiveNews.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_news, 0, 0);
                tvTabLiveNews.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));

                tvTabTuration.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_duration, 0, 0);
                tvTabTuration.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));

                tvTabLiveCallback.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_playback, 0, 0);
                tvTabLiveCallback.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveSmart.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_enjoy, 0, 0);
                tvTabLiveSmart.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabCruise.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_cruise, 0, 0);
                tvTabCruise.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_time, 0, 0);
                tvTabTime.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));

                tvTabLight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_light, 0, 0);
                tvTabLight.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));

                tvTabAi.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ai, 0, 0);
                tvTabAi.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));

                tabLightView.setVisibility(View.GONE);
                tabLightView.cancelAlertRefresh();
                break;
            case 3:
                mTabTip = 3;
                ztpControlView.setVisibility(View.GONE);
                tabCurseView.setVisibility(View.GONE);

                tabAlarmControlView.setVisibility(View.VISIBLE);
                tabTimeVideoView.setVisibility(View.GONE);
                tabTurationStorageView.setVisibility(View.GONE);
                tab_deviceVoice_view.setVisibility(View.GONE);
                tabAiDetectionView.setVisibility(View.GONE);
                // Cloud alarms are requested only while the panel has none.
                if (!tabAlarmControlView.hadAlarms()) {
                    tabAlarmControlView.getCloudAlarm();//云报警列表
                }
                if (DeviceAbilityChecker.canControlDirection(mDevice)) {//如果设备支持就显示设备
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ptz, 0, 0);
                } else {
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_live, 0, 0);
                }
                tvTabPtz.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));

                tvTabLocation.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_position, 0, 0);
                tvTabLocation.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveNews.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_news_pre, 0, 0);
                tvTabLiveNews.setTextColor(ContextCompat.getColor(this, R.color.style_blue_2_color));
                tvTabTuration.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_duration, 0, 0);
                tvTabTuration.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveCallback.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_playback, 0, 0);
                tvTabLiveCallback.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveSmart.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_enjoy, 0, 0);
                tvTabLiveSmart.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabCruise.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_cruise, 0, 0);
                tvTabCruise.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_time, 0, 0);
                tvTabTime.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabLight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_light, 0, 0);
                tvTabLight.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));

                tvTabAi.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ai, 0, 0);
                tvTabAi.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tabLightView.setVisibility(View.GONE);
                tabLightView.cancelAlertRefresh();

                break;
            case 4:
                mTabTip = 4;
                ztpControlView.setVisibility(View.GONE);
                tabAlarmControlView.setVisibility(View.GONE);
                tabCurseView.setVisibility(View.GONE);
                tabTimeVideoView.setVisibility(View.GONE);
                tabTurationStorageView.setVisibility(View.GONE);
                tab_deviceVoice_view.setVisibility(View.GONE);
                tabAiDetectionView.setVisibility(View.GONE);
                if (DeviceAbilityChecker.canControlDirection(mDevice)) {//如果设备支持就显示设备
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ptz, 0, 0);
                } else {
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_live, 0, 0);
                }
                tvTabPtz.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));

                tvTabLocation.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_position, 0, 0);
                tvTabLocation.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveNews.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_news, 0, 0);
                tvTabLiveNews.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabTuration.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_duration, 0, 0);
                tvTabTuration.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveCallback.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_playback_pre, 0, 0);
                tvTabLiveCallback.setTextColor(ContextCompat.getColor(this, R.color.style_blue_2_color));
                tvTabLiveSmart.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_enjoy, 0, 0);
                tvTabLiveSmart.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabCruise.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_cruise, 0, 0);
                tvTabCruise.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_time, 0, 0);
                tvTabTime.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));

                tvTabLight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_light, 0, 0);
                tvTabLight.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));

                tvTabAi.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ai, 0, 0);
                tvTabAi.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tabLightView.setVisibility(View.GONE);
                tabLightView.cancelAlertRefresh();
                break;

            case 5:
                mTabTip = 5;
                ztpControlView.setVisibility(View.GONE);

                tabAlarmControlView.setVisibility(View.GONE);
                tabCurseView.setVisibility(View.GONE);
                tabTimeVideoView.setVisibility(View.GONE);
                tabTurationStorageView.setVisibility(View.GONE);
                tab_deviceVoice_view.setVisibility(View.GONE);
                tabAiDetectionView.setVisibility(View.GONE);
                if (DeviceAbilityChecker.canControlDirection(mDevice)) {//如果设备支持就显示设备
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ptz, 0, 0);
                } else {
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_live, 0, 0);
                }
                tvTabPtz.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));

                tvTabLocation.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_position, 0, 0);
                tvTabLocation.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveNews.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_news, 0, 0);
                tvTabLiveNews.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabTuration.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_duration, 0, 0);
                tvTabTuration.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveCallback.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_playback, 0, 0);
                tvTabLiveCallback.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveSmart.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_enjoy_pre, 0, 0);
                tvTabLiveSmart.setTextColor(ContextCompat.getColor(this, R.color.style_blue_2_color));
                tvTabCruise.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_cruise, 0, 0);
                tvTabCruise.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_time, 0, 0);
                tvTabTime.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));

                tvTabLight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_light, 0, 0);
                tvTabLight.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));

                tvTabAi.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ai, 0, 0);
                tvTabAi.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tabLightView.setVisibility(View.GONE);
                tabLightView.cancelAlertRefresh();
                break;
            case 6:
                mTabTip = 6;
                ztpControlView.setVisibility(View.GONE);
                tabAlarmControlView.setVisibility(View.GONE);
                tabCurseView.setVisibility(View.VISIBLE);
                tabTimeVideoView.setVisibility(View.GONE);
                tabTurationStorageView.setVisibility(View.GONE);
                tab_deviceVoice_view.setVisibility(View.GONE);
                tabAiDetectionView.setVisibility(View.GONE);
                if (DeviceAbilityChecker.canControlDirection(mDevice)) {//如果设备支持就显示设备
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ptz, 0, 0);
                } else {
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_live, 0, 0);
                }
                tvTabPtz.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));

                tvTabLocation.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_position, 0, 0);
                tvTabLocation.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveNews.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_news, 0, 0);
                tvTabLiveNews.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabTuration.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_duration, 0, 0);
                tvTabTuration.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveCallback.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_playback, 0, 0);
                tvTabLiveCallback.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveSmart.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_enjoy, 0, 0);
                tvTabLiveSmart.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabCruise.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_cruise_pre, 0, 0);
                tvTabCruise.setTextColor(ContextCompat.getColor(this, R.color.style_blue_2_color));
                tvTabTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_time, 0, 0);
                tvTabTime.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));

                tvTabLight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_light, 0, 0);
                tvTabLight.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));

                tvTabAi.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ai, 0, 0);
                tvTabAi.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tabLightView.setVisibility(View.GONE);
                tabLightView.cancelAlertRefresh();
                break;
            case 7:
                mTabTip = 7;
                ztpControlView.setVisibility(View.GONE);
                tabAlarmControlView.setVisibility(View.GONE);
                tabCurseView.setVisibility(View.GONE);
                tabTimeVideoView.setVisibility(View.VISIBLE);
                tabTurationStorageView.setVisibility(View.GONE);
                tab_deviceVoice_view.setVisibility(View.GONE);
                tabAiDetectionView.setVisibility(View.GONE);
                if (DeviceAbilityChecker.canControlDirection(mDevice)) {//如果设备支持就显示设备
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ptz, 0, 0);
                } else {
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_live, 0, 0);
                }
                tvTabPtz.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabLocation.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_position, 0, 0);
                tvTabLocation.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveNews.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_news, 0, 0);
                tvTabLiveNews.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabTuration.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_duration, 0, 0);
                tvTabTuration.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveCallback.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_playback, 0, 0);
                tvTabLiveCallback.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveSmart.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_enjoy, 0, 0);
                tvTabLiveSmart.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabCruise.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_cruise, 0, 0);
                tvTabCruise.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_time_pre, 0, 0);
                tvTabTime.setTextColor(ContextCompat.getColor(this, R.color.style_blue_2_color));

                tvTabLight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_light, 0, 0);
                tvTabLight.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));

                tvTabAi.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ai, 0, 0);
                tvTabAi.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tabLightView.setVisibility(View.GONE);
                tabLightView.cancelAlertRefresh();
                break;
            case 8:
                mTabTip = 8;
                ztpControlView.setVisibility(View.GONE);
                tabAiDetectionView.setVisibility(View.GONE);
                tabAlarmControlView.setVisibility(View.GONE);
                tabCurseView.setVisibility(View.GONE);
                tabTimeVideoView.setVisibility(View.GONE);
                tabTurationStorageView.setVisibility(View.GONE);
                tab_deviceVoice_view.setVisibility(View.GONE);
                if (DeviceAbilityChecker.canControlDirection(mDevice)) {//如果设备支持就显示设备
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ptz, 0, 0);
                } else {
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_live, 0, 0);
                }
                tvTabPtz.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));

                tvTabLocation.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_position, 0, 0);
                tvTabLocation.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveNews.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_news, 0, 0);
                tvTabLiveNews.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabTuration.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_duration, 0, 0);
                tvTabTuration.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveCallback.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_playback, 0, 0);
                tvTabLiveCallback.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveSmart.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_enjoy, 0, 0);
                tvTabLiveSmart.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabCruise.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_cruise, 0, 0);
                tvTabCruise.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_time, 0, 0);
                tvTabTime.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabLight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_light_pre, 0, 0);
                tvTabLight.setTextColor(ContextCompat.getColor(this, R.color.style_blue_2_color));

                tvTabAi.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ai, 0, 0);
                tvTabAi.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tabLightView.setVisibility(View.VISIBLE);
                tabLightView.scheduleAlertRefresh();
                break;
            case 9: {
                // Mode 9 has two outcomes. A device shared from another account without
                // device-config authority gets the duration storage panel inline, and the method
                // returns. Any other device opens TorraRexStrageSettingActivity instead.
                // mTabTip becomes 9 on both paths, even though only the first shows a panel on
                // this screen.
                mTabTip = 9;

                tabLightView.cancelAlertRefresh();
                // 共享给他人的设备，如果不具备设备配置权限，不允许进入该页面
                if (DeviceAbilityChecker.isSharedFromOthers(mDevice) && !AuthorityFlags.hasDeviceConfigAuth(mDevice.getAuthority())) {
                    tabAiDetectionView.setVisibility(View.GONE);
                    ztpControlView.setVisibility(View.GONE);
                    tabAlarmControlView.setVisibility(View.GONE);
                    tabCurseView.setVisibility(View.GONE);
                    tabTimeVideoView.setVisibility(View.GONE);
                    tab_deviceVoice_view.setVisibility(View.GONE);
                    tabTurationStorageView.setVisibility(View.VISIBLE);
                    tabTurationStorageView.setDeviceInfo(mDevice);
                    tvTabTuration.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_duration_pre, 0, 0);
                    tvTabTuration.setTextColor(ContextCompat.getColor(this, R.color.style_blue_2_color));
                    if (DeviceAbilityChecker.canControlDirection(mDevice)) {//如果设备支持就显示设备
                        tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ptz, 0, 0);
                    } else {
                        tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_live, 0, 0);
                    }
                    tvTabPtz.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                    tvTabLocation.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_position, 0, 0);
                    tvTabLocation.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                    tvTabLiveNews.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_news, 0, 0);
                    tvTabLiveNews.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                    tvTabLiveCallback.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_playback, 0, 0);
                    tvTabLiveCallback.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                    tvTabLiveSmart.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_enjoy, 0, 0);
                    tvTabLiveSmart.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                    tvTabCruise.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_cruise, 0, 0);
                    tvTabCruise.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                    tvTabTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_time, 0, 0);
                    tvTabTime.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));

                    tvTabLight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_light, 0, 0);
                    tvTabLight.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));

                    tvTabAi.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ai, 0, 0);
                    tvTabAi.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                    tabLightView.setVisibility(View.GONE);
                    return;
                }
                // Started without a request code, so onActivityResult is not called for this
                // screen.
                Intent intent = new Intent(this, TorraRexStrageSettingActivity.class);
                intent.putExtra("device", mDevice);
                startActivity(intent);
            }
            break;
            case 10:
                mTabTip = 10;


                tabAiDetectionView.setVisibility(View.VISIBLE);
                // The AI panel gets the device and its navigation listener each time mode 10 is
                // chosen.
                setTabAiDetectionDeviceInfo();
                ztpControlView.setVisibility(View.GONE);
                tabAlarmControlView.setVisibility(View.GONE);
                tabCurseView.setVisibility(View.GONE);
                tabTimeVideoView.setVisibility(View.GONE);
                tabTurationStorageView.setVisibility(View.GONE);
                tab_deviceVoice_view.setVisibility(View.GONE);
                if (DeviceAbilityChecker.canControlDirection(mDevice)) {//如果设备支持就显示设备
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ptz, 0, 0);
                } else {
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_live, 0, 0);
                }
                tvTabPtz.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));

                tvTabLocation.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_position, 0, 0);
                tvTabLocation.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveNews.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_news, 0, 0);
                tvTabLiveNews.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabTuration.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_duration, 0, 0);
                tvTabTuration.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveCallback.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_playback, 0, 0);
                tvTabLiveCallback.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveSmart.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_enjoy, 0, 0);
                tvTabLiveSmart.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabCruise.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_cruise, 0, 0);
                tvTabCruise.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
                tvTabTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_time, 0, 0);
                tvTabTime.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));

                tvTabLight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_light, 0, 0);
                tvTabLight.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));

                tvTabAi.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ai_pre, 0, 0);
                tvTabAi.setTextColor(ContextCompat.getColor(this, R.color.style_blue_2_color));

                tabLightView.setVisibility(View.GONE);
                tabLightView.cancelAlertRefresh();
                break;
        }
    }

    public void setRept(final int rept) {
        // Forwards the value to the light view.
        tabLightView.setReptRefresh(rept);
    }

    public void setAlarmRefesh() {
        if (tabAlarmControlView!=null) {
            tabAlarmControlView.setRfresh();
        }
    }

    /**
     * Sends a configManager.setConfig command with id 301 for VideoInOptions[0].DayNightColor on
     * cachedThreadPool. table is inserted as a raw number, so table 2 gives "table":2. The tunnel
     * reply with id 301 shows the settings toast in OnEtsTunnel.
     */
    public void setDayNightColor(final String sn, final int table) {
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                String command = "{\"id\":301,\"method\":\"configManager.setConfig\",\"params\":{\"channel\":0,\"name\":\"VideoInOptions[0].DayNightColor\",\"table\":"+table+"}}";
                MNJni.RequestWithMsgTunnel(sn, command);
            }
        });
    }

    /**
     * true shows the talk tip and false hides it; visibility changes only when it differs.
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

    /**
     * Landscape: the full-screen window flag is set, the title, bottom area and nav bar are
     * hidden, and an open preset delete popup is closed with its selection cancelled.
     */
    public void setLandscapeView() {
        Logger.log(TAG, "-- onConfigurationChanged 横屏 222 --");
        //设置全屏背景
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        liveTitleRl.setVisibility(View.GONE);
        rlBottomLay.setVisibility(View.GONE);
        if (localModifyWindow != null) {
            ztpControlView.cancelSeletState();
            localModifyWindow.dismiss();
        }
        rlDevNavBarLay.setVisibility(View.GONE);
        mnPlayControl.setLandscapeLayout();
    }

    /**
     * Portrait: the full-screen and no-limits flags are cleared, the bars are shown again, and the
     * flow area returns to full opacity.
     */
    public void setPortraitView() {
        Logger.i(TAG, "-- onConfigurationChanged 竖屏 222 --" + isWState);
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        liveTitleRl.setVisibility(View.VISIBLE);
        rlBottomLay.setVisibility(View.VISIBLE);
        rlDevNavBarLay.setVisibility(View.VISIBLE);

        mnPlayControl.resetLayoutVertical();
        setTabBackGround(true);
    }

    /**
     * Without storage permission, only a true request prompts. With it, true calls isRecording()
     * and false calls stopRecord().
     */
    public void setRecordOpen(boolean isRecord){
        if (ContextCompat.checkSelfPermission(this,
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

    /**
     * Same pattern for talking: true calls onOnlyTalk and false onVoiceStopped, and only a true
     * request prompts for RECORD_AUDIO.
     */
    public void setRecordAudio(boolean isRecord){
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            isPermissionRequestComplete = false;
            if (isRecord)
            requestPremissions(3001,Manifest.permission.RECORD_AUDIO);
        } else {
            isPermissionRequestComplete = true;
            if (isRecord)
            mnPlayControl.onOnlyTalk();
            else
            mnPlayControl.onVoiceStopped();

        }
    }

    /**
     * Doubletalk shows the call button and hides hold-to-talk; otherwise the reverse. The control
     * is told the mode as well.
     */
    public void setDoubletalk(boolean doubletalk){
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
        // Each of the three setting screens stops live activity first and returns with
        // CROSSING_BACK_CODE.
        tabAiDetectionView.setDeviceInfo(mDevice, new Tab_AiDetectionView.OnTrackingBoxListener() {
            @Override
            public void onGotoCrossingAreaSetting() {
                gotoOtherActivity();
                Intent intent = new Intent(LivePlayActivity.this, PersonCrossingAlarmAreaActivity.class);
                intent.putExtra("deviceBean", mDevice);
                startActivityForResult(intent, CROSSING_BACK_CODE);
            }

            @Override
            public void onGotoCrossingLineSetting() {
                gotoOtherActivity();
                Intent intent = new Intent(LivePlayActivity.this, PersonCrossingLineActivity.class);
                intent.putExtra("deviceBean", mDevice);
                startActivityForResult(intent, CROSSING_BACK_CODE);
            }

            @Override
            public void onGotoMsgDynamic() {
                gotoOtherActivity();
                Intent intent = new Intent(LivePlayActivity.this, DevSetAlarmActivity.class);
                intent.putExtra("device", mDevice);
                startActivityForResult(intent, CROSSING_BACK_CODE);
            }
        });
    }

    public void setTabBackGround(boolean isBackGround) {
        // Full opacity when true, 0.35 otherwise.
        if (isBackGround) {
            realFlow.setAlpha(1f);
        } else {
            realFlow.setAlpha(0.35f);
        }
    }

    public void setVoice(int getAverageDecibels) {
        // Chooses the level image: 33 or less gives n2s_p1, 34 gives n2s_p3, and 35 or more gives
        // n2s_p4.
        int d = getAverageDecibels;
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
        // true calls hideControls and false calls stopAudio; the rocker timer calls hideControls
        // again when the voice is still on.
        if (isOpen) {
            mnPlayControl.hideControls();
        } else {
            mnPlayControl.stopAudio();
        }
    }

    public void setVoiceReset() {
        if (tab_deviceVoice_view != null && mDevice != null) {
            tab_deviceVoice_view.setDeviceInfo(mDevice);
        }
    }

    public void shareDue(String sn) {
        try {
            if (mDevice != null) {
                // Applies only to the current device: recording stops, playback pauses, and a
                // non-cancellable dialog is shown whose button closes the screen.
                if (mDevice.getSn().equals(sn)) {
                    if ("on".equals(btnVideoTape.getTag())) {
                        mnPlayControl.stopRecord();
                    }
                    mnPlayControl.pausePlay();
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
        // Runs exitAndStopPlay on cachedThreadPool, the same way goBack runs destroyPlayback.
        cachedThreadPool.execute(() -> {

            exitAndStopPlay();
        });
    }

    public void startWifiTimerTask() {
        try {
            // Any earlier timer is cancelled first, so each call leaves a single signal timer. The
            // task posts to myHandler, so the refresh itself runs on the main thread.
            cancelWifiTimerTask();
            if (m_timeWifi == null) {
                m_timeWifi = new Timer();
            }
            if (m_timeWifiTask == null) {
                m_timeWifiTask = new TimerTask() {
                    private void refreshSignalInfo() {
                        LivePlayActivity.this.getDevSignalInfo();
                    }

                    @Override
                    public void run() {
                        // 回到主线程刷新信号信息
                        LivePlayActivity.this.myHandler.post(() -> refreshSignalInfo());
                    }
                };
            }
            m_timeWifi.schedule(m_timeWifiTask, 8000L, 20000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startYTZTimerTask() {
        try {
            // Cancels any pending run first, then schedules one run 600 ms later that calls
            // hideControls only if btnVoice is still on.
            cancelYTZTimerTask();
            if (m_timeSr == null) {
                m_timeSr = new Timer();
            }
            if (m_timeTasSk == null) {
                m_timeTasSk = new TimerTask() {
                    private void reopenVoice() {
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
            m_timeSr.schedule(m_timeTasSk, 600L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void timeVideoEvent(ServerMessageHolder eventMessage) {
        // Every event refreshes the timed-recording status and flags the next screenshot for it;
        // action type 2 also starts the capture at once.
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

    /**
     * Handler for the page's timed messages. It keeps only a WeakReference to the activity, so a
     * pending message does not keep a finished activity reachable, and it drops the message once
     * the reference is cleared. Exceptions from any branch are printed and swallowed.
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
                if (tempwhat == GET_SIGNAL_CODE) {
                    if (activity != null) {
                        activity.getDevSignalInfo();
                        activity.getBatteryPowerState();
                    }
                    activity.cachedThreadPool.execute(() -> {
                        try {
                            Logger.i(CommandTemplates.authKeyTag, " GetDeviceServerInfo link_way request request");
                            // The link type is read on a pool thread and stored in link_way for
                            // later reports.
                            activity.link_way = MNJni.GetDeviceServerInfo(activity.mDevice.getSn(), new MNJni.MNServerInfo()).P2pType;
                            Logger.i(CommandTemplates.authKeyTag, " GetDeviceServerInfo link_way type :" + activity.link_way);
                            // Only 4G devices with admin or config authority get the alert-mode
                            // query through the message tunnel.
                            if (DeviceAbilityChecker.isFourgEnabled(activity.mDevice) && (activity.mDevice.getAuthority() == 0 || AuthorityFlags.hasDeviceConfigAuth(activity.mDevice.getAuthority()))) {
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
                    // Pauses only 4G devices whose signal model is not 2, and not when the tip
                    // already shows finished or offline. A recording is paused with its tag set
                    // off. An active call is stopped and paused, takeScreenshot is called and its
                    // tag set off. Otherwise the stream is paused and AppConfig.fivePauseCount
                    // incremented.
                    if (activity.mDevice != null) {
                        if (DeviceAbilityChecker.isFourgEnabled(activity.mDevice)) {
                            if (activity.mDevice.getSignalModel() != 2) {
                                Logger.i(CommandTemplates.authKeyTag, " fourPouseMsgWhat come");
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
                                    AppConfig.fivePauseCount++;
                                    activity.mnPlayControl.pauseStream();
                                }
                                // The flow since the baseline is then reported and the baseline
                                // moved to the current total. isFiveArrived is set, which stops
                                // later reports in onPause and onDestroy and stops touches from
                                // re-arming the timer.
                                if (activity.pointVideoHelper != null) {
                                    if (activity.mnPlayControl.getTotalFlow() - PointVideoHelper.streamRateA >= 0) {
                                        activity.pointVideoHelper.reportVideo(activity.mDevice.getSn(), activity.click_time, activity.mnPlayControl.getVideoOpenTime(), System.currentTimeMillis(), activity.mnPlayControl.getTotalFlow() - PointVideoHelper.streamRateA, activity.wifiSignal, activity.signalQuality, activity.link_way, 1, activity.getStream(), activity.mnPlayControl.getNfps());
                                    } else {
                                        activity.pointVideoHelper.reportVideo(activity.mDevice.getSn(), activity.click_time, activity.mnPlayControl.getVideoOpenTime(), System.currentTimeMillis(), activity.mnPlayControl.getTotalFlow(), activity.wifiSignal, activity.signalQuality, activity.link_way, 1, activity.getStream(), activity.mnPlayControl.getNfps());
                                    }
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
                        // Three wake requests: 50 ms after start, then 100 ms and 150 ms after the
                        // previous one. The chain stops if the wake helper is gone.
                        activity.doorWakeUpHeper.wakeUpDevice(activity.mDevice.getSn());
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

                } else if (tempwhat == CMD_PTZ_DELAY_TIME_CODE) {
                    // Stops any PTZ movement and repeats every 10 s until onStop removes the
                    // message.
                    if (activity != null && activity.mnPlayControl != null) {
                        activity.mnPlayControl.stopPtzMove();
                        sendEmptyMessageDelayed(CMD_PTZ_DELAY_TIME_CODE, 10000L);
                    }
                } else if (tempwhat == GET_GARRISON_INFO_SIGIN_CODE) {
                    if (activity != null) {
                        activity.getGarrisonInfo();
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
