package com.dev.config.bean;

import java.io.Serializable;

/**
 * The envelope of a camera's reply to a config request: the method it answers and whether it
 * succeeded.
 */
public class DevSetBaseBean implements Serializable {
    private String method;
    private boolean result;
    /** The camera's status code, e.g. 402 when the request is not supported. */
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
