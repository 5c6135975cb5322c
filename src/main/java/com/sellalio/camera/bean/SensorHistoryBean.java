/*
 * Holds sensor history as a message, an int code and a list of points. Each point has a String id
 * and a list of readings with a long time, int max and min, and a float value. The getters for max
 * and min widen the stored ints to float.
 */
package com.sellalio.camera.bean;

import java.util.List;

public class SensorHistoryBean {

    private String msg;
    private int code;
    /**
     * Null until set. getPoints returns the stored list itself.
     */
    private List<PointsBean> points;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<PointsBean> getPoints() {
        return points;
    }

    public void setPoints(List<PointsBean> points) {
        this.points = points;
    }

    public static class PointsBean {

        /**
         * A String, unlike the int point id in SensorHisDayBean.
         */
        private String point_id;
        private List<ValuesBean> values;

        public String getPoint_id() {
            return point_id;
        }

        public void setPoint_id(String point_id) {
            this.point_id = point_id;
        }

        public List<ValuesBean> getValues() {
            return values;
        }

        public void setValues(List<ValuesBean> values) {
            this.values = values;
        }

        public static class ValuesBean {

            private long time;
            /**
             * Stored as an int although getMax returns a float, so a fractional maximum cannot be
             * kept.
             */
            private int max;
            private int min;
            private float value;

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }

            /**
             * Widens the stored int to float, so 25 is returned as 25.0. Ints beyond 16,777,216 in
             * magnitude may come back rounded to the nearest representable float.
             */
            public float getMax() {
                return max;
            }

            /**
             * Takes an int, so a caller holding a float must cast it, which drops the fraction
             * toward zero; for example, 3.7f is stored as 3.
             */
            public void setMax(int max) {
                this.max = max;
            }

            /**
             * Widens the stored int min to float, in the same way as getMax.
             */
            public float getMin() {
                return min;
            }

            public void setMin(int min) {
                this.min = min;
            }

            /**
             * value is already a float, so no conversion happens here.
             */
            public float getValue() {
                return value;
            }

            public void setValue(float value) {
                this.value = value;
            }
        }
    }
}
