/*
 * Holds a message tied to a user and a device serial, with an int action type and a data payload.
 * The payload carries an id, state, title, content, display mode, reason, authority and a list of
 * token strings. Every member is mutable and returned as stored, without checks or copies.
 */
package com.sellalio.camera.bean;

import java.util.List;

public class ServerMsgBean {

    /**
     * A long, so ids beyond the int range fit; 0 when unset.
     */
    private long userId;
    /**
     * Null until set, so getData() must be null-checked before any payload field is read.
     */
    private DataBean data;
    /**
     * No set of allowed values is enforced here; 0 when unset.
     */
    private int actionType;
    private String deviceSn;

    public int getActionType() {
        return actionType;
    }

    public DataBean getData() {
        return data;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public long getUserId() {
        return userId;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public static class DataBean {

        private long id;
        private int state;
        private String title;
        private String content;
        /**
         * display_mode, reason and authority are plain ints with no range checks.
         */
        private int display_mode;
        private int reason;
        private int authority;
        /**
         * Null when unset. getAccess_token returns the same list object, so callers that modify it
         * change this payload.
         */
        private List<String> access_token;

        public long getId() {
            return id;
        }

        public int getState() {
            return state;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public int getDisplay_mode() {
            return display_mode;
        }

        public int getReason() {
            return reason;
        }

        public int getAuthority() {
            return authority;
        }

        public List<String> getAccess_token() {
            return access_token;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDisplay_mode(int display_mode) {
            this.display_mode = display_mode;
        }

        public void setReason(int reason) {
            this.reason = reason;
        }

        public void setAuthority(int authority) {
            this.authority = authority;
        }

        public void setAccess_token(List<String> access_token) {
            this.access_token = access_token;
        }
    }
}
