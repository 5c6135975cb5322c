/*
 * Plays live video from a multi-channel recorder device and drives its controls. The device's
 * channels are split into pages of up to four, and each page is a fragment in a view pager. The
 * selected fragment reports its active player through onChannelChanned; that player becomes
 * mnPlayControl and gets the shared PlayControlListener, so the toolbar, joystick, preset and
 * alarm panels all act on it. Saving a preset runs as a chain gated by isCollection: fetch the
 * list, ask the player to capture, open the naming screen, then refetch. Lifecycle flags decide
 * whether pause and resume stop or restart playback, and timers, a thread pool and tunnel messages
 * handle linking, Wi-Fi signal and channel state.
 */
package com.sellalio.camera.activity.homepage;

import MNSDK.MNJni;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.dev.config.bean.TFStateBean;
import com.dev.config.bean.TFStateConfigBean;
import com.google.gson.Gson;
import com.kongqw.rockerlibrary.view.RockerView;
import com.prilalix.player.PrilaLixPlayControl;
import com.prilalix.views.NvrPlayView;
import com.prilalix.views.NvrViewPager;
import com.prilalix.views.Tab_AlarmControlView;
import com.prilalix.views.Tab_LocationView;
import com.prilalix.views.Tab_ZTPControlView;
import com.prilalix.views.WifiDialog;
import com.torvera.pelnorex.ReactMainSettingsActivity;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.devconfiguration.DevSetTFActivity;
import com.sellalio.camera.activity.personal.AlbumActivity;
import com.sellalio.camera.adapter.AlarmsFrgAdapter;
import com.sellalio.camera.adapter.NvrLivePlayFAdapter;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.AlarmsBean;
import com.sellalio.camera.bean.NvrIpcStateBean;
import com.sellalio.camera.bean.PrePositionBean;
import com.sellalio.camera.bean.PrePositionDelBean;
import com.sellalio.camera.bean.PrePositionGetBean;
import com.sellalio.camera.bean.PtzBaseBean;
import com.sellalio.camera.bean.WifiSignBean;
import com.sellalio.camera.fragment.NvrLivePlayFragment;
import com.sellalio.camera.widget.media.PlayCloudAlarmDlg;

import app.listener.EtsTunnelListener;

import app.callback3.PrePositionDelCallback;
import app.callback3.PrePositionGetCallback;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.player.PlayerViewDispatcher;
import app.player.PlayerControl;

import app.camera.support.AuthorityFlags;
import app.camera.support.DeviceConfigRequests;
import app.camera.support.WifiSignalCache;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.content.ContextCompat;

import app.util.AppConfig;
import app.util.DensityUtils;
import app.util.Logger;
import app.util.SpUtils;
import app.util.StatusBarUtil;
import app.util.StatusBarUtils;
import app.util.ThrottleUtils;
import app.util.ToastUtil;
import app.util.TfStatusParser;
import app.util.VibrateUtils;

import app.api3.PrePositionDelHelper;
import app.api3.PrePositionListHelper;
import app.api3.AlarmModifyState;
import app.api3.ShareWatchTimeHelper;

import app.ability.DeviceAbilityChecker;

import app.dialog.PermissionUtils;
import app.dialog.RuleDialog;

import app.popup.DeleteMenuPopup;
import app.popup.LoadingDialog;
import app.popup.StreamCodePopup;

import app.devconfig.DeviceCallbacks;
import app.devconfig.TfStateFetcher;

import app.event.EtsTunnelListeners;

import app.model.CoverPageEvent;

/**
 * Receives preset list and delete results, TF card state, tunnel messages and the fragments'
 * channel and screen-mode changes. Each of these is registered with this instance in onCreate,
 * initLinstener, initPlayViewPager or the page change listener.
 */
