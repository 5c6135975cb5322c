/*
 * Serializable password entry stamped with its creation time; equals and hashCode use both the
 * text and the time, while ordering uses the time alone.
 */
package com.prilalix.decrypt.bean;

import java.io.Serializable;
import java.util.Objects;

public class Passwords  implements Serializable, Comparable<Passwords> {
    private String password;
    private long createTime;

    public Passwords(String password) {
        this.password = password;
        // Epoch milliseconds at construction, so the same text built in two different milliseconds
        // gives two unequal entries.
        createTime = System.currentTimeMillis();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass())return false;
        Passwords passwords = (Passwords) o;
        return createTime == passwords.createTime && Objects.equals(password, passwords.password);
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public int hashCode() {
        return Objects.hash(password, createTime);
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public int compareTo(Passwords o) {
        // Oldest first; two entries from the same millisecond compare as 0 whatever their text.
        return Long.compare(this.getCreateTime(), o.getCreateTime());
    }
}
