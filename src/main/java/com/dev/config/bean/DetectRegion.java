/*
 * Holds a line-crossing detection region reply: a result flag and a ParamsBean with an enable
 * switch, a RegionType code and the region as nested lists of x/y points.
 */
package com.dev.config.bean;

import java.util.ArrayList;

/**
 * 越界侦测区域设置参数
 */
public class DetectRegion {
    private ParamsBean params;
    private boolean result;

    public ParamsBean getParams() {
        return params;
    }

    public boolean isResult() {
        return result;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public static class ParamsBean{
        /**
         * Enable : false
         * RegionType : 8
         */
        private boolean Enable;
        private int RegionType;
        /**
         * Each inner list is one group of points. For example,
         * [[{x:0,y:0},{x:100,y:0},{x:100,y:50}]] is a single group of three points. Because the
         * field uses the concrete ArrayList type, the setter accepts only ArrayList and not other
         * List kinds.
         */
        private ArrayList<ArrayList<RegionBean>> Region;

        public boolean isEnable() {
            return Enable;
        }

        public int getRegionType() {
            return RegionType;
        }

        public ArrayList<ArrayList<RegionBean>> getRegion() {
            return Region;
        }

        public void setEnable(boolean Enable) {
            this.Enable = Enable;
        }

        public void setRegionType(int RegionType) {
            this.RegionType = RegionType;
        }

        public void setRegion(ArrayList<ArrayList<RegionBean>> Region) {
            this.Region = Region;
        }

        public static class RegionBean {

            /**
             * Coordinates are plain ints with no bounds check, and their unit and origin are not
             * defined here.
             */
            private int x;
            private int y;

            public int getX() {
                return x;
            }

            public int getY() {
                return y;
            }

            public void setX(int x) {
                this.x = x;
            }

            public void setY(int y) {
                this.y = y;
            }
        }
    }
}
