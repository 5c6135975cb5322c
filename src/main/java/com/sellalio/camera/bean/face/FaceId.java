/*
 * Lets a single face_ids string travel through an Android Parcel. writeToParcel puts the string
 * in, and the Parcel constructor, called through CREATOR, reads it back.
 */
package com.sellalio.camera.bean.face;

import android.os.Parcel;
import android.os.Parcelable;

public class FaceId implements Parcelable {
    public String face_ids;

    public FaceId(Parcel in) {
        // This reads exactly the one string that writeToParcel wrote. Any field added later must
        // be written and read in the same order.
        face_ids = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(face_ids);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android needs this static CREATOR field to rebuild instances and arrays of them from a
     * Parcel.
     */
    public static final Creator<FaceId> CREATOR = new Creator<FaceId>() {
        @Override
        public FaceId createFromParcel(Parcel in) {
            return new FaceId(in);
        }

        @Override
        public FaceId[] newArray(int size) {
            return new FaceId[size];
        }
    };
}
