package com.sellalio.camera.activity.devconfiguration.ai;

import com.sellalio.camera.bean.BaseBean;

/** The cloud's answer to an AI package upgrade (MNKTApi.getAiPackageListUpgrade). The members its screens read are added with those screens. */
public class AIPackageUpdateResponse extends BaseBean {
    /** The package the in-use one can be upgraded to: its download url and version. */
    private Data data;

    public Data getData() {
        return data;
    }
}
