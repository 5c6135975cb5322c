package com.sellalio.camera.bean.devices;

/**
 * What a device can do, as the cloud's device record sends it under "support_ability".
 */
public class SupportAbilityBean {
}
