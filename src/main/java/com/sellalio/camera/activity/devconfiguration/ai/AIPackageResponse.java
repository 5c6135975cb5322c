package com.sellalio.camera.activity.devconfiguration.ai;

import com.sellalio.camera.bean.BaseBean;

import java.util.ArrayList;

/** The cloud's list of AI detection packages of a camera (MNKTApi.getAiPackageList). The members its screens read are added with those screens. */
public class AIPackageResponse extends BaseBean {
    private ArrayList<Data> data;

    public ArrayList<Data> getData() {
        return data;
    }
}
