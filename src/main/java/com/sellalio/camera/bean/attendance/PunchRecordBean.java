package com.sellalio.camera.bean.attendance;

import java.io.Serializable;

/** One person's attendance on a day: clock-in and clock-out times ("yyyy-MM-dd HH:mm:ss", empty when not punched) and the picture. */
public class PunchRecordBean implements Serializable {
    private String name;
    private String startTime;
    private String endTime;
    private String imgUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
