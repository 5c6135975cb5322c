/*
 * Wraps a list of upload results with one UploadBean per face. Each UploadBean holds a face token,
 * an angle type, an id, a repeat marker and a url.
 */
package com.sellalio.camera.bean.face;

import com.sellalio.camera.bean.BaseBean;

import java.util.List;

public class UploadDetectFaceBean extends BaseBean {

    private static final long serialVersionUID = -1552056200452333460L;

    /**
     * This list is null until setFaces is called.
     */
    private List<UploadBean> faces;

    public List<UploadBean> getFaces() {
        return faces;
    }

    public void setFaces(List<UploadBean> faces) {
        this.faces = faces;
    }

    /**
     * A static nested holder, so it can be created without an outer bean. It declares no
     * interfaces.
     */
    public static class UploadBean{
        private String face_token;
        /**
         * The angle type is an int code, matching the field of the same name in FacesBean.
         */
        private int angle_type;
        private String id;
        /**
         * isRepeat is an int rather than a boolean, and it reads as 0 when absent.
         */
        private int isRepeat;
        private String url;

        public String getFace_token() {
            return face_token;
        }

        public void setFace_token(String face_token) {
            this.face_token = face_token;
        }

        public int getAngle_type() {
            return angle_type;
        }

        public void setAngle_type(int angle_type) {
            this.angle_type = angle_type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIsRepeat() {
            return isRepeat;
        }

        public void setIsRepeat(int isRepeat) {
            this.isRepeat = isRepeat;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
