package com.sellalio.camera.activity.valrezo.mvp.entity;

import com.sellalio.camera.bean.BaseBean;

/** The cloud's list of scene conditions (ApiService.getSceneConditions). The members its screens read are added with those screens. */
public class LinkConditionBean extends BaseBean {
}
