/*
 * Reply that wraps several VideoOptionsBean entries in a list, next to a status code and a result
 * flag; each entry carries its own channel number.
 */
package com.dev.config.bean;

import java.util.List;

public class VideoOptionsNvrBean {
    private int code;
    /**
     * Null unless set, and may hold any number of entries.
     */
    private List<VideoOptionsBean> params;
    private boolean result;

    public int getCode() {
        return code;
    }

    public List<VideoOptionsBean> getParams() {
        return params;
    }

    public boolean isResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setParams(List<VideoOptionsBean> params) {
        this.params = params;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
