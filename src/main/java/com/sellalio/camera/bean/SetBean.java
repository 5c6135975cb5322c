package com.sellalio.camera.bean;

/**
 * The reply to a setting change.
 */
public class SetBean extends BaseBean {
}
