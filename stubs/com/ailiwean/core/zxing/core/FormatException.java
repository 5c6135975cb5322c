// Replacement for NBZxing-Scan (com.ailiwean.core, not served): a view that shows the camera, finds QR and bar
// codes in its frames or in a picture file with ZXing core, and hands the text on.
package com.ailiwean.core.zxing.core;

/** A code was found but broke its format. */
public final class FormatException extends ReaderException {
    private static final FormatException INSTANCE = new FormatException();

    private FormatException() {
    }

    public static FormatException getFormatInstance() {
        return INSTANCE;
    }
}
