/*
 * Holds sensor history as a message, an int code and a list of points. Each point has an int id
 * and a list of time-stamped readings, each with max, min and value stored as doubles. All classes
 * are mutable holders that return stored values unchanged.
 */
package com.sellalio.camera.bean;

import java.util.List;

public class SensorHisDayBean {

    private String msg;
    /**
     * Defaults to 0 when unset; no meaning or range is enforced here.
     */
    private int code;
    /**
     * Null until set. getPoints returns the stored list itself, not a copy.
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
         * An int here, whereas SensorHistoryBean uses a String point id, so the two point types
         * are not interchangeable.
         */
        private int point_id;
        private List<ValuesBean> values;

        public int getPoint_id() {
            return point_id;
        }

        public void setPoint_id(int point_id) {
            this.point_id = point_id;
        }

        public List<ValuesBean> getValues() {
            return values;
        }

        public void setValues(List<ValuesBean> values) {
            this.values = values;
        }

        public static class ValuesBean {

            /**
             * A long, so values above int's limit of 2,147,483,647 fit. The unit is not fixed
             * here.
             */
            private long time;
            /**
             * max, min and value are independent doubles. Nothing checks that min is at most value
             * or that value is at most max.
             */
            private double max;
            private double min;
            private double value;

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public double getMax() {
                return max;
            }

            public void setMax(double max) {
                this.max = max;
            }

            public double getMin() {
                return min;
            }

            public void setMin(double min) {
                this.min = min;
            }

            public double getValue() {
                return value;
            }

            public void setValue(double value) {
                this.value = value;
            }
        }
    }
}
