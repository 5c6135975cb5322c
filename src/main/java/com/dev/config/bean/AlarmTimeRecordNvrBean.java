/*
 * Pairs an overall result flag with a list of AlarmTimeRecordBean entries. getParams hands back
 * the stored list itself, so changes made through it alter this bean.
 */
package com.dev.config.bean;

import java.util.List;

/**
 * nvr 报警录像预录时长
 */
public class AlarmTimeRecordNvrBean {

    /**
     * params : [{"channel":0,"params":{"PreRecord":0},"result":true}]
     * result : true
     */

    private boolean result;
    private List<AlarmTimeRecordBean> params;

    public List<AlarmTimeRecordBean> getParams() {
        return params;
    }

    public boolean isResult() {
        return result;
    }

    public void setParams(List<AlarmTimeRecordBean> params) {
        this.params = params;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

}
