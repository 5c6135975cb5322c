package com.sellalio.camera.bean;

/**
 * The cloud's service state.
 */
public class ServerStatusBean extends BaseBean {
}
