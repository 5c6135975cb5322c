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

    public static class ImagesBean implements Serializable {
        private long time;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
