// Replacement for NBZxing-Scan (com.ailiwean.core, not served): a view that shows the camera, finds QR and bar
// codes in its frames or in a picture file with ZXing core, and hands the text on.
package com.ailiwean.core;

/** The scan bar: a line that sweeps the scan area while the scanner looks for codes. */
public interface ScanBarCallback {
    void startAnim();

    void stopAnim();
}
