/*
 * Finds every QR code in one image, decodes each one, and then joins the pieces of a
 * structured-append set into one result. decodeAll runs the multi-detector, decodes each detected
 * area with the inherited decoder, and records points, byte segments, error-correction level and
 * sequence metadata. mergeStructuredAppend then sorts the pieces that carry a sequence number by
 * that number and concatenates their text, raw bytes and byte segments, leaving results without a
 * sequence number unchanged.
 */
package reader.multi;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.multi.qrcode.detector.MultiDetector;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import app.decode.MultiReader;

/**
 * 同时识别多个二维码，并合并结构化追加的结果
 */
public final class MultiQrReader  extends QRCodeReader implements MultiReader {

    private static final Result[] EMPTY_RESULTS = new Result[0];
    private static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];

    
    /**
     * Returns the input list itself when no result has a sequence number. Otherwise it returns a
     * new list of the unsequenced results followed by one merged result. Parity is not compared,
     * so every sequenced result in the input joins that single merged result.
     */
    public static List<Result> mergeStructuredAppend(List<Result> results) {
        boolean hasSA = false;

        List<Result> noSA = new ArrayList<>();
        List<Result> sa = new ArrayList<>();

        for (Result result : results) {
            if(result.getResultMetadata().containsKey(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE)){
                hasSA = true;
                sa.add(result);
            }else{
                noSA.add(result);
            }
        }

        if (!hasSA) {
            return results;
        }
        // Sorting by sequence number puts the parts in order, so sequences 2, 0, 1 are
        // concatenated as 0, 1, 2.
        Collections.sort(sa,new StructuredAppendComparator());

        StringBuilder newText = new StringBuilder();
        ByteArrayOutputStream newRawBytes = new ByteArrayOutputStream();
        ByteArrayOutputStream newByteSegment = new ByteArrayOutputStream();

        for (Result saResult : sa) {
            newText.append(saResult.getText());
            byte[] saBytes = saResult.getRawBytes();
            newRawBytes.write(saBytes, 0, saBytes.length);
            @SuppressWarnings("unchecked")
            Iterable<byte[]> byteSegments =
                    (Iterable<byte[]>) saResult.getResultMetadata().get(ResultMetadataType.BYTE_SEGMENTS);
            // A part without byte segments adds nothing to the merged segment but still adds its
            // text and raw bytes.
            if (byteSegments != null) {
                for (byte[] segment : byteSegments) {
                    newByteSegment.write(segment, 0, segment.length);
                }
            }
        }

        // The merged result carries only byte-segment metadata, with no sequence entry, so a later
        // merge call would treat it as an ordinary result.
        Result newResult =
                new Result(newText.toString(), newRawBytes.toByteArray(), EMPTY_POINTS, BarcodeFormat.QR_CODE);
        // The combined segments are stored as one single array instead of the per-part list.
        if (newByteSegment.size() > 0) {
            newResult.putMetadata(
                    ResultMetadataType.BYTE_SEGMENTS, Collections.singletonList(newByteSegment.toByteArray()));
        }
        noSA.add(newResult);
        return noSA;
    }

    /**
     * Orders results by their sequence metadata and unboxes it, so both results must carry that
     * entry; mergeStructuredAppend sorts only the list of sequenced results.
     */
    public static final class StructuredAppendComparator implements Comparator<Result>, Serializable {

        @Override
        public int compare(Result a, Result b) {

            int aNumber = (Integer) a.getResultMetadata().get(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE);
            int bNumber = (Integer) b.getResultMetadata().get(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE);

            return Integer.compare(aNumber, bNumber);
        }
    }

    /**
     * Decodes with no hints.
     */
    @Override
    public Result[] decodeAll(BinaryBitmap image) throws NotFoundException {
        return decodeAll(image, null);
    }

    @Override
    public Result[] decodeAll(
            BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException {
        List<Result> results = new ArrayList<>();
        // Exceptions from binarizing or detection propagate out of decodeAll, unlike decode
        // failures of single areas, which are skipped below.
        MultiDetector analyzer = new MultiDetector(image.getBlackMatrix());
        for (DetectorResult dataArea : analyzer.detectMulti(hints)) {
            try {
                DecoderResult result = getDecoder().decode(dataArea.getBits(), hints);
                ResultPoint[] resultPoints = dataArea.getPoints();
                // When the decoder read the area as mirrored, its metadata object adjusts the
                // detector's points in place before they go into the result.
                if (result.getOther() instanceof QRCodeDecoderMetaData) {
                    ((QRCodeDecoderMetaData) result.getOther()).applyMirroredCorrection(resultPoints);
                }
                Result res = new Result(result.getText(), result.getRawBytes(), resultPoints, BarcodeFormat.QR_CODE);
                List<byte[]> byteSegments = result.getByteSegments();
                if (byteSegments != null) {
                    res.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
                }
                String ecLevel = result.getECLevel();
                if (ecLevel != null) {
                    res.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
                }
                // Sequence and parity are recorded only for parts of a structured-append set, and
                // the merge step keys on the sequence entry.
                if (result.hasStructuredAppend()) {
                    res.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE, result.getStructuredAppendSequenceNumber());
                    res.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY, result.getStructuredAppendParity());
                }
                results.add(res);
            } catch (ReaderException re) {
                // ignore and continue
            }
        }
        // If no area decoded, the shared empty array is returned instead of null.
        if (results.isEmpty()) {
            return EMPTY_RESULTS;
        } else {
            // Passing the zero-length array to toArray makes it allocate a Result array of the
            // right size.
            return mergeStructuredAppend(results).toArray(EMPTY_RESULTS);
        }
    }


}
