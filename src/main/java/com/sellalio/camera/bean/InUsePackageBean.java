/*
 * Wraps a reply, on top of BaseKotlinBean, whose data array holds one PackageBean per package, as
 * the sample in the class comment shows.
 */
package com.sellalio.camera.bean;

import java.util.List;

public class InUsePackageBean extends BaseKotlinBean {

    /**
     * data : [{"balance":"0","expirationDate":"","operator":true,"statue":"1","traffic":"3145728000","usedTraffic":"0","usedVoice":"0","validPeriod":0,"voiceBalance":"0","voiceExpirationDate":"","voiceValidPeriod":0},{"balance":"3145728000","expirationDate":"2028-06-29 19:10:11","operator":false,"statue":"1","traffic":"3145728000","usedTraffic":"0","usedVoice":"100","validPeriod":90,"voiceBalance":"100","voiceExpirationDate":"2028-06-29 19:10:11","voiceValidPeriod":90},{"balance":"999999997440","expirationDate":"2036-05-07 14:27:50","operator":false,"statue":"1","traffic":"1099511627776","usedTraffic":"2560","usedVoice":"1000","validPeriod":2922,"voiceBalance":"999","voiceExpirationDate":"2036-05-07 14:27:50","voiceValidPeriod":2921}]
     */

    public List<PackageBean> data;

    public List<PackageBean> getData() {
        return data;
    }

    public void setData(List<PackageBean> data) {
        this.data = data;
    }


}
