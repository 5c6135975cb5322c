/*
 * Wraps another Reader and tries it on smaller crops of the image in turn: the top-left,
 * top-right, bottom-left and bottom-right quarters, then a centered crop of the same size. The
 * first crop that decodes wins. Its result points are shifted by the crop's origin so that they
 * refer to the full image. Only NotFoundException moves the search on to the next crop. Checksum
 * and format errors from any attempt, and every exception from the final center attempt, propagate
 * to the caller.
 */
package app.decode;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.Map;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

/**
 * 依次在四个象限和中心区域尝试解码.
 */
public final class QuadrantReader implements Reader {

    private final Reader delegate;

    public QuadrantReader(Reader delegate) {
        this.delegate = delegate;
    }

    /**
     * Replaces each non-null entry of the array with a point moved by the offsets. A null array
     * and null entries are left alone.
     */
    private static void shiftPoints(ResultPoint[] points, int xOffset, int yOffset) {
        if (points != null) {
            for (int i = 0; i < points.length; i++) {
                ResultPoint point = points[i];
                if (point != null) {
                    points[i] = new ResultPoint(
                            point.getX() + xOffset,
                            point.getY() + yOffset
                    );
                }
            }
        }
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        // Integer halving drops an odd pixel. For a 101x51 image the quarters are 50x25, so column
        // 100 and row 50 fall outside every quadrant.
        int halfWidth = image.getWidth() / 2;
        int halfHeight = image.getHeight() / 2;

        // The top-left crop starts at 0,0, so its points need no shifting.
        try {
            // 1. 在左上角解码
            return delegate.decode(image.crop(0, 0, halfWidth, halfHeight), hints);
        } catch (NotFoundException ignored) {
        }

        try {
            // 2. 右上角位置
            Result res = delegate.decode(image.crop(halfWidth, 0, halfWidth, halfHeight), hints);
            shiftPoints(res.getResultPoints(), halfWidth, 0);
            return res;
        } catch (NotFoundException ignored) {
        }

        try {
            // 3. 左下位置
            Result res = delegate.decode(image.crop(0, halfHeight, halfWidth, halfHeight), hints);
            shiftPoints(res.getResultPoints(), 0, halfHeight);
            return res;
        } catch (NotFoundException ignored) {
        }

        try {
            // 4. 右下位置
            Result res = delegate.decode(image.crop(halfWidth, halfHeight, halfWidth, halfHeight), hints);
            shiftPoints(res.getResultPoints(), halfWidth, halfHeight);
            return res;
        } catch (NotFoundException ignored) {
        }

        // 5. 在中间位置
        int quarterWidth = halfWidth / 2;
        int quarterHeight = halfHeight / 2;
        // The center crop is a half-size window starting a quarter of the way in. Example: for a
        // 400x300 image it is 200x150 at (100, 75). This attempt is not wrapped in a try, so its
        // NotFoundException is what the caller sees when every crop fails.
        BinaryBitmap center = image.crop(quarterWidth, quarterHeight, halfWidth, halfHeight);
        Result res = delegate.decode(center, hints);
        shiftPoints(res.getResultPoints(), quarterWidth, quarterHeight);
        return res;
    }

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        return decode(image, null);
    }

    /**
     * Only forwards to the wrapped reader, because this class keeps no decoding state of its own.
     */
    @Override
    public void reset() {
        delegate.reset();
    }
}
