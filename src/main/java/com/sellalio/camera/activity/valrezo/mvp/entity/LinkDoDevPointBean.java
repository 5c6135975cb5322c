/*
 * Reaches one device's action points through three single-field levels: the response holds
 * action_info, which holds device, which holds iot_points. Any level can be null until set, so
 * reading the points means checking each step in turn. Unlike the condition-side points in
 * LinkIfDevPointBean, these points have no type and no choose flag.
 */
package com.sellalio.camera.activity.valrezo.mvp.entity;

import com.sellalio.camera.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/** The cloud's action points of one device (ApiService.getSceneDeviceActions). */
public class LinkDoDevPointBean extends BaseBean {
    /**
     * Null until set; callers check it before reading device.
     */
    private ActionInfoBean action_info;

    public ActionInfoBean getAction_info() {
        return action_info;
    }

    public void setAction_info(ActionInfoBean action_info) {
        this.action_info = action_info;
    }

    public static class ActionInfoBean implements Serializable {
        /**
         * Null until set.
         */
        private DeviceBean device;

        public DeviceBean getDevice() {
            return device;
        }

        public void setDevice(DeviceBean device) {
            this.device = device;
        }

        public static class DeviceBean implements Serializable {
            /**
             * Null until set; this is the list a caller finally reads.
             */
            private List<IotPointsBean> iot_points;

            public List<IotPointsBean> getIot_points() {
                return iot_points;
            }

            public void setIot_points(List<IotPointsBean> iot_points) {
                this.iot_points = iot_points;
            }

            /**
             * It has the same three fields as LinkExecutionBean's points, yet it is a separate
             * class, so a list of one cannot be assigned to a list of the other without copying.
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