public class LiveNvrPlayActivity extends AppCompatActivity implements
        PrePositionDelCallback,
        PrePositionGetCallback,
        DeviceCallbacks.TfStateCallback,
        EtsTunnelListener,
        NvrPlayView.ChannelChangeListener {

    private String TAG = LiveNvrPlayActivity.class.getSimpleName();

    /**
     * Set in onCreate and reset to null in onDestroy, so it holds the most recently created
     * instance or null after that instance is destroyed.
     */
    public static LiveNvrPlayActivity Instance = null;
    /**
     * Static, so it is shared by every instance. onCreate clears it, and goBack and shareDueFinish
     * set it before finishing. While it is true, onPause does not pause the current page.
     */
    public static boolean isDestory = false;

    @BindView(R.id.iv_goto_4_screen)
    public ImageView ivGoto4Screen;
    @BindView(R.id.btn_back_video)
    public ImageView btnBackVideo;
    @BindView(R.id.live_set)
    public ImageView liveSet;
    @BindView(R.id.tv_back_video_live)
    public TextView tvBackVideoLive;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.live_title_rl)
    public RelativeLayout liveTitleRl;
    @BindView(R.id.btnCot)
    public ImageView btnCot;
    /**
     * The recording state is kept in this view's tag. resetPlayer sets it to "on" and
     * setDeviceName sets it to "off". While it is "on", leaving the screen, switching stream,
     * formatting the TF card and opening the naming or album screens are all refused with a toast.
     */
    @BindView(R.id.btnVideoTape)
    public ImageView btnVideoTape;
    /**
     * The tag "on" or "off" comes from setTalkEnabled. While it is "on", releasing the joystick
     * starts the 600 ms hide timer and touching the joystick stops PTZ audio.
     */
    @BindView(R.id.btnVoice)
    public ImageView btnVoice;
    @BindView(R.id.btn_phone)
    public ImageView btnPhone;
    /**
     * The tag holds the stream index as the string "0" or "1". onNvrScreenChanned and setProgress
     * set it. onClick parses it with Integer.valueOf to highlight the popup, and onResume maps it
     * to a channel.
     */
    @BindView(R.id.iv_switch_stream)
    public ImageView ivSwitchStream;
    @BindView(R.id.iv_goto_full_screen)
    public ImageView ivGotoFullScreen;
    @BindView(R.id.tv_hold_and_talk)
    public ImageView tvHoldAndTalk;
    @BindView(R.id.real_flow)
    public LinearLayout realFlow;
    @BindView(R.id.ll_bottom_lay)
    public LinearLayout llBottomLay;
    @BindView(R.id.ll_point_lay)
    public LinearLayout llPointLay;
    @BindView(R.id.rl_bottom_lay)
    public RelativeLayout rlBottomLay;
    @BindView(R.id.rl_paly_lay)
    public FrameLayout rlPalyLay;

    @BindView(R.id.tab_LocationView)
    public Tab_LocationView tabLocationView;
    @BindView(R.id.tab_AlarmControlView)
    public Tab_AlarmControlView tabAlarmControlView;
    @BindView(R.id.ztp_control_view)
    public Tab_ZTPControlView ztpControlView;
    /**
     * Swiping between pages is turned off while a single channel is enlarged, because
     * onNvrScreenChanned calls setScrollEnable.
     */
    @BindView(R.id.main_viewPager)
    public NvrViewPager mainViewPager;
    public NvrLivePlayFAdapter mAdapter;

    @BindView(R.id.activity_fun_real_player)
    public LinearLayout activityFunRealPlayer;

    /**
     * Rebuilt on each getDevSignal call with this activity as its owner. showWifiDialog shows it
     * only while that owner is alive.
     */
    public WifiDialog wifiDialog;

    /**
     * Read from the "device_info" intent extra in initData. Its serial, id, channel count, type
     * and authority drive almost every request made here.
     */
    private DevicesBean mDevice;

    /**
     * The channel last reported by onChannelChanned. The playback screen receives it as
     * "channelId".
     */
    private int mChannelId = 0;
    /**
     * The player of the channel the current fragment reports. It stays null until the first
     * onChannelChanned, so the listeners and callbacks that may run earlier check for null first.
     */
    public PrilaLixPlayControl mnPlayControl;
    /**
     * The fragment of the visible page. initPlayViewPager sets it first and onPageSelected
     * replaces it.
     */
    private NvrLivePlayFragment mCurrentPlayView;

    /**
     * Holds one fragment per page, and the list index equals the pager position.
     */
    private List<NvrLivePlayFragment> mNvrFragments = new ArrayList<>();
    /**
     * Holds one indicator dot per page, in the same order as mNvrFragments, so setSelectPoint can
     * use the page index directly.
     */
    private List<View> pintViews = new ArrayList<>();

    /**
     * Created in initData and set to null in onDestroy. That is why every callback checks it
     * before showing or dismissing progress.
     */
    public LoadingDialog zProgressHUD;

    /**
     * Holds the free preset slot numbers as strings "0" to "5", in ascending order.
     * onScreenshotSaved uses the first one, and an empty list means all six slots are taken.
     */
    private List<String> userPostion = new ArrayList<>();
    /**
     * The last preset list fetched from the server. It stays null until the first
     * getPrePositionSuc, so the first collection fetches the list before it captures.
     */
    private PrePositionGetBean perPosTion = null;
    /**
     * The highest occupied slot seen in any fetched list. It only grows here, and it is passed to
     * the naming screen.
     */
    private int maxPositionId = 0;
    /**
     * Set when the playback screen is opened. onPause then skips pausing, and onResume restarts
     * playback and clears the flag.
     */
    private boolean isGotoOtherActivity = false;
    /**
     * True only until the end of the first onResume. Startup playback comes from
     * initPlayViewPager's delayed restart, not from onResume.
     */
    private boolean isFristPlay = true;
    /**
     * True while a preset collection is in progress. getPrePositionSuc, onScreenshotSaved and
     * setPtzPresetFull treat their results as collection steps only while it is set.
     */
    private boolean isCollection = false;
    /**
     * True while one channel is enlarged, as reported through onNvrScreenChanned. Many player
     * callbacks update the toolbar only in this state, and onResume and the alarm dialog choose
     * between whole-player and fragment calls by it.
     */
    private boolean mIsMaxScreen = false;
    /**
     * A reusable buffer for getLocationOnScreen when the stream popup is placed.
     */
    private int[] location = new int[2];

    @BindView(R.id.tv_tab_live_smart)
    public TextView tvTabLiveSmart;
    @BindView(R.id.tv_tab_live_callback)
    public TextView tvTabLiveCallback;
    @BindView(R.id.tv_tab_live_news)
    public TextView tvTabLiveNews;
    @BindView(R.id.tv_tab_location)
    public TextView tvTabLocation;
    @BindView(R.id.tv_tab_ptz)
    public TextView tvTabPtz;

    private PrePositionListHelper shakingListHelper;
    private PrePositionDelHelper shakingDelHelper;
    private AlarmModifyState modifyStateHelper;
    /**
     * Built once in shareDue and reused, so repeated expiry notices share one dialog.
     */
    public RuleDialog shareDueDlg;
    /**
     * The bottom popup with the delete action for selected presets. setLandscapeView dismisses it.
     */
    private DeleteMenuPopup localModifyWindow;

    /**
     * A static class holding only a weak reference, so a message still queued does not keep a
     * finished activity in memory. A message arriving after collection is dropped.
     */
    public static class ActivityHandler extends Handler {
        private final WeakReference<LiveNvrPlayActivity> activityRef;

        public ActivityHandler(LiveNvrPlayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            LiveNvrPlayActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            switch (msg.what) {
                // Sent by onResume 200 ms after returning to the multi-channel view. A page paused
                // in onPause resumes its task, and otherwise live play restarts. Either way the
                // pause mark is cleared.
                case 200:
                    Logger.i(activity.TAG, "handleMessage 200 .......");
                    if (activity.isOnPause) {
                        Logger.i(activity.TAG, "handleMessage 200  activity.isOnPause  resumeTask() .......");
                        activity.mCurrentPlayView.resumeTask();
                    } else {
                        Logger.i(activity.TAG, "handleMessage 200  reStartLive() .......");
                        activity.mCurrentPlayView.reStartLive();
                    }

                    activity.isOnPause = false;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so it posts to the main
     * looper. The Timer tasks use it to get back to the UI thread.
     */
    private ActivityHandler myHandler = new ActivityHandler(this);

    // index of the page shown in the view pager
    private int mCurrentCard = 0;
    /**
     * The page count computed in initPlayViewPager.
     */
    private int mNvrPlayCount = 1;

    /**
     * The order matters here. Views are bound before the status bar padding uses liveTitleRl, and
     * initData must fill mDevice before initPlayViewPager and initLinstener read it. The TF state
     * check that initData posts 500 ms ahead runs after initLinstener has created storageManager.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_nvrview_pager);
        ButterKnife.bind(this);

        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setLightStatusBar(this, true);
        StatusBarUtil.setTitleBarPadding(this, liveTitleRl);

        EtsTunnelListeners.getInstance().addListener(this);
        BaseApplication.getInstance().dataComponent.register(this);

        // Puts audio into in-call mode with the speakerphone off and the voice-call stream volume
        // at zero. The volume keys in onKeyDown adjust the music stream instead.
        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (null != audio) {
            audio.setSpeakerphoneOn(false);
            audio.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 0, 0);
            audio.setMode(AudioManager.MODE_IN_CALL);
        }

        Instance = this;
        isDestory = false;

        initData();
        initPlayViewPager();
        // The layout is chosen from the screen size reported now. When the first value is larger
        // than the second, the landscape layout is used.
        int[] screenHigh = DensityUtils.getScreenSize(this);
        if (screenHigh[0] > screenHigh[1]) {
            setLandscapeView();
        } else {
            setPortraitView();
        }
        initLinstener();
        getRemoteDevice();

        // Starts in the multi-channel state, with the per-channel buttons disabled, until a
        // fragment reports an enlarged channel.
        onNvrScreenChanned(false);
    }

    /**
     * Pauses only when all three flags are false. This happens on a plain background or on a
     * system permission prompt, not when leaving for the playback screen, after a granted
     * permission action or while finishing. isOnPause then tells the delayed resume message to
     * resume the task instead of restarting it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!isGotoOtherActivity && !isPermissionRequestComplete && !isDestory) {
            isOnPause = true;
            mCurrentPlayView.pauseTask();
        }
    }

    /**
     * Set by onPause and read and cleared by handler message 200.
     */
    private boolean isOnPause = false;

    /**
     * Re-enables the AppConfig.clickEnabled guard that the settings, playback and back actions
     * clear to block double navigation.
     */
    @Override
    public void onStop() {
        AppConfig.clickEnabled = true;
        super.onStop();
    }

    /**
     * Nothing is restarted on the first resume. Later, playback resumes when the user returns from
     * the playback screen or when isPermissionRequestComplete is false, as after a plain
     * background or a permission prompt, unless the alarm dialog is showing. An enlarged channel
     * is re-selected on the player directly, and the multi-channel page restarts through a message
     * 200 ms later.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger.i(TAG, "== onResume ......" + mnPlayControl + " , " + mCurrentPlayView);
        if (mnPlayControl != null && mCurrentPlayView != null) {
            Logger.i(TAG, "onResume mnPlayControl != null && mCurrentPlayView != null ......" + isFristPlay + " ," +
                    " " + isGotoOtherActivity + " , " + isPermissionRequestComplete + " , " +
                    ((cloudAlarmDlg == null || !cloudAlarmDlg.isShowing())));
            // coming back from another screen or a permission request: resume playback unless the alarm dialog is up
            if (!isFristPlay && (isGotoOtherActivity || !isPermissionRequestComplete) &&
                    (cloudAlarmDlg == null || !cloudAlarmDlg.isShowing())) {
                if (mIsMaxScreen) {
                    Logger.i(TAG, "onResume mnPlayControl.mnts_Resume() ......");
                    // A tag of "0" gives channel 0. "1" or a missing tag gives channel 1.
                    int channel = !"0".equals(ivSwitchStream.getTag()) ? 1 : 0;
                    mnPlayControl.setCurrentChannel(channel);
                } else {
                    Logger.i(TAG, "onResume sendEmptyMessageDelayed(200, 200) ......");
                    myHandler.sendEmptyMessageDelayed(200, 200);
                }
            }
        }
        // All three flags are reset after every resume, so each one affects only a single pause
        // and resume cycle.
        isPermissionRequestComplete = false;
        isFristPlay = false;
        isGotoOtherActivity = false;
    }

    /**
     * Tab 1 is PTZ, 2 is preset positions, 3 is alarms, 4 is playback and 5 is the smart tab. Each
     * case shows at most one of the three panels and highlights exactly one tab with the blue
     * color and its "_pre" icon, while the rest stay gray. Other numbers change nothing.
     */
    public void selectTab(int num) {
        switch (num) {
            case 1:
                // The joystick panel appears only for device types 7, 10 and 13. For other types
                // the PTZ tab shows no panel.
                if (mDevice.getType() == 7 || mDevice.getType() == 10 || mDevice.getType() == 13) {
                    ztpControlView.setVisibility(View.VISIBLE);
                } else {
                    ztpControlView.setVisibility(View.GONE);
                }
                tabLocationView.setVisibility(View.GONE);
                tabAlarmControlView.setVisibility(View.GONE);
                tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_live_pre, 0, 0);
                tvTabPtz.setTextColor(ContextCompat.getColor(this, R.color.style_blue_2_color));
                tvTabLocation.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_position, 0, 0);
                tvTabLocation.setTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
                tvTabLiveNews.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_news, 0, 0);
                tvTabLiveNews.setTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
                tvTabLiveCallback.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_playback, 0, 0);
                tvTabLiveCallback.setTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
                tvTabLiveSmart.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_enjoy, 0, 0);
                tvTabLiveSmart.setTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
                break;
            case 2:
                ztpControlView.setVisibility(View.GONE);
                tabLocationView.setVisibility(View.VISIBLE);
                tabAlarmControlView.setVisibility(View.GONE);
                tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_live, 0, 0);
                tvTabPtz.setTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
                tvTabLocation.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_position_pre, 0, 0);
                tvTabLocation.setTextColor(ContextCompat.getColor(this, R.color.style_blue_2_color));
                tvTabLiveNews.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_news, 0, 0);
                tvTabLiveNews.setTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
                tvTabLiveCallback.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_playback, 0, 0);
                tvTabLiveCallback.setTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
                tvTabLiveSmart.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_enjoy, 0, 0);
                tvTabLiveSmart.setTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
                break;
            case 3:
                ztpControlView.setVisibility(View.GONE);
                tabLocationView.setVisibility(View.GONE);
                tabAlarmControlView.setVisibility(View.VISIBLE);
                // Alarms are loaded lazily, the first time the tab opens with an empty list.
                if (!tabAlarmControlView.hadAlarms()) {
                    tabAlarmControlView.getCloudAlarm();
                }
                tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_live, 0, 0);
                tvTabPtz.setTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
                tvTabLocation.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_position, 0, 0);
                tvTabLocation.setTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
                tvTabLiveNews.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_news_pre, 0, 0);
                tvTabLiveNews.setTextColor(ContextCompat.getColor(this, R.color.style_blue_2_color));
                tvTabLiveCallback.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_playback, 0, 0);
                tvTabLiveCallback.setTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
                tvTabLiveSmart.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_enjoy, 0, 0);
                tvTabLiveSmart.setTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
                break;
            case 4:
                ztpControlView.setVisibility(View.GONE);
                tabLocationView.setVisibility(View.GONE);
                tabAlarmControlView.setVisibility(View.GONE);
                tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_live, 0, 0);
                tvTabPtz.setTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
                tvTabLocation.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_position, 0, 0);
                tvTabLocation.setTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
                tvTabLiveNews.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_news, 0, 0);
                tvTabLiveNews.setTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
                tvTabLiveCallback.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_playback_pre, 0, 0);
                tvTabLiveCallback.setTextColor(ContextCompat.getColor(this, R.color.style_blue_2_color));
                tvTabLiveSmart.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_enjoy, 0, 0);
                tvTabLiveSmart.setTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
                break;
            case 5:
                ztpControlView.setVisibility(View.GONE);
                tabLocationView.setVisibility(View.GONE);
                tabAlarmControlView.setVisibility(View.GONE);
                tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_live, 0, 0);
                tvTabPtz.setTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
                tvTabLocation.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_position, 0, 0);
                tvTabLocation.setTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
                tvTabLiveNews.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_news, 0, 0);
                tvTabLiveNews.setTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
                tvTabLiveCallback.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_playback, 0, 0);
                tvTabLiveCallback.setTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
                tvTabLiveSmart.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_enjoy_pre, 0, 0);
                tvTabLiveSmart.setTextColor(ContextCompat.getColor(this, R.color.style_blue_2_color));
                break;
            default:
                break;
        }
    }

    /**
     * Builds the helpers and popups that later callbacks rely on, then wires the joystick, preset,
     * delete, stream and alarm listeners. It runs after initPlayViewPager, so a player may already
     * exist, and every listener here reads mnPlayControl at event time.
     */
    private void initLinstener() {
        storageManager = new TfStateFetcher(this);
        shakingListHelper = new PrePositionListHelper(this);
        modifyStateHelper = new AlarmModifyState(null);
        shakingDelHelper = new PrePositionDelHelper(this);
        localModifyWindow = new DeleteMenuPopup(this);
        streamSwitchPopWindow = new StreamCodePopup(this);
        streamSwitchPopWindow.highlightStream(0);

        ztpControlView.setOnZTPControlLinstener(new Tab_ZTPControlView.OnZTPControlListener() {
            @Override
            public void onRockerDirection(RockerView.Direction direction) {
                // When the joystick returns to center while voice is on, a 600 ms timer is armed
                // to hide the controls. The direction is still passed to the player.
                if (direction == RockerView.Direction.DIRECTION_CENTER && "on".equals((String) btnVoice.getTag())) {
                    startYTZTimerTask();
                }
                if (mnPlayControl != null) {
                    mnPlayControl.setRockerListener(direction);
                }
            }

            @Override
            public void onRockerStart() {
                // Starting a new joystick move cancels a pending hide timer before it fires.
                if ("on".equals((String) btnVoice.getTag())) {
                    cancelYTZTimerTask();
                    if (mnPlayControl != null) {
                        mnPlayControl.stopPtzAudio();
                    }
                }
            }

            @Override
            public void onCollectionPress() {
            }

            @Override
            public void onCollectionRelease() {
                // Starts a preset collection. It requires a running task in live mode (playMode 0)
                // and, if the list is already known, at least one free slot. The progress shown
                // here is dismissed by whichever collection step ends the chain.
                Logger.i(TAG, "-- \u5f00\u59cb isCollection --" + isCollection);

                // ignore repeated presses within 3 seconds while a collection is in progress
                if (!ThrottleUtils.isIntervalElapsed(3000)) {
                    if (isCollection) {
                        return;
                    }
                }

                if (mnPlayControl != null && mnPlayControl.getTaskStatus() != MNJni.MNTaskStatusCode.Status.MNTS_RUNNING.ordinal()) {
                    ToastUtil.showToastPosted(getString(R.string.task_prelive));
                    return;
                }
                if (mnPlayControl != null && mnPlayControl.playMode != 0) {
                    ToastUtil.showToastPosted(getString(R.string.local_video));
                    return;
                }
                // The free-slot check can run only once a list has been fetched. Without a list,
                // getPrePositionSuc does the same check after fetching.
                if (perPosTion != null) {
                    if (userPostion.size() == 0) {
                        ToastUtil.showToastPosted(getString(R.string.preset_point_full));
                        return;
                    }
                }
                if (null != zProgressHUD && !isFinishing()) {
                    zProgressHUD.showProgress();
                }
                isCollection = true;
                // Without a list, the chain continues in getPrePositionSuc. With one, the player
                // is asked directly, and a false return ends the collection at once.
                if (perPosTion == null) {
                    Logger.i(TAG, "-- perPosTion == null  getShakingPrePositionList()--");
                    shakingListHelper.getPrePositions(mDevice.getId());
                } else {
                    Logger.i(TAG, "-- perPosTion != null  mnPlayControl.screenCapture(true)--");
                    if (mnPlayControl != null && !mnPlayControl.toggleFullscreen(true)) {
                        isCollection = false;
                    }
                }
            }

            @Override
            public void onZoomSet(float zoom) {

            }

            @Override
            public void onResetAngle() {
                if (mnPlayControl != null) {
                    if (mnPlayControl.getTaskStatus() != MNJni.MNTaskStatusCode.Status.MNTS_RUNNING.ordinal()) {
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

            }
        });

        tabLocationView.setOnLocationListener(new Tab_LocationView.OnLocationListener() {
            @Override
            public void onModifyCancelled() {

            }

            @Override
            public void onSelectStateChanged(boolean c) {
            }

            // Moves the camera to a saved preset. Unlike the collection path, the local-play check
            // uses AppConfig.localPlayState instead of the player's playMode. The slot id and the
            // three coordinates of the bean go to sendPtzControl.
            @Override
            public void onPositionPicked(PrePositionBean bean) {
                if (mnPlayControl == null) {
                    return;
                }
                if (mnPlayControl.getTaskStatus() != MNJni.MNTaskStatusCode.Status.MNTS_RUNNING.ordinal()) {
                    ToastUtil.showToastPosted(getString(R.string.task_prelive));
                    return;
                }
                if (AppConfig.localPlayState != 0) {
                    ToastUtil.showToastPosted(getString(R.string.local_video));
                    return;
                }
                VibrateUtils.vibrate(LiveNvrPlayActivity.this, 200);

                ToastUtil.showToastPosted(getString(R.string.goto_preset_point));
                mnPlayControl.sendPtzControl(bean.getPostion_id(), bean.getCoord_x(), bean.getCoord_y(), bean.getCoord_z());
            }

            @Override
            public void onStateReset() {
                localModifyWindow.dismiss();
            }

            // isCollection is cleared first, so the refetched list only refreshes the panel and
            // does not go on to a capture.
            @Override
            public void onRetryRequested() {
                isCollection = false;
                shakingListHelper.getPrePositions(mDevice.getId());
            }

            @Override
            public void onDeleteStarted() {
                localModifyWindow.showAtLocation(llBottomLay, Gravity.BOTTOM, 0, 0);
            }
        });

        // Reused for each deletion. It is emptied on every delete click and filled only when the
        // confirm button is pressed.
        ArrayList delIds = new ArrayList<>();
        localModifyWindow.setListener(new DeleteMenuPopup.DeleteMenuListener() {
            @Override
            public void onDismissed() {
                tabLocationView.complete();
            }

            @Override
            public void onDeleteClick() {
                // An empty selection does nothing, so no confirm dialog appears.
                ArrayList<PrePositionBean> nowSeletList = tabLocationView.getSelectPoint();
                if (nowSeletList.size() == 0) {
                    return;
                }
                delIds.clear();
                new RuleDialog(LiveNvrPlayActivity.this).create()
                        .setCancelable(false)
                        .setTitle(getString(R.string.delete_collection))
                        .setPositiveButton(getString(R.string.label_ok), view -> {
                            localModifyWindow.dismiss();
                            if (zProgressHUD != null) {
                                zProgressHUD.showProgress();
                            }
                            // Each selected preset's slot is first reset on the player with
                            // updateTaskUrl(slot, "0"). Its server id is collected, and all ids
                            // are then deleted in one request whose success refetches the list.
                            for (PrePositionBean bean : nowSeletList) {
                                mnPlayControl.updateTaskUrl(bean.getPostion_id(), "0");
                                delIds.add(bean.getId());
                            }
                            shakingDelHelper.delPrePositions(delIds);
                        })
                        .setNegativeButton(getString(R.string.label_cancel), null)
                        .show();
            }
        });

        // The popup reports the chosen stream code and applyStreamCode passes it on to the player.
        streamSwitchPopWindow.setOnStreamCodeChangedListener(code -> applyStreamCode(code));

        // Opening an alarm marks it with state 1 on the server and halts live media so the alarm
        // clip can play. Recording and audio stop, and the whole player is paused when a channel
        // is enlarged; otherwise only the page's task is paused. The dialog's dismiss listener
        // reverses that pause.
        tabAlarmControlView.setOnClickAlarmItemListener(new AlarmsFrgAdapter.AlarmItemListener() {
            @Override
            public void OnAlarmItemClick(AlarmsBean bean, int pos) {
                modifyStateHelper.modifyState(bean.getAlarmId(), 1);
                cloudAlarmDlg = new PlayCloudAlarmDlg(LiveNvrPlayActivity.this);
                cloudAlarmDlg.setOwnerActivity(LiveNvrPlayActivity.this);
                // resume live playback once the alarm dialog is closed
                cloudAlarmDlg.setCloudPlayDlgDismissListener(() -> {
                    if (mnPlayControl != null && mCurrentPlayView != null) {
                        Logger.i(TAG, "=== onResume  mnNvrView.reStartLive setCloudPlayDlgDismissListener ===");
                        if (mIsMaxScreen) {
                            mnPlayControl.resumePlay();
                        } else {
                            mCurrentPlayView.resumeTask();
                        }
                    }
                });
                if (mnPlayControl != null) {
                    mnPlayControl.stopRecord();
                    mnPlayControl.takeScreenshot();
                    mnPlayControl.stopAudio();
                    if (mIsMaxScreen) {
                        mnPlayControl.pausePlay();
                    } else {
                        mCurrentPlayView.pauseTask();
                    }
                }

                cloudAlarmDlg.showAlarm(bean);
            }

            @Override
            public void OnAlarmItemSelectClick(AlarmsBean bean, int pos) {

            }

            @Override
            public void OnNotAllowedClick() {

            }
        });
    }

    /**
     * Reads the device, starts the link and sets up the title, tabs and progress dialog. If the
     * "device_info" extra is missing it returns before any of that setup.
     */
    private void initData() {

        getIntent().getStringExtra("imgStr");
        mDevice = (DevicesBean) getIntent().getSerializableExtra("device_info");
        if (mDevice == null) {
            return;
        }
        Logger.i(TAG, "" + new Gson().toJson(mDevice));
        // Applied before the link starts and before anything reads the device's type or abilities.
        DeviceAbilityChecker.applyDeviceVersionType(mDevice, true);

        // A non-zero authority marks the device as shared, and that flag is passed into the link
        // call.
        linkToStartTask(mDevice.getSn(), mDevice.getAuthority() != 0);

        zProgressHUD = new LoadingDialog(this);
        zProgressHUD.setProgressColor(R.color.style_blue_2_color);

        tabAlarmControlView.setDeviceInfo(mDevice);
        tvTabLocation.setVisibility(View.GONE);

        selectTab(1);

        tvTitle.setText(mDevice.getDev_name());

        // A shared device without config rights gets the plain settings icon and skips the TF card
        // check. Owned devices, and shared ones with config rights, get the TF check 500 ms later.
        if (mDevice.getAuthority() != 0 && !AuthorityFlags.hasDeviceConfigAuth(mDevice.getAuthority())) {
            liveSet.setImageResource(R.mipmap.home_list_btn_set_n);
        } else {
            liveSet.setImageResource(R.mipmap.nav_btn_set);
            myHandler.postDelayed(() -> clearStorageCache(), 500);
        }

        // Shared devices report their watch time once, when the screen opens.
        if (mDevice.getAuthority() != 0) {
            watchTimeHelper = new ShareWatchTimeHelper(null);
            watchTimeHelper.shareWatchTime(mDevice.getId());
        }

        // A per-device setting keyed by serial number, defaulting to "on". When it is on, one
        // Wi-Fi signal reading is scheduled 8 seconds later.
        readDevWifi = SpUtils.getString("devWifiSignal", mDevice.getSn(), "on");
        if ("on".equals(readDevWifi)) {
            startWifiTimerTask();
        }
    }

    private int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 3000;
    private int RECORD_AUDIO_REQUEST_CODE = 3001;
    private boolean hadAudioPermission = true;
    /**
     * true means the last permission-related action either ran with permission already granted or
     * left for system settings from the denial dialog. While it is true, the next onPause skips
     * pausing and the next onResume skips resuming, unless the playback screen was opened.
     * onResume then resets it to false.
     */
    private boolean isPermissionRequestComplete = true;
    /**
     * Runs device linking, the Wi-Fi signal fetch and shareDueFinish off the main thread.
     */
    public ExecutorService cachedThreadPool = Executors.newCachedThreadPool();

    /**
     * Rounds the channel count up to whole pages of four. For example, 9 channels give 9 / 4 = 2
     * plus 1 for the remainder, so 3 pages holding channels 0–3, 4–7 and 8. Each page gets its
     * fragment and a dot, and the dot row is hidden when there is only one page.
     */
    private void initPlayViewPager() {

        // each page shows up to four channels
        mNvrPlayCount = mDevice.getChannels() / 4 + (mDevice.getChannels() % 4 == 0 ? 0 : 1);
        for (int i = 0; i < mNvrPlayCount; i++) {
            ArrayList<Integer> devIds = new ArrayList<>();
            for (int j = 0; j < 4; j++) {
                int nvrPlayIndex = i * 4 + j;
                // This bound lets the last page hold fewer than four channels.
                if (nvrPlayIndex < mDevice.getChannels()) {
                    devIds.add(nvrPlayIndex);
                }
            }

            NvrLivePlayFragment p = NvrLivePlayFragment.newInstance(mDevice, devIds);
            mNvrFragments.add(p);

            // page indicator dot
            View view = new View(this);
            // Each dot is 20 px square with 10 px on either side, and the first dot starts as the
            // selected one.
            LinearLayout.LayoutParams pintParams = new LinearLayout.LayoutParams(20, 20);
            pintParams.leftMargin = 10;
            pintParams.rightMargin = 10;
            view.setLayoutParams(pintParams);
            if (i == 0) {
                view.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_point));
            } else {
                view.setBackground(ContextCompat.getDrawable(this, R.drawable.point_normal));
            }

            pintViews.add(view);
            llPointLay.addView(view);
        }

        if (pintViews.size() < 2) {
            llPointLay.setVisibility(View.GONE);
        } else {
            llPointLay.setVisibility(View.VISIBLE);
        }
        mAdapter = new NvrLivePlayFAdapter(getSupportFragmentManager(), mNvrFragments);
        mainViewPager.setAdapter(mAdapter);

        mainViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Logger.i(TAG, "addOnPageChangeListener onPageSelected i = " + position);
                // The old page's task is released before the new page starts, so only one page
                // streams at a time.
                if (mCurrentPlayView != null) {
                    mCurrentPlayView.releaseTask();
                }
                mCurrentCard = position;
                mCurrentPlayView = mNvrFragments.get(mCurrentCard);
                // The channel listener moves to the new fragment, so the next onChannelChanned
                // swaps mnPlayControl to that page's player.
                mCurrentPlayView.setChannelChangedListener(LiveNvrPlayActivity.this);

                mCurrentPlayView.reStartLive();
                setSelectPoint(mCurrentCard);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mCurrentPlayView = mNvrFragments.get(0);
        mCurrentPlayView.setChannelChangedListener(this);
        // The first page's live restart is posted 200 ms after the adapter is set, not called
        // directly. onResume skips the first resume, so this is the only restart at startup.
        myHandler.postDelayed(() -> restartLive(), 200);
        mCurrentCard = 0;
        setSelectPoint(0);
    }

    /**
     * Fills the dot at index and clears all others. An index outside the list leaves every dot
     * unselected.
     */
    private void setSelectPoint(int index) {
        for (int i = 0; i < pintViews.size(); i++) {
            if (i == index) {
                pintViews.get(i).setBackground(ContextCompat.getDrawable(this, R.drawable.circle_point));
            } else {
                pintViews.get(i).setBackground(ContextCompat.getDrawable(this, R.drawable.point_normal));
            }
        }
    }

    /**
     * Codes 0, 1 and 2 go to setStream unchanged, and any other code or a missing player is
     * ignored.
     */
    private void applyStreamCode(int code) {
        if (mnPlayControl == null) {
            return;
        }

        if (code == 0) {
            mnPlayControl.setStream(0);
        } else if (code == 2) {
            mnPlayControl.setStream(2);
        } else if (code == 1) {
            mnPlayControl.setStream(1);
        }
    }

    private void restartLive() {
        mCurrentPlayView.reStartLive();
    }

    /**
     * Runs only when a saved state bundle is present. In that case the native layer is initialised
     * again, and on a new thread it logs out and back in with the user id, token and region stored
     * in preferences. Regions fall back to AppConfig defaults when none are stored.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        try {
            super.onRestoreInstanceState(savedInstanceState);

            if (savedInstanceState != null) {
                MNJni.Init();
                new Thread(() -> {
                    MNJni.Logout();
                    String p2pAddress = SpUtils.getString("Info_Login", "USER_ID", "");
                    String p2pToken = SpUtils.getString("Info_Login", "access_token", "");
                    String county = SpUtils.getString(AppConfig.regionPrefs, "logincounty", AppConfig.defaultCountry);
                    String code = SpUtils.getString(AppConfig.regionPrefs, "logincode", AppConfig.defaultCountryCode);
                    MNJni.Login(p2pAddress, p2pToken, county, code);
                }).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the message text s1 is used. It is handed to the UI thread because the handler touches
     * the fragments.
     */
    @Override
    public void OnEtsTunnel(String s, String s1, int i) {
        runOnUiThread(() -> dispatchEtsMessage(s1));
    }

    /**
     * A reading is appended each time the signal falls below 80, and showWifiDialog hands the
     * whole list to the dialog.
     */
    public List<WifiSignBean> listWifi = new ArrayList<>();
    public String tipsTipPre = "only_talk";
    private int wifiSignal;
    private String readDevWifi;
    private TfStateFetcher storageManager;
    private ShareWatchTimeHelper watchTimeHelper;
    private AudioManager audio;
    private StreamCodePopup streamSwitchPopWindow;

    /**
     * After a delete the list is fetched again, so both the panel and the free-slot list reflect
     * the removal.
     */
    @Override
    public void delPrePositionSuc(PrePositionDelBean bean) {
        if (this.zProgressHUD != null) {
            this.zProgressHUD.dismissProgress();
        }
        this.shakingListHelper.getPrePositions(this.mDevice.getId());
    }

    @Override
    public void delPrePositionFailed(Object errMsg) {
        if (this.zProgressHUD != null) {
            this.zProgressHUD.dismissProgress();
        }
        ToastUtil.showToastPosted(this.getString(R.string.net_noperfect));
    }

    /**
     * Progress stays up during a collection, because the capture still follows. The list is stored
     * and shown, and then the free slots are rebuilt from scratch.
     */
    @Override
    public void getPrePositionSuc(PrePositionGetBean pBean) {
        if (!this.isCollection) {
            if (this.zProgressHUD != null) {
                this.zProgressHUD.dismissProgress();
            }
        }
        this.perPosTion = pBean;
        this.tabLocationView.setData(this.perPosTion.getList());

        // collect the preset slots (0..5) that are still free
        this.userPostion.clear();
        // A slot is free when no preset's postion_id equals its decimal string. For example, ids
        // "0" and "2" leave ["1","3","4","5"] free and raise maxPositionId to 2. Ids outside 0 to
        // 5 count toward neither.
        for (int n = 0; n < 6; n++) {
            boolean flag = false;
            for (final PrePositionBean item : pBean.getList()) {
                if (item.getPostion_id().equals(String.valueOf(n))) {
                    if (this.maxPositionId < n) {
                        this.maxPositionId = n;
                    }
                    flag = true;
                }
            }
            if (!flag) {
                this.userPostion.add(String.valueOf(n));
            }
        }
        // During a collection, a full list ends the chain with a toast. Otherwise the player is
        // asked to go on, and a false return clears isCollection.
        if (this.isCollection) {
            Logger.i(this.TAG, " == getPrePositionSuc == + isCollection " + this.isCollection);
            if (this.userPostion.size() == 0) {
                this.isCollection = false;
                if (this.zProgressHUD != null) {
                    this.zProgressHUD.dismissProgress();
                }
                ToastUtil.showToastPosted(this.getString(R.string.preset_point_full));
                return;
            }
            if (!this.mnPlayControl.toggleFullscreen(true)) {
                this.isCollection = false;
            }
        }
    }

    @Override
    public void getPrePositionFailed(String errMsg) {
        // On failure the panel is given null as its data.
        this.tabLocationView.setData(null);
    }

    /**
     * Only messages with id 4004 are acted on. Their per-channel IPC state goes to every page's
     * fragment, not just the visible one. A message that is not JSON, or that has no numeric "id",
     * is logged and dropped by the catch.
     */
    private void dispatchEtsMessage(String message) {
        try {
            Logger.i(TAG, "OnEtsTunnel == " + message);
            JSONObject jsonObject = new JSONObject(message);
            int id = jsonObject.getInt("id");
            switch (id) {
                case 4004:
                    ArrayList<NvrIpcStateBean> list = converRemoteJson(message);
                    if (list != null) {
                        for (NvrLivePlayFragment fragment : mNvrFragments) {
                            fragment.setNvrIpcInfo(list);
                        }
                    }
                    break;
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    // shows the weak signal dialog if its owner activity is still alive
    private void showWifiDialog() {
        // Both this activity and the dialog's owner must still be alive. The dialog is shown first
        // and then given every reading collected so far.
        if (this.wifiDialog != null && !this.isFinishing()) {
            Activity ownerActivity = this.wifiDialog.getOwnerActivity();
            if (ownerActivity != null && !ownerActivity.isDestroyed() && !ownerActivity.isFinishing()) {
                try {
                    this.wifiDialog.show();

                    this.wifiDialog.updateSignal(this.listWifi);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Expects {"result":true,"params":...} where params holds a "table" with keys "Cam_0" up to
     * "Cam_(channels-1)". params and table are read with getString and parsed again, which works
     * whether they arrive as nested objects or as JSON strings. It returns null when result is
     * false, params is empty, the table is absent, or any key is missing or invalid. Each bean's
     * channel id is its loop index.
     */
    private ArrayList<NvrIpcStateBean> converRemoteJson(String json) {
        try {
            JSONObject jb = new JSONObject(json);
            boolean result = jb.getBoolean("result");
            if (result) {
                String params = jb.getString("params");
                if (TextUtils.isEmpty(params)) {
                    Logger.i(TAG, "converRemoteJson \u83b7\u53d6NVR\u901a\u9053\u662f\u5426\u6709IPC\u4fe1\u606f\u5931\u8d25");
                    return null;
                }
                Logger.i(TAG, "converRemoteJson params : " + params);
                JSONObject paramsJB = new JSONObject(params);
                if (paramsJB.has("table")) {
                    String table = paramsJB.getString("table");
                    JSONObject tableJson = new JSONObject(table);
                    ArrayList<NvrIpcStateBean> list = new ArrayList<>();
                    for (int i = 0; i < mDevice.getChannels(); i++) {
                        String temp = tableJson.getString("Cam_" + i);
                        Logger.i(TAG, "converRemoteJson cameraValue : " + temp);
                        NvrIpcStateBean nvrIpcStateBean = new Gson().fromJson(temp, NvrIpcStateBean.class);
                        nvrIpcStateBean.setChannelId(i);
                        list.add(nvrIpcStateBean);
                    }

                    return list;
                }
            } else {
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Runs on the pool thread. The reading is cached per serial before any decision is made.
     * linkMode 2 ends the method right after caching. A signal below 80 is recorded, and if the
     * per-device setting is on and the type is not 5 the dialog is posted to the main thread. For
     * example, 65 shows it and 80 does not.
     */
    private void fetchWifiSignal() {
        try {
            String json = MNJni.GetDeviceBaseInfo(this.mDevice.getSn(), 10);
            if (TextUtils.isEmpty(json)) {
                return;
            }
            Logger.i("initgetWifiSingal", "DeviceBaseInfo..." + json);
            json = json.trim();

            WifiSignBean signBean = new Gson().fromJson(json, WifiSignBean.class);
            if (signBean != null) {
                if (signBean.isResult()) {
                    if (signBean.getParams() != null) {
                        WifiSignalCache.getInstance().saveSignalInfo(this.mDevice.getSn(), signBean);
                        this.wifiSignal = signBean.getParams().getWifiSignal();
                        this.linkMode = signBean.getParams().getLinkMode();
                        if (this.linkMode == 2) {
                            return;
                        }
                        if (this.wifiSignal < 80) {
                            this.listWifi.add(signBean);
                            if ("on".equals(this.readDevWifi)) {
                                if (this.mDevice.getType() != 5) {
                                    if (this.myHandler != null) {
                                        this.myHandler.post(() -> showWifiDialog());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * The wifi timer and its task run getDevSignal once. The second timer and task hide the
     * controls 600 ms after the joystick is released.
     */
    public Timer m_timeWifi;
    public TimerTask m_timeWifiTask;
    public Timer m_timeSr;
    public TimerTask m_timeTasSk;
    private int linkMode;

    /**
     * Both are nulled after cancelling, because a cancelled java.util.Timer cannot schedule again.
     * startWifiTimerTask relies on that to build fresh ones.
     */
    public void cancelWifiTimerTask() {
        try {
            if (this.m_timeWifi != null) {
                this.m_timeWifi.cancel();
                this.m_timeWifi = null;
            }
            if (this.m_timeWifiTask != null) {
                this.m_timeWifiTask.cancel();
                this.m_timeWifiTask = null;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * The same cancel-and-null rule applies so that startYTZTimerTask can re-arm. onRockerStart
     * calls this to drop a pending hide.
     */
    public void cancelYTZTimerTask() {
        try {
            if (this.m_timeSr != null) {
                this.m_timeSr.cancel();
                this.m_timeSr = null;
            }
            if (this.m_timeTasSk != null) {
                this.m_timeTasSk.cancel();
                this.m_timeTasSk = null;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Asks the user to format the TF card. "Go now" is refused while recording. Otherwise media
     * stops through gotoOtherActivity and the TF settings screen opens with the device under
     * "device". The other button just closes the dialog.
     */
    private void formatTfCard() {
        try {
            RuleDialog deviceStatusDlg = new RuleDialog(this);
            deviceStatusDlg.create()
                    .setTitle(getString(R.string.notifyTitle))
                    .setMessage(getString(R.string.goto_tf_card_format_information))
                    .setMessageGravity(Gravity.CENTER)
                    .setPositiveButton(getString(R.string.go_now), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if ("on".equals(btnVideoTape.getTag())) {
                                ToastUtil.showToastPosted(getString(R.string.tv_recording_please_stop_and_try));
                                return;
                            }
                            gotoOtherActivity();
                            Intent intent = new Intent(LiveNvrPlayActivity.this, DevSetTFActivity.class);
                            intent.putExtra("device", mDevice);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(getString(R.string.temporarily_not_formatted), null)
                    .setNegativeTextColor(getResources().getColor(R.color.style_gray_1_text_color))
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only when devId matches this device's serial. Recording stops and the page's task is
     * released, and then a non-cancellable dialog whose only button finishes the screen is shown,
     * unless it is already on screen.
     */
    public void shareDue(String devId) {
        if (mDevice != null) {
            if (mDevice.getSn().equals(devId)) {
                if ("on".equals(btnVideoTape.getTag())) {
                    mnPlayControl.stopRecord();
                }
                mCurrentPlayView.releaseTask();

                if (shareDueDlg == null) {
                    shareDueDlg = new RuleDialog(LiveNvrPlayActivity.this)
                            .create()
                            .setTitle(getString(R.string.notifyTitle))
                            .setMessage(getString(R.string.tv_share_expired_or_canneled))
                            .setMessageGravity(Gravity.CENTER)
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .setPositiveButton(getString(R.string.modify_confirm), view -> shareDueFinish());
                }
                if (!shareDueDlg.isShowing()) {
                    shareDueDlg.show();
                }

            }
        }
    }

    /**
     * Sets isDestory before finishing, so the pause that follows does not pause the page. Both
     * steps are handed to the thread pool.
     */
    public void shareDueFinish() {
        try {
            cachedThreadPool.execute(() -> {
                isDestory = true;
                finish();
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * Any pending hide is cancelled and a fresh one-shot timer is armed for 600 ms. When it fires
     * it returns to the UI thread and calls hideControls only if voice is still "on" at that
     * moment.
     */
    public void startYTZTimerTask() {
        try {
            cancelYTZTimerTask();
            if (this.m_timeSr == null) {
                this.m_timeSr = new Timer();
            }
            if (this.m_timeTasSk == null) {
                this.m_timeTasSk = new TimerTask() {
                    @Override
                    public void run() {
                        LiveNvrPlayActivity.this.runOnUiThread(() -> {
                            if ("on".equals((String) LiveNvrPlayActivity.this.btnVoice.getTag())) {
                                if (mnPlayControl != null) {
                                    mnPlayControl.hideControls();
                                }
                            }
                        });
                    }
                };
            }
            this.m_timeSr.schedule(this.m_timeTasSk, 600);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void closeActivity() {
        finish();
    }

    /**
     * A new dialog is built with this activity as its owner, which showWifiDialog checks later.
     * The blocking signal query then runs on the pool.
     */
    private void getDevSignal() {

        wifiDialog = new WifiDialog(this, mDevice.getSn());
        wifiDialog.setOwnerActivity(this);

        Logger.i("initgetWifiSingal", "start...");
        try {
            cachedThreadPool.execute(() -> fetchWifiSignal());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void getRemoteDevice() {
        DeviceConfigRequests.getRemoteDeviceConfig(mDevice.getSn());
    }

    /**
     * A one-shot timer: schedule with only a delay runs the task once, 8000 ms later. The task
     * runs on the timer thread, so it posts getDevSignal to the handler.
     */
    public void startWifiTimerTask() {
        try {
            cancelWifiTimerTask();
            if (this.m_timeWifi == null) {
                this.m_timeWifi = new Timer();
            }
            if (this.m_timeWifiTask == null) {
                this.m_timeWifiTask = new TimerTask() {
                    @Override
                    public void run() {
                        LiveNvrPlayActivity.this.myHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                LiveNvrPlayActivity.this.getDevSignal();
                            }
                        });
                    }
                };
            }
            this.m_timeWifi.schedule(this.m_timeWifiTask, 8000);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    // open/ close Video
    public void setRecordOpen(boolean isOpen) {
        if (isOpen) {
            mnPlayControl.isRecording();
        } else {
            mnPlayControl.stopRecord();
        }
    }

    // open/ close sound
    public void setVoiceOpen(boolean isOpen) {
        if (isOpen) {
            mnPlayControl.hideControls();
        } else {
            mnPlayControl.stopAudio();
        }
    }

    /**
     * Asks for the card state by serial number, and the answer arrives in
     * onGetTFStateConfigCallBack. It does nothing once onDestroy has released the fetcher.
     */
    private void clearStorageCache() {
        if (storageManager != null) {
            storageManager.requestTfState(mDevice.getSn());
        }
    }

    // stops recording, calls and sound before leaving this screen
    public void gotoOtherActivity() {
        // With no player yet, none of the stop steps below run.
        if (mnPlayControl == null) {
            return;
        }
        if ("on".equals(btnVideoTape.getTag())) {
            mnPlayControl.stopRecord();
        }
        // While a call is on, it marks isPermissionRequestComplete and calls takeScreenshot, the
        // same call requestPhoneRecordAudio uses to switch the call off. Voice and talk are
        // handled only when no call is on.
        if ("on".equals(btnPhone.getTag())) {
            isPermissionRequestComplete = true;
            mnPlayControl.takeScreenshot();
        } else {
            if ("on".equals(btnVoice.getTag())) {
                setVoiceOpen(false);
            }
            if ("on".equals(tvHoldAndTalk.getTag())) {
                mnPlayControl.stopVoiceTalk2();
            }
        }

    }

    /**
     * Runs on the pool. Every branch queries the link status again, so it can change between
     * comparisons. A missing session is linked, and a failed one is destroyed and linked again,
     * while linking or linked sessions are left alone. The serial is added to
     * AppConfig.linkedDevices only if it is not there yet.
     */
    public void linkToStartTask(String deviceID, boolean isShareDev) {
        Logger.i(TAG, "linkToStartTask : " + deviceID + " , " + isShareDev);
        cachedThreadPool.execute(() -> {
            Logger.logDevice(TAG, deviceID, "==== \u5f53\u524d\u8fde\u63a5\u72b6\u6001 ===" + MNJni.GetDeviceLinkStatus(deviceID));
            if (MNJni.GetDeviceLinkStatus(deviceID) == MNJni.MNDeviceLinkStatusCode.Status.MNP2P_SESSION_STATUS_UNEXIST.ordinal()) {
                Logger.logDevice(TAG, deviceID, "\u8fde\u63a5\u72b6\u6001 == MNP2P_SESSION_STATUS_UNEXIST\uff0c isShareDev = \uff1a" + isShareDev
                        + ", \u53bb\u8fde\u63a5\u8bbe\u5907...");
                MNJni.LinkToDevice(deviceID, isShareDev);
                if (!AppConfig.linkedDevices.contains(deviceID)) {
                    AppConfig.linkedDevices.add(deviceID);
                }
            } else if (MNJni.GetDeviceLinkStatus(deviceID) == MNJni.MNDeviceLinkStatusCode.Status.MNP2P_SESSION_STATUS_LINKING
                    .ordinal()) {
            } else if (MNJni.GetDeviceLinkStatus(deviceID) == MNJni.MNDeviceLinkStatusCode.Status.MNP2P_SESSION_STATUS_LINKED
                    .ordinal()) {
            } else if (MNJni.GetDeviceLinkStatus(deviceID) == MNJni.MNDeviceLinkStatusCode.Status.MNP2P_SESSION_STATUS_FAILED
                    .ordinal()) {
                Logger.logDevice(TAG, deviceID, "\u8fde\u63a5\u72b6\u6001 == MNP2P_SESSION_STATUS_FAILED\uff0c isShareDev = \uff1a" + isShareDev
                        + ", \u53bb\u8fde\u63a5\u8bbe\u5907...");
                MNJni.DestroyLink(deviceID);
                MNJni.LinkToDevice(deviceID, isShareDev);
                if (!AppConfig.linkedDevices.contains(deviceID)) {
                    AppConfig.linkedDevices.add(deviceID);
                }
            }
        });
    }

    /**
     * A click arriving within 150 ms of the previous one is dropped, and the switch then
     * dispatches on the view id.
     */
    @OnClick({2131362126, 2131363324, 2131362119, 2131362118, 2131365166, 2131365165, 2131362146, 2131363200,
            2131364789, 2131363044, 2131363045, 2131365163, 2131365162, 2131365164})
    public void onClick(View view) {
        if (!ThrottleUtils.isIntervalElapsed(150)) {
            Logger.i(TAG, "===========ClickEventFrequency.enableClick(150) = false ========");
            return;
        }

        switch (view.getId()) {
            case R.id.tv_tab_ptz:
                selectTab(1);
                break;
            case R.id.tv_tab_location:
                selectTab(2);
                break;
            case R.id.tv_tab_live_news:
                selectTab(3);
                break;
            case R.id.tv_tab_live_smart:
                selectTab(5);
                break;
            // While recording, a tap stops it. Otherwise the isMuted gate must pass before
            // recording is requested.
            case R.id.btnVideoTape:
                if ("on".equals(btnVideoTape.getTag())) {
                    setRecordOpen(false);
                } else {
                    if (!mnPlayControl.isMuted()) {
                        ToastUtil.showToastPosted(getString(R.string.task_prelive));
                        return;
                    }
                    setRecordOpen("off".equals(btnVideoTape.getTag()));
                }
                break;
            case R.id.btnVoice:
                if (!mnPlayControl.isMuted()) {
                    ToastUtil.showToastPosted(getString(R.string.task_prelive));
                    return;
                }
                setVoiceOpen("off".equals(btnVoice.getTag()));
                break;
            case R.id.btn_phone:
                // Device type 4 ignores the call button.
                if (mDevice.getType() == 4) {
                    return;
                }
                if (!mnPlayControl.isMuted()) {
                    ToastUtil.showToastPosted(getString(R.string.task_prelive));
                    return;
                }
                requestPhoneRecordAudio("off".equals(btnPhone.getTag()));
                break;
            case R.id.iv_switch_stream:

                if (!mnPlayControl.isMuted()) {
                    ToastUtil.showToastPosted(getString(R.string.task_prelive));
                    return;
                }
                if ("on".equals(btnVideoTape.getTag())) {
                    ToastUtil.showToastPosted(getString(R.string.tv_recording_please_stop_and_try));
                    return;
                }
                // The popup is centered over the button and placed 10 px above it. For example, a
                // button at x 500 and width 100 with a 300-wide popup gives 500 + 50 − 150 = 400.
                // A button top of 1800 with a 200-high popup gives 1800 − 200 − 10 = 1590.
                String cnum = (String) ivSwitchStream.getTag();
                streamSwitchPopWindow.highlightStream(Integer.valueOf(cnum));
                ivSwitchStream.getLocationOnScreen(location);
                // centre the popup horizontally over the button
                int popupXOffset = location[0] + ivSwitchStream.getWidth() / 2 - streamSwitchPopWindow.getPopupWidth() / 2;
                // place the popup 10px above the button
                int popupYOffset = location[1] - streamSwitchPopWindow.getPopupHeight() - 10;
                streamSwitchPopWindow.showAtLocation(ivSwitchStream, Gravity.NO_GRAVITY, popupXOffset, popupYOffset);
                break;
            case R.id.iv_goto_full_screen:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case R.id.iv_goto_4_screen:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case R.id.btn_back_video:
            case R.id.tv_back_video_live:
                goBack();
                break;
            // The settings screen needs the click guard, config rights on a shared device, and no
            // recording. The guard stays off until onStop. The result, request 888, reloads the
            // name and logo type in onActivityResult.
            case R.id.live_set:
                if (mDevice != null && AppConfig.clickEnabled) {
                    if (mDevice.getAuthority() != 0 && !AuthorityFlags.hasDeviceConfigAuth(mDevice.getAuthority())) {
                        ToastUtil.showToastPosted(getString(R.string.Err_NoRight));
                        return;
                    }
                    if ("on".equals(btnVideoTape.getTag())) {
                        ToastUtil.showToastPosted(getString(R.string.tv_recording_please_stop_and_try));
                        return;
                    }
                    AppConfig.clickEnabled = false;
                    gotoOtherActivity();
                    Intent intent = new Intent(LiveNvrPlayActivity.this, ReactMainSettingsActivity.class);
                    intent.putExtra("device_Info", new Gson().toJson(mDevice));
                    startActivityForResult(intent, 888);
                }
                break;
            // Marks the trip so onPause does not pause and onResume restarts on return. The page's
            // task is released 150 ms later, just before the playback screen opens with request
            // code 2000.
            case R.id.tv_tab_live_callback:
                if ("on".equals(btnVideoTape.getTag())) {
                    ToastUtil.showToastPosted(getString(R.string.tv_recording_please_stop_and_try));
                    return;
                }
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    gotoOtherActivity();
                    isGotoOtherActivity = true;
                    Logger.i(TAG, "=============== goto RulerAcrdActivity.class  ===============");
                    Intent intent = new Intent(LiveNvrPlayActivity.this, RulerAcrdActivity.class);
                    intent.putExtra("device_info", mDevice);
                    intent.putExtra("channelId", mChannelId);
                    myHandler.postDelayed(() -> {
                        mCurrentPlayView.releaseTask();
                        startActivityForResult(intent, 2000);
                    }, 150);

                }
                break;
            default:
                break;
        }
    }

    /**
     * Works only while a channel is enlarged, and returns false otherwise so the touch is not
     * consumed. Returning true after ACTION_DOWN keeps the following ACTION_UP coming to this
     * view.
     */
    @OnTouch({R.id.tv_hold_and_talk, R.id.btnCot})
    public boolean onTouchView(View view, MotionEvent event) {
        if (!mIsMaxScreen) {
            return false;
        }
        if (view.getId() == R.id.tv_hold_and_talk) {
            if (mDevice.getType() == 4) {
                return false;
            }
            if (!mnPlayControl.isMuted()) {
                ToastUtil.showToastPosted(getString(R.string.task_prelive));
                return false;
            }
            // Press starts talking and release stops it. Permission is requested only on press, so
            // a release without permission does not prompt again.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Logger.i(TAG, "== ACTION_DOWN ==");
                setRecordAudio(true);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                Logger.i(TAG, "== ACTION_UP ==");
                setRecordAudio(false);
            }
        } else if (view.getId() == R.id.btnCot) {

            if (!mnPlayControl.isMuted()) {
                ToastUtil.showToastPosted(getString(R.string.task_prelive));
                return false;
            }

            // The pressed icon shows while the finger is down. On release the storage permission
            // is checked and a screenshot is requested, and the normal icon returns.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                btnCot.setImageResource(R.mipmap.live_list_btn_screenshot_pre);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                requestScreenshotPremission();
                btnCot.setImageResource(R.mipmap.live_list_btn_screenshot);
            }
        }

        return true;

    }

    /**
     * Refused while recording. The click guard blocks a second tap until onStop. isDestory stops
     * onPause from pausing, and the cover page event carries the serial before the screen finishes
     * 250 ms later.
     */
    private void goBack() {
        if ("on".equals(btnVideoTape.getTag())) {
            ToastUtil.showToastPosted(getString(R.string.tv_recording_please_stop_and_try));
            return;
        }
        if (AppConfig.clickEnabled) {
            AppConfig.clickEnabled = false;
            isDestory = true;
            try {
                CoverPageEvent coverPageEvent = new CoverPageEvent();
                coverPageEvent.setDeviceSn(mDevice.getSn());
                EventBus.getDefault().post(coverPageEvent);
                myHandler.postDelayed(() -> closeActivity(), 250);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Request 1000 with result 200 comes back from the naming screen and refetches presets without
     * continuing a collection. Request 888 reloads the name and type stored per serial by
     * settings, falling back to the current name and 0.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == 200) {
            isCollection = false;
            shakingListHelper.getPrePositions(mDevice.getId());
        } else if (requestCode == 888) {
            String devName = SpUtils.getString("devName", mDevice.getSn(), mDevice.getDev_name());
            tvTitle.setText(devName);
            int devType = SpUtils.getInt("devType", mDevice.getSn(), 0);
            mDevice.setLogo_type(devType);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Undoes what onCreate registered. Progress and the TF fetcher are cleared to null so that
     * late callbacks skip them. The listeners are removed, the Wi-Fi timer is cancelled, and the
     * static instance is cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (zProgressHUD != null) {
            zProgressHUD.dismissProgress();
            zProgressHUD = null;
        }
        if (storageManager != null) {
            storageManager.release();
            storageManager = null;
        }
        EtsTunnelListeners.getInstance().removeListener(this);
        BaseApplication.getInstance().dataComponent.unregister(this);
        cancelWifiTimerTask();
        Instance = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // In landscape, back first returns to portrait. In portrait it leaves through
                // goBack. The event is consumed either way.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    goBack();
                }
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                // The volume keys act on the music stream with the system volume UI and a click
                // sound, and the event is consumed.
                if (null != audio)
                    audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,
                            AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (null != audio)
                    audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
                            AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
            default:
        }
        return false;
    }

    /**
     * Without the microphone permission, the flag is marked false and permission is asked for only
     * when turning the call on. With permission, the flag is marked true and the call is started
     * through startPlayback or ended through takeScreenshot.
     */
    public void requestPhoneRecordAudio(boolean isChecked) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) !=
                PackageManager.PERMISSION_GRANTED) {
            isPermissionRequestComplete = false;
            if (isChecked) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO},
                        RECORD_AUDIO_REQUEST_CODE);
            }
        } else {
            isPermissionRequestComplete = true;
            if (isChecked) {
                mnPlayControl.startPlayback();
            } else {
                mnPlayControl.takeScreenshot();
            }
        }
    }

    /**
     * Follows the same permission pattern as requestPhoneRecordAudio, with onOnlyTalk on press and
     * onVoiceStopped on release.
     */
    public void setRecordAudio(boolean isRecordAudio) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) !=
                PackageManager.PERMISSION_GRANTED) {
            isPermissionRequestComplete = false;
            if (isRecordAudio) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO},
                        RECORD_AUDIO_REQUEST_CODE);
            }
        } else {
            isPermissionRequestComplete = true;
            if (isRecordAudio) {
                mnPlayControl.onOnlyTalk();
            } else {
                mnPlayControl.onVoiceStopped();
            }
        }
    }

    /**
     * Without the storage permission, it asks for it and takes no picture. With it, isCollection
     * is cleared first, so a following onScreenshotSaved is treated as a plain screenshot and not
     * a preset capture.
     */
    public void requestScreenshotPremission() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            isPermissionRequestComplete = false;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        } else {
            isPermissionRequestComplete = true;
            isCollection = false;
            mnPlayControl.toggleFullscreen(false);
        }
    }

    /**
     * Called by the current fragment whenever its active channel changes. The player is adopted
     * and given the shared listener, so later callbacks update this screen's toolbar.
     */
    @Override
    public void onChannelChanned(final PrilaLixPlayControl player, final int channel) {
        Logger.i(TAG, "++===  onChannelChanned ===++" + channel);
        mnPlayControl = player;
        mChannelId = channel;
        mnPlayControl.setPlayControlLinstener(lPlayControlLinstener);
    }

    @Override
    public void addIpcForChannel(int channel) {

    }

    // switches the bottom tool bar between single channel and multi channel mode
    @Override
    public void onNvrScreenChanned(boolean isMaxScreen) {
        Logger.i(TAG, "++===  onNvrScreenChanned ===++" + isMaxScreen);

        // The enlarged state also disables paging, so a swipe cannot move to another page while
        // one channel fills the view.
        mIsMaxScreen = isMaxScreen;
        mainViewPager.setScrollEnable(!mIsMaxScreen);

        // In the enlarged state, sound, recording, screenshot and stream are enabled, the stream
        // tag resets to "0", and the dots are hidden. In the multi-channel state they are disabled
        // with dimmed icons, the tag becomes "1", and the dots show when there are two or more
        // pages.
        if (mIsMaxScreen) {
            btnVoice.setImageResource(R.mipmap.live_list_btn_sound);
            btnVideoTape.setImageResource(R.mipmap.live_list_btn_video);
            tvHoldAndTalk.setImageResource(R.mipmap.live_list_btn_voice_n);
            btnPhone.setImageResource(R.mipmap.live_list_btn_call_n);

            btnCot.setImageResource(R.mipmap.live_list_btn_screenshot);
            ivSwitchStream.setTag("0");
            ivSwitchStream.setImageResource(R.mipmap.live_list_btn_hd);

            btnVoice.setEnabled(true);
            btnVideoTape.setEnabled(true);


            btnCot.setEnabled(true);
            ivSwitchStream.setEnabled(true);

            llPointLay.setVisibility(View.GONE);
        } else {
            btnVoice.setImageResource(R.mipmap.live_list_btn_sound_no);
            btnVideoTape.setImageResource(R.mipmap.live_list_btn_video_n);
            tvHoldAndTalk.setImageResource(R.mipmap.live_list_btn_voice_n);
            btnPhone.setImageResource(R.mipmap.live_list_btn_call_n);

            btnCot.setImageResource(R.mipmap.live_list_btn_screenshot_n);
            ivSwitchStream.setTag("1");
            ivSwitchStream.setImageResource(R.mipmap.live_list_btn_flu_n);

            btnVoice.setEnabled(false);
            btnVideoTape.setEnabled(false);

            btnCot.setEnabled(false);
            ivSwitchStream.setEnabled(false);

            if (pintViews.size() < 2) {
                llPointLay.setVisibility(View.GONE);
            } else {
                llPointLay.setVisibility(View.VISIBLE);
            }
        }

        // Talk and call are disabled in both states.
        tvHoldAndTalk.setEnabled(false);
        btnPhone.setEnabled(false);
    }

    @Override
    public void onGetTFStateCallBack(TFStateBean tfs) {

    }

    @Override
    public void onGetTFStateConfigCallBack(TFStateConfigBean tFStatusCfg) {
        // The parser reduces the card config to a state word. Only "NeedFormat" stores "YES" under
        // the device's serial and opens the format dialog. Every other word, including unlisted
        // ones, stores "NO".
        String tfStateConfig = TfStatusParser.reportTfStateConfig(tFStatusCfg
                , this.mDevice.getSn(), 2);
        if ("NULL".equals(tfStateConfig)) {
            SpUtils.putString("tf_card_waiting_for_formatting", this.mDevice.getSn(), "NO");
        } else if ("Reinsert".equals(tfStateConfig)) {
            SpUtils.putString("tf_card_waiting_for_formatting", this.mDevice.getSn(), "NO");
        } else if ("Normal".equals(tfStateConfig)) {
            SpUtils.putString("tf_card_waiting_for_formatting", this.mDevice.getSn(), "NO");
        } else if ("AutoFormat".equals(tfStateConfig)) {
            SpUtils.putString("tf_card_waiting_for_formatting", this.mDevice.getSn(), "NO");
        } else if ("NeedFormat".equals(tfStateConfig)) {
            SpUtils.putString("tf_card_waiting_for_formatting", this.mDevice.getSn(), "YES");
            formatTfCard();
        } else {
            SpUtils.putString("tf_card_waiting_for_formatting", this.mDevice.getSn(), "NO");
        }
    }

    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[]
            grantResults) {
        // The request code is not checked, and only the first result is examined. When it is
        // denied, a dialog lists what each permission is for. Both of its buttons set
        // isPermissionRequestComplete, so the trip to settings does not pause or restart playback.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            if (grantResults.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                new RuleDialog(this).create()
                        .setCancelable(false)
                        .setTitle(getString(R.string.tv_access_request))
                        .setMessage(getString(R.string.set_permission) + "\r\n" + PermissionUtils
                                .getPermissionNotice(this, Arrays.asList(permissions)))
                        .setMessageGravity(Gravity.LEFT)
                        .setPositiveButton(getString(R.string.go_to_settings), view -> openAppSettings(view))
                        .setNegativeButton(getString(R.string.next_time_say), view -> onPermissionTipDismissed
                                (view))
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the flag before leaving, so the coming pause and resume do not touch playback.
     */
    private void openAppSettings(View view) {
        Logger.i(TAG, "\u53bb\u6b64\u5e94\u7528\u7684\u5e94\u7528\u4fe1\u606f\u754c\u9762");
        isPermissionRequestComplete = true;
        PermissionUtils.openAppSettings(this);
    }

    private void onPermissionTipDismissed(View view) {
        isPermissionRequestComplete = true;
    }

    /**
     * While shown, it blocks onResume from resuming playback. Its dismiss listener does that
     * instead.
     */
    private PlayCloudAlarmDlg cloudAlarmDlg;

    /**
     * One instance is shared by every player that onChannelChanned adopts.
     */
    private PlayControlListener lPlayControlLinstener = new PlayControlListener();

    /**
     * The player's callbacks into this screen. Most of them only change toolbar icons and the view
     * tags that onClick and gotoOtherActivity later read.
     */
    public class PlayControlListener implements PlayerControl {


        /**
         * A non-null argument gives the success toast and null gives the failure toast. Either way
         * the recording tag becomes "off", but the icon changes only while a channel is enlarged.
         */
        @Override
        public void setDeviceName(String name) {
            if (null != name) {
                ToastUtil.showToastPosted(getString(R.string.task_videosucc));
            } else {
                ToastUtil.showToastPosted(getString(R.string.task_videofailed));
            }
            btnVideoTape.setTag("off");

            if (mIsMaxScreen) {
                btnVideoTape.setImageResource(R.mipmap.live_list_btn_video);
            }
        }

        @Override
        public void hideLoading() {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void showLoading() {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        @Override
        public void clearPlayer() {

        }

        @Override
        public void setFullscreen(boolean isFullScreen) {

        }

        /**
         * Only while enlarged: 0 sets tag "0" with the HD icon, and any other value sets tag "1".
         * That tag later decides the popup highlight and the channel chosen in onResume.
         */
        @Override
        public void setProgress(int progress) {

            if (!mIsMaxScreen) {
                return;
            }

            if (progress == 0) {
                ivSwitchStream.setTag("0");
                ivSwitchStream.setImageResource(R.mipmap.live_list_btn_hd);
            } else {
                ivSwitchStream.setTag("1");
                ivSwitchStream.setImageResource(R.mipmap.live_list_btn_flu);
            }

        }

        @Override
        public void setVolume(int volume) {

        }

        /**
         * Only while enlarged, it records the talk state as the tag "on" or "off" together with
         * its icon.
         */
        @Override
        public void setMuted(boolean isMuted) {

            if (!mIsMaxScreen) {
                return;
            }

            if (isMuted) {
                tvHoldAndTalk.setTag("on");
                tvHoldAndTalk.setImageResource(R.mipmap.live_list_btn_voice_pre);
            } else {
                tvHoldAndTalk.setTag("off");
                tvHoldAndTalk.setImageResource(R.mipmap.live_list_btn_voice);
            }
        }

        @Override
        public void setPtzControl(boolean isEnable, int d, float s, String isStartOrStop) {

        }

        @Override
        public void setPtzPreset(String deviceID, int proType, boolean isStart, PtzBaseBean.PositionBean positionBean) {
            PlayerViewDispatcher.setPtzPreset(this, deviceID, proType, isStart, positionBean);
        }

        /**
         * A null file ends an active collection with a toast and dismisses progress, and otherwise
         * reports a failed screenshot. With a file, a collection hands the first free slot and the
         * image path to setTaskInfo and keeps progress up for setPtzPresetFull. Otherwise the
         * success toast is shown.
         */
        @Override
        public void onScreenshotSaved(File imgFile) {
            if (imgFile == null) {
                if (isCollection) {
                    isCollection = false;
                    ToastUtil.showToastPosted(getString(R.string.failed_set_presets));
                    if (zProgressHUD != null) {
                        zProgressHUD.dismissProgress();
                    }
                } else {
                    ToastUtil.showToastPosted(getString(R.string.cot_image_failed));
                }
                return;
            }

            Logger.i(TAG, isCollection + " , \u622a\u56fe\u8def\u5f84\uff1a" + imgFile.getPath());
            if (isCollection) {
                if (mnPlayControl == null) {
                    return;
                }
                // The checks before the capture ensured at least one free slot, so index 0 exists
                // unless the list changed in between.
                mnPlayControl.setTaskInfo(userPostion.get(0), imgFile.getPath());
            } else {
                ToastUtil.showToastPosted(getString(R.string.screenshot_success));
            }
        }

        @Override
        public void setPtzPresetFull(String deviceID, int proType, String localFile, boolean isFull, String url,
                                     PtzBaseBean.PositionBean positionBean) {

            // Ignored outside a collection. Any result ends the collection and dismisses progress.
            // A false isFull means the slot is already collected, and an empty url means the
            // upload failed. Otherwise media stops and the naming screen opens with the url, the
            // slot, maxPositionId and the device id under request 1000.
            if (!isCollection) {
                return;
            }

            isCollection = false;

            if (zProgressHUD != null) {
                zProgressHUD.dismissProgress();
            }
            if (!isFull) {
                ToastUtil.showToastPosted(getString(R.string.has_been_collected));
                return;
            }
            // no image url means the upload failed
            if (url == null || "".equals(url)) {
                ToastUtil.showToastPosted(getString(R.string.net_noperfect));
                return;
            }
            if ("on".equals(btnVideoTape.getTag())) {
                ToastUtil.showToastPosted(getString(R.string.tv_recording_please_stop_and_try));
                return;
            }
            gotoOtherActivity();
            Intent intent = new Intent(LiveNvrPlayActivity.this, SetPerPositionNameActivity.class);
            intent.putExtra("fileName", url);
            intent.putExtra("positionId", localFile);
            intent.putExtra("maxPositionId", maxPositionId);
            intent.putExtra("devId", mDevice.getId());
            startActivityForResult(intent, 1000);
        }

        @Override
        public void updateStreamState(String deviceID, int state, boolean isEnabled) {
            PlayerViewDispatcher.updateStreamState(this, deviceID, state, isEnabled);
        }

        @Override
        public void setRecordTimeRange(int year, int month, int day, int startHour, int startMinute, int startSecond,
                                       long startTimeStamp, long endTimeStamp) {

        }

        /**
         * Opens the album with the given url unless recording is on. Media is stopped first
         * through gotoOtherActivity.
         */
        @Override
        public void showTitle(String cloudUrl) {
            if ("on".equals(btnVideoTape.getTag())) {
                ToastUtil.showToastPosted(getString(R.string.tv_recording_please_stop_and_try));

                return;
            }
            gotoOtherActivity();
            Intent intent = new Intent(LiveNvrPlayActivity.this, AlbumActivity.class);
            intent.putExtra("screenshot", cloudUrl);
            startActivity(intent);
        }

        @Override
        public void onChannelSwitched(String deviceName, int channel, String switchStatus, boolean isSuccess) {

        }

        /**
         * Marks recording as started. The icon changes only while enlarged, but the tag always
         * becomes "on".
         */
        @Override
        public void resetPlayer() {
            ToastUtil.showToastPosted(getString(R.string.task_videoing));
            btnVideoTape.setTag("on");
            if (mIsMaxScreen) {
                btnVideoTape.setImageResource(R.mipmap.live_list_btn_video_pre);
            }
        }

        /**
         * Only while enlarged, it stores the call state in the call button's tag, which
         * gotoOtherActivity and onClick read.
         */
        @Override
        public void setRecording(boolean isRecording) {
            if (!mIsMaxScreen) {
                return;
            }
            if (isRecording) {
                btnPhone.setTag("on");
                btnPhone.setImageResource(R.mipmap.live_list_btn_call_pre);
            } else {
                btnPhone.setTag("off");
                btnPhone.setImageResource(R.mipmap.live_list_btn_call);
            }
        }

        @Override
        public void onVideoStarted() {
            VibrateUtils.vibrate(LiveNvrPlayActivity.this, 200);
        }

        @Override
        public void updatePtzPosition(String deviceID, PtzBaseBean positionBean) {
            PlayerViewDispatcher.updatePtzPosition(this, deviceID, positionBean);

        }

        /**
         * Only while enlarged, it updates the voice tag that the joystick timer logic checks.
         */
        @Override
        public void setTalkEnabled(boolean isStartVoice) {
            if (!mIsMaxScreen) {
                return;
            }
            if (isStartVoice) {
                btnVoice.setImageResource(R.mipmap.live_list_btn_sound_pre);
                btnVoice.setTag("on");
            } else {
                btnVoice.setImageResource(R.mipmap.live_list_btn_sound);
                btnVoice.setTag("off");
            }
        }

        @Override
        public void onVideoStopped() {

        }

        @Override
        public void refreshView() {

        }

        @Override
        public void setDeviceUrl(String deviceUrl, String deviceID) {

        }

        @Override
        public void onChannelChanged(String deviceID, int proType, boolean isStart) {
            PlayerViewDispatcher.onChannelChanged(this, deviceID, proType, isStart);
        }

        @Override
        public void onDeviceChange(String deviceID, String proType, int isStart) {

        }

        @Override
        public void onPlayerStarted(String deviceID, int playerType, String streamUrl, boolean isSuccess) {

        }
    }

    /**
     * Reapplies the layout for the new orientation, read back from the resources, and has the
     * player reset its transform to fit the resized view.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Configuration configuration = getResources().getConfiguration();
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Logger.i(TAG, "windowManager ========onConfigurationChanged \u6a2a\u5c4f ============");
            setLandscapeView();
        } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Logger.i(TAG, "windowManager ========onConfigurationChanged \u7ad6\u5c4f ============");
            setPortraitView();
        }
        if (mnPlayControl != null) {
            mnPlayControl.resetTransform();
        }
    }

    /**
     * Full screen layout for landscape orientation.
     */
    public void setLandscapeView() {
        Logger.i(TAG, "-- onConfigurationChanged \u6a2a\u5c4f 222 --");
        // Sets the window to full screen and hides the title, flow bar, bottom bar and full-screen
        // button, then stretches the player over the whole window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams
                .FLAG_FULLSCREEN);
        liveTitleRl.setVisibility(View.GONE);
        realFlow.setVisibility(View.GONE);
        rlBottomLay.setVisibility(View.GONE);
        ivGotoFullScreen.setVisibility(View.GONE);
        ivGoto4Screen.setVisibility(View.VISIBLE);
        // The popup is null when onCreate calls this before initLinstener. Later calls also cancel
        // a preset selection in progress.
        if (localModifyWindow != null) {
            tabLocationView.cancelSeletState();
            localModifyWindow.dismiss();
        }
        rlPalyLay.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Layout for portrait orientation; the player takes a third of the screen height.
     */
    public void setPortraitView() {
        Logger.i(TAG, "-- onConfigurationChanged \u7ad6\u5c4f 222 --");
        // Removes the full-screen and no-limits window flags and shows the bars again.
        final WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attrs);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        realFlow.setVisibility(View.VISIBLE);
        liveTitleRl.setVisibility(View.VISIBLE);
        rlBottomLay.setVisibility(View.VISIBLE);
        ivGotoFullScreen.setVisibility(View.VISIBLE);
        ivGoto4Screen.setVisibility(View.GONE);

        // The player height is a third of the larger screen dimension. For example, 1080 × 2340
        // gives 780 px.
        int[] screenHigh = DensityUtils.getScreenSize(this);

        if (screenHigh[0] > screenHigh[1]) {
            rlPalyLay.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenHigh[0] / 3));
        } else {
            rlPalyLay.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenHigh[1] / 3));
        }

        // The current page is asked to refresh its own tool views for portrait.
        if (mCurrentPlayView != null) {
            mCurrentPlayView.setToolVisibility();
        }
    }
}
