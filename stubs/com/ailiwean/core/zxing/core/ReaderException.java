// Replacement for NBZxing-Scan (com.ailiwean.core, not served): a view that shows the camera, finds QR and bar
// codes in its frames or in a picture file with ZXing core, and hands the text on.
package com.ailiwean.core.zxing.core;

/** A code could not be read; thrown often, so it carries no stack trace. */
public abstract class ReaderException extends Exception {
    ReaderException() {
        super(null, null, false, false);
    }
}
