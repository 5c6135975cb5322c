package com.sellalio.camera.bean;

public class StringSpiltBean {

    private String vn;

    private String sn;

    private String mac;

    private String icc;

    /**
     * s must be non-null. Any of the four keys that does not occur leaves its field null.
     */
    public StringSpiltBean(String s) {
        // A value runs from the first "key:" up to the next ';'. Example: "vn:1.2;sn:A7;" gives vn
        // "1.2" and sn "A7".
        if(s.contains("vn:")){
            String[] split2 = s.split("vn:");
            String[] split = split2[1].split(";");
            vn = split[0];
        }
        if (s.contains("sn:")) {
            String[] split2 = s.split("sn:");
            String[] split = split2[1].split(";");
            sn = split[0];

        }
        if (s.contains("mac:")) {
            String[] split2 = s.split("mac:");
            String[] split = split2[1].split(";");
            mac = split[0];
        }
        if (s.contains("icc:")) {
            String[] split2 = s.split("icc:");
            String[] split = split2[1].split(";");
            icc = split[0];

        }
    }

    public String getIcc() {
        return icc;
    }

    public String getMac() {
        return mac;
    }

    public String getSn() {
        return sn;
    }

    public String getVn() {
        return vn;
    }
}
