/*
 * Models a list of plan videos. The outer bean holds a DataBean with a count and a list of
 * PlanVideosBean items. Each item gives a device id, start and end times as strings, and a
 * download URL. All three levels implement Serializable, so the whole tree can go through Java
 * serialization.
 */
package com.sellalio.camera.bean.torrarex;

import com.sellalio.camera.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class DurationVideosBean extends BaseBean implements Serializable{

    /**
     * The data field is null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{

        /**
         * The count is stored separately from the list, and nothing here checks that it matches
         * plan_videos.size().
         */
        private int count;
        private List<PlanVideosBean> plan_videos;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<PlanVideosBean> getPlan_videos() {
            return plan_videos;
        }

        public void setPlan_videos(List<PlanVideosBean> plan_videos) {
            this.plan_videos = plan_videos;
        }

        public static class PlanVideosBean implements Serializable{

            private String device_id;
            /**
             * The times are kept as strings in whatever form they arrive, and no parsing happens
             * here.
             */
            private String dev_start_time;
            private String dev_end_time;
            private String video_download_url;

            public String getDevice_id() {
                return device_id;
            }

            public void setDevice_id(String device_id) {
                this.device_id = device_id;
            }

            public String getDev_start_time() {
                return dev_start_time;
            }

            public void setDev_start_time(String dev_start_time) {
                this.dev_start_time = dev_start_time;
            }

            public String getDev_end_time() {
                return dev_end_time;
            }

            public void setDev_end_time(String dev_end_time) {
                this.dev_end_time = dev_end_time;
            }

            /**
             * The download URL is returned exactly as stored. Unlike PlansBean.getVideo_cover, no
             * parameters are appended.
             */
            public String getVideo_download_url() {
                return video_download_url;
            }

            public void setVideo_download_url(String video_download_url) {
                this.video_download_url = video_download_url;
            }
        }
    }
}
