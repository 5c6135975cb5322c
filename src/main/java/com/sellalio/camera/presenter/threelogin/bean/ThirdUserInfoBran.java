package com.sellalio.camera.presenter.threelogin.bean;

import com.sellalio.camera.bean.BaseBean;

/** The cloud's account bound to a third-party (QQ, WeChat, Facebook) sign-in, if there is one. */
public class ThirdUserInfoBran extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** last_domain_name is empty for an account that was never used: the user is new. */
    public static class DataBean {
        private String open_id;
        private String last_domain_name;
        private String last_area_code;
        private String phone;
        private String email;

        public String getOpen_id() {
            return open_id;
        }

        public String getLast_domain_name() {
            return last_domain_name;
        }

        public String getLast_area_code() {
            return last_area_code;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }
    }
}
