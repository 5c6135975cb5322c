/*
 * Shows one page per label bean in a RecyclerView, each page being a CameraHomePagerHolder that
 * gets the full device cache plus its label. Every bound holder is kept in holderHashMap, so the
 * three notify methods can push a signal refresh, a full refresh or a new list style to all live
 * pages without rebinding them. setCameraLables replaces the labels, empties that map and rebinds,
 * and onBindViewHolder registers holders again as they are bound. The list style is the stored
 * "HOME_DEV_MODEL" int, default 0.
 */
package com.sellalio.camera.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;
import com.sellalio.camera.activity.homepage.devs.CameraHomePagerHolder;
import com.sellalio.camera.bean.devgroup.DevGroupsBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.device.DeviceCache;
import app.util.Logger;
import app.util.MmkvUtil;

public class CameraHomePagerAdapter extends RecyclerView.Adapter<CameraHomePagerHolder> {
    private String TAG = getClass().getSimpleName();
    private List<DevGroupsBean.DataBean> cameraLables = new ArrayList<>();

    /**
     * Returns null for any position outside the list (for example position 3 with 3 labels), and
     * onBindViewHolder passes that null on to setData.
     */
    private DevGroupsBean.DataBean getCameraLable(int position) {
        if (0 <= position && cameraLables.size() > position) {
            return cameraLables.get(position);
        }
        return null;
    }

    public void notifyDeviceStateChanged() {
        // Holds the same monitor that setCameraLables takes while clearing the map, so this loop
        // and the clear do not interleave.
        synchronized (holderHashMap) {
            Collection<CameraHomePagerHolder> dataHolders = holderHashMap.values();
            for (CameraHomePagerHolder holder : dataHolders) {
                Logger.log("hjzjhz", "MNJni convert  CameraHomePagerAdapter 设备相关部分信息发生变化  notifyDeviceStateChanged  ======= ");
                holder.notifySignalChanged();
            }
        }
    }

    /**
     * Asks every registered holder to redo its whole device list, not just its signal state.
     */
    public void notifyDevicesInfoChanged() {
        synchronized (holderHashMap) {
            Collection<CameraHomePagerHolder> dataHolders = holderHashMap.values();
            for (CameraHomePagerHolder holder : dataHolders) {
                Logger.log("hjzjhz", "MNJni convert  CameraHomePagerHolder 这个会整体刷新设备列表  notifyDevicesInfoChanged  ======= ");
                holder.notifyDataSetChanged();
            }
        }
    }

    /**
     * Reads the stored style again on each call and applies it to every registered holder.
     */
    public void notifyListModelChanged() {
        int listModel = MmkvUtil.getPrefixedInt("HOME_DEV_MODEL", 0);

        Collection<CameraHomePagerHolder> dataHolders = holderHashMap.values();
        for (CameraHomePagerHolder holder : dataHolders) {
            Logger.log(TAG, " CameraHomePagerAdapter 卡片模式变化  notifyDeviceStateChanged  ======= ");
            holder.setRecyclerStyle(listModel);
        }
    }

    /**
     * Old holders are dropped before the data changes. The notifyDataSetChanged below rebinds the
     * shown pages, and onBindViewHolder puts them back in the map. A null list leaves zero items.
     */
    public void setCameraLables(List<DevGroupsBean.DataBean> lables) {

        synchronized (holderHashMap) {
            holderHashMap.clear();
        }
        cameraLables.clear();
        if (null != lables) {
            cameraLables.addAll(lables);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Keyed by the holder's hashCode, so a holder that is recycled for another position keeps a
     * single entry.
     */
    private ConcurrentHashMap<Integer, CameraHomePagerHolder> holderHashMap = new ConcurrentHashMap<>();


    @Override
    public int getItemCount() {
        return cameraLables.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CameraHomePagerHolder holder, int position) {
        int listModel = MmkvUtil.getPrefixedInt("HOME_DEV_MODEL", 0);
        holder.setRecyclerStyle(listModel);
        DevGroupsBean.DataBean lable = getCameraLable(position);
        // Each page gets every cached device along with its label, and narrowing the devices down
        // is up to the holder.
        holder.setData(DeviceCache.getInstance().getDevices(), lable);
        int hashCode = holder.hashCode();

        Logger.log(TAG, "hashCode : " + hashCode);
        // Rebinding a holder that is already registered adds nothing new.
        if (!holderHashMap.containsKey(hashCode)) {
            holderHashMap.put(hashCode, holder);
        }

    }

    @NonNull
    @Override
    public CameraHomePagerHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        Logger.i(TAG, "onCreateViewHolder() : size = " + cameraLables.size());
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.holder_camera_home_pager, viewGroup, false);
        return new CameraHomePagerHolder(view, viewGroup.getContext());
    }

}
