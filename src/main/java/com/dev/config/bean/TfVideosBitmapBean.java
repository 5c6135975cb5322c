/*
 * Holds a list of day strings on top of the fields inherited from DevSetBaseBean, with plain
 * accessors.
 */
package com.dev.config.bean;

import java.util.ArrayList;

public class TfVideosBitmapBean extends DevSetBaseBean {
    public ArrayList<String> bitmapDays ;

    public ArrayList<String> getBitmapDays() {
        return bitmapDays;
    }

    public void setBitmapDays(ArrayList<String> bitmapDays) {
        this.bitmapDays = bitmapDays;
    }
}
