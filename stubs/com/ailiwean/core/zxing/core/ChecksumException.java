// Replacement for NBZxing-Scan (com.ailiwean.core, not served): a view that shows the camera, finds QR and bar
// codes in its frames or in a picture file with ZXing core, and hands the text on.
package com.ailiwean.core.zxing.core;

/** A code was found but its checksum failed. */
public final class ChecksumException extends ReaderException {
    private static final ChecksumException INSTANCE = new ChecksumException();

    private ChecksumException() {
    }

    public static ChecksumException getChecksumInstance() {
        return INSTANCE;
    }
}
