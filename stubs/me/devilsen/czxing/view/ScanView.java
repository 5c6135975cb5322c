// Replacement for CZXing (me.devilsen.czxing, not served): reads QR and other codes from a picture, handing the
// decoding on to ZXing core.
package me.devilsen.czxing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The scanning screen's view; the app only lays it out (its binding holds it), it starts no camera here. */
public class ScanView extends FrameLayout {
    public ScanView(Context context) {
        super(context);
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
