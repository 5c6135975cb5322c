/*
 * Wraps one nested TimeMachineBean in a BaseBean response. All fields are set only through
 * setters; nothing is computed or checked.
 */
package com.sellalio.camera.bean;

public class TimeMachineStatusBean extends BaseBean {

    private static final long serialVersionUID = -5032040514608505529L;


    /**
     * Null until setTime_machine is called, so callers must check it before reading the nested
     * fields.
     */
    private TimeMachineBean time_machine;

    public TimeMachineBean getTime_machine() {
        return time_machine;
    }

    public void setTime_machine(TimeMachineBean time_machine) {
        this.time_machine = time_machine;
    }


    /**
     * A flat record of an id, an image URL, a start time and several int counters. Every field is
     * set only through its setter.
     */
    public static class TimeMachineBean {

        private String id;
        private String image_url;
        /**
         * Stored as a long and never converted, so any unit or epoch is left entirely to the code
         * that fills it.
         */
        private long start_time;
        private int out_video_time;
        private int record_time;
        /**
         * Starts at -1 rather than the Java default 0. A bean whose state was never set reads -1,
         * so it can be told apart from one explicitly set to 0.
         */
        private int state = -1;
        /**
         * Defaults to 0 and is not derived from record_time or start_time; it holds only what
         * setTime_left was given.
         */
        private int time_left;

        public String getId() {
            return id;
        }

        public String getImage_url() {
            return image_url;
        }

        public int getOut_video_time() {
            return out_video_time;
        }

        public int getRecord_time() {
            return record_time;
        }

        public long getStart_time() {
            return start_time;
        }

        public int getState() {
            return state;
        }

        public int getTime_left() {
            return time_left;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setOut_video_time(int out_video_time) {
            this.out_video_time = out_video_time;
        }

        public void setRecord_time(int record_time) {
            this.record_time = record_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTime_left(int time_left) {
            this.time_left = time_left;
        }
    }
}
