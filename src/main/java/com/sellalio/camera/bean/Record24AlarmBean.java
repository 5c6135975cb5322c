/*
 * Carries a list of Record24Bean entries on top of BaseBean. The list is null until set, and
 * getList returns the stored reference.
 */
package com.sellalio.camera.bean;

import java.util.List;

public class Record24AlarmBean extends BaseBean {
    /**
     * Fixed serialization version; changing it breaks reading instances serialized earlier.
     */
    private static final long serialVersionUID = -8197821675739648942L;
    private List<Record24Bean> list;

    public List<Record24Bean> getList() {
        return list;
    }

    public void setList(List<Record24Bean> list) {
        this.list = list;
    }
}
