/*
 * Holds a list of time-lapse records. Each record carries ids, names, a cover address, a creation
 * time and two int state fields, plus a public isSelect flag that lives only on the phone. The
 * list and every string stay null until set, and the numbers read 0.
 */
package com.sellalio.camera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The account's time-lapse videos.
 */
public class TimeMachineListBean extends BaseBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One record. isSelect is a public field read and written directly, with no getter or setter,
     * and it keeps its value only while this object lives.
     */
    public static class RecordsBean implements Serializable {
        /** Ticked in the list's edit mode. */
        public boolean isSelect;
        private String id;
        private String sn;
        private String name;
        private String deviceName;
        private String coverUrl;
        /**
         * A long that reads 0 when never set. No unit is fixed by this class.
         */
        private long ctime;
        /**
         * state and status are two separate ints, each 0 by default. This class gives neither a
         * meaning, so look at where they are set before comparing them.
         */
        private int state;
        private int status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public long getCtime() {
            return ctime;
        }

        public void setCtime(long ctime) {
            this.ctime = ctime;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
