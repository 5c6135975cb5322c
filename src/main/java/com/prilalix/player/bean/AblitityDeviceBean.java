package com.prilalix.player.bean;

import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.BaseBean;

/** The cloud's record of one device, abilities included (GET /api/v1/devices/{sn}). */
public class AblitityDeviceBean extends BaseBean {

    private DevicesBean device;

    public DevicesBean getDevice() {
        return device;
    }
}
