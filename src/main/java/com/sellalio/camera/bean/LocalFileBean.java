/*
 * Groups a list of FileBean entries, each a type code and a url, under one time string, and can
 * pass through Java serialization together with its nested entries.
 */
package com.sellalio.camera.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LocalFileBean  implements Serializable {
    private static final long serialVersionUID = -3888977920167910959L;
    private String time;

    /**
     * Created empty, and setFile never replaces it, so getFile does not return null. setFile
     * copies the given elements into this list, and a null argument makes addAll throw
     * NullPointerException.
     */
    private List<FileBean> file = new ArrayList<>();

    public List<FileBean> getFile() {
        return file;
    }

    public String getTime() {
        return time;
    }

    public void setFile(List<FileBean> file) {
        this.file.clear();
        this.file.addAll(file);
    }

    public void setTime(String time) {
        this.time = time;
    }

    public static class FileBean implements Serializable {
        private static final long serialVersionUID = 5458967344720192827L;

        private int type;
        private String url;


        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
