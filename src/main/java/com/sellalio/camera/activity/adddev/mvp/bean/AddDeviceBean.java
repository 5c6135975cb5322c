package com.sellalio.camera.activity.adddev.mvp.bean;

import com.sellalio.camera.bean.BaseBean;

/** The cloud's answer with the products that can be added (ApiService.listAddableProducts). The members its screens read are added with those screens. */
public class AddDeviceBean extends BaseBean {
}
