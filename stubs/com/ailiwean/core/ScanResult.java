// Replacement for NBZxing-Scan (com.ailiwean.core, not served): a view that shows the camera, finds QR and bar
// codes in its frames or in a picture file with ZXing core, and hands the text on.
package com.ailiwean.core;

/** A code read from the camera. */
public class ScanResult {
    private final String text;

    public ScanResult(String text) {
        this.text = text;
    }

    /** The code's text. */
    public String getText() {
        return text;
    }
}
