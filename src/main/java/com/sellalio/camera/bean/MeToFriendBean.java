package com.sellalio.camera.bean;

/**
 * The reply to sharing a device with a friend.
 */
public class MeToFriendBean extends BaseBean {
}
