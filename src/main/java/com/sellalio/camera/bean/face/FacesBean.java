/*
 * Describes one face entry of a person: a face id, an image url, a bounding box given as x, y,
 * width and height, and an int angle type. It also carries three values set afterwards, outside
 * the data it arrives with: an angle deviation result of type FaceDetectUtil.AngleResult, a
 * FaceAngleBean and an angle name. PersonsBean holds a list of these.
 */
package com.sellalio.camera.bean.face;

import java.io.Serializable;

import app.util.FaceDetectUtil;

public class FacesBean implements Serializable {
    private static final long serialVersionUID = 2204323466291672052L;

    private String face_id;
    private String image_url;
    /**
     * The box values are ints that default to 0. No check ensures that the width or height is
     * positive.
     */
    private int position_x;
    private int position_y;
    private int position_w;
    private int position_h;
    /**
     * The angle type is an int code. UploadDetectFaceBean.UploadBean carries a field with the same
     * name and type.
     */
    private int angle_type;

    public int getAngle_type() {
        return angle_type;
    }

    public void setAngle_type(int angle_type) {
        this.angle_type = angle_type;
    }

    public String getFace_id() {
        return face_id;
    }

    public void setFace_id(String face_id) {
        this.face_id = face_id;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public int getPosition_x() {
        return position_x;
    }

    public void setPosition_x(int position_x) {
        this.position_x = position_x;
    }

    public int getPosition_y() {
        return position_y;
    }

    public void setPosition_y(int position_y) {
        this.position_y = position_y;
    }

    public int getPosition_w() {
        return position_w;
    }

    public void setPosition_w(int position_w) {
        this.position_w = position_w;
    }

    public int getPosition_h() {
        return position_h;
    }

    public void setPosition_h(int position_h) {
        this.position_h = position_h;
    }

    /**
     * Because this class implements Serializable, Java serialization with this field set works
     * only if AngleResult is Serializable too.
     */
    private FaceDetectUtil.AngleResult AngleDeviation;

    public FaceDetectUtil.AngleResult getAngleDeviation() {
        return AngleDeviation;
    }

    public void setAngleDeviation(FaceDetectUtil.AngleResult angleDeviation) {
        AngleDeviation = angleDeviation;
    }

    /**
     * The same rule applies here: serializing with this field set needs FaceAngleBean to be
     * serializable, and its nested HeadposeBean is.
     */
    private FaceAngleBean faceAngleBean;

    public FaceAngleBean getFaceAngleBean() {
        return faceAngleBean;
    }

    public void setFaceAngleBean(FaceAngleBean faceAngleBean) {
        this.faceAngleBean = faceAngleBean;
    }

    private String angleName;

    public String getAngleName() {
        return angleName;
    }

    public void setAngleName(String angleName) {
        this.angleName = angleName;
    }
}
