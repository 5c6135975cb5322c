// Replacement for the Google CameraView copy bundled with NBZxing-Scan (com.google.android.cameraview, not served): a
// view that shows the back camera's preview and hands its frames on.
package com.google.android.cameraview;

/** A width:height ratio, e.g. 16:9. */
public class AspectRatio {
    private final int x;
    private final int y;

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static AspectRatio of(int x, int y) {
        return new AspectRatio(x, y);
    }

    public float toFloat() {
        return (float) x / y;
    }
}
