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

import listener.EtsTunnelListener;
import listener.DeviceCallback;
import listener.CallOutCallback;
import listener.IdmLoginCallback;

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

/**
 * Live-play screen for the device in mDevice. The many interfaces let the SDK, the helpers and the
 * tab views report back to this one screen.
 */
public class LivePlayActivity extends AppCompatActivity implements PrePositionDelCallback,
        PrePositionGetCallback, DeviceCallbacks.TfStateCallback, TfCardMonitor.TfCardCallback, EtsTunnelListener, DevOnlineStateCallback, DoorWakeCallback, DeviceCallback, LivePopDialogFragment.OnDialogMoreSetListener
        , Tab_TimeVideoView.TimeVideoListener, CallOutCallback, IdmLoginCallback, ApHotspotNameView, WifiSignalCache.WifiSignalListener, Tab_TurationStorageView.OnTurationClickListener , Tab_GarrisonPosView.OnGarrisonListener
{

	String TAG = LivePlayActivity.class.getSimpleName();

	/**
	 * Keep these codes distinct from one another and from the request codes and fourPouseMsgWhat
	 * further down. A shared value would make two results or messages indistinguishable.
	 */
	private static final int CMD_PTZ_DELAY_TIME_CODE = 1100;
	private static final int GET_SIGNAL_CODE = 1300;
	private static final int GET_GARRISON_INFO_SIGIN_CODE = 3002;
	private static final int CROSSING_BACK_CODE = 4001;
	private static final int RULER_CARD_ACVITIVY_BACK_CODE = 4002;
	/**
	 * This is static, so every instance shares it and it outlives this activity. exitAndStopPlay
	 * sets it to true.
	 */
	public static boolean isDestory = false;
	public int WakeTip;

	public RuleDialog shareDueDlg;
	public FirmTaskTimer mTimer;
	DevicesBean mDevice;

	@BindView(R.id.activity_fun_real_player)
	public RelativeLayout activityFunRealPlayer;


	PlayCloudAlarmDlg cloudAlarmDlg;

	public File mScreenCapture =null;
	public static LivePlayActivity Instance;
	private List<String> userPostion = new ArrayList<>();
	private PrePositionGetBean perPosTion = null;
	private int maxPositionId = 0;
	private boolean isGotoRulerPlay = false;
	private boolean isFristPlay = true;
	private boolean isCollection = false;
	private int[] location = new int[2];
	/**
	 * newCachedThreadPool creates threads on demand and reuses idle ones, with no fixed limit on
	 * the thread count.
	 */
	public ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
	private LivePlayHandler myHandler = new LivePlayHandler(this);
	private LiveTabFilterPopup liveTabPopWindow;
	@BindView(R.id.rl_bottom_lay)
	public RelativeLayout rlBottomLay;
	@BindView(R.id.ztp_view)
	public Tab_ZTPView ztpControlView;
	@BindView(R.id.tab_time_video_View)
	public Tab_TimeVideoView tabTimeVideoView;
	@BindView(R.id.tab_AlarmControlView)
	public Tab_AlarmControlView tabAlarmControlView;
	@BindView(R.id.tab_LightControlView)
	public Tab_LightView tabLightView;
	@BindView(R.id.tab_device_voice_view)
	public Tab_DeviceVoice_View tab_deviceVoice_view;
	@BindView(R.id.tab_turation_storage_view)
	public Tab_TurationStorageView tabTurationStorageView;
	@BindView(R.id.tab_ai_detection_view)
	public Tab_AiDetectionView tabAiDetectionView;
	@BindView(R.id.tab_curiseView)
	public Tab_CuriseView tabCurseView;
	@BindView(R.id.btnCot)
	public ImageView btnCot;
	@BindView(R.id.batteryView)
	public BatteryView batteryView;
	@BindView(R.id.ll_flow_layout)
	public LinearLayout llFlowLayout;
	@BindView(R.id.tv_title)
	public TextView tvTitle;
	@BindView(R.id.live_title_rl)
	public RelativeLayout liveTitleRl;
	public LivePopDialogFragment livePopDialogFragment;
	@BindView(R.id.live_set)
	public ImageView liveSet;
	@BindView(R.id.iv_switch_stream)
	public ImageView ivSwitchStream;
	@BindView(R.id.btnVoice)
	public ImageView btnVoice;
	@BindView(R.id.btnVideoTape)
	public ImageView btnVideoTape;
	@BindView(R.id.btn_phone)
	public ImageView btnPhone;
	@BindView(R.id.btn_back_video)
	public ImageView btnBackVideo;
	@BindView(R.id.iv_single_type)
	public ImageView ivSingleType;
	@BindView(R.id.tv_all_flow)
	public TextView tvAllFlow;
	@BindView(R.id.tv_flow)
	public TextView tvFlow;
	@BindView(R.id.tv_tab_turation)
	public TextView tvTabTuration;
	@BindView(R.id.tv_tab_time)
	public TextView tvTabTime;
	@BindView(R.id.tv_tab_live_smart)
	public TextView tvTabLiveSmart;
	@BindView(R.id.tv_tab_live_news)
	public TextView tvTabLiveNews;
	@BindView(R.id.tv_tab_live_callback)
	public TextView tvTabLiveCallback;
	@BindView(R.id.tv_tab_light)
	public TextView tvTabLight;
	@BindView(R.id.tv_tab_location)
	public TextView tvTabLocation;
	@BindView(R.id.tv_tab_ptz)
	public TextView tvTabPtz;
	@BindView(R.id.tv_tab_cruise)
	public TextView tvTabCruise;
	@BindView(R.id.tv_back_video_live)
	public TextView tvBackVideoLive;
	@BindView(R.id.tv_tab_ai)
	public TextView tvTabAi;
	@BindView(R.id.tv_hold_and_talk)
	public ImageView tvHoldAndTalk;
	@BindView(R.id.tv_electricity)
	public TextView tvElectricity;
	@BindView(R.id.iv_live_bg)
	public ImageView ivLiveBg;
	@BindView(R.id.tab_rv)
	public RecyclerView tabRv;
	@BindView(R.id.iv_talk_audio_tip)
	public ImageView ivLiveTalkAudioTip;
	@BindView(R.id.ll_bottom_lay)
	public LinearLayout llBottomLay;
	@BindView(R.id.rl_dev_nav_bar_lay)
	public RelativeLayout rlDevNavBarLay;
	@BindView(R.id.iv_share_other)
	public ImageView ivShareOther;
	@BindView(R.id.ll_istalk_tip_lay)
	public RelativeLayout talkTipLay;
	@BindView(R.id.tab_live_view)
	public View tabLiveView;
	@BindView(R.id.tab_normal)
	public LinearLayout tabNormal;
	@BindView(R.id.live_root)
	public FrameLayout liveRoot;
	@BindView(R.id.indicator_slider)
	public View indicatorSlider;
	@BindView(R.id.indicator_bg)
	public View indicatorBg;
	@BindView(R.id.mn_play_control)
	public PrilaLixPlayControl mnPlayControl;
	@BindView(R.id.real_flow)
	public LinearLayout realFlow;
	@BindView(R.id.ll_electricity_lay)
	public LinearLayout llElectricityLay;
	@BindView(R.id.ll_touch_layout)
	public RelativeLayout llTouchLayout;
	private LiveTabAdapter adapter;
	public Unbinder unbinder;
	public LoadingDialog zProgressHUD;
	private DeleteMenuPopup localModifyWindow;

	private AudioManager audio;
	private List<LiveTabData> liveTablist;
	public boolean isCurrentResume = true;
	private final int fourPouseMsgWhat = 9000;
	private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 3000;
	private final int RECORD_AUDIO_REQUEST_CODE = 3001;//录音权限
	private final int TURATION_STORAGE_REQUEST_CODE = 2022;
	private DoorWakeUpManager doorWakeUpHeper;
	private int link_way = -1;
	public String sdkCmds = "";
	private long click_time;
	private boolean isPermissionRequestComplete = true;
	private TfStateFetcher storageManager;
	private PrePositionListHelper shakingListHelper;
	private PrePositionDelHelper shakingDelHelper;
	private DevOnlineHelper devIsOnlineHelper;
	private PointVideoHelper pointVideoHelper;
	private OrientationEventListener mOrientationListener;
	private ApHotspotNamePresenter apHostpotPresenter;
	private GarrisonPosViewModel mGarrisonPosModel;
	private PtzBaseBean mCurPresetPoint = null;
	private GarrisonPosDataBean currentGarrisonData;
	public Timer m_timeWifi;
	public TimerTask m_timeWifiTask;
	public Timer m_timeSr;
	public TimerTask m_timeTasSk;


	private int wifiSignal;
	private int signalQuality;
	private int linkMode;
	private int mTabTip = 1;
	public boolean isWState = false;
	private StreamCodePopup streamSwitchPopWindow;
	private boolean isFiveArrived;

	/**
	 * Holds the activity only through a WeakReference, so a pending battery request does not keep
	 * a finished activity in memory. Only the first entry of params is shown. A failed or empty
	 * response changes nothing.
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
			if (response.isResult() && response.getParams() != null && response.getParams().size() > 0) {
				DeviceBatteryBean.BatteryBean batteryBean = response.getParams().get(0);
				activityRef.get().setPowerSignal(batteryBean);
				// The cache is keyed by the device id, so caching is skipped when no device is
				// set. setPowerSignal has already run by then.
				if (activityRef != null && activityRef.get() != null && activityRef.get().mDevice != null) {
					BatteryCache.getInstance().putActiveBattery(activityRef.get().mDevice.getId(), batteryBean);
				}
				return;
			}

		}
	}

	private BatteryInfoCallback batteryObserver = new BatteryInfoCallback(this);
	public boolean isVideoEts = false;
	public boolean isTimeVidoCapture = false;
	private boolean isGetCurrentGarrisonPosFinished = false;

	private final int deLayTime = 300;

	/**
	 * For 4G-capable devices whose signal model is not 2, each touch re-arms a 300000 ms (5
	 * minute) message. It therefore fires only after 5 minutes without a touch. Once isFiveArrived
	 * is set, touches no longer re-arm it. Returning false leaves the touch unconsumed, so the
	 * views below still receive it.
	 */
	private boolean onLiveTouchResetTimer(final View v, MotionEvent event) {
		if (mDevice != null && DeviceAbilityChecker.isFourgEnabled(mDevice) && mDevice.getSignalModel() != 2) {
			if (!isFiveArrived) {
				// Removing first keeps at most one fourPouseMsgWhat message pending. Without it,
				// every touch would queue another.
				myHandler.removeMessages(fourPouseMsgWhat);
				myHandler.sendEmptyMessageDelayed(fourPouseMsgWhat, 300000);
			}
		}

		return false;
	}

	private AlarmModifyState modifyStateHelper;
	/**
	 * Logs out before logging in, so the SDK session is replaced using the stored user id and
	 * token. The area country and code fall back to the AppConfig defaults when nothing is stored.
	 */
	private void reloginMnSdk() {
		DeviceUtils.initDefaults(this);
		MNJni.Logout();
		MNJni.Login(SpUtils.getString("Info_Login", "USER_ID", ""), SpUtils.getString("Info_Login", "idm_token", ""), SpUtils.getString(AppConfig.LOGIN_AREA_SP, "logincounty", AppConfig.DEFAULT_LOGIN_COUNTY), SpUtils.getString(AppConfig.LOGIN_AREA_SP, "logincode", AppConfig.DEFAULT_LOGIN_CODE));
	}

	/**
	 * The result arrives in onRequestPermissionsResult under requestCode, so each caller needs its
	 * own code, such as 3000, 3001 or 2022 below.
	 */
	private void requestPermissionsFor(String[] permissions, int requestCode, View view) {
		ActivityCompat.requestPermissions(this, permissions, requestCode);
	}

	/**
	 * Picks the network icon from the link state, the link mode and a signal value. A signalStata
	 * of 0 always shows a dropped icon, whatever the signal value. Mode 2 selects wired icons on
	 * every path. mDevice must be non-null on the non-4G path because getType is called on it.
	 */
	private void updateSignalIcon(int signalStata, int mode, int wifiSignal) {
		ivSingleType.setVisibility(View.VISIBLE);
		//网络状态为0表示无网络
		if (signalStata == 0) {
			// 4G&5G机型
			if (DeviceAbilityChecker.isFourgEnabled(mDevice)) {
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
				// Cellular buckets are 0–23 poor, 24–32 general, 33–41 medium, and 42 and above
				// strong. For example, 30 shows the general icon and 40 the medium one. A value of
				// exactly 0 shows medium, not poor. Negative values reach the last branch and show
				// strong.
				if (0 <= wifiSignal && wifiSignal < 24)//差
				{
					// In mode 2 every bucket shows the strong cellular icon, so the signal value
					// has no effect there.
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
				// Types 4 and 14 always use wired icons, whatever the mode. The buckets are 0
				// medium, 1–66 poor, 67–75 general, 76–79 medium, and 80 and above strong. A
				// negative value matches no branch and leaves the previous image in place.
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
						// Unlike the wired branch, a value of 0 counts as poor here.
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
						// Modes 3 and 4 use the cellular buckets even on a device without the 4G
						// ability. They also show the tip text and the total flow label, which the
						// other branches never touch.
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

	private void onShareClick(View v) {
		shareDueFinish();
	}

	/**
	 * The static isDestory flag is set before finish(), so code that reads it sees the exit at
	 * once. finish() only schedules destruction, so stopPlay still runs on the live view right
	 * after it.
	 */
	private void exitAndStopPlay() {
		isDestory = true;
		finish();
		mnPlayControl.stopPlay();
	}
}
