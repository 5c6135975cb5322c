/*
 * Runs the home screen that lists the user's cameras as one ViewPager2 page per device label, with
 * a TabLayout kept in step with the pages. A new device list comes in through
 * RequestDevicesResult, which rebuilds the labels with a synthetic "ALL" label first, refills
 * ALL_DEV_LIST, switches between the list, the error placeholder and the install video, and then
 * calls refreshDeviceSignalInfo. That method queues per-device work on the fixed thread pool
 * (native ability setup, linking, passwords, firmware and video-standard queries) and sets up
 * wake-up and keep-alive for low-power devices. Firmware answers are written to SpUtils per
 * serial, and nearly every UI refresh goes through deviceStateChanged, which sends a 500 ms
 * debounced message to FragmentMessageHandler. Listeners are registered in onActivityCreated and
 * initLinstener and removed in onDestroy. ALL_DEV_LIST, lables, currentIndex and the per-serial
 * maps are shared between the main thread and the pool threads.
 */
package com.sellalio.camera.fragment;

import MNSDK.MNJni;

import app.cache.SharedDataHub;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.alarm.download.EncryptedDataListener;
import app.alarm.download.EncryptedPicCache;
import app.alarm.download.EncryptionPasswordManager;

import com.dev.config.bean.LanguageBean;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.prilalix.views.UserPushEnableDlg;
import com.prilalix.views.VpSwipeRefreshLayout;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.adddev.AddQRcodeActivity;
import com.sellalio.camera.activity.devconfiguration.DevStandardBean;
import com.sellalio.camera.activity.homepage.LabelHomeActivity;
import com.sellalio.camera.activity.homepage.MultiScreenVActivity;
import com.sellalio.camera.activity.homepage.SearchDevActivity;
import com.sellalio.camera.activity.homepage.SortDevActivity;
import com.sellalio.camera.activity.homepage.devs.AdSubtitleView;
import com.sellalio.camera.activity.homepage.devs.InstallExoplayerView;
import com.sellalio.camera.adapter.home.CameraHomePagerAdapter;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.CoverStoreBean;
import com.sellalio.camera.bean.DevListSortBean;
import com.sellalio.camera.bean.FirmwareVerBean;
import com.sellalio.camera.bean.ServerMsgBean;
import com.sellalio.camera.bean.UpFirmCallbackBean;
import com.sellalio.camera.bean.UserPushconfigBean;
import com.sellalio.camera.bean.devgroup.DevGroupsBean;
import com.sellalio.camera.bean.face.FaceGroupsBean;
import com.sellalio.camera.bean.face.GroupsBean;

import app.event.CallOutListeners;
import app.event.EtsTunnelListeners;
import app.event.IdmLoginListeners;

import app.listener.CallOutCallback;
import app.listener.EtsTunnelListener;
import app.listener.IdmLoginCallback;

import app.common.AppStatusManager;
import status.DeviceWake;

import callback.CoverInfoCallback;
import app.callback3.FaceGroupCallback2;
import app.callback3.FirmwareVerCallback;
import app.callback3.PushConfigCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.model.GroupSelection;
import app.model.LoginInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.camera.support.ClickTracker;
import app.camera.support.FirmTaskManager;
import app.camera.support.IntStringCache;
import app.camera.support.StringCache;
import app.camera.support.StringCache2;
import app.camera.support.StringStore;
import app.camera.support.VideoPollingTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.resources.CommandTemplates;

import player.PlayerGroupManager;

import app.util.AnimationUtils2;
import app.util.AppConfig;
import app.util.DeviceUtils;
import app.util.Logger;
import app.util.MmkvUtil;
import app.util.SpUtils;
import app.util.StatusBarUtils;
import app.util.ToastUtil;
import app.util.VibrateUtils;

import app.playerlist.CoverPageListener;
import app.playerlist.CoverPageNotifier;

import api.CoverInfoHelper;
import app.api3.DoorWakeUpManager;
import app.api3.FaceBindDeviceHelper;
import app.api3.FaceGroupsHelper;
import app.api3.FirmwareVerHelper;
import app.api3.PushConfigHelper;

import app.preview.PreviewUtils;

import app.ability.DeviceAbilityChecker;

import app.popup.DeviceLinker;
import app.popup.ListModePopup;
import app.popup.LoadingDialog;

import app.device.DeviceCache;

import androidx.core.content.ContextCompat;

/**
 * Implements every callback interface the screen needs, so one instance receives device lists,
 * push-config and firmware answers, login and call-out events, tunnel data, encrypted-picture and
 * cover notices, popup choices, pull-to-refresh and layout passes. The registrations made in
 * onActivityCreated and initLinstener are reversed in onDestroy.
 */
