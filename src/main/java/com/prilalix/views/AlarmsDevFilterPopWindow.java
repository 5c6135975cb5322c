/*
 * Drop-down popup that lists devices under a leading synthetic "all devices" row, tracks one
 * selected row and reports choices to a DevFilterClickListener. setData rebuilds the shared device
 * list, keeps the previous selection when a device with the same serial is still present
 * (switching to the fresh object), and otherwise falls back to the synthetic row. It then notifies
 * the listener with clicked=false and sizes the window to the row count. A tap in onItemClick
 * replaces the selection, notifies with clicked=true and dismisses. getSelectedIds and
 * getSelectedSns expand the synthetic row into every real device.
 */
package com.prilalix.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.github.library.listener.OnRecyclerItemClickListener;
import com.google.gson.Gson;
import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

import app.util.DensityUtils;
import app.util.Logger;

public class AlarmsDevFilterPopWindow extends PopupWindow implements OnRecyclerItemClickListener, PopupWindow.OnDismissListener {

    private String tag = AlarmsDevFilterPopWindow.class.getSimpleName();
    private List<DevicesBean> devices = new ArrayList<>();
    private MyAdapter adapter;
    public Context context;
    private RecyclerView recyclerView;
    private View contentView;
    private LayoutInflater inflater;
    private DevicesBean selectedDevice;
    /**
     * Both lists are reused output buffers: each getter call clears and refills the same instance,
     * so a reference a caller kept from an earlier call changes with the next call.
     */
    public ArrayList<String> selectedSns = new ArrayList<String>();
    public ArrayList<String> selectedIds = new ArrayList<String>();
    /**
     * Sentinel serial that marks the synthetic "all devices" row; every lookup compares against
     * this constant, and the getters skip rows carrying it.
     */
    public static final String ALL_DEVICES_SN = "COUNTERFEIT_SN";
    private DevFilterClickListener listener = null;

    public DevicesBean getSelectedDevice() {
        return selectedDevice;
    }

    /**
     * With a real device selected the result holds just its id; with nothing selected or the "all"
     * row selected it holds the id of every adapter row except the synthetic one, e.g. rows [all,
     * A, B] give [A.id, B.id]. The adapter exists from construction on, so this is safe to call
     * before setData; it then simply returns an empty list.
     */
    public ArrayList<String> getSelectedIds() {
        selectedIds.clear();
        if (null != selectedDevice && !ALL_DEVICES_SN.equals(selectedDevice.getSn())) {//单个
            selectedIds.add(selectedDevice.getId());
        } else {//全部
            List<DevicesBean> localDevs = adapter.getData();
            for (DevicesBean dev : localDevs) {
                if (!AlarmsDevFilterPopWindow.ALL_DEVICES_SN.equals(dev.getSn())) {
                    selectedIds.add(dev.getId());
                }
            }
        }

        // Gson turns the id list into JSON only for this log line.
        Logger.i(tag, "localIds : " + new Gson().toJson(selectedIds));
        return selectedIds;
    }

    /**
     * Same rule as getSelectedIds, but collecting serials: one serial for a real device, otherwise
     * the serial of every non-synthetic row.
     */
    public ArrayList<String> getSelectedSns() {
        selectedSns.clear();
        if (null != selectedDevice && !ALL_DEVICES_SN.equals(selectedDevice.getSn())) {
            selectedSns.add(selectedDevice.getSn());
        } else {
            List<DevicesBean> localDevs = adapter.getData();
            for (DevicesBean dev : localDevs) {
                if (!AlarmsDevFilterPopWindow.ALL_DEVICES_SN.equals(dev.getSn())) {
                    selectedSns.add(dev.getSn());
                }
            }
        }
        return selectedSns;
    }

    /**
     * Builds the list view and adapter before anything else, since setData and the getters use the
     * adapter; the 240dp height holds only until setData sizes the window to its rows.
     */
    public AlarmsDevFilterPopWindow(Context context) {
        super(context);
        this.context = context;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.dlg_alarms_filter_pop, null);
        recyclerView = contentView.findViewById(R.id.m_recycler);
        initRecyclerView();
        setContentView(contentView);
        int h = DensityUtils.dp2px(context, 240);


        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(h);

