package com.sellalio.camera.bean.attendance;

import java.io.Serializable;

/** The camera's answer to a face attendance request (code 0 is success). */
public class AdBaseBean implements Serializable {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
