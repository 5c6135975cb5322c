package com.sellalio.camera.bean;

/**
 * Plain result holder with no base class. Every field is bound by its exact name.
 */
public class FaceRegisterBean {
    private String face_id;
    /**
     * Both doubles default to 0.0 when absent, so a missing quality or threshold reads as 0.0.
     */
    private double facequality;
    /**
     * Defaults to 0 when the response omits it.
     */
    private int code;
    private String msg;
    private double threshold;

    public String getFace_id() {
        return face_id;
    }

    public void setFace_id(String face_id) {
        this.face_id = face_id;
    }

    public double getFacequality() {
        return facequality;
    }

    public void setFacequality(double facequality) {
        this.facequality = facequality;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public double getThreshold() {
        return threshold;
    }

    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }
}
