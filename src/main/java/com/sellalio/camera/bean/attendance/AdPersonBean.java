package com.sellalio.camera.bean.attendance;

import java.io.Serializable;
import java.util.List;

/**
 * A person of a face group as the face screens list it, sorted by the first letter of the name
 * (letters: "#" for names that start with no letter).
 */
public class AdPersonBean implements Serializable {
    private String personID;
    private String name;
    private String letters;
    private List<AdImagesBean> images;

    public String getPersonID() {
        return personID;
    }

    public void setPersonID(String personID) {
        this.personID = personID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public List<AdImagesBean> getImages() {
        return images;
    }

    public void setImages(List<AdImagesBean> images) {
        this.images = images;
    }
}
