package com.sellalio.camera.activity.valrezo.mvp.entity;

import com.sellalio.camera.bean.BaseBean;

/** The cloud's conditions of one device for a scene (ApiService.getSceneDeviceConditions). The members its screens read are added with those screens. */
public class LinkIfDevPointBean extends BaseBean {
}
