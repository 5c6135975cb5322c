/*
 * Pairs a name with a list of header image strings, and images are added one at a time through
 * addHeadImage.
 */
package com.sellalio.camera.bean.face;

import java.util.ArrayList;
import java.util.List;

public class ListItemData {
    private String name;
    /**
     * The list starts out empty so that addHeadImage never hits null. getHeaderImage returns this
     * same live list, so changes made through it show up here.
     */
    private List<String> headerImage = new ArrayList<>();

    public void addHeadImage(String image) {
        headerImage.add(image);
    }

    public List<String> getHeaderImage() {
        return headerImage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
