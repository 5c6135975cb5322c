// Replacement for the photo picker library that the app imports as com.wang.takephoto (a renamed TakePhoto copy, not
// served; SelectPictureEnum and app/TakePhotoActivity are the app's): takes or picks photos, crops and compresses them.
package com.wang.takephoto.model;

/** Limits for compressing: the largest width and height in pixels and the largest size in bytes. */
public class LubanOptions {
    private int maxWidth;
    private int maxHeight;
    private int maxSize;

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public static class Builder {
        private final LubanOptions options = new LubanOptions();

        public Builder setMaxWidth(int maxWidth) {
            options.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(int maxHeight) {
            options.maxHeight = maxHeight;
            return this;
        }

        public Builder setMaxSize(int maxSize) {
            options.maxSize = maxSize;
            return this;
        }

        public LubanOptions create() {
            return options;
        }
    }
}
