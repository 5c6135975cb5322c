/*
 * Plain holder of six public strings about a person: name, gender, birthday, address, id card and
 * tag. It has no methods.
 */
package com.sellalio.camera.bean.face;

public class Person {
    /**
     * person_name
     * gender
     * birthday
     * address
     * idCard
     */
    public String person_name;
    public String gender;
    public String birthday;
    public String address;
    public String idCard;
    public String tag;
}
