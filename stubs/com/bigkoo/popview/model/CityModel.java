// Replacement for the address picker that the app imports as com.bigkoo.popview (a renamed copy of a picker
// library, not served): the province, city and district models, and the wheel view its layouts hold.
package com.bigkoo.popview.model;

import java.util.List;

public class CityModel {
    private String name;
    private List<DistrictModel> districtList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DistrictModel> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<DistrictModel> districtList) {
        this.districtList = districtList;
    }
}
