/*
 * Describes one channel: its number, a name and an IsSynToFront flag, as a flat object without a
 * result or params wrapper.
 */
package com.dev.config.bean;

public class NVRIPCChannelBean {
    /**
     * channel : 0
     * Name :
     * IsSynToFront : true
     */

    private int channel;
    /**
     * An empty string in the sample; null for a new instance until set.
     */
    private String Name;
    private boolean IsSynToFront;

    public int getChannel() {
        return channel;
    }

    public String getName() {
        return Name;
    }

    public boolean isIsSynToFront() {
        return IsSynToFront;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setIsSynToFront(boolean IsSynToFront) {
        this.IsSynToFront = IsSynToFront;
    }
}
