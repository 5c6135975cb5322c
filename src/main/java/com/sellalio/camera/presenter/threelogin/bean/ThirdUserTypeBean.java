/*
 * Holds a third-party user-type response: an int bind_account plus a list of strings in data.
 * bind_account starts at -1, so its getter returns -1 unless a setter or a mapper assigns it.
 */
package com.sellalio.camera.presenter.threelogin.bean;

import com.sellalio.camera.bean.BaseBean;

import java.util.List;

/**
 * <p>描述：第三方获取用户类型</p>
 */
public class ThirdUserTypeBean extends BaseBean {

    private static final long serialVersionUID = 3431413086479125213L;

    /**
     * data : ["string"]
     * bind_account : 1
     */

    private int bind_account = -1;
    /**
     * Null until set; an empty list and a missing list are distinct states.
     */
    private List<String> data;

    public int getBind_account() {
        return bind_account;
    }

    public void setBind_account(int bind_account) {
        this.bind_account = bind_account;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
