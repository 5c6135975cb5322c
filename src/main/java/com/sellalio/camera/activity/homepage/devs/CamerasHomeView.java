/*
 * Home-screen view that shows the current group's devices in a RecyclerView through one of three
 * adapters: card by default, a linear list when listStyle is 1, and a two-column grid when it is
 * 2. All three are fed from one shared devices list. For the "ALL" group, devices come from
 * DeviceCache through applyDevices; any other group is fetched by GetDevsForGroupsViewModel
 * through loadGroup, whose callbacks fill the list and switch between the recycler and the empty
 * or error layout. Adapter item callbacks open playback, settings, cloud and purchase screens,
 * many of them behind the global AppConfig.clickEnabled gate. A long press starts a manual
 * ItemTouchHelper drag, and on drop the view either saves the new order or moves the device into
 * the group in AppConfig.dragTargetGroupId. While dragging, touches forwarded by
 * TouchEventDispatcher shrink the dragged card as the finger moves up toward
 * AppConfig.dragTopOffset.
 */
package com.sellalio.camera.activity.homepage.devs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.touch.TouchEventDispatcher;
import app.alarm.download.EncryptionPasswordManager;
import app.cyrania.DeviceItemCallback;
import app.callback3.DevOrderUpdateCallback;
import app.callback3.DoorWakeCallback;
import app.callback3.DevSetNameCallback;
import app.camera.support.StringStore;
import app.camera.support.ClickTracker;
import app.api3.DevSetHelper;
import app.api3.DevOrderUpdateHelper;
import app.api3.DoorWakeUpManager;
import app.ability.DeviceAbilityChecker;
import app.device.DeviceCache;
import app.events.RefreshBroadcaster;
import app.popup.LoadingDialog;
import app.ai.update.AiClickDevListUpdateMapTools;
import app.ai.update.AiUpdatingStateProgressManager;
import app.util.SpUtils;
import app.util.AppConfig;
import app.util.Logger;
import app.util.DensityUtils;
import app.util.ToastUtil;
import app.util.AppUtil;
import app.util.VibrateUtils;
import devgroup.GetDevsForGroupsCallBack;
import devgroup.GetDevsForGroupsViewModel;
import devgroup.ListActionListener;
import devgroup.SetDevIntoGroupViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.prilalix.views.CustomDialog;
import com.torvera.pelnorex.ReactMainSettingsActivity;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.devconfig_old.Old_DevUpFirmActivity;
import com.sellalio.camera.activity.devconfiguration.BatteryPowerActivity;
import com.sellalio.camera.activity.devconfiguration.DevNvrWifiInfoActivity;
import com.sellalio.camera.activity.devconfiguration.DevSetCloudActivity;
import com.sellalio.camera.activity.devconfiguration.DevSetCoverActivity;
import com.sellalio.camera.activity.devconfiguration.DevUpFirmActivity;
import com.sellalio.camera.activity.devconfiguration.DevWifiInfoActivity;
import com.sellalio.camera.activity.devconfiguration.VideoEncryptActivity;
import com.sellalio.camera.activity.devconfiguration.ai.AIControlUpdateActivity;
import com.sellalio.camera.activity.devconfiguration.ai.Data;
import com.sellalio.camera.activity.h5.ShopH5Activity;
import com.sellalio.camera.activity.homepage.LiveNvrPlayActivity;
import com.sellalio.camera.activity.homepage.LivePlayActivity;
import com.sellalio.camera.activity.homepage.SensorActivity;
import com.sellalio.camera.activity.personal.ShareMeToFriendsActivity;
import com.sellalio.camera.activity.personal.ShareOtherToMeActivity;
import com.sellalio.camera.adapter.CameraFrgAdapter;
import com.sellalio.camera.adapter.CameraFrgAlarmAdapter;
import com.sellalio.camera.adapter.CameraGridFrgAdapter;
import com.sellalio.camera.adapter.CameraListFrgAdapter;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.AlarmsBean;
import com.sellalio.camera.bean.BaseBean;
import com.sellalio.camera.bean.FirmVersionBean;
import com.sellalio.camera.bean.WifiSignBean;
import com.sellalio.camera.bean.devgroup.DevGroupsBean;
import com.sellalio.camera.bean.devgroup.DeviceForGroupBean;
import com.sellalio.camera.widget.media.PlayCloudAlarmDlg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * This one view receives the adapters' item and alarm events, the results of the view models and
 * helpers built in initHelpers, the wake-up results and the touches forwarded while it is
 * attached.
 */
