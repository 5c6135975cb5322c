package com.sellalio.camera.bean;

/**
 * The reply to a share invitation code request.
 */
public class InviteCodeBean extends BaseBean {
}
