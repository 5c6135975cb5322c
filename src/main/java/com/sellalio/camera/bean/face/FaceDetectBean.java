/*
 * Holds a face detection result: a face token, a threshold, a quality score and a head pose. The
 * head pose is kept in a nested Serializable class with pitch, roll and yaw angles. Every value is
 * reached through a plain getter and setter pair.
 */
package com.sellalio.camera.bean.face;

import com.sellalio.camera.bean.BaseBean;

import java.io.Serializable;

public class FaceDetectBean extends BaseBean {

    private static final long serialVersionUID = 7350957974739861013L;
    private String face_token;
    private double threshold;
    private double face_quality;
    /**
     * The head pose is null until it is set, so code that reads the angles must check it first.
     */
    private HeadposeBean headpose;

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

    /**
     * This class is separate from FaceAngleBean.HeadposeBean even though the fields are identical.
     * An instance of one cannot be assigned where the other is expected.
     */
    public static class HeadposeBean implements Serializable{

        /**
         * A fixed version id keeps instances written earlier readable after compatible field
         * changes.
         */
        private static final long serialVersionUID = -2261234727785536961L;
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
