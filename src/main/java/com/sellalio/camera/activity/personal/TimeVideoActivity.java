/*
 * Shows a paged, filterable list of time-lapse video records that the user can play, mark as
 * viewed or delete, and drives the conversion of records into MP4 files. Setup runs through
 * processExtraData, which builds the helpers, loads the device list from a cached sort bean or the
 * network, and wires the list view. Record pages come from TimeMachineHelper through onRefresh and
 * onLoadMore, and the helper's callbacks fill the adapter. The device and day filters change
 * mDevId and the search window, and each change restarts from page 0. Conversion events from
 * Mp4ConvertManager become Handler messages, so adapter updates run on the activity's looper and
 * are batched.
 */
package com.sellalio.camera.activity.personal;

import app.cache.SharedDataHub;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilalix.decrypt.DecryptDialog;
import com.prilalix.views.AlarmsDevFilterPopWindow;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.adapter.TimeVideoAdapter;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.DevListSortBean;
import com.sellalio.camera.bean.PushInfoBean;
import com.sellalio.camera.bean.TimeMachineListBean;

import app.common.AppStatusManager;

import app.callback3.DevListSortCallback;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

import app.video.DownloadListener;
import app.video.Mp4ConvertManager;

import app.util.StatusBarUtils;
import app.util.DateFormatter;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtil;

import app.api3.TimeMachineHelper;
import app.api3.DevListHelper;

import app.dialog.RuleDialog;

import app.calendar2.CalendarListener;
import app.calendar2.CalendarUtils;

import app.popup.AlarmMarkPopup;
import app.popup.TimeFilterPopup;
import app.popup.LoadingDialog;

import app.ability.DeviceAbilityChecker;

import app.push.PushManager2;

/**
 * Acts as the listener for every helper and popup it creates, so every filter, edit and request
 * result comes back here as a callback rather than as a return value.
 */
