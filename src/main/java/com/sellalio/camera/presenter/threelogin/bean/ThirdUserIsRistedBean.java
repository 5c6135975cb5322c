package com.sellalio.camera.presenter.threelogin.bean;

import com.sellalio.camera.bean.BaseBean;

/** Whether the phone or e-mail typed to bind a third-party sign-in has a cloud account (user_type 1) or not (0). */
public class ThirdUserIsRistedBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int user_type;

        public int getUser_type() {
            return user_type;
        }
    }
}
