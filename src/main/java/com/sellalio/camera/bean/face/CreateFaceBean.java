package com.sellalio.camera.bean.face;

import com.sellalio.camera.bean.BaseBean;

/**
 * The reply to creating a face group: its id.
 */
public class CreateFaceBean extends BaseBean {
    private String group_id;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }
}
