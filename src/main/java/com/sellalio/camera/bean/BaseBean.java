package com.sellalio.camera.bean;

import java.io.Serializable;

/**
 * The envelope of every cloud reply: code (2000 is success, 3000 an expired session) and msg.
 * Kotlin callers name it with the type of the reply it carries (BaseBean<*>).
 */
public class BaseBean<T> implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
