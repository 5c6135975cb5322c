package scan;

import android.graphics.Bitmap;

import com.google.zxing.Result;

/**
 * Told what a scan read, or that it read nothing and the preview should go on.
 */
public interface ScanCallback {
    void handleDecode(Result result, Bitmap barcode);

    void restartPreview();
}
