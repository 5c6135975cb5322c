package com.sellalio.camera.activity.enter.mvp.bean;

import com.sellalio.camera.bean.BaseBean;

/** The cloud's answer to saving this phone as a client (ApiService.saveClientDevice). The members its screens read are added with those screens. */
public class ClientVerifyBean extends BaseBean {
}
