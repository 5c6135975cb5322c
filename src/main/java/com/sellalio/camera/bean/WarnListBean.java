/*
 * Holds a BaseBean response with a list of warning tones, each a Serializable record of id, name,
 * URL, type, length and flags. A tone has a toString for logging and a natural order by
 * creator_type, so a plain sort of the list groups tones by that int.
 */
package com.sellalio.camera.bean;

import java.io.Serializable;
import java.util.List;

public class WarnListBean extends BaseBean {

    /**
     * Null until setWarning_tones is called, and kept in the order it was set; sorting it is left
     * to the caller.
     */
    private List<WarningTonesBean> warning_tones;

    public List<WarningTonesBean> getWarning_tones() {
        return warning_tones;
    }

    public void setWarning_tones(List<WarningTonesBean> warning_tones) {
        this.warning_tones = warning_tones;
    }

    /**
     * Serializable so a tone can be passed as a whole object. Its selected flag and bind_status
     * are separate booleans that nothing keeps in step.
     */
    public static class WarningTonesBean implements Serializable, Comparable<WarningTonesBean> {
        private String warningTone_id;
        private String name;
        /**
         * Written out as false, which is also the Java default, so a new tone starts unselected
         * either way.
         */
        private boolean selected = false;
        private int creator_type;
        private String resources_url;
        private String resources_type;
        private boolean bind_status;

        /**
         * A plain int defaulting to 0, with no unit or range check.
         */
        private int sound_length;

        public int getCreator_type() {
            return creator_type;
        }

        public String getName() {
            return name;
        }

        public String getResources_type() {
            return resources_type;
        }

        public String getResources_url() {
            return resources_url;
        }

        public int getSound_length() {
            return sound_length;
        }

        public String getWarningTone_id() {
            return warningTone_id;
        }

        public boolean isBind_status() {
            return bind_status;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setBind_status(boolean bind_status) {
            this.bind_status = bind_status;

        }

        public void setCreator_type(int creator_type) {
            this.creator_type = creator_type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setResources_type(String resources_type) {
            this.resources_type = resources_type;
        }

        public void setResources_url(String resources_url) {
            this.resources_url = resources_url;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setSound_length(int sound_length) {
            this.sound_length = sound_length;

        }

        public void setWarningTone_id(String warningTone_id) {
            this.warningTone_id = warningTone_id;
        }

        /**
         * Lists all eight fields in declaration order, with the string fields wrapped in single
         * quotes. A null string field prints as 'null' inside the quotes.
         */
        @Override
        public String toString() {
            return "WarningTonesBean{" +
                    "warningTone_id='" + warningTone_id + '\'' +
                    ", name='" + name + '\'' +
                    ", selected=" + selected +
                    ", creator_type=" + creator_type +
                    ", resources_url='" + resources_url + '\'' +
                    ", resources_type='" + resources_type + '\'' +
                    ", bind_status=" + bind_status +
                    ", sound_length=" + sound_length +
                    '}';
        }

        /**
         * Orders only by creator_type, ascending: for 2 against 5 it returns -3, so the tone with
         * 2 sorts first. Equal creator types return 0. A TreeSet or TreeMap would therefore treat
         * two different tones with the same creator_type as one entry. Collections.sort is stable,
         * so such tones keep their list order. A null o throws NullPointerException.
         */
        @Override
        public int compareTo( WarningTonesBean o) {
            return this.getCreator_type() - o.getCreator_type();
        }
    }


}