public class AllCamerasFragment extends Fragment implements DeviceCache.DeviceListener2, UserPushEnableDlg.OnUserPushEnableListener
        , PushConfigCallback, FirmwareVerCallback, IdmLoginCallback, CallOutCallback
        , EtsTunnelListener, EncryptedDataListener, CoverInfoCallback,
        CoverPageListener, ListModePopup.ListModeListener, SwipeRefreshLayout.OnRefreshListener, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Holds the instance most recently created by newInstance; each call replaces it.
     */
    private static AllCamerasFragment fragment = null;
    private String TAG = this.getClass().getSimpleName();
    /**
     * Flat list of every device from the last successful load, in server order. It is
     * copy-on-write because pool tasks iterate it while the main thread clears and refills it;
     * each iterator works on a snapshot. RequestDevicesResult also synchronizes on it, so two
     * results cannot interleave their clear-and-fill steps.
     */
    private CopyOnWriteArrayList<DevicesBean> ALL_DEV_LIST = new CopyOnWriteArrayList<>();
    /**
     * Devices that the single-group callback in initFaceLibrary binds to a face group.
     */
    private CopyOnWriteArrayList<DevicesBean> mFaceLibDevs = new CopyOnWriteArrayList<>();

    /**
     * ButterKnife fills all the bound views in onCreateView. They are null before that, which is
     * why several methods check them before use.
     */
    @BindView(R.id.vp_refresh_layout)
    public VpSwipeRefreshLayout vpRefreshLayout;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.ll_refresh_lay)
    public LinearLayout llRefreshLay;

    @BindView(R.id.iv_btn_multiScreen)
    public ImageView ivBtnMultiScreen;

    @BindView(R.id.iv_search_dev)
    public ImageView ivSearchDev;

    @BindView(R.id.iv_add_dev)
    public ImageView ivAddDev;

    @BindView(R.id.ll_dev_lay)
    public LinearLayout llDevLay;

    @BindView(R.id.rl_no_dev_lay)
    public RelativeLayout rlNoDevLay;

    /**
     * Serves two purposes. When its tag is "onRefresh", set by the failure branch of
     * RequestDevicesResult, a tap reloads the list. With any other tag, a tap opens the add-device
     * screen.
     */
    @BindView(R.id.tv_add_view)
    public TextView tvAddView;

    @BindView(R.id.iv_center_icon)
    public ImageView ivCenterIcon;

    @BindView(R.id.tv_center_msg)
    public TextView tvCenterMsg;

    @BindView(R.id.ad_subtitle_view)
    public AdSubtitleView adSubtitleView;

    @BindView(R.id.rl_title_lay)
    public RelativeLayout rlTitleLay;

    @BindView(R.id.iv_camera_bg)
    public ImageView ivCameraBg;

    /**
     * Highlight box that follows the tab under the finger while AppConfig.isSortMode is on.
     * mousePressed moves and sizes it, and cancelPressed hides it.
     */
    @BindView(R.id.rl_sort_select_lay)
    public RelativeLayout rlSortSelectLay;

    @BindView(R.id.home_tablayout)
    public TabLayout homeTablayout;

    @BindView(R.id.camera_view_pager)
    public ViewPager2 cameraViewPager;

    /**
     * Install video that is shown only when the account has no devices. initShowView releases its
     * player as soon as devices exist.
     */
    @BindView(R.id.rl_install_video_view)
    public InstallExoplayerView rlInstallVideoView;

    /**
     * The tag on this icon, "push_true" or "push_false", is the fragment's record of the push
     * mode. The click handler and onSetPushConfigSuc read it, and it is what gets written to
     * SpUtils.
     */
    @BindView(R.id.iv_app_alert)
    public ImageView ivAppAlert;

    @BindView(R.id.iv_more_action)
    public ImageView ivMoreAction;

    public ListModePopup listPopWindow;

    /**
     * The core and maximum sizes are both 30, so the pool never grows or shrinks and the 60 ms
     * keep-alive has no effect on the core threads. Tasks queue up to 1000. Past 30 running plus
     * 1000 queued, execute throws RejectedExecutionException under the default policy, and each
     * list refresh queues roughly two tasks per device.
     */
    private ThreadPoolExecutor cachedThreadPool = new ThreadPoolExecutor(30, 30, 60L,
            TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(1000));
    public View rootView;
    /**
     * Created on the first tap on the push area and reused after that.
     */
    public UserPushEnableDlg pushEnableDlg;
    /**
     * Created lazily by initLinstener or onUserPushEnable. It calls this fragment back through
     * PushConfigCallback.
     */
    private PushConfigHelper pushCfgHelper;
    public LoadingDialog loadingDialog;
    public CameraHomePagerAdapter mAdapter;
    /**
     * Created in refreshLanguageStandardInfo before any pool task that uses it is queued, so those
     * tasks see it as non-null.
     */
    private FirmwareVerHelper getFirmwareVerHelper;
    private CoverInfoHelper coverInfoHelper;
    /**
     * The what-code that makes FragmentMessageHandler call notifyDeviceStateChanged on the
     * adapter. deviceStateChanged sends it with a 500 ms delay, and onStart and onLiveBack send it
     * at once.
     */
    private static int NOTIFY_SIGNAL_CHANGED = 1000;
    private DoorWakeUpManager doorWakeUpHeper;
    private FaceBindDeviceHelper bindHelper;
    /**
     * Process-wide polling singleton taken from VideoPollingTask.getInstance. It is started when
     * low-power devices exist and stopped when a refresh finds none.
     */
    private VideoPollingTask keepActiveManager;
    private FaceGroupsHelper faceHelper;

    /**
     * Snapshot of lables from the last tab rebuild. uploadLableDatas compares the JSON of the two
     * lists to decide whether the tabs must be rebuilt or only the adapter refreshed.
     */
    private List<DevGroupsBean.DataBean> old_lables = new ArrayList<>();

    /**
     * Labels in display order. Index i is both tab i and page i. After RequestDevicesResult, index
     * 0 is the synthetic "ALL" label.
     */
    private List<DevGroupsBean.DataBean> lables = new ArrayList<>();
    public TabLayoutMediator mediator;

    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * constructs the fragment, and all messages and posted runnables run there.
     */
    public FragmentMessageHandler myHandler = new FragmentMessageHandler(this);
    /**
     * Position of the selected label. onSetDevicesSort uses it to choose which devices to sort,
     * and the sort-drag code uses it to keep that tab highlighted.
     */
    private int currentIndex = 0;
    /**
     * True from the moment a reload is requested until uploadLableDatas finishes. While it is set,
     * page changes caused by rebuilding tabs do not overwrite currentIndex or the stored last
     * label.
     */
    private boolean isRefreshDevs = false;

    /**
     * Lets onStart skip the immediate refresh on the first start, because onActivityCreated
     * already loads the list.
     */
    private boolean isFirst = true;

    /**
     * Set by onLiveBack so that the next onStart does not send a second immediate refresh.
     */
    private boolean isLiveBack = false;

    public ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            // During a reload the pager jumps as tabs are rebuilt, so only selections made outside
            // a reload count as the user's choice.
            if (!isRefreshDevs) {
                currentIndex = position;
            }
            // Persists the chosen label's group id under "home_last_lable_id", which
            // uploadLableDatas reads to reselect that tab after the next rebuild. An index past
            // the end of lables is skipped.
            if (lables.size() > currentIndex && !isRefreshDevs) {
                MmkvUtil.putPrefixedString("home_last_lable_id", lables.get(currentIndex).getGroupId());
            }
        }
    };

    // serial numbers of low-power devices that are woken up and kept active
    private List<String> lowPowersSn = new ArrayList<>();

    /**
     * Serials of every device whose type is not 3. It is sent with the cover-info request and
     * filters which encrypted-data notices refresh the adapter.
     */
    private ArrayList<String> hadNewMsgSn = new ArrayList<>();

    public static AllCamerasFragment newInstance() {
        fragment = new AllCamerasFragment();
        return fragment;
    }

    /**
     * Replaces lables with the event's groups exactly as given, without adding an "ALL" entry, and
     * rebuilds tabs if they changed. A null or empty group list is ignored, and the current tabs
     * stay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateLables(DevGroupsBean devGroups) {
        if (devGroups != null && null != devGroups.getData() && devGroups.getData().size() > 0) {
            lables.clear();
            lables.addAll(devGroups.getData());
            uploadLableDatas();
        }
    }

    /**
     * EventBus routes every posted String to this method. Only "bindSucc" and "refresh" start a
     * reload; all other strings are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFrameEventBus(String cmd) {
        Logger.i(TAG, "MnDeviceManager.getInstance().onRefresh() === onFrameEventBus( " + cmd + " ) ===");
        if ("bindSucc".equals(cmd) || "refresh".equals(cmd)) {
            isRefreshDevs = true;
            DeviceCache.getInstance().refreshDevices();
        }
    }


    /**
     * Pull-to-refresh entry point, also called by the refresh button and by onActivityResult.
     * Nothing happens while AppConfig.refreshLocked is set. Otherwise the reload flag is raised
     * and DeviceCache is asked to reload; the results come back through RequestDevicesResult.
     */
    @Override
    public void onRefresh() {
        if (AppConfig.refreshLocked) {
            return;
        }
        isRefreshDevs = true;
        requestWifiSignalFinished = false;
        Logger.i(TAG, "MNJni CloudPlay onGoBack  \u9996\u9875\u53bb\u5237\u65b0 \u6765\u5230\u4e86 \u788e\u7247");
        DeviceCache.getInstance().refreshDevices();
    }

    /**
     * Sets the icon tag to the new mode before the server answers, then sends 1 to enable or 0 to
     * disable. onSetPushConfigSuc later picks the icon from that tag.
     */
    @Override
    public void onUserPushEnable(boolean enable) {
        if (loadingDialog != null && getActivity() != null) {
            loadingDialog.showLoading();
        }

        if (pushCfgHelper == null) {
            pushCfgHelper = new PushConfigHelper(this);
        }
        if (enable) {
            ivAppAlert.setTag("push_true");
            pushCfgHelper.setPushConfig(1, 0, null);
        } else {
            ivAppAlert.setTag("push_false");
            pushCfgHelper.setPushConfig(0, 0, null);
        }
    }

    /**
     * A pushenable of 0 means the house icon and "push_false"; any other value means the outside
     * icon and "push_true". The chosen tag is then saved under "homepage"/"user_push_model".
     */
    @Override
    public void onGetPushConfigSuc(UserPushconfigBean userPushConfigBean) {
        if (userPushConfigBean.getPushconfig().getPushenable() == 0) {
            ivAppAlert.setTag("push_false");
            ivAppAlert.setImageResource(R.mipmap.nav_btn_house);
        } else {
            ivAppAlert.setTag("push_true");
            ivAppAlert.setImageResource(R.mipmap.nav_btn_outside);
        }
        SpUtils.saveString("homepage", "user_push_model", (String) ivAppAlert.getTag());
    }

    /**
     * Restores the icon from the value saved by earlier successes. When nothing is saved, the
     * default "push_true" gives the outside icon.
     */
    @Override
    public void onGetPushConfigFailed(String errorInfo) {
        // fall back to the last stored push mode
        if ("push_true".equals(SpUtils.getString("homepage", "user_push_model", "push_true"))) {
            ivAppAlert.setTag("push_true");
            ivAppAlert.setImageResource(R.mipmap.nav_btn_outside);
        } else {
            ivAppAlert.setTag("push_false");
            ivAppAlert.setImageResource(R.mipmap.nav_btn_house);
        }
    }

    /**
     * The tag was already set by onUserPushEnable, so this only matches the icon to it, saves the
     * tag and closes the loading dialog.
     */
    @Override
    public void onSetPushConfigSuc() {
        if ("push_true".equals(ivAppAlert.getTag())) {
            ivAppAlert.setTag("push_true");
            ivAppAlert.setImageResource(R.mipmap.nav_btn_outside);
        } else {
            ivAppAlert.setTag("push_false");
            ivAppAlert.setImageResource(R.mipmap.nav_btn_house);
        }
        SpUtils.putString("homepage", "user_push_model", (String) ivAppAlert.getTag());
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
    }

    /**
     * Closes the loading dialog and shows a network-error toast. The tag set in onUserPushEnable
     * and the current icon are left as they are.
     */
    @Override
    public void onSetPushConfigFailed(String errorInfo) {
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
        ToastUtil.showToastPosted(getContext().getString(R.string.net_err_and_try));
    }

    /**
     * Does nothing until pushCfgHelper exists, which initLinstener ensures once the fragment has
     * been set up. The answer arrives in onGetPushConfigSuc or onGetPushConfigFailed.
     */
    public void onRefreshPushEnable() {
        if (pushCfgHelper != null) {
            pushCfgHelper.getPushConfig();
        }
    }

    /**
     * The static AppConfig.clickEnabled and addDevClickEnabled flags are cleared on a tap so that
     * a quick second tap cannot open a second screen. This method never sets them back to true.
     */
    @OnClick({R.id.rl_push_lay, R.id.iv_btn_multiScreen, R.id.iv_add_dev,
            R.id.tv_add_view, R.id.iv_search_dev, R.id.iv_more_action})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the push dialog with mode 1 when the current tag is "push_true" and mode 0
            // otherwise. The user's choice comes back through onUserPushEnable.
            case R.id.rl_push_lay:
                if (pushEnableDlg == null) {
                    pushEnableDlg = new UserPushEnableDlg(getContext());
                    pushEnableDlg.setOnUserPushEnableListener(this);
                }
                pushEnableDlg.setHomeMode("push_true".equals(ivAppAlert.getTag()) ? 1 : 0);
                ClickTracker.trackPushSettings(getContext());
                break;
            // The device list is handed over through SharedDataHub under "DevLists" rather than in
            // the Intent. It is the live ALL_DEV_LIST object, not a copy.
            case R.id.iv_btn_multiScreen:
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    SharedDataHub.getInstance().putData("DevLists", ALL_DEV_LIST);
                    startActivity(new Intent(getContext(), MultiScreenVActivity.class));
                    ClickTracker.trackMultiScreen(getContext());
                }
                break;
            case R.id.iv_more_action:
                showDropdowntPop();
                break;
            // Opens search with a slide-up enter animation through ActivityOptionsCompat.
            case R.id.iv_search_dev:
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    ClickTracker.trackSearch();
                    ActivityOptionsCompat options1 = ActivityOptionsCompat.
                            makeCustomAnimation(getContext(), R.anim.activity_from_bottom_open, R.anim.activity_from_immobility_gone);
                    Intent intent = new Intent(getContext(), SearchDevActivity.class);

                    ContextCompat.startActivity(getContext(), intent, options1.toBundle());
                }
                break;
            // The tag is "onRefresh" only after a failed load with no devices shown. In that case
            // the tap shows the loading dialog and reloads; otherwise it opens QR-code device
            // adding.
            case R.id.tv_add_view:
                if ("onRefresh".equals(tvAddView.getTag())) {
                    if (this.loadingDialog != null) {
                        this.loadingDialog.showLoading();
                    }
                    onRefresh();
                } else {
                    if (AppConfig.addDevClickEnabled) {
                        AppConfig.addDevClickEnabled = false;
                        Intent intent = new Intent(getActivity(), AddQRcodeActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.iv_add_dev:
                if (AppConfig.addDevClickEnabled) {
                    AppConfig.addDevClickEnabled = false;
                    Intent intent = new Intent(getActivity(), AddQRcodeActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * DeviceListener2 callback. Both arguments non-null means success; anything else is treated as
     * a failed load. The finally block always stops the refresh spinner and closes the loading
     * dialog, including after the early return when the fragment has no context and after any
     * exception.
     */
    @Override
    public void RequestDevicesResult(DevGroupsBean devGroups, DevListSortBean devListBean) {
        Logger.i(TAG, "\u9996\u9875\u6570\u636eRequestDevicesResult() : devGroups => " + devGroups + " , devListBean  =>  " + devListBean);
        try {
            synchronized (ALL_DEV_LIST) {
                if (null == getContext()) {
                    return;
                }
                if (devGroups != null && devListBean != null) {

                    // lowPowersSn is cleared here because refreshDeviceSignalInfo only appends to
                    // it.
                    lowPowersSn.clear();
                    ALL_DEV_LIST.clear();

                    lables.clear();
                    // The group id "ALL" marks the synthetic label. onSetDevicesSort and
                    // mousePressed test for it to treat this label as every device rather than a
                    // real group.
                    DevGroupsBean.DataBean allLab = new DevGroupsBean.DataBean();
                    allLab.setGroupId("ALL");

                    allLab.setGroupName(getContext().getString(R.string.alarm_tipall));

                    lables.add(allLab);
                    if (devGroups != null && devGroups.getData() != null) {
                        lables.addAll(devGroups.getData());
                    }
                    if (devListBean != null && devListBean.getDevices() != null) {
                        ALL_DEV_LIST.addAll(devListBean.getDevices());
                    }

                    initShowView(lables, ALL_DEV_LIST);
                    // Multi-screen view needs at least two devices. With one or none the button is
                    // hidden.
                    if (ALL_DEV_LIST.size() >= 2) {
                        if (null != ivBtnMultiScreen) {
                            ivBtnMultiScreen.setVisibility(View.VISIBLE);
                        }

                        // Example: with 30 or more devices and the stored mode still at its
                        // default of 0, the mode is set to 2 once and the adapter is told to
                        // refresh. Once the stored value is non-zero this branch never runs again,
                        // so a later user choice is kept.
                        int devModel = MmkvUtil.getPrefixedInt("HOME_DEV_MODEL", 0);
                        if (ALL_DEV_LIST.size() >= 30 && devModel == 0) {
                            MmkvUtil.putPrefixedInt("HOME_DEV_MODEL", 2);
                            onListModelChanged(devModel);
                        }

                    } else {
                        if (null != ivBtnMultiScreen) {
                            ivBtnMultiScreen.setVisibility(View.GONE);
                        }
                    }

                    refreshDeviceSignalInfo();

                } else {
                    Logger.record(TAG, "", "\u9996\u9875\u6570\u636e \u83b7\u53d6\u8bbe\u5907\u5217\u8868\u5931\u8d25 RequestDevicesResult() : devGroups => " + devGroups + " , devListBean  =>  " + devListBean);
                    // A failed load keeps an already shown list and only shows a toast. With
                    // nothing shown, it switches to the network-error placeholder and turns
                    // tvAddView into a refresh button by tagging it "onRefresh".
                    if (ALL_DEV_LIST.size() > 0) {
                        ToastUtil.showToastPosted(getString(R.string.net_err));
                    } else {
                        llDevLay.setVisibility(View.GONE);
                        rlNoDevLay.setVisibility(View.VISIBLE);
                        ivCenterIcon.setImageResource(R.mipmap.blank_img_network);
                        tvCenterMsg.setText(getString(R.string.home_net_err));
                        tvAddView.setText(getString(R.string.st_refresh));
                        tvAddView.setVisibility(View.VISIBLE);
                        tvAddView.setTag("onRefresh");

                        if (null != ivBtnMultiScreen) {
                            ivBtnMultiScreen.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != vpRefreshLayout) {
                vpRefreshLayout.setRefreshing(false);
            }
            if (loadingDialog != null) {
                loadingDialog.dismissLoading();
            }
        }
    }

    /**
     * Walks ALL_DEV_LIST once, in order, with devNum as the 1-based position. For each device it
     * may add the serial to the wake list and to hadNewMsgSn, registers wake-capable devices with
     * DeviceWake, and queues one pool task. After the loop it starts or stops wake-up and
     * keep-alive, then runs cover and firmware queries only for lists shorter than 30.
     */
    private void refreshDeviceSignalInfo() {
        hadNewMsgSn.clear();
        int devNum = 0;
        for (DevicesBean dev : ALL_DEV_LIST) {
            devNum++;
            // Example: devNum is incremented first, so the check admits positions 1 to 15. A
            // type-17 device at position 16 is not added to the wake list.
            if ((dev.getType() == 17 || DeviceAbilityChecker.isLowPowerSupported(dev)) && devNum < 16) {
                lowPowersSn.add(dev.getSn());
            }

            if (dev.getType() != 3) {
                hadNewMsgSn.add(dev.getSn());
            }

            // Low-power devices without 4G go to the DeviceWake controller whatever their
            // position.
            if (DeviceAbilityChecker.isLowPowerSupported(dev) && !DeviceAbilityChecker.isFourgEnabled(dev)) {
                DeviceWake.AppController.getInstance().addDevice(dev, dev.getSn());
            }
            // A per-iteration copy of the counter, because the anonymous Runnable can capture only
            // effectively final locals.
            int finalDevNum = devNum;
            cachedThreadPool.execute(new Runnable() {
                @Override
                public void run() {

                    // Runs off the main thread. It sets the device's version type and passes its
                    // support abilities, serialized to JSON with Gson, to the native layer before
                    // any link attempt. It links only when deviceLinkMode is 1, the position is 1
                    // to 15 and the device is online.
                    DeviceAbilityChecker.applyDeviceVersionType(dev, true);
                    Gson galSetting = new Gson();
                    String devSupports = galSetting.toJson(dev.getSupport_ability());
                    MNJni.SetDeviceSupportAbility(dev.getSn(), devSupports);
                    if (AppConfig.deviceLinkMode == 1) {
                        if (finalDevNum < 16) {
                            if (dev.getOnline() != 0) {
                                // When the app was opened from a push click, low-power devices
                                // without 4G are left unlinked; every other device is linked.
                                if (!AppConfig.isPushClickComing || DeviceAbilityChecker.isFourgEnabled(dev) || !DeviceAbilityChecker.isLowPowerSupported(dev)) {
                                    DeviceLinker.linkToDevice(dev.getSn(), DeviceAbilityChecker.isSharedFromOthers(dev));
                                }
                            }
                        }
                    }
                    // Password setup runs for every device, with an encryption value of 1 mapped
                    // to true.
                    EncryptionPasswordManager.getInstance().initDevicePasswords(
                            dev.getDev_name(), dev.getSn(), (dev.getEncryption() == 1) ? true : false);
                }
            });


        }
        if (null != lowPowersSn && lowPowersSn.size() > 0) {
            if (doorWakeUpHeper == null) {
                doorWakeUpHeper = new DoorWakeUpManager(null);
            }
            Logger.i("MNJni", "\u9996\u9875    Constants.isPushClickComing==>" + AppConfig.isPushClickComing);
            if (AppConfig.isPushClickComing) {
                // devices opened from a push click are not woken up here
                CopyOnWriteArrayList<String> allData = DeviceWake.AppController.getInstance().getSnList();
                // Serials that the wake controller already holds are removed from this round's
                // wake list. List.remove(Object) drops only the first match.
                if (allData != null && allData.size() > 0) {
                    for (int i = 0; i < allData.size(); i++) {
                        if (lowPowersSn.contains(allData.get(i))) {
                            Logger.i("MNJni", "\u63a8\u9001 \u70b9\u51fb \u5305\u542b \u5254\u9664 \u4e0d\u8ba9\u5524\u9192 isPushClickComing==>" + AppConfig.isPushClickComing + allData.get(i));
                            lowPowersSn.remove(allData.get(i));
                        }
                    }
                }
            }
            // The wake manager receives the filtered list, the polling singleton is started again
            // on every refresh, and each remaining serial is added to it.
            doorWakeUpHeper.setDoorWakeUpDevices(lowPowersSn);
            keepActiveManager = VideoPollingTask.getInstance();
            keepActiveManager.start3();
            for (String sn : lowPowersSn) {
                keepActiveManager.addActiveSn(sn);
            }
        } else {
            // With no low-power devices, polling is stopped, but only if this fragment started it
            // on an earlier refresh.
            if (keepActiveManager != null) {
                keepActiveManager.stop();
            }
        }
        // Example: with 30 devices neither cover info nor firmware versions are requested; with
        // 29, both are.
        if (ALL_DEV_LIST.size() < 30) {
            getCoverPageInfo();

            refreshLanguageStandardInfo();
        }
    }

    /**
     * The request covers the serials in hadNewMsgSn, and the answer arrives in onGetCoverInfoSuc
     * or onGetCoverInfoFailed.
     */
    private void getCoverPageInfo() {
        if (coverInfoHelper == null) {
            coverInfoHelper = new CoverInfoHelper(this);
        }
        coverInfoHelper.getCoverInfo(hadNewMsgSn);
    }

    private boolean requestWifiSignalFinished = false;

    /**
     * The helper is created before the tasks are queued, so every queryDeviceStandards task finds
     * it ready. One task is queued per device.
     */
    private void refreshLanguageStandardInfo() {
        Logger.i("GetFirmwareVerHelper", "\u5236\u5f0f \u5236\u5f0f  \u5236\u5f0f  \u5236\u5f0f  \u5236\u5f0fALL_DEV_LIST.size():: " + ALL_DEV_LIST.size());
        if (getFirmwareVerHelper == null) {
            getFirmwareVerHelper = new FirmwareVerHelper(this);
        }
        for (DevicesBean devicesBean : ALL_DEV_LIST) {
            cachedThreadPool.execute(() -> queryDeviceStandards(devicesBean));
        }
    }

    /**
     * Works in two phases. The first requests firmware info with the cached video standard and
     * language, falling back to the stored values and then to the defaults "PAL" and
     * "SimpChinese". If the app status is started, the second asks the device itself, caches the
     * answers and requests firmware info again. A device can therefore get two firmware requests,
     * each with its own token.
     */
    private void queryDeviceStandards(DevicesBean item) {
        try {
            String pal = getDevicePal(item.getSn());
            String lang = getDeviceLang(item.getSn());
            if (!TextUtils.isEmpty(pal) && !TextUtils.isEmpty(lang)) {
                // GetFirmwareVerSuc receives only this int, so the serial is stored under it in
                // IntStringCache and read back there with take.
                int hashCode = IntStringCache.nextValue();
                IntStringCache.getInstance().put(hashCode, item.getSn());
                getFirmwareVerHelper.getFirmwareVer(item.getSn(), pal, lang, 1, hashCode);
            }

            try {
                Logger.i("GetFirmwareVerHelper", "\u5236\u5f0f \u5236\u5f0f  \u5236\u5f0f  \u5236\u5f0f  \u5236\u5f0f " + item.getDev_name());
                if (AppStatusManager.getInstance().started) {
                    // Both native calls return their answer as a string, so they hold the pool
                    // thread until the device replies. This is why the method runs off the main
                    // thread.
                    String vStandarRsp = MNJni.GetVideoStandard(item.getSn(), 15);
                    Logger.i("GetFirmwareVerHelper", "\u5236\u5f0f====>" + item.getDev_name() + item.getSn() + "\uff0c" + item.getSn() + " \u5236\u5f0f\uff1a " + vStandarRsp);

                    String langRsp = MNJni.RequestLanguageConfig(item.getSn(), "{\"method\":\"getConfig\"}", 15);
                    Logger.i("GetFirmwareVerHelper", item.getSn() + " \u8bed\u8a00\uff1a " + langRsp);

                    String vStandard = null;
                    String language = null;
                    if (!TextUtils.isEmpty(vStandarRsp)) {
                        Gson gson = new Gson();
                        // The reply is trimmed before Gson parses it. A video standard is cached,
                        // in memory and in SpUtils under "PAL"+sn, only when it is present.
                        DevStandardBean devStandardBean = gson.fromJson(vStandarRsp.trim(), DevStandardBean.class);
                        if (devStandardBean != null && null != devStandardBean.getParams() && null != devStandardBean.getParams().getVideoStandard()) {
                            vStandard = devStandardBean.getParams().getVideoStandard();
                            // ETS Cache
                            devEtsMapPal.put(item.getSn(), vStandard);
                            SpUtils.saveString("PAL", "PAL" + item.getSn(), vStandard);
                        }
                    }

                    if (!TextUtils.isEmpty(langRsp)) {
                        Gson gsonLang = new Gson();
                        LanguageBean langBean = gsonLang.fromJson(langRsp.trim(), LanguageBean.class);
                        if (langBean != null && null != langBean.getParams()) {
                            language = langBean.getParams().getLanguage();

                            devEtsMapLan.put(item.getSn(), language);
                            SpUtils.saveString("LANG", "LANG" + item.getSn(), language);
                        }
                    }

                    // The second firmware request is sent only when both live values are
                    // non-empty; otherwise the first request stands alone.
                    if (!TextUtils.isEmpty(vStandard) && !TextUtils.isEmpty(language)) {
                        int hashCode = IntStringCache.nextValue();
                        IntStringCache.getInstance().put(hashCode, item.getSn());
                        getFirmwareVerHelper.getFirmwareVer(item.getSn(), vStandard, language, 1, hashCode);
                    }
                }
            } catch (Exception e) {
                Logger.i("GetFirmwareVerHelper", "\u5236\u5f0f \u5236\u5f0f  \u5236\u5f0f  \u5236\u5f0f  \u5236\u5f0fException::::: " + item.getDev_name());
                e.printStackTrace();
            }

        } catch (Exception e) {
            Logger.i("GetFirmwareVerHelper", "\u5236\u5f0f \u5236\u5f0f  \u5236\u5f0f  \u5236\u5f0f  \u5236\u5f0fException    \u5236\u5f0fException::::: " + item.getDev_name());
            e.printStackTrace();
        }
    }

    /**
     * Per-serial caches written by pool threads, hence ConcurrentHashMap. getDevicePal and
     * getDeviceLang read them before falling back to SpUtils.
     */
    private ConcurrentHashMap<String, String> devEtsMapPal = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, String> devEtsMapLan = new ConcurrentHashMap<>();

    /**
     * Tunnel messages are JSON with an int "id", and only id 192 is handled. StringStore must map
     * this device id to itself; otherwise the message is dropped. Data without "id" or that is not
     * JSON throws, and the exception is caught and printed.
     */
    @Override
    public void OnEtsTunnel(final String did, final String data, int id) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            int descriptNum = jsonObject.getInt("id");
            // 192: firmware upgrade progress report
            if (descriptNum == 192) {
                Logger.i("CameraFragment", "PointFirmHelper \u56fa\u4ef6\u5347\u7ea7OnEtsTunnel::" + did + ",," + data);
                String cacheSn = StringStore.getInstance().get(did);
                if (null == cacheSn) {
                    return;
                }
                if (did.equals(cacheSn)) {
                    Gson gson4 = new Gson();
                    UpFirmCallbackBean upcbBean = gson4.fromJson(data, UpFirmCallbackBean.class);
                    refreshUi2(upcbBean, cacheSn);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves result handling onto the handler's thread, so the toasts and adapter calls in
     * handleUpgradeResult do not run on the tunnel callback thread.
     */
    private void refreshUi2(UpFirmCallbackBean data, String cacheSn) {
        myHandler.post(() -> handleUpgradeResult(data, cacheSn));
    }

    /**
     * Only devices listed in hadNewMsgSn trigger an immediate adapter refresh; notices for other
     * serials are ignored.
     */
    @Override
    public void onEncryptedDataNotify(final String did, String cacheKey, int status) {
        if (hadNewMsgSn.contains(did)) {
            mAdapter.notifyDevicesInfoChanged();
        }
    }

    @Override
    public void RequestBatterysResult() {
        deviceStateChanged();
    }

    /**
     * Result code and data are ignored; request code 8081 alone triggers a reload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 8081) {
            onRefresh();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Example: with no in-memory value for serial X, the lookup reads key "PALX" in the "PAL"
     * store and returns "PAL" when that key is absent.
     */
    public String getDevicePal(String sn) {
        String pal = devEtsMapPal.get(sn);
        if (null != pal) {
            return pal;
        }
        return SpUtils.getString("PAL", "PAL" + sn, "PAL");
    }

    /**
     * Same two-level lookup as getDevicePal, using the "LANG" store with key "LANG"+sn and the
     * default "SimpChinese".
     */
    public String getDeviceLang(String sn) {
        String lang = devEtsMapLan.get(sn);
        if (null != lang) {
            return lang;
        }
        return SpUtils.getString("LANG", "LANG" + sn, "SimpChinese");
    }

    /**
     * A false result ends the upgrade task, removes the serial from StringStore so later tunnel
     * reports for it are dropped, records the serial in StringCache and refreshes the adapter at
     * once. A true result shows the success toast and refreshes for "Succeeded" or for "Upgrading"
     * at progress 100, refreshes without a toast for a failure state, and ignores everything else.
     * Example: "Upgrading" at progress 60 does nothing.
     */
    private void handleUpgradeResult(UpFirmCallbackBean data, String cacheSn) {
        try {
            if (!data.isResult()) {
                FirmTaskManager.getInstance().stopTask(cacheSn);
                StringStore.getInstance().remove(cacheSn);
                String stringCacheSn = StringCache.rememberValue(cacheSn);
                StringCache.getInstance().put(stringCacheSn, cacheSn);
                if (null != mAdapter) {
                    Logger.i(TAG, "CameraHomePagerAdapter 3 : notifyDataSetChanged()");
                    mAdapter.notifyDevicesInfoChanged();
                }
            } else {
                // A reply without params throws here; the exception is caught below and the report
                // is dropped.
                int slience = data.getParams().getProgress();
                String ilence = data.getParams().getState();

                if ("Succeeded".equals(ilence)) {
                    ToastUtil.showToastPosted(getContext().getString(R.string.ver_succ_wait));
                    deviceStateChanged();
                    Logger.i("PointFirmHelper", "\u5728\u5217\u8868\u4f4d\u7f6e Succeeded ");
                } else if ("Upgrading".equals(ilence) && slience == 100) {
                    ToastUtil.showToastPosted(getContext().getString(R.string.ver_succ_wait));
                    Logger.i(TAG, "CameraHomePagerAdapter 5 : notifyDataSetChanged()");
                    deviceStateChanged();
                } else if (ilence == null) {
                } else if (failStatus(ilence)) {
                    Logger.i(TAG, "CameraHomePagerAdapter 6 : notifyDataSetChanged()");
                    deviceStateChanged();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * States that failStatus treats as a finished, failed upgrade. Matching is exact and
     * case-sensitive.
     */
    private final static String[] STRING_ARRAY = new String[]{"Invalid", "Failed", "Cancelled", "NotEnoughMemory", "FileUnmatch"};

    /**
     * The caller has already excluded a null state, so equals is never called on null.
     */
    private boolean failStatus(String state) {
        boolean bReverr = false;
        for (int i = 0; i < STRING_ARRAY.length; i++) {
            if (state.equals(STRING_ARRAY[i])) {
                bReverr = true;
                break;
            }
        }
        return bReverr;
    }


    /**
     * Here the limit counts online devices, not list positions. Offline devices do not use up any
     * of the 16 slots, but online devices skipped by the push-click rule still do. Example: with 4
     * offline devices at the front, the 16 online devices after them get linked.
     */
    private void connectOnlineDevices(int loginStatus) {
        Logger.record(CommandTemplates.lowModeTag, "", "OnIDMServerLoginStatus... app idm\u4e0a\u7ebf\u4e86\uff0c \u5728\u9996\u9875\u9875\u9762\uff0c\u540c\u540c\u65f6\u662f\u5728\u5217\u8868\u62c9\u53d6\u4e4b\u540eapp idm\u624d\u4e0a\u7ebf \u8fdb\u884c\u8bbe\u5907\u94fe\u63a5===\u300b" + loginStatus);
        int devNum = 0;
        for (DevicesBean dev : ALL_DEV_LIST) {
            if (devNum < 16) {
                if (dev.getOnline() != 0) {
                    if (!AppConfig.isPushClickComing || DeviceAbilityChecker.isFourgEnabled(dev) || !DeviceAbilityChecker.isLowPowerSupported(dev)) {
                        DeviceLinker.linkToDevice(dev.getSn(), DeviceAbilityChecker.isSharedFromOthers(dev));
                    }
                    devNum++;
                }
            }
        }
    }

    /**
     * Runs the linking pass on the pool, and only when a list is already loaded. The login status
     * is only logged.
     */
    @Override
    public void OnIDMServerLoginStatus(int loginStatus) {
        if (null != ALL_DEV_LIST && ALL_DEV_LIST.size() > 0) {
            cachedThreadPool.execute(() -> {
                connectOnlineDevices(loginStatus);
            });
        }
    }


    /**
     * A call-out from the serial held in CommandTemplates.responseCache under "keySn" is ignored.
     * Otherwise the device is relinked, passing true when its authority is non-zero. After a push
     * click, low-power devices without 4G are skipped before the serial is compared, so their
     * call-outs do nothing. With no list loaded, the serial is relinked with false.
     */
    @Override
    public void OnCallOut(String sn) {
        Logger.record(CommandTemplates.lowModeTag, "", "OnCallOut... \u4f4e\u529f\u8017\u8bbe\u5907 idm\u4e0a\u7ebf\u4e86\uff0capp\u76ee\u524d\u5728\u9996\u9875\u9875\u9762\uff0c\u8fdb\u884c\u8bbe\u5907\u94fe\u63a5\u300b");
        try {
            if (CommandTemplates.responseCache.get("keySn") != null && CommandTemplates.responseCache.get("keySn").equals(sn)) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != ALL_DEV_LIST && ALL_DEV_LIST.size() > 0) {
            for (int i = 0; i < ALL_DEV_LIST.size(); i++) {
                if (DeviceAbilityChecker.isLowPowerSupported(ALL_DEV_LIST.get(i)) && !DeviceAbilityChecker.isFourgEnabled(ALL_DEV_LIST.get(i)) && AppConfig.isPushClickComing) {
                    continue;
                }
                if (ALL_DEV_LIST.get(i).getSn().equals(sn)) {
                    DeviceLinker.relinkDevice(sn, ALL_DEV_LIST.get(i).getAuthority() != 0);
                    break;
                }
            }
        } else {
            DeviceLinker.relinkDevice(sn, false);

        }
    }

    /**
     * Order matters. The listener is added before refreshDevices so the answer reaches
     * RequestDevicesResult, and the adapter is set before the listeners so the page callback has a
     * pager to act on. The loading dialog shown here is closed by the finally block of
     * RequestDevicesResult.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger.i(TAG, "== onActivityCreated ==" + System.currentTimeMillis());
        DeviceCache.getInstance().addListener(this);
        initViewPagerAdapter();
        initLinstener();
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.showLoading();
        DeviceCache.getInstance().refreshDevices();
        PlayerGroupManager.getInstance().setRootView(true);
    }

    /**
     * Static, and holds the fragment only through a WeakReference, so queued messages do not keep
     * a destroyed fragment alive. Messages arriving after it is collected are dropped.
     * NOTIFY_SIGNAL_CHANGED refreshes device state; 1, 300 and 2000 have their own branches; any
     * other code closes the loading dialog.
     */
    public static class FragmentMessageHandler extends Handler {
        private final WeakReference<AllCamerasFragment> fragmentRef;

        public FragmentMessageHandler(AllCamerasFragment fragment) {
            super();
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            AllCamerasFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            if (msg.what == NOTIFY_SIGNAL_CHANGED) {

                if (null != fragment.mAdapter) {
                    Logger.debug("kvtrace", "MNJni convert  handleMessage NOTIFY_SIGNAL_CHANGED \u771f\u6b63\u66f4\u65b0\u7684\u5730\u65b9======= ");
                    fragment.mAdapter.notifyDeviceStateChanged();
                }
            } else {
                if (msg.what == 1) {
                    if (fragment.loadingDialog != null) {
                        fragment.loadingDialog.dismissLoading();
                    }
                    ToastUtil.showToastPosted(fragment.getString(R.string.settings_failed));
                } else if (msg.what == 300) {
                    if (fragment.loadingDialog != null) {
                        fragment.loadingDialog.showLoading();
                    }
                } else if (msg.what == 2000) {
                    if (null == fragment.mAdapter) return;
                    if (AppConfig.deviceLinkMode == 1) {
                        ArrayList<DevicesBean> allList = new ArrayList<>();
                        allList.addAll(DeviceCache.getInstance().getDevices());
                        int devNum = 1;
                        for (DevicesBean dev : allList) {
                            devNum++;
                            if (devNum == 16) {
                                break;
                            }
                            fragment.cachedThreadPool.execute(() -> {
                                if (dev.getType() == 2 || dev.getType() == 17) {
                                    return;
                                }
                                boolean isAllAcc = (dev.getAuthority() != 0);
                                boolean isLowMode = AppConfig.isPushClickComing && !DeviceAbilityChecker.isFourgEnabled(dev) && DeviceAbilityChecker.isLowPowerSupported(dev);
                                if (!isLowMode) {
                                    DeviceLinker.linkToDevice(dev.getSn(), isAllAcc);
                                }
                            });
                        }

                    }
                } else {
                    if (fragment.loadingDialog != null) {
                        fragment.loadingDialog.dismissLoading();
                    }
                }
            }
        }
    }

    /**
     * Inflates without attaching and binds the ButterKnife fields, then detaches the view from any
     * parent it has, because the view a fragment returns must not already belong to a parent.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.i(TAG, "== onCreateView ==" + System.currentTimeMillis());

        rootView = inflater.inflate(R.layout.fragment_all_cameras, container, false);

        ButterKnife.bind(this, rootView);

        ViewGroup mGroup = (ViewGroup) rootView.getParent();
        if (mGroup != null) {
            mGroup.removeView(rootView);
        }
        StatusBarUtils.fitTitleBar(getActivity(), rlTitleLay);

        return rootView;
    }

    /**
     * Must run after onCreateView, since it uses the bound pager and tab layout. Once attached,
     * TabLayoutMediator names each tab through setTabText, and uploadLableDatas later replaces the
     * tabs directly.
     */
    private void initViewPagerAdapter() {
        Logger.i(TAG, "initViewPagerAdapter() => ");
        mAdapter = new CameraHomePagerAdapter();
        cameraViewPager.setAdapter(mAdapter);
        cameraViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        cameraViewPager.registerOnPageChangeCallback(pageChangeCallback);
        homeTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Inflates the custom tab view the first time it is needed. The selected tab is bold
            // and dark; the others are plain and gray, all at 15 sp.
            public void updateTabStyle(TabLayout.Tab tab, boolean selected) {
                View tabLayoutView = tab.getCustomView();
                if (tabLayoutView == null) {
                    tabLayoutView = View.inflate(getContext(), R.layout.tab_item_layout, null);
                    tab.setCustomView(tabLayoutView);
                }
                TextView tab_title = (TextView) tabLayoutView.findViewById(R.id.tab_item_textview);
                tab_title.setTextSize(15.0F);
                tab_title.setText(tab.getText());
                if (selected) {
                    tab_title.setTypeface(Typeface.DEFAULT_BOLD);
                    tab_title.setTextColor(ContextCompat.getColor(getContext(), R.color.style_text_color_dark));
                } else {
                    tab_title.setTypeface(Typeface.DEFAULT);
                    tab_title.setTextColor(ContextCompat.getColor(getContext(), R.color.style_gray_2_text_color_dark));
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        mediator = new TabLayoutMediator(homeTablayout, cameraViewPager, (tab, position) -> setTabText(tab, position));
        mediator.attach();
    }

    /**
     * Example: a 13-character name shows as its first 10 characters plus "...". A position past
     * the end of lables leaves the tab text unset.
     */
    private void setTabText(TabLayout.Tab tab, int position) {
        if (lables.size() > position) {
            String groupName = lables.get(position).getGroupName();
            tab.setText(groupName.length() > 10 ? groupName.substring(0, 10) + "..." : groupName);
        }
    }

    private void initLinstener() {

        EventBus.getDefault().register(this);
        IdmLoginListeners.getInstance().addListener(this);
        CallOutListeners.getInstance().addListener(this);
        EtsTunnelListeners.getInstance().addListener(this);
        EncryptedPicCache.getInstance().addListener(this);
        CoverPageNotifier.getInstance().addListener(this);

        vpRefreshLayout.setColorSchemeResources(R.color.style_blue_2_color, R.color.style_blue_1_color);
        vpRefreshLayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(getContext(), R.color.style_dark_background_color_dark));
        vpRefreshLayout.setOnRefreshListener(this);
        // Runs on every layout pass, keeping AppConfig.pagerTop current as the pager moves.
        cameraViewPager.getViewTreeObserver().addOnGlobalLayoutListener(this);
        if (pushCfgHelper == null) {
            pushCfgHelper = new PushConfigHelper(this);
        }
        pushCfgHelper.getPushConfig();

    }

    @Override
    public void onLocalCoverPageChanged() {

    }

    /**
     * Saves the cover info as JSON under "DEV_COVER_INFO" before the debounced refresh, so the
     * adapter can read it when it redraws.
     */
    @Override
    public void onGetCoverInfoSuc(CoverStoreBean coverStoreBean) {
        MmkvUtil.putPrefixedJson("DEV_COVER_INFO", coverStoreBean);
        Logger.debug("kvtrace", "MNJni convert  onGetCoverInfoSuc ");
        deviceStateChanged();
    }

    @Override
    public void onGetCoverInfoFailed(String msg) {
    }

    /**
     * Null-safe because it can be called before the views are bound; onResume calls it.
     */
    public void setRestartScoll() {
        if (adSubtitleView != null) {
            adSubtitleView.restartScroll();
        }
    }

    public void setStopScoll() {
        if (adSubtitleView != null) {
            adSubtitleView.stopScroll();
        }
    }

    /**
     * Debounces redraws. Example: calls at 0, 200 and 400 ms each cancel the pending message, so
     * the adapter refreshes once, at about 900 ms.
     */
    public void deviceStateChanged() {
        Logger.debug("kvtrace", "MNJni convert  AllCameraFragment  deviceStateChanged() NOTIFY_SIGNAL_CHANGED ======= ");
        myHandler.removeMessages(NOTIFY_SIGNAL_CHANGED);
        myHandler.sendEmptyMessageDelayed(NOTIFY_SIGNAL_CHANGED, 500L);
    }

    /**
     * Pauses the install video only while it is shown, stops the spinner and stops the subtitle
     * scroll, which onResume restarts.
     */
    @Override
    public void onPause() {
        super.onPause();
        Logger.i(TAG, "onPause()");

        if (rlInstallVideoView != null && rlInstallVideoView.getVisibility() == View.VISIBLE) {
            rlInstallVideoView.pause();
        }
        if (null != vpRefreshLayout) {
            vpRefreshLayout.setRefreshing(false);
        }

        setStopScoll();
    }

    /**
     * Turns the pull-to-refresh gesture on or off; a null layout is ignored.
     */
    public void setRefreshActivated(boolean active) {
        Logger.i(TAG, "setRefreshActivated( " + active + " )");
        if (vpRefreshLayout != null) {
            vpRefreshLayout.setEnabled(active);
        }
    }

    public void setViewPagerInputEnabled(boolean enabled) {
        if (cameraViewPager != null) {
            cameraViewPager.setUserInputEnabled(enabled);
        }
    }

    public void setAlarmRefreh() {
        if (null != mAdapter) {
            mAdapter.notifyDevicesInfoChanged();
        }
    }

    /**
     * In dark mode the background image is hidden; otherwise it is loaded each time the fragment
     * resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger.i(TAG, "onResume()");
        if (rlInstallVideoView != null && rlInstallVideoView.getVisibility() == View.VISIBLE) {
            rlInstallVideoView.resume();
        }
        if (DeviceUtils.isDarkMode(getActivity())) {
            Logger.i(TAG, "\u6df1\u8272\u6a21\u5f0f");
            ivCameraBg.setVisibility(View.GONE);
        } else {
            Logger.i(TAG, "\u975e\u6df1\u8272\u6a21\u5f0f");
            PreviewUtils.loadBgHomePage(getContext(), ivCameraBg, R.mipmap.bg_img_2_1);
        }
        setRestartScoll();
    }


    /**
     * Removes every listener added in onActivityCreated and initLinstener, including the layout
     * listener and the page callback, before detaching the mediator.
     */
    @Override
    public void onDestroy() {
        Logger.i(TAG, "onDestroy");
        EventBus.getDefault().unregister(this);
        IdmLoginListeners.getInstance().removeListener(this);
        CallOutListeners.getInstance().removeListener(this);
        EtsTunnelListeners.getInstance().removeListener(this);
        EncryptedPicCache.getInstance().removeListener(this);
        CoverPageNotifier.getInstance().removeListener(this);
        DeviceCache.getInstance().removeListener(this);

        if (homeTablayout != null) {
            homeTablayout.removeAllTabs();
        }
        if (cameraViewPager != null) {
            cameraViewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            cameraViewPager.unregisterOnPageChangeCallback(pageChangeCallback);
            cameraViewPager.removeAllViews();
        }
        if (mediator != null) {
            mediator.detach();
        }
        super.onDestroy();
    }

    /**
     * Only creates the two helpers. When faceHelper reports groups and there is exactly one, every
     * device in mFaceLibDevs is bound to it; with no group or several, nothing is bound.
     */
    public void initFaceLibrary() {
        if (bindHelper == null) {
            bindHelper = new FaceBindDeviceHelper(null);
        }
        if (faceHelper == null) {
            faceHelper = new FaceGroupsHelper(new FaceGroupCallback2() {
                @Override
                public void onGetFaceGroupSuc(FaceGroupsBean data) {
                    if (null != data && data.getGroups() != null && data.getGroups().size() != 0) {
                        // only a single face group is bound to the devices automatically
                        if (data.getGroups().size() == 1) {
                            GroupsBean groupsBean = data.getGroups().get(0);
                            for (DevicesBean dev : mFaceLibDevs) {
                                if (null != bindHelper) {
                                    bindHelper.bindFaceDevice(groupsBean.getGroup_id(), dev.getId(), 0);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onGetFaceGroupFailed(String errMsg) {
                }
            });
        }
    }

    /**
     * Turns the token back into a serial with IntStringCache.take. For code 2000 with firmware
     * entries, the reply JSON is saved and devFirmUp is set: -1 for a forced upgrade, otherwise
     * the prompt value 0, 1 or 2. Other prompt values leave it unchanged. Code 2000 without
     * entries, or any other code, sets 3 and clears the saved content.
     */
    @Override
    public void GetFirmwareVerSuc(FirmwareVerBean data, int hashCode) {
        if (null != data) {
            if (data.getCode() == 2000) {
                List<FirmwareVerBean.FirmwaresBean> firmwares = data.getFirmwares();
                if (null != firmwares && firmwares.size() > 0) {
                    FirmwareVerBean.FirmwaresBean firmwaresBean = firmwares.get(0);
                    int upgrade_prompt = firmwaresBean.getUpgrade_prompt();
                    int force_upgrade = firmwaresBean.getForce_upgrade();

                    String sn = IntStringCache.getInstance().take(hashCode);

                    // The serial is recorded in StringCache2 whenever an entry is found and
                    // removed from it in the two branches that set status 3.
                    String stringCacheSn = StringCache2.rememberValue(sn);
                    StringCache2.getInstance().put(stringCacheSn, sn);

                    String tagNum = firmwaresBean.getVersion();
                    SpUtils.putString("devFirmUpContent", sn, new Gson().toJson(data));
                    if (force_upgrade == 1) {
                        SpUtils.putInt("devFirmUp", sn, -1);

                    } else {
                        if (upgrade_prompt == 0) {
                            SpUtils.putInt("devFirmUp", sn, 0);

                        } else if (upgrade_prompt == 1) {
                            SpUtils.putInt("devFirmUp", sn, 1);
                            SpUtils.putString("devFirmUpTipStr", sn, "");

                        } else if (upgrade_prompt == 2) {
                            // a new version resets the dismissed tip
                            if (!tagNum.equals(SpUtils.getString("devFirmUpTipStrnoClick", sn, ""))) {
                                SpUtils.putString("devFirmUpTipStr", sn, "");
                                SpUtils.putString("devFirmUpTipStrnoClick", sn, tagNum);
                            }
                            SpUtils.putInt("devFirmUp", sn, 2);
                        }
                    }
                    deviceStateChanged();
                } else {
                    String sn = IntStringCache.getInstance().take(hashCode);
                    String stringCacheSn = StringCache2.rememberValue(sn);
                    StringCache2.getInstance().remove(stringCacheSn);

                    SpUtils.putInt("devFirmUp", sn, 3);
                    SpUtils.putString("devFirmUpContent", sn, "");
                }
            } else {
                String sn = IntStringCache.getInstance().take(hashCode);
                String stringCacheSn = StringCache2.rememberValue(sn);
                StringCache2.getInstance().remove(stringCacheSn);

                SpUtils.putInt("devFirmUp", sn, 3);
                SpUtils.putString("devFirmUpContent", sn, "");
            }

        }
    }

    @Override
    public void GetFirmwareVerFailed(String errMsg) {
    }

    /**
     * Redraws at once and marks the next onStart to skip its own redraw.
     */
    public void onLiveBack() {
        isLiveBack = true;
        myHandler.removeMessages(NOTIFY_SIGNAL_CHANGED);
        myHandler.sendEmptyMessage(NOTIFY_SIGNAL_CHANGED);
    }

    /**
     * Redraws immediately on each start except the first and the one after onLiveBack. Both flags
     * are reset here, so each skips at most one start.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (myHandler != null && !isFirst && !isLiveBack) {
            Logger.debug("kvtrace", "MNJni convert  onStart ======= ");
            myHandler.removeMessages(NOTIFY_SIGNAL_CHANGED);
            myHandler.sendEmptyMessage(NOTIFY_SIGNAL_CHANGED);
        }
        isFirst = false;
        isLiveBack = false;
    }

    /**
     * The list to sort comes from the current label: a copy of ALL_DEV_LIST for "ALL", otherwise
     * that group's devices from DeviceCache. An index outside lables or an empty list shows a
     * toast instead. The list goes through SharedDataHub under "cloudDevList", and a label extra
     * is added only for a real group.
     */
    @Override
    public void onSetDevicesSort() {
        ArrayList<DevicesBean> list = null;

        DevGroupsBean.DataBean dataBean = null;
        if (currentIndex < lables.size()) {
            dataBean = lables.get(currentIndex);

            if (dataBean == null || "ALL".equals(dataBean.getGroupId())) {
                list = new ArrayList<>();
                list.addAll(ALL_DEV_LIST);
            } else {
                list = DeviceCache.getInstance().getGroupDevices(dataBean.getGroupId());
            }
        }

        if (null != list && 0 != list.size()) {
            if (AppConfig.clickEnabled) {
                AppConfig.clickEnabled = false;
                VibrateUtils.vibrate(HomeActivity.getInstance(), 200L);
                Intent intent = new Intent(getContext(), SortDevActivity.class);
                if (null != list) {
                    SharedDataHub.getInstance().putData("cloudDevList", list);
                }
                if (dataBean != null && !"ALL".equals(dataBean.getGroupId())) {
                    intent.putExtra("cameraLable", dataBean);
                }
                startActivity(intent);

                HomeActivity.getInstance().overridePendingTransition(0, 0);
            }
        } else {
            ToastUtil.showToastPosted(getString(R.string.tv_no_equipment_can_sorted));
        }
    }


    @Override
    public void onSetLables() {
        startActivity(new Intent(getActivity(), LabelHomeActivity.class));
    }

    /**
     * Example: a pager whose top is at screen y 300 stores 350 in AppConfig.pagerTop.
     */
    @Override
    public void onGlobalLayout() {
        int[] location = new int[2];
        cameraViewPager.getLocationOnScreen(location);
        AppConfig.pagerTop = location[1] + 50;
    }

    /**
     * When the JSON of lables differs from the last snapshot, the tabs are rebuilt, currentIndex
     * is reset to 0 and then moved to the tab whose id matches the last stored label. When they
     * are equal, only the adapter is refreshed. Either way the pager is moved to currentIndex
     * afterwards.
     */
    public void uploadLableDatas() {
        try {
            String stringLable = new Gson().toJson(old_lables);
            String newStringLable = new Gson().toJson(lables);

            String lastLabelId = MmkvUtil.getPrefixedString("home_last_lable_id", "");

            if (!stringLable.equals(newStringLable)) {
                Logger.i(TAG, "\u6807\u7b7e\u4e0d\u540c\u3002\u3002\u3002");
                old_lables.clear();
                old_lables.addAll(lables);
                currentIndex = 0;
                if (null != mAdapter) {
                    mAdapter.setCameraLables(lables);
                }
                if (homeTablayout.getTabCount() > 0) {
                    homeTablayout.removeAllTabs();
                }
                for (int i = 0; i < lables.size(); i++) {
                    DevGroupsBean.DataBean dataBean = lables.get(i);
                    if (dataBean != null) {
                        String labId = dataBean.getGroupId();
                        String labLable = "";
                        if (dataBean.getGroupName().length() <= 10) {
                            labLable = dataBean.getGroupName();
                        } else {
                            labLable = dataBean.getGroupName().substring(0, 10) + "...";
                        }
                        TabLayout.Tab tab = homeTablayout.newTab().setText(labLable).setTag(labId);

                        View tabLayoutView = View.inflate(getContext(), R.layout.tab_item_layout, null);
                        TextView tab_title = (TextView) tabLayoutView.findViewById(R.id.tab_item_textview);
                        tab_title.setTypeface(Typeface.DEFAULT);
                        tab_title.setText(labLable);
                        tab.setCustomView(tabLayoutView);

                        // reselect the label that was shown last
                        if (lastLabelId.equals(labId)) {
                            currentIndex = i;
                            // Adding with true selects the tab, which runs onTabSelected and makes
                            // it bold. The other tabs keep the plain typeface set above.
                            homeTablayout.addTab(tab, true);
                        } else {
                            homeTablayout.addTab(tab, false);
                        }
                    }
                }

            } else {
                Logger.i(TAG, "\u76f8\u540c\u3002\u3002\u3002");
                if (null != mAdapter) {
                    mAdapter.notifyDevicesInfoChanged();
                }
            }

            // An index past the end falls back to the last label. With no labels at all, the index
            // becomes -1.
            if (lables.size() > currentIndex) {
                cameraViewPager.setCurrentItem(currentIndex, false);
            } else {
                currentIndex = lables.size() - 1;
                cameraViewPager.setCurrentItem(currentIndex, false);
            }

            // Cleared only after setCurrentItem, so the page selection caused by that call does
            // not overwrite currentIndex or the stored label.
            isRefreshDevs = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null arguments change nothing. With devices, the placeholders are hidden, the install player
     * is released and the tabs are rebuilt. With none, only the install video is shown and
     * AppConfig.refreshLocked is cleared.
     */
    public void initShowView(List<DevGroupsBean.DataBean> mlables, CopyOnWriteArrayList<DevicesBean> devs) {
        if (mlables != null && devs != null) {
            if (devs.size() > 0) {
                rlNoDevLay.setVisibility(View.GONE);
                rlInstallVideoView.setVisibility(View.GONE);
                rlInstallVideoView.releasePlayer();

                llDevLay.setVisibility(View.VISIBLE);
                uploadLableDatas();
            } else {
                llDevLay.setVisibility(View.GONE);
                rlNoDevLay.setVisibility(View.GONE);
                rlInstallVideoView.setVisibility(View.VISIBLE);

                AppConfig.refreshLocked = false;
            }
        }
    }

    /**
     * Leaves sort mode. It clears the selected label, hides the highlight, resets currentStartX so
     * the next highlight appears in place, and recolors the tabs so only currentIndex is dark.
     * Exceptions are printed and ignored.
     */
    public void cancelPressed() {
        try {
            AppConfig.selectedLabelId = "";
            AppConfig.isSortMode = false;
            rlSortSelectLay.setAnimation(null);
            rlSortSelectLay.setVisibility(View.INVISIBLE);
            currentStartX = 0;
            for (int i = 0; i < homeTablayout.getTabCount(); i++) {
                TabLayout.Tab tab = homeTablayout.getTabAt(i);
                if (tab.getCustomView() != null) {
                    View tabLayoutView = tab.getCustomView();
                    TextView tab_title = (TextView) tabLayoutView.findViewById(R.id.tab_item_textview);
                    if (currentIndex == i) {
                        tab_title.setTextColor(ContextCompat.getColor(getContext(), R.color.style_text_color_dark));
                    } else {
                        tab_title.setTextColor(ContextCompat.getColor(getContext(), R.color.style_gray_2_text_color_dark));
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Left edge of the last highlighted tab. 0 means none, so the first highlight is drawn in
     * place rather than sliding in.
     */
    private float currentStartX = 0;
    /**
     * Tag of the highlighted tab. While the finger stays over the same tab, the slide animation is
     * not restarted.
     */
    private String currentId = "";

    /**
     * Hit-tests the touch against each tab in turn. Example: a tab at x 100, width 80, top 200,
     * height 40 accepts x 90 to 190 and any y up to 390, with no lower limit. The highlight is
     * then 100 wide. Outside sort mode the selection is cleared and the method returns.
     */
    public void mousePressed(MotionEvent mouseEvent) {
        if (null == rlSortSelectLay) {
            return;
        }

        if (!AppConfig.isSortMode) {
            currentId = "";
            cancelPressed();
            return;
        }
        float mouseX = mouseEvent.getX();
        float mouseY = mouseEvent.getY();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rlSortSelectLay.getLayoutParams();

        for (int i = 0; i < homeTablayout.getTabCount(); i++) {
            TabLayout.Tab tab = homeTablayout.getTabAt(i);
            if (tab.getCustomView() != null) {
                int[] location = new int[2];
                tab.getCustomView().getLocationOnScreen(location);
                float customWidth = (float) tab.getCustomView().getWidth() + 20;
                float customHeight = (float) tab.getCustomView().getHeight();
                float customTtart = (float) location[0] - 10;
                float customEnd = (float) location[0] + (float) tab.getCustomView().getWidth() + 10;
                float customBottom = (float) location[1] + customHeight + 150;
                View tabLayoutView = tab.getCustomView();
                TextView tab_title = (TextView) tabLayoutView.findViewById(R.id.tab_item_textview);
                if (mouseY <= customBottom) {
                    String id = (String) tab.getTag();
                    // touch is within this tab horizontally
                    if (mouseX <= customEnd && mouseX >= customTtart) {
                        // The "ALL" tab is never a drop target, so being over it hides the
                        // highlight and clears AppConfig.selectedLabelId.
                        if (!"ALL".equals(tab.getTag())) {
                            RelativeLayout rl_item_lay = (RelativeLayout) tab.getCustomView().findViewById(R.id.rl_item_lay);
                            LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) rl_item_lay.getLayoutParams();
                            // The highlight copies the tab item's margins and width. It slides
                            // over 300 ms from the previous tab's left edge, or appears in place
                            // over 200 ms when none was highlighted.
                            lp.setMarginStart(lp2.getMarginStart());
                            lp.setMarginEnd(lp2.getMarginEnd());
                            lp.width = (int) customWidth;
                            rlSortSelectLay.setVisibility(View.VISIBLE);
                            if (!id.equals(currentId)) {
                                if (currentStartX != 0) {
                                    Logger.i(TAG, "setScrollX  visibility == View.VISIBLE == " + currentStartX + " , " + tab.getText().toString());
                                    AnimationUtils2.translate(rlSortSelectLay, currentStartX, customTtart, 1, 1, 300, true, null);
                                } else {
                                    Logger.i(TAG, "setScrollX  visibility == GONE == " + currentStartX + " , " + tab.getText().toString());
                                    AnimationUtils2.translate(rlSortSelectLay, customTtart, customTtart, 1, 1, 200, true, null);
                                }
                                currentStartX = customTtart;
                            }
                            rlSortSelectLay.setLayoutParams(lp);
                            currentId = (String) tab.getTag();
                            AppConfig.selectedLabelId = (String) tab.getTag();
                        } else {
                            Logger.i(TAG, "setScrollX  == " + currentStartX + " , " + tab.getText().toString());
                            AppConfig.selectedLabelId = "";
                            currentId = "";
                            rlSortSelectLay.setAnimation(null);
                            rlSortSelectLay.setVisibility(View.INVISIBLE);
                        }

                    } else {
                        // Tabs the finger is not over only get their colors reset, dark for
                        // currentIndex and gray for the rest.
                        if (currentIndex == i) {
                            tab_title.setTextColor(ContextCompat.getColor(getContext(), R.color.style_text_color_dark));
                        } else {
                            tab_title.setTextColor(ContextCompat.getColor(getContext(), R.color.style_gray_2_text_color_dark));
                        }
                    }
                } else {
                    // touch is below the tab row: clear the selection
                    currentStartX = 0;
                    AppConfig.selectedLabelId = "";
                    currentId = "";
                    rlSortSelectLay.setAnimation(null);
                    rlSortSelectLay.setVisibility(View.INVISIBLE);

                    // Because the row check runs for each tab, every tab restores its own style,
                    // bold and dark only for currentIndex.
                    if (currentIndex == i) {
                        tab_title.setTypeface(Typeface.DEFAULT_BOLD);
                        tab_title.setTextColor(ContextCompat.getColor(getContext(), R.color.style_text_color_dark));
                    } else {
                        tab_title.setTypeface(Typeface.DEFAULT);
                        tab_title.setTextColor(ContextCompat.getColor(getContext(), R.color.style_gray_2_text_color_dark));
                    }
                }

            }
        }

    }

    /**
     * Any LoginInfo event causes a full reload; the event's contents are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnDelDevAction(LoginInfo event) {
        Logger.i(TAG, "MnDeviceManager.getInstance().onRefresh() === DevListsHelper OnDelDevAction ===" + new Gson().toJson(event));
        isRefreshDevs = true;
        DeviceCache.getInstance().refreshDevices();

    }

    /**
     * A GroupSelection event reloads the devices so that the new labels appear as tabs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createLableComplete(GroupSelection event) {
        Logger.i(TAG, "MnDeviceManager.getInstance().onRefresh() ===  createLableComplete  ===");
        isRefreshDevs = true;
        DeviceCache.getInstance().refreshDevices();

    }

    public void deviceIsWake(ServerMsgBean event) {
        deviceStateChanged();
    }

    /**
     * The popup is built once. Its choices come back through onListModelChanged, onSetDevicesSort
     * and onSetLables.
     */
    private void showDropdowntPop() {
        if (null == listPopWindow) {
            listPopWindow = new ListModePopup(getActivity());
            listPopWindow.setOnListModelChangedListener(this);
        }
        listPopWindow.showAsDropDown(ivMoreAction);
    }

    /**
     * Ignores the mode passed in and only asks the adapter to update its list layout.
     */
    @Override
    public void onListModelChanged(int selectMode) {
        if (null != mAdapter) {
            mAdapter.notifyListModelChanged();
        }
    }
}
