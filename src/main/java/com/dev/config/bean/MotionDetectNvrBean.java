/*
 * Collects motion detection settings across channels: a result flag and a list of MotionDetectBean
 * entries. The sample shows channels 0 and 1, each with sensitivity 50.
 */
package com.dev.config.bean;

import java.util.List;

public class MotionDetectNvrBean {


    /**
     * params : [{"channel":0,"MotionDetect":true,"Sensitivity":50},{"channel":1,"MotionDetect":true,"Sensitivity":50}]
     * result : true
     */

    private boolean result;
    /**
     * Null until set.
     */
    private List<MotionDetectBean> params;

    public List<MotionDetectBean> getParams() {
        return params;
    }

    public boolean isResult() {
        return result;
    }

    public void setParams(List<MotionDetectBean> params) {
        this.params = params;
    }

    public void setResult(boolean result) {
        this.result = result;
    }


}
