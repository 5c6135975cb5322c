/*
 * Shows a location control panel with three tabs (preset positions, panoramic, cruise), a
 * three-column grid of preset positions and a motion-tracking switch. The host calls setDeviceInfo
 * to choose between the control layout and the no-permission layout, then calls setData to fill
 * the grid. Refresh, retry, delete-mode, tab and item clicks are passed to the host through
 * OnLocationListener. Delete mode spans three pieces of state that must change together: the
 * adapter's select state, selectPosMap, and the visibility and text of the delete icon, select-all
 * label and complete label. The motion switch reads the "on"/"off" tag on its image, sends the
 * opposite value through MotionTrackHelper, and the DeviceCallbacks methods rewrite the tag and
 * image.
 */
package com.prilalix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dev.config.bean.LocationMobileBean;
import com.github.library.listener.OnRecyclerItemClickListener;
import com.sellalio.camera.R;
import com.sellalio.camera.adapter.CollectionAdapter;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.PrePositionBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import app.camera.support.AuthorityFlags;

import androidx.core.content.ContextCompat;

import app.popup.LoadingDialog;

import app.devconfig.DeviceCallbacks;
import app.devconfig.MotionTrackHelper;

/**
 * Location strip view adding a "mobility tracking" switch option.
 */
public class Tab_LocationView extends RelativeLayout implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, OnRecyclerItemClickListener, DeviceCallbacks.LocationMobileCallback {

    private RecyclerView collectionRecycler;
    private RelativeLayout tlNoPermissionLay;

    //设备
    public DevicesBean devicesBean = null;

    private SwipeRefreshLayout swipeRefresh;
    private TextView nullPerPointErrTv;
    private ImageView nullPerPointImage;
    private CollectionAdapter collectionAdapter;
    /**
     * Backing list for the grid, refilled in place by setData; the same list object is given to
     * the adapter at construction and again in setData.
     */
    private List<PrePositionBean> collectionList = new ArrayList<>();
    private OnLocationListener mListener;
    private RelativeLayout nullPerPointLay;

    //预置位删除相关
    private ImageView ivDelCollection;
    private TextView tvDelSelectAll, tvDelComplete;
    /**
     * Selected presets keyed by their id, so each id is held at most once; getSelectPoint reads
     * from it, and each exit from delete mode clears it.
     */
    private ConcurrentMap<String, PrePositionBean> selectPosMap = new ConcurrentHashMap<>();

    private TextView tvCollectionLocation, tvPanoramic, tvCruise;

    private LinearLayout llMainLay, prePositionLay;
    private RelativeLayout ptzLoaclLay, rlPanoramicLay, rlCruiseLay;
    private View line1, line2;
    private LinearLayout llTabTip;

    //补充功能
    private ImageView ivMobile;

    /**
     * Created lazily on the first switch click, with this view registered as the callback that
     * receives the device's reply.
     */
    public MotionTrackHelper locationMobileConfigManager;
    /**
     * The motion-tracking value last requested from the switch; onLocationMobileSet relies on it
     * to choose the tag and image because that callback receives no value.
     */
    public boolean isMobile;
    private LoadingDialog loadingDialog;

    public Tab_LocationView(Context context) {
        super(context);
        initView(context);
    }

