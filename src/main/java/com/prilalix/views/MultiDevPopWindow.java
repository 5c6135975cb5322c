/*
 * A horizontal popup strip that lets the user pick one device from a list. An entry whose sn
 * equals COUNTERFEIT_SN_KEY acts as an "all devices" choice, and getSelectedSns expands it to the
 * sn of every other entry. setData replaces the list, keeps the earlier selection if its sn is
 * still present, reports the selection with isFromUser false and sizes the width by item count. A
 * tap selects a device, reports it with isFromUser true and dismisses; every dismissal also calls
 * onDevFilterDismiss.
 */
package com.prilalix.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.github.library.listener.OnRecyclerItemClickListener;
import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader;
import app.util.SpUtils;
import app.util.Logger;
import app.util.DensityUtils;

public class MultiDevPopWindow extends PopupWindow implements OnRecyclerItemClickListener, OnDismissListener {
    /**
     * The sn that marks the "all devices" entry rather than a real device.
     */
    public static final String COUNTERFEIT_SN_KEY = "COUNTERFEIT_SN";
    public Context context;
    private LayoutInflater inflater;
    private View contentView;
    private RecyclerView recyclerView;
    private int screenMaxSide = 0; //屏幕宽高最大值
    private MyAdapter devAdapter;
    private List<DevicesBean> devices = new ArrayList<>();
    /**
     * Cleared and refilled on each getSelectedSns call, so any list a caller got earlier changes
     * too.
     */
    public ArrayList<String> selectedSns = new ArrayList<>();
    private DevicesBean selectedDevice; //已选择设备
    private DevFilterListener devFilterListener = null;

