/*
 * Serializable holder for an int encryption value and an on/off flag, with plain accessors and no
 * checks, so both start at 0 and false.
 */
package com.prilalix.decrypt.bean;

import java.io.Serializable;

public class EncrypteBean implements Serializable {
    private int currentEncryption;
    private boolean isOpenEncrypt;


    public int getCurrentEncryption() {
        return currentEncryption;
    }

    public boolean isOpenEncrypt() {
        return isOpenEncrypt;
    }

    public void setCurrentEncryption(int currentEncryption) {
        this.currentEncryption = currentEncryption;
    }

    public void setOpenEncrypt(boolean openEncrypt) {
        isOpenEncrypt = openEncrypt;
    }
}
