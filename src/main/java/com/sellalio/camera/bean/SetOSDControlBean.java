/*
 * Holds a channel number, an int eno and an OSD string for one setting change, with plain getters
 * and setters.
 */
package com.sellalio.camera.bean;

public class SetOSDControlBean {
    private int channel;
    private int eno;
    private String OSD;
    
    public int getChannel() {
        return channel;
    }
    
    public int getEno() {
        return eno;
    }
    
    /**
     * The accessors use Osd while the field is named OSD, so the property name derived from getOsd
     * and setOsd differs in case from the field name.
     */
    public String getOsd() {
        return OSD;
    }
    
    public void setChannel(int channel) {
        this.channel = channel;
    }
    
    public void setEno(int eno) {
        this.eno = eno;
    }
    
    public void setOsd(String OSD) {
        this.OSD = OSD;
    }
}
