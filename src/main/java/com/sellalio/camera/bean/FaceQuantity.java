/*
 * Wraps the reply envelope around one data object holding a single count; data stays null if the
 * reply has none, and face_quantity is 0 until set.
 */
package com.sellalio.camera.bean;

import java.io.Serializable;

/**
 * How many faces the account may still register.
 */
public class FaceQuantity extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int face_quantity;

        public int getFace_quantity() {
            return face_quantity;
        }

        public void setFace_quantity(int face_quantity) {
            this.face_quantity = face_quantity;
        }
    }
}
