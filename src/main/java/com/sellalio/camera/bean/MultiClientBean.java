/*
 * Holds a list of clients, each an id (uuid), a display name and a last login time kept as a long.
 * The list stays null until set.
 */
package com.sellalio.camera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The phones signed in to the account.
 */
public class MultiClientBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String uuid;
        private String client_name;
        /**
         * A plain long that reads 0 when never set. Nothing in this class fixes a unit or time
         * base for it.
         */
        private long last_login_time;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getClient_name() {
            return client_name;
        }

        public void setClient_name(String client_name) {
            this.client_name = client_name;
        }

        public long getLast_login_time() {
            return last_login_time;
        }

        public void setLast_login_time(long last_login_time) {
            this.last_login_time = last_login_time;
        }
    }
}
