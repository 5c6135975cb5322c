/*
 * Splits a semicolon-separated text of key:value pairs into up to four strings, vn, sn, mac and
 * icc, and exposes them through read-only getters.
 */
package com.sellalio.camera.bean;

public class StringSpiltBean {

    private String vn;

    private String sn;

    private String mac;

    private String icc;

    /**
     * For each key, the constructor splits on the key and takes the piece after its first
     * occurrence, then keeps the text up to the next semicolon. For "vn:1;sn:AB;mac:x" it gives vn
     * "1", sn "AB", mac "x" and icc null. A key that is absent leaves its field null, and a value
     * with no trailing semicolon runs to the end of the text. A null s throws
     * NullPointerException.
     */
    public StringSpiltBean(String s) {
        if(s.contains("vn:")){
            String[] split2 = s.split("vn:", -1);
            String[] split = split2[1].split(";", -1);
            vn = split[0];
        }
        if (s.contains("sn:")) {
            String[] split2 = s.split("sn:", -1);
            String[] split = split2[1].split(";", -1);
            sn = split[0];

        }
        if (s.contains("mac:")) {
            String[] split2 = s.split("mac:", -1);
            String[] split = split2[1].split(";", -1);
            mac = split[0];
        }
        if (s.contains("icc:")) {
            String[] split2 = s.split("icc:", -1);
            String[] split = split2[1].split(";", -1);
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
