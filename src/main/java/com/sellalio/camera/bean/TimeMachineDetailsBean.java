package com.sellalio.camera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The pictures of one time-lapse video.
 */
public class TimeMachineDetailsBean extends BaseBean {
    private List<ImagesBean> images;

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    /**
     * One picture: its id, the camera (sn) whose password decrypts it, when it was taken, and
     * where it is downloaded from.
     */
    public static class ImagesBean implements Serializable {
        private String id;
        private String sn;
        private long time;
        private String image_url;

        public String getId() {
            return id;
        }

        public String getSn() {
            return sn;
        }

        public String getImage_url() {
            return image_url;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
