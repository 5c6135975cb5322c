/*
 * Holds two integer counts, event_num and page_num, both 0 until set; the class only stores them
 * and returns them.
 */
package com.sellalio.camera.bean;

public class PointUploadBean {
    private int event_num;
    private int page_num;

    public int getEvent_num() {
        return event_num;
    }

    public int getPage_num() {
        return page_num;
    }

    public void setEvent_num(int event_num) {
        this.event_num = event_num;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }
}