    public Tab_LocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Every view field is assigned here, so both constructors call this before any other method
     * can touch the views.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_localtion_control, this);

        tlNoPermissionLay = (RelativeLayout) findViewById(R.id.tl_no_permission_lay);
        ptzLoaclLay = (RelativeLayout) findViewById(R.id.ptz_local_lay);


        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeRefresh);
        prePositionLay = (LinearLayout) findViewById(R.id.prePosition_lay);
        nullPerPointLay = (RelativeLayout) findViewById(R.id.null_per_point_or_net_err_lay);
        tvDelComplete = (TextView) findViewById(R.id.tv_del_complete);
        ivDelCollection = (ImageView) findViewById(R.id.iv_del_collection);
        collectionRecycler = (RecyclerView) findViewById(R.id.collection_recycler);
        nullPerPointImage = (ImageView) findViewById(R.id.null_per_point_or_net_err_image);
        nullPerPointErrTv = (TextView) findViewById(R.id.null_per_point_or_net_err);
        tvDelSelectAll = (TextView) findViewById(R.id.tv_del_select_all);

        tvCollectionLocation = (TextView) findViewById(R.id.tv_collection_location);
        tvPanoramic = (TextView) findViewById(R.id.tv_panoramic);
        tvCruise = (TextView) findViewById(R.id.tv_cruise);

        llMainLay = (LinearLayout) findViewById(R.id.ll_main_lay);
        rlPanoramicLay = (RelativeLayout) findViewById(R.id.rl_panoramic_lay);
        rlCruiseLay = (RelativeLayout) findViewById(R.id.rl_cruise_lay);

        line1 = findViewById(cn.jzvd.R.id.line1);
        line2 = findViewById(R.id.line2);
        llTabTip = (LinearLayout) findViewById(R.id.ll_title_lay);


        ivMobile = (ImageView) findViewById(R.id.iv_mobile_switch);


        // Three columns, so for example seven presets lay out as rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        collectionRecycler.setLayoutManager(gridLayoutManager);
        collectionAdapter = new CollectionAdapter(context, collectionList, R.layout.collection_item);
        collectionRecycler.setAdapter(collectionAdapter);
        collectionAdapter.openLoadAnimation(false);

        swipeRefresh.setColorSchemeResources(R.color.style_blue_2_color, R.color.style_blue_1_color);
        swipeRefresh.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(Tab_LocationView.this.getContext(), R.color.style_dark_background_color_dark));
        swipeRefresh.setOnRefreshListener(this);
        nullPerPointImage.setOnClickListener(this);
        tvCollectionLocation.setOnClickListener(this);
        tvPanoramic.setOnClickListener(this);
        tvCruise.setOnClickListener(this);
        tvDelComplete.setOnClickListener(this);
        ivDelCollection.setOnClickListener(this);
        tvDelSelectAll.setOnClickListener(this);
        // The complete label starts disabled and only becomes clickable when delete mode shows it
        // as a cancel button.
        tvDelComplete.setEnabled(false);

        collectionAdapter.setOnRecyclerItemClickListener(this);

        // Hidden at start to match the preset tab, which is the layout's initial tab and also
        // hides this divider when selected.
        line1.setVisibility(View.GONE);
        ivMobile.setOnClickListener(this);
    }


    /***
     * 取消选择状态
     */
    public void cancelSeletState() {
        // Leaves delete mode: restores the complete label, hides select-all, clears the selection
        // and notifies onStateReset.
        tvDelComplete.setText(getContext().getString(R.string.collection_angle_all));
        tvDelComplete.setEnabled(false);
        tvDelSelectAll.setVisibility(GONE);
        // The delete icon is shown only when the adapter holds at least one preset, so delete mode
        // cannot be entered on an empty grid.
        if (collectionAdapter.getData().size() > 0) {
            ivDelCollection.setVisibility(VISIBLE);
        } else {
            ivDelCollection.setVisibility(GONE);
        }

        collectionAdapter.setSelectState(false);
        selectPosMap.clear();

        if (mListener != null) {
            mListener.onStateReset();
        }
    }


    public void setOnLocationListener(OnLocationListener mListener) {
        this.mListener = mListener;
    }

    /***
     * 设置数据
     *
     * @param datas
     */
    public void setData(List<PrePositionBean> datas) {
        try {
            // New data ends a pull-to-refresh started in onRefresh, so the spinner is stopped
            // first.
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }

            // Selection is reset before the list is replaced, so ids from the old list cannot stay
            // selected.
            cancelSeletState();

            // With null data, only the spinner and selection are reset; the previous list and its
            // visibility stay as they were.
            if (datas != null) {
                collectionList.clear();
                collectionList.addAll(datas);
                collectionAdapter.setData(collectionList);
                // An empty list swaps the grid for the empty/error layout and hides the delete
                // icon; for example, a list with zero presets shows only the retry image.
                if (collectionList.size() == 0) {
                    if (collectionRecycler.getVisibility() != View.GONE) {
                        collectionRecycler.setVisibility(View.GONE);
                    }
                    if (nullPerPointLay.getVisibility() != View.VISIBLE) {
                        nullPerPointLay.setVisibility(View.VISIBLE);
                    }
                    ivDelCollection.setVisibility(GONE);
                } else {
                    if (nullPerPointLay.getVisibility() != View.GONE) {
                        nullPerPointLay.setVisibility(View.GONE);
                    }
                    if (collectionRecycler.getVisibility() != View.VISIBLE) {
                        collectionRecycler.setVisibility(View.VISIBLE);
                    }
                    ivDelCollection.setVisibility(VISIBLE);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /***
     * 全选
     */
    public void selectAll() {
        // Adds every preset under its id without clearing first; repeated ids collapse into one
        // entry, and existing entries are overwritten.
        for (PrePositionBean bean : collectionList) {
            selectPosMap.put(bean.getId(), bean);
        }

    }

    /***
     * 获取要删除的预置位点
     *
     * @return
     */
    public ArrayList<PrePositionBean> getSelectPoint() {
        // Copies the selected beans into a new list; their order follows the map's key iteration,
        // not their order in the grid.
        Set<String> stringSet = selectPosMap.keySet();
        ArrayList<PrePositionBean> list = new ArrayList<>();
        for (String key : stringSet) {
            list.add(selectPosMap.get(key));
        }
        return list;
    }

    /***
     * 删除完成后清空list
     */
    public void complete() {
        // Clears the selection and the adapter's select state but, unlike cancelSeletState, leaves
        // the labels, icon and listener untouched.
        selectPosMap.clear();
        collectionAdapter.setSelectState(false);

    }

    public void setDeviceInfo(DevicesBean devicesBean) {
        this.devicesBean = devicesBean;

        // Controls are shown when authority is 0 or carries the PTZ control flag; any other value
        // shows the no-permission layout. devicesBean must not be null here.
        if (devicesBean.getAuthority() == 0 || AuthorityFlags.hasPtzControlAuth(devicesBean.getAuthority())) {
            ptzLoaclLay.setVisibility(View.VISIBLE);
            tlNoPermissionLay.setVisibility(View.GONE);
        } else {
            ptzLoaclLay.setVisibility(View.GONE);
            tlNoPermissionLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        //下来刷新重新获取预置位点
        if (mListener == null) {
            swipeRefresh.setRefreshing(false);
            return;
        }
        mListener.onRetryRequested();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Enters delete mode: the icon is swapped for an enabled cancel label, select-all
            // appears, and the adapter switches into select state.
            case R.id.iv_del_collection://准备删除
                ivDelCollection.setVisibility(GONE);
                tvDelComplete.setText(getContext().getString(R.string.cancel_text));
                tvDelComplete.setEnabled(true);
                tvDelSelectAll.setVisibility(VISIBLE);
                collectionAdapter.setSelectState(true);

                if (mListener != null) {
                    mListener.onDeleteStarted();
                }
                break;
            // Leaves delete mode like cancelSeletState, except that the delete icon is shown
            // whatever the item count.
            case R.id.tv_del_complete:
                tvDelComplete.setText(getContext().getString(R.string.collection_angle_all));
                tvDelComplete.setEnabled(false);
                tvDelSelectAll.setVisibility(GONE);
                ivDelCollection.setVisibility(VISIBLE);
                collectionAdapter.setSelectState(false);

                selectPosMap.clear();
                if (mListener != null) {
                    mListener.onStateReset();
                }
                break;
            case R.id.null_per_point_or_net_err_image:
                if (mListener != null) {
                    mListener.onRetryRequested();
                }
                break;
            case R.id.tv_del_select_all:
                // The map is pushed to the adapter after filling it so that every item shows as
                // selected.
                selectAll();
                collectionAdapter.setSelectItem(selectPosMap);
                break;
            // Tag "on" requests disabling and tag "off" requests enabling; a null tag or any other
            // value sends no request and leaves isMobile unchanged.
            case R.id.iv_mobile_switch: {
                String tag = (String) ivMobile.getTag();
                if ("on".equals(tag)) {
                    // isMobile is set before the request so that onLocationMobileSet can show the
                    // requested state once the device confirms.
                    isMobile = false;
                    if (locationMobileConfigManager == null) {
                        locationMobileConfigManager = new MotionTrackHelper(this);
                    }
                    // With no device set, no request is sent, but isMobile has already changed.
                    if (devicesBean != null) {
                        locationMobileConfigManager.setMotionTrack(devicesBean.getSn(), false);
                    }
                } else if ("off".equals(tag)) {
                    isMobile = true;
                    if (locationMobileConfigManager == null) {
                        locationMobileConfigManager = new MotionTrackHelper(this);
                    }
                    if (devicesBean != null) {
                        // Only the enabling path shows the loading dialog; each of the three
                        // callbacks dismisses it.
                        if (loadingDialog != null) {
                            loadingDialog.showLoading();
                        }
                        locationMobileConfigManager.setMotionTrack(devicesBean.getSn(), true);
                    }
                }
                break;
            }
            // Preset tab: highlights its label, shows the refreshable grid and hides the other two
            // panels; unlike the other tabs, it does not notify onStateReset.
            case R.id.tv_collection_location://预设点
                tvCollectionLocation.setTextColor(ContextCompat.getColor(getContext(), R.color.style_blue_2_color));
                tvPanoramic.setTextColor(ContextCompat.getColor(getContext(), R.color.style_gray_2_text_color));
                tvCruise.setTextColor(ContextCompat.getColor(getContext(), R.color.style_gray_2_text_color));
                tvCollectionLocation.setBackgroundResource(R.drawable.bg_white_topleft_topright_normal);
                tvPanoramic.setBackgroundResource(R.color.transparent);
                tvCruise.setBackgroundResource(R.color.transparent);

                llMainLay.setBackgroundResource(R.drawable.bg_white_topright_bl_br_normal);
                swipeRefresh.setVisibility(VISIBLE);
                rlPanoramicLay.setVisibility(View.GONE);
                rlCruiseLay.setVisibility(View.GONE);

                line1.setVisibility(View.GONE);
                break;
            // Panoramic tab: hides the grid, shows the panoramic panel and notifies onStateReset.
            case R.id.tv_panoramic://全局
                tvCollectionLocation.setTextColor(ContextCompat.getColor(getContext(), R.color.style_gray_2_text_color));
                tvPanoramic.setTextColor(ContextCompat.getColor(getContext(), R.color.style_blue_2_color));
                tvCruise.setTextColor(ContextCompat.getColor(getContext(), R.color.style_gray_2_text_color));
                tvCollectionLocation.setBackgroundResource(R.color.transparent);
                tvPanoramic.setBackgroundResource(R.drawable.bg_white_topleft_topright_normal);
                tvCruise.setBackgroundResource(R.color.transparent);

                llMainLay.setBackgroundResource(R.drawable.bg_white_all_normal);
                swipeRefresh.setVisibility(View.GONE);
                rlPanoramicLay.setVisibility(View.VISIBLE);
                rlCruiseLay.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);

                if (mListener != null) {
                    mListener.onStateReset();
                }
                break;
            // Cruise tab: hides the grid and the panoramic panel, shows the cruise panel and
            // notifies onStateReset.
            case R.id.tv_cruise://巡航
                tvCollectionLocation.setTextColor(ContextCompat.getColor(getContext(), R.color.style_gray_2_text_color));
                tvPanoramic.setTextColor(ContextCompat.getColor(getContext(), R.color.style_gray_2_text_color));
                tvCruise.setTextColor(ContextCompat.getColor(getContext(), R.color.style_blue_2_color));
                tvCollectionLocation.setBackgroundResource(R.color.transparent);
                tvPanoramic.setBackgroundResource(R.color.transparent);
                tvCruise.setBackgroundResource(R.drawable.bg_white_topleft_topright_normal);

                llMainLay.setBackgroundResource(R.drawable.bg_white_topleft_bl_br_normal);
                swipeRefresh.setVisibility(View.GONE);
                rlPanoramicLay.setVisibility(View.GONE);
                rlCruiseLay.setVisibility(View.VISIBLE);
                line2.setVisibility(View.GONE);

                if (mListener != null) {
                    mListener.onStateReset();
                }
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Without a listener, item clicks are ignored entirely, including selection toggling in
        // delete mode.
        if (mListener == null) {
            return;
        }

        PrePositionBean prePositionBean = collectionAdapter.getItem(position);
        // In delete mode a click toggles the item's selection; otherwise the item is passed to the
        // listener as the picked position.
        if (collectionAdapter.getDelState()) {
            if (selectPosMap.containsKey(prePositionBean.getId())) {
                // Entries are stored under their own id, so this comparison holds and a second
                // click on a selected item removes it.
                if (selectPosMap.get(prePositionBean.getId()).getId().equals(prePositionBean.getId())) {
                    selectPosMap.remove(prePositionBean.getId());
                } else {
                    selectPosMap.put(prePositionBean.getId(), prePositionBean);
                }

            } else {
                selectPosMap.put(prePositionBean.getId(), prePositionBean);
            }
            // The adapter is given the updated map on every toggle so the item's checked state
            // redraws.
            collectionAdapter.setSelectItem(selectPosMap);
        } else {
            mListener.onPositionPicked(prePositionBean);
        }

    }

    /***
     * 取消本地修改
     */
    public void onLocalModifyCancel() {
        // Runs the same reset as cancelSeletState, then notifies onModifyCancelled before
        // onStateReset.
        tvDelComplete.setText(getContext().getString(R.string.collection_angle_all));
        tvDelComplete.setEnabled(false);
        tvDelSelectAll.setVisibility(GONE);
        if (collectionAdapter.getData().size() > 0) {
            ivDelCollection.setVisibility(VISIBLE);
        } else {
            ivDelCollection.setVisibility(GONE);
        }

        collectionAdapter.setSelectState(false);
        selectPosMap.clear();

        if (mListener != null) {
            mListener.onModifyCancelled();
        }
        if (mListener != null) {
            mListener.onStateReset();
        }
    }

    @Override
    public void onLocationMobileBack(LocationMobileBean mobileBean) {
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
        // The device's reported value decides the switch: true sets tag "on" and the on image,
        // false sets "off"; the next click reads this tag.
        if (mobileBean.getParams().isMotionTrack()) {//移动跟踪  true 开启,  false 关闭
            ivMobile.setTag("on");
            ivMobile.setImageResource(R.mipmap.st_switch_on);
        } else {
            ivMobile.setTag("off");
            ivMobile.setImageResource(R.mipmap.st_switch_off);
        }
    }

    @Override
    public void onLocationMobileErr() {
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
    }

    @Override
    public void onLocationMobileSet() {
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
        // Mirrors the value set in onClick, for example true after a click on a switch tagged
        // "off".
        if (isMobile) {
            ivMobile.setTag("on");
            ivMobile.setImageResource(R.mipmap.st_switch_on);
        } else {
            ivMobile.setTag("off");
            ivMobile.setImageResource(R.mipmap.st_switch_off);
        }
    }

    /**
     * 预置位监听接口
     */
    public interface OnLocationListener {

        /***
         * 请求重试
         */
        void onRetryRequested();

        /***
         * 退出选择状态或切换标签
         */
        void onStateReset();

        /***
         *删除预置位点点击事件
         */
        void onDeleteStarted();

        /***
         * 点击修改预置位点(查看预置位点)

         */
        void onPositionPicked(PrePositionBean datas);

        /***
         * 取消本地修改

         */
        void onModifyCancelled();

        void onSelectStateChanged(boolean isUnChecked);
    }
}
