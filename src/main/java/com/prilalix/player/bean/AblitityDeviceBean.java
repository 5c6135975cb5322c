package com.prilalix.player.bean;

import com.sellalio.camera.bean.BaseBean;

/**
 * The reply to reading a device's abilities again (5001: the device is no longer on the account).
 */
public class AblitityDeviceBean extends BaseBean {
}
