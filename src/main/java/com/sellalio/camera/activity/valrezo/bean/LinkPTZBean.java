/*
 * Holds a text post with its author name, avatar string, creation time string and a repost flag,
 * and toString renders all five fields.
 */
package com.sellalio.camera.activity.valrezo.bean;

public class LinkPTZBean {

    private String createdAt;
    private boolean isRetweet;
    private String text;
    private String userAvatar;
    private String userName;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getText() {
        return text;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * The boolean follows the JavaBean is/set naming, so its accessors are isRetweet and
     * setRetweet rather than getIsRetweet.
     */
    public boolean isRetweet() {
        return isRetweet;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setRetweet(boolean retweet) {
        isRetweet = retweet;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // The output starts with the label Status and lists the fields in its own order. Null
        // strings appear as the word null inside the quotes.
        return "Status{" +
                "isRetweet=" + isRetweet +
                ", text='" + text + '\'' +
                ", userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", createdAt='" + createdAt + '\'' +
                '}';
    }
}
