package com.sellalio.camera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The 4G data a device used on each of the last days (gprs in KB).
 */
public class FourGWeekUsedbean extends BaseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String date;
        private double gprs;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public double getGprs() {
            return gprs;
        }

        public void setGprs(double gprs) {
            this.gprs = gprs;
        }
    }
}
