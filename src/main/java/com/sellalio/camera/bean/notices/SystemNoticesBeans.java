/*
 * Response wrapper for a list of notices plus a total count. total is stored apart from data, so
 * nothing keeps it equal to data.size(), and data stays null until set.
 */
package com.sellalio.camera.bean.notices;

import com.sellalio.camera.bean.BaseKotlinBean;

import java.io.Serializable;
import java.util.List;

public class SystemNoticesBeans extends BaseKotlinBean implements Serializable{
    private int total;
    private List<SystemNotice> data;

    public List<SystemNotice> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<SystemNotice> data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
