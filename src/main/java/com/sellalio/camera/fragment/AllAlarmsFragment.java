/*
 * Shows cloud alarm messages grouped by alarm type for the user's cameras. It has filters for
 * device and for alarm type, pull-to-refresh, and paging that starts when the list is scrolled to
 * its end. The device list arrives from the view model and is filtered into deviceList, which
 * fills both filter popups. onRefresh then sends two requests. getCloudData asks for page
 * indexPage of the grouped alarms for the selected serials and types. getAlarmByDayTime asks for
 * seven days of exist status. LiveData observers send the results to refreshAlarmsSuc or
 * refreshAlarmsFailed, which read the shared load_data_type to decide between replacing the list
 * and appending to it. Pin, unpin, delete and read-status results each start a fresh refresh.
 */
package com.sellalio.camera.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.kotlin.presenter.alarms.AllAlarmsViewModel;
import com.prilalix.views.AlarmsDevFilterPopWindow;
import com.prilalix.views.AlarmsFilterPopWindow;
import com.prilalix.views.ScrollViewPager;
import com.prilalix.views.SlideRecyclerView;
import com.prilalix.views.VpSwipeRefreshLayout;
import com.prilalix.views.linear.MLinearLayoutManager;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.alarm.CloudPlayActivity;
import com.sellalio.camera.adapter.AlarmFamilayAdapter;
import com.sellalio.camera.adapter.alarms.AlarmsByTypeAdapter;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.AlarmExistStatusBean;
import com.sellalio.camera.bean.AlarmTypeBean;
import com.sellalio.camera.bean.AlarmTypeClassifyAllBean;
import com.sellalio.camera.bean.BaseKotlinBean;
import com.sellalio.camera.bean.DevListSortBean;
import com.sellalio.camera.bean.DynamicTypeBean;
import com.sellalio.camera.bean.RequestDeviceBean;
import com.sellalio.camera.bean.face.FaceGroupsBean;
import com.sellalio.camera.bean.face.PersonsBean;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.camera.support.AuthorityFlags;
import app.camera.support.JpegDownManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.timeline.TimeUtils;
import app.util.AppConfig;
import app.util.DensityUtils;
import app.util.Logger;
import app.util.ToastUtil;

import app.dialog.RuleDialog;

import app.popup.AlarmTypePopup;
import app.popup.LoadingDialog;

import app.device.DeviceCache;

import events.FaceGroupChangedEvent;

import androidx.core.content.ContextCompat;

/**
 * Implements the callback interfaces of the popups, adapters and refresh layout, so that every
 * filter choice, item gesture and refresh request comes back into this fragment.
 */
