// Replacement for NBZxing-Scan (com.ailiwean.core, not served): a view that shows the camera, finds QR and bar
// codes in its frames or in a picture file with ZXing core, and hands the text on.
package com.ailiwean.core;

/** Shows where a code was found (view coordinates), then runs then. */
public interface LocationViewCallback {
    void toLocation(float x, float y, Runnable then);
}
