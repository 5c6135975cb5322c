// Replacement for the time ruler library that the app imports as com.hdl.ruler (a renamed copy, not served): a
// timeline that maps time to position, shows recorded slots and reports the time the user drags it to.
package com.hdl.ruler.bean;

import java.util.ArrayList;
import java.util.List;

/** The memory card's recordings of a day: found is how many, info the recordings. */
public class TimeCardBean {
    private int found;
    private List<InfoBean> info = new ArrayList<>();

    public int getFound() {
        return found;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    /** One recording: "yyyy-MM-dd HH:mm:ss" start and end, its video type and sub type. */
    public static class InfoBean {
        private String starttime;
        private String endtime;
        private int index;
        private int number;
        private int subtype;
        private int videotype;

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public int getIndex() {
            return index;
        }

        public int getNumber() {
            return number;
        }

        public int getSubtype() {
            return subtype;
        }

        public int getVideotype() {
            return videotype;
        }
    }
}
