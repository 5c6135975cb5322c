package com.sellalio.camera.bean;

/**
 * The reply to a picture upload.
 */
public class UpPicBean extends BaseBean {
}
