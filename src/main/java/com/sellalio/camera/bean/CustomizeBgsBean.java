/*
 * Holds the app_backgrounds list of AppBackgroundsBean entries; the list stays null until set.
 */
package com.sellalio.camera.bean;

import java.util.ArrayList;

public class CustomizeBgsBean extends BaseKotlinBean{

    /**
     * app_backgrounds : [{"id":"89f702735f6ff8daf13908b2e735b89b","name":"背景001","image":"https://api.example/tlc/api/asset/picture/item/89f702735f6ff8daf13908b2e735b89b2023-03-06 17-30-03.png","order":0},{"id":"bdf18bc57f393623a8246f509a6bd26d","name":"背景002","image":"https://api.example/tlc/api/asset/picture/item/bdf18bc57f393623a8246f509a6bd26d2023-03-06 17-34-12.png","order":1}]
     */

    private ArrayList<AppBackgroundsBean> app_backgrounds;

    /**
     * Declared as ArrayList rather than List, so the setter accepts only an ArrayList and the
     * getter returns that same concrete type.
     */
    public ArrayList<AppBackgroundsBean> getApp_backgrounds() {
        return app_backgrounds;
    }

    public void setApp_backgrounds(ArrayList<AppBackgroundsBean> app_backgrounds) {
        this.app_backgrounds = app_backgrounds;
    }

}
