package com.sellalio.camera.bean;

/**
 * The reply to deleting a preset position.
 */
public class PrePositionDelBean extends BaseBean {
}
