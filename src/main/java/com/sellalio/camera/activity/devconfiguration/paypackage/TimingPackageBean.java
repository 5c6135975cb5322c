package com.sellalio.camera.activity.devconfiguration.paypackage;

import com.sellalio.camera.bean.BaseBean;

/** The cloud's list of service packages (MNKTApi.getPackageList). The members its screens read are added with those screens. */
public class TimingPackageBean extends BaseBean {
}
