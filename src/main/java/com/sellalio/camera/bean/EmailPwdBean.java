package com.sellalio.camera.bean;

/**
 * The reply to a password reset by e-mail.
 */
public class EmailPwdBean extends BaseBean {
}
