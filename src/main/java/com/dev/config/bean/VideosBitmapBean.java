/*
 * Maps a camera's recording-calendar reply: the DevSetBaseBean envelope, a response string, and a
 * nested ParamsBean whose bitmap and SirenInfo Gson fills by their @SerializedName keys.
 */
package com.dev.config.bean;

import com.google.gson.annotations.SerializedName;

/** The days of a month that have recordings on a camera's memory card: bit 0 is day 1. */
public class VideosBitmapBean extends DevSetBaseBean {

    private String response;
    private ParamsBean params;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public static class ParamsBean {
        /**
         * A long, so it holds up to 64 flag bits; bit n is tested as (bitmap >> n) & 1, e.g.
         * bitmap 5 (binary 101) has bits 0 and 2 set.
         */
        @SerializedName("bitmap")
        private long bitmap;
        @SerializedName("SirenInfo")
        private String sirenInfo;

        public long getBitmap() {
            return bitmap;
        }

        public void setBitmap(long bitmap) {
            this.bitmap = bitmap;
        }

        public String getSirenInfo() {
            return sirenInfo;
        }

        public void setSirenInfo(String sirenInfo) {
            this.sirenInfo = sirenInfo;
        }
    }
}
