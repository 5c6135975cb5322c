/*
 * Carries a list of PrePositionBean entries on top of BaseBean. The list is null until set, and
 * getList returns the same reference that was stored.
 */
package com.sellalio.camera.bean;

import java.util.List;

public class PrePositionGetBean extends BaseBean {
    private static final long serialVersionUID = -537115921033133953L;
    private List<PrePositionBean> list;

    public List<PrePositionBean> getList() {
        return list;
    }

    public void setList(List<PrePositionBean> list) {
        this.list = list;
    }
}
