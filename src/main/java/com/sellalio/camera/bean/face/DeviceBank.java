/*
 * Models a device binding as a tree of nested beans. The outer object holds one BindBean, which
 * names a device id and a channel. The BindBean in turn holds one GroupBean describing the group
 * bound to that channel. Both nested classes are static, so each can be built on its own, and both
 * implement Serializable so they can be written together with a bean that contains them.
 */
package com.sellalio.camera.bean.face;

import com.sellalio.camera.bean.BaseBean;

import java.io.Serializable;

public class DeviceBank extends BaseBean {

    private static final long serialVersionUID = 1812562781201797016L;

    /**
     * This is null until setBind is called, so callers must check it before reaching the device,
     * channel or group.
     */
    private BindBean bind;

    public BindBean getBind() {
        return bind;
    }

    public void setBind(BindBean bind) {
        this.bind = bind;
    }

    public static class BindBean implements Serializable {

        private static final long serialVersionUID = -835337383376125173L;

        private String device_id;
        /**
         * The channel is a primitive int, so an unset or absent value reads as 0 rather than null.
         */
        private int channel;
        private GroupBean group;

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public GroupBean getGroup() {
            return group;
        }

        public void setGroup(GroupBean group) {
            this.group = group;
        }

        /**
         * GroupBean has the same group fields as GroupsBean but lacks the persons list and the
         * isSelect flag. The two types are separate, so values have to be copied field by field to
         * move between them.
         */
        public static class GroupBean implements Serializable{

            private static final long serialVersionUID = 2868031919407032002L;

            private String group_id;
            private String group_name;
            private String tag;
            /**
             * The unit of add_time is not fixed here. It reads as 0 when it was never set.
             */
            private long add_time;

            public String getGroup_id() {
                return group_id;
            }

            public void setGroup_id(String group_id) {
                this.group_id = group_id;
            }

            public String getGroup_name() {
                return group_name;
            }

            public void setGroup_name(String group_name) {
                this.group_name = group_name;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public long getAdd_time() {
                return add_time;
            }

            public void setAdd_time(long add_time) {
                this.add_time = add_time;
            }
        }
    }
}
