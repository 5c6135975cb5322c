// Replacement for CZXing (me.devilsen.czxing, not served): reads QR and other codes from a picture, handing the
// decoding on to ZXing core.
package me.devilsen.czxing.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtil {
    /** Longest side a picture is read at: big enough to find a code, small enough to decode fast. */
    static final int MAX_SIDE = 1600;

    /** The picture at path, scaled down by powers of two to at most MAX_SIDE; null if unreadable. */
    public static Bitmap getDecodeAbleBitmap(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
