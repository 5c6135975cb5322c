/*
 * Holds a result code, a message and a list of validity entries. Each entry gives a package name,
 * an order id, and start and end times as longs. Values are only stored and returned, and
 * getValidity hands back the same list reference that setValidity stored.
 */
package com.sellalio.camera.bean;

import java.util.List;

public class PayBean {

    private int code;
    private String msg;
    /**
     * Null until set, so code iterating it must check for null as well as for an empty list.
     */
    private List<ValidityBean> validity;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ValidityBean> getValidity() {
        return validity;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setValidity(List<ValidityBean> validity) {
        this.validity = validity;
    }

    /**
     * Static nested, so entries need no outer PayBean. The two times default to 0 and the two
     * strings to null until set.
     */
    public static class ValidityBean {
        private long end_time;
        private String order_id;
        private String package_name;
        private long start_time;

        public long getEnd_time() {
            return end_time;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getPackage_name() {
            return package_name;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }
    }
}
