/*
 * Holds one home-page page whose content is a CamerasHomeView, forwarding data, refresh and
 * layout-style requests to it and doing nothing when the view is absent from the item layout.
 */
package com.sellalio.camera.activity.homepage.devs;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.devgroup.DevGroupsBean;

import java.util.List;

public class CameraHomePagerHolder extends RecyclerView.ViewHolder {
    private String TAG = this.getClass().getSimpleName();
    private CamerasHomeView camerasHomeView;


    public CameraHomePagerHolder(@NonNull View itemView, Context context) {
        super(itemView);
        camerasHomeView = itemView.findViewById(R.id.cameras_home_view);
    }


    /**
     * Both notify methods reach the inner view: a data change reloads devices, a signal change
     * only refreshes the adapter.
     */
    public void notifyDataSetChanged() {
        if (camerasHomeView != null) {
            camerasHomeView.reloadDevices();
        }
    }

    public void notifySignalChanged() {
        if (camerasHomeView != null) {
            camerasHomeView.refreshAdapter();
        }
    }

    public void getItems() {


    }

    /**
     * The ALL group gets the supplied device list directly, while any other group is loaded by the
     * view itself from groupBean; groupBean must be non-null.
     */
    public void setData(List<DevicesBean> devices, DevGroupsBean.DataBean groupBean) {

        if (camerasHomeView != null) {
            if ("ALL".equals(groupBean.getGroupId())) {
                camerasHomeView.applyDevices(devices, groupBean);
            } else {
                camerasHomeView.loadGroup(groupBean);
            }
        }


    }

    public void setRecyclerStyle(int style){
        if (camerasHomeView != null){
            camerasHomeView.setRecyclerStyle(style);
        }
    }


}
