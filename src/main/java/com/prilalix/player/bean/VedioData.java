package com.prilalix.player.bean;

import com.sellalio.camera.bean.PresignUrlBean;

/**
 * The cloud's answer to a presigned-URL request, as the player reads it: the same record as
 * PresignUrlBean (code, and the urls with their size).
 */
public class VedioData extends PresignUrlBean {
}
