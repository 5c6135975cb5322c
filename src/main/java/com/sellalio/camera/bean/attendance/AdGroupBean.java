/*
 * Adds to the attendance answer a list of groups, each holding only a groupID string.
 */
package com.sellalio.camera.bean.attendance;

import java.util.List;

/** The camera's face groups (the first one is used). */
public class AdGroupBean extends AdBaseBean {
    /**
     * Null until set. Since the first entry is the one used, callers need a non-empty list before
     * taking index 0.
     */
    private List<GroupBean> group;

    public List<GroupBean> getGroup() {
        return group;
    }

    public void setGroup(List<GroupBean> group) {
        this.group = group;
    }

    public static class GroupBean {
        private String groupID;

        public String getGroupID() {
            return groupID;
        }

        public void setGroupID(String groupID) {
            this.groupID = groupID;
        }
    }
}
