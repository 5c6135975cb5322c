/*
 * Serializable wrapper around a list of Passwords entries; the list stays null until setPasswords
 * is called.
 */
package com.prilalix.decrypt.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class PasswordBean  implements Serializable {
    private ArrayList<Passwords> passwords;

    public ArrayList<Passwords> getPasswords() {
        return passwords;
    }

    public void setPasswords(ArrayList<Passwords> passwords) {
        this.passwords = passwords;
    }
}
