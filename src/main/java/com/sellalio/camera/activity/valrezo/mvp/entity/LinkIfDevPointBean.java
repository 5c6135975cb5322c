/*
 * Reaches one device's condition points through three single-field levels: the response holds
 * condition_info, which holds device, which holds iot_points. Each level can be null until set, so
 * a reader checks every step. Compared with the action-side points, each point here adds a type
 * and a choose flag. The choose flag is not derived from any other field; whoever fills the list
 * sets it.
 */
package com.sellalio.camera.activity.valrezo.mvp.entity;

import com.sellalio.camera.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/** The cloud's condition points of one device (ApiService.getSceneDeviceConditions). choose marks the point chosen before (screen state only). */
public class LinkIfDevPointBean extends BaseBean {
    /**
     * Null until set; callers check it before reading device.
     */
    private ConditionInfoBean condition_info;

    public ConditionInfoBean getCondition_info() {
        return condition_info;
    }

    public void setCondition_info(ConditionInfoBean condition_info) {
        this.condition_info = condition_info;
    }

    public static class ConditionInfoBean implements Serializable {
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
             * Null until set; this is the list that choose is set on.
             */
            private List<IotPointsBean> iot_points;

            public List<IotPointsBean> getIot_points() {
                return iot_points;
            }

            public void setIot_points(List<IotPointsBean> iot_points) {
                this.iot_points = iot_points;
            }

            public static class IotPointsBean implements Serializable {
                private String name;
                private String product_id;
                private int point_id;
                /**
                 * The point's own type, separate from any device type.
                 */
                private int type;
                /**
                 * Defaults to false, so a newly filled list has no point chosen until setChoose is
                 * called.
                 */
                private boolean choose;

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

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public boolean isChoose() {
                    return choose;
                }

                public void setChoose(boolean choose) {
                    this.choose = choose;
                }
            }
        }
    }
}
