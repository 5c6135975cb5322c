/*
 * Describes the action catalogue as three nested levels: groups, each group's devices, and each
 * device's IoT points. It follows the same layout as LinkConditionBean, but its nested classes are
 * distinct types. A device or point from one catalogue therefore cannot be used in the other
 * without copying. DevicesBean is also a multi-type list item through MultiItemEntity, and its
 * getItemType returns the stored itemType field. Any level's list may be null until set.
 */
package com.sellalio.camera.activity.valrezo.mvp.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sellalio.camera.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/** The cloud's list of scene actions (ApiService.getSceneActions): action groups by type (11 devices), each device with its IoT points. The list items are also the screen's grid items. */
public class LinkExecutionBean extends BaseBean {
    /**
     * Null until set, so it must be checked before iterating.
     */
    private List<ActionInfosBean> action_infos;

    public List<ActionInfosBean> getAction_infos() {
        return action_infos;
    }

    public void setAction_infos(List<ActionInfosBean> action_infos) {
        this.action_infos = action_infos;
    }

    /**
     * One group of actions, chosen by its type.
     */
    public static class ActionInfosBean implements Serializable {
        private int type;
        /**
         * The group's devices; null until set.
         */
        private List<DevicesBean> devices;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<DevicesBean> getDevices() {
            return devices;
        }

        public void setDevices(List<DevicesBean> devices) {
            this.devices = devices;
        }

        /**
         * getItemType returns the field, so a device that was never given an itemType reports 0.
         */
        public static class DevicesBean implements MultiItemEntity, Serializable {
            private int itemType;
            /**
             * Display text held for the list item; it is not derived from dev_name.
             */
            private String title;
            /**
             * Stored for the list's use; it defaults to 0.
             */
            private int contentType;
            /**
             * Left at 0 until set; nothing here computes it.
             */
            private int spanSize;
            private String id;
            private String sn;
            private String dev_name;
            /**
             * The device's own type, separate from the group's type.
             */
            private int type;
            /**
             * The device's points; null until set.
             */
            private List<IotPointsBean> iot_points;

            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getContentType() {
                return contentType;
            }

            public void setContentType(int contentType) {
                this.contentType = contentType;
            }

            public int getSpanSize() {
                return spanSize;
            }

            public void setSpanSize(int spanSize) {
                this.spanSize = spanSize;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getDev_name() {
                return dev_name;
            }

            public void setDev_name(String dev_name) {
                this.dev_name = dev_name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public List<IotPointsBean> getIot_points() {
                return iot_points;
            }

            public void setIot_points(List<IotPointsBean> iot_points) {
                this.iot_points = iot_points;
            }

            /**
             * Has no type field, unlike the points in LinkConditionBean; code that reads a point's
             * type works only on the condition side.
             */
            public static class IotPointsBean implements Serializable {
                private String name;
                private String product_id;
                /**
                 * Unset reads as 0.
                 */
                private int point_id;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getProduct_id() {
                    return product_id;
                }

                public void setProduct_id(String product_id) {
                    this.product_id = product_id;
                }

                public int getPoint_id() {
                    return point_id;
                }

                public void setPoint_id(int point_id) {
                    this.point_id = point_id;
                }
            }
        }
    }
}
