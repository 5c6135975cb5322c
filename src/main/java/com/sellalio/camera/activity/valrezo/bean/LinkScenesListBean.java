package com.sellalio.camera.activity.valrezo.bean;

import com.sellalio.camera.bean.BaseBean;

/** The cloud's list of linkage scenes (ApiService.getSceneList). The members its screens read are added with those screens. */
public class LinkScenesListBean extends BaseBean {
}
