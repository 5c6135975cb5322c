/*
 * Describes one app background theme: id, name, four background URL strings, a creation time, a
 * sequence and a default marker. It implements Serializable but declares no serialVersionUID, so
 * the runtime computes one from the class shape.
 */
package com.sellalio.camera.bean;

import java.io.Serializable;

public class AppBackgroundsBean implements Serializable {

    private String id;
    private String name;
    private String index_bkgd_url;
    private String wisdom_bkgd_url;
    private String my_bkgd_url;
    /**
     * A long, so millisecond-sized values fit.
     */
    private long ctime;
    private String message_bkgd_url;
    /**
     * A plain int; nothing here sorts entries by it.
     */
    private int sequence;
    /**
     * Stored as an int, not a boolean; no accepted values are checked here.
     */
    private int is_default;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIndex_bkgd_url() {
        return index_bkgd_url;
    }

    public String getWisdom_bkgd_url() {
        return wisdom_bkgd_url;
    }

    public String getMy_bkgd_url() {
        return my_bkgd_url;
    }

    public long getCtime() {
        return ctime;
    }

    public String getMessage_bkgd_url() {
        return message_bkgd_url;
    }

    public int getSequence() {
        return sequence;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIndex_bkgd_url(String index_bkgd_url) {
        this.index_bkgd_url = index_bkgd_url;
    }

    public void setWisdom_bkgd_url(String wisdom_bkgd_url) {
        this.wisdom_bkgd_url = wisdom_bkgd_url;
    }

    public void setMy_bkgd_url(String my_bkgd_url) {
        this.my_bkgd_url = my_bkgd_url;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setMessage_bkgd_url(String message_bkgd_url) {
        this.message_bkgd_url = message_bkgd_url;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
}
