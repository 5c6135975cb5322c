/*
 * Collects face detection replies as a list of FaceDetectBean entries, each with its own code and
 * result, plus an overall result and error string.
 */
package com.dev.config.bean;

import java.util.List;

public class FaceDetectNvrBean {
    /**
     * params : [{"code":0,"msg":null,"channel":0,"result":false,"params":{"channel":0,"FaceDetection":true}}]
     * result : false
     * error : null
     */

    private String error;
    private boolean result;
    /**
     * Null until set; the sample shows one entry, for channel 0.
     */
    private List<FaceDetectBean> params;

    public String getError() {
        return error;
    }

    public List<FaceDetectBean> getParams() {
        return params;
    }

    public boolean isResult() {
        return result;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setParams(List<FaceDetectBean> params) {
        this.params = params;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
