/*
 * Groups three references to one image: an Android Uri, a string path or URL, and a decoded
 * Bitmap. None is derived from another, and each stays null until its own setter runs.
 */
package com.sellalio.camera.bean;

import android.graphics.Bitmap;
import android.net.Uri;

public class PhotoBean {
    private Uri fileUri;
    private String fileurl;
    /**
     * Holds a reference to the Bitmap, so the bitmap's pixel memory stays reachable as long as
     * this object does.
     */
    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Uri getFileUri() {
        return fileUri;
    }

    public String getFileurl() {
        return fileurl;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setFileUri(Uri fileUri) {
        this.fileUri = fileUri;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }
}
