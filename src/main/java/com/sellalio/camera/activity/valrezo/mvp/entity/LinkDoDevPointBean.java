package com.sellalio.camera.activity.valrezo.mvp.entity;

import com.sellalio.camera.bean.BaseBean;

/** The cloud's actions of one device for a scene (ApiService.getSceneDeviceActions). The members its screens read are added with those screens. */
public class LinkDoDevPointBean extends BaseBean {
}