public class TimeVideoActivity extends AppCompatActivity implements DevListSortCallback, AlarmsDevFilterPopWindow.DevFilterClickListener,
        CalendarListener, SwipeRefreshLayout.OnRefreshListener, AlarmMarkPopup.ActionListener,
        TimeMachineHelper.GetTimeMachineListListener, TimeVideoAdapter.TimeVideoItemListener,
        TimeMachineHelper.DelTimeMachineListener, TimeMachineHelper.ModifyTimeMachineListener {
    /**
     * Set to the latest instance that completed processExtraData and read through getInstance; it
     * is not set when a push intent cannot be parsed.
     */
    private static TimeVideoActivity mActivity;
    /**
     * Log tag used by the download callbacks.
     */
    private String TAG = TimeVideoActivity.class.getSimpleName();

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_edit_view)
    public ImageView ivEditView;
    @BindView(R.id.tv_cancel_view)
    public TextView tvCancelView;
    @BindView(R.id.rl_title_lay)
    public RelativeLayout rlTitleLay;
    @BindView(R.id.filter_lay)
    public LinearLayout filterLay;
    @BindView(R.id.tv_devs)
    public TextView tvDevs;
    @BindView(R.id.tv_times)
    public TextView tvTimes;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLay)
    public SwipeRefreshLayout refreshLay;
    @BindView(R.id.ll_loadmore_lay)
    public LinearLayout llLoadmoreLay;
    @BindView(R.id.rl_filter_dev_lay)
    public RelativeLayout rlFilterDevLay;
    @BindView(R.id.rl_filter_time_lay)
    public RelativeLayout rlFilterTimeLay;
    @BindView(R.id.rl_net_err_lay)
    public RelativeLayout rlNetErrLay;
    @BindView(R.id.bt_reload_refresh)
    public Button btReloadRefresh;
    @BindView(R.id.tv_null_dev)
    public TextView tvNullDev;
    @BindView(R.id.bt_reload)
    public Button btReload;
    @BindView(R.id.rl_null_dev_lay)
    public RelativeLayout rlNullDevLay;
    @BindView(R.id.tv_select_current)
    public TextView tvSelectCurrent;
    @BindView(R.id.tv_select_all)
    public TextView tvSelectAll;
    @BindView(R.id.ll_select_lay)
    public LinearLayout llSelectLay;


    private DevListHelper devListsHelper;// 获取设备列表Helper
    private DevicesBean mDevicesBean = null; //上次选中的设备
    /**
     * Holds only devices that pass the timing-capture check and have authority 0; when it is
     * empty, both filter popups are blocked with a toast.
     */
    private ArrayList<DevicesBean> mDeviceList = new ArrayList<>();
    private AlarmsDevFilterPopWindow filterDevPopWindow; //设备选择

    private long startSearchTime; //开始时间
    private long endSearchTime; //结束时间
    private TimeFilterPopup timeFilterPop; //时间选择

    /**
     * Holds only the most recent page returned by the server. It is cleared on every successful
     * response, so it never holds the full list that the adapter shows.
     */
    private List<TimeMachineListBean.RecordsBean> loclaAllAlarms = new ArrayList<>();

    private TimeVideoAdapter mAdapter;
    private LoadingDialog loadingDialog;

    private TimeMachineHelper machineHelper;
    /**
     * Registered with Mp4ConvertManager in processExtraData; it forwards each conversion event to
     * myHandler.
     */
    private DownloadCallbackImpl mDownListener = new DownloadCallbackImpl();
    /**
     * True only after the select-all action. Together with a null mDevId it switches modify and
     * delete to requests over the whole time range. Selecting the current page or toggling a
     * single item clears it.
     */
    private boolean isSelectAll=false;

    /**
     * Zero-based page index sent to getTimeMachineList; onRefresh resets it to 0 and onLoadMore
     * increments it before requesting.
     */
    private int page_index = 0;
    /**
     * Guards against overlapping list requests. It is set before each request and cleared by both
     * list callbacks.
     */
    private boolean isRequesting = false;
    /**
     * 0 means the pending response replaces the adapter data; 1 means it is appended.
     */
    private int loadState = 0;
    /**
     * Set only when a load-more page comes back empty; a short but non-empty page leaves it false.
     * onRefresh clears it.
     */
    private boolean noMoreLoad = false;
    /**
     * null sends no device id with list requests. The COUNTERFEIT_SN entry of the device popup
     * sets it back to null.
     */
    private String mDevId = null; //选中的设备

    /**
     * Created during field initialization, so it is bound to the looper of the thread that
     * constructs the activity.
     */
    public DownloadHandler myHandler = new DownloadHandler(this);
    /**
     * The last error code passed to showDecryptDialog; comparing the next code with it decides
     * whether the wrong-password text appears.
     */
    private String errRecordId = null;
    /**
     * The record that the decrypt dialog is working on. The dialog's listener is created once and
     * reads this field, so the field must be updated before each show.
     */
    private String decryptRecordId = null;
    /**
     * True while a delayed notifyDataSetChanged message is pending.
     */
    private boolean isAdapterRefresh = false;

    /**
     * Reused id list for marking a single record as viewed from OnRecordsItemClick.
     */
    public ArrayList<String> modifyItme=new ArrayList<String>();

    /**
     * Built lazily by showTempMp4Dlg and reused for later prompts.
     */
    public RuleDialog alertDialog;
    public DecryptDialog decryptDialog;

    private AlarmMarkPopup markDelPop;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppStatusManager mAppStatusManager = AppStatusManager.getInstance();
        mAppStatusManager.setLifecycleState(2);
        setContentView(R.layout.activity_time_video);

        // Binding must come before the status-bar padding call, because that call uses the bound
        // title layout.
        ButterKnife.bind(this);
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setLightStatusBar(this, true);
        StatusBarUtils.setTitlePadding(this, rlTitleLay);

        // Undone by the unregister call in onDestroy.
        BaseApplication.getInstance().dataComponent.register(this);
        processExtraData();
    }

    /**
     * Returns the instance stored by processExtraData, or null before any instance has completed
     * it.
     */
    public static TimeVideoActivity getInstance() {
        return mActivity;
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A new intent to an existing instance repeats the whole setup: helpers, popups, adapter
        // and device list are rebuilt, and the converter listener is set again.
        super.onNewIntent(intent);
        processExtraData();
    }

    private void processExtraData() {
        // if the activity is started from a push notification
        PushManager2 pushManager = PushManager2.getInstance();
        // When the page is opened from a tapped push, PushManager2 parses the intent first. A null
        // result stops setup, so none of the helpers, data or adapter are created. The callback
        // lets the parser close this page.
        if (pushManager.isClickNotification(this)) {
            Intent i = pushManager.parseIntent(this, TimeVideoActivity.class, new PushManager2.Callback() {
                @Override
                public void exitPage() {
                    finishActivity();
                }
            });
            if (i == null) {
                return;
            }
        }
        mActivity = this;
        Mp4ConvertManager.getInstance().setListener(mDownListener);
        // Order matters: initData uses loadingDialog, devListsHelper and filterDevPopWindow, which
        // initHelper creates. initView runs last and builds the adapter, which neither earlier
        // step touches.
        initHelper();
        initData();
        initView();
    }

    private void initHelper() {
        // Each popup and helper gets this activity as its listener, which is how their results
        // reach the callbacks below.
        devListsHelper = new DevListHelper(this);
        filterDevPopWindow = new AlarmsDevFilterPopWindow(this);
        filterDevPopWindow.setDevFilterClickListener(this);

        timeFilterPop = new TimeFilterPopup(this);
        timeFilterPop.setDayClickListener(this);

        // 标记删除
        markDelPop = new AlarmMarkPopup(this);
        markDelPop.setListener(this);

        // Colours and background for the pull-to-refresh spinner; pulling calls onRefresh.
        refreshLay.setColorSchemeResources(R.color.style_blue_2_color,
                R.color.style_blue_1_color);
        refreshLay.setProgressBackgroundColorSchemeColor(
                ContextCompat.getColor(this, R.color.style_dark_background_color_dark)
        );
        refreshLay.setOnRefreshListener(this);

        loadingDialog = new LoadingDialog(this);

        machineHelper = new TimeMachineHelper ();
        machineHelper.setListListener(this);
        machineHelper.setDelListener(this);
        machineHelper.setModifyListener( this);
    }

    private void initData() {
        // The caller may pass a device to preselect; if it is absent, mDevId stays null. The
        // default window runs from the value DateFormatter builds with offset 3 to the end-of-day
        // value for today with offset 0.
        mDevicesBean = (DevicesBean) getIntent().getSerializableExtra("devicesBean");

        //设置开始时间
        startSearchTime = DateFormatter.getStartDateBefore(new Date(), 3).getTime();
        //设置结束时间
        endSearchTime = DateFormatter.getEndOfDay(new Date(), 0).getTime();


        // The device id scopes list requests. The SN is kept as tvDevs' tag so that
        // onSuccDevListSortData can restore the device name once the list is known.
        if (mDevicesBean != null) {
            mDevId = mDevicesBean.getId();
            tvDevs.setTag(mDevicesBean.getSn());
        }

        // A cached sort result is used directly. Otherwise the list is fetched and the result
        // arrives in onSuccDevListSortData or onErrorDevListsData; the loading dialog is closed
        // there only on the empty and error paths.
        DevListSortBean bean = DevListSortBean.readSerializableObject();
        if (bean == null) {
            loadingDialog.showLoading();
            devListsHelper.getDevList();
        } else {
            onSuccDevListSortData(bean);
        }
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Starts empty; pages arrive later through refreshData and loadMoreData.
        mAdapter = new TimeVideoAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        mAdapter.openLoadAnimation(false);
        mAdapter.setOnClickRecordsListener(this);
        // Starts paging when scrolling stops, the last item is fully visible and the last scroll
        // movement was downward. With 20 items, position 19 fully visible and an itemCount of 20
        // qualify.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            /*判断是上划还是下滑*/
            public boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //获取lineLayoutManager
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //IDLE 代表停止
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();//找到最后一个可见项的位置
                    int itemCount = linearLayoutManager.getItemCount();
                    if ((lastPosition == itemCount - 1) && isSlidingToLast) { //滑动到最后了 而且是正在上拉   没有数据了就不去请求
                        if (!noMoreLoad) {
                            // The load-more bar also marks a request in flight. loadingFinished
                            // hides it, so while it is visible a second request is refused with a
                            // toast.
                            if (llLoadmoreLay.getVisibility() == View.VISIBLE) {
                                ToastUtil.showToastPosted(getString(R.string.tv_getting_cloud_alarm_data));
                            } else {
                                llLoadmoreLay.setVisibility(View.VISIBLE);
                                onLoadMore();
                            }
                        } else {
                            ToastUtil.showToastPosted(getString(R.string.dy_no_data));
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                /*dy>0 为下 0为不动 <0为上*/
                if (dy > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_cancel_view, R.id.iv_edit_view, R.id.tv_select_current, R.id.tv_select_all,
            R.id.rl_filter_dev_lay, R.id.rl_filter_time_lay,R.id.bt_reload,R.id.bt_reload_refresh
    })
    public void onViewClicked(View view) {
        // Handles the title-bar, selection, filter and reload taps.
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_cancel_view:
                setEditStatus(false);
                break;
            case R.id.iv_edit_view:
                setEditStatus(true);
                break;
            case R.id.tv_select_current:
                // Selecting the current page is not select-all: isSelectAll becomes false, and the
                // All button returns to its select state.
                mAdapter.setSelectCurrentPageAll();
                tvSelectCurrent.setTextColor(ContextCompat.getColor(this, R.color.style_blue_2_color));
                isSelectAll = false;
                tvSelectAll.setTag("ALL");
                tvSelectAll.setTextColor(ContextCompat.getColor(this, R.color.style_dark_text_color));
                tvSelectAll.setText(R.string.local_select_all);
                break;
            case R.id.tv_select_all:
                // tvSelectAll's tag is a two-state toggle. "ALL" means the next tap selects
                // everything and sets isSelectAll; "NULL" means the next tap deselects. A tag that
                // was never set takes the deselect branch, which then sets it to "ALL".
                if ("ALL".equals(tvSelectAll.getTag())) {
                    mAdapter.setSelectAll();
                    tvSelectCurrent.setTextColor(ContextCompat.getColor(this, R.color.style_dark_text_color));
                    tvSelectAll.setTextColor(ContextCompat.getColor(this, R.color.style_blue_2_color));
                    tvSelectAll.setText(R.string.tv_unselect_all);
                    isSelectAll = true;
                    tvSelectAll.setTag("NULL");
                } else {
                    tvSelectAll.setTag("ALL");
                    isSelectAll = false;
                    mAdapter.deselectAll();
                    tvSelectCurrent.setTextColor(ContextCompat.getColor(this, R.color.style_dark_text_color));
                    tvSelectAll.setTextColor(ContextCompat.getColor(this, R.color.style_dark_text_color));
                    tvSelectAll.setText(R.string.local_select_all);
                }
                break;
            case R.id.rl_filter_dev_lay: //设备选择
                // Both filters need at least one eligible device; without one the popup does not
                // open.
                if (mDeviceList.size() == 0) {
                    ToastUtil.showToastPosted(getString(R.string._you_has_no_dev));
                    return;
                }
                filterDevPopWindow.showAsDropDown(filterLay);
                // The arrow points down while the popup is open; the dismiss callbacks turn it
                // back up.
                tvDevs.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.news_label_icon_down, 0);
                break;
            case R.id.rl_filter_time_lay://时间选择
                if (mDeviceList.size() == 0) {
                    ToastUtil.showToastPosted(getString(R.string._you_has_no_dev));
                    return;
                }
                timeFilterPop.showAsDropDown(filterLay);
                tvTimes.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.news_label_icon_down, 0);
                break;
            case R.id.bt_reload:
                // Both reload buttons behave the same and restart from the first page.
                if (loadingDialog != null) {
                    loadingDialog.showLoading();
                }
                onRefresh();
                break;
            case R.id.bt_reload_refresh:
                if (loadingDialog != null) {
                    loadingDialog.showLoading();
                }
                onRefresh();
                break;
            default:
                break;
        }
    }


    @Override
    public void onSuccDevListSortData(DevListSortBean bean) {
        // Keeps devices that support timing capture and have authority 0, then restores the
        // preselected device by matching SNs against tvDevs' tag. If several devices match, the
        // last one wins because the loop does not stop early.
        if (bean != null && bean.getDevices() != null && bean.getDevices().size() != 0) {
            mDeviceList.clear();
            for (DevicesBean item : bean.getDevices()) {
                if (DeviceAbilityChecker.isTimingCaptureSupported(item) && item.getAuthority() == 0) {
                    mDeviceList.add(item);
                }
            }
            // No eligible device: the list area is swapped for the empty layout, and its reload
            // button is hidden.
            if (mDeviceList.size() == 0) { //没有设备
                refreshLay.setVisibility(View.GONE);
                rlNullDevLay.setVisibility(View.VISIBLE);
                btReload.setVisibility(View.GONE);
                loadingFinished();
                return;
            }

            refreshLay.setVisibility(View.VISIBLE);
            rlNullDevLay.setVisibility(View.GONE);

            for (DevicesBean db : mDeviceList) {
                if (db.getSn().equals(tvDevs.getTag())) {
                    tvDevs.setText(db.getDev_name());
                    filterDevPopWindow.setSelectedDevice(db);
                }
            }
            // setData runs after setSelectedDevice, so the popup has both the selection and the
            // list.
            filterDevPopWindow.setData(mDeviceList);
        } else {
            refreshLay.setVisibility(View.GONE);
            rlNullDevLay.setVisibility(View.VISIBLE);
            btReload.setVisibility(View.GONE);
            loadingFinished();
        }
    }

    @Override
    public void onErrorDevListsData(String errorMSg) {
        // Shows the empty layout; unlike the empty-list paths, it leaves btReload's visibility
        // unchanged.
        loadingFinished();
        refreshLay.setVisibility(View.GONE);
        rlNullDevLay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetTimeMachineListSuc(TimeMachineListBean bean) {
        isRequesting = false;
        loclaAllAlarms.clear();
        rlNetErrLay.setVisibility(View.GONE);

        // A null bean or null records count as an empty page.
        if(bean!=null&&bean.getRecords()!=null&&bean.getRecords().size()!=0){
            loclaAllAlarms.addAll(bean.getRecords());
        }

        // On a refresh, an empty page shows the empty layout and leaves edit mode, and a non-empty
        // page replaces the adapter data. On load-more, an empty page sets noMoreLoad, and a
        // non-empty page is appended.
        if(loadState==0){
            if(loclaAllAlarms.size()==0){
                refreshLay.setVisibility(View.GONE);
                rlNullDevLay.setVisibility(View.VISIBLE);
                setEditStatus(false);
            }else{
                refreshLay.setVisibility(View.VISIBLE);
                rlNullDevLay.setVisibility(View.GONE);
                mAdapter.refreshData(loclaAllAlarms);
            }
        }else{
            if(loclaAllAlarms.size()==0){
                noMoreLoad=true;
            }else{
                mAdapter.loadMoreData(loclaAllAlarms);
            }
        }
        // The loading UI is closed on every success path.
        loadingFinished();
    }

    @Override
    public void onGetTimeMachineListFailed(String msg) {
        // Only the network-error layout stays visible. isRequesting is released so that the reload
        // buttons and pull-to-refresh can try again.
        isRequesting = false;
        loadingFinished();
        refreshLay.setVisibility(View.GONE);
        rlNullDevLay.setVisibility(View.GONE);
        rlNetErrLay.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnRecordsItemClick(TimeMachineListBean.RecordsBean bean, int position) {
        // State 0 opens the player directly after stopping conversion; request code 2000 resumes
        // it on return. Any other state needs a converted MP4. If Mp4ConvertManager has no output
        // for the id, conversion starts and its progress arrives through DownloadCallbackImpl.
        if (bean.getState() == 0) {
            Mp4ConvertManager.getInstance().stop();
            Intent intent = new Intent(this, TimeVideoPlayActivity.class);
            intent.putExtra("recordsBean", bean);
            startActivityForResult(intent, 2000);
        } else {
            String output = Mp4ConvertManager.getInstance().findOutputMp4(bean.getId());
            if (TextUtils.isEmpty(output)) {
                Mp4ConvertManager.getInstance().startDownload(bean.getId());
            } else {
                //标记已看
                modifyItme.clear();
                // Clearing the list first keeps the request to this one id. The success callback
                // onModifyTimeMachineSuc also leaves edit mode and closes the loading dialog.
                modifyItme.add(bean.getId());
                machineHelper.enableList(modifyItme);
                mAdapter.setModify(bean.getId());

                Intent intent = new Intent(this, TimeVideoPlayActivity.class);
                // The player receives the file path and the filter window. It also receives the
                // whole adapter list, through SharedDataHub under "timerecords" rather than as an
                // extra.
                SharedDataHub.getInstance().putData("timerecords", (Serializable) mAdapter.getData());
                intent.putExtra("recordsBean", bean);
                intent.putExtra("time_video_url", output);
                intent.putExtra("startSearchTime", startSearchTime);
                intent.putExtra("endSearchTime", endSearchTime);
                intent.putExtra("deviceId", mDevId);
                startActivityForResult(intent, 1000);
            }
        }
    }

    @Override
    public void OnRecordsItemSelectClick(TimeMachineListBean.RecordsBean bean, int position) {
        tvSelectAll.setTag("ALL");
        tvSelectAll.setText(R.string.local_select_all);
        tvSelectAll.setTextColor(ContextCompat.getColor(this, R.color.style_dark_text_color));
        tvSelectCurrent.setTextColor(ContextCompat.getColor(this, R.color.style_dark_text_color));
        isSelectAll = false;
    }

    @Override
    public void OnNotAllowedClick() {
        ToastUtil.showToastPosted(getString(R.string.tv_currently_selected));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request 1000 refreshes only when the player returns 200. Request 2000 always refreshes
        // and resumes the conversion that OnRecordsItemClick stopped.
        if (1000 == requestCode && 200 == resultCode) {
            if (loadingDialog != null) {
                loadingDialog.showLoading();
            }
            onRefresh();
        } else if (2000 == requestCode) {
            if (loadingDialog != null) {
                loadingDialog.showLoading();
            }
            onRefresh();
            Mp4ConvertManager.getInstance().resumeVideo();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDevFilterClick(DevicesBean bean, boolean isOnline) {
        // A device without an SN is ignored. The SN goes into tvDevs' tag so that a later
        // device-list load can restore the label.
        if (bean == null || bean.getSn() == null) {
            return;
        }

        tvDevs.setTag(bean.getSn());
        tvDevs.setText(bean.getDev_name());
        // The COUNTERFEIT_SN entry sets mDevId to null, so requests carry no device id and the
        // range-based modify and delete become possible.
        if ("COUNTERFEIT_SN".equals(bean.getSn())) {
            mDevId = null;
        } else {
            mDevId = bean.getId();
        }

        if (loadingDialog != null) {
            loadingDialog.showLoading();
        }
        onRefresh();
    }

    @Override
    public void onDevFilterDismiss() {
        tvDevs.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.news_label_icon_up, 0);
    }

    @Override
    public void onAllDayClick() {
        //设置开始时间
        startSearchTime = DateFormatter.getStartDateBefore(new Date(), 20).getTime();

        //设置结束时间
        endSearchTime = DateFormatter.getEndOfDay(new Date(), 0).getTime();
        tvTimes.setText(getString(R.string.tv_unlimited));

        if (timeFilterPop.isShowing())
            timeFilterPop.dismiss();
        if (loadingDialog != null) {
            loadingDialog.showLoading();
        }
        onRefresh();
    }

    //获取到时间时刷新信息
    @Override
    public void onDayClick(int year, int month, int day) {
        // The picked day is formatted to text and parsed back into a Date. The window becomes that
        // day's start-of-day to end-of-day, and the label shows the same text that was parsed.
        String timeText = CalendarUtils.formatDate(year, month, day);
        tvTimes.setText(timeText);

        Date sDate = DateUtils.parseDate(timeText);
        //重设开始时间
        startSearchTime = DateFormatter.getStartOfDay(sDate, 0).getTime();

        //重设结束时间
        endSearchTime = DateFormatter.getEndOfDay(sDate, 0).getTime();
        if (timeFilterPop.isShowing())
            timeFilterPop.dismiss();
        if (loadingDialog != null) {
            loadingDialog.showLoading();
        }
        onRefresh();
    }

    @Override
    public void onDayViewDismiss() {
        tvTimes.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.news_label_icon_up, 0);
    }

    public void setEditStatus(boolean isOpen) {
        // Every switch clears the adapter selection first, so no selection survives entering or
        // leaving edit mode.
        if (mAdapter == null) {
            return;
        }
        mAdapter.deselectAll();
        if (isOpen) {
            ivBack.setVisibility(View.GONE);
            mAdapter.setSelectModel(true);
            tvSelectAll.setText(R.string.local_select_all);
            tvCancelView.setVisibility(View.VISIBLE);
            ivEditView.setVisibility(View.GONE);
            llSelectLay.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
            filterLay.setVisibility(View.GONE);
            // The bottom popup holds the mark and delete actions. Dismissing it calls
            // onMarkPopDismiss, which leaves edit mode.
            markDelPop.showAtLocation(refreshLay, Gravity.BOTTOM, 0, 0);
        } else {
            ivBack.setVisibility(View.VISIBLE);
            mAdapter.setSelectModel(false);
            tvCancelView.setVisibility(View.GONE);
            ivEditView.setVisibility(View.VISIBLE);
            llSelectLay.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
            filterLay.setVisibility(View.VISIBLE);
            tvSelectCurrent.setTextColor(ContextCompat.getColor(this, R.color.style_dark_text_color));
            tvSelectAll.setTextColor(ContextCompat.getColor(this, R.color.style_dark_text_color));
            // The isShowing check ends the chain when this call comes from onMarkPopDismiss,
            // because the popup is already closed then.
            if (markDelPop.isShowing()) {
                markDelPop.dismiss();
            }
        }
    }

    private void finishActivity() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the page directly and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Releases the shared converter and undoes the registration made in onCreate.
        super.onDestroy();
        Mp4ConvertManager.getInstance().release();
        BaseApplication.getInstance().dataComponent.unregister(this);
    }

    @Override
    public void onMarkPopDismiss() {
        setEditStatus(false);
    }

    @Override
    public void onModifyState() {
        ArrayList<String> dels = mAdapter.getSelectData();
        // Acts only on a non-empty selection. The loading dialog is closed by
        // onModifyTimeMachineSuc or onModifyTimeMachineFailed.
        if(dels!=null&&dels.size()!=0){
            loadingDialog.showLoading();
            // With select-all and no camera picked, the change is applied to the whole current
            // time range rather than to the loaded ids (the range holds every camera's records).
            // It still runs only when at least one loaded item is selected.
            if (isSelectAll && mDevId == null) {
                machineHelper.enableByTimeRange(startSearchTime,endSearchTime);
            } else {
                machineHelper.enableList( mAdapter.getSelectData());
            }
        }
    }

    @Override
    public void onDelAlarms() {
        ArrayList<String> dels = mAdapter.getSelectData();
        // The ids are captured before the confirmation dialog opens; an empty selection does
        // nothing.
        if(dels!=null&&dels.size()!=0){
            new RuleDialog(this)
                    .create()
                    .setCancelable(false)
                    .setTitle(getString(R.string.tip_title))
                    .setMessage(getString(R.string.tv_delete_time_video_reminder))
                    .setPositiveButton(getString(R.string.label_ok), view -> deleteSelectedRecords(dels, view))
                    .setNegativeButton(getString(R.string.label_cancel), null)
                    .show();
        }
    }
    private void deleteSelectedRecords(ArrayList<String> dels, View view) {
        if (loadingDialog != null) {
            loadingDialog.showLoading();
        }
        // Select-all with no camera picked deletes by the whole time range, which holds every
        // camera's records. Otherwise only the ids captured when the confirmation dialog was
        // opened are deleted.
        if (isSelectAll && mDevId == null) {
            machineHelper.deleteByTimeRange(startSearchTime, endSearchTime);
        } else {
            machineHelper.deleteList(dels);
        }
    }

    @Override
    public void onRefresh() {
        // A refresh while a request is in flight is dropped, and the pull spinner then stays until
        // that response reaches loadingFinished. Otherwise paging resets and page 0 is requested
        // with a page size of 20.
        if (isRequesting) {
            return;
        }
        noMoreLoad = false;
        page_index = 0;
        loadState = 0;
        isRequesting = true;
        machineHelper.getTimeMachineList(mDevId, startSearchTime, endSearchTime, 0, 20);
    }

    /**
     * Advances the page before requesting, so the second page is index 1 and the third is 2, each
     * of size 20.
     */
    private void onLoadMore() {
        if (isRequesting) {
            return;
        }
        loadState = 1;
        page_index++;
        loadingDialog.showLoading();
        isRequesting = true;
        machineHelper.getTimeMachineList(mDevId, startSearchTime, endSearchTime, page_index, 20);
    }

    @Override
    public void onModifyTimeMachineSuc() {
        // Leaving edit mode after a successful mark covers both the popup action and the
        // single-record mark from OnRecordsItemClick.
        mAdapter.modifySuc();
        setEditStatus(false);
        loadingFinished();
    }

    @Override
    public void onModifyTimeMachineFailed(String msg) {
        loadingFinished();
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }

    @Override
    public void onDelTimeMachineSuc() {
        // After the adapter removes the selected rows, the list reloads from page 0 so that server
        // data replaces the local edit.
        mAdapter.deleteSelectSuc();
        setEditStatus(false);
        loadingFinished();
        onRefresh();
    }

    @Override
    public void onDelTimeMachineFailed(String msg) {
        loadingFinished();
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }

    private void loadingFinished() {
        //结束刷新
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
        // Hiding the load-more bar also allows the next load-more, since the scroll listener
        // treats a visible bar as a request in progress.
        if (refreshLay.isRefreshing()) {
            refreshLay.setRefreshing(false);
        }
        if (llLoadmoreLay.getVisibility() != View.GONE) {
            llLoadmoreLay.setVisibility(View.GONE);
        }
    }

    /**
     * Turns each Mp4ConvertManager event into a Message with a code and a Bundle keyed by record
     * id. The codes are 4000 waiting, 5000 creating, 5200 password needed, 2000 finished, 5300
     * cancelled, 3000 failed, 1000 progress and 5100 a task already running. DownloadHandler reads
     * the codes.
     */
    public class DownloadCallbackImpl implements DownloadListener {
        private DownloadCallbackImpl() {
        }

        @Override
        public void onStart(String recordId) {
            Logger.i(TAG, "onWaiting : " + recordId);
            Message msg = new Message();
            msg.what = 4000;
            Bundle bundle = new Bundle();
            bundle.putString("recordId", recordId);
            msg.setData(bundle);
            myHandler.sendMessage(msg);

        }

        @Override
        public void onVideoStart(String recordId, float progress) {
            Logger.i(TAG, "onCreatingVideo : " + recordId);
            Message msg = new Message();
            msg.what = 5000;
            Bundle bundle = new Bundle();
            bundle.putString("recordId", recordId);
            bundle.putFloat("progress", progress);
            msg.setData(bundle);
            myHandler.sendMessage(msg);
        }

        @Override
        public void onImageDecrypted(String deviceSn, String recordId, String errCode) {
            Message msg = new Message();
            msg.what = 5200;
            Bundle bundle = new Bundle();
            bundle.putString("sn", deviceSn);
            bundle.putString("recordId", recordId);
            // The error code travels under the "url" key; DownloadHandler reads it back from that
            // key and passes it to showDecryptDialog as the error code.
            bundle.putString("url", errCode);
            msg.setData(bundle);
            myHandler.sendMessage(msg);
        }


        @Override
        public void onVideoCreated(String recordId) {
            Logger.i(TAG, "onFinished : " + recordId);
            Message msg = new Message();
            msg.what = 2000;
            Bundle bundle = new Bundle();
            bundle.putString("recordId", recordId);
            msg.setData(bundle);
            myHandler.sendMessage(msg);

        }

        @Override
        public void onCancel(String recordId) {
            Message msg = new Message();
            msg.what = 5300;
            Bundle bundle = new Bundle();
            bundle.putString("recordId", recordId);
            msg.setData(bundle);
            myHandler.sendMessage(msg);

        }

        @Override
        public void onFailure(String recordId) {
            Logger.i(TAG, "onFailed : " + recordId);
            Message msg = new Message();
            msg.what = 3000;
            Bundle bundle = new Bundle();
            bundle.putString("recordId", recordId);
            msg.setData(bundle);
            myHandler.sendMessage(msg);
        }

        @Override
        public void onProgress(String recordId, float progress) {
            Logger.i(TAG, "onProgress : " + recordId + " | " + progress);
            Message msg = new Message();
            msg.what = 1000;
            Bundle bundle = new Bundle();
            bundle.putString("recordId", recordId);
            bundle.putFloat("progress", progress);
            msg.setData(bundle);
            myHandler.sendMessage(msg);
        }

        @Override
        public void onAllDownloaded() {
            // Carries no Bundle; the handler only shows a toast.
            Message msg = new Message();
            msg.what = 5100;
            myHandler.sendMessage(msg);
        }
    }


    /**
     * Static and weakly referenced, so a queued message does not hold a finished activity.
     * Messages that arrive after the activity is gone, or before its adapter exists, are dropped.
     */
    public static class DownloadHandler extends Handler {
        private final WeakReference<TimeVideoActivity> activityRef;

        public DownloadHandler(TimeVideoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage( Message msg) {
            TimeVideoActivity activity = activityRef.get();
            if (activity == null || activity.mAdapter == null) {
                return;
            }

            // Each download state updates the adapter row, then asks refreshAdapter for a batched
            // redraw instead of redrawing at once.
            if (1000 == msg.what && msg.getData() != null) { // 下载中
                String recordId = msg.getData().getString("recordId");
                float progress = msg.getData().getFloat("progress");

                activity.mAdapter.refreshDownloadProress(recordId, progress);
                activity.refreshAdapter();
            } else if (2000 == msg.what && msg.getData() != null) { // 成功
                String recordId = msg.getData().getString("recordId");

                activity.mAdapter.refreshDownloadFinished(recordId);
                activity.refreshAdapter();
            } else if (3000 == msg.what && msg.getData() != null) { // 失败
                String recordId = msg.getData().getString("recordId");

                activity.mAdapter.refreshDownloadFailed(recordId);
                activity.refreshAdapter();
            } else if (4000 == msg.what && msg.getData() != null) { // 等待
                String recordId = msg.getData().getString("recordId");

                // refreshAdapter only schedules a delayed redraw, so calling it before
                // refreshDownloadWait still shows the waiting state.
                activity.refreshAdapter();
                activity.mAdapter.refreshDownloadWait(recordId);
            }else if (5000 == msg.what && msg.getData() != null) { // 生成视频中
                String recordId = msg.getData().getString("recordId");
                float progress = msg.getData().getFloat("progress");

                activity.mAdapter.refreshCreating(recordId, progress);
                activity.refreshAdapter();
            } else if (6000 == msg.what) {
                activity.mAdapter.notifyDataSetChanged();
                activity.isAdapterRefresh = false;
            } else if (5100 == msg.what){
                ToastUtil.showToastPosted(activity.getString(R.string.tv_had_task_running));
            }else  if (5200==msg.what&&msg.getData() != null) {
                String sn = msg.getData().getString("sn");
                String recordId = msg.getData().getString("recordId");
                String url = msg.getData().getString("url");

                activity.showDecryptDialog(sn, recordId, url);
            }else  if (5300==msg.what&&msg.getData() != null){
                String recordId = msg.getData().getString("recordId");
                activity.mAdapter.onCannel(recordId);
                activity.refreshAdapter();
            }
        }

    }

    private void cancelOperation(View view) {
        // Cancels every conversion task and tells the user.
        Mp4ConvertManager.getInstance().cancelAll();
        ToastUtil.showToastPosted(getString(R.string.cancel_operation));
    }

    //video creator
    public void showTempMp4Dlg() {
        // Offers to build a temporary video from what has been decoded. The positive button
        // resumes conversion, and the negative one cancels all. The dialog is built once and shown
        // only when it is not already visible.
        if (alertDialog == null) {

            alertDialog = new RuleDialog(this)
                    .create()
                    .setCancelable(false)
                    .setTitle(getString(R.string.tip_title))
                    .setMessage(getString(R.string.whether_create_temporary_video))
                    .setMessageGravity(3)
                    .setPositiveButton(getString(R.string.create_now), view -> Mp4ConvertManager.getInstance().resume())
                    .setNegativeButton(getString(R.string.cancel_text), view -> cancelOperation(view));
        }
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }
    private void refreshAdapter() {
        // Debounce: the first call schedules message 6000 after 600 ms, and later calls do nothing
        // until it runs. Ten progress events within those 600 ms produce a single
        // notifyDataSetChanged.
        if (!isAdapterRefresh) {
            isAdapterRefresh = true;
            myHandler.sendEmptyMessageDelayed(6000, 600);
        }
    }


    public void showDecryptDialog(String sn, String recordId, String errCode) {
        // Asks for the device password. The first call builds the dialog and shows it without
        // error text. Later calls reuse it and show the wrong-password text only when the new code
        // is non-empty and equals the previous one: codes A then A show it, A then B do not.
        decryptRecordId = recordId;
        if(decryptDialog == null){
            // The listener is created once, so it reads decryptRecordId when clicked instead of
            // holding a record id of its own.
            this.decryptDialog = new DecryptDialog(this, new DecryptDialog.PasswordListener() {
                @Override
                public void onConfirm(String sn, String password) {
                    if(decryptDialog != null){
                        decryptDialog.dismiss();
                    }
                    // convertVideo gets the SN and password from the dialog and the record id
                    // currently being decrypted.
                    Mp4ConvertManager.getInstance().convertVideo(sn, password, decryptRecordId);
                }

                @Override
                public void onCancel(String password) {
                    // Cancelling still offers a temporary video if some frames were already
                    // decoded; otherwise all conversion is cancelled. Clearing errRecordId makes
                    // the next prompt start without the error text.
                    if(Mp4ConvertManager.getInstance().hasDecodedFrames(decryptRecordId)){
                        showTempMp4Dlg();
                    }else{
                        cancelOperation(null);
                    }
                    errRecordId=null;
                    decryptDialog.setErrorText("");
                    decryptDialog.setErrorVisible(false);
                }

                @Override
                public void onDismiss(String password) {
                    // Dismissal takes the same branch as cancel but keeps errRecordId, so a repeat
                    // of the same code still shows the error.
                    if(Mp4ConvertManager.getInstance().hasDecodedFrames(decryptRecordId)){
                        showTempMp4Dlg();
                    }else{
                        cancelOperation(null);
                    }
                    decryptDialog.setErrorText("");
                    decryptDialog.setErrorVisible(false);
                }
            });

            errRecordId = errCode;
            decryptDialog.setDeviceSn(sn, true)
                    .setErrorVisible(false)
                    .show();

        }else{
            boolean bErrCodeSame = false;
            if(!TextUtils.isEmpty(errCode) && !TextUtils.isEmpty(errRecordId)){
                bErrCodeSame = errCode.equals(errRecordId);
            }
            errRecordId = errCode;

            decryptDialog.setDeviceSn(sn, true)
                    .show();

            decryptDialog.setErrorText(getString(R.string.tv_password_not_crect))
                    .setErrorVisible(bErrCodeSame);
        }
    }

    public void onPushClick(PushInfoBean item) {  }

}
