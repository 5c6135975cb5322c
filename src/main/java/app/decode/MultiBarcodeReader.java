/*
 * Finds several barcodes in one image by decoding once with the wrapped Reader, then cropping the
 * strips left of, above, right of and below the found code and decoding each strip again,
 * recursively. decodeAll starts collectResults at depth zero with zero offsets. Each recursive
 * call carries the offset of its crop, so translateResult can map result points back into
 * full-image coordinates. Every call shares one results list, which is also used to skip codes
 * whose text was already found. If the list is still empty when the search ends, decodeAll throws
 * NotFoundException.
 */
package app.decode;

import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

public final class MultiBarcodeReader implements MultiReader {

    /**
     * Passed to toArray, which allocates a new Result array of the list's size because this one
     * has length zero.
     */
    public static final Result[] EMPTY_RESULTS = new Result[0];
    /**
     * A leftover strip is searched again only if its width or height in pixels exceeds this value.
     */
    private static final int MIN_REGION_SIZE = 100;
    /**
     * Recursion returns once currentDepth passes 4, so at most five levels of decode calls run
     * along any branch.
     */
    private static final int MAX_DEPTH = 4;

    private final Reader reader;

    public MultiBarcodeReader(Reader reader) {
        this.reader = reader;
    }

    /**
     * Decodes the given image or crop, records the result if it is new, then recurses into up to
     * four side strips around it. Any ReaderException, including checksum and format errors, ends
     * this branch quietly as if nothing were found.
     */
    private void collectResults(BinaryBitmap image, Map<DecodeHintType, ?> hints, List<Result> results, int xOffset, int yOffset, int currentDepth) {
        if (currentDepth > MAX_DEPTH) {
            return;
        }

        Result result;
        try {
            result = reader.decode(image, hints);
        } catch (ReaderException ignored) {
            return;
        }

        boolean alreadyFound = false;
        for (Result existingResult : results) {
            // Duplicates are matched by text only. A second code with the same text somewhere else
            // is not added, but the search still recurses around it.
            if (existingResult.getText().equals(result.getText())) {
                alreadyFound = true;
                break;
            }
        }
        if (!alreadyFound) {
            // The stored copy uses full-image coordinates. The untranslated result is still used
            // below for cropping, because the crops are relative to this image.
            results.add(translateResult(result, xOffset, yOffset));
        }

        ResultPoint[] resultPoints = result.getResultPoints();
        if (resultPoints == null || resultPoints.length == 0) {
            return;
        }
        int width = image.getWidth();
        int height = image.getHeight();
        // The bounds start inverted, with the minimums at the image size and the maximums at zero,
        // so the first non-null point sets all four. Null points are skipped.
        float minX = width;
        float minY = height;
        float maxX = 0.0f;
        float maxY = 0.0f;
        for (ResultPoint point : resultPoints) {
            if (point == null) {
                continue;
            }
            float x = point.getX();
            float y = point.getY();
            if (x < minX) {
                minX = x;
            }
            if (y < minY) {
                minY = y;
            }
            if (x > maxX) {
                maxX = x;
            }
            if (y > maxY) {
                maxY = y;
            }
        }

        // 在左侧和上方区域尝试
        if (minX > MIN_REGION_SIZE) {
            // The left strip spans x from 0 to minX over the full height and starts at this crop's
            // origin, so the offsets pass through unchanged. The (int) casts truncate the float
            // bounds.
            collectResults(image.crop(0, 0, (int) minX, height), hints, results, xOffset, yOffset, currentDepth + 1);
        }
        if (minY > MIN_REGION_SIZE) {
            collectResults(image.crop(0, 0, width, (int) minY), hints, results, xOffset, yOffset, currentDepth + 1);
        }
        // 在右侧和下方区域尝试
        if (maxX < width - MIN_REGION_SIZE) {
            // The right strip starts at maxX, so maxX is added to xOffset. Example: with width 640
            // and maxX 400, the test 400 < 540 holds, giving a 240-wide crop at x 400; a point at
            // x 10 in that crop maps to 410 plus the incoming offset.
            collectResults(image.crop((int) maxX, 0, width - (int) maxX, height), hints, results, xOffset + (int) maxX, yOffset, currentDepth + 1);
        }
        if (maxY < height - MIN_REGION_SIZE) {
            // The bottom strip starts at maxY, so maxY is added to yOffset in the same way.
            collectResults(image.crop(0, (int) maxY, width, height - (int) maxY), hints, results, xOffset, yOffset + (int) maxY, currentDepth + 1);
        }
    }

    /**
     * Returns a copy of the result with each non-null point shifted by the offsets. Null entries
     * stay null, and a result with no point array is returned as is. Text, raw bytes, bit count,
     * format, timestamp and metadata are carried into the new Result.
     */
    private static Result translateResult(Result result, int xOffset, int yOffset) {
        if (result.getResultPoints() == null) {
            return result;
        }
        ResultPoint[] oldResultPoints = result.getResultPoints();
        ResultPoint[] newResultPoints = new ResultPoint[oldResultPoints.length];
        for (int i = 0; i < oldResultPoints.length; i++) {
            ResultPoint oldPoint = oldResultPoints[i];
            if (oldPoint != null) {
                newResultPoints[i] = new ResultPoint(oldPoint.getX() + xOffset, oldPoint.getY() + yOffset);
            }
        }

        Result newResult = new Result(result.getText(),
                result.getRawBytes(),
                result.getNumBits(),
                newResultPoints,
                result.getBarcodeFormat(),
                result.getTimestamp());
        newResult.putAllMetadata(result.getResultMetadata());
        return newResult;
    }

    @Override
    public Result[] decodeAll(BinaryBitmap image) throws NotFoundException {
        return decodeAll(image, null);
    }

    @Override
    public Result[] decodeAll(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException {
        List<Result> results = new ArrayList<>();
        // Searches the whole image from offset 0,0 at depth 0. Results keep the order in which
        // they were found, so a code from the full-image decode comes first.
        collectResults(image, hints, results, 0, 0, 0);
        if (results.isEmpty()) {
            throw NotFoundException.getNotFoundInstance();
        }
        return results.toArray(EMPTY_RESULTS);
    }
}
