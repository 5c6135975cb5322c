package com.sellalio.camera.bean;

/**
 * The reply to a device lookup by serial.
 */
public class DevInfoStateBean extends BaseBean {
}
