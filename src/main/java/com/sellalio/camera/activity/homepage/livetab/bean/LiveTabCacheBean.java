/*
 * Holds a cached live-tab result: a message and numeric code, preset to "OK" and 2000 until a
 * setter changes them, plus a list of LiveTabData.
 */
package com.sellalio.camera.activity.homepage.livetab.bean;

import java.util.List;

public class LiveTabCacheBean {

    private String msg = "OK";
    private int code = 2000;
    /**
     * Stays null until setLiveTabData is called, because no default list is created.
     */
    private List<LiveTabData> liveTabData;

    public int getCode() {
        return code;
    }

    public List<LiveTabData> getLiveTabData() {
        return liveTabData;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLiveTabData(List<LiveTabData> liveTabBean) {
        this.liveTabData = liveTabBean;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
