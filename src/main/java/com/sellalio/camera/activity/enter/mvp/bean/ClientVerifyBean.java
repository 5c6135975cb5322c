package com.sellalio.camera.activity.enter.mvp.bean;

import com.sellalio.camera.bean.BaseBean;

/**
 * The cloud's answer to saving this phone as a trusted client (ApiService.saveClientDevice): the
 * session it opens, in data.
 */
public class ClientVerifyBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String access_token;
        private String idm_token;
        private String user_id;
        private String refresh_code;

        public String getAccess_token() {
            return access_token;
        }

        public String getIdm_token() {
            return idm_token;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getRefresh_code() {
            return refresh_code;
        }
    }
}
