/*
 * Public-field holder with no accessors or checks; code and channelId start at 0 and the
 * references stay null until assigned.
 */
package com.sellalio.camera.bean.tfcard;

import com.dev.config.bean.TFStateConfigBean;

import app.util.CloudStoreManager;

public class TfCardBackStateBean {
    public int code = 0;
    public String ymd;
    public String recordJson;
    public TFStateConfigBean tfStateConfig;
    public String sn;
    public CloudStoreManager.CloudStoreState cloudState;
    public int channelId;

}
