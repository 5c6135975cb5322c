package com.sellalio.camera.bean;

/**
 * Response wrapper whose data field holds a GarrisonPosDataBean payload, null when absent.
 */
public class GarrisonPostionBean extends BaseKotlinBean {

    private GarrisonPosDataBean data;

    public GarrisonPosDataBean getData() {
        return this.data;
    }

    public void setData(GarrisonPosDataBean data) {
        this.data = data;
    }

}
