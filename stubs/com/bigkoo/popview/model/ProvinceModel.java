// Replacement for the address picker that the app imports as com.bigkoo.popview (a renamed copy of a picker
// library, not served): the province, city and district models, and the wheel view its layouts hold.
package com.bigkoo.popview.model;

import java.util.List;

public class ProvinceModel {
    private String name;
    private List<CityModel> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityModel> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityModel> cityList) {
        this.cityList = cityList;
    }
}
