package com.sellalio.camera.activity.adddev.mvp.bean;

import com.sellalio.camera.bean.BaseBean;

import java.util.List;

/** The cloud's answer with the products that can be added (ApiService.listAddableProducts). */
public class AddDeviceBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }
}
