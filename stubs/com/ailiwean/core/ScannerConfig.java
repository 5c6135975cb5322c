// Replacement for NBZxing-Scan (com.ailiwean.core, not served): a view that shows the camera, finds QR and bar
// codes in its frames or in a picture file with ZXing core, and hands the text on.
package com.ailiwean.core;

/** Scanner settings shared by the scan views. */
public class ScannerConfig {
    static final long DEFAULT_FRAME_INTERVAL_MS = 150;

    /** At most one camera frame is decoded in this many milliseconds. */
    public static long frameIntervalMs = DEFAULT_FRAME_INTERVAL_MS;

    /** Puts the settings back to their defaults. */
    public static void resetToDefaults() {
        frameIntervalMs = DEFAULT_FRAME_INTERVAL_MS;
    }
}
