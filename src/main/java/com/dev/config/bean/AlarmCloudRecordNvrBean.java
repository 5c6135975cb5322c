/*
 * Wraps a multi-channel cloud-recording reply as an overall result flag and a list of
 * AlarmCloudRecordBean entries, each carrying its own channel, params and per-channel result.
 */
package com.dev.config.bean;

import java.util.List;

/**
 * nvr 云录制时长
 */
public class AlarmCloudRecordNvrBean {

    /**
     * params : [{"channel":0,"params":{"MNAlarmCloudRecord":true,"RecordTime":20},"result":true}]
     * result : true
     */

    private boolean result;
    private List<AlarmCloudRecordBean> params;

    public List<AlarmCloudRecordBean> getParams() {
        return params;
    }

    public boolean isResult() {
        return result;
    }

    public void setParams(List<AlarmCloudRecordBean> params) {
        this.params = params;
    }

    public void setResult(boolean result) {
        this.result = result;
    }


}
