/*
 * Hosts the signed-in home screen: a three-page ViewPager of camera list, messages and personal
 * fragments driven by a bottom tab bar, together with the app-wide reactions to server events,
 * vendor push-token registration, update checks and forced re-login. Device events arrive through
 * the DeviceCallback methods and are turned into ServerMsgBean action codes. Those codes go
 * through onServerMSG onto the UI thread, where handleServerMessage updates DeviceCache, the
 * fragments and any open player screen. Network helpers report back through the implemented
 * callback interfaces, and the static Instance and SHOW_HOME_INDEX let other screens reach the
 * live activity and the current tab. Delayed work such as the update check and share-invite
 * polling runs through HomeHandler, which holds the activity weakly.
 */
package com.sellalio.camera;

import MNSDK.MNJni;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.fastjson.JSONObject;
import com.bottom.avigation.PageNavigationView;
import com.bottom.avigation.item.NormalItemView;
import com.google.gson.Gson;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.HmsMessaging;
import com.kotlin.presenter.customizebg.CustomizeBgViewModel;
import com.prilalix.player.bean.AblitityDeviceBean;
import com.prilalix.player.tools.AbilitySetManager;
import com.prilalix.views.NoTouchViewPager;
import com.meizu.cloud.pushsdk.PushManager;
import com.sellalio.camera.activity.adddev.DevHelpActivity;
import com.sellalio.camera.activity.adddev.mvp.bean.ApHostpotNameBean;
import com.sellalio.camera.activity.alarm.CloudPlayActivity;
import com.sellalio.camera.activity.devconfiguration.BatteryPowerActivity;
import com.sellalio.camera.activity.devconfiguration.DevSetTFActivity;
import com.sellalio.camera.activity.devconfiguration.TorraRexStrageSettingActivity;
import com.sellalio.camera.activity.enter.login.LoginByOverSeaActivity;
import com.sellalio.camera.activity.enter.login.LoginByPhoneActivity;
import com.sellalio.camera.activity.enter.login.LoginUMPhoneActivity;
import com.sellalio.camera.activity.h5.ShopH5Activity;
import com.sellalio.camera.activity.homepage.LabelHomeActivity;
import com.sellalio.camera.activity.homepage.LiveNvrPlayActivity;
import com.sellalio.camera.activity.homepage.LivePlayActivity;
import com.sellalio.camera.activity.homepage.RulerAcrdActivity;
import com.sellalio.camera.activity.msgs.SystemNoticeActivity;
import com.sellalio.camera.activity.personal.TimeVideoActivity;
import com.sellalio.camera.adapter.FrgViewPagerAdapter;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.AlarmExistStatusBean;
import com.sellalio.camera.bean.AppBackgroundsBean;
import com.sellalio.camera.bean.BaseBean;
import com.sellalio.camera.bean.CoverBean;
import com.sellalio.camera.bean.CustomizeBgsBean;
import com.sellalio.camera.bean.DevOnlineBean;
import com.sellalio.camera.bean.PresignedVedioBean;
import com.sellalio.camera.bean.PushInfoBean;
import com.sellalio.camera.bean.RingEtsResponse;
import com.sellalio.camera.bean.ServerMsgBean;
import com.sellalio.camera.bean.UpdateAppBean;
import com.sellalio.camera.bean.UserInfoBean;
import com.sellalio.camera.bean.WaitingShareDevBean;
import com.sellalio.camera.dialog.NotificationReminderDialog;
import com.sellalio.camera.dialog.NotifyDialog;
import com.sellalio.camera.dialog.TimeVideoTipsDialog;
import com.sellalio.camera.fragment.AllCamerasFragment;
import com.sellalio.camera.fragment.IntelligentFragment;
import com.sellalio.camera.fragment.MessagesFragment;
import com.sellalio.camera.fragment.PersonalFragment;
import com.sellalio.camera.modules.ring.RingActivity;
import com.sellalio.camera.yke.MainYkeActivity;
import com.umeng.message.PushAgent;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ability.DeviceAbilityChecker;
import app.ability.DeviceAbilityListener;
import androidx.annotation.NonNull;
import app.api3.CoverAutoHelper;
import app.api3.FaceGetQuantityHelper;
import app.api3.LoginHelper;
import app.api3.ShareReceiveManager;
import app.api3.ShareWaitingDevHelper;
import app.api3.SignoutHelper;
import app.api3.UpdateChecker;
import app.api3.UserInfoHelper;
import app.api3.VideoPresignManager;
import app.callback3.PresignedVideoCallback;
import app.callback3.ShareReceiveCallback;
import app.callback3.ShareWaitingDevCallback;
import app.callback3.SignCallback;
import app.callback3.UpdateAppCallback;
import app.callback3.UserInfoCallback;
import app.common.AppStatusManager;
import androidx.core.content.ContextCompat;
import app.device.DeviceCache;
import app.dialog.PermissionUtils;
import app.dialog.RuleDialog;
import app.dialog.UpdateNoticeDialog;
import app.ui.drag.DragFinishListener;
import app.event.DeviceListeners;
import app.flowtimer.DurationReportManager;
import app.hotspot.ApHotspotNamePresenter;
import app.hotspot.ApHotspotNamePresenterImpl;
import app.hotspot.ApHotspotNameView;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.DownloadListener;
import app.http.callback.JsonCallback;
import app.listener.DeviceCallback;
import app.livedata.CustomizeBgsObserver;
import login2.LoginPageManager;
import app.logout.LogoutPresenter;
import app.logout.LogoutView;
import app.model.CoverPageEvent;
import app.model.ServerMessageHolder;
import navigation.NavigationController;
import player.PlayerGroupManager;
import app.popup.LoadingDialog;
import app.preview.PreviewUtils;
import app.push.AppProcessHelper;
import app.push.ChannelHelper;
import app.push.PushManager2;
import app.reactnative.ReactManager;
import app.resources.ApiUrls;
import app.resources.CommandTemplates;
import app.resources.SdkLogoutManager;
import app.camera.support.ForegroundHelper;
import app.camera.support.NotificationHelper;
import app.camera.support.PairCache;
import tab.TabSelectListener;
import app.timeline.TimeUtils;
import app.touch.TouchEventDispatcher;
import app.util.AppConfig;
import app.util.AppUtil;
import app.util.AutoStartHelper;
import app.util.DeviceUtils;
import app.util.ImageLoader;
import app.util.Logger;
import app.util.MediaFileUtils;
import app.util.MmkvUtil;
import app.util.NotificationPermission;
import app.util.SpUtils;
import app.util.StatusBarUtils;
import app.util.StorageDirs;
import app.util.StringUtils;
import app.util.ToastUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the callback interface of each helper it creates with this as listener, so results
 * come back to these methods rather than to separate listener objects. The bodies of onInfoError,
 * onShareWaitingDevFailed, onErrorCancelLogout, onError and onGetVideoErr are empty, so those
 * failures get no handling in this class.
 */
