package com.sellalio.camera.activity.enter.mvp.bean;

import com.sellalio.camera.bean.BaseBean;

/** The cloud's answer with the sign-in methods of a region (ApiService.getLoginMethod). The members its screens read are added with those screens. */
public class LoginMethodResponse extends BaseBean {
}
