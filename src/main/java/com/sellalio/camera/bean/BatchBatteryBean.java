/*
 * Wraps a list of BatteryDataBean entries under data, which stays null until set.
 */
package com.sellalio.camera.bean;

import java.util.List;

public class BatchBatteryBean extends BaseKotlinBean {

    private List<BatteryDataBean> data;

    public List<BatteryDataBean> getData() {
        return data;
    }

    public void setData(List<BatteryDataBean> data) {
        this.data = data;
    }

}
