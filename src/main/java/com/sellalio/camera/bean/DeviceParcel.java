/*
 * Copies every field of a Device into a Parcelable subclass so it can pass through an Android
 * Parcel. writeToParcel and the Parcel constructor must handle the same fields in the same order
 * with the same types, because Parcel values carry no names. CREATOR lets the framework rebuild
 * instances from that stream.
 */
package com.sellalio.camera.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceParcel extends Device implements Parcelable {

    /**
     * Makes a shallow field-by-field copy in which the boxed channelNo and ctrl_access keep their
     * null values. A null device throws NullPointerException at the first read.
     */
    public DeviceParcel(Device device) {
        this.devname = device.devname;
        this.sid = device.sid;
        this.channels = device.channels;
        this.dpassword = device.dpassword;
        this.createtime = device.createtime;
        this.domainid = device.domainid;
        this.userid = device.userid;
        this.pn = device.pn;
        this.vn = device.vn;
        this.sn = device.sn;
        this.model = device.model;
        this.ver = device.ver;
        this.logo = device.logo;
        this.state = device.state;
        this.type = device.type;
        this.isowner = device.isowner;
        this.online = device.online;
        this.channelNo = device.channelNo;
        this.ctrl_access = device.ctrl_access;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A field added here must be read at the same position in DeviceParcel(Parcel). Otherwise
        // every later read shifts onto the wrong value.
        dest.writeString(this.devname);
        dest.writeString(this.sid);
        dest.writeInt(this.channels);
        dest.writeString(this.dpassword);
        dest.writeString(this.createtime);
        dest.writeString(this.domainid);
        dest.writeString(this.userid);
        dest.writeString(this.pn);
        dest.writeString(this.vn);
        dest.writeString(this.sn);
        dest.writeString(this.model);
        dest.writeString(this.ver);
        dest.writeString(this.logo);
        dest.writeInt(this.state);
        dest.writeInt(this.type);
        dest.writeInt(this.isowner);
        dest.writeInt(this.online);
        // always write both slots so the reader stays aligned
        if (this.channelNo != null) {
            dest.writeInt(this.channelNo);
        } else {
            dest.writeInt(0);
        }
        // A null channelNo or ctrl_access is written as 0, so the reader gets 0, not null. For
        // example, a device with ctrl_access null comes back with ctrl_access equal to 0.
        if (this.ctrl_access != null) {
            dest.writeInt(this.ctrl_access);
        } else {
            dest.writeInt(0);
        }
    }

    public DeviceParcel(Parcel in) {
        this.devname = in.readString();
        this.sid = in.readString();
        this.channels = in.readInt();
        this.dpassword = in.readString();
        this.createtime = in.readString();
        this.domainid = in.readString();
        this.userid = in.readString();
        this.pn = in.readString();
        this.vn = in.readString();
        this.sn = in.readString();
        this.model = in.readString();
        this.ver = in.readString();
        this.logo = in.readString();
        this.state = in.readInt();
        this.type = in.readInt();
        this.isowner = in.readInt();
        this.online = in.readInt();
        // These two reads always yield non-null values, autoboxed from the ints written last in
        // writeToParcel.
        this.channelNo = in.readInt();
        this.ctrl_access = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    public static final Creator<DeviceParcel> CREATOR = new Creator<DeviceParcel>() {
        @Override
        public DeviceParcel createFromParcel(Parcel source) {
            return new DeviceParcel(source);
        }

        @Override
        public DeviceParcel[] newArray(int size) {
            // Only allocates the array; the framework fills its slots.
            return new DeviceParcel[size];
        }
    };
}
