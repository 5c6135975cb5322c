/*
 * Carries an API reply with a result code, a message and two separate DevicesBean lists, myDevices
 * and shareDevices, exposed through plain accessors. It is Serializable, so the whole reply can be
 * stored or passed on.
 */
package com.sellalio.camera.bean;

import com.sellalio.camera.base.DevicesBean;

import java.io.Serializable;
import java.util.List;

public class DevListsBean implements Serializable {

    /**
     * Keep this value fixed: changing it makes previously serialized instances of this class
     * unreadable.
     */
    private static final long serialVersionUID = 3904234524620020419L;
    private static final String CACHE_FILE = DevListsBean.class.getSimpleName();
    /**
     * API返回码.
     */
    private int code;
    /**
     * API返回信息.
     */
    private String msg;
    private List<DevicesBean> myDevices;
    private List<DevicesBean> shareDevices;


    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DevicesBean> getMyDevices() {
        return myDevices;
    }

    public List<DevicesBean> getShareDevices() {
        return shareDevices;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMyDevices(List<DevicesBean> myDevices) {
        this.myDevices = myDevices;
    }

    public void setShareDevices(List<DevicesBean> shareDevices) {
        this.shareDevices = shareDevices;
    }


}
