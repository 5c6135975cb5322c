/*
 * Plain mutable holder for one face record: a URL, a token string and two int values, each read
 * and written through an unchecked getter/setter pair, with the strings null and the ints 0 until
 * set.
 */
package com.sellalio.camera.bean.face;

public class UploadFace {
    private String url;
    private String face_token;
    private int angle_type;
    private int isRepeat;

    public int getAngle_type() {
        return angle_type;
    }

    public String getFace_token() {
        return face_token;
    }

    public int getIsRepeat() {
        return isRepeat;
    }

    public String getUrl() {
        return url;
    }

    public void setAngle_type(int angle_type) {
        this.angle_type = angle_type;
    }

    public void setFace_token(String face_token) {
        this.face_token = face_token;
    }

    public void setIsRepeat(int isRepeat) {
        this.isRepeat = isRepeat;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