public class CamerasHomeView extends LinearLayout implements CameraFrgAdapter.ItemEventListener, GetDevsForGroupsCallBack,
        CameraFrgAlarmAdapter.OnAlarmClickListener, DoorWakeCallback, DeviceItemCallback, ListActionListener, TouchEventDispatcher.TouchListener {

    private String tag = this.getClass().getSimpleName();
    private CameraFrgAdapter cardAdapter;
    private CameraGridFrgAdapter gridAdapter;
    private CameraListFrgAdapter listAdapter;
    /**
     * Any value other than 1 or 2 selects the card adapter, 1 the list and 2 the grid. Only
     * setRecyclerStyle sets it, and every data-apply path and the drag callback read it to decide
     * which adapter to update.
     */
    private int listStyle = 0;
    @BindView(R.id.dev_recycler)
    public RecyclerView devRecycler;
    /**
     * Shown in place of the recycler for the no-device and network-error states, with tvLoading
     * carrying the message.
     */
    @BindView(R.id.ll_loading_lay)
    public LinearLayout llLoadingLay;
    @BindView(R.id.iv_loading)
    public ImageView ivLoading;
    @BindView(R.id.tv_loading)
    public TextView tvLoading;

    /**
     * Backing list handed to the adapters. It is cleared and refilled on each load, reordered in
     * place by onMove and pruned in clearView. Because it is copy-on-write, the loops in
     * findDeviceBySn and sortDevices walk a snapshot even if the list changes meanwhile.
     */
    private CopyOnWriteArrayList<DevicesBean> devices = new CopyOnWriteArrayList<>();

    /**
     * Set from the visibility value in onVisibilityChanged, and set to true by onItemClick before
     * it opens live playback.
     */
    private boolean hidden = false;//当前容器是否隐藏了
    private PlayCloudAlarmDlg alarmDialog;//告警消息展开  Dialog
    private DevSetHelper renameRequester;//修改设备名称Requester
    private CustomDialog renameDialog;//修改设备名称Dialog
    private volatile boolean refreshing = false;
    private boolean wakeAllowed = true;//是否允许唤醒
    /**
     * Sends wake-up requests; because this view is its callback, results arrive in onDooorWakeSuc
     * or onDoorWakeFailed.
     */
    private DoorWakeUpManager settingsHelper;
    /**
     * Chooses what onDooorWakeSuc does next: 1 does nothing further, 2 opens the cover screen and
     * 3 opens the settings screen for selectedDevice. onItemClick sets it to 1 before waking a
     * low-power device.
     */
    private int wakeAction = 0;
    /**
     * Shared by sortDevices and the group move in updateLabels; each request's callbacks dismiss
     * it.
     */
    private LoadingDialog loadingDialog;
    public GetDevsForGroupsViewModel groupLoader;//获取设备列表
    public SetDevIntoGroupViewModel groupMover;
    private ItemTouchHelper touchHelper;
    /**
     * Holder under drag. onSelectedChanged sets it; it is cleared on touch up or cancel and again
     * in updateLabels. While it is non-null, onTouchEventBack scales its card.
     */
    public RecyclerView.ViewHolder dragHolder;
    /**
     * Group shown now. A group id of "ALL" means the whole DeviceCache list is used, and a null
     * group id is sent when saving the order. It is null until applyDevices or loadGroup runs, and
     * in that case onAttachedToWindow shows the no-device message.
     */
    private DevGroupsBean.DataBean currentGroup;//当前列表展示的分组
    /**
     * Read by onDooorWakeSuc in wake actions 2 and 3 to build the launched intent.
     */
    private DevicesBean selectedDevice;
    /**
     * Created on the first sort and reused, so its callback is registered once for this view.
     */
    private DevOrderUpdateHelper sortRequester;

    public CamerasHomeView(Context context) {
        this(context, null);
    }

    public CamerasHomeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflation and ButterKnife binding must come first: initHelpers attaches the touch helper to
     * devRecycler and initScrollListener adds a listener to it, and both would fail on an unbound
     * null recycler.
     */
    public CamerasHomeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_cameras_home, this);
        ButterKnife.bind(this);
        initAdapters();
        initHelpers();
        initScrollListener();
    }

    private static int maxWait = 1200;

    /**
     * Returns an empty string instead of failing when there is no context, so toasts raised from
     * async callbacks still receive a value.
     */
    private String getString2(int resId) {
        if (getContext() != null) {
            return getContext().getString(resId);
        }
        return "";
    }

    /**
     * Linear scan that returns the first device whose serial equals sn, or null. A device with a
     * null serial would throw here, while a null sn argument simply never matches.
     */
    public DevicesBean findDeviceBySn(String sn) {
        for (DevicesBean dev : devices) {
            if (dev.getSn().equals(sn)) {
                return dev;
            }
        }
        return null;
    }

    /**
     * Scrolls to a freshly bound or freshly sorted device using flags left in AppConfig, then
     * calls HomeActivity.restoreBindData. Only applyDevices calls it, for the ALL group in card
     * style.
     */
    private void gotoNewDevPostion() {
        Logger.i(tag, "gotoNewDevPostion() IS_BIND_SUC : " + AppConfig.IS_BIND_SUC +
                " , IS_BIND_SHARE : " + AppConfig.IS_BIND_SHARE + " , IS_SORT_SUC : " + AppConfig.IS_SORT_SUC + " , IS_BIND_SN : " + AppConfig.IS_BIND_SN);

        // Nothing happens unless a bind or a sort succeeded and the list is non-empty.
        // IS_BIND_SHARE alone never gets past this check, because it needs IS_BIND_SUC or
        // IS_SORT_SUC.
        if ((AppConfig.IS_BIND_SUC || AppConfig.IS_SORT_SUC) && devices.size() > 0) {
            int scrollPosition = -1;
            try {
                // A new bind scrolls to the top. A sort scrolls to SORT_POSITION only when that
                // lies inside the list; otherwise scrollPosition stays -1. Example: with 5 devices
                // and SORT_POSITION 7 it stays -1, and with SORT_POSITION 2 it becomes 2.
                if (AppConfig.IS_BIND_SUC || AppConfig.IS_BIND_SHARE) {
                    scrollPosition = 0;
                } else if (AppConfig.IS_SORT_SUC && AppConfig.SORT_POSITION < devices.size()) {
                    scrollPosition = AppConfig.SORT_POSITION;
                }

                Logger.i(tag, "gotoNewDevPostion scrollPosition( " + scrollPosition +
                        " ) ， 绑定新设备" + AppConfig.IS_BIND_SUC + " | " + AppConfig.IS_SORT_SUC);
                if (devices.size() > scrollPosition) {
                    if (AppConfig.IS_BIND_SUC || AppConfig.IS_SORT_SUC) {
                        Logger.i(tag, "gotoNewDevPostion smoothScrollToPosition( " + scrollPosition +
                                " ) ， 绑定新设备" + (AppConfig.IS_BIND_SUC || AppConfig.IS_SORT_SUC));
                        devRecycler.smoothScrollToPosition(scrollPosition);

                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            // This sits outside the try, so it runs even when the scroll threw.
            HomeActivity.restoreBindData();
        }
    }

    /**
     * Every adapter starts with null data and receives the shared list later, in setRecyclerStyle,
     * applyDevices or OnGetDevsForGroupsSuc. Only the card adapter is registered for alarm clicks.
     */
    private void initAdapters() {
        cardAdapter = new CameraFrgAdapter(getContext(), null);
        cardAdapter.openLoadAnimation(false);
        cardAdapter.setOnItemClickLinstener(this);
        cardAdapter.setOnAlarmClickLinstener(this);
        cardAdapter.openLoadAnimation(false);

        gridAdapter = new CameraGridFrgAdapter(getContext(), null);
        gridAdapter.openLoadAnimation(false);
        gridAdapter.setOnItemClickLinstener(this);

        listAdapter = new CameraListFrgAdapter(getContext(), null);
        listAdapter.openLoadAnimation(false);
        listAdapter.setOnItemClickLinstener(this);
    }

    /**
     * Creates the helpers that report back to this view. Because dragCallback disables long-press
     * drag, drags start only through touchHelper.startDrag in onItemLongClick.
     */
    public void initHelpers() {
        loadingDialog = new LoadingDialog(getContext());
        settingsHelper = new DoorWakeUpManager(this);
        groupLoader = new GetDevsForGroupsViewModel(this);
        groupMover = new SetDevIntoGroupViewModel(this);
        // dragCallback is built by a field initializer, and field initializers run right after the
        // super constructor, so it already exists when the constructor calls this method.
        touchHelper = new ItemTouchHelper(dragCallback);
        touchHelper.attachToRecyclerView(devRecycler);
    }

    /**
     * When scrolling stops, collects the visible card-list devices that pass isFourgEnabled, are
     * offline (online == 0) and have no cached territorial limit (-1), then asks DeviceCache to
     * load limits for all of those ids in one call.
     */
    private void initScrollListener() {
        devRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                            private int lastVisiblePosition;
                                            private int firstVisiblePosition;

                                            @Override
                                            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                                                // The cast covers all three styles because
                                                // GridLayoutManager extends LinearLayoutManager.
                                                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                                    try {
                                                        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                                                        lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                                                        // Positions are read against cardAdapter whatever
                                                        // listStyle is. The method stops when there is no
                                                        // card data or the first visible row lies past it.
                                                        if (cardAdapter == null || cardAdapter.getData() == null || cardAdapter.getData().size() == 0 || firstVisiblePosition >= cardAdapter.getData().size()) {
                                                            Logger.print(tag, "", " return ");
                                                            return;
                                                        }
                                                        // With a header, adapter position 0 is the header,
                                                        // so positions shift down by one to index the data.
                                                        // No shift is made while position 0 is visible.
                                                        // Example: visible rows 3 to 6 with a header map to
                                                        // data 2 to 5.
                                                        boolean hasHeaderView = cardAdapter.getHeaderLayout() != null;
                                                        if (hasHeaderView) {
                                                            if (firstVisiblePosition != 0) {
                                                                firstVisiblePosition--;
                                                                lastVisiblePosition--;
                                                            }
                                                        }
                                                        ArrayList<String> strings = new ArrayList<>();
                                                        // Indices beyond the data size are skipped, which
                                                        // covers the last row when no header shift was
                                                        // applied.
                                                        for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
                                                            if (cardAdapter.getData().size() > i) {
                                                                DevicesBean devicesBean = cardAdapter.getItem(i);
                                                                if (DeviceAbilityChecker.isFourgEnabled(devicesBean)) {
                                                                    if (devicesBean.getOnline() == 0) {
                                                                        long l = DeviceCache.getInstance().getTerritorialLimit(devicesBean.getId());
                                                                        if (l == -1) {
                                                                            strings.add(devicesBean.getId());
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Called even when no device qualified, with an
                                                        // empty id list.
                                                        DeviceCache.getInstance().loadTerritorialLimits(strings);
                                                    } catch (Exception exception) {
                                                        exception.printStackTrace();
                                                    }
                                                }
                                            }
                                        }
        );
    }

    /**
     * An unchanged name just closes the dialog and sends nothing. Otherwise the request is sent
     * and this serial's entry in AppConfig.devNameCache is removed; the dialog stays open here,
     * and on success the callback set in onDeviceNameClick refreshes DeviceCache. input must be
     * non-null.
     */
    private void renameDevice(DevicesBean devicesBean, String input) {
        if (input.equals(devicesBean.getDev_name())) {
            renameDialog.dismiss();
            return;
        }

        renameRequester.setDevName(devicesBean.getSn(), input);
        AppConfig.devNameCache.remove(devicesBean.getSn());
    }

    /**
     * Sends the full current order of device ids after a drag. The loading dialog stays up until
     * one of the two callbacks dismisses it.
     */
    private void sortDevices() {
        Logger.i(tag, " ============== ==start  ===  start == ================= ");

        ArrayList<String> devIDs = new ArrayList<>();
        for (DevicesBean device : devices) {
            devIDs.add(device.getId());
        }

        if (loadingDialog != null) {
            loadingDialog.showLoading();
        }

        if (sortRequester == null)
            sortRequester = new DevOrderUpdateHelper(new DevOrderUpdateCallback() {
                @Override
                public void onDevOrderUpdateErr(String error) {
                    Logger.print(tag, "", "setDevsSort 失败 ");
                    ToastUtil.showToastPosted(getString2(R.string.net_err_and_try));
                    if (loadingDialog != null) {
                        loadingDialog.dismissLoading();
                    }
                }

                @Override
                public void onDevOrderUpdateSuc(BaseBean baseBean) {
                    if (loadingDialog != null) {
                        loadingDialog.dismissLoading();
                    }

                    // A reply code other than 2000 is only logged. The local order set by onMove
                    // is kept in every outcome, network errors included.
                    if (baseBean.getCode() == 2000) {
                        ToastUtil.showToast(getString2(R.string.tv_sorted_successfully));
                    } else {
                        Logger.i(tag, "排序失败 ==》 " + baseBean.toString());
                    }
                }
            });

        // For the ALL group, or when no group is set, the order goes with a null group id; for any
        // other group its id is sent along.
        if (currentGroup != null && !"ALL".equals(currentGroup.getGroupId())) {
            sortRequester.updateDevOrder(devIDs, currentGroup.getGroupId());
        } else {
            sortRequester.updateDevOrder(devIDs, null);
        }

        Logger.i(tag, " =========== end end end ========= ");
    }

    /**
     * ALL is refilled synchronously from DeviceCache. Any other group is fetched again, and the
     * result arrives in OnGetDevsForGroupsSuc. With no current group, nothing happens.
     */
    public synchronized void reloadDevices() {
        if (currentGroup != null && "ALL".equals(currentGroup.getGroupId())) {
            applyDevices(DeviceCache.getInstance().getDevices(), currentGroup);
        } else if (currentGroup != null) {
            loadGroup(currentGroup);
        }
    }

    /**
     * Rebinds every row of the attached adapter without changing its data. Before setRecyclerStyle
     * attaches an adapter, it does nothing.
     */
    public synchronized void refreshAdapter() {
        RecyclerView.Adapter tmp = devRecycler.getAdapter();
        if (tmp != null) {
            Logger.debug("hjzjhz", "MNJni convert  CamerasHomeView  notifySignalChanged  ======= ");
            tmp.notifyDataSetChanged();
        }
    }

    /**
     * The group is stored before the request so the async callback can file the result under it.
     * dataBean must be non-null.
     */
    public void loadGroup(DevGroupsBean.DataBean dataBean) {
        currentGroup = dataBean;
        if (groupLoader == null) {
            groupLoader = new GetDevsForGroupsViewModel(this);
        }
        groupLoader.getDevsByGroups(dataBean.getGroupId());
    }

    /**
     * Hides the list and reuses the loading layout to show the network-error message.
     */
    @Override
    public void OnGetDevsForGroupsFailed() {
        devRecycler.setVisibility(GONE);
        llLoadingLay.setVisibility(VISIBLE);
        tvLoading.setText(getString2(R.string.net_err_and_try));
    }

    @Override
    public void OnGetDevsForGroupsSuc(@NotNull DeviceForGroupBean deviceForGroupBean) {
        this.devices.clear();
        if (deviceForGroupBean != null && deviceForGroupBean.getData() != null) {
            this.devices.addAll(deviceForGroupBean.getData());
        }
        if (currentGroup != null) {
            DeviceCache.getInstance().setGroupDevices(currentGroup.getGroupId(), this.devices);
        }
        if (this.devices == null || this.devices.size() == 0) {
            devRecycler.setVisibility(GONE);
            llLoadingLay.setVisibility(VISIBLE);
            tvLoading.setText(getString2(R.string.tv_no_device));
        } else {
            llLoadingLay.setVisibility(GONE);
            devRecycler.setVisibility(VISIBLE);
        }

        Logger.i(tag, "listModel : " + listStyle);
        // Same style dispatch as in applyDevices: 1 goes to the list, 2 to the grid and anything
        // else to the card adapter, which also receives the group.
        if (listStyle == 1 && listAdapter != null) {
            listAdapter.setData(this.devices);
        } else if (listStyle == 2 && gridAdapter != null) {
            gridAdapter.setData(this.devices);
        } else if (cardAdapter != null) {
            cardAdapter.setMData(this.devices, currentGroup);
        }
        HomeActivity.restoreBindData();
    }

    /**
     * Entry point for showing a group. For ALL, the given list is copied in and shown at once; for
     * any other group, the given list is ignored and loadGroup fetches that group's devices.
     * dataBean must be non-null because it is logged and read straight away.
     */
    public synchronized void applyDevices(List<DevicesBean> devices, DevGroupsBean.DataBean dataBean) {
        Logger.i(tag, "setData() : " + dataBean.toString());
        currentGroup = dataBean;
        // The list is cleared before branching, so for a non-ALL group devices stays empty until
        // the fetch result arrives.
        this.devices.clear();

        if ("ALL".equals(dataBean.getGroupId())) {
            // addAll throws on a null list, so callers must pass a list, even an empty one.
            this.devices.addAll(devices);
            if (this.devices == null || this.devices.size() == 0) {
                devRecycler.setVisibility(GONE);
                llLoadingLay.setVisibility(VISIBLE);
                tvLoading.setText(getString2(R.string.tv_no_device));
            } else {
                devRecycler.setVisibility(VISIBLE);
                llLoadingLay.setVisibility(GONE);
            }

            Logger.i(tag, "listModel : " + listStyle);
            if (listStyle == 1 && listAdapter != null) {
                listAdapter.setData(this.devices);
            } else if (listStyle == 2 && gridAdapter != null) {
                gridAdapter.setData(this.devices);
            } else {
                if (cardAdapter != null) {
                    cardAdapter.setMData(this.devices, currentGroup);
                }
                // Always true here, since the enclosing branch already checked ALL, so the scroll
                // to a new device happens only in card style.
                if ("ALL".equals(dataBean.getGroupId())) {
                    gotoNewDevPostion();
                }
            }
            HomeActivity.restoreBindData();
            Logger.i(tag, "" + new Gson().toJson(dataBean));
        } else {
            loadGroup(currentGroup);
        }
    }

    /**
     * Ends the loading dialog that updateLabels started before the group move.
     */
    @Override
    public void SetDevIntoGroupFailed() {
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
        ToastUtil.showToast(getString2(R.string.tv_failed_group_devices));
    }

    @Override
    public void SetDevIntoGroupSuc() {
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
        if (HomeActivity.getInstance() != null) {
            HomeActivity.getInstance().refresh(0);
        }
        ToastUtil.showToast(getString2(R.string.tv_group_successfully));
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {
        if (HomeActivity.getInstance() != null) {
            HomeActivity.getInstance().setRefreshActivated(false);
        }
        touchHelper.startDrag(viewHolder);
        VibrateUtils.vibrate(HomeActivity.getInstance(), 200L);
    }

    @Override
    public void onSignalClick(DevicesBean devicesBean, WifiSignBean wifiSignBean) {
        if (devicesBean.getOnline() == 0) {
            ToastUtil.showToastPosted(getString2(R.string.task_offline));
            return;
        }

        if (StringStore.getInstance().get(devicesBean.getSn()) != null) {
            ToastUtil.showToastPosted(getString2(R.string.ver_uping));
            return;
        }
        // AppConfig.clickEnabled acts as a shared one-shot gate. The handler clears it before
        // launching and does not set it again here, so another launch is allowed only after
        // something re-enables it.
        if (AppConfig.clickEnabled) {
            AppConfig.clickEnabled = false;
            if (devicesBean.getType() == 4) {
                Intent intent = new Intent(getContext(), DevNvrWifiInfoActivity.class);
                intent.putExtra("devicesBean", devicesBean);
                launchIntent(intent);
            } else {
                Intent intent = new Intent(getContext(), DevWifiInfoActivity.class);
                intent.putExtra("devicesBean", devicesBean);
                intent.putExtra("wifiSignBean", wifiSignBean);
                launchIntent(intent);
            }
        }
    }

    @Override
    public void onMoreSetClick(DevicesBean devicesBean) {
        String s = new Gson().toJson(devicesBean);
        Logger.printLong(tag, s, "onMoreSetAction : ");
        if (StringStore.getInstance().get(devicesBean.getSn()) != null) {
            ToastUtil.showToastPosted(getString2(R.string.ver_uping));
            return;
        }
        String newversion = AiClickDevListUpdateMapTools.companion.getInstance().getSn(devicesBean.getSn());
        if (!TextUtils.isEmpty(newversion)) {
            return;
        }
        // When no HomeActivity instance exists, no screen opens and clickEnabled stays set.
        if (HomeActivity.getInstance() != null) {
            if (AppConfig.clickEnabled) {
                AppConfig.clickEnabled = false;
                Intent intent = new Intent(HomeActivity.getInstance(), ReactMainSettingsActivity.class);
                intent.putExtra("device_Info", s);
                launchIntent(intent);
            }
        }
    }

    @Override
    public void onItemClick(DevicesBean devicesBean) {
        if (AppUtil.isFastClick()) {
            return;
        }
        if (AppConfig.clickEnabled) {
            AppConfig.clickEnabled = false;
            EncryptionPasswordManager.getInstance().initDevicePasswords(devicesBean.getDev_name(), devicesBean.getSn(), devicesBean.getEncryption() == 1);
            // Low-power devices are checked first, so they take this path whatever their type. A
            // wake-up is requested, but live playback opens without waiting for the reply, and
            // wakeAction 1 makes that reply do nothing further.
            if (DeviceAbilityChecker.isLowPowerSupported(devicesBean)) {
                this.wakeAction = 1;
                if (settingsHelper != null) {
                    settingsHelper.wakeUpDevice(devicesBean.getSn());
                }
                hidden = true;
                Intent intent = new Intent(getContext(), LivePlayActivity.class);
                intent.putExtra("device_info", devicesBean);
                // Passes along the cached preview string for this serial, or an empty string when
                // none is stored.
                intent.putExtra("imgStr", SpUtils.getString("cutoPic", devicesBean.getSn(), ""));
                launchIntent(intent);
                ClickTracker.trackLivePlay(getContext());
            } else if (devicesBean.getType() == 3 || devicesBean.getType() == 14) {
                Logger.debug(tag, "=== 人脸门禁 === 智诺人脸门禁===");
                return;
            } else if (devicesBean.getType() == 4) {
                Intent intent = new Intent(getContext(), LiveNvrPlayActivity.class);
                intent.putExtra("device_info", devicesBean);
                intent.putExtra("imgStr", SpUtils.getString("cutoPic", devicesBean.getSn(), ""));
                launchIntent(intent);
                ClickTracker.trackLivePlay(getContext());
            } else if (devicesBean.getType() == 11) {
                Intent intent = new Intent(getContext(), SensorActivity.class);
                intent.putExtra("device", devicesBean);
                launchIntent(intent);
            } else {
                hidden = true;
                Intent intent = new Intent(getContext(), LivePlayActivity.class);
                intent.putExtra("device_info", devicesBean);
                intent.putExtra("imgStr", SpUtils.getString("cutoPic", devicesBean.getSn(), ""));
                launchIntent(intent);
                ClickTracker.trackLivePlay(getContext());
            }
        }
    }

    @Override
    public void onBatteryClick(DevicesBean devicesBean) {
        if (AppConfig.clickEnabled) {
            AppConfig.clickEnabled = false;
            Intent intent = new Intent(HomeActivity.getInstance(), BatteryPowerActivity.class);
            intent.putExtra("devicesBean", devicesBean);
            launchIntent(intent);
        }
    }

    @Override
    public void onHelpClick(DevicesBean devicesBean) {
        if (AppConfig.clickEnabled) {
            AppConfig.clickEnabled = false;
            ShopH5Activity.gotoDeviceOfflineHelp(HomeActivity.getInstance(), devicesBean.getId());
        }
    }

    @Override
    public void onEncryptClick(DevicesBean devicesBean) {
        if (devicesBean.getOnline() == 0) {
            ToastUtil.showToastPosted(getString2(R.string.task_offline));
            return;
        }

        if (DeviceAbilityChecker.isSharedFromOthers(devicesBean)) {
            ToastUtil.showToastPosted(getString2(R.string.cannot_set_device_password));
            return;
        }
        if (AppConfig.clickEnabled) {
            AppConfig.clickEnabled = false;
            Intent intent = new Intent(getContext(), VideoEncryptActivity.class);
            intent.putExtra("deviceBean", devicesBean);
            launchIntent(intent);
        }
    }

    @Override
    public void onChannelStateChanged(DevicesBean deviceBean, int lastPosition, boolean hasChannels) {
        Logger.i(tag, "onMsgVisibleChanged() position : " + lastPosition + " , visible : " + hasChannels);
        if (cardAdapter != null && cardAdapter.getData() != null && cardAdapter.getData().size() > 0) {

            if (hasChannels && lastPosition >= cardAdapter.getData().size() - 1) {
                int distance = DensityUtils.dp2px(getContext(), 74);
                devRecycler.smoothScrollBy(0, distance, new AccelerateDecelerateInterpolator(), 70);
            } else {
                devRecycler.smoothScrollBy(0, 1);
                devRecycler.smoothScrollBy(0, -1, new AccelerateDecelerateInterpolator(), 70);
            }
        }
    }

    @Override
    public void onTrafficQueryClick(DevicesBean devicesBean) {
        if (StringStore.getInstance().get(devicesBean.getSn()) != null) {
            ToastUtil.showToastPosted(getString2(R.string.ver_uping));
            return;
        }

        if (AppConfig.clickEnabled) {
            AppConfig.clickEnabled = false;
            ShopH5Activity.goto4GServiceTrafficQuery(HomeActivity.getInstance(), devicesBean.getId(), devicesBean.getDev_name(),
                    devicesBean.getType(), devicesBean.getCommunicate_type());
            ClickTracker.trackTrafficQuery(getContext());
        }
    }

    @Override
    public void onTimeCloudClick(DevicesBean devicesBean) {
        if (StringStore.getInstance().get(devicesBean.getSn()) != null) {
            ToastUtil.showToastPosted(getString2(R.string.ver_uping));
            return;
        }

        if (AppConfig.clickEnabled) {
            AppConfig.clickEnabled = false;
            Intent intent = new Intent(HomeActivity.getInstance(), DevSetCloudActivity.class);
            intent.putExtra("pageType", 8);
            intent.putExtra("deviceData", devicesBean);
            intent.putExtra("isTiming", true);
            launchIntent(intent);
            ClickTracker.trackCloudService(getContext());
        }
    }

    @Override
    public void onTvrCloudClick(DevicesBean devicesBean) {
        if (StringStore.getInstance().get(devicesBean.getSn()) != null) {
            ToastUtil.showToastPosted(getString2(R.string.ver_uping));
            return;
        }

        if (AppConfig.clickEnabled) {
            AppConfig.clickEnabled = false;
            Intent intent = new Intent(HomeActivity.getInstance(), DevSetCloudActivity.class);
            intent.putExtra("pageType", 5);
            intent.putExtra("deviceData", devicesBean);
            launchIntent(intent);
            ClickTracker.trackCloudService(getContext());
        }
    }

    /**
     * Size of the dragged card's rl_gotolive_lay, captured in onSelectedChanged. While either
     * value is 0, onTouchEventBack does no scaling.
     */
    public float layoutWidth = 0f;
    public float layoutHeight = 0f;
    /**
     * The last scale applied to the dragged card, used as the start of the next animation. It
     * resets to 1 on down, up and cancel.
     */
    public float scaleX = 1f, scaleY = 1f;

    @Override
    public void onTouchEventBack(MotionEvent event) {
        try {
            if (dragHolder != null && layoutWidth > 0 && layoutHeight > 0) {
                RelativeLayout rootLayout = (RelativeLayout) dragHolder.itemView.findViewById(R.id.rl_gotolive_lay);
                float fontPic = layoutHeight * 1f / 3f;

                // Example: a card height of 300 and a dragTopOffset of 100 give a band from y 100
                // to y 300. At y 200, vy is 100 and vx is 250, so both scales become 250 / 300,
                // about 0.83.
                float yPPicTopeAreaSuc = fontPic + fontPic + AppConfig.dragTopOffset;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    scaleX = 1f;
                    scaleY = 1f;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    float yUpPic = event.getY();
                    if (yPPicTopeAreaSuc > yUpPic) {
                        if (AppConfig.dragTopOffset < yUpPic) {
                            float vy = yUpPic - AppConfig.dragTopOffset;
                            float vx = 2.5f * vy;

                            // layoutWidth cancels out, so the X and Y scale are equal apart from
                            // rounding.
                            float updateScaleX = layoutWidth * vx / layoutHeight / layoutWidth;
                            float updateScaleY = vx / layoutHeight;


                            // A step is applied only when both the old and the new scale lie
                            // within 0.3 to 1; otherwise the previous scale is kept. That means vy
                            // from 0.12 to 0.4 times the card height, 36 to 120 px for a height of
                            // 300.
                            if (scaleX >= 0.3 && scaleX <= 1f && updateScaleX >= 0.3 && updateScaleX <= 1f && scaleY >= 0.3 && scaleY <= 1f && updateScaleY >= 0.3 && updateScaleY <= 1f) {
                                animateScale(rootLayout, scaleX, updateScaleX, scaleY, updateScaleY, event.getX());
                                scaleX = updateScaleX;
                                scaleY = updateScaleY;
                            }
                        } else {
                            Logger.i(tag, "OnTouchEventBack()  11111");
                        }
                    } else {
                        Logger.i(tag, "OnTouchEventBack() 222222");
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    scaleX = 1f;
                    scaleY = 1f;
                    // Clearing the holder on up or cancel stops any further scaling until the next
                    // drag sets it again.
                    dragHolder = null;
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    // Scales the view over 200 ms, pivoting at an absolute x and the view's top edge
    public static void animateScale(View view, float fromX, float toX, float fromY, float toY, float pivotX) {
        AnimationSet animationSet = new AnimationSet(true);
        // Pivot type 0 is Animation.ABSOLUTE for x and type 1 is RELATIVE_TO_SELF at 0 for y.
        // setFillAfter keeps the final scale after the animation ends, so each move continues from
        // the size left by the previous one.
        ScaleAnimation scaleAnimation = new ScaleAnimation(fromX, toX, fromY, toY, 0, pivotX, 1, 0.0F);
        scaleAnimation.setDuration(200L);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setFillAfter(true);
        view.startAnimation(animationSet);
    }

    /**
     * Drives drag reordering in all three styles. getMovementFlags records the device picked up,
     * onMove reorders devices while the drag is live, and clearView and updateLabels decide after
     * the drop whether to move the device to another group or save the new order.
     */
    public ItemTouchHelper.Callback dragCallback = new ItemTouchHelper.Callback() {
        public int drageMarginBottom = DensityUtils.dp2px(getContext(), 8);
        public int drageMarginLeft = DensityUtils.dp2px(getContext(), 40);
        public int drageMarginRight = DensityUtils.dp2px(getContext(), 40);
        public int marginBottom = DensityUtils.dp2px(getContext(), 8);
        public int marginLeft = DensityUtils.dp2px(getContext(), 4);
        public int marginRight = DensityUtils.dp2px(getContext(), 4);
        private boolean itemPostionIsChanged = false;//标志位标识item 位置是否改变，如果改变需 http api 更新顺序
        // Device recorded in getMovementFlags. It is not cleared after the drop, and updateLabels
        // reads it for the group move.
        private DevicesBean currentDragDevice = null;

        @Override
        public boolean isLongPressDragEnabled() {
            Logger.i("ItemTouchHelper", "isLongPressDragEnabled");
            return false;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            AppConfig.isDragging = true;
            int fromPosition = viewHolder.getBindingAdapterPosition();
            //首先回调的 方法 返回int 表示是否监听该方向
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                    ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            switch (listStyle) {
                case 1:
                    if (listAdapter != null) {
                        // A position of -1 or one beyond the data leaves currentDragDevice
                        // unchanged.
                        if (listAdapter != null && listAdapter.getItemCount() > fromPosition && fromPosition >= 0) {
                            DevicesBean tempDevicesBean = listAdapter.getItem(fromPosition);
                            currentDragDevice = tempDevicesBean;
                        }
                    }
                    break;
                case 2:
                    if (gridAdapter != null) {
                        if (gridAdapter != null && gridAdapter.getItemCount() > fromPosition && fromPosition >= 0) {
                            DevicesBean tempDevicesBean = gridAdapter.getItem(fromPosition);
                            currentDragDevice = tempDevicesBean;
                        }
                    }
                    break;
                default:
                    if (cardAdapter != null) {
                        if (cardAdapter != null && cardAdapter.getItemCount() > fromPosition && fromPosition >= 0) {
                            DevicesBean tempDevicesBean = cardAdapter.getItem(fromPosition);
                            currentDragDevice = tempDevicesBean;
                        }
                    }
                    break;
            }

            final int swipeFlags = 0;
            Logger.i("ItemTouchHelper", "getMovementFlags fromPosition : " + fromPosition);
            itemPostionIsChanged = false;
            return makeMovementFlags(dragFlags, swipeFlags);
        }


        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            Logger.i("ItemTouchHelper", "onMove()");
            int fromPosition = viewHolder.getBindingAdapterPosition();//得到拖动ViewHolder的position
            int toPosition = target.getBindingAdapterPosition();//得到目标ViewHolder的position
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(devices, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(devices, i, i - 1);
                }
            }
            // Only the adapter for the current style is told about the move; the other adapters
            // get the reordered list in updateLabels.
            switch (listStyle) {
                case 1:
                    if (listAdapter != null) {
                        if (listAdapter != null) {
                            listAdapter.notifyItemMoved(fromPosition, toPosition);
                        }
                    }
                    break;
                case 2:
                    if (gridAdapter != null) {
                        if (gridAdapter != null) {
                            gridAdapter.notifyItemMoved(fromPosition, toPosition);
                        }
                    }
                    break;
                default:
                    if (cardAdapter != null) {
                        cardAdapter.notifyItemMoved(fromPosition, toPosition);
                    }
                    break;
            }
            // Tells updateLabels to save the order, unless the drop lands on a group.
            itemPostionIsChanged = true;
            return true;
        }


        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            Logger.i("ItemTouchHelper", "onSwiped");
        }

        // Runs 200 ms after the drop. It gives all three adapters the current list, then either
        // moves the dragged device into the target group or, when there is no target and the order
        // changed, saves the order. When a target and a recorded device are both present, the
        // group move runs and the reorder does not.
        private void updateLabels(String dragedDragDevGroupID) {
            Logger.i(tag, "== clearView updateLables ==");
            if (listAdapter != null) {
                listAdapter.setData(devices);
            }
            if (gridAdapter != null) {
                gridAdapter.setData(devices);
            }
            if (cardAdapter != null) {
                // cardAdapter gets setData here, without the group that setMData receives on the
                // other paths.
                cardAdapter.setData(devices);
            }
            dragHolder = null;
            if (!TextUtils.isEmpty(dragedDragDevGroupID) && currentDragDevice != null) {
                ArrayList<String> ids = new ArrayList<>();
                if (currentDragDevice != null) {
                    ids.add(currentDragDevice.getId());
                }
                if (loadingDialog != null) {
                    // The loading dialog stays up until SetDevIntoGroupSuc or
                    // SetDevIntoGroupFailed dismisses it.
                    loadingDialog.showLoading();
                }
                groupMover.setDevIntoGroup(dragedDragDevGroupID, ids);
            } else if (itemPostionIsChanged) {
                sortDevices();
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            Logger.i("ItemTouchHelper", "clearView");
            AppConfig.isDragging = false;
            String dragedDragDevGroupID = AppConfig.dragTargetGroupId;
            if (currentGroup != null && !"ALL".equals(currentGroup.getGroupId())) {
                if (!TextUtils.isEmpty(dragedDragDevGroupID) && !dragedDragDevGroupID.equals(currentGroup.getGroupId())) {
                    if (currentDragDevice != null) {
                        devices.remove(currentDragDevice);
                    }
                }
            }

            if (HomeActivity.getInstance() != null && HomeActivity.getInstance().getAllFragment() != null) {
                HomeActivity.getInstance().getAllFragment().cancelPressed();
            }
            if (HomeActivity.getInstance() != null) {
                HomeActivity.getInstance().setRefreshActivated(true);
            }
            // 刷新
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                updateLabels(dragedDragDevGroupID);
            }, 200);

        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                RelativeLayout rootLayout = (RelativeLayout) viewHolder.itemView.findViewById(R.id.rl_gotolive_lay);
                layoutWidth = rootLayout.getWidth();
                layoutHeight = rootLayout.getHeight();
                dragHolder = viewHolder;
            }
            super.onSelectedChanged(viewHolder, actionState);
        }
    };

    /**
     * Starts the activity only when a context exists. Intents built with
     * HomeActivity.getInstance() as their context are still started from this view's context.
     */
    private void launchIntent(Intent intent) {
        if (getContext() != null) {
            getContext().startActivity(intent);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger.i(tag, "============  onAttachedToWindow  ============" + new Gson().toJson(currentGroup));
        if (currentGroup != null) {
            applyDevices(DeviceCache.getInstance().getDevices(), currentGroup);
        } else {
            devRecycler.setVisibility(GONE);
            llLoadingLay.setVisibility(VISIBLE);
            tvLoading.setText(getString2(R.string.tv_no_device));
        }
        TouchEventDispatcher.getInstance().addListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.i(tag, "============  onDetachedFromWindow  ============" + new Gson().toJson(currentGroup));
        TouchEventDispatcher.getInstance().removeListener(this);
    }

    @Override
    public void onDooorWakeSuc() {
        Logger.i(tag, "onDooorWakeSuc");
        wakeAllowed = true;
        switch (wakeAction) {
            case 1:
                break;
            case 2:
                String sn = selectedDevice.getSn();
                Intent intent = new Intent(HomeActivity.getInstance(), DevSetCoverActivity.class);
                intent.putExtra("device_info", selectedDevice);
                intent.putExtra("sn", sn);
                intent.putExtra("url", selectedDevice.getLogo());
                launchIntent(intent);
                break;
            case 3:
                Logger.i(tag, "onDooorWakeSuc低功耗设备。。。。。。");
                Intent settingsIntent = new Intent(HomeActivity.getInstance(), ReactMainSettingsActivity.class);
                settingsIntent.putExtra("device_Info", new Gson().toJson(selectedDevice));
                launchIntent(settingsIntent);
                break;
        }
    }

    @Override
    public void onDoorWakeFailed(String failedMsg) {
        onDooorWakeSuc();
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        Logger.i(tag, "============  onVisibilityChanged(" + visibility + ")  ============" + new Gson().toJson(currentGroup));
        if (visibility == View.VISIBLE) {
            hidden = false;
        } else {
            hidden = true;
        }
    }

    @Override
    public void onPayClick(DevicesBean devicesBean) {
        if (AppConfig.clickEnabled) {
            AppConfig.clickEnabled = false;
            ShopH5Activity.gotoBuy4GFlow(HomeActivity.getInstance(), devicesBean.getId());
        }
    }

    @Override
    public void onSharedDeviceClick(DevicesBean devicesBean) {
        if (AppConfig.clickEnabled) {
            AppConfig.clickEnabled = false;
            Intent intent = new Intent(getContext(), ShareOtherToMeActivity.class);
            intent.putExtra("device_id", devicesBean.getId());
            intent.putExtra("device_sn", devicesBean.getSn());
            intent.putExtra("device_name", devicesBean.getDev_name());
            launchIntent(intent);
        }
    }

    @Override
    public void onCloudStorageClick(DevicesBean devicesBean) {
        if (StringStore.getInstance().get(devicesBean.getSn()) != null) {
            ToastUtil.showToastPosted(getString2(R.string.ver_uping));
            return;
        }

        if (AppConfig.clickEnabled) {
            AppConfig.clickEnabled = false;
            Intent intent = new Intent(HomeActivity.getInstance(), DevSetCloudActivity.class);
            intent.putExtra("deviceData", devicesBean);
            intent.putExtra("pageType", 1);
            launchIntent(intent);
            ClickTracker.trackCloudService(getContext());
        }
    }

    @Override
    public void onShareClick(DevicesBean devicesBean) {
        if (AppConfig.clickEnabled) {
            AppConfig.clickEnabled = false;
            Intent intent = new Intent(getContext(), ShareMeToFriendsActivity.class);
            intent.putExtra("deviceId", devicesBean.getId());
            launchIntent(intent);
        }
    }

    @Override
    public void onDeviceNameClick(DevicesBean devicesBean) {

        if (renameRequester == null) {
            renameRequester = new DevSetHelper(new DevSetNameCallback() {
                @Override
                public void onReqSetMameError(BaseBean baseBean) {
                    if (baseBean != null && baseBean.getCode() == 5004) {
                        ToastUtil.showToastPosted(getString2(R.string.tv_special_symbols_not_currently_supported));
                    } else {
                        ToastUtil.showToastPosted(getString2(R.string.net_err_and_try));
                    }
                }

                @Override
                public void onReqSetNameSuccess(BaseBean baseBean) {
                    DeviceCache.getInstance().refreshDevices();
                }

                @Override
                public void onSuccFirmVersion(FirmVersionBean bean) {

                }

                @Override
                public void onErrorFirmVersion(String errMsg) {

                }
            });
        }
        renameDialog = new CustomDialog(getContext(), "", "devName", "", s -> {
            renameDevice(devicesBean, s);
        });
        renameDialog.show();
        renameDialog.setName(devicesBean.getDev_name());
    }

    @Override
    public void onAlarmClick(AlarmsBean alarmsBean) {
        if (getContext() == null) {
            return;
        }
        if ("/null".equals(alarmsBean.getImageUrl())) {
            ToastUtil.showToastPosted(getString2(R.string.no_alarm_picture));
        } else {
            alarmDialog = new PlayCloudAlarmDlg(getContext());
            alarmDialog.setOnDecryptListener(new PlayCloudAlarmDlg.OnDecryptListener() {

                @Override
                public void onPictureReady() {
                    RefreshBroadcaster.getInstance().notifyListeners();
                }

                @Override
                public void onDecrypted() {
                    RefreshBroadcaster.getInstance().notifyListeners();
                }
            });
            alarmDialog.setOwnerActivity(HomeActivity.getInstance());
            alarmDialog.showAlarm(alarmsBean);
        }
    }

    @Override
    public void onUpdateFirmware(DevicesBean devicesBean, Bundle bundle) {
        try {
            if (AppUtil.isFastClick()) {
                return;
            }
            String newversion = AiClickDevListUpdateMapTools.companion.getInstance().getSn(devicesBean.getSn());
            if (!TextUtils.isEmpty(newversion)) {
                Intent intent = new Intent(getContext(), AIControlUpdateActivity.class);
                intent.putExtra("isChange", true);
                intent.putExtra("isListGo", true);
                Data data = AiUpdatingStateProgressManager.Companion.getInstance().getOrCreateAiData(newversion, null, null, null, null, null, null, null, null, 0, 11);
                intent.putExtra("url", data.getUrl());
                intent.putExtra("id", data.getAlgorithm_package_id());
                intent.putExtra("sn", devicesBean.getSn());
                intent.putExtra("upVer", data.getVersion());
                intent.putExtra("progress", data.getProgress());
                intent.putExtra("alarmType", data.getMAlarmType());
                launchIntent(intent);
            } else {
                if (DeviceAbilityChecker.applyDeviceVersionType(devicesBean, true)) {
                    if (bundle == null) {
                        return;
                    }
                    ClickTracker.trackFirmwareUpgrade();
                    Intent intent = new Intent(getContext(), DevUpFirmActivity.class);
                    intent.putExtras(bundle);
                    intent.putExtra("Click_upgrade_position", "首页");
                    if (StringStore.getInstance().get(devicesBean.getSn()) != null) {
                        intent.putExtra("dev_uping", true);
                    }
                    launchIntent(intent);
                } else {
                    if (bundle == null) {
                        return;
                    }
                    ClickTracker.trackFirmwareUpgrade();
                    Intent intent = new Intent(getContext(), Old_DevUpFirmActivity.class);
                    intent.putExtras(bundle);
                    intent.putExtra("Click_upgrade_position", "首页");
                    if (StringStore.getInstance().get(devicesBean.getSn()) != null) {
                        intent.putExtra("dev_uping", true);
                    }
                    launchIntent(intent);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Swaps the layout manager and adapter together, then hands the shared list to the new
     * adapter. No adapter is attached until the first call, so nothing is drawn before it. Style 2
     * uses a two-column grid.
     */
    public synchronized void setRecyclerStyle(int status) {
        listStyle = status;
        if (listStyle == 1) {
            devRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            devRecycler.setAdapter(listAdapter);
            listAdapter.setData(devices);
        } else if (listStyle == 2) {
            devRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
            devRecycler.setAdapter(gridAdapter);
            gridAdapter.setData(devices);
        } else {
            devRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            devRecycler.setAdapter(cardAdapter);
            cardAdapter.setMData(devices, currentGroup);
        }
    }

    @Override
    public void onRenewalClick(DevicesBean devicesBean, String s) {
        if (AppConfig.clickEnabled) {
            AppConfig.clickEnabled = false;
            ShopH5Activity.gotoAutoRenewal(HomeActivity.getInstance(), s);
        }
    }
}
