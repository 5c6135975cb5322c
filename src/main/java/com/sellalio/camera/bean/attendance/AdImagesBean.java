package com.sellalio.camera.bean.attendance;

import java.io.Serializable;

/**
 * A registered picture of a person's face: its id on the camera, where it was saved, and whether
 * sending it to the camera failed.
 */
public class AdImagesBean implements Serializable {
    private String imageID;
    private String imageUrl;
    private boolean sendFailed;

    public String getImageID() {
        return imageID;
    }

    public void setImageID(String imageID) {
        this.imageID = imageID;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isSendFailed() {
        return sendFailed;
    }

    public void setSendFailed(boolean sendFailed) {
        this.sendFailed = sendFailed;
    }
}