public class AllAlarmsFragment extends Fragment implements View.OnClickListener, AlarmsDevFilterPopWindow.DevFilterClickListener, AlarmsFilterPopWindow.AlarmFilterClickListener,
        AlarmFamilayAdapter.PersonSelectListener, SwipeRefreshLayout.OnRefreshListener, AlarmsByTypeAdapter.AlarmTypeItemListener, AlarmTypePopup.AlarmTypeListener {
    private static final String TAG = AllAlarmsFragment.class.getSimpleName();

    /**
     * The fields annotated with BindView stay null until ButterKnife.bind runs in onCreateView, so
     * every method that touches them needs the view to be created first.
     */
    @BindView(R.id.main_frame)
    public FrameLayout mainFrame;
    @BindView(R.id.refreshLay)
    public VpSwipeRefreshLayout refreshLay;
    @BindView(R.id.alarmTypeRecycler)
    public SlideRecyclerView alarmTypeRecycler;
    @BindView(R.id.rl_alarm_lay)
    public RelativeLayout rlAlarmLay;
    @BindView(R.id.null_alarms_lay)
    public RelativeLayout nullAlarmsLay;
    @BindView(R.id.progress_image)
    public ProgressBar progressImage;
    @BindView(R.id.progress_lay)
    public LinearLayout progressLay;
    @BindView(R.id.iv_null_alarm)
    public ImageView ivNullAlarm;
    @BindView(R.id.tv_err_msg)
    public TextView tvErrMsg;
    @BindView(R.id.bt_reload)
    public Button btReload;
    @BindView(R.id.tv_taskState)
    public TextView tvTaskState;
    @BindView(R.id.load_progressbar)
    public ProgressBar loadProgressbar;
    @BindView(R.id.load_tip)
    public LinearLayout loadTip;
    @BindView(R.id.filter_lay)
    public LinearLayout filterLay;
    @BindView(R.id.tv_devs)
    public TextView tvDevs;
    @BindView(R.id.tv_msgTyps)
    public TextView tvMsgTyps;
    @BindView(R.id.ll_familay_lay)
    public RelativeLayout llFamilayLay;
    @BindView(R.id.recycler_familay)
    public RecyclerView recyclerFamilay;

    /**
     * Created in initProvider. Every network request goes through it, and its results come back
     * only through the LiveData observers registered there.
     */
    public AllAlarmsViewModel mAlarmsViewModel;
    private LoadingDialog loadingDialog;
    private AlarmFamilayAdapter mFamilyAdapter;
    private AlarmsByTypeAdapter mAlarmTypeAdapter;
    /**
     * Backing field for newInstance. It holds one shared instance until onDestroy clears it.
     */
    private static AllAlarmsFragment Mfragment = null;
    public View rootView;
    /**
     * Scratch list that isDevicesChanged refills on each call. It is kept apart from deviceList so
     * that the old and new filtered lists can be compared.
     */
    private ArrayList<DevicesBean> newDeviceList = new ArrayList<>();
    /**
     * Devices shown in the device filter. Types 3 and 11 are left out, and so is any device whose
     * authority is non-zero and lacks the cloud alarm flag.
     */
    private ArrayList<DevicesBean> deviceList = new ArrayList<>();
    private List<DynamicTypeBean.DynamicType> dynamicTypes = new ArrayList<>();
    private List<PersonsBean> mFamilyData = new ArrayList<>();
    /**
     * Holds only the rows of the latest alarm response, because refreshAlarmsSuc clears it first.
     * During paging it is therefore the new page, not the whole list.
     */
    public List<AlarmTypeClassifyAllBean.AlarmTypeClassifyBean> loclaAllAlarms = new ArrayList<>();
    private boolean showTimeMark = false;
    /**
     * Decides what the reload button does: "devList" asks DeviceCache for devices, and any other
     * value runs onRefresh. getCloudData sets it to "cloudAlarm" and selfDeviceIsEmpty sets it to
     * "devEmpty".
     */
    private String btReloadTag = "";
    private AlarmsFilterPopWindow alarmsFilterPop;
    private AlarmsDevFilterPopWindow filterDevPopWindow;
    private AlarmTypePopup alarmByTypeWindow;// 报警条目的管理按钮集合
    /**
     * Page number sent with each grouped-alarm request. onRefresh resets it to 0, onLoadMore
     * increments it, and a failed load-more decrements it again.
     */
    private int indexPage = 0;
    //0下拉刷新，1上拉加载
    private int load_data_type = 0;
    /**
     * While true, both filter popups refuse to open and show a toast instead. It becomes false
     * only when a non-empty filtered device list arrives.
     */
    private boolean noDevice = true;
    private int selectState = -1;
    /**
     * Set when a load-more page comes back empty. The scroll listener then stops paging until
     * onRefresh clears the flag.
     */
    private boolean noMoreLoad = false;
    /**
     * Set once by initLoadDate. handleDevSortList uses it to choose between a full refresh and an
     * exist-status request only.
     */
    private boolean loadDateAlreadyAllowed = false;
    private ArrayList<RequestDeviceBean> requestDevs = new ArrayList<>();
    public ArrayList<String> sns = new ArrayList<>();
    private MLinearLayoutManager mlinearManager;
    /**
     * Captured once in initDefaultView. Both animation listeners then edit this same object to
     * resize and offset rlAlarmLay.
     */
    private FrameLayout.LayoutParams rlAlarmLayParams;
    /**
     * When false, the empty-state branches of refreshAlarmsSuc also hide the family strip.
     */
    private boolean familyIsShow = false;  // 家人信息展示 标记
    /**
     * Alarm-type filter chosen last. A device pick resets it to null, and it is handed back to the
     * type popup whenever the device list changes.
     */
    public DynamicTypeBean.DynamicType currentType = null;
    /**
     * Shared animation listeners. At the end of its animation each one relays out rlAlarmLay and
     * then calls onRefresh.
     */
    public HideFamilyAnimListener expandkLay = new HideFamilyAnimListener();
    public ShowFamilyAnimListener shrinkLay = new ShowFamilyAnimListener();

    /**
     * Returns the cached instance when there is one, so repeated calls give the same fragment
     * until onDestroy resets Mfragment.
     */
    public static AllAlarmsFragment newInstance() {
        if (Mfragment == null) {
            Mfragment = new AllAlarmsFragment();
        }
        return Mfragment;
    }

    /**
     * Runs on the main thread for every String posted to EventBus, but acts only on
     * "refreshAlarm". loadingDialog is already set at that point, because initDefaultView runs
     * before initListeners registers this subscriber.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AlarmsEventBusAction(String actiontag) {
        if ("refreshAlarm".equals(actiontag)) {
            loadingDialog.showLoading();
            onRefresh();
        }
    }

    /**
     * Starts with the empty-state layout showing the loading text and the reload button hidden.
     * That state remains until the first result replaces it.
     */
    public void initDefaultView() {
        Logger.i(TAG, "== initView AlarmsFragment ==");
        loadingDialog = new LoadingDialog(getContext());
        btReload.setVisibility(View.GONE);
        rlAlarmLayParams = (FrameLayout.LayoutParams) rlAlarmLay.getLayoutParams();
        nullAlarmsLay.setVisibility(View.VISIBLE);
        tvErrMsg.setText(R.string.loadding);
    }

    /**
     * Registration is guarded because EventBus throws if the same subscriber is registered twice.
     */
    public void initListeners() {
        Logger.i(TAG, "== initListeners ==");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs the first load only once, and only after the views are bound. Later calls only log.
     * After this call, device-list updates take the getAlarmByDayTime path instead of onRefresh.
     */
    public void initLoadDate() {
        if (!loadDateAlreadyAllowed && refreshLay != null) {
            Logger.i(TAG, "== initLoadDate  请求数据  ==");
            refreshLay.setRefreshing(false);
            onRefresh();
            loadDateAlreadyAllowed = true;
        } else {
            Logger.i(TAG, "== initLoadDate  已经加载过，或者还没有加载到设备 ==");
        }
    }

    /**
     * The order matters. Adapters and popups are built before initProvider registers observers
     * whose handlers use them, and loadingDialog is created before EventBus can deliver refresh
     * events.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger.i(TAG, "== onActivityCreated ==" + System.currentTimeMillis());
        initRecyclerView();
        initPopWindow();
        initDefaultView();
        initListeners();
        initProvider();
        Logger.i(TAG, "== onActivityCreated ==" + System.currentTimeMillis());
    }

    /**
     * Request code 3000 matches the one used by onAlarmTypeItemClick. Coming back from the detail
     * screen re-queries only the exist status, not the alarm list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (3000 == requestCode) {
            getAlarmByDayTime();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.i(TAG, "== onCreateView ==" + System.currentTimeMillis());
        rootView = inflater.inflate(
                R.layout.fragment_new_alarms_main, container, false);
        ButterKnife.bind(this, rootView);
        // The layout is inflated with attachToRoot false, so its parent is normally null. If it
        // has one, it is detached, because a view that already has a parent cannot be added
        // elsewhere.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    /**
     * Both popups report back to this fragment. They must exist before any device-list result
     * arrives, because handleDevSortList fills them with data.
     */
    private void initPopWindow() {
        filterDevPopWindow = new AlarmsDevFilterPopWindow(getContext());
        filterDevPopWindow.setDevFilterClickListener(this);
        alarmsFilterPop = new AlarmsFilterPopWindow(getContext());
        alarmsFilterPop.setDevFilterClickListener(this);
    }


    private void initRecyclerView() {
        refreshLay.setColorSchemeResources(R.color.style_blue_2_color, R.color.style_blue_1_color);
        refreshLay.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(getContext(), R.color.style_dark_background_color_dark));
        refreshLay.setOnRefreshListener(this);

        LinearLayoutManager linearManager = new LinearLayoutManager(getContext());
        linearManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerFamilay.setLayoutManager(linearManager);
        // The adapter is built over mFamilyData, the same list that refreshFacesGroupSuc later
        // fills and passes to upData.
        mFamilyAdapter = new AlarmFamilayAdapter(getActivity(), mFamilyData, R.layout.pop_familay_search_item);
        mFamilyAdapter.openLoadAnimation(false);
        mFamilyAdapter.setOnPersonSelectLinstener(this);
        recyclerFamilay.setAdapter(mFamilyAdapter);


        // Starts empty. Rows arrive later through setList on refresh and through addData on
        // load-more.
        mAlarmTypeAdapter = new AlarmsByTypeAdapter(new ArrayList<>());
        mAlarmTypeAdapter.setAlarmTypeItemListener(this);
        mlinearManager = new MLinearLayoutManager(getActivity());
        alarmTypeRecycler.setLayoutManager(mlinearManager);
        alarmTypeRecycler.setAdapter(mAlarmTypeAdapter);


        // Keeps the global AppConfig.slideSettled false while a row is being swiped sideways, and
        // true once the row has settled open or closed.
        alarmTypeRecycler.setOnSlideListener(new SlideRecyclerView.SlideListener() {
            @Override
            public void onSlide() {
                Logger.i(TAG, "左右滑动");
                AppConfig.slideSettled = false;
            }

            @Override
            public void onOpen() {
                AppConfig.slideSettled = true;
                Logger.i(TAG, "开");
            }

            @Override
            public void onClose() {
                AppConfig.slideSettled = true;
                Logger.i(TAG, "关");
            }
        });

        alarmTypeRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated by onScrolled: a positive dy means the content moved up, so the user is
            // scrolling toward the end of the list.
            public boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Paging is checked only when scrolling stops. Example: with 10 items, it triggers
                // when item 9 is fully visible and the last scroll was toward the end.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取最后一个完全显示的itemPosition
                    int lastItemPosition = manager.findLastCompletelyVisibleItemPosition();
                    int itemCount = manager.getItemCount();
                    // 判断是否滑动到了最后一个item，并且是向上滑动
                    if (lastItemPosition == (itemCount - 1) && isSlidingToLast) {
                        // Stops paging while a pull-to-refresh is running or after an empty page
                        // has been seen.
                        if (refreshLay.isRefreshing() || noMoreLoad) {
                            return;
                        }
                        // The visibility of loadTip acts as the in-flight flag for load-more.
                        // dissProgress hides it when a response arrives, and onRefresh refuses to
                        // run while it is shown.
                        if (loadTip.getVisibility() != View.VISIBLE) {
                            loadTip.setVisibility(View.VISIBLE);
                            onLoadMore();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 大于0表示正在向上滑动，小于等于0表示停止或向下滑动
                if (dy > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
            }
        });
    }


    /**
     * The view model is scoped to this fragment, and the observers are tied to the view's
     * lifecycle, so they stop delivering once the view is destroyed. Each LiveData has its own
     * handler method.
     */
    private void initProvider() {
        mAlarmsViewModel = new ViewModelProvider(this).get(AllAlarmsViewModel.class);
        mAlarmsViewModel.devSortList.observe(getViewLifecycleOwner(), devListSortBean -> {
            handleDevSortList(devListSortBean);
        });
        mAlarmsViewModel.faceGroups.observe(getViewLifecycleOwner(), faceGroupsBean -> {
            handleFaceGroups(faceGroupsBean);
        });
        mAlarmsViewModel.alarmExists.observe(getViewLifecycleOwner(), alarmExistStatusBean -> {
            handleAlarmExistStatus(alarmExistStatusBean);
        });
        mAlarmsViewModel.alarmTypeClassifys.observe(getViewLifecycleOwner(), observAlarmsClassifys -> {
            handleAlarmTypeClassify(observAlarmsClassifys);
        });
        mAlarmsViewModel.setTopResult.observe(getViewLifecycleOwner(), baseKotlinBean -> {
            handleSetTopResult(baseKotlinBean);
        });
        mAlarmsViewModel.updateClassifyStatus.observe(getViewLifecycleOwner(), baseKotlinBean -> {
            handleUpdateClassifyStatus(baseKotlinBean);
        });
        mAlarmsViewModel.deleteClassifyCard.observe(getViewLifecycleOwner(), baseKotlinBean -> {
            handleDeleteClassifyCard(baseKotlinBean);
        });
    }


    /**
     * Code 2000 is success. If a non-empty list is unchanged, the method returns without fetching.
     * If it changed, the method rebuilds deviceList, relabels the chosen device, refills both
     * popups, restores currentType and then fetches. An empty or null list resets everything to
     * the no-device state, and any other code still fetches with the current filters.
     */
    private void handleDevSortList(DevListSortBean devListSortBean) {
        Logger.i(TAG, "initProvider() : " + devListSortBean.toString());
        if (devListSortBean.getCode() == 2000) {
            if (devListSortBean.getDevices() != null && devListSortBean.getDevices().size() > 0) {
                boolean isChanged = isDevicesChanged(devListSortBean.getDevices());
                if (!isChanged) {
                    Logger.i(TAG, "isDevicesChanged（） ： 设备没有发生变化");
                    return;
                }
                Logger.i(TAG, "isDevicesChanged（） ： 设备发生变化");
                deviceList.clear();
                for (DevicesBean busL : devListSortBean.getDevices()) {
                    // This filter must match the one in isDevicesChanged. Otherwise a list that
                    // has not changed would never compare equal.
                    if (busL.getType() != 3 && busL.getType() != 11) {
                        if (busL.getAuthority() == 0 || AuthorityFlags.hasCloudAlarmAuth(busL.getAuthority())) {
                            deviceList.add(busL);
                        }
                    }
                }
                //更新最新设备名字
                for (DevicesBean devicesBean : deviceList) {
                    // The tag holds the serial chosen in onDevFilterClick, so a renamed device
                    // shows its new name in the filter label.
                    if (devicesBean.getSn().equals(tvDevs.getTag())) {
                        tvDevs.setText(devicesBean.getDev_name());
                    }
                }
                if (deviceList.isEmpty()) {
                    noDevice = true;
                    filterDevPopWindow.setData(deviceList);
                    selfDeviceIsEmpty();
                } else {
                    noDevice = false;
                    dynamicTypes.clear();
                    dynamicTypes.addAll(DynamicTypeBean.getDynamicTypeByDev(deviceList));
                    alarmsFilterPop.setData(dynamicTypes);
                    filterDevPopWindow.setData(deviceList);
                    alarmsFilterPop.setSelectedTypeAndNotify(currentType);
                    // A full refresh runs only when HomeActivity.SHOW_HOME_INDEX is 1 and
                    // initLoadDate has not run yet. Otherwise only the exist status is requested.
                    if (1 == HomeActivity.SHOW_HOME_INDEX && !loadDateAlreadyAllowed) {
                        onRefresh();
                    } else {
                        getAlarmByDayTime();
                    }
                }
            } else {
                // An empty or missing device list clears both popups and recomputes the type list
                // from the empty deviceList before showing the empty state.
                noDevice = true;
                deviceList.clear();
                filterDevPopWindow.setData(deviceList);
                dynamicTypes.clear();
                dynamicTypes.addAll(DynamicTypeBean.getDynamicTypeByDev(deviceList));
                alarmsFilterPop.setData(dynamicTypes);
                selfDeviceIsEmpty();
            }
        } else {
            // 设备刷新失败
            if (1 == HomeActivity.SHOW_HOME_INDEX && !loadDateAlreadyAllowed) {
                onRefresh();
            } else {
                getAlarmByDayTime();
            }
        }
    }

    /**
     * Applies the same type and authority filter as handleDevSortList, then compares the Gson JSON
     * of the old and new lists. Any changed field or any change in order counts as a change; for
     * example, the same two devices in swapped order return true.
     */
    public boolean isDevicesChanged(List<DevicesBean> devicesBeans) {
        newDeviceList.clear();
        for (DevicesBean busL : devicesBeans) {
            if (busL.getType() != 3 && busL.getType() != 11) {
                if (busL.getAuthority() == 0 || AuthorityFlags.hasCloudAlarmAuth(busL.getAuthority())) {
                    newDeviceList.add(busL);
                }
            }
        }

        String oldDeviceList = new Gson().toJson(deviceList);
        String newDeviceLists = new Gson().toJson(newDeviceList);
        if (oldDeviceList == null || newDeviceLists == null) {
            return true;
        }

        return !oldDeviceList.equals(newDeviceLists);
    }

    /**
     * Code 2000 fills the family strip. Any other code shows the network message in its place.
     */
    private void handleFaceGroups(FaceGroupsBean faceGroupsBean) {
        Logger.i(TAG, "人脸库信息变更 : " + new Gson().toJson(faceGroupsBean));
        if (faceGroupsBean.getCode() == 2000) {
            refreshFacesGroupSuc(faceGroupsBean);
        } else {
            refreshFacesGroupFailed();
        }
    }

    /**
     * Exist status is not shown here; it is only forwarded to HomeActivity.
     */
    private void handleAlarmExistStatus(AlarmExistStatusBean alarmExistStatusBean) {
        refreshAlarmExistSuc(alarmExistStatusBean);
    }

    /**
     * Code 2000 goes to refreshAlarmsSuc and every other code goes to refreshAlarmsFailed. Both
     * use load_data_type to tell a refresh from a load-more.
     */
    private void handleAlarmTypeClassify(AlarmTypeClassifyAllBean alarmTypeClassifyBean) {
        Logger.i(TAG, "3.12 获取报警类型归类的设备报警消息 : " + new Gson().toJson(alarmTypeClassifyBean));
        if (alarmTypeClassifyBean.getCode() == 2000) {
            refreshAlarmsSuc(alarmTypeClassifyBean);
        } else {
            refreshAlarmsFailed();
        }
    }

    /**
     * Comes after the read-status update sent by onAlarmTypeItemClick. Success reloads the list,
     * and any other code does nothing.
     */
    private void handleUpdateClassifyStatus(BaseKotlinBean baseKotlinBean) {
        if (baseKotlinBean.getCode() == 2000) {
            onRefresh();
        }
    }

    /**
     * On success the loading dialog stays up until the refresh result dismisses it. On failure it
     * is dismissed here and a retry toast is shown.
     */
    private void handleDeleteClassifyCard(BaseKotlinBean baseKotlinBean) {
        if (baseKotlinBean.getCode() == 2000) {
            onRefresh();
        } else {
            if (loadingDialog != null) {
                loadingDialog.dismissLoading();
            }
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }
    }

    /**
     * Same handling as handleDeleteClassifyCard, for the pin and unpin requests.
     */
    private void handleSetTopResult(BaseKotlinBean baseKotlinBean) {
        if (baseKotlinBean.getCode() == 2000) {
            onRefresh();
        } else {
            if (loadingDialog != null) {
                loadingDialog.dismissLoading();
            }
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }
    }

    /**
     * Copies the selected serials into sns and asks for the window from the start of the day seven
     * days ago up to now. No request is sent when no device is selected.
     */
    private void getAlarmByDayTime() {
        sns.clear();
        for (String sn : filterDevPopWindow.getSelectedSns()) {
            sns.add(sn);
        }

        long endDate = System.currentTimeMillis();
        long startDate = TimeUtils.startOfDayDaysAgo(7);

        if (sns.size() > 0) {
            mAlarmsViewModel.getAlarmsExistStatus(this, sns, startDate, endDate, 2);
        }
    }


    /**
     * Wraps each selected serial in a RequestDeviceBean and requests page indexPage. The type
     * filter is null when alarmsFilterPop is missing; otherwise it holds the popup's selected
     * types. An empty selection shows the no-device state instead of sending a request.
     */
    private void getCloudData() {
        Logger.i(TAG, "获取报警数据 indexPage : " + indexPage);
        requestDevs.clear();
        for (String sn : filterDevPopWindow.getSelectedSns()) {
            requestDevs.add(new RequestDeviceBean(sn, 0));
        }
        btReloadTag = "cloudAlarm";
        if (requestDevs.size() == 0) {
            //没有设备
            selfDeviceIsEmpty();
        } else {
            if (alarmsFilterPop == null) {
                mAlarmsViewModel.refreshAlarmsClassify(this, requestDevs, null, indexPage);
            } else {
                ArrayList<AlarmTypeBean> alarmTypes = alarmsFilterPop.getSelectedAlarmTypes();
                mAlarmsViewModel.refreshAlarmsClassify(this, requestDevs, alarmTypes, indexPage);
            }
        }
    }


    /**
     * ButterKnife routes the three views here. Opening a filter turns its arrow down, and the
     * matching dismiss callback turns it back up.
     */
    @OnClick({R.id.tv_devs, R.id.tv_msgTyps, R.id.bt_reload})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_devs:
                if (noDevice) {
                    ToastUtil.showToastPosted(getString(R.string.dy_no_data));
                    return;
                }
                filterDevPopWindow.showAsDropDown(filterLay);
                tvDevs.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.news_label_icon_down, 0);
                break;
            case R.id.tv_msgTyps:
                if (noDevice) {
                    ToastUtil.showToastPosted(getString(R.string.dy_no_data));
                    return;
                }
                alarmsFilterPop.showAsDropDown(filterLay);
                tvMsgTyps.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.news_label_icon_down, 0);
                break;
            // Shows the loading dialog first; the reply that follows later dismisses it.
            case R.id.bt_reload:
                loadingDialog.showLoading();
                if ("devList".equals(btReloadTag)) {
                    Logger.i("HJZrefreshList", "AlarmFragment bt_reload");
                    DeviceCache.getInstance().refreshDevices();
                } else {
                    onRefresh();
                }
                break;
        }
    }

    /**
     * Used as the dismiss listener of the long-press popup. It undoes every lock that
     * onAlarmTypeItemLongClick set: the adapter's highlight, recycler scrolling, layout-manager
     * scrolling and the global pager scroll.
     */
    private void resetScrollState() {
        mAlarmTypeAdapter.dismissed();
        alarmTypeRecycler.setScrollEnable(true);
        mlinearManager.setScrollEnabled(true);
        ScrollViewPager.enableScroll = true;
    }


    /**
     * A null type skips the label update and refreshes right away. A non-null type with showFlag
     * false only updates the label. With showFlag true, the type is stored in currentType and the
     * list is refreshed.
     */
    @Override
    public void onAlarmFilterClick(DynamicTypeBean.DynamicType dynamicType, boolean showFlag) {
        Logger.i(TAG, "onAlarmFilterClick(): " + new Gson().toJson(dynamicType) + " , " + showFlag);
        if (dynamicType != null) {
            tvMsgTyps.setText(dynamicType.getName());
            if (showFlag) {
                currentType = dynamicType;
            } else {
                return;
            }
        }
        if (loadingDialog != null) {
            loadingDialog.showLoading();
        }
        onRefresh();
    }

    @Override
    public void onAlarmFilterDismiss() {
        tvMsgTyps.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.news_label_icon_up, 0);
    }

    /**
     * The label and tag are always updated. The special "COUNTERFEIT_SN" entry gets the types of
     * all devices, while any other device gets only its own types. currentType is cleared because
     * the type list has just been replaced, and a refresh runs only when showFlag is true.
     */
    @Override
    public void onDevFilterClick(DevicesBean device, boolean showFlag) {
        if (device == null || device.getSn() == null) {
            return;
        }
        tvDevs.setTag(device.getSn());
        tvDevs.setText(device.getDev_name());
        if ("COUNTERFEIT_SN".equals(device.getSn())) {
            dynamicTypes.clear();
            dynamicTypes.addAll(DynamicTypeBean.getDynamicTypeByDev(deviceList));
            alarmsFilterPop.setData(dynamicTypes);
        } else {
            dynamicTypes.clear();
            dynamicTypes.addAll(DynamicTypeBean.getDynamicListByDevice(device));
            alarmsFilterPop.setData(dynamicTypes);
        }
        if (showFlag) {
            currentType = null;
            if (loadingDialog != null) {
                loadingDialog.showLoading();
            }
            onRefresh();
        }
    }

    @Override
    public void onDevFilterDismiss() {
        tvDevs.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.news_label_icon_up, 0);
    }


    /**
     * When the animation ends, both animations are cleared, the family strip is hidden and the
     * alarm layout fills the frame with no top margin. Only then is the list refreshed.
     */
    public class HideFamilyAnimListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
            Logger.i(TAG, "=== 隐藏家人信息 onAnimationStart ===");
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            Logger.i(TAG, "=== 隐藏家人信息 onAnimationEnd === onRefresh");
            rlAlarmLay.setAnimation(null);
            llFamilayLay.setAnimation(null);
            rlAlarmLay.setVisibility(View.VISIBLE);
            llFamilayLay.setVisibility(View.GONE);
            rlAlarmLayParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            rlAlarmLayParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            rlAlarmLayParams.topMargin = 0;
            rlAlarmLay.setLayoutParams(rlAlarmLayParams);
            onRefresh();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            Logger.i(TAG, "=== 隐藏家人信息 onAnimationRepeat ===");
        }
    }

    /**
     * Pushes the alarm layout down by 95dp to make room for the family strip above it. The strip's
     * own visibility is not changed here.
     */
    public class ShowFamilyAnimListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
            Logger.i(TAG, "=== 展示家人信息 onAnimationStart ===");
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            Logger.i(TAG, "=== 展示家人信息 onAnimationEnd ===");
            rlAlarmLay.setAnimation(null);
            rlAlarmLay.setVisibility(View.VISIBLE);
            rlAlarmLayParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            rlAlarmLayParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            rlAlarmLayParams.topMargin = DensityUtils.dp2px(getContext(), 95.0F);
            rlAlarmLay.setLayoutParams(rlAlarmLayParams);
            onRefresh();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            Logger.i(TAG, "=== 展示家人信息 onAnimationRepeat ===");
        }
    }


    /**
     * Reloads the list with the loading dialog shown.
     */
    @Override
    public void onPersonClick(PersonsBean bean) {
        if (loadingDialog != null) {
            loadingDialog.showLoading();
        }
        onRefresh();
    }

    /**
     * Returns early if the view is not bound. While a load-more is in flight (loadTip shown), the
     * refresh is refused and its spinner stopped. Otherwise it resets paging to page 0, clears
     * noMoreLoad and sends both the list request and the exist-status request.
     */
    @Override
    public void onRefresh() {
        Logger.i(TAG, "-- 下拉刷新 --");
        if (loadTip == null) {
            return;
        }
        if (loadTip.getVisibility() != View.GONE) {
            refreshLay.setRefreshing(false);
            ToastUtil.showToastPosted(getString(R.string.tv_getting_cloud_alarm_data));
        } else {
            load_data_type = 0;
            indexPage = 0;
            noMoreLoad = false;
            getCloudData();
            getAlarmByDayTime();
        }
    }

    /**
     * The page number is incremented before the request. If it fails, refreshAlarmsFailed rolls it
     * back; for example, page 2 becomes 3, and after a failure it is 2 again, so the next try asks
     * for page 3 again.
     */
    public void onLoadMore() {
        Logger.i(TAG, "-- 上拉加载 --");
        load_data_type = 1;
        indexPage++;
        getCloudData();
    }


    /**
     * Clears the cached instance so that newInstance builds a fresh fragment, and removes this
     * subscriber from EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.i(TAG, "== onDestroy ==");
        Mfragment = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Dismisses every progress indicator so that none outlives the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dissProgress();
    }

    /**
     * Asks the view model for the face list again. The answer reaches handleFaceGroups through the
     * faceGroups observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFaceGroupChanged(FaceGroupChangedEvent event) {
        if (mAlarmsViewModel != null) {
            mAlarmsViewModel.refreshFaceList(null, 3);
        }
    }

    /**
     * Requests the device image of each alarm in the current page whose path is neither null nor
     * the literal "/null".
     */
    public void refresh4Gimage() {
        Logger.i(TAG, "重新下载4G图片count ：" + loclaAllAlarms.size());
        for (AlarmTypeClassifyAllBean.AlarmTypeClassifyBean bean : loclaAllAlarms) {
            if (bean.getDevImage_path() != null && !"/null".equals(bean.getDevImage_path())) {
                JpegDownManager.getInstance().requestDownload(bean.getDevice_sn(), 0, bean.getDevImage_path(), bean.getAlarm_id());
            }
        }
    }


    /**
     * Rebinds every row so that newly cached images are shown.
     */
    public void onDevImageCacheRefresh() {
        if (mAlarmTypeAdapter != null) {
            mAlarmTypeAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Hides the person list and the spinner, and shows the network message in the progress area.
     */
    public void refreshFacesGroupFailed() {
        //请求标签接口失败
        recyclerFamilay.setVisibility(View.GONE);
        progressLay.setVisibility(View.VISIBLE);
        progressImage.setVisibility(View.GONE);
        tvTaskState.setText(getString(R.string.net_noperfect));
    }

    /**
     * Uses only the persons of the first group. With no persons, it shows the no-family message
     * and returns. Otherwise it inserts a synthetic "all family" entry with id "00000000" at index
     * 0, so the first chip is always the all option.
     */
    public void refreshFacesGroupSuc(FaceGroupsBean faceGroupsBean) {
        mFamilyData.clear();
        if (faceGroupsBean != null && faceGroupsBean.getGroups() != null && faceGroupsBean.getGroups().size() != 0) {
            mFamilyData.addAll(faceGroupsBean.getGroups().get(0).getPersons());
        }

        if (mFamilyData.size() == 0) {
            //暂无家人数据
            progressLay.setVisibility(View.VISIBLE);
            progressImage.setVisibility(View.GONE);
            tvTaskState.setText(getString(R.string.no_family_members_added));
            return;
        }
        progressLay.setVisibility(View.GONE);
        recyclerFamilay.setVisibility(View.VISIBLE);
        PersonsBean person = new PersonsBean();
        person.setPerson_name(getString(R.string.all_family));
        person.setPerson_id("00000000");
        mFamilyData.add(0, person);
        mFamilyAdapter.upData(mFamilyData);
    }

    /**
     * Forwards the result only while a HomeActivity instance exists; otherwise the result is
     * dropped.
     */
    public void refreshAlarmExistSuc(AlarmExistStatusBean alarmExistBean) {
        if (HomeActivity.getInstance() != null) {
            HomeActivity.getInstance().onAlarmExistByStatusSuc(alarmExistBean);
        }
    }


    /**
     * Code 5005 shows the no-permission empty state. Otherwise a refresh (load_data_type 0)
     * replaces the adapter list. A load-more (load_data_type 1) appends this page through addData
     * and sets noMoreLoad on an empty page. An empty refresh shows the no-alarm state with the
     * reload button.
     */
    public void refreshAlarmsSuc(AlarmTypeClassifyAllBean alarmTypeClassifyBean) {
        loclaAllAlarms.clear();
        if (alarmTypeClassifyBean.getCode() == 5005) {
            mAlarmTypeAdapter.setList(loclaAllAlarms);
            rlAlarmLay.setAnimation(null);
            rlAlarmLay.setVisibility(View.GONE);
            llFamilayLay.setAnimation(null);
            if (!familyIsShow) {
                llFamilayLay.setVisibility(View.GONE);
            }
            nullAlarmsLay.setVisibility(View.VISIBLE);
            btReload.setVisibility(View.VISIBLE);
            ivNullAlarm.setImageResource(R.mipmap.blank_img_jurisdiction);
            tvErrMsg.setText(R.string.no_viewing_permission_for_alarm_messages);
            dissProgress();
            return;
        }
        loclaAllAlarms.addAll(alarmTypeClassifyBean.getAlarm_type_classify());
        if (load_data_type == 0) {
            Logger.i(TAG, "下拉刷新 onGetAlarmsSuc Alarms().size = " + loclaAllAlarms.size() + " , familyIsShow = " + familyIsShow);
            mAlarmTypeAdapter.setList(loclaAllAlarms);
            if (loclaAllAlarms.size() > 0) {
                rlAlarmLay.setAnimation(null);
                nullAlarmsLay.setVisibility(View.GONE);
                rlAlarmLay.setVisibility(View.VISIBLE);
            } else {
                Logger.i(TAG, "onGetAlarmsSuc 没有数据 = ");
                rlAlarmLay.setAnimation(null);
                llFamilayLay.setAnimation(null);
                rlAlarmLay.setVisibility(View.GONE);
                if (!familyIsShow) {
                    llFamilayLay.setVisibility(View.GONE);
                }
                nullAlarmsLay.setVisibility(View.VISIBLE);
                btReload.setVisibility(View.VISIBLE);
                // The message depends on btReloadTag: "unreadcloudAlarm" selects the no-unread
                // text, and every other tag gets the general no-alarm text.
                if ("unreadcloudAlarm".equals(btReloadTag)) {
                    tvErrMsg.setText(R.string.no_unread_messages_message);
                } else {
                    tvErrMsg.setText(R.string.no_alarm_message);
                }
                ivNullAlarm.setImageResource(R.mipmap.blank_img_new);
            }
        } else if (load_data_type == 1) {
            Logger.i(TAG, "上拉加载 loclaAllAlarms.size = " + loclaAllAlarms.size());
            if (loclaAllAlarms.size() > 0) {
                if (nullAlarmsLay.getVisibility() != View.GONE) {
                    nullAlarmsLay.setVisibility(View.GONE);  //有数据之后，屏蔽空列表
                }
                rlAlarmLay.setAnimation(null);
                if (rlAlarmLay.getVisibility() != View.VISIBLE) {
                    rlAlarmLay.setVisibility(View.VISIBLE);
                }
                Logger.i(TAG, "上拉加载 mAlarms.size() = " + loclaAllAlarms.size());
                mAlarmTypeAdapter.addData(loclaAllAlarms);
            } else {
                noMoreLoad = true;
            }
        }
        dissProgress();
    }

    /**
     * A failed refresh shows the network empty state with a reload button. A failed load-more
     * keeps the rows already shown and steps indexPage back by one.
     */
    public void refreshAlarmsFailed() {
        Logger.i(TAG, "= onGetAlarmsFailed load_data_type : " + load_data_type);
        if (load_data_type == 0) {
            dissProgress();
            rlAlarmLay.setAnimation(null);
            rlAlarmLay.setVisibility(View.GONE);
            nullAlarmsLay.setVisibility(View.VISIBLE);
            btReload.setVisibility(View.VISIBLE);
            ivNullAlarm.setImageResource(R.mipmap.blank_img_network);
            tvErrMsg.setText(R.string.net_err_and_try);
        } else if (load_data_type == 1) {
            dissProgress();
            indexPage--;
        }

    }


    /**
     * Hiding loadTip here ends the in-flight state that both onRefresh and the scroll listener
     * check, so every response path must reach this method.
     */
    private void dissProgress() {
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
        if (refreshLay.isRefreshing()) {
            refreshLay.setRefreshing(false);
        }
        if (loadTip.getVisibility() != View.GONE) {
            loadTip.setVisibility(View.GONE);
        }
    }

    /**
     * noDevice is set before the null check, so the filter popups stay blocked even when the views
     * are not bound. The reload button is hidden because there is nothing to reload.
     */
    public void selfDeviceIsEmpty() {
        noDevice = true;
        if (rlAlarmLay == null) {
            return;
        }
        rlAlarmLay.setAnimation(null);
        rlAlarmLay.setVisibility(View.GONE);
        nullAlarmsLay.setVisibility(View.VISIBLE);
        btReload.setVisibility(View.GONE);
        btReloadTag = "devEmpty";
        ivNullAlarm.setImageResource(R.mipmap.blank_img_new);
        tvErrMsg.setText(R.string.no_recent_news_records);
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
        refreshLay.setRefreshing(false);
    }


    /**
     * Same request as onSetCancelTopItem but with the flag 1 instead of 0. The result arrives in
     * handleSetTopResult.
     */
    @Override
    public void onSetTopItem(AlarmTypeClassifyAllBean.AlarmTypeClassifyBean itemAlarm) {
        Logger.i(TAG, "消息置顶");
        if (loadingDialog != null) {
            loadingDialog.showLoading();
        }
        mAlarmsViewModel.setTopAlarmsClassify(this, itemAlarm.getId(), 1);
    }

    /**
     * Sends the flag 0. The result is handled by handleSetTopResult, which refreshes the list on
     * success.
     */
    @Override
    public void onSetCancelTopItem(AlarmTypeClassifyAllBean.AlarmTypeClassifyBean itemAlarm) {
        Logger.i(TAG, "取消消息置顶");
        if (loadingDialog != null) {
            loadingDialog.showLoading();
        }
        mAlarmsViewModel.setTopAlarmsClassify(this, itemAlarm.getId(), 0);
    }

    /**
     * Deletes nothing until the positive button is pressed. The dialog cannot be cancelled by
     * tapping outside it.
     */
    @Override
    public void onDelAlarmByType(AlarmTypeClassifyAllBean.AlarmTypeClassifyBean itemAlarm) {
        Logger.i(TAG, "删除消息");
        new RuleDialog(getContext()).create()
                .setCancelable(false)
                .setTitle(getString(R.string.delete_reminder))
                .setMessage(getString(R.string.confirm_delete_message_record))
                .setPositiveButton(getString(R.string.delete), (v) -> {
                    confirmDeleteAlarm(itemAlarm, v);
                })
                .setNegativeButton(getString(R.string.dia_cancel), null)
                .setNegativeTextColor(ContextCompat.getColor(getContext(), R.color.style_gray_2_text_color))
                .show();
    }

    /**
     * The result arrives in handleDeleteClassifyCard, which refreshes the list on success or shows
     * a toast on failure.
     */
    private void confirmDeleteAlarm(AlarmTypeClassifyAllBean.AlarmTypeClassifyBean itemAlarm, View v) {
        if (loadingDialog != null) {
            loadingDialog.showLoading();
        }
        mAlarmsViewModel.deleteClassifyCard(this, itemAlarm.getId(), itemAlarm.getDevice_sn());
    }

    /**
     * The popup is created on first use and reused afterwards. Recycler, layout-manager and global
     * pager scrolling are all locked so the list cannot move under the popup, and resetScrollState
     * unlocks them when the popup is dismissed. location is used as screen coordinates with
     * NO_GRAVITY.
     */
    @Override
    public void onAlarmTypeItemLongClick(View view, int[] location, int position) {
        Logger.i(TAG, "长按事件");
        // 弹出置顶、取消置顶、删除按钮
        if (alarmByTypeWindow == null) {
            alarmByTypeWindow = new AlarmTypePopup(getActivity());
            alarmByTypeWindow.setOnTouchAlarmTypeListener(this);
        }
        alarmTypeRecycler.setScrollEnable(false);
        mlinearManager.setScrollEnabled(false);
        ScrollViewPager.enableScroll = false;
        mAlarmTypeAdapter.showSetPop(mAlarmTypeAdapter.getItem(position).getId());
        alarmByTypeWindow.setOnDismissListener(this::resetScrollState);
        alarmByTypeWindow.bind(mAlarmTypeAdapter.getItem(position));
        alarmByTypeWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1]);
    }

    /**
     * The global AppConfig.clickEnabled flag is cleared before the detail screen opens, so a
     * second quick tap returns early. The card's status is set to 0, and
     * handleUpdateClassifyStatus refreshes the list on success. The detail screen gets a single
     * type entry and the device id, which is added only when the device is in DeviceCache.
     */
    @Override
    public void onAlarmTypeItemClick(AlarmTypeClassifyAllBean.AlarmTypeClassifyBean itemAlarm) {
        Logger.i(TAG, "点击消息，去看详情" + new Gson().toJson(itemAlarm));
        if (!AppConfig.clickEnabled) {
            return;
        }
        AppConfig.clickEnabled = false;
        mAlarmsViewModel.setClassifyStatus(this, itemAlarm.getId(), 0);
        ArrayList<AlarmTypeBean> list = new ArrayList<>();
        AlarmTypeBean type = new AlarmTypeBean();
        type.setAlarmType(itemAlarm.getAlarm_type());
        type.setSubAlarmType(itemAlarm.getSubAlarm_type());
        list.add(type);
        DevicesBean devicesBean = DeviceCache.getInstance().findDevice(itemAlarm.getDevice_sn());
        Intent it = new Intent(getContext(), CloudPlayActivity.class);
        it.putExtra("alarmTypes", list);
        it.putExtra("deviceSn", itemAlarm.getDevice_sn());
        if (devicesBean != null) {
            it.putExtra("deviceId", devicesBean.getId());
        }
        startActivityForResult(it, 3000);
    }
}
