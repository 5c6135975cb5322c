// Replacement for CZXing (me.devilsen.czxing, not served): reads QR and other codes from a picture, handing the
// decoding on to ZXing core.
package me.devilsen.czxing.compat;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