    public MultiDevPopWindow(Context context) {
        super(context);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.dlg_ulti_dev_pop, null);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.m_recycler);
        initRecycler();
        setContentView(contentView);
        int itemWidth = DensityUtils.dp2px(context, 65);

        /* 设置弹出窗口特征 */
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The height is fixed to one 65dp item.
        this.setHeight(itemWidth);

        // getScreenMaxSide casts context to Activity, so this popup must be built with an
        // Activity.
        screenMaxSide = getScreenMaxSide();
        setAnimationStyle(R.style.anim_pop_rightbar);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable();
        this.setBackgroundDrawable(dw);
        /* 设置弹出窗口可点 */
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        this.setTouchable(true);
        // 拦截PopupWindow外部的触摸事件
        this.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                Logger.i("AlarmsDevFilterPopWindow", "setTouchInterceptor : " + (event.getAction() == MotionEvent.ACTION_OUTSIDE));
                // Consuming ACTION_OUTSIDE keeps a touch outside the popup from passing through.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });
        this.setOnDismissListener(this);
    }


    private int getScreenMaxSide() {
        int sideMax = 0;
        WindowManager wm = ((Activity) context).getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // The longer side whatever the orientation; a 1080x2340 screen gives 2340.
        sideMax = width > height ? width : height;
        return sideMax;
    }


    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        devAdapter = new MyAdapter(context, devices, R.layout.item_multi_dev_pop);
        recyclerView.setAdapter(devAdapter);
        devAdapter.openLoadAnimation(false);
        devAdapter.setOnRecyclerItemClickListener(this);
    }

    public DevicesBean getSelectedDevice() {
        return selectedDevice;
    }

    public ArrayList<String> getSelectedSns() {
        selectedSns.clear();
        // No selection, or the "all devices" entry, yields every real sn in adapter order;
        // otherwise only the selected device's sn.
        if (selectedDevice == null || COUNTERFEIT_SN_KEY.equals(selectedDevice.getSn())) {
            ArrayList<DevicesBean> allData = (ArrayList<DevicesBean>) devAdapter.getData();
            for (DevicesBean bean : allData) {
                if (COUNTERFEIT_SN_KEY.equals(bean.getSn())) {
                    // 这里不做添加
                } else {
                    selectedSns.add(bean.getSn());
                }
            }
        } else {
            selectedSns.add(selectedDevice.getSn());
        }
        return selectedSns;
    }

    public class MyAdapter extends BaseRecyclerAdapter<DevicesBean> {
        public MyAdapter(Context context, List<DevicesBean> data, int layoutId) {
            super(context, data, layoutId);
        }

        @Override
        public void convert(BaseViewHolder holder, DevicesBean item) {
            Logger.i("AlarmsDevFilterPopWindow", "convert : name = " + item.getDev_name() + " , sn = " + item.getSn());

            // While nothing is selected, binding the "all devices" row makes it the selection.
            if (getSelectedDevice() == null) {
                if (COUNTERFEIT_SN_KEY.equals(item.getSn())) {
                    setSelectedDevice(item);
                }
            } else {
                if (getSelectedDevice().getSn().equals(item.getSn())) {

                } else {
                }
            }
            holder.setText(R.id.tv_dev_name, item.getDev_name());
            ImageView iv_perImage = holder.getView(R.id.iv_perImage);

            String url = item.getLogo();
            // Prefers a locally saved picture path stored under the sn; type 4 devices look it up
            // under sn plus channels in another store. The remote logo URL is used when no path is
            // stored or the file is gone.
            String logoPat = SpUtils.getString("cutoPic", item.getSn(), "");
            if (item.getType() == 4) {
                logoPat = SpUtils.getString("local", item.getSn() + item.getChannels(), "");
            }
            if (TextUtils.isEmpty(logoPat)) {
                ImageLoader.getInstance().loadImage(mContext, iv_perImage, url);
            } else {
                File file = new File(logoPat);
                if (file.exists()) {
                    ImageLoader.getInstance().loadLocalImage(mContext, iv_perImage, logoPat);
                } else {
                    ImageLoader.getInstance().loadImage(mContext, iv_perImage, url);
                }

            }
        }
    }

    public void setData(List<DevicesBean> data) {
        Logger.i("AlarmsFragment", "-- setData  AlarmsDevFilterPopWindow --");
        devices.clear();
        devices.addAll(data);

        // data must hold at least one device, since its first entry is the default selection.
        DevicesBean firstDev = data.get(0);
        boolean update = false;
        if (selectedDevice != null) {
            for (DevicesBean dev : devices) {
                // The earlier selection is matched by sn and replaced with the new object. An "all
                // devices" entry met before the match becomes the fallback, which is used only
                // when no match is found; without one, the first entry is selected.
                if (dev.getSn().equals(selectedDevice.getSn())) {
                    update = true;
                    selectedDevice = dev;
                    break;
                } else {
                    if (MultiDevPopWindow.COUNTERFEIT_SN_KEY.equals(dev.getSn())) {
                        firstDev = dev;
                    }
                }
            }
        }
        if (!update) {
            selectedDevice = firstDev;
        }

        if (this.devFilterListener != null) {
            // Fires on every setData, marked as not coming from the user.
            this.devFilterListener.onDevFilterClick(selectedDevice, false);
        }
        int itemCount = devices.size();
        // Three devices give 54 + 66 × 3 = 252dp, converted to px and capped at the screen's
        // longer side minus 100px.
        int w = 54 + (66) * itemCount;
        int width = DensityUtils.dp2px(context, w);
        Logger.i("MultiDevPopWindow", "width : " + width);
        Logger.i("MultiDevPopWindow", "screenWidth : " + screenMaxSide);
        if (width < screenMaxSide - 100) {
            setWidth(width);
        } else {
            setWidth(screenMaxSide - 100);
        }

        devAdapter.setData(devices);
    }

    public void setSelectedDevice(DevicesBean selectedDevice) {
        this.selectedDevice = selectedDevice;
    }

    public interface DevFilterListener {
        void onDevFilterClick(DevicesBean dev, boolean isFromUser);

        void onDevFilterDismiss();
    }

    @Override
    public void onDismiss() {
        if (devFilterListener != null) {
            devFilterListener.onDevFilterDismiss();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The listener is told first, then the rows are redrawn, and dismiss then triggers
        // onDismiss and onDevFilterDismiss.
        selectedDevice = devAdapter.getItem(position);
        if (devFilterListener != null) {
            devFilterListener.onDevFilterClick(selectedDevice, true);
        }
        devAdapter.notifyDataSetChanged();
        dismiss();
    }

    public void setDevFilterClickListener(DevFilterListener devFilterClickLinstener) {
        this.devFilterListener = devFilterClickLinstener;
    }
}
