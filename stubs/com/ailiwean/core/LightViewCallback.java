// Replacement for NBZxing-Scan (com.ailiwean.core, not served): a view that shows the camera, finds QR and bar
// codes in its frames or in a picture file with ZXing core, and hands the text on.
package com.ailiwean.core;

/** The torch switch: a view that the scanner makes toggle the torch, and tells when it goes on or off. */
public interface LightViewCallback {
    void onLightChanged(boolean on);
}
