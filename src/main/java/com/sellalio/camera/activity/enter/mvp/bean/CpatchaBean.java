package com.sellalio.camera.activity.enter.mvp.bean;

/**
 * The captcha page's answer, handed to LoginCaptchaDialogFragment's JS bridge as JSON: ret 0 when
 * it was solved, with the ticket and random string that the sign-in request then carries.
 */
public class CpatchaBean {
    public Integer ret;
    public String ticket;
    public String randstr;
}
