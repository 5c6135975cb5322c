// Replacement for NBZxing-Scan (com.ailiwean.core, not served): a view that shows the camera, finds QR and bar
// codes in its frames or in a picture file with ZXing core, and hands the text on.
package com.ailiwean.core;

/** Which codes to look for: QR codes only, or the common QR, matrix and bar codes. */
public enum ScanTypeConfig {
    ONLY_QR_CODE, HIGH_FREQUENCY
}
