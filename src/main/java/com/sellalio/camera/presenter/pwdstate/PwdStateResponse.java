package com.sellalio.camera.presenter.pwdstate;

import com.sellalio.camera.bean.BaseBean;

/** The cloud's answer whether the account has a password set (ApiService.getPasswordSetState). The members its screens read are added with those screens. */
public class PwdStateResponse extends BaseBean {
}