        setAnimationStyle(R.style.anim_pop_top_to_bottombar);
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        // Returning true consumes ACTION_OUTSIDE before the popup handles it; every other event
        // returns false and goes on to normal dispatch.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Logger.i("AlarmsDevFilterPopWindow", "setTouchInterceptor : " + (event.getAction() == MotionEvent.ACTION_OUTSIDE));
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });
        // Routes dismissal to onDismiss, which forwards it to the listener.
        setOnDismissListener(this);
    }

    private void initRecyclerView() {


        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives the devices field itself, which setData clears and refills; item
        // taps come back to onItemClick.
        adapter = new MyAdapter(context, devices, R.layout.item_dlg_dev_filter_pop);
        recyclerView.setAdapter(adapter);
        adapter.openLoadAnimation(false);
        adapter.setOnRecyclerItemClickListener(this);
    }

    public void setSelectedDevice(DevicesBean selectedDevice) {
        this.selectedDevice = selectedDevice;
    }

    /**
     * datas must be non-null, and while a selection exists every device in it needs a non-null
     * serial, because the loop calls equals on each device's serial.
     */
    public void setData(List<DevicesBean> datas) {
        Logger.i("AlarmsFragment", "-- setData  AlarmsDevFilterPopWindow --");
        devices.clear();
        DevicesBean all = new DevicesBean();
        all.setDev_name(context.getString(R.string.all_device));
        all.setSn(ALL_DEVICES_SN);
        // The synthetic row is always inserted at index 0, ahead of the caller's devices.
        devices.add(all);
        devices.addAll(datas);
        // Fallback selection is index 0, the synthetic row, used when no earlier selection
        // matches.
        DevicesBean bean = devices.get(0);
        boolean hasSelectedDevice = false;
        // With nothing selected the loop stops on the synthetic row at once; with a selection it
        // matches by serial and re-points selectedDevice to the new object, so later getters read
        // current data.
        for (DevicesBean dev : devices) {

            if (null == selectedDevice) {
                if (ALL_DEVICES_SN.equals(dev.getSn())) {
                    bean = dev;
                    break;
                }
            } else {
                if (dev.getSn().equals(selectedDevice.getSn())) {
                    hasSelectedDevice = true;
                    selectedDevice = dev;
                    break;
                }
            }

        }
        if (!hasSelectedDevice) {
            selectedDevice = bean;
        }
        // Fires on every setData, even when the selection did not change; clicked=false tells the
        // listener no user tap caused it.
        if (null != listener) {
            listener.onDevFilterClick(selectedDevice, false);
        }
        // Height is 45dp per row, capped at five rows: 3 devices plus the "all" row give 4 rows =
        // 180dp, while 7 devices give 8 rows, capped at 225dp.
        int count = devices.size();
        if (count < 5) {
            int h = DensityUtils.dp2px(context, count * 45);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(h);
        } else {
            int h = DensityUtils.dp2px(context, 45 * 5);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(h);
        }
        adapter.setData(devices);
    }

    @Override
    public void onDismiss() {
        if (null != listener) {
            listener.onDevFilterDismiss();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The listener gets the click before dismiss() triggers onDismiss, so onDevFilterClick
        // always precedes onDevFilterDismiss; notifyDataSetChanged rebinds rows so convert moves
        // the check mark.
        selectedDevice = adapter.getItem(position);
        if (null != listener) {
            listener.onDevFilterClick(selectedDevice, true);
        }
        adapter.notifyDataSetChanged();
        dismiss();
    }

    public void setDevFilterClickListener(DevFilterClickListener listener) {
        this.listener = listener;
    }

    public class MyAdapter extends BaseRecyclerAdapter<DevicesBean> {

        public MyAdapter(Context c, List<DevicesBean> l, int myLayout) {
            super(c, l, myLayout);
        }

        /**
         * Highlights the row whose serial matches the selection; when nothing is selected yet,
         * binding the synthetic row makes it the selection as a side effect.
         */
        @Override
        public void convert(BaseViewHolder holder, DevicesBean deviceListBean) {
            boolean isSelected = false;
            Logger.i("AlarmsDevFilterPopWindow", "convert : name = " + deviceListBean.getDev_name() + " , sn = " + deviceListBean.getSn());
            if (AlarmsDevFilterPopWindow.this.getSelectedDevice() == null) {
                if (ALL_DEVICES_SN.equals(deviceListBean.getSn())) {
                    isSelected = true;
                    AlarmsDevFilterPopWindow.this.setSelectedDevice(deviceListBean);
                }
            } else if (AlarmsDevFilterPopWindow.this.getSelectedDevice().getSn().equals(deviceListBean.getSn())) {
                isSelected = true;
            }
            ImageView stateImage = holder.getView(R.id.iv_state_image);

            // Selected rows get the visible check image, blue text and the highlighted variant of
            // their type icon; types not listed fall back to the generic icon.
            if (isSelected) {
                stateImage.setVisibility(View.VISIBLE);
                holder.setTextColor(R.id.tv_text_view, ContextCompat.getColor(mContext, R.color.style_blue_2_color));

                if (deviceListBean.getType() == 1 || deviceListBean.getType() == 6) {
                    holder.setImageResource(R.id.iv_dev_type, R.mipmap.home_icon_n2_pre);
                } else if (deviceListBean.getType() == 2) {
                    holder.setImageResource(R.id.iv_dev_type, R.mipmap.home_icon_doorbell_pre);
                } else if (deviceListBean.getType() == 3 || deviceListBean.getType() == 5) {
                    holder.setImageResource(R.id.iv_dev_type, R.mipmap.home_icon_other_pre);
                } else if (deviceListBean.getType() == 4) {
                    holder.setImageResource(R.id.iv_dev_type, R.mipmap.home_icon_nvr_pre);
                } else if (deviceListBean.getType() == 7 || deviceListBean.getType() == 8) {
                    holder.setImageResource(R.id.iv_dev_type, R.mipmap.home_icon_yuntai_pre);
                } else if (deviceListBean.getType() == 9) {
                    holder.setImageResource(R.id.iv_dev_type, R.mipmap.home_icon_box_pre);
                } else if (deviceListBean.getType() == 10) {
                    holder.setImageResource(R.id.iv_dev_type, R.mipmap.home_icon_two_pre);
                } else if (deviceListBean.getType() == 13 || deviceListBean.getType() == 34) {
                    holder.setImageResource(R.id.iv_dev_type, R.mipmap.home_icon_ptz_pre);
                } else if (deviceListBean.getType() == 16) {
                    holder.setImageResource(R.id.iv_dev_type, R.mipmap.home_icon_gunlock_pre);
                } else {
                    holder.setImageResource(R.id.iv_dev_type, R.mipmap.home_icon_other_pre);
                }

            } else {
                holder.setTextColor(R.id.tv_text_view, ContextCompat.getColor(mContext, R.color.style_gray_2_text_color_dark));
                stateImage.setVisibility(View.INVISIBLE);

                if (deviceListBean.getType() == 1 || deviceListBean.getType() == 6) {
                    holder.setImageResource(R.id.iv_dev_type, R.mipmap.home_icon_n2);
                } else if (deviceListBean.getType() == 2) {
                    holder.setImageResource(R.id.iv_dev_type, R.mipmap.home_icon_doorbell);
                } else if (deviceListBean.getType() == 3 || deviceListBean.getType() == 5) {
                    holder.setImageResource(R.id.iv_dev_type, R.mipmap.home_icon_other);
                } else if (deviceListBean.getType() == 4) {
                    holder.setImageResource(R.id.iv_dev_type, R.mipmap.home_icon_nvr);
                } else if (deviceListBean.getType() == 7 || deviceListBean.getType() == 8) {
                    holder.setImageResource(R.id.iv_dev_type, R.mipmap.home_icon_yuntai);
                } else if (deviceListBean.getType() == 9) {
                    holder.setImageResource(R.id.iv_dev_type, R.mipmap.home_icon_box);
                } else if (deviceListBean.getType() == 10) {
                    holder.setImageResource(R.id.iv_dev_type, R.mipmap.home_icon_two);
                } else if (deviceListBean.getType() == 13) {
                    holder.setImageResource(R.id.iv_dev_type, R.mipmap.home_icon_ptz);
                } else if (deviceListBean.getType() == 16) {
                    holder.setImageResource(R.id.iv_dev_type, R.mipmap.home_icon_gunlock);
                } else {
                    holder.setImageResource(R.id.iv_dev_type, R.mipmap.home_icon_other);
                }
            }
            holder.setText(R.id.tv_text_view, deviceListBean.getDev_name());

        }
    }

    /**
     * clicked is true for a user tap and false when setData reapplies the selection.
     */
    public interface DevFilterClickListener {
        void onDevFilterClick(DevicesBean device, boolean clicked);

        void onDevFilterDismiss();
    }
}
