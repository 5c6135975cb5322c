/*
 * Wraps a list of DevicesBean in a BaseBean subtype, set and read through one getter and setter
 * pair.
 */
package com.sellalio.camera.bean.devgroup;

import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.BaseBean;

import java.util.ArrayList;

public class DeviceForGroupBean extends BaseBean {
    private ArrayList<DevicesBean> data;


    /**
     * Returns the stored list itself, so a caller changing it changes this bean; it is null until
     * setData is called.
     */
    public ArrayList<DevicesBean> getData() {
        return data;
    }

    public void setData(ArrayList<DevicesBean> data) {
        this.data = data;
    }
}
