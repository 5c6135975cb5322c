/*
 * Holds a response code, a message and a nested push configuration of two int switches and a
 * sleep-time list. It has getters and setters and no logic.
 */
package com.sellalio.camera.bean;

import java.util.List;

public class ToPushBean {

    private int code;
    private String msg;
    /**
     * Null until setPushconfig is called.
     */
    private PushconfigBean pushconfig;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public PushconfigBean getPushconfig() {
        return pushconfig;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPushconfig(PushconfigBean pushconfig) {
        this.pushconfig = pushconfig;
    }

    /**
     * The two switches are plain ints defaulting to 0, so an unset switch reads the same as one
     * set to 0.
     */
    public static class PushconfigBean {

        private int pushenable;
        private int sleepenable;
        /**
         * Declared with a wildcard, so its elements come back as Object and callers must cast
         * them. UserPushconfigBean keeps the same-named list typed as SleepTimeRangeBean.
         */
        private List<?> sleep_time_range;

        public int getPushenable() {
            return pushenable;
        }

        public List<?> getSleep_time_range() {
            return sleep_time_range;
        }

        public int getSleepenable() {
            return sleepenable;
        }

        public void setPushenable(int pushenable) {
            this.pushenable = pushenable;
        }

        public void setSleep_time_range(List<?> sleep_time_range) {
            this.sleep_time_range = sleep_time_range;
        }

        public void setSleepenable(int sleepenable) {
            this.sleepenable = sleepenable;
        }
    }
}
