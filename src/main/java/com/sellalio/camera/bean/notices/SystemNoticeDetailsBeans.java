/*
 * Response wrapper carrying a single SystemNotice in data alongside the BaseKotlinBean fields;
 * data stays null until setData runs.
 */
package com.sellalio.camera.bean.notices;

import com.sellalio.camera.bean.BaseKotlinBean;

public class SystemNoticeDetailsBeans extends BaseKotlinBean {
    private SystemNotice data;

    public SystemNotice getData() {
        return data;
    }

    public void setData(SystemNotice data) {
        this.data = data;
    }
}
