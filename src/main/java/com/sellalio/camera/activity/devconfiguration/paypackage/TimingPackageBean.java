package com.sellalio.camera.activity.devconfiguration.paypackage;

import com.sellalio.camera.bean.BaseBean;

import java.util.List;

/** The cloud's list of service packages (MNKTApi.getPackageList). The members its screens read are added with those screens. */
public class TimingPackageBean extends BaseBean {
    private List<Package> package_list;

    public List<Package> getPackage_list() {
        return package_list;
    }
}
