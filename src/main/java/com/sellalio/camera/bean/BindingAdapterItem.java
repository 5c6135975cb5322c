/*
 * Lets an item report an int view type so one adapter can choose a layout for each item.
 */
package com.sellalio.camera.bean;

public interface BindingAdapterItem {
    int getViewType();
}
