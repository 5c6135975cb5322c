/*
 * Holds four strings: a model, plus the factory reset, format and restart times. The times are
 * kept as strings, so any parsing or comparison of them happens outside this class. Each field is
 * null until set.
 */
package com.sellalio.camera.bean;

public class PointFormatDetailBean {

    private String factory_reset_time;
    private String format_time;
    private String model;
    private String restart_time;

    public String getFactory_reset_time() {
        return factory_reset_time;
    }

    public String getFormat_time() {
        return format_time;
    }

    public String getModel() {
        return model;
    }

    public String getRestart_time() {
        return restart_time;
    }

    public void setFactory_reset_time(String factory_reset_time) {
        this.factory_reset_time = factory_reset_time;
    }

    public void setFormat_time(String format_time) {
        this.format_time = format_time;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setRestart_time(String restart_time) {
        this.restart_time = restart_time;
    }
}
