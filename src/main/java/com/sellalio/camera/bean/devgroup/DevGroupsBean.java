/*
 * Holds a list of device groups, each with an id, a name and a count. The list stays null until
 * set.
 */
package com.sellalio.camera.bean.devgroup;

import com.sellalio.camera.bean.BaseBean;
import java.io.Serializable;
import java.util.List;

/**
 * The account's device groups (labels).
 */
public class DevGroupsBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String groupId;
        private String groupName;
        /**
         * An int that reads 0 when never set. Nothing here keeps it in step with any list of
         * devices.
         */
        private int count;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
