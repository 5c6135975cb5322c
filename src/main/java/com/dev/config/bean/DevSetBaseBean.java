package com.dev.config.bean;

/**
 * The envelope of a camera's reply to a config request: the method it answers and whether it
 * succeeded.
 */
public class DevSetBaseBean {
    private String method;
    private boolean result;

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
