package com.sellalio.camera.bean;

/**
 * The reply to a token refresh.
 */
public class AutoSuccBean extends BaseBean {
}
