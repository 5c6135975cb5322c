/*
 * Holds a response code, a message and a list of Integer types. Reading an element into an int
 * unboxes it, which throws NullPointerException if the list holds a null.
 */
package com.sellalio.camera.bean;

import java.util.List;

public class UserDevTypesBean {

    private int code;
    private String msg;
    private List<Integer> types;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Integer> getTypes() {
        return types;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTypes(List<Integer> types) {
        this.types = types;
    }
}
