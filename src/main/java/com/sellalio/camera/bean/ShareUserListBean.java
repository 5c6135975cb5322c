package com.sellalio.camera.bean;

/**
 * The accounts a device is shared with.
 */
public class ShareUserListBean extends BaseBean {
}
