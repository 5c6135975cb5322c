/*
 * Holds the result of a face angle check: a face token, a threshold, a quality score, a head pose
 * given as three angles, and an image url. It matches FaceDetectBean field for field, apart from
 * url. Each class has its own nested HeadposeBean, so moving data between the two means copying
 * each value. FacesBean keeps one of these per face.
 */
package com.sellalio.camera.bean.face;

import com.sellalio.camera.bean.BaseBean;

import java.io.Serializable;

public class FaceAngleBean extends BaseBean {
    private static final long serialVersionUID = 7350957974739861013L;

    private String face_token;
    /**
     * Both threshold and face_quality are doubles that default to 0.0. Nothing in this bean
     * compares them; any pass or fail decision is made by whoever reads them.
     */
    private double threshold;
    private double face_quality;
    private HeadposeBean headpose;
    /**
     * The url field is the only one this bean has beyond the fields of FaceDetectBean.
     */
    private String url;

    public String getFace_token() {
        return face_token;
    }

    public void setFace_token(String face_token) {
        this.face_token = face_token;
    }

    public double getThreshold() {
        return threshold;
    }

    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }

    public double getFace_quality() {
        return face_quality;
    }

    public void setFace_quality(double face_quality) {
        this.face_quality = face_quality;
    }

    public HeadposeBean getHeadpose() {
        return headpose;
    }

    public void setHeadpose(HeadposeBean headpose) {
        this.headpose = headpose;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Implements Serializable, like FaceDetectBean.HeadposeBean, so Java serialization
     * of any object holding a non-null headpose succeeds.
     */
    public static class HeadposeBean implements Serializable {

        /**
         * The three angles are stored as raw doubles. No unit or range is enforced, and each angle
         * is 0.0 until it is set.
         */
        private double pitch_angle;
        private double roll_angle;
        private double yaw_angle;

        public double getPitch_angle() {
            return pitch_angle;
        }

        public void setPitch_angle(double pitch_angle) {
            this.pitch_angle = pitch_angle;
        }

        public double getRoll_angle() {
            return roll_angle;
        }

        public void setRoll_angle(double roll_angle) {
            this.roll_angle = roll_angle;
        }

        public double getYaw_angle() {
            return yaw_angle;
        }

        public void setYaw_angle(double yaw_angle) {
            this.yaw_angle = yaw_angle;
        }
    }
}
