/*
 * Holds a reply with an id, a session number and a result flag, plus params holding a list of
 * status entries. Each entry has an address, a device, a name, error text and an online flag. All
 * classes are mutable holders with getters and setters and no checks, so missing values stay null,
 * 0 or false.
 */
package com.sellalio.camera.bean;

import java.util.List;

public class RemoteDeviceBean {

    private int id;
    private ParamsBean params;
    private boolean result;
    private int session;

    public int getId() {
        return id;
    }

    public ParamsBean getParams() {
        return params;
    }

    public int getSession() {
        return session;
    }

    public boolean isResult() {
        return result;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setSession(int session) {
        this.session = session;
    }

    public static class ParamsBean {
        /**
         * Null until set. getStatus hands back the stored list itself, so changes a caller makes
         * to that list alter this object, and callers must handle a null list as well as an empty
         * one.
         */
        private List<StatusBean> status;

        public List<StatusBean> getStatus() {
            return status;
        }

        public void setStatus(List<StatusBean> status) {
            this.status = status;
        }

        public static class StatusBean {

            private String Address;
            private String Device;
            /**
             * Free-form text kept apart from Online, so an entry can be online and still carry
             * error text.
             */
            private String Error;
            private String Name;
            /**
             * Defaults to false, so an entry whose flag was never set reads as offline.
             */
            private boolean Online;

            public String getAddress() {
                return Address;
            }

            public String getDevice() {
                return Device;
            }

            public String getError() {
                return Error;
            }

            public String getName() {
                return Name;
            }

            public boolean isOnline() {
                return Online;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public void setDevice(String Device) {
                this.Device = Device;
            }

            public void setError(String Error) {
                this.Error = Error;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setOnline(boolean Online) {
                this.Online = Online;
            }
        }
    }
}
