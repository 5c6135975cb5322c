package com.sellalio.camera.bean;

/**
 * The reply of the share history of a device.
 */
public class DevSharedHistoryBean extends BaseBean {
}
