/*
 * Models the recording plan data. The outer bean holds a service state and a DataBean with
 * available, configurable and waiting numbers plus a list of plans. Each PlansBean is a multi-type
 * list entry. Its view type is worked out again from state on every getItemType call. Its cover
 * URL gets access parameters appended when it is read. The stored fields themselves are changed
 * only through their setters.
 */
package com.sellalio.camera.bean.torrarex;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sellalio.camera.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

import app.util.AppConfig;

public class DurationPlansBean extends BaseBean implements Serializable {

    private DataBean data;

    /**
     * The field is public and also has a getter and setter, so both kinds of access reach the same
     * int. It defaults to 0.
     */
    public int serviceState;

    public int getServiceState() {
        return serviceState;
    }

    public void setServiceState(int serviceState) {
        this.serviceState = serviceState;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * These three numbers are doubles set to 0, so data missing them reads as zero rather than
         * failing.
         */
        private double available_duration = 0;
        private double wait_record_num = 0;
        /**
         * The plans list is null until setPlans is called.
         */
        private List<PlansBean> plans;
        private double configurable_duration = 0;

        public double getConfigurable_duration() {
            return configurable_duration;
        }

        public void setConfigurable_duration(double configurable_duration) {
            this.configurable_duration = configurable_duration;
        }

        public double getAvailable_duration() {
            return available_duration;
        }

        public void setAvailable_duration(double available_duration) {
            this.available_duration = available_duration;
        }

        public double getWait_record_num() {
            return wait_record_num;
        }

        public void setWait_record_num(double wait_record_num) {
            this.wait_record_num = wait_record_num;
        }

        public List<PlansBean> getPlans() {
            return plans;
        }

        public void setPlans(List<PlansBean> plans) {
            this.plans = plans;
        }

        /**
         * Implementing MultiItemEntity lets a multi-type list adapter pick a layout for each plan
         * from getItemType.
         */
        public static class PlansBean implements Serializable, MultiItemEntity {
            /**
             * The view type codes run from 10 to 13. TITLE_VIEW_UI is also what any state outside
             * 0 to 3 maps to.
             */
            public static final int TITLE_VIEW_UI = 10;
            public static final int WAIT_VIEW_UI = 11;
            //录制中 = 两个状态合并成一个状态
            public static final int RECORDING_VIEW_UI = 12;
            public static final int COMPLETED_VIEW_UI = 13;
            /**
             * suspend_type is 0 when it is not supplied.
             */
            private int suspend_type = 0;
            private String id;
            private String name;
            private String video_cover;
            private String device_name;
            /**
             * The unit of start_time and end_time is not fixed here. Both read as 0 when absent.
             */
            private long start_time;
            private long end_time;
            private int state;
            /**
             * The planned and the real recorded durations are independent doubles, and nothing
             * here relates the two.
             */
            private double record_duration;
            private double real_record_duration;
            /**
             * This value is overwritten on every getItemType call, so a value passed to
             * setItemType is never what getItemType returns.
             */
            private int itemType;
            private String logo;
            /**
             * supplement_state starts at -1, so an absent key can be told apart from a received 0.
             */
            private int supplement_state = -1;

            public String getDevice_name() {
                return device_name;
            }

            public long getEnd_time() {
                return end_time;
            }

            public String getId() {
                return id;
            }

            @Override
            public int getItemType() {
                // Maps state to a view type as follows: 0 gives WAIT (11), 1 or 2 gives RECORDING
                // (12), 3 gives COMPLETED (13), and anything else gives TITLE (10). For example,
                // state 2 returns 12, and state -1 or 4 returns 10.
                if (state == 0) {
                    itemType = WAIT_VIEW_UI;
                } else if (state == 1 || state == 2) {
                    itemType = RECORDING_VIEW_UI;
                } else if (state == 3) {
                    itemType = COMPLETED_VIEW_UI;
                } else {
                    itemType = TITLE_VIEW_UI;
                }

                return itemType;
            }

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public double getReal_record_duration() {
                return real_record_duration;
            }

            public double getRecord_duration() {
                return record_duration;
            }

            public long getStart_time() {
                return start_time;
            }

            public int getState() {
                return state;
            }

            public int getSupplement_state() {
                return supplement_state;
            }

            public int getSuspend_type() {
                return suspend_type;
            }

            /**
             * Appends the access parameters to the cover URL unless they are already present.
             */
            public String getVideo_cover() {
                // A null or empty cover returns null rather than an empty string.
                if (TextUtils.isEmpty(video_cover)) {
                    return null;
                } else {
                    // The URL is returned unchanged only when it contains all three markers. Any
                    // other URL, including one that already has a query string of its own, gets a
                    // new query starting with "?" appended.
                    if (video_cover.contains("?app_key=") && video_cover.contains("&app_secret=") && video_cover.contains("&access_token=")) {
                        return video_cover;
                    } else {
                        // The access token is read from AppConfig on every call, so a token
                        // updated there appears in later results. The stored video_cover is never
                        // changed here.
                        return video_cover + "?app_key=" + "YOUR_APP_KEY" + "&app_secret=" + "YOUR_APP_SECRET" + "&access_token=" + AppConfig.accessToken;
                    }
                }
            }

            public void setDevice_name(String device_name) {
                this.device_name = device_name;
            }

            public void setEnd_time(long end_time) {
                this.end_time = end_time;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * This has no lasting effect, because getItemType recomputes itemType from state.
             */
            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setReal_record_duration(double real_record_duration) {
                this.real_record_duration = real_record_duration;
            }

            public void setRecord_duration(double record_duration) {
                this.record_duration = record_duration;
            }

            public void setStart_time(long start_time) {
                this.start_time = start_time;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setSupplement_state(int supplement_state) {
                this.supplement_state = supplement_state;
            }

            public void setSuspend_type(int suspend_type) {
                this.suspend_type = suspend_type;
            }

            public void setVideo_cover(String video_cover) {
                this.video_cover = video_cover;
            }
        }
    }
}