public class HomeActivity extends AppCompatActivity
        implements UpdateAppCallback, UpdateNoticeDialog.UpdateListener,
        DeviceCallback, TabSelectListener, DragFinishListener, UserInfoCallback,
        PresignedVideoCallback, ShareWaitingDevCallback, ShareReceiveCallback,
        SignCallback, LogoutView, ApHotspotNameView {

    /**
     * Log tag for most Logger calls here; the update-check, OPPO, vivo, store-launch and exit
     * paths log under their own tags.
     */
    private String TAG = HomeActivity.class.getSimpleName();
    /**
     * Created by the field initialiser, so initLinstener can queue delayed messages as soon as it
     * runs; this class posts messages 10, 1000, 2000 and DELETE_DEVICE_MESSAGE_CODE to it.
     */
    private HomeHandler myHandler = new HomeHandler(this);
    /**
     * Copied from the launch intent in initPushData and consumed once by handler message 1000,
     * which resets it before opening the feedback history page.
     */
    private boolean feedback = false;
    /**
     * alarmMsgShow and sysMsgShow are OR-ed into a single dot on tab 1, so the dot stays until
     * both are false; for example, alarm false and system true still shows it.
     */
    public boolean alarmMsgShow = false;
    public boolean sysMsgShow = false;


    /**
     * initFragment fixes the tab order: allFragment at index 0, bFragment at 1 and dFragment at 2.
     * refresh, onSelected and the Home_Index handling in onCreate rely on these positions.
     */
    public AllCamerasFragment allFragment;
    public MessagesFragment bFragment;
    public IntelligentFragment cFragment;
    public PersonalFragment dFragment;
    public List<Fragment> fragments;
    /**
     * shareDueDlg is built on first use and then reused, while shareDevDlg is rebuilt for each
     * invitation.
     */
    public RuleDialog shareDueDlg;
    public RuleDialog shareDevDlg;
    public NoTouchViewPager viewPager;
    /**
     * Kept as a field so onSelected can reset this item when the user leaves tab 1.
     */
    public NormalItemView mAlarmItemView;
    private CircleImageView circleImageView;
    public NavigationController navigationController;
    private NotificationHelper notificationTools;
    private VideoPresignManager authorizeUrlsHelper;
    private UpdateChecker checkUpdateHelper;
    private ApHotspotNamePresenter apHostpotPresenter;
    private UpdateNoticeDialog upDateTipDialog;
    private SignoutHelper signoutHelper;
    private LogoutPresenter cancelLogoutPresenter;
    private UserInfoHelper userInfoHelper;
    private CoverAutoHelper coverAutoHelper;
    private ShareReceiveManager receiveHelper;
    private ShareWaitingDevHelper waitingDevHelper;
    private NotificationReminderDialog reminderDialog;
    public LoadingDialog loadingDialog;
    public ServerMsgBean mNotifyData;
    public NotifyDialog mNotifyDialog;
    /**
     * Dialog host used by ReToLogin, logoutSdkAndUnregister and action types 12 and 14. It is set
     * to the top activity when that is not MainActivity, otherwise it keeps its previous value,
     * and it falls back to this activity only while still null.
     */
    public Context context = null;

    private RuleDialog ruleAlertDialog;

    /**
     * Created in initMivaRoProvider, which onCreate calls before Instance is published.
     */
    public CustomizeBgViewModel requestModel;
    /**
     * Static handle to the live home screen. onCreate sets it and onDestroy clears it first, so
     * callers of getInstance() see null during teardown.
     */
    private static HomeActivity Instance = null;
    /**
     * Latest update answer, read by onUploadOk, onCancel, onResume and isHaveApkNeedInstall.
     * callbackError clears it, so those paths do nothing after a failed check.
     */
    private UpdateAppBean mUpdateAppBean;

    /**
     * what-codes for HomeHandler. DELETE_DEVICE_MESSAGE_CODE is the fallback that shows the
     * share-expired dialog when no player screen has handled the expiry.
     */
    private static int DELETE_DEVICE_MESSAGE_CODE = 4000;
    private static int STOP_LIST_PLAYER = 3000;


    /**
     * Both tab-point updaters write the same combined state to tab 1. They touch views, which is
     * why setTabMsgPointShow and setTabSysMsgPointShow post them with runOnUiThread.
     */
    private void updateAlarmTabPoint() {
        navigationController.setPointVisible(1, alarmMsgShow || sysMsgShow);
    }

    private void updateSysTabPoint() {
        navigationController.setPointVisible(1, alarmMsgShow || sysMsgShow);
    }

    /**
     * Runs on the application thread pool (see HuaWeiInit) so the blocking HMS token request stays
     * off the UI thread. The app id comes from the AGConnect config. A non-empty token is saved
     * under push_token_file with token_type 4, and both values are written before
     * LoginHelper.registerPushToken is called.
     */
    private void fetchHuaWeiToken() {
        try {
            String appId = AGConnectServicesConfig.fromContext(getInstance())
                    .getString("client/app_id");
            String msg = "华为推送 get appId:" + appId;
            String token = HmsInstanceId.getInstance(getInstance())
                    .getToken(appId, "HCM");
            Logger.logEvent(TAG, "", "华为推送 get token:" + token);
            if (!TextUtils.isEmpty(token)) {
                SpUtils.putString("push_token_file", "token", token);
                SpUtils.putInt("push_token_file", "token_type", 4);
                LoginHelper.registerPushToken();
            }
        } catch (ApiException e) {
            String msg = "get token failed, " + e;
        }
    }

    private void handleHuaWeiPushResult(Task task) {
        if (!task.isSuccessful()) {
            String msg = "HuaWei turnOnPush failed: ret=" + task.getException()
                    .getMessage();
        }

    }

    /**
     * Turns an SDK online JSON into the same ServerMsgBean path that server pushes use. Online 1
     * becomes action 5, 2 becomes action 8 and any other value becomes action 6;
     * handleServerMessage maps these to DeviceCache states 1, 2 and 0. Nothing is dispatched while
     * allFragment is null, and parse errors are caught and printed.
     */
    private void handleDevOnlineMessage(String message) {
        try {
            DevOnlineBean mo = new Gson().fromJson(message, DevOnlineBean.class);
            if (mo != null && allFragment != null) {
                ServerMsgBean mBean = new ServerMsgBean();
                mBean.setDeviceSn(mo.getDeviceSn());
                if (mo.getOnline() == 1) {
                    mBean.setActionType(5);
                } else if (mo.getOnline() == 2) {
                    mBean.setActionType(8);
                } else {
                    mBean.setActionType(6);
                }
                onServerMSG(mBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Target of the logout loading dialog's timeout, so the user still reaches the login page if
     * the SDK logout callback does not arrive in time.
     */
    private void returnToLogin() {
        initGoLogin();
    }

    /**
     * Returns null before onCreate and after onDestroy; fetchHuaWeiToken uses it as its Context,
     * so it must be set before push registration runs.
     */
    public static HomeActivity getInstance() {
        return Instance;
    }

    /**
     * The token fetch and the push switch-on run independently: the token request goes to the
     * thread pool, while turnOnPush completes asynchronously through its own listener.
     */
    public void HuaWeiInit() {
        BaseApplication.threadPool.execute(() -> fetchHuaWeiToken());
        HmsMessaging.getInstance(this).turnOnPush().addOnCompleteListener(task -> handleHuaWeiPushResult(task));
    }

    @Override
    public void OnDevOnline(String message, int id) {
        Logger.info(TAG, "=== OnDevOnline 唤醒上线 ETS ===" + message);
        // Parsing and dispatch are posted to the UI thread because the listener registry calls
        // this method outside the activity lifecycle.
        runOnUiThread(() -> handleDevOnlineMessage(message));
    }

    @Override
    public void OnRingCall(String message, int id) {
        Logger.info(TAG, "=== 门铃呼叫 ETS ===" + message);
        // Cheap substring checks for alarmId, alarmTime and deviceSn come before the Gson parse,
        // and only type 1 opens the ringing screen.
        if (message.contains("alarmId") && message.contains("alarmTime") && message.contains("deviceSn")) {
            RingEtsResponse response = new Gson().fromJson(message, RingEtsResponse.class);
            if (response.getType() == 1) {
                PushInfoBean pushInfo = new PushInfoBean();
                pushInfo.setTitle("");
                pushInfo.setContent("");
                pushInfo.setDeviceType("2");
                pushInfo.setDeviceSn(response.getDeviceSn());
                pushInfo.setAlarmId(response.getAlarmId());
                pushInfo.setAlarmTime(response.getAlarmTime());
                // The alarm is wrapped in a PushInfoBean with deviceType 2 and passed as JSON in
                // customContentString. Starting an activity from the application context needs
                // FLAG_ACTIVITY_NEW_TASK, and EXCLUDE_FROM_RECENTS keeps the ringing screen out of
                // the recents list.
                Intent intent = new Intent(getApplicationContext(), RingActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("description", "");
                intent.putExtra("customContentString", new Gson().toJson(pushInfo));
                intent.putExtra("alarmTime", response.getAlarmTime());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                getApplicationContext().startActivity(intent);
            }
        }
    }

    /**
     * Shows a blocking notice before forcing the user out. Type 2 shows account_quit_tip, 13 shows
     * uuid_remove, and any other value (1 for a password change) shows app_pwd_tipchange. The only
     * button is exit, touches outside are ignored and the key listener consumes BACK, so the only
     * way out is logoutSdkAndUnregister.
     */
    public void ReToLogin(final int type) {
        try {
            try {
                // The dialog is attached to the screen on top so it appears over player pages;
                // MainActivity is never chosen as the host.
                Activity topActivity = BaseApplication.getInstance().dataComponent.getTopActivity();
                if (topActivity != null && !topActivity.getClass().getName().equals(MainActivity.class.getName())) {
                    context = topActivity;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (context == null) {
                    context = this;
                }
            }
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(getString(R.string.tip_tips));
            if (type == 2) {
                builder.setMessage(getString(R.string.account_quit_tip));
            } else if (type == 13) {
                builder.setMessage(getString(R.string.uuid_remove));
            } else {
                builder.setMessage(getString(R.string.app_pwd_tipchange));
            }
            builder.setNegativeButton(getString(R.string.app_pwd_exit), (dialogInterface, i) -> logoutSdkAndUnregister(dialogInterface,i));
            AlertDialog mAlertDialog = builder.create();
            mAlertDialog.setCanceledOnTouchOutside(false);
            mAlertDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
            mAlertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First step of the exit chain. The loading dialog times out after 8 (in LoadingDialog's own
     * units) into returnToLogin. A successful SDK logout goes on to unregister on the UI thread,
     * which posts the push unregister and then signs out, after which onSignSucc or onSignError
     * open the login page. Whichever path wins, initGoLogin dismisses this dialog.
     */
    private void logoutSdkAndUnregister(DialogInterface dialogInterface, int which) {
        loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        loadingDialog.setTimeout(8);
        loadingDialog.setTimeoutListener(() -> returnToLogin());
        new SdkLogoutManager().SdkLogout(new SdkLogoutManager.LogoutListener() {
            @Override
            public void onSdklogoutSuc() {
                runOnUiThread(() -> unregister());
            }
        });
    }

    /**
     * Observes the server list of app backgrounds and decides whether to apply the default one.
     * The observer is bound to this activity's lifecycle, so callbacks stop once the activity is
     * destroyed.
     */
    private void initMivaRoProvider() {
        requestModel = new ViewModelProvider(HomeActivity.this).get(CustomizeBgViewModel.class);
        /** 在这里请注意 观察者 要绑定this的,也就是activity本身或者他的实现类 比如我是AppCompatActivity的子类   **/
        requestModel.appBackgrounds.observe(HomeActivity.this, new CustomizeBgsObserver<CustomizeBgsBean>() {
            @Override
            public void onChanged(CustomizeBgsBean customizeBgsBean) {

                Logger.info(TAG, "PreviewUtils appBackgrounds  ==> " + new Gson().toJson(customizeBgsBean));
                // 2000 is the success code this class checks on server responses.
                if (customizeBgsBean.getCode() == 2000) {
                    if (customizeBgsBean.getApp_backgrounds() != null && customizeBgsBean.getApp_backgrounds().size() > 0) {
                        AppBackgroundsBean defaultBg = null;
                        boolean isLocalExist = false;
                        String currentId = PreviewUtils.getCurrentBgId();
                        boolean currentIsDefault = PreviewUtils.getCurrentIsDefault();
                        // If several entries carry is_default 1, the last one wins. The same pass
                        // looks for the locally saved background id; an id the server no longer
                        // lists is treated as absent below.
                        for (AppBackgroundsBean bean : customizeBgsBean.getApp_backgrounds()) {
                            if (bean.getIs_default() == 1) {
                                defaultBg = bean;
                            }
                            if (!TextUtils.isEmpty(currentId) && currentId.equals(bean.getId())) {
                                isLocalExist = true;
                            }
                        }

                        if (!isLocalExist) {
                            currentId = null;
                        }
                        Logger.info(TAG, "PreviewUtils appBackgrounds  defaultBg = " + defaultBg + " , currentIsDefault = "
                                + currentIsDefault + " , currentId = " + currentId);
                        if (defaultBg != null) {
                            //TextUtils.isEmpty(currentId) 当前个性化背景为空的情况 使用默认图片
                            //接口数据id==本地id&&用户本地设置为默认背景  直接使用本地信息
                            if (TextUtils.isEmpty(currentId) || (currentIsDefault && !TextUtils.isEmpty(currentId) && !currentId.equals(defaultBg.getId()))) {
                                loadDefaultBackground(defaultBg);
                            }
                        }

                    }
                }
            }
        });
        requestModel.getAppBackground(this);
    }

    /**
     * Builds the three pages in tab order and stores them in fragments. onCreate uses that list's
     * size as the offscreen limit, so no page is destroyed when switching tabs.
     */
    private List<Fragment> initFragment() {
        fragments = new ArrayList<>();
        allFragment = AllCamerasFragment.newInstance();
        bFragment = MessagesFragment.newInstance();
        dFragment = PersonalFragment.newInstance();
        fragments.add(allFragment);
        fragments.add(bFragment);
        fragments.add(dFragment);
        return fragments;
    }


    /**
     * Common exit to the login page. LoginPageManager picks the login screen from the saved login
     * code, the intent is marked with netispoor=relogin, and this activity finishes afterwards.
     * isDebugMode is set true here and back to false in onDestroy.
     */
    private void initGoLogin() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        Intent intent = LoginPageManager.goLoginPage(SpUtils.getString(AppConfig.loginPrefs, "logincode", AppConfig.defaultLoginCode), HomeActivity.this, 3);
        intent.putExtra("netispoor", "relogin");
        startActivity(intent);
        BaseApplication.isDebugMode = true;
        this.finish();
    }


    /**
     * Setup that depends on the content view. EventBus registration here is paired with unregister
     * in onDestroy, and DeviceListeners routes OnDevOnline and OnRingCall to this class. The SDK
     * defaults are initialised on a plain thread. Handler message 1000 (feedback) is due after 200
     * ms and message 10 (update check) after 2000 ms.
     */
    private void initLinstener() {
        FaceGetQuantityHelper.requestFaceQuantity(null);
        EventBus.getDefault().register(this);
        new Thread(() -> initSdkCache()).start();
        DeviceListeners.getInstance().addListener(this);
        checkUpdateHelper = new UpdateChecker(this);
        notificationTools = new NotificationHelper(this);
        authorizeUrlsHelper = new VideoPresignManager(this);
        upDateTipDialog = new UpdateNoticeDialog(HomeActivity.this).create()
                .setListener(this);
        myHandler.sendEmptyMessageDelayed(10, 2000);
        myHandler.sendEmptyMessageDelayed(1000, 200);

        // Reset before the config request, so only a response of 1 for support4GCloudStorage turns
        // cloud storage on.
        AppConfig.isSupportStorage = false;
        apHostpotPresenter = new ApHotspotNamePresenterImpl(this);
        // Both config requests go through the same presenter and answer in getApHostpotNameInfo,
        // which tells them apart by conf_field rather than by the number passed here.
        apHostpotPresenter.requestApHotspotName("support4GCloudStorage", 1);
        apHostpotPresenter.requestApHotspotName("timeViewReportFrequency", 9);

    }

    private void initSdkCache() {
        DeviceUtils.initDefaults(HomeActivity.this);
    }


    /**
     * Routes a launch intent that came from a notification or the ring screen, and branch order
     * matters. play_ring is checked first and needs device_info, because devicesBean.getSn() is
     * called without a null check. tf_format_push needs a device. After that, the push_info alarm
     * type and sub-type pick the target screen.
     */
    private void initPushData() {
        feedback = getIntent().getBooleanExtra("feedback", false);

        PushInfoBean pushinfo = (PushInfoBean) getIntent().getSerializableExtra("push_info");
        DevicesBean devicesBean = (DevicesBean) getIntent().getSerializableExtra("device_info");
        String pushState = getIntent().getStringExtra("push_state");
        boolean playRing = getIntent().getBooleanExtra("play_ring", false);

        Logger.info(TAG, "MNJni push_state => " + pushState + " , push_info ==> " + new Gson().toJson(pushinfo));
        if (playRing) {
            // The ability lookup is asynchronous; the live view opens in onDeviceResult with the
            // bean it returns and is marked as entered from the ring screen.
            AbilitySetManager manager = new AbilitySetManager(this, new DeviceAbilityListener() {
                @Override
                public void onAbilityUpdated(AblitityDeviceBean ablitityBean) {

                }

                @Override
                public void onDeviceResult(boolean result, DevicesBean bean) {
                    Intent intent = new Intent(HomeActivity.this, LivePlayActivity.class);
                    intent.putExtra("device_info", bean);
                    intent.putExtra("FromRingActivity", "yes");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });
            manager.abilitySetBySn(devicesBean.getSn());

        } else if ("tf_format_push".equals(pushState) && devicesBean != null) {
            Logger.info(TAG, "== push == DevSetTFActivity.class ==");
            Intent intent = new Intent(this, DevSetTFActivity.class);
            intent.putExtra("device", devicesBean);
            intent.putExtra("push_click", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (pushinfo != null) {
            Logger.info(TAG, "==APP未启动时，点击推送消息 ==" + new Gson().toJson(pushinfo));
            // Alarm type 1000 with sub-type 1 opens device help, while 1000 with sub-type 2 opens
            // nothing.
            if ("1000".equals(pushinfo.getAlarmType()) && "1".equals(pushinfo.getSubAlarmType())) {
                Intent intent = new Intent(this, DevHelpActivity.class);
                intent.putExtra("push_info", pushinfo);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            } else if ("1000".equals(pushinfo.getAlarmType()) && "2".equals(pushinfo.getSubAlarmType())) {
                return;
            } else if ("2".equals(pushinfo.getAlarmType()) && ("10".equals(pushinfo.getSubAlarmType()) || "11".equals(pushinfo.getSubAlarmType()))) {
                Intent intent = new Intent(this, DevSetTFActivity.class);
                intent.putExtra("device", devicesBean);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if ("2".equals(pushinfo.getAlarmType()) && pushinfo.getAlarmTime() != 0) {
                return;
            } else if ("2".equals(pushinfo.getAlarmType()) && "12".equals(pushinfo.getSubAlarmType())) {
                Intent intent = new Intent(this, BatteryPowerActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("push_info", pushinfo);
                startActivity(intent);
            } else if ("1000".equals(pushinfo.getAlarmType()) && "6".equals(pushinfo.getSubAlarmType())) {
                Intent intent = new Intent(this, TimeVideoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if ("1000".equals(pushinfo.getAlarmType()) && "1001".equals(pushinfo.getSubAlarmType())) {
                ShopH5Activity.gotoBuy4GFlow(getInstance(),pushinfo.getDeviceId());
            } else if ("1000".equals(pushinfo.getAlarmType())) {
                if (SystemNoticeActivity.Companion.getInstance() != null && BaseApplication.getInstance().dataComponent.hasActivity(SystemNoticeActivity.class)) {
                    SystemNoticeActivity.Companion.getInstance().onPushClick(pushinfo);
                    if (!ForegroundHelper.isAppForeground(this)) {
                        ForegroundHelper.bringToForeground(this);
                    }
                } else {
                    Intent intent = new Intent(this, SystemNoticeActivity.class);
                    intent.putExtra("push_info", pushinfo);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

            } else {
                // Every other alarm type opens cloud playback for that alarm.
                Logger.info(TAG, "云回放推送 不在栈顶 startActivity");
                Intent intent = new Intent(this, CloudPlayActivity.class);
                intent.putExtra("push_info", pushinfo);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

        }
    }

    /**
     * Push registration runs in the main process only. The autostart level picks the vendor (4
     * Huawei, 3 Xiaomi), other vendors need their own checks, and the rest fall back to
     * pushNormal. Each vendor callback that yields a token stores it under push_token_file with
     * its own token_type (Huawei 4, OPPO 6, vivo 8) and then calls LoginHelper.registerPushToken.
     */
    private void initPushType() {
        if (AppProcessHelper.getInstance(this).isMainProcess()) {

            if (AutoStartHelper.getAutoStartLevel(this) == 4) {   //华为推送
                HuaWeiInit();
            } else if (AutoStartHelper.getAutoStartLevel(this) == 3) {  //小米推送
                Logger.info(TAG, "注册推送服务 小米" + BaseApplication.getInstance().isMainProcess());
                // The application's own main-process flag is checked again before Xiaomi
                // registration.
                if (BaseApplication.getInstance().isMainProcess()) {
                    MiPushClient.registerPush(this, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
                }
            } else if (AutoStartHelper.isOppoPushSupported(this) && !TextUtils.isEmpty("")) {  //OPPO推送
                ChannelHelper.createFamilyChannel(this);
                ChannelHelper.createSystemChannel(this);
                HeytapPushManager.register(BaseApplication.getAppContext(),
                        "",
                        "",
                        new ICallBackResultService() {
                            @Override
                            public void onRegister(int code, String s) {
                                // Code 0 means registration succeeded, and the non-empty register
                                // id is then stored as the push token with type 6.
                                if (code == 0) {
                                    Logger.info("Opush", "注册成功 registerId:" + s);
                                    if (!TextUtils.isEmpty(s)) {
                                        SpUtils.putString("push_token_file", "token", s);
                                        SpUtils.putInt("push_token_file", "token_type", 6);
                                        LoginHelper.registerPushToken();
                                    }
                                } else {
                                    Logger.info("Opush", "注册失败 code=" + code + ",msg=" + s);
                                }
                            }

                            @Override
                            public void onUnRegister(int code) {
                                if (code == 0) {
                                    Logger.info("Opush", "注销成功 code=" + code);
                                } else {
                                    Logger.info("Opush", "注销失败 code=" + code);
                                }
                            }

                            @Override
                            public void onGetPushStatus(int code, int status) {
                                if (code == 0 && status == 0) {
                                    Logger.info("Opush", "Push状态正常 code=" + code + ",status=" + status);
                                } else {
                                    Logger.info("Opush", "Push状态错误 code=" + code + ",status=" + status);
                                }
                            }

                            @Override
                            public void onSetPushTime(int code, String s) {
                                Logger.info("Opush", "SetPushTime code=" + code + ",result:" + s);
                            }

                            @Override
                            public void onGetNotificationStatus(int code, int status) {
                                if (code == 0 && status == 0) {
                                    Logger.info("Opush", "通知状态正常 code=" + code + ",status=" + status);
                                } else {
                                    Logger.info("Opush", "通知状态错误 code=" + code + ",status=" + status);
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                Logger.info("Opush", "onError code : " + code + "   message : " + msg);
                            }
                        });

            } else if (AutoStartHelper.isMeizu() && !TextUtils.isEmpty("")) { //魅族推送
                PushManager.register(this, "", "");
            } else if (AutoStartHelper.isVivo() && !TextUtils.isEmpty("")) {  //VIVO推送
                try {
                    PushClient.getInstance(getApplicationContext()).turnOnPush(new IPushActionListener() {
                        @Override
                        public void onStateChanged(int state) {
                            Logger.info("Vpush", "state===>" + state);
                            // State 0 means the switch-on succeeded; only then is the reg id read
                            // from the client and stored with type 8.
                            if (state == 0) {
                                String regId = PushClient.getInstance(context).getRegId();
                                Logger.info("Vpush", "regId===>" + regId);
                                if (!TextUtils.isEmpty(regId)) {
                                    SpUtils.putString("push_token_file", "token", regId);
                                    SpUtils.putInt("push_token_file", "token_type", 8);
                                    LoginHelper.registerPushToken();
                                }
                            }
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else if (!"zh_CN".equals(AppConfig.appLanguage) && !"zh_HK".equals(AppConfig.appLanguage)) {
                pushNormal();
            } else {
                pushNormal();
            }
        }
    }

    @SuppressLint("CommitPrefEdits")
    private void installApk(File secondApkFile) {
        if (!secondApkFile.exists()) {
            return;
        }
        SharedPreferences pref = BaseApplication.getInstance().getSharedPreferences("Info_Login", MODE_PRIVATE);
        pref.edit().clear();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //判断是否是AndroidN以及更高的版本
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri apkUri;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            apkUri = FileProvider.getUriForFile(getApplicationContext(), "com.sellalio.camera.fileprovider", secondApkFile);
        } else {
            apkUri = Uri.fromFile(secondApkFile);
        }
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        startActivity(intent);
    }

    /**
     * Set after a download finishes and installApk runs; onResume uses it to open the installer
     * again when the user comes back without having updated.
     */
    private boolean isDownApkSucc;

    /**
     * Starts true and is set false at the end of the first onResume that gets that far.
     */
    public boolean isfist = true;

    /**
     * Needs mUpdateAppBean to be set. File names are built as update dir + app_mn_name +
     * force_version + suffix. A leftover .mapp is a partial download and is deleted, while an .apk
     * means a finished download and is installed at once. Returns true in that case so callers
     * skip the update dialog.
     */
    private boolean isHaveApkNeedInstall() {
        String mappPath = StorageDirs.getUpdateApkDir() + getString(R.string.app_mn_name) + mUpdateAppBean.getApp().getForce_version() + ".mapp";
        String apkPath = StorageDirs.getUpdateApkDir() + getString(R.string.app_mn_name) + mUpdateAppBean.getApp().getForce_version() + ".apk";
        File mappFile = new File(mappPath);
        if (mappFile.exists()) {
            Logger.info(TAG, "mappFile.exists() 删除mapp");
            MediaFileUtils.deletePathIfExists(mappPath);
        }
        File secondApkFile = new File(apkPath);
        if (secondApkFile.exists()) {
            ToastUtil.showToastPosted("新版本安装");
            Logger.info(TAG, "apkFile.exists() 直接升级APP");
            installApk(secondApkFile);
            AppConfig.isDownloadingUpdate = false;
            return true;
        }
        return false;
    }

    /**
     * cancelLogoutTime above 0 means the account is scheduled for cancellation at that time. The
     * dialog lets the user withdraw that through LogoutPresenter, which answers in
     * onSuccessCancelLogout. Confirming instead logs the SDK out, blanks the stored user, password
     * and refresh credentials and returns to login.
     */
    private void isLogout() {
        if (AppConfig.cancelLogoutTime > 0) {
            cancelLogoutPresenter = new LogoutPresenter(this);
            ruleAlertDialog = new RuleDialog(this).create()
                    .setCanceledOnTouchOutside(false)
                    .setTitle(getString(R.string.notifyTitle))
                    .setMessage(getString(R.string.cancel_j) + TimeUtils.formatDateTime(AppConfig.cancelLogoutTime)
                            + getString(R.string.cancel_unbinded) + getString(R.string.cancel_u))
                    .setMessageGravity(Gravity.CENTER_HORIZONTAL)
                    .setNegativeButton(getString(R.string.cancel_go), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // isFastClick drops rapid repeat taps so the request is not sent
                            // twice.
                            if (AppUtil.isFastClick())
                                return;
                            if (cancelLogoutPresenter != null) {
                                cancelLogoutPresenter.requestLogout();
                            }
                        }
                    })
                    .setPositiveButton(getString(R.string.cancel_c), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (AppUtil.isFastClick())
                                return;
                            ToastUtil.showToastPosted(getString(R.string.cancel_out));

                            // loadingDialog is shown only if an earlier step created it.
                            if (loadingDialog != null) {
                                loadingDialog.show();
                            }
                            new SdkLogoutManager().SdkLogout(new SdkLogoutManager.LogoutListener() {
                                @Override
                                public void onSdklogoutSuc() {
                                    // The SDK callback can arrive after the screen is destroyed;
                                    // clearing the credentials and opening login are skipped then.
                                    if (isDestroyed())
                                        return;
                                    runOnUiThread(() -> clearLoginAndGoLogin());
                                }

                                private void clearLoginAndGoLogin() {
                                    SharedPreferences.Editor editor = SpUtils.getEditor("Info_Login");
                                    editor.putString("user0", "");
                                    editor.putString("pwd0", "");
                                    editor.putString("refresh_code", "");
                                    editor.putString("refresh_id", "");
                                    // commit writes synchronously, so the blanked credentials are
                                    // stored before the login page starts.
                                    editor.commit();
                                    initGoLogin();
                                }
                            });
                        }
                    });

            ruleAlertDialog.show();
        }
    }


    /**
     * Delegates to PreviewUtils with this activity and no callback.
     */
    private void loadDefaultBackground(AppBackgroundsBean defaultBg) {
        PreviewUtils.setDefaultBackground(HomeActivity.this, defaultBg, null);
    }

    /**
     * Builds a tab item with the shared gray default and blue checked text colours; onCreate adds
     * three of them in tab order.
     */
    private NormalItemView newItem(int normalIcon, int selectIcon, String title) {
        NormalItemView normalItemView = new NormalItemView(this);
        normalItemView.initialize(normalIcon, selectIcon, title);
        normalItemView.setTextDefaultColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
        normalItemView.setTextCheckedColor(ContextCompat.getColor(this, R.color.style_blue_2_color));
        return normalItemView;
    }

    /**
     * Each touch is first offered to the camera list and to TouchEventDispatcher before normal
     * dispatch. A move whose vertical distance exceeds the horizontal one while tab 0 is shown
     * locks the camera list's inner pager. Example: start at (100,100), move to (105,130): 5 < 30,
     * so paging is disabled. UP or CANCEL clears the start point and re-enables paging on tab 0.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (allFragment != null) {
            allFragment.mousePressed(ev);
        }
        TouchEventDispatcher.getInstance().dispatchTouchEvent(ev);

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            startX = ev.getX();
            startY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float endX = ev.getX();
            float endY = ev.getY();
            if (Math.abs(endX - startX) < Math.abs(endY - startY) && SHOW_HOME_INDEX == 0) {
                if(allFragment!=null){
                    allFragment.setViewPagerInputEnabled(false);
                }
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP ||  ev.getAction()==MotionEvent.ACTION_CANCEL) {
            startX=0;
            startY=0;
            if (SHOW_HOME_INDEX == 0) {
                if(allFragment!=null){
                    allFragment.setViewPagerInputEnabled(true);
                }
            }  if (AppConfig.isListEditMode){
                AppConfig.isListEditMode = false;
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Start point of the current gesture, written on DOWN and read on MOVE by dispatchTouchEvent.
     */
    public float startX = 0;
    public float startY = 0;

    /**
     * Order matters here. The background ViewModel is created, Instance is published, the tab bar
     * and pager are bound, listeners and delayed messages start, and then push registration runs,
     * whose Huawei path needs getInstance(). Intent-driven steps come last: the
     * pending-cancellation dialog, push routing and the starting tab.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppStatusManager.getInstance().setLifecycleState(2);
        setContentView(R.layout.new_home_activity);
        initMivaRoProvider();
        Instance = this;
        BaseApplication.getInstance().dataComponent.addActivity(this);
        PageNavigationView tab = findViewById(R.id.tab);
        circleImageView = (CircleImageView) findViewById(R.id.head_image);
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setLightStatusBar(this, true);
        //*** 底部tab 选项相关的start    ***//
        mAlarmItemView = newItem(R.mipmap.tab_btn_news, R.mipmap.tab_btn_news_pre, getString(R.string.tab_2_context));
        navigationController = tab.builder()
                .addItem(newItem(R.mipmap.tab_btn_equip, R.mipmap.tab_btn_equip_pre, getString(R.string.tab_1_context)))
                .addItem(mAlarmItemView)
                .addItem(newItem(R.mipmap.tab_btn_me, R.mipmap.tab_btn_me_pre, getString(R.string.tab_4_context)))
                .build();
        //*** 底部tab 选项相关的end    ***//

        viewPager = (NoTouchViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(new FrgViewPagerAdapter(getSupportFragmentManager(), initFragment()));
        viewPager.setOffscreenPageLimit(fragments.size());
        navigationController.bindViewPager(viewPager);
        /** 添加Tab点击监听事件   **/
        navigationController.addTabItemSelectedListener(this);
        // setDefaultTab selects tab 1 with this as listener; the Home_Index handling below then
        // switches to the requested tab, which is 0 unless the intent says otherwise.
        navigationController.setDefaultTab(1, this);
        initLinstener();
        userInfoHelper = new UserInfoHelper(this);
        userInfoHelper.getUserInfo();
        waitingDevHelper = new ShareWaitingDevHelper(this);
        initPushType();
        AppConfig.skipRelogin = false;

        AppConfig.currentMainTab = 0;

        PushManager2.getInstance().onLoginSuccess("homeActivity");
        AppConfig.hasShownNotifyTip = false;
        AppConfig.hasShownPushTip = false;
        // With notifications enabled, PushManager2 gets the chance to navigate to a pending push
        // target. Otherwise a reminder dialog appears, guarded by a prefixed MMKV flag that is set
        // before showing, so it is not shown again while the flag stays set.
        if (NotificationPermission.isNotificationEnabled(this)) {
            PushManager2.getInstance().navigateToTarget(this);
        } else {
            if (!MmkvUtil.getPrefixedBoolean("SHOW_NOTIFICATION_TIP", false)) {
                MmkvUtil.putPrefixedBoolean("SHOW_NOTIFICATION_TIP", true);
                if (reminderDialog == null) {
                    reminderDialog = new NotificationReminderDialog(this);
                }
                reminderDialog.show();
            }
        }


        isLogout();
        initPushData();
        Logger.logEvent(TAG, "", "到达 首页===》" + System.currentTimeMillis());

        // Values 0 to 3 select a tab; any other value leaves the tab chosen by setDefaultTab.
        int home_current_auto = getIntent().getIntExtra(AppConfig.Home_Index, 0);
        Logger.warn(TAG, "到达 首页===home_current_auto::》" + home_current_auto);
        if (home_current_auto == 0) {
            viewPager.setCurrentItem(0);
            navigationController.setSelect(0);
        } else if (home_current_auto == 1) {
            viewPager.setCurrentItem(1);
            navigationController.setSelect(1);
        } else if (home_current_auto == 2) {
            viewPager.setCurrentItem(2);
            navigationController.setSelect(2);
        } else if (home_current_auto == 3) {
            viewPager.setCurrentItem(3);
            navigationController.setSelect(3);
        }

        // After a one-key login, gesture lock and fingerprint unlock are switched off and the
        // one-shot flag is cleared.
        if (LoginPageManager.isOneKeyCome) {
            MmkvUtil.putBooleanValue("isgesturelock_key", false);
            MmkvUtil.putBooleanValue("phoneFingerprint", false);
            LoginPageManager.isOneKeyCome = false;
        }

    }

    /**
     * Instance is cleared before super.onDestroy so static callers stop reaching this screen while
     * it tears down. EventBus is unregistered to match initLinstener, the helpers are cleared and
     * the cover pair cache is emptied.
     */
    @Override
    public void onDestroy() {
        Instance = null;
        super.onDestroy();
        Logger.info(TAG, "HomeActivity onDestroy");
        BaseApplication.getInstance().dataComponent.removeActivity(this);
        EventBus.getDefault().unregister(this);
        if (notificationTools != null) {
            notificationTools.cancel();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog.destroy();
            loadingDialog = null;
        }
        if (userInfoHelper != null) {
            userInfoHelper.clear2();
        }
        if (coverAutoHelper != null) {
            coverAutoHelper.clear2();
        }
        if (authorizeUrlsHelper != null) {
            authorizeUrlsHelper.execute();
        }
        if (signoutHelper != null) {
            signoutHelper.clear2();
        }
        PairCache.getInstance().clear();
        BaseApplication.isDebugMode = false;
        ToastUtil.doNothing();


    }

    /**
     * A non-null bundle means the system recreated the activity, so the native SDK is initialised
     * again and the account is logged back in on a worker thread.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        try {
            super.onRestoreInstanceState(savedInstanceState);
            if (savedInstanceState != null) {
                Logger.logEvent(TAG, "", "HomeActivity onRestoreInstanceState");
                MNJni.Init();
                new Thread(() -> reloginSdk()).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.logEvent(TAG, "", "HomeActivity onSaveInstanceState");
    }

    /**
     * Logs back in with stored credentials. Defaults are reloaded and any old SDK session is
     * logged out before Login, using the saved user id, idm token, country and login code, with
     * country and code falling back to AppConfig defaults.
     */
    private void reloginSdk() {
        DeviceUtils.initDefaults(HomeActivity.this);
        MNJni.Logout();
        String mUser = SpUtils.getString("Info_Login", "USER_ID", "");
        String idmToken = SpUtils.getString("Info_Login", "idm_token", "");
        String mCounty = SpUtils.getString(AppConfig.loginPrefs, "logincounty", AppConfig.defaultLoginCounty);
        String mCode = SpUtils.getString(AppConfig.loginPrefs, "logincode", AppConfig.defaultLoginCode);
        MNJni.Login(mUser, idmToken, mCounty, mCode);
    }

    /**
     * Lets onResume start the React host a single time.
     */
    public boolean initedRNCacheView = true;
    public boolean isFa = true;
    /**
     * Time of the last BACK press, used for the 1500 ms double-press exit.
     */
    public long _lLastBack = 0;
    /**
     * 用户点击手机的的返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every BACK press is consumed here. While an update downloads it only shows a toast. A
        // second press within 1500 ms of the first exits the app; otherwise the press jumps to tab
        // 0 and arms the timer. Example: presses at 10000 and 11200 ms are 1200 apart, which is
        // under 1500, so the app exits.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (AppConfig.isDownloadingUpdate) {
                ToastUtil.showToastPosted(getString(R.string.tv_Downloading_updates));
                return true;
            }
            long _lCurTime = System.currentTimeMillis();
            if (_lCurTime - _lLastBack < 1500) {
                if (notificationTools != null) {
                    notificationTools.cancel();
                }
                BaseApplication.isDebugMode = true;
                Logger.logEvent("BaseApplication", "", "onKeyDown....AppExit...");
                BaseApplication.getInstance().dataComponent.exitAppNow();

            } else {
                navigationController.setSelect(0);
                _lLastBack = _lCurTime;
                ToastUtil.showToastPosted(getResources().getString(R.string.quit));
            }
            return true;
        }


        return super.onKeyDown(keyCode, event);
    }

    /**
     * Entry point for server and SDK events from any thread; all handling runs on the UI thread.
     */
    public void onServerMSG(ServerMsgBean bean) {
        runOnUiThread(() -> handleServerMessage(bean));
    }

    /**
     * Dispatches on action type: 1 share invite, 2 share cancelled or expired, 3 and 4 list
     * changes, 5 online, 6 offline, 7 password changed, 8 asleep, 11 and 13 forced logout, 12
     * time-video state, 14 server notice. Other types fall through with no effect.
     */
    private void handleServerMessage(ServerMsgBean mBean) {
        if (mBean.getActionType() == 1) {
            Logger.logEvent(TAG, mBean.getDeviceSn(), "Someone shared the device for you");
            getShareWaitingDev();
        } else if (mBean.getActionType() == 2) {
            Logger.logEvent(TAG, mBean.getDeviceSn(), "Master account cancels device sharing or device sharing expires");
            // An expiry for the device that was just handled, arriving within 3000 ms of
            // AppConfig.lastShareDueTime, is dropped as a duplicate.
            if (mBean.getDeviceSn().equals(AppConfig.lastShareDeviceSn)
                    && System.currentTimeMillis() - AppConfig.lastShareDueTime < 3000) {
                return;
            }
            Logger.info(TAG, "allFragment.onRefresh() ::: onServerMSG() refresh( 0 )  ActionType = " + mBean.getActionType());
            refresh(0);
            // The first open ruler or player screen shows the expiry itself.
            if (RulerAcrdActivity.getInstace() != null) {
                RulerAcrdActivity.getInstace().shareDue(mBean.getDeviceSn());
            } else if (LiveNvrPlayActivity.Instance != null) {
                LiveNvrPlayActivity.Instance.shareDue(mBean.getDeviceSn());
            } else if (LivePlayActivity.Instance != null) {
                LivePlayActivity.Instance.shareDue(mBean.getDeviceSn());
            } else if (CloudPlayActivity.getInstance() != null) {
                CloudPlayActivity.getInstance().shareDue(mBean.getDeviceSn());
            } else {
                // With no such screen open, handler message DELETE_DEVICE_MESSAGE_CODE shows the
                // dialog here after 2000 ms, unless AppConfig.isDeleteHandled was set in the
                // meantime.
                myHandler.sendEmptyMessageDelayed(DELETE_DEVICE_MESSAGE_CODE, 2000);
            }
            if (LabelHomeActivity.getInstance() != null) {
                LabelHomeActivity.getInstance().onRefresh();
            }
        } else if (mBean.getActionType() == 5) {
            Logger.logEvent(TAG, mBean.getDeviceSn(), "onSuccDevListSortData 设备上个线");
            // Right after a successful bind, online events are ignored; restoreBindData clears
            // this flag.
            if (AppConfig.isBindSuccess) {
                return;
            }
            Logger.info(TAG, "allFragment.onRefresh() ::: MNJni onServerMSG() refresh( 0 )  ActionType = " + mBean.getActionType());
            // Going online marks DeviceCache state 1 and resets the device's territorial limit.
            // Devices with 4G also make the messages page reload its 4G image.
            DeviceCache.getInstance().resetTerritorialLimit(mBean.getDeviceSn());
            DeviceCache.getInstance().setOnlineState(mBean.getDeviceSn(), 1);
            if (TorraRexStrageSettingActivity.Companion.getInstance() != null)
                TorraRexStrageSettingActivity.Companion.getInstance().setDeviceState(mBean);
            if (null != allFragment) {
                allFragment.deviceStateChanged();
            }
            if (null != bFragment) {
                DevicesBean devicesBean = DeviceCache.getInstance().findDevice(mBean.getDeviceSn());
                if (null != devicesBean && DeviceAbilityChecker.isFourgEnabled(devicesBean)) {
                    bFragment.refresh4Gimage();
                }
            }

        } else if (mBean.getActionType() == 6) {
            Logger.logEvent(TAG, mBean.getDeviceSn(), "MNJni onSuccDevListSortData 设备下个线");
            Logger.info(TAG, "allFragment.onRefresh() ::: onServerMSG() refresh( 0 )  ActionType = " + mBean.getActionType());
            // Going offline marks state 0 and records the offline time in milliseconds.
            DeviceCache.getInstance().setOnlineState(mBean.getDeviceSn(), 0);
            DeviceCache.getInstance().setLastOfflineTime(mBean.getDeviceSn(), System.currentTimeMillis());
            if (TorraRexStrageSettingActivity.Companion.getInstance() != null)
                TorraRexStrageSettingActivity.Companion.getInstance().setDeviceState(mBean);

            if (null != allFragment) {
                allFragment.deviceStateChanged();
            }
        } else if (mBean.getActionType() == 3 || mBean.getActionType() == 4) {
            if (AppConfig.isBindSuccess) {
                Logger.info(TAG, "allFragment.onRefresh() ::: onServerMSG() Constants.IS_BIND_SUC return  ActionType = " + mBean.getActionType());
                return;
            }
            refresh(0);
        } else if (mBean.getActionType() == 7) {
            Logger.logEvent(TAG, mBean.getDeviceSn(), "Master account to change user password");
            // skipRelogin suppresses one forced re-login and is cleared when used; onCreate also
            // resets it to false.
            if (AppConfig.skipRelogin) {
                AppConfig.skipRelogin = false;
                return;
            }
            ReToLogin(1);
        } else if (mBean.getActionType() == 8) {//设备休眠
            Logger.logEvent(TAG, mBean.getDeviceSn(), "MNJni Device wake 设备休眠");
            // A sleeping device is removed from the pending command set and then marked state 2.
            if (CommandTemplates.pendingRequests != null && CommandTemplates.pendingRequests.contains(mBean.getDeviceSn())) {
                CommandTemplates.pendingRequests.remove(mBean.getDeviceSn());
            }
            DeviceCache.getInstance().setOnlineState(mBean.getDeviceSn(), 2);
            if (TorraRexStrageSettingActivity.Companion.getInstance() != null)
                TorraRexStrageSettingActivity.Companion.getInstance().setDeviceState(mBean);
            if (null != allFragment) {
                allFragment.deviceStateChanged();
            }

        } else if (mBean.getActionType() == 11) {
            if (AppConfig.skipRelogin) {
                AppConfig.skipRelogin = false;
                return;
            }
            ReToLogin(2);
        } else if (mBean.getActionType() == 12) {
            //状态为1时弹窗
            if (mBean.getData().getState() == 1) {
                try {
                    try {
                        Activity topActivity = BaseApplication.getInstance().dataComponent.getTopActivity();
                        if (topActivity != null && !topActivity.getClass().getName().equals(MainActivity.class.getName())) {
                            context = topActivity;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (context == null) {
                            context = this;
                        }
                    }
                    new TimeVideoTipsDialog(context).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            EventBus.getDefault().post(new ServerMessageHolder(mBean));
        } else if (mBean.getActionType() == 13) {
            ServerMsgBean.DataBean serverMsgData = mBean.getData();
            if (serverMsgData != null) {
                List<String> access_token_list = serverMsgData.getAccess_token();
                // Logs out only when the current access token is among those listed as revoked.
                if (access_token_list != null && access_token_list.size() > 0 && access_token_list.contains(AppConfig.accessToken)) {
                    ReToLogin(13);
                }
            }
        } else if (mBean.getActionType() == 14) {
            String message = null;
            int display_mode = 0;
            try {
                if (mBean.getData() != null) {
                    String title = mBean.getData().getTitle();
                    message = mBean.getData().getContent();
                    display_mode = mBean.getData().getDisplay_mode();
                }
                try {
                    Activity topActivity = BaseApplication.getInstance().dataComponent.getTopActivity();
                    if (topActivity != null && !topActivity.getClass().getName().equals(MainActivity.class.getName())) {
                        context = topActivity;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (context == null) {
                        context = this;
                    }
                }
                // display_mode 1 defers the notice to the NotifyDialog in onResume; other modes
                // show a bubble toast with the content straight away.
                if (display_mode==1){
                    mNotifyData = mBean;

                }else{
                    ToastUtil.showBubbleToast(this, StringUtils.getLocalizedText(message));

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Any login screens still in the stack are removed whenever home pauses, and the camera list
     * pauses its players.
     */
    @Override
    public void onPause() {
        super.onPause();
        BaseApplication.getInstance().dataComponent.removeActivityByName(LoginByPhoneActivity.class.getName());
        BaseApplication.getInstance().dataComponent.removeActivityByName(LoginByOverSeaActivity.class.getName());
        BaseApplication.getInstance().dataComponent.removeActivityByName(LoginUMPhoneActivity.class.getName());
        BaseApplication.getInstance().dataComponent.removeActivityByName(MainYkeActivity.class.getName());

        if (allFragment != null) {
            allFragment.onPause();
        }

    }

    /**
     * 1 accepts and 0 refuses the invitation; the result returns to onShareReceiveSuc or
     * onShareReceiveFailed.
     */
    private void acceptShareInvite(String shareSn, View v) {
        receiveHelper.shareReceive(shareSn, 1);
    }

    private void refuseShareInvite(String shareSn, View v) {
        receiveHelper.shareReceive(shareSn, 0);
    }


    private void openAppInfoSettings(View v) {
        Logger.info(TAG, "去此应用的应用信息界面");
        PermissionUtils.openAppSettings(this);
    }

    /**
     * Only the first result is checked. If it was denied, a non-cancelable dialog explains the
     * permissions and offers the app settings page.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            if (grantResults.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                //当用户拒绝授权
                new RuleDialog(this).create().setCancelable(false)
                        .setTitle(getString(R.string.tv_access_request))
                        .setMessage(PermissionUtils.getPermissionTips(this, permissions))
                        .setMessageGravity(Gravity.LEFT)
                        .setPositiveButton(getString(R.string.go_to_settings), v -> openAppInfoSettings(v))
                        .setNegativeButton(getString(R.string.next_time_say), v -> {
                        }).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * EventBus delivers on the main thread, so the native capture is moved to a plain thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCoverPageEventBus(CoverPageEvent e) {
        Logger.info(TAG, "==== 设置设备封页  MNJni.SdkCapturePicture===");
        new Thread(() -> setDeviceCover(e)).start();
    }

    /**
     * Uploads a device's cover images. The SDK returns JSON with a main image and per-channel
     * images. Each usable URL gets a fresh PairCache number mapped to its channel (0 for the main
     * image) and serial, and that number travels through requestPresignedVideo to onGetVideoSuc,
     * which performs the upload. Parse errors are logged together with the raw JSON.
     */
    private void setDeviceCover(CoverPageEvent e) {
        String coverJson = MNJni.SdkCapturePicture(e.getDeviceSn());
        Logger.info(TAG, "设置设备封页 封页信息 :" + coverJson);
        if (TextUtils.isEmpty(coverJson)) {
            return;
        }
        try {
            CoverBean mDatas = new Gson().fromJson(coverJson, CoverBean.class);
            if (mDatas == null) {
                return;
            }
            String authorizeSn = mDatas.getDeviceSn();
            int codeId = PairCache.nextValue();
            String imgUrl = mDatas.getImgUrl();
            // Empty URLs and the literal text null are skipped; the main URL is also skipped when
            // null appears anywhere in it.
            if (!TextUtils.isEmpty(imgUrl) && !"null".equals(imgUrl) && !imgUrl.contains("null")) {
                Logger.info(TAG, "设置设备封页 获取授权 authorizeSn :" + authorizeSn + " , mChannelId :0");
                PairCache.getInstance().put(codeId, 0, authorizeSn);
                authorizeUrlsHelper.requestPresignedVideo(imgUrl, codeId);
            }
            List<CoverBean.ImgUrlsBean> mUrls = mDatas.getImgUrls();
            if (mUrls != null && mUrls.size() != 0) {
                for (CoverBean.ImgUrlsBean mUrl : mUrls) {
                    if (!TextUtils.isEmpty(mUrl.getUrl()) && !"null".equals(mUrl.getUrl())) {
                        int code = PairCache.nextValue();
                        Logger.info(TAG, "设置设备封页 获取授权 authorizeSn :" + authorizeSn + " , mChannelId :" + mUrl.getChannel());
                        PairCache.getInstance().put(code, mUrl.getChannel(), authorizeSn);
                        authorizeUrlsHelper.requestPresignedVideo(mUrl.getUrl(), code);
                    }
                }
            }
        } catch (Exception e1) {
            Logger.info(TAG, "null:" + AppConfig.errorTag + ":333333:" + coverJson);
        }
    }

    /**
     * Opens the store page for a package. Restricting the intent to the Play Store app makes
     * startActivity throw when that app is missing, and the error is caught and logged.
     */
    public void launchAppDetail(String appPkg) {
        try {
            Logger.info(CommandTemplates.authKeyTag, "google play launchAppDetail appPkg:::" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPkg));
            intent.setPackage("com.android.vending");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.info(CommandTemplates.authKeyTag, "google play launchAppDetail:::" + e.getMessage());
        }
    }

    /**
     * unreadAlarmExist 1 shows the alarm dot; any other value hides it.
     */
    public void onAlarmExistByStatusSuc(AlarmExistStatusBean bean) {
        Logger.info(TAG, "===== 获取是否有未读信息返回信息 ===== Unread : " + bean.getUnreadAlarmExist());
        if (bean.getUnreadAlarmExist() == 1) {
            setTabMsgPointShow(true);
        } else {
            setTabMsgPointShow(false);
        }
    }

    /**
     * Asks the push backend to drop this device's token for the current access token. It signs out
     * whether the call fails or succeeds, so logout is not held up by the push service; the
     * sign-out result reaches onSignSucc or onSignError, and both open login.
     */
    public void unregister() {
        signoutHelper = new SignoutHelper(this);

        String pushToken = SpUtils.getString("push_token_file", "token", "");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("app_key", "YOUR_APP_KEY");
        jsonObject.put("app_secret", "YOUR_APP_SECRET");
        jsonObject.put("access_token", AppConfig.accessToken);
        jsonObject.put("push_token", pushToken);
        jsonObject.put("unique_id", AppUtil.getUniqueDeviceId());
        HttpRequestBuilder.newPost()
                .mediaType(ApiUrls.jsonMediaType)
                .url(ApiUrls.restBaseUrl + "/api/v1/push/unregister")
                .body(jsonObject.toJSONString())
                .build()
                .enqueue(new JsonCallback<BaseBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (signoutHelper != null) {
                            signoutHelper.signOut();
                        }
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        if (signoutHelper != null) {
                            signoutHelper.signOut();
                        }

                    }
                });

    }


    /**
     * Each resume stores the current UI language, polls for waiting share invitations, retries a
     * downloaded update, starts the React host once and shows a pending notice.
     */
    @Override
    public void onResume() {
        super.onResume();
        SpUtils.putString("Info_Login", "system_language", AppConfig.appLanguage = getString(R.string.app_language));
        CurrentActivityTip = true;
        getShareWaitingDev();

        try {
            if ( isDownApkSucc) {

                Logger.warn(TAG, "HomeActivity onResume isDownApkSucc 111");
                // This early return leaves onResume entirely, so the React start and the pending
                // notice below are skipped for this resume.
                if(mUpdateAppBean == null || mUpdateAppBean.getApp() == null) {
                    return;
                }
                Logger.warn(TAG, "HomeActivity onResume isDownApkSucc 222");
                String version = mUpdateAppBean.getApp().getForce_version();
                // Force versions arrive dash-separated (callbackOnSucc turns dashes into dots), so
                // this build's 5.7.3 is converted the same way. An equal version just clears the
                // flag; any other version reopens the installer through isHaveApkNeedInstall.
                String locVersion =  "5.7.3".replaceAll("\\.", "-");
                if(locVersion.equals(version)) {
                    isDownApkSucc = false;
                    Logger.warn(TAG, "HomeActivity onResume isDownApkSucc 3333");
                }else{
                    Logger.warn(TAG, "HomeActivity onResume isDownApkSucc 4444");
                    isDownApkSucc = false;
                    isHaveApkNeedInstall();
                }

            }
            isfist = false;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (initedRNCacheView) {
            initedRNCacheView = false;
            ReactManager.getInstance().startApp(this);
        }

        // A notice saved by action type 14 is shown once and cleared; an existing dialog is
        // dismissed and reused rather than stacked.
        if (mNotifyData != null && mNotifyData.getData() != null) {
            String title = mNotifyData.getData().getTitle();
            String message = mNotifyData.getData().getContent();
            mNotifyData = null;
            if (mNotifyDialog != null) {
                mNotifyDialog.dismiss();
            }
            if (mNotifyDialog == null) {
                mNotifyDialog = new NotifyDialog(this);
            }
            mNotifyDialog
                    .setTitle(StringUtils.getLocalizedText(title))
                    .setContent(StringUtils.getLocalizedText(message))
                    .show();

        }
    }

    /**
     * True between onResume and onStop.
     */
    private boolean CurrentActivityTip;

    @Override
    public void onStop() {
        super.onStop();
        CurrentActivityTip = false;
    }

    /**
     * Stores profile fields under keys prefixed with the current AppConfig.userName, and skips
     * empty values so earlier stored ones stay.
     */
    @Override
    public void onSucc(UserInfoBean userInfoBean) {
        if (userInfoBean != null && userInfoBean.getUser() != null) {
            UserInfoBean.UserBean user = userInfoBean.getUser();
            AppConfig.userAvatarUrl = user.getAvatar();
            ImageLoader.getInstance()
                    .loadImage(this, circleImageView, AppConfig.userAvatarUrl);

            if (!TextUtils.isEmpty(user.getNickname())) {
                SpUtils.putStringValue("Info_Login", AppConfig.userName + "nickname", user.getNickname());
            }
            if (!TextUtils.isEmpty(user.getEmail())) {
                SpUtils.putStringValue("Info_Login", AppConfig.userName + "email", user.getEmail());
            }
            if (!TextUtils.isEmpty(user.getPhone())) {
                SpUtils.putStringValue("Info_Login", AppConfig.userName + "phone", user.getPhone());
            }

        }
    }

    @Override
    public void onInfoError(String error) {
    }

    /**
     * Creates the helper if it is missing; the answer arrives in onShareWaitingDevSuc or
     * onShareWaitingDevFailed.
     */
    public void getShareWaitingDev() {
        if (waitingDevHelper == null) {
            waitingDevHelper = new ShareWaitingDevHelper(this);
        }
        waitingDevHelper.requestWaitingShareDevs();
    }


    /**
     * Offers one invitation at a time: only the first pending device is shown, and nothing happens
     * while the previous dialog is still up. The inviter is named by phone, or by email when the
     * phone is empty. After a successful reply, onShareReceiveSuc polls again, so any further
     * invitations follow in turn.
     */
    @Override
    public void onShareWaitingDevSuc(WaitingShareDevBean waitingShareDevBean) {
        Logger.info(TAG, "onShareWaitingDevSuc response : " + new Gson().toJson(waitingShareDevBean));
        if (waitingShareDevBean != null
                && waitingShareDevBean.getShare_devices() != null
                && waitingShareDevBean.getShare_devices().size() != 0) {
            if (shareDevDlg != null) {
                if (shareDevDlg.isShowing()) {
                    return;
                }
            }
            WaitingShareDevBean.ShareDevicesBean shareDevicesBean = waitingShareDevBean.getShare_devices().get(0);
            String tipMsg;
            tipMsg = shareDevicesBean.getDevice_user().getPhone();
            if (TextUtils.isEmpty(tipMsg)) {
                tipMsg = shareDevicesBean.getDevice_user().getEmail();
            }
            if (receiveHelper == null) {
                receiveHelper = new ShareReceiveManager(this);
            }
            String shareSn = shareDevicesBean.getSn();
            Logger.info(TAG, "onShareWaitingDevSuc shareSn : " + shareSn);
            String shareMessage = String.format(getString(R.string.tv_sharing_invitation_description), tipMsg);
            shareDevDlg = new RuleDialog(this).create().setCancelable(false)
                    .setTitle(getString(R.string.tv_sharing_invitation)).setMessage(shareMessage)
                    .setMessageGravity(Gravity.LEFT)
                    .setPositiveButton(getString(R.string.tv_invitationed),
                            v -> acceptShareInvite(shareSn, v))
                    .setNegativeButton(getString(R.string.tv_refuse),
                            v -> refuseShareInvite(shareSn, v));
            if (shareDevDlg != null && !shareDevDlg.isShowing()) {
                shareDevDlg.show();
            }
        }
    }

    @Override
    public void onShareWaitingDevFailed(String error) {
    }


    /**
     * Reloads the device cache and polls invitations again 800 ms later through handler message
     * 2000.
     */
    @Override
    public void onShareReceiveSuc() {
        Logger.info(TAG, "allFragment.onRefresh() ::: onShareReceiveSuc() refresh( 0 )");
        DeviceCache.getInstance().refreshDevices();
        myHandler.sendEmptyMessageDelayed(2000, 800);

    }

    @Override
    public void onShareReceiveFailed() {
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }

    @Override
    public void onSignSucc(BaseBean baseBean) {
        initGoLogin();
    }

    @Override
    public void onSignError(String error) {
        initGoLogin();
    }


    /**
     * Static, with a WeakReference, so queued delayed messages do not keep a finished activity
     * alive; messages are dropped once the activity is gone. what 10 checks for updates against
     * 5.7.3, 1000 opens the feedback history once, 2000 polls share invites again,
     * DELETE_DEVICE_MESSAGE_CODE shows the share-expired dialog and STOP_LIST_PLAYER releases the
     * list players.
     */
    public static class HomeHandler extends Handler {
        private final WeakReference<HomeActivity> activityRef;

        public HomeHandler(HomeActivity activity) {
            activityRef = new WeakReference<HomeActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                if (activityRef == null || activityRef.get() == null)
                    return;
                if (msg.what == 10) {
                    if (activityRef.get() != null) {
                        if (activityRef.get().checkUpdateHelper != null) {
                            activityRef.get().checkUpdateHelper.checkNewVersion("5.7.3");
                        }
                    }
                } else if (msg.what == 1000) {
                    if (activityRef.get().feedback) {
                        activityRef.get().feedback = false;
                        ShopH5Activity.gotoFeedbackHistory(activityRef.get());
                    }
                } else if (msg.what == 2000) {
                    if (activityRef.get() != null) {
                        activityRef.get().getShareWaitingDev();
                    }
                } else if (msg.what == DELETE_DEVICE_MESSAGE_CODE) {
                    if (activityRef.get() != null) {
                        if (!AppConfig.isDeleteHandled) {
                            activityRef.get().shareDue("");
                        }
                    }
                    // The handled flag is reset after each check, so the next expiry is judged
                    // afresh.
                    AppConfig.isDeleteHandled = false;
                } else if (msg.what == STOP_LIST_PLAYER) {
                    if (activityRef.get() != null) {
                        PlayerGroupManager.getInstance().releaseAllOnMainThread();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The dialog host is the top activity, unless that is MainActivity or the lookup fails, in
     * which case this screen hosts it. Because the dialog is created once and reused, later calls
     * show it on the activity chosen the first time.
     */
    public void shareDue(String deviceSn) {
        Logger.info(TAG, "onShareWaitingDevSuc() ：shareDueDlg.show（）");
        try {
            Activity activity;
            try {
                activity = BaseApplication.getInstance().dataComponent.getTopActivity();
                if (activity == null || activity.getClass().getName().equals(MainActivity.class.getName())) {
                    activity = null;
                }
                if (activity == null) {
                    activity = this;
                }
            } catch (Exception e) {
                e.printStackTrace();
                activity = this;
            }
            Logger.info(TAG, "onShareWaitingDevSuc() ：shareDueDlg.show（）context 2: " + activity);

            if (shareDueDlg == null) {
                shareDueDlg = new RuleDialog(activity).create()
                        .setTitle(getString(R.string.notifyTitle))
                        .setMessage(getString(R.string.tv_share_expired_or_canneled))
                        .setMessageGravity(Gravity.CENTER)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setPositiveButton(getString(R.string.modify_confirm), v -> {
                        });
            }
            shareDueDlg.show();
        } catch (Exception e) {
            Logger.info(TAG, "onShareWaitingDevSuc() ：shareDueDlg.show（） " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * The index follows tab order; 2 and 3 both refresh the personal page, and other values do
     * nothing.
     */
    public void refresh(int index) {
        if (index == 0) {
            if (allFragment != null) {
                Logger.info(TAG, "MNJni CloudPlay onGoBack  首页去刷新");
                allFragment.onRefresh();
            }
        } else if (index == 1) {
            if (bFragment != null) {
                bFragment.onRefresh();
            }
        } else if (index == 2) {
            if (dFragment != null) {
                dFragment.onRefresh();
            }
        } else if (index == 3) {
            if (dFragment != null) {
                dFragment.onRefresh();
            }
        }
    }

    /**
     * Forwards to the camera list and does nothing before initFragment has run.
     */
    public void refreshUserPushEnable() {
        if (allFragment != null) {
            allFragment.onRefreshPushEnable();
        }
    }

    public void refreshDevImage() {
        if (bFragment != null) {
            bFragment.onDevImageCacheRefresh();
        }
    }

    /**
     * Sets the badge number on the messages tab, index 1.
     */
    public void setTabMsgNum(int num) {
        navigationController.setBadgeCount(1, num);
    }

    //显示小圆点
    public void setTabMsgPointShow(boolean show) {
        Logger.info(TAG, "显示小圆点。。。。");
        alarmMsgShow = show;
        runOnUiThread(() -> updateAlarmTabPoint());
    }

    //显示小圆点
    public void setTabSysMsgPointShow(boolean show) {
        Logger.info(TAG, "显示小圆点。。。。");
        sysMsgShow = show;
        runOnUiThread(() -> updateSysTabPoint());
    }

    /**
     * Keeps the players in step with tab switches. SHOW_HOME_INDEX is updated first because
     * dispatchTouchEvent reads it, and the camera list resumes on tab 0 and pauses elsewhere.
     * Entering tab 1 stops list scrolling and reloads messages.
     */
    @Override
    public void onSelected(int index, int oldIndex) {
        Logger.info(TAG, "aaaaaaaaa + index : " + index + " + old : " + oldIndex);
        SHOW_HOME_INDEX = index;
        if (index == 1) {
            if (allFragment != null) {
                allFragment.setStopScoll();
            }
            if (bFragment != null) {
                bFragment.initLoadDate();
                bFragment.refresh4Gimage();
            }
        }
        if (SHOW_HOME_INDEX == 0) {
            if (allFragment != null) {
                allFragment.onResume();
            }
        } else {
            if (allFragment != null) {
                allFragment.onPause();
            }
        }


        if (index == 0) {
            if (allFragment != null) {
                allFragment.onResume();
            }
        } else if (index == 1) {
            if (bFragment != null) {
                bFragment.onViewResume();
            }
        } else if (index == 2) {
            if (dFragment != null) {
                dFragment.onViewResume();
            }
        } else if (index == 3) {
            if (dFragment != null) {
                dFragment.onViewResume();
            }
        }
        // Leaving tab 0 releases all list players. Any tab other than 0 also pauses the JZ player
        // and ends list edit mode, and leaving tab 1 resets the alarm item.
        if (oldIndex == 0) {
            PlayerGroupManager.getInstance().releaseAllOnMainThread();
        }
        if (index == 0) {
            PlayerGroupManager.getInstance().setRootView(true);
        } else {
            PlayerGroupManager.getInstance().setRootView(false);
            JZVideoPlayer.goOnPlayOnPause();
            if (allFragment != null && AppConfig.isListEditMode) {
                allFragment.cancelPressed();
                allFragment.onListModelChanged(-1);
            }
        }
        if (oldIndex == 1) {
            mAlarmItemView.reset();
        }
    }

    /**
     * Current tab index, static so other screens can read it; it starts at 0.
     */
    public static int SHOW_HOME_INDEX = 0;

    @Override
    public void onRepeat(int position) {

    }

    /**
     * force_upgrade 1 shows the dialog without a cancel button. With 0, upgrade_prompt 0 shows
     * nothing, 1 shows it on every check and 2 shows it once per version. In each case that would
     * show the dialog, an already downloaded APK is installed instead.
     */
    @Override
    public void callbackOnSucc(UpdateAppBean updateAppBean) {
        if (updateAppBean != null && updateAppBean.getApp() != null) {
            Logger.info("checkNewVersion", "callbackOnSucc => " + new Gson().toJson(updateAppBean));
            if (updateAppBean.getApp().getForce_upgrade() == 1) {
                Logger.info("checkNewVersion", "强制升级");
                mUpdateAppBean = updateAppBean;
                if (isHaveApkNeedInstall()) {
                    return;
                }
                upDateTipDialog.setVersion(updateAppBean.getApp().getForce_version());
                upDateTipDialog.setLog(updateAppBean.getApp().getDesc());
                upDateTipDialog.show();
                upDateTipDialog.hideCancel();
            } else if (updateAppBean.getApp().getForce_upgrade() == 0) {
                if (updateAppBean.getApp().getUpgrade_prompt() == 0) {
                    Logger.info("checkNewVersion", "不主动提示");
                } else if (updateAppBean.getApp().getUpgrade_prompt() == 1) {
                    Logger.warn("checkNewVersion", "updateAppBean.getApp().getForce_version()==>" + updateAppBean.getApp().getForce_version());
                    Logger.info("checkNewVersion", "每次提示");
                    mUpdateAppBean = updateAppBean;
                    if (isHaveApkNeedInstall()) {
                        return;
                    }
                    upDateTipDialog.setVersion(updateAppBean.getApp().getForce_version());
                    upDateTipDialog.setLog(updateAppBean.getApp().getDesc());
                    upDateTipDialog.show();
                } else if (updateAppBean.getApp().getUpgrade_prompt() == 2) {
                    Logger.info("checkNewVersion", "主动提示一次");
                    // The last refused version defaults to this build, 5.7.3.
                    String lastVersion = MmkvUtil.getPrefixedString("APP_LAST_UPGRADED_VERSION", "5.7.3");
                    Logger.info("checkNewVersion", lastVersion);
                    mUpdateAppBean = updateAppBean;
                    if (isHaveApkNeedInstall()) {
                        return;
                    }
                    String force_version = updateAppBean.getApp().getForce_version().replaceAll("-",".");

                    Logger.info("checkNewVersion","force_version => " + force_version +
                            " , lastRefuseVersion => " + lastVersion);

                    // Example: force_version 5-8-0 becomes 5.8.0. With last refused 5.7.3 the two
                    // differ and compareVersion(5.7.3, 5.8.0) is negative, so the dialog shows.
                    // After a cancel, onCancel stores the version the dialog passes back, and if
                    // that equals 5.8.0 the next check stays silent.
                    if (!lastVersion.equals(force_version) && compareVersion("5.7.3", force_version) < 0) {
                        Logger.info("checkNewVersion", "没有取消忽略，提示");
                        upDateTipDialog.setVersion(updateAppBean.getApp().getForce_version());
                        upDateTipDialog.setLog(updateAppBean.getApp().getDesc());
                        upDateTipDialog.show();
                    } else {
                        Logger.info("checkNewVersion", "最后拒绝的版本，与当前版本升级提示版本一致，则不再主动提示版本更新");
                    }
                }

            }
        }


    }

    /**
     * Compares dotted versions segment by segment. Non-digits and leading zeros are dropped, a
     * longer digit string is larger, equal lengths compare as text, and missing segments count as
     * empty. Example: 5.7.3 vs 5.10.0 compares 7 with 10, lengths 1 and 2, result -1. 5.7 vs 5.7.0
     * compares empty with empty in third place, result 0.
     */
    private static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i].replaceAll("\\D", "").replaceFirst("^0+", "") : "";
            String q = i < y.length ? y[i].replaceAll("\\D", "").replaceFirst("^0+", "") : "";
            int c = p.length() != q.length() ? p.length() - q.length() : p.compareTo(q);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    @Override
    public void callbackError(String error) {
        mUpdateAppBean = null;
    }

    /**
     * Only the once-per-version mode records the refused version; the other modes prompt again on
     * the next check.
     */
    @Override
    public void onCancel(String lastversion) {
        if (mUpdateAppBean != null && mUpdateAppBean.getApp() != null) {
            if (mUpdateAppBean.getApp().getUpgrade_prompt() == 2) {
                MmkvUtil.putPrefixedString("APP_LAST_UPGRADED_VERSION", lastversion);
            }
        }


    }

    /**
     * Called when the user accepts the update. A finished APK is installed directly; otherwise the
     * download streams into the .mapp file, shows progress in a notification and on completion is
     * renamed to .apk and installed. An .apk therefore exists only after a full download.
     * isDownloadingUpdate blocks the back key until the download ends or fails.
     */
    @Override
    public void onUploadOk() {
        if (mUpdateAppBean != null && mUpdateAppBean.getApp() != null) {
            ToastUtil.showToastPosted(getString(R.string.downloading_background));
            AppConfig.isDownloadingUpdate = true;
            String path = StorageDirs.getUpdateApkDir() + getString(R.string.app_mn_name) + mUpdateAppBean.getApp().getForce_version() + ".mapp";
            String apkPath = StorageDirs.getUpdateApkDir() + getString(R.string.app_mn_name) + mUpdateAppBean.getApp().getForce_version() + ".apk";
            File mappFile = new File(path);
            if (mappFile.exists()) {
                Logger.info(TAG, "mappFile.exists() 删除mapp");
                MediaFileUtils.deletePathIfExists(path);
            }
            File secondApkFile = new File(apkPath);
            if (secondApkFile.exists()) {
                Logger.info(TAG, "apkFile.exists() 直接升级APP");
                installApk(secondApkFile);
                AppConfig.isDownloadingUpdate = false;
                return;
            }
            notificationTools.updateProgressNotification(getString(R.string.ready_to_download), 0);
            HttpRequestBuilder.newDownload().start(mUpdateAppBean.getApp().getUrl(), mappFile, new DownloadListener() {

                @Override
                public void onFailed(String error) {
                    notificationTools.cancel();
                    // On failure the flag is cleared and the partial .mapp stays, to be deleted by
                    // the next isHaveApkNeedInstall or onUploadOk.
                    AppConfig.isDownloadingUpdate = false;
                    Logger.info(TAG, "onDownloadFailed" + error);
                }

                @Override
                public void onProgress(int downloadedData) {
                    notificationTools.updateProgressNotification(getString(R.string.st_download_data2), downloadedData);
                    Logger.logProgress(TAG, downloadedData);
                }

                @Override
                public void onFile(File file) {
                    notificationTools.cancel();
                    file.renameTo(secondApkFile);
                    installApk(secondApkFile);
                    AppConfig.isDownloadingUpdate = false;
                    isDownApkSucc = true;
                    Logger.info(TAG, "onDownloadSuccess");
                }
            });
        }

    }


    @Override
    public void onDragFinished() {
        Logger.info(TAG, "== = onDragFinished = ==");
    }

    @Override
    public void onSuccessCancelLogout(BaseBean response) {
        if (response != null) {
            try {
                if (response.getCode() == 2000) {
                    ToastUtil.showToastPosted(getString(R.string.cancel_ok));
                    AppConfig.cancelLogoutTime = 0;
                } else {
                    Logger.warn(TAG, "onSuccessCancelLogout" + response.getMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onErrorCancelLogout(String error) {

    }

    /**
     * Answers both config requests from initLinstener. For timeViewReportFrequency, any value
     * other than 0 becomes DurationReportManager.time, and a non-numeric value throws and is
     * caught. Any other field with value 1 enables cloud storage support. The body is synchronized
     * on this activity, so the two answers update the shared flags one at a time.
     */
    @Override
    public void getApHostpotNameInfo(ApHostpotNameBean response) {
        try {
            synchronized (this) {
                if (response != null) {
                    if (response.getCode() == 2000) {
                        ApHostpotNameBean.GeneralConfigBean generalConfigBean = response.getGeneral_config();
                        if (generalConfigBean != null) {
                            if ("timeViewReportFrequency".equals(generalConfigBean.getConf_field())) {
                                String val = generalConfigBean.getConf_value();
                                if (!"0".equals(val)) {
                                    DurationReportManager.time = Long.valueOf(val);
                                }
                            } else {
                                if ("1".equals(generalConfigBean.getConf_value())) {
                                    AppConfig.isSupportStorage = true;
                                }
                            }
                        }
                    }
                }
                Logger.info(TAG, "getApHostpotNameInfo() => " + new Gson().toJson(response) +
                        " ,  Constants.ISSUPPORTSTORAGE => " + AppConfig.isSupportStorage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onLongClick(int position) {

    }

    /**
     * Continues setDeviceCover. The first presigned URL is used, and mChannelId is the PairCache
     * number given to that request. From it PairCache yields the values stored for the request,
     * which are passed with the URL to CoverAutoHelper.uploadCover.
     */
    @Override
    public void onGetVideoSuc(PresignedVedioBean mBeans, int mChannelId) {
        if (mBeans.getUrls() != null && mBeans.getUrls().size() != 0) {
            String authorizeUrl = mBeans.getUrls().get(0).getPresignedurl();
            if (TextUtils.isEmpty(authorizeUrl)) {
                return;
            }
            if (coverAutoHelper == null) {
                coverAutoHelper = new CoverAutoHelper();
            }
            int code = PairCache.getInstance().takeCode(mChannelId);
            String authorizeSn = PairCache.getInstance().takeValue(mChannelId);
            Logger.info(TAG, "设置设备封页 上传封页 :" + authorizeSn + " , mChannelId :" + code);
            coverAutoHelper.uploadCover(authorizeSn, authorizeUrl, code);
        }
    }

    @Override
    public void onGetVideoErr(String error) {

    }

    /**
     * Fallback registration for devices without a vendor branch: the Umeng path when its keys are
     * set, otherwise Xiaomi push from the main process.
     */
    private void pushNormal() {
        if (!TextUtils.isEmpty("YOUR_UMENG_APP_KEY") && !TextUtils.isEmpty("")) { //友盟推送
            if (AppProcessHelper.getInstance(this).isMainProcess()) {
                PushAgent.getInstance(this).onAppStart();
            }
            LoginHelper.registerPushToken();
        } else {
            if (BaseApplication.getInstance().isMainProcess()) {
                MiPushClient.registerPush(this, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
            }

        }
    }

    /**
     * Forwards to the camera list and does nothing before initFragment has run.
     */
    public void setRefreshActivated(boolean activated) {
        if (allFragment != null) {
            allFragment.setRefreshActivated(activated);
        }
    }

    /**
     * Clears all binding-in-progress flags. While isBindSuccess is set, handleServerMessage
     * ignores online and list-change events, and this reset ends that.
     */
    public static void restoreBindData() {
        AppConfig.isBindSuccess = false;
        AppConfig.isRebinding = false;
        AppConfig.isUnbinding = false;
        AppConfig.pendingBindDevice = null;
    }

    public AllCamerasFragment getAllFragment() {

        return allFragment;
    }
}
