/*
 * Holds one channel: a sid string, a logo string and an int channel number. All values are stored
 * unchecked.
 */
package com.sellalio.camera.bean;

public class ChannelInfoBean {

    private String sid;
    private String logo;
    private int channel;

    public String getSid() {
        return sid;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * An int primitive, so an unset channel reads as 0, not null.
     */
    public int getChannel() {
        return channel;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }
}
