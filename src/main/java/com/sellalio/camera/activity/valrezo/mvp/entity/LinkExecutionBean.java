package com.sellalio.camera.activity.valrezo.mvp.entity;

import com.sellalio.camera.bean.BaseBean;

/** The cloud's list of scene actions (ApiService.getSceneActions). The members its screens read are added with those screens. */
public class LinkExecutionBean extends BaseBean {
}
