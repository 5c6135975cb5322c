// Replacement for the address picker that the app imports as com.bigkoo.popview (a renamed copy of a picker
// library, not served): the province, city and district models, and the wheel view its layouts hold.
package com.bigkoo.popview.model;

public class DistrictModel {
    private String name;
    private String zipcode;

    public DistrictModel() {
    }

    public DistrictModel(String name, String zipcode) {
        this.name = name;
        this.zipcode = zipcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
