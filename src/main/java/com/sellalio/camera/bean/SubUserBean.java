/*
 * Carries one shared-user record as plain String and int fields with getters and setters and no
 * logic. Because it is Serializable and every field is a String or an int, default Java
 * serialization writes all of it.
 */
package com.sellalio.camera.bean;

import java.io.Serializable;

public class SubUserBean implements Serializable{

	/**
	 * Serialized instances only read back into a class with this same value; changing it makes
	 * older serialized data fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 2838790099397564806L;

	private String did;
	private String domainid;
    private String phonenumber;
    private String sid;
    private String username;
    private String nickname;
    private String devname;
    private String remark;
    private String shareTime;
    private String imageUrl;
    /**
     * Defaults to 0 when never set, which reads the same as an explicit 0.
     */
    private int state;
    
	public String getDevname() {
		return devname;
	}
	public String getDid() {
		return did;
	}
	public String getDomainid() {
		return domainid;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public String getNickname() {
		return nickname;
	}
	public String getPhonenumber() {
		return phonenumber;
	}
	public String getRemark() {
		return remark;
	}
	public String getShareTime() {
		return shareTime;
	}
	public String getSid() {
		return sid;
	}
	public int getState() {
		return state;
	}
	public String getUsername() {
		return username;
	}
	/**
	 * The argument is stored in devname whatever its parameter is called, so getDevname returns
	 * exactly what was passed here.
	 */
	public void setDevname(String devid) {
		this.devname = devid;
	}
	public void setDid(String did) {
		this.did = did;
	}
	public void setDomainid(String domainid) {
		this.domainid = domainid;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setPhonenumber(String phonenumber) {
		this.phonenumber = phonenumber;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setShareTime(String shareTime) {
		this.shareTime = shareTime;
	}
	public void setSid(String sid) {
		this.sid = sid;
	}
	public void setState(int state) {
		this.state = state;
	}
	public void setUsername(String username) {
		this.username = username;
	}
    
}
