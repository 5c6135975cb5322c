/*
 * Wraps a list of CountyBean entries in one object; the list stays null until set.
 */
package com.sellalio.camera.bean;

import java.util.List;

public class CountyCodeInfo {
    private List<CountyBean> countyBeen;

    public List<CountyBean> getCountyBeen() {
        return countyBeen;
    }

    public void setCountyBeen(List<CountyBean> countyBeen) {
        this.countyBeen = countyBeen;
    }
}
