/*
 * Carries light settings: whether the colour light and the red-blue light are forced on, a
 * brightness level and a colour choice. It extends DevSetBaseBean and adds only the params object.
 */
package com.dev.config.bean;

public class LightSwithBean extends DevSetBaseBean {



    /**
     * params : {"ForceLightEnable":true,"Brightness":204,"ForceRedBlueLightEnable":false,"ColorTemp":0}
     */

    private ParamsBean params;

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    /**
     * Setters store values as given, with no range checks, so callers must keep ColorTemp within 0
     * to 6 themselves.
     */
    public static class ParamsBean {
        /**
         * ForceLightEnable : true
         * Brightness : 204
         * ForceRedBlueLightEnable : false
         * ColorTemp : 0
         */

        private boolean ForceLightEnable; //：是否启动彩色灯
        /**
         * Brightness level, 204 in the sample.
         */
        private int Brightness; //：灯的亮度
        private boolean ForceRedBlueLightEnable;//：是否启用红蓝灯
        /**
         * A new instance starts at 0, which the note below maps to no colour.
         */
        private int ColorTemp;//：开启彩灯后显示的某一颜色，取值范围为{0,..,6}，值与颜色的对应关系如下：
                                    //0->None; 1->红色;2->绿色;3->蓝色;4->暖色；5->中性色；6->冷色

        public int getBrightness() {
            return Brightness;
        }

        public int getColorTemp() {
            return ColorTemp;
        }

        public boolean isForceLightEnable() {
            return ForceLightEnable;
        }

        public boolean isForceRedBlueLightEnable() {
            return ForceRedBlueLightEnable;
        }

        public void setBrightness(int brightness) {
            Brightness = brightness;
        }

        public void setColorTemp(int colorTemp) {
            ColorTemp = colorTemp;
        }

        public void setForceLightEnable(boolean forceLightEnable) {
            ForceLightEnable = forceLightEnable;
        }

        public void setForceRedBlueLightEnable(boolean forceRedBlueLightEnable) {
            ForceRedBlueLightEnable = forceRedBlueLightEnable;
        }
    }
}
