/*
 * Holds a push_list string and a nested push configuration of four int switches and a list of
 * sleep-time pairs, inside a BaseBean response. Every value is stored as given through setters:
 * nothing parses push_list, checks that a switch is 0 or 1, or checks that a sleep pair is in
 * order.
 */
package com.sellalio.camera.bean;

import java.util.List;

public class UserPushconfigBean extends BaseBean {

    private static final long serialVersionUID = -7615375918911806189L;


    /**
     * A single String, not a list type, so any splitting into items is up to the caller.
     */
    private String push_list;
    private PushconfigBean pushconfig;

    public String getPush_list() {
        return push_list;
    }

    public PushconfigBean getPushconfig() {
        return pushconfig;
    }

    public void setPush_list(String push_list) {
        this.push_list = push_list;
    }

    public void setPushconfig(PushconfigBean pushconfig) {
        this.pushconfig = pushconfig;
    }

    /**
     * The four switches are independent ints defaulting to 0 and have no link to one another;
     * sleepenable does not clear sleep_time_range.
     */
    public static class PushconfigBean {

        private int pushenable;
        private int sleepenable;
        private int stranger_push;
        private int face_push;
        /**
         * Typed, unlike the wildcard list of the same name in ToPushBean, so elements come back as
         * SleepTimeRangeBean without a cast. It is null until set.
         */
        private List<SleepTimeRangeBean> sleep_time_range;

        public int getFace_push() {
            return face_push;
        }

        public int getPushenable() {
            return pushenable;
        }

        public List<SleepTimeRangeBean> getSleep_time_range() {
            return sleep_time_range;
        }

        public int getSleepenable() {
            return sleepenable;
        }

        public int getStranger_push() {
            return stranger_push;
        }

        public void setFace_push(int face_push) {
            this.face_push = face_push;
        }

        public void setPushenable(int pushenable) {
            this.pushenable = pushenable;
        }

        public void setSleep_time_range(List<SleepTimeRangeBean> sleep_time_range) {
            this.sleep_time_range = sleep_time_range;
        }

        public void setSleepenable(int sleepenable) {
            this.sleepenable = sleepenable;
        }

        public void setStranger_push(int stranger_push) {
            this.stranger_push = stranger_push;
        }

        /**
         * A pair of strings, bsleeptime and esleeptime, stored exactly as given with no parsing,
         * so format and order are up to whoever fills them.
         */
        public static class SleepTimeRangeBean {

            private String bsleeptime;
            private String esleeptime;

            public String getBsleeptime() {
                return bsleeptime;
            }

            public String getEsleeptime() {
                return esleeptime;
            }

            public void setBsleeptime(String bsleeptime) {
                this.bsleeptime = bsleeptime;
            }

            public void setEsleeptime(String esleeptime) {
                this.esleeptime = esleeptime;
            }
        }
    }


}
