// Replacement for the photo picker library that the app imports as com.wang.takephoto (a renamed TakePhoto copy, not
// served; SelectPictureEnum and app/TakePhotoActivity are the app's): takes or picks photos, crops and compresses them.
package com.wang.takephoto.compress;

import com.wang.takephoto.model.LubanOptions;

/** How to compress a photo: the longer side at most maxPixel, the file at most maxSize bytes. */
public class CompressConfig {
    private int maxSize = 100 * 1024;
    private int maxPixel = 1200;
    private int maxWidth;
    private int maxHeight;
    private boolean reserveRaw = true;

    public static CompressConfig ofLuban(LubanOptions options) {
        CompressConfig config = new CompressConfig();
        config.maxSize = options.getMaxSize();
        config.maxWidth = options.getMaxWidth();
        config.maxHeight = options.getMaxHeight();
        config.maxPixel = Math.max(options.getMaxWidth(), options.getMaxHeight());
        return config;
    }

    /** Keep the photo as taken beside the compressed one. */
    public void enableReserveRaw(boolean reserveRaw) {
        this.reserveRaw = reserveRaw;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public int getMaxPixel() {
        return maxPixel;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public boolean isReserveRaw() {
        return reserveRaw;
    }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        public Builder enableReserveRaw(boolean reserveRaw) {
            config.reserveRaw = reserveRaw;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
