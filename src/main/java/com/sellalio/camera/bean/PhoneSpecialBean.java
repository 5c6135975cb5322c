package com.sellalio.camera.bean;

import java.util.List;

/**
 * Phone models that need the special socket mode.
 */
public class PhoneSpecialBean extends BaseBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
