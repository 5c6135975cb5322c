/*
 * Holds sensor point readings: a result flag, an error string, and params with a sensorSn string
 * and a list of points. Each point pairs a point id with a data value, both strings.
 */
package com.dev.config.bean;

import java.util.List;

public class SensorPointBean {


    /**
     * error : null
     * params : {"points":[{"pointId":"1","data":"50"}]}
     * result : true
     */

    private String error;
    private ParamsBean params;
    /**
     * True in the sample, while error is null.
     */
    private boolean result;

    public String getError() {
        return error;
    }

    public ParamsBean getParams() {
        return params;
    }

    public boolean isResult() {
        return result;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * sensorSn does not appear in the sample and stays null until set; points holds the readings.
     */
    public static class ParamsBean {
        /**
         * points : [{"pointId":"1","data":"50"}]
         */

        private String sensorSn;
        /**
         * Null until set; the sample holds one point.
         */
        private List<PointsBean> points;

        public List<PointsBean> getPoints() {
            return points;
        }

        public String getSensorSn() {
            return sensorSn;
        }

        public void setPoints(List<PointsBean> points) {
            this.points = points;
        }

        public void setSensorSn(String sensorSn) {
            this.sensorSn = sensorSn;
        }

        /**
         * Both fields are strings, even numeric ones such as data "50", so callers parse them and
         * must handle non-numeric text.
         */
        public static class PointsBean {
            /**
             * pointId : 1
             * data : 50
             */

            private String pointId;
            private String data;

            public String getData() {
                return data;
            }

            public String getPointId() {
                return pointId;
            }

            public void setData(String data) {
                this.data = data;
            }

            public void setPointId(String pointId) {
                this.pointId = pointId;
            }
        }
    }
}
